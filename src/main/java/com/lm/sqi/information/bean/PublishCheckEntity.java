/*
 * Plain holder of four integer values, each read and written through an accessor that does no
 * checks; the fields start at 0 until set.
 */
package com.lm.sqi.information.bean;

public class PublishCheckEntity {

    private int my_sugar;
    private int publish_low_sugar;
    private int publish_high_font;
    private int publish_desc_font;

    public int getMy_sugar() {
        return my_sugar;
    }

    public void setMy_sugar(int my_sugar) {
        this.my_sugar = my_sugar;
    }

    public int getPublish_low_sugar() {
        return publish_low_sugar;
    }

    public void setPublish_low_sugar(int publish_low_sugar) {
        this.publish_low_sugar = publish_low_sugar;
    }

    public int getPublish_high_font() {
        return publish_high_font;
    }

    public void setPublish_high_font(int publish_high_font) {
        this.publish_high_font = publish_high_font;
    }

    public int getPublish_desc_font() {
        return publish_desc_font;
    }

    public void setPublish_desc_font(int publish_desc_font) {
        this.publish_desc_font = publish_desc_font;
    }
}

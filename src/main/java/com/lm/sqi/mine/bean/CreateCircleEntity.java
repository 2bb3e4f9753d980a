/*
 * Holds one circle_id as a String, with a getter and setter and no other state.
 */
package com.lm.sqi.mine.bean;

public class CreateCircleEntity {
    private String circle_id;

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }
}

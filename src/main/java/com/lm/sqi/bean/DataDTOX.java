/*
 * Public string fields for price, tips, title, image URL and id.
 */
package com.lm.sqi.bean;

public class DataDTOX {
    public String price;
    public String give_tips;
    public String title;
    public String img_url;
    public String _id;
}

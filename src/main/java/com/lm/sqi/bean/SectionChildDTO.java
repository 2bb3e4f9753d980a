/*
 * Six public string fields, including original and current price, without behavior.
 */
package com.lm.sqi.bean;

public class SectionChildDTO {
    public String original_price;
    public String type;
    public String img_url;
    public String price;
    public String title;
    public String _id;
}

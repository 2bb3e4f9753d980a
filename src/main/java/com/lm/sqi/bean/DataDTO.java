/*
 * Plain holder of four public string fields with no behavior.
 */
package com.lm.sqi.bean;

public class DataDTO {
    public String type;
    public String image;
    public String link_url;
    public String bottom;
}

/*
 * Public string fields image, bottom, top_left and _id; no logic.
 */
package com.lm.sqi.bean;

public class Good1DTO {
    public String image;
    public String bottom;
    public String top_left;
    public String _id;
}

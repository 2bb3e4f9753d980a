/*
 * Plain holder of six string properties: an image, name and id on the offline side, an online id,
 * a description and a type. It has no logic, so callers read and check each value themselves.
 */
package com.lm.sqi.mall.entity;

public class QRScanEntity {

    private String offLineImg;
    private String offLineName;
    private String offLineId;
    private String onLineId;
    private String description;
    /**
     * Free text: no allowed values are checked here, so an unexpected type passes through
     * unchanged to whoever branches on it.
     */
    private String type;

    public String getOffLineImg() {
        return offLineImg;
    }

    public void setOffLineImg(String offLineImg) {
        this.offLineImg = offLineImg;
    }

    public String getOffLineName() {
        return offLineName;
    }

    public void setOffLineName(String offLineName) {
        this.offLineName = offLineName;
    }

    public String getOffLineId() {
        return offLineId;
    }

    public void setOffLineId(String offLineId) {
        this.offLineId = offLineId;
    }

    public String getOnLineId() {
        return onLineId;
    }

    public void setOnLineId(String onLineId) {
        this.onLineId = onLineId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds a way name, an int is_def and a checked flag; the name and is_def have setters, while
 * checked has only a getter.
 */
package com.lm.sqi.mine.bean;

/**
 * A withdrawal way shown in the choice popup.
 */
public class PutWayBean {

    private String wayName;
    /**
     * There is no setter in this class, so isChecked returns false unless the field is set by
     * other means.
     */
    private boolean checked;
    private int is_def;

    public String getWayName() {
        return wayName;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getIs_def() {
        return is_def;
    }

    public void setIs_def(int is_def) {
        this.is_def = is_def;
    }
}

/*
 * Carries a minimum recharge amount and a note as strings; the minimum falls back to a default
 * when unset.
 */
package com.lm.sqi.bean;

public class ChongZhiMessBean {

    private String recharge_min;
    private String note;

    public String getRecharge_min() {
        // Only null maps to "0.01"; an empty string is returned unchanged.
        return recharge_min==null?"0.01":recharge_min;
        
    }

    public void setRecharge_min(String recharge_min) {
        this.recharge_min = recharge_min;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

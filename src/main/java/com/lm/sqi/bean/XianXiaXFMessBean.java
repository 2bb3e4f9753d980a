/*
 * A money amount as a String plus a note text.
 */
package com.lm.sqi.bean;

/**
 * Reply data of MineModel.forwardInfoMess.
 */
public class XianXiaXFMessBean {

    private String money;
    private String note;

    public String getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }
}

/*
 * Holds two string values read through their own getters, each null until set.
 */
package com.lm.sqi.mine.bean;

/**
 * Reply data of MineModel.shouXu.
 */
public class ShouXuBean {

    private String cc;
    private String dd;

    public String getCc() {
        return cc;
    }

    public String getDd() {
        return dd;
    }
}

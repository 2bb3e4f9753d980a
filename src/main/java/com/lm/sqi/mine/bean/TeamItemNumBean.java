package com.lm.sqi.mine.bean;

import java.io.Serializable;

/**
 * A count with its label, passed to the team fragments in a bundle.
 */
public class TeamItemNumBean implements Serializable {

    private String num;
    private String str;

    public TeamItemNumBean(String num, String str) {
        this.num = num;
        this.str = str;
    }

    public String getNum() {
        return num;
    }

    public String getStr() {
        return str;
    }
}

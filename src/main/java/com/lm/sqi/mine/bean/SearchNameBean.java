package com.lm.sqi.mine.bean;

/**
 * Reply data of MineModel.zhuanName.
 */
public class SearchNameBean {

    private String nick_name;

    public String getNick_name() {
        return nick_name;
    }
}

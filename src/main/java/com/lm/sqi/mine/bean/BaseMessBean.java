/*
 * Holds the account basics from getBaseMess as plain strings: the avatar and level image values,
 * the nickname and bind_wechat, with getters only.
 */
package com.lm.sqi.mine.bean;

/**
 * Reply data of MineModel.getBaseMess.
 */
public class BaseMessBean {

    private String avatar;
    private String bind_wechat;
    private String level_img;
    private String nick_name;

    public String getAvatar() {
        return avatar;
    }

    public String getBind_wechat() {
        return bind_wechat;
    }

    public String getLevel_img() {
        return level_img;
    }

    public String getNick_name() {
        return nick_name;
    }
}

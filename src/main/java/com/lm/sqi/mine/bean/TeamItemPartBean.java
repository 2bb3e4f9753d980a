/*
 * Holds one member's avatar, nickname and creation time as strings; having only String fields
 * keeps it Serializable inside the category list.
 */
package com.lm.sqi.mine.bean;

import java.io.Serializable;

/**
 * One member of a team category.
 */
public class TeamItemPartBean implements Serializable {

    private String avatar;
    private String create_time;
    private String nick_name;

    public String getAvatar() {
        return avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNick_name() {
        return nick_name;
    }
}

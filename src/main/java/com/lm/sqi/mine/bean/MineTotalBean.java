/*
 * Holds the mine screen's reply: user strings such as avatar, nickname and levels, a list of Top
 * entries, and a list of MineContentMultiBean blocks whose item type picks each block's layout.
 * The values are exposed only through the getters and one public field.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.mineFragment.
 */
public class MineTotalBean {

    private String agent_level;
    private String avatar;
    private String coin_price;
    /**
     * Each element reports its own item type through MultiItemEntity, which a multi-type list
     * adapter can switch on.
     */
    private List<MineContentMultiBean> data;
    private String free_num;
    private String identity;
    private String level_img;
    private String nick_name;
    private String star_level;
    private String str;
    private List<Top> top;
    private String uid;
    /**
     * Public with no getter, so callers read the field directly; it is null when absent.
     */
    public String level_title;

    public String getAgent_level() {
        return agent_level;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCoin_price() {
        return coin_price;
    }

    public List<MineContentMultiBean> getData() {
        return data;
    }

    public String getFree_num() {
        return free_num;
    }

    public String getIdentity() {
        return identity;
    }

    public String getLevel_img() {
        return level_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getStar_level() {
        return star_level;
    }

    public String getStr() {
        return str;
    }

    public List<Top> getTop() {
        return top;
    }

    public String getUid() {
        return uid;
    }

    public static class Top {

        private String img_url;
        private String title;

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }
    }
}

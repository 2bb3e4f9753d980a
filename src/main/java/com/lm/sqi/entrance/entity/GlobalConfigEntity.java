/*
 * Holds the global configuration response, with nested beans for the default city, coin, sugar and
 * each menu entry, reached through plain getters and setters. WelcomeActivity reads it once in
 * onSuccess and copies most values into App.model. Most getters return the stored value unchanged,
 * including null; secret_url alone is normalized so that it is never returned as null.
 */
package com.lm.sqi.entrance.entity;

import java.util.List;

public class GlobalConfigEntity {

    /**
     * WelcomeActivity compares this with "1": "1" selects the SDK splash ad, and every other
     * value, including null, selects the countdown.
     */
    private String ad_switch;
    /**
     * Only its _id reaches App.model, as the city id; a null def_city makes that copy throw.
     */
    private DefCityBean def_city;
    private CoinBean coin;
    private SugarBean sugar;
    private String logo;
    /**
     * Kept as a String and passed to App.model without parsing.
     */
    private String target_num;
    private String loading_title;
    private String system_title;
    private String first_level_team;
    private String second_level_team;
    /**
     * Copied into App.model under the name agreement_url.
     */
    private String treaty_url;
    private String secret_url;
    private String circle_url;
    private String goods_id;
    /**
     * WelcomeActivity reads the titles of entries 0 through 4 by position, so order matters and at
     * least five entries are needed.
     */
    private List<MenuBean> menu;

    public String getAd_switch() {
        return ad_switch;
    }

    public void setAd_switch(String ad_switch) {
        this.ad_switch = ad_switch;
    }

    public String getSecret_url() {
        // A null secret_url comes back as an empty string, so callers can use the result without a
        // null check; a URL that is set is returned unchanged.
        return secret_url == null ? "" : secret_url;
    }

    public void setSecret_url(String secret_url) {
        // Normalizing in both the setter and the getter covers values stored through the setter as
        // well as a field that was never set.
        this.secret_url = secret_url == null ? "" : secret_url;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getCircle_url() {
        return circle_url;
    }

    public void setCircle_url(String circle_url) {
        this.circle_url = circle_url;
    }

    public DefCityBean getDef_city() {
        return def_city;
    }

    public void setDef_city(DefCityBean def_city) {
        this.def_city = def_city;
    }

    public CoinBean getCoin() {
        return coin;
    }

    public void setCoin(CoinBean coin) {
        this.coin = coin;
    }

    public SugarBean getSugar() {
        return sugar;
    }

    public void setSugar(SugarBean sugar) {
        this.sugar = sugar;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTarget_num() {
        return target_num;
    }

    public void setTarget_num(String target_num) {
        this.target_num = target_num;
    }

    public String getLoading_title() {
        return loading_title;
    }

    public void setLoading_title(String loading_title) {
        this.loading_title = loading_title;
    }

    public String getSystem_title() {
        return system_title;
    }

    public void setSystem_title(String system_title) {
        this.system_title = system_title;
    }

    public String getFirst_level_team() {
        return first_level_team;
    }

    public void setFirst_level_team(String first_level_team) {
        this.first_level_team = first_level_team;
    }

    public String getSecond_level_team() {
        return second_level_team;
    }

    public void setSecond_level_team(String second_level_team) {
        this.second_level_team = second_level_team;
    }

    public String getTreaty_url() {
        return treaty_url;
    }

    public void setTreaty_url(String treaty_url) {
        this.treaty_url = treaty_url;
    }


    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    public static class DefCityBean {

        private String title;
        private String _id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

    /**
     * Coin and sugar beans share one shape; WelcomeActivity copies the title and img_url of each
     * into App.model as a name and a URL.
     */
    public static class CoinBean {

        private String title;
        private String img_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    public static class SugarBean {

        private String title;
        private String img_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    /**
     * Describes one menu entry; WelcomeActivity reads only its title.
     */
    public static class MenuBean {

        private String title;
        private String type;
        private String def_icon;
        private String check_icon;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDef_icon() {
            return def_icon;
        }

        public void setDef_icon(String def_icon) {
            this.def_icon = def_icon;
        }

        public String getCheck_icon() {
            return check_icon;
        }

        public void setCheck_icon(String check_icon) {
            this.check_icon = check_icon;
        }
    }
}

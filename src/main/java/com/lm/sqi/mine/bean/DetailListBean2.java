/*
 * Holds a detail-list response: top-level totals as strings, two nested summary objects, and a
 * list of Data rows with a title and inter text. Sugar_coin guards its title against null, and
 * Data.getIcon turns a stored int code into an image URL read from the app model. The nested types
 * are non-static inner classes, so building one with new needs an enclosing DetailListBean2.
 */
package com.lm.sqi.mine.bean;

import com.lm.sqi.base.App;

import java.util.List;

public class DetailListBean2 {

    /*粮票*/
    private String coin;
    /**
     * group_num and exchange_num are public with no accessors, so callers touch them directly. The
     * private totals go through getters and setters.
     */
    public String group_num;
    /*元豆*/
    public String exchange_num;
    /*糖*/
    private String sugar;

    /**
     * Both nested objects stay null until set. Of their getters, only Sugar_coin.getTitle guards
     * against null.
     */
    private Sugar_today sugar_today;
    private Sugar_coin sugar_coin;
    /**
     * Null until setData runs, and getData returns this same list.
     */
    private List<Data> data;
    private String data_title;
    private String data_inter;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public String getSugar() {
        return sugar;
    }

    public void setSugar_today(Sugar_today sugar_today) {
        this.sugar_today = sugar_today;
    }

    public Sugar_today getSugar_today() {
        return sugar_today;
    }

    public void setSugar_coin(Sugar_coin sugar_coin) {
        this.sugar_coin = sugar_coin;
    }

    public Sugar_coin getSugar_coin() {
        return sugar_coin;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData_title(String data_title) {
        this.data_title = data_title;
    }

    public String getData_title() {
        return data_title;
    }

    public void setData_inter(String data_inter) {
        this.data_inter = data_inter;
    }

    public String getData_inter() {
        return data_inter;
    }

    /**
     * Summary block with a string title, amount and threshold plus an int status. Every getter
     * returns the field as stored, null included.
     */
    public class Sugar_today {
        /**
         * 标题
         */
        private String title;
        /**
         * 数量
         */
        private String sugar;
        /**
         * 阈值
         */
        private String str;
        /**
         * 状态
         */
        private int inter;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setSugar(String sugar) {
            this.sugar = sugar;
        }

        public String getSugar() {
            return sugar;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public String getStr() {
            return str;
        }

        public void setInter(int inter) {
            this.inter = inter;
        }

        public int getInter() {
            return inter;
        }

    }

    public class Sugar_coin {
        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            // Turns a null title into "", so this getter never returns null.
            if (title == null) {
                return "";
            }
            return title;
        }

        private String title;


    }

    /**
     * One detail row. Amounts are strings, and the int icon code becomes a URL only when getIcon
     * is called.
     */
    public class Data {
        /**
         * 创建时间
         */
        private String create_time;
        /**
         * 状态
         */
        private String style;
        /**
         * 粮票额度
         */
        private String coin;
        /**
         * 糖数量
         */
        private String sugar;

        private String extra;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        /* 1: sugar icon, 2: coin icon */
        private int icon;

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setSugar(String sugar) {
            this.sugar = sugar;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStyle() {
            return style;
        }

        public String getSugar() {
            return sugar;
        }

        /**
         * Reads App.getModel() on each call. An icon of 1 yields getSugar_url() and 2 yields
         * getCoin_url(), while 0 or any other value, such as 5, yields "".
         */
        public String getIcon() {
            switch (icon) {
                case 0:
                    return "";
                case 1:
                    return App.getModel().getSugar_url();
                case 2:
                    return App.getModel().getCoin_url();
            }
            return "";
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }
}

/*
 * Carries what a merchant entry form needs: two choice lists, Bus_type and Category, an int
 * imgs_num, a link and a note. Each choice has a title and an _id from the reply, plus a flag that
 * only local code changes through its setter.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.merchantEntry.
 */
public class MerchantEntryBean {

    private List<Bus_type> bus_type;
    private List<Category> category;
    /**
     * An int, so it reads 0 when absent.
     */
    private int imgs_num;
    private String link_url;
    private String note;

    public List<Bus_type> getBus_type() {
        return bus_type;
    }

    public List<Category> getCategory() {
        return category;
    }

    public int getImgs_num() {
        return imgs_num;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getNote() {
        return note;
    }

    public static class Bus_type {

        private String title;
        private String _id;
        /**
         * Starts false on every item and is flipped with setChecked. It holds selection state on
         * the same object the list getter returns.
         */
        private boolean checked;

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return _id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class Category {

        private String title;
        private String _id;
        /**
         * Same role as Bus_type.checked but named check, so use isCheck and setCheck here.
         */
        private boolean check;

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return _id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}

/*
 * Carries the whole home page payload in one object: sections, ads, brands, navigation, shop
 * entries, categories, carousel and scrolling text. The nested types are the element shapes of
 * those lists. Several of them share an img_url or title with a type and link_url pair. Every
 * field is read as stored, so a missing list is null. The only setter in these types is
 * AppShopBean.setSelect.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Home page data (Shop 1045). The section lists, head_tip, active_list and brand_list are public
 * fields read directly, as in SectionOneBean; the rest go through getters.
 */
public class MainMessBean {

    public String head_tip;
    public List<SectionOneBean> section1;
    public List<Good1DTO> section2;
    public List<Section3Bean> section3;
    public List<ActivityListBean> active_list;
    public List<BrandListBean> brand_list;

    /**
     * The one int field, so a missing value stays 0, while a missing String or list stays null.
     */
    private int index_one_switch;
    private List<NavBean> nav;
    private List<AppShopBean> app_shop;
    private List<CategoryBean> category;
    /**
     * Elements are MainMessBean.SwiperBean, a separate class from LvYouHomeTopEntity.SwiperBean
     * despite the same fields.
     */
    private List<SwiperBean> swiper;
    private List<RollBean> roll;
    /**
     * The two ad blocks have the same shape as an active_list entry.
     */
    private ActivityListBean ad_five;
    private ActivityListBean ad_six;

    public int getIndex_one_switch() {
        return index_one_switch;
    }

    public List<NavBean> getNav() {
        return nav;
    }

    public List<AppShopBean> getApp_shop() {
        return app_shop;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<SwiperBean> getSwiper() {
        return swiper;
    }

    public List<RollBean> getRoll() {
        return roll;
    }

    public ActivityListBean getAd_five() {
        return ad_five;
    }

    public ActivityListBean getAd_six() {
        return ad_six;
    }

    /**
     * A recommended product; its fields are those of SectionChildDTO.
     */
    public static class RecommendBean extends SectionChildDTO {

        /**
         * title, price, original_price, img_url and _id are inherited from SectionChildDTO. These
         * getters only expose them, which also serves GoodListBean items. Each returns a String.
         */
        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getImg_url() {
            return img_url;
        }

        public String get_id() {
            return _id;
        }
    }

    /**
     * An entry of section3: a titled block of image links.
     */
    public static class Section3Bean {
        public String title;
        public String tips;
        public List<DataDTO> data;
    }

    /**
     * Shape shared by active_list entries and ad_five and ad_six. The fields are public and also
     * have getters, except id.
     */
    public static class ActivityListBean {
        public String id;
        public String img_url;
        public String type;
        public String link_url;
        public List<DataDTOX> data;

        public String getImg_url() {
            return img_url;
        }

        public String getType() {
            return type;
        }

        public String getLink_url() {
            return link_url;
        }

        public List<DataDTOX> getData() {
            return data;
        }
    }

    /**
     * Public fields only, with no getters, read directly like the section lists.
     */
    public static class BrandListBean {
        public String id;
        public String title;
        public String img_url;
    }

    public static class NavBean {

        private String title;
        private String img_url;
        private String type;
        private String link_url;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getType() {
            return type;
        }

        public String getLink_url() {
            return link_url;
        }
    }

    /**
     * select is the only field here that changes after loading. It starts false unless set, and
     * setSelect flips it for an entry.
     */
    public static class AppShopBean {

        private String _id;
        private String title;
        private boolean select;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class CategoryBean {

        private String _id;
        private String title;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class SwiperBean {

        private String img_url;
        private String type;
        private String link_url;

        public String getImg_url() {
            return img_url;
        }

        public String getType() {
            return type;
        }

        public String getLink_url() {
            return link_url;
        }
    }

    /**
     * A scrolling text line: a title with a type and link_url, like the other link-bearing
     * entries.
     */
    public static class RollBean {

        private String title;
        private String type;
        private String link_url;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getLink_url() {
            return link_url;
        }
    }
}

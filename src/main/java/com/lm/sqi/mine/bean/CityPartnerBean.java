/*
 * Holds the city-partner page data: icon image, amount and name strings, two partner texts, and a
 * nested LocalBean with the user's contact details. Callers can only read the fields.
 */
package com.lm.sqi.mine.bean;

/**
 * Reply data of MineModel.cityPartnerData.
 */
public class CityPartnerBean {

    private String icon_image;
    private String icon_money;
    private String icon_name;
    private LocalBean local;
    private String partnerPact;
    private String partnerTit;

    public String getIcon_image() {
        return icon_image;
    }

    public String getIcon_money() {
        return icon_money;
    }

    public String getIcon_name() {
        return icon_name;
    }

    public LocalBean getLocal() {
        return local;
    }

    public String getPartnerPact() {
        return partnerPact;
    }

    public String getPartnerTit() {
        return partnerTit;
    }

    public static class LocalBean {

        /**
         * has_address is an int in the reply, not a boolean; this class passes it through
         * unchanged and leaves its meaning to the caller.
         */
        private int has_address;
        private String user_address;
        private String user_name;
        private String user_phone;

        public int getHas_address() {
            return has_address;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }
    }
}

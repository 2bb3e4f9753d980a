/*
 * Holds the address list reply. The outer class only wraps the list, while each Data entry is one
 * address with province, city and area given as id and name pairs, the is_def flag and contact
 * fields. Data is Parcelable so that an address can be passed between screens. writeToParcel and
 * CREATOR must handle the same fields in the same order, because a parcel carries values by
 * position, not by name.
 */
package com.lm.sqi.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply data of MineModel.adrList.
 */
public class AdrListBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Parcelable {

        private String address;
        private String area_id;
        private String area_name;
        private String city_id;
        private String city_name;
        /**
         * This is the only field that is not a string; in the parcel it is one byte, 1 for true
         * and 0 for false.
         */
        private boolean is_def;
        private String mobile;
        private String name;
        private String pro_id;
        private String pro_name;
        private String _id;

        public String getAddress() {
            return address;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public boolean getIs_def() {
            return is_def;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getPro_id() {
            return pro_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public String get_id() {
            return _id;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new field must be written here and read at the same position in createFromParcel;
            // a shift would put, for example, area_name into area_id.
            dest.writeString(address);
            dest.writeString(area_id);
            dest.writeString(area_name);
            dest.writeString(city_id);
            dest.writeString(city_name);
            dest.writeByte((byte) (is_def ? 1 : 0));
            dest.writeString(mobile);
            dest.writeString(name);
            dest.writeString(pro_id);
            dest.writeString(pro_name);
            dest.writeString(_id);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                Data bean = new Data();
                bean.address = in.readString();
                bean.area_id = in.readString();
                bean.area_name = in.readString();
                bean.city_id = in.readString();
                bean.city_name = in.readString();
                // Any non-zero byte reads back as true, matching the 1 or 0 written in
                // writeToParcel.
                bean.is_def = in.readByte() != 0;
                bean.mobile = in.readString();
                bean.name = in.readString();
                bean.pro_id = in.readString();
                bean.pro_name = in.readString();
                bean._id = in.readString();
                return bean;
            }

            @Override
            public Data[] newArray(int size) {
                // Used by Parcel when an array of addresses is read.
                return new Data[size];
            }
        };
    }
}

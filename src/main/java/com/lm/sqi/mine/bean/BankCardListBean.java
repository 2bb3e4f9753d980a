/*
 * Holds the bank-card list reply. Each Data entry is one card with bank and card numbers, holder
 * name, id, a status with its reason string, and the def flag. Data is Parcelable so a card can be
 * handed to another screen. writeToParcel and createFromParcel keep the same nine fields in the
 * same order, because the parcel stores values by position.
 */
package com.lm.sqi.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply data of MineModel.bankCardList.
 */
public class BankCardListBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Parcelable {

        private String bank_ad;
        private String bank_name;
        private String bank_num;
        private String card_num;
        private String reason;
        /**
         * status and reason are kept as strings exactly as the reply gives them; this class does
         * not interpret them.
         */
        private String status;
        private String user_name;
        private String _id;
        private boolean def;

        public String getBank_ad() {
            return bank_ad;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_num() {
            return bank_num;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public String getUser_name() {
            return user_name;
        }

        public String get_id() {
            return _id;
        }

        public boolean isDef() {
            return def;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eight strings are written first and then def as one byte; createFromParcel must read
            // them in exactly this order.
            dest.writeString(bank_ad);
            dest.writeString(bank_name);
            dest.writeString(bank_num);
            dest.writeString(card_num);
            dest.writeString(reason);
            dest.writeString(status);
            dest.writeString(user_name);
            dest.writeString(_id);
            dest.writeByte((byte) (def ? 1 : 0));
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                Data bean = new Data();
                bean.bank_ad = in.readString();
                bean.bank_name = in.readString();
                bean.bank_num = in.readString();
                bean.card_num = in.readString();
                bean.reason = in.readString();
                bean.status = in.readString();
                bean.user_name = in.readString();
                bean._id = in.readString();
                // Any non-zero byte reads back as true, matching the 1 or 0 written in
                // writeToParcel.
                bean.def = in.readByte() != 0;
                return bean;
            }

            @Override
            public Data[] newArray(int size) {
                // Lets Parcel build typed arrays of cards.
                return new Data[size];
            }
        };
    }
}

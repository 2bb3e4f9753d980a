/*
 * Carries one agent level's money, title and id as read-only strings. It also has a checked flag,
 * the only field with a setter, so a screen can mark the chosen level. The flag is written to the
 * parcel too, so a level passed to another screen keeps its selection state.
 */
package com.lm.sqi.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One agent level, passed between screens as a Parcelable.
 */
public class AgentListBean implements Parcelable {

    private String money;
    private String title;
    private String _id;
    private boolean checked;

    public String getMoney() {
        return money;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(money);
        dest.writeString(title);
        dest.writeString(_id);
        // checked is written last as a byte and read back at the same position, with non-zero
        // meaning true.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public static final Creator<AgentListBean> CREATOR = new Creator<AgentListBean>() {
        @Override
        public AgentListBean createFromParcel(Parcel in) {
            AgentListBean bean = new AgentListBean();
            bean.money = in.readString();
            bean.title = in.readString();
            bean._id = in.readString();
            bean.checked = in.readByte() != 0;
            return bean;
        }

        @Override
        public AgentListBean[] newArray(int size) {
            return new AgentListBean[size];
        }
    };
}

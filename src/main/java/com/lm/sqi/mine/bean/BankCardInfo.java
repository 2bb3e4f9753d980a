/*
 * Holds bank card fields as strings plus an int is_def, with isChecked derived from is_def alone.
 */
package com.lm.sqi.mine.bean;

public class BankCardInfo {
    private String _id;
    private String bank_name;
    private String bank_num;
    private String user_name;
    private String last_num;
    /**
     * Only 1 counts as checked. A value of 0 or any other number, for example 2, makes isChecked
     * false.
     */
    private int is_def;

    /**
     * isChecked never reads this field, so calling setIs_def is the only way to change what
     * isChecked reports.
     */
    private boolean checked;

    public BankCardInfo() {
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_id() {
        return _id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_num(String bank_num) {
        this.bank_num = bank_num;
    }

    public String getBank_num() {
        return bank_num;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setIs_def(int is_def) {
        this.is_def = is_def;
    }

    public int getIs_def() {
        return is_def;
    }

    public void setLast_num(String last_num) {
        this.last_num = last_num;
    }

    public String getLast_num() {
        return last_num;
    }

    public boolean isChecked() {
        return is_def == 1;
    }

}

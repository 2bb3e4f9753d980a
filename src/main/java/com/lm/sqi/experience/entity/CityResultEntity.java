/*
 * Plain data object holding a single string _id with a getter and setter.
 */
package com.lm.sqi.experience.entity;

public class CityResultEntity {

    private String _id;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}

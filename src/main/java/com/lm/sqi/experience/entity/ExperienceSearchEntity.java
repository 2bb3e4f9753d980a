/*
 * Wraps a list of ExperienceEntity items in one data field; the list stays null until set.
 */
package com.lm.sqi.experience.entity;

import java.util.List;

public class ExperienceSearchEntity {

    private List<ExperienceEntity> data;

    public List<ExperienceEntity> getData() {
        return data;
    }

    public void setData(List<ExperienceEntity> data) {
        this.data = data;
    }
}

/*
 * Reply holding a category list and a store list, either of which stays null when absent; each
 * CategoryBean pairs a title with an _id string.
 */
package com.lm.sqi.experience.entity;

import java.util.List;

/**
 * Reply data of ExperienceModel.getTitleData, ExperienceModel.getPageData, ExperienceModel.StoreListData.
 */
public class ExperienceTitleEntity {

    private List<CategoryBean> category;
    private List<ExperienceEntity> list;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<ExperienceEntity> getList() {
        return list;
    }

    public static class CategoryBean {

        private String title;
        private String _id;

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return _id;
        }
    }
}

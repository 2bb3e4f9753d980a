/*
 * Holds the ARouter path strings that open the experience-store screens. Every path is built on
 * the /experience/ prefix, so changing it moves all three routes together.
 */
package com.lm.sqi.experience.arouter;

/**
 * 体验店模块路由
 */
public class ExperienceRouter {
    public static final String EXPERIENCE = "/experience/";
    /**
     * 体验店Activity
     */
    public static final String ExperienceStoreListActivity = EXPERIENCE + "ExperienceStoreListActivity";
    /**
     * 体验店搜索
     */
    public static final String ExperienceStoreSearchListActivity = EXPERIENCE + "ExperienceStoreSearchListActivity";
    /**
     * 体验店Activity 详情
     */
    public static final String ExperienceDetailActivity = EXPERIENCE + "ExperienceDetailActivity";
}

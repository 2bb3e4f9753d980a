/*
 * ARouter path and extra-key constants for the news pages; each path is "/news/" followed by the
 * page name.
 */
package com.lm.sqi.information.arouter;

/**
 * ARouter路径地址
 */
public class NewRouter {
    /**
     * activity
     */
    private static final String NEWS = "/news/" ;
    public static final String PublishNewsActivity = NEWS + "publishNewsActivity";
    public static final String PUBLISH_TITLE = "title";
    public static final String PUBLISH_POSTION = "pos";
}

/*
 * Holds page route paths, each built by putting a page name after the shared "/tank/" prefix, plus
 * one integer code. The fragments pass these paths to withValueActivity to open pages.
 */
package com.lm.sqi.thinktank.arouter;

public class TankRoute {

    /**
     * Shared prefix for every path constant below, so changing it moves all of them together.
     */
    private static final String Tank = "/tank/";

    /**
     * 智库页面 活动详情
     */
    public static final String TankWebViewActivity = Tank + "WebViewActivity";
    public static final String InviteWebViewActivity = Tank + "InviteWebViewActivity";
    public static final String InfoWebviewActivity = Tank + "InfoWebviewActivity";


    /**
     * 扫码上分
     */
    public static final int WalletScanCode = 1000;


    //发布任务
    public static final String HostTaskActivity = Tank + "HostTaskActivity";
    /**
     * Opened from the task list rows with tasktime_id, hot_id, upload_rule and title extras.
     */
    public static final String HostTaskListActivity = Tank + "HostTaskListActivity";

    //计步器
    public static final String SportStepActivity = Tank + "SportStepActivity";

    public static final String SportStepMoreActivity = Tank + "SportStepMoreActivity";


}

/*
 * Holds the route paths that navigation calls resolve to, plus the extra keys and the request code
 * used for jumps that wait on login.
 */
package com.lm.sqi.arouter;

/**
 * Description:
 *  存储路由
 */
public final class Router {

    public static final String MainActivity = "/main/MainActivity";

    public static final String JPTabMainActivity = "/main/JPTabMainActivity";

    public static final String WebViewActivity = "/webview/WebViewActivity";

    /**
     * Shared prefix of the four entrance routes, so changing it moves all of them together.
     */
    private static final String entrance = "/entrance/";

    public static final String LoginActivity = entrance + "LoginActivity";

    public static final String RegisterActivity = entrance + "RegisterActivity";

    public static final String FindPSWActivity = entrance + "FindPSWActivity";

    public static final String GuideActivity = entrance + "GuideActivity";

    /**
     * Key names under which a deferred target path and its bundle travel as extras.
     */
    public static final String JUMP_PATH = "jumpPath";

    public static final String JUMP_BUNDLE = "jumpBundle";

    /**
     * 需要登录才能继续操作时使用的请求码
     */
    public static final int NEED_LOGIN = 1001;
}

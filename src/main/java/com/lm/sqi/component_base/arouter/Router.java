/*
 * Routing constants: the web activity path, the URL extra key, and HttpApi's base URL.
 */
package com.lm.sqi.component_base.arouter;

import com.lm.sqi.component_base.okgo.HttpApi;

public final class Router {
    public static final String WebActivity = "/webview/WebActivity";
    public static final String WEB_URl = "url";
    public static final String BaseUrl = HttpApi.BASEURL ;
}

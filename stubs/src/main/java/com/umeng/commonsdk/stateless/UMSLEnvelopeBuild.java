// Stand-in for Umeng's envelope builder: holds the application context that UMConfigure.init was given.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {

    public static Context mContext;
}

package com.lm.sqi.popup.uplevel;

import android.content.Context;
import android.view.View;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.popup.notice.NoticePopUtil;
import com.lm.sqi.thinktank.mvp.model.ThinkModel;

/**
 * Level-up check after a sign-in, a share or a level change: asks the server whether the user has
 * just gone up a level and, if so, shows the notice popup over the anchor.
 */
public class UpLevelPopUtil {

    private static UpLevelPopUtil upLevelPopUtil;

    private UpLevelPopUtil() {
    }

    public static UpLevelPopUtil getInstance() {
        if (upLevelPopUtil == null) {
            upLevelPopUtil = new UpLevelPopUtil();
        }
        return upLevelPopUtil;
    }

    /**
     * Status "0" means no level-up and shows nothing. The reply may come twice (cache, then
     * network); only the first one that shows a popup is used.
     */
    public void init(Context context, View anchor, BaseContract.BaseView baseView) {
        final boolean[] shown = {false};
        ThinkModel.getInstance().PopUpLevel(new BaseObserver<BaseResponse<UpLevelBean>, UpLevelBean>(baseView, false) {
            @Override
            protected void onSuccess(UpLevelBean bean) {
                if (shown[0] || bean == null || "0".equals(bean.getStatus())) {
                    return;
                }
                shown[0] = true;
                NoticePopUtil.getInstance().showShare(context, anchor, bean);
            }
        });
    }
}

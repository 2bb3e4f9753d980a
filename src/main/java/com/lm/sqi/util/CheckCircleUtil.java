package com.lm.sqi.util;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.arouter.Router;
import com.lm.sqi.mine.bean.CheckCircleEntity;
import com.lm.sqi.mine.mvp.model.MineModel;

/**
 * Entry to the circles: asks the server whether the user is in a circle and opens the matching
 * screen.
 */
public class CheckCircleUtil {

    private static CheckCircleUtil checkCircleUtil;

    public static CheckCircleUtil getInstance() {
        if (checkCircleUtil == null) {
            checkCircleUtil = new CheckCircleUtil();
        }
        return checkCircleUtil;
    }

    /**
     * Without a token the login screen opens. A user without a circle (circle_id 0) goes to create
     * one; a member goes to the circle list, with the invite button for the leader (state 1) and
     * none for the others (state 0). title is the list's title bar text.
     */
    public void check(String title) {
        if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
            ARouter.getInstance().build("/entrance/LoginActivity").navigation();
            return;
        }
        MineModel.getInstance().checkCircle(new BaseObserver<BaseResponse, CheckCircleEntity>(null, CheckCircleEntity.class) {
            @Override
            protected void onSuccess(CheckCircleEntity entity) {
                if (entity.getCircle_id() == 0) {
                    ARouter.getInstance().build(Router.CreateCircleActivity).navigation();
                } else {
                    ARouter.getInstance().build(Router.MyCircleListActivity)
                            .withInt("state", entity.getIs_leader() == 1 ? 1 : 0)
                            .withString("circle_id", String.valueOf(entity.getCircle_id()))
                            .withString("topbar_title", TextUtils.isEmpty(title) ? "我的圈子" : title)
                            .navigation();
                }
            }
        });
    }
}

/*
 * Shows two variants of a circle-join dialog. init shows a confirm dialog for a known circle id;
 * on submit it hands the join to the presenter and closes at once. init2 shows a dialog asking for
 * an invitation code, sends the code through the mine model and closes only after the request
 * succeeds. Both share the singleton's popWindow field, which each call replaces with its new
 * popup.
 */
package com.lm.sqi.popup.circle;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.mine.mvp.contract.MyCircleListContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class CircleAplyPopUtil {
    public static CircleAplyPopUtil upLevelPopUtil;
    /**
     * The click handlers read this field at click time, so they act on the popup from the most
     * recent init or init2 call.
     */
    CustomPopWindow popWindow;

    private CircleAplyPopUtil() {
    }

    public static CircleAplyPopUtil getInstance() {
        if (upLevelPopUtil == null) {
            upLevelPopUtil = new CircleAplyPopUtil();
        }
        return upLevelPopUtil;
    }

    public void init(Context context, View mLayoutPopup, String id, MyCircleListContract.Presenter presenter) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_circle, null);
        TextView tv_submit = contentView.findViewById(R.id.tv_submit);
        //创建并显示popWindow
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f) // 控制亮度
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create().showAtLocation(mLayoutPopup, Gravity.CENTER, 0, 0);
        // The dialog closes right after the call, without waiting for the presenter's outcome.
        tv_submit.setOnClickListener(view -> {
            presenter.addCircle(id);
            popWindow.dissmiss();

        });
    }

    public void init2(Context context, View mLayoutPopup, BaseContract.BaseView baseView) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_circle2, null);
        TextView tv_submit = contentView.findViewById(R.id.tv_submit);
        EditText et_code = contentView.findViewById(R.id.et_code);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        // This works even though popWindow is assigned only below, because the lambda reads the
        // field when clicked, after the popup exists.
        iv_close.setOnClickListener(view -> popWindow.dissmiss());
        //创建并显示popWindow
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f) // 控制亮度
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .create().showAtLocation(mLayoutPopup, Gravity.CENTER, 0, 0);
        tv_submit.setOnClickListener(view -> {
            // An empty code stops here with a toast asking for the invitation code, and the dialog
            // stays open.
            if (StringUtils.isEmpty(et_code.getText().toString())) {
                ToastUtils.showShort("请输入邀请码");
                return;
            }

            MineModel.getInstance().joinCircle2(et_code.getText().toString(), new BaseObserver<BaseResponse, Object>(baseView, Object.class) {
                @Override
                protected void onSuccess(Object t) {
                    ToastUtils.showShort("加入圈子成功");
                    // Only a successful join closes the dialog; if the request fails, the dialog
                    // stays open for another try.
                    popWindow.dissmiss();
                }
            });
        });
    }
}

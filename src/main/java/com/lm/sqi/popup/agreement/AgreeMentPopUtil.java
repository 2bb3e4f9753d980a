/*
 * Shows an agreement dialog whose title and HTML body come from the agent-info request, and on
 * confirm routes to the agent screen with the returned agent list. init inflates a fresh view and
 * wires its buttons first, then starts the request. Only the success handler fills the view,
 * stores the list, and creates and shows the popup, so on failure nothing appears. The singleton
 * keeps the popup and the list between calls, and each successful init replaces them.
 */
package com.lm.sqi.popup.agreement;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.mine.bean.AgentInfoBean;
import com.lm.sqi.mine.bean.AgentListBean;
import com.lm.sqi.mine.mvp.model.MineModel;

import java.util.ArrayList;

public class AgreeMentPopUtil {
    public static AgreeMentPopUtil upLevelPopUtil;
    private CustomPopWindow popWindow;
    private AgentInfoBean bean;
    /**
     * Filled from the agent-info response and sent to the route as the parcelable list extra named
     * type.
     */
    private ArrayList<AgentListBean> beanlist;

    private AgreeMentPopUtil() {
    }

    public static AgreeMentPopUtil getInstance() {
        if (upLevelPopUtil == null) {
            upLevelPopUtil = new AgreeMentPopUtil();
        }
        return upLevelPopUtil;
    }

    public void init(Context context, View mLayoutPopup, String title, BaseContract.BaseView baseView) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        final TextView tvTitle = contentView.findViewById(R.id.tv_title);
        final WebView wb_content = contentView.findViewById(R.id.wb_content);
        wb_content.setBackgroundColor(context.getResources().getColor(R.color.color_f8f8f8));
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        // These lambdas read popWindow at click time, and the buttons can only be reached once
        // onSuccess has assigned it and shown the view.
        tv_cancel.setOnClickListener(view -> popWindow.dissmiss());
        tv_confirm.setOnClickListener(view -> {

            // The title argument passed to init becomes the target screen's top bar title.
            ARouter.getInstance().build("/mine/AgentActviity")
                    .withString("topbar_title", title).withParcelableArrayList("type", beanlist)
                    .navigation();
            popWindow.dissmiss();
        });

        MineModel.getInstance().AgentInfo(new BaseObserver<BaseResponse, AgentInfoBean>(baseView, AgentInfoBean.class) {
            @Override
            protected void onSuccess(AgentInfoBean t) {
                beanlist = t.getData();
                tvTitle.setText(t.getTitle());
                // With a null base URL the HTML string is loaded as given, as text/html in UTF-8.
                wb_content.loadDataWithBaseURL(null,  t.getContent(), "text/html", "UTF-8", null);
                //创建并显示popWindow
                popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                        .setView(contentView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.3f) // 控制亮度
                        .setAnimationStyle(R.style.pop_bottom_anim)
                        .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .create().showAtLocation(mLayoutPopup, Gravity.CENTER, 0, 0);
            }

            @Override
            protected void onFailed() {
                super.onFailed();

            }
        });
    }
}

/*
 * Runs the same group-buy popup flow as the product-page variant, but opens with both the join and
 * invite buttons hidden, so the popup shows the group name, remaining places, countdown and member
 * list. show() resets the dismissed flag, inflates and wires the views, and builds the window. It
 * then runs initAdapter() before getData(), because the response handler writes into the adapter.
 * Closing sets dismissed and cancels any timer already received. If TimerHelper hands over its
 * timer after the close, setCancel sees the flag and cancels it at once.
 */
package com.lm.sqi.popup.groupbuy;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.information.util.TimerHelper;
import com.lm.sqi.mall.activity.ProductDetailActivity;
import com.lm.sqi.mall.entity.ProductDetailGroupDetail;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.lm.sqi.mine.activity.OrderDetailActivity;

import java.util.ArrayList;

public class GroupBuyUtil2 {

    /**
     * Lazily created shared instance; each show() overwrites the fields below with the newest
     * popup's state.
     */
    private static GroupBuyUtil2 groupBuyUtil;
    private Context context;
    private CustomPopWindow popWindow;

    private TextView tvTitle;
    private TextView tvContent;
    private RecyclerView recyclerView;
    private TextView btnConfirm;
    TextView btn_yaoqing;

    private String group_id;
    private CountDownTimer mDownTimer;
    /**
     * True from dissmiss() until the next show(); setCancel reads it to stop a timer that arrives
     * after the popup has closed.
     */
    private boolean dismissed;

    private FightMasterAdapter mAdapter;
    private ProductDetailGroupDetail detailGroupDetail;

    @Deprecated
    public static GroupBuyUtil2 getInstance() {
        if (null == groupBuyUtil) {
            groupBuyUtil = new GroupBuyUtil2();
        }
        return groupBuyUtil;
    }

    /**
     * The context's runtime type decides which button cast succeeds: joining needs a
     * ProductDetailActivity, inviting needs an OrderDetailActivity; baseView is unused.
     */
    public void show(final Context context, View view, BaseContract.BaseView baseView, String group_id) {
        this.context = context;
        this.group_id = group_id;
        this.dismissed = false;
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_group_buy, null);
        ImageView ivClose = popView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view1 -> dissmiss());
        btnConfirm = popView.findViewById(R.id.btn_confirm);
        btn_yaoqing = popView.findViewById(R.id.btn_yaoqing);
        // Both actions start hidden; nothing in this class makes them visible again.
        btnConfirm.setVisibility(View.GONE);
        btn_yaoqing.setVisibility(View.GONE);
        btnConfirm.setOnClickListener(view12 -> {
            dissmiss();
            ProductDetailActivity activity = ((ProductDetailActivity) context);

            if (detailGroupDetail != null) {
                activity.setGroup_id(detailGroupDetail.get_id());
            }
            activity.joinGroupBuy();
        });
        // Unlike the join handler, it passes no group id before calling the activity's invite
        // flow.
        btn_yaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                OrderDetailActivity activity = ((OrderDetailActivity) context);
                activity.toYaoQing();
            }
        });
        tvTitle = popView.findViewById(R.id.tv_title);
        tvContent = popView.findViewById(R.id.tv_content);
        recyclerView = popView.findViewById(R.id.rv_list);
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(popView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);

        initAdapter();
        getData();
    }

    /**
     * The flag is set before cancelling so that a timer delivered later through setCancel is still
     * stopped.
     */
    private void dissmiss() {
        dismissed = true;
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        popWindow.dissmiss();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list until the response supplies rows.
        mAdapter = new FightMasterAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        recyclerView.setAdapter(mAdapter);
    }

    public void getData() {
        // The reply writes into whatever views the latest show() stored in the fields.
        MallModel.getInstance().getGroupDetail(group_id, new BaseObserver<BaseResponse<ProductDetailGroupDetail>, ProductDetailGroupDetail>(null) {
            @Override
            protected void onSuccess(ProductDetailGroupDetail entity) {

                detailGroupDetail = entity;

                // Title reads "Join <name>'s group buy" with the name in red; API 24 and above use
                // the compact-mode fromHtml overload.
                String title = "参与<font color='#ff4546'>" + entity.getName() + "</font>的拼单";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvTitle.setText(Html.fromHtml(title));
                }

                TimerHelper.getInstance().onTimer(entity.getEnd_time(), new TimerHelper.TimerHelpCall() {
                    @Override
                    public void finish() {

                    }

                    @Override
                    public void setCancel(CountDownTimer downTimer) {
                        mDownTimer = downTimer;
                        // Handles the order close-then-timer: if dissmiss() ran before this timer
                        // was handed over, it had nothing to cancel, so the new timer is cancelled
                        // here instead.
                        if (dismissed && downTimer != null) {
                            downTimer.cancel();
                        }
                    }

                    @Override
                    public void started(String time) {
                        // With leave_num 3 this renders as "Only 3 places left, ends after " plus
                        // the time text, with the count in red.
                        String content = "仅剩<font color='#ff4546'>" + entity.getLeave_num() + "个</font>名额，" + time + "后结束";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            tvContent.setText(Html.fromHtml(content));
                        }
                    }
                });

                mAdapter.setNewData(entity.getList());
                // The label is set even though the confirm button stays hidden in this popup.
                btnConfirm.setText("参与拼单");
            }
        });
    }
}

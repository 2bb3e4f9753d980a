/*
 * Shows a centered popup for joining a group buy and fills it from a group-detail request. show()
 * inflates the layout, wires the close, join and invite buttons, builds the window, then calls
 * initAdapter() and getData() in that order, because getData's callback writes into the adapter
 * and text views those steps create. The callback keeps the returned detail so either button can
 * pass its id to the hosting ProductDetailActivity. It also starts a TimerHelper countdown whose
 * timer is kept in mDownTimer so dissmiss() can cancel it. popWindow also works as a token that
 * tells the callback whether its popup is still the current one.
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

import java.util.ArrayList;

public class GroupBuyUtil {

    /**
     * Lazily created shared instance; every show() overwrites the fields below, so only the most
     * recent popup's views, id and timer are held.
     */
    private static GroupBuyUtil groupBuyUtil;
    private Context context;
    private CustomPopWindow popWindow;

    private TextView tvTitle;
    private TextView tvContent;
    private RecyclerView recyclerView;
    private TextView btnConfirm;
    TextView btn_yaoqing;

    /**
     * Group id sent to getGroupDetail; show() sets it before getData() reads it.
     */
    private String group_id;
    /**
     * Countdown handed back by TimerHelper through setCancel; kept so dissmiss() can stop it.
     */
    private CountDownTimer mDownTimer;

    private FightMasterAdapter mAdapter;
    /**
     * Last successful response; while it is null, both buttons call the activity without setting a
     * group id first.
     */
    private ProductDetailGroupDetail detailGroupDetail;

    @Deprecated
    public static GroupBuyUtil getInstance() {
        if (null == groupBuyUtil) {
            groupBuyUtil = new GroupBuyUtil();
        }
        return groupBuyUtil;
    }

    /**
     * context must be a ProductDetailActivity because both button handlers cast it; view is only
     * the anchor for showAtLocation, and baseView is not used here.
     */
    public void show(final Context context, View view, BaseContract.BaseView baseView, String group_id) {
        this.context = context;
        this.group_id = group_id;
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_group_buy, null);
        ImageView ivClose = popView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view1 -> dissmiss());
        btnConfirm = popView.findViewById(R.id.btn_confirm);

        btn_yaoqing = popView.findViewById(R.id.btn_yaoqing);
        btnConfirm.setVisibility(View.VISIBLE);
        // Closes first, then copies the loaded group id into the activity, when a response has
        // arrived, before asking it to join.
        btnConfirm.setOnClickListener(view12 -> {
            dissmiss();
            ProductDetailActivity activity = ((ProductDetailActivity) context);

            if (detailGroupDetail != null) {
                activity.setGroup_id(detailGroupDetail.get_id());
            }
            activity.joinGroupBuy();
        });
        // Same order as the join button, but ends in the activity's invite flow.
        btn_yaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                ProductDetailActivity activity = ((ProductDetailActivity) context);

                if (detailGroupDetail != null) {
                    activity.setGroup_id(detailGroupDetail.get_id());
                }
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

        // The adapter must exist before getData(), because the response handler calls
        // mAdapter.setNewData.
        initAdapter();
        getData();
    }

    /**
     * Cancels the countdown before closing; setting popWindow to null is what makes a late
     * response fail the reference check in getData().
     */
    private void dissmiss() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        if (popWindow != null) {
            popWindow.dissmiss();
            popWindow = null;
        }
    }

    private void initAdapter() {
        // Horizontal, non-reversed list that starts empty; rows arrive through setNewData once the
        // request succeeds.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new FightMasterAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        recyclerView.setAdapter(mAdapter);
    }

    public void getData() {
        // Snapshot of the popup this request serves, compared by reference in onSuccess; calling
        // getData() when no popup is shown gives a null snapshot, so that reply is always
        // discarded.
        final CustomPopWindow requestPop = popWindow;
        MallModel.getInstance().getGroupDetail(group_id, new BaseObserver<BaseResponse<ProductDetailGroupDetail>, ProductDetailGroupDetail>(null) {
            @Override
            protected void onSuccess(ProductDetailGroupDetail entity) {
                // Ignore responses for a popup that was closed or replaced by a later show().
                if (requestPop == null || requestPop != popWindow) {
                    return;
                }

                detailGroupDetail = entity;

                // Title reads "Join <name>'s group buy" with the name in red; the two-argument
                // fromHtml exists only from API 24 (N), so older devices use the single-argument
                // form.
                String title = "参与<font color='#ff4546'>" + entity.getName() + "</font>的拼单";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvTitle.setText(Html.fromHtml(title));
                }

                // Counts down to the group's end time; TimerHelper passes its CountDownTimer back
                // through setCancel and the formatted remaining time through started.
                TimerHelper.getInstance().onTimer(entity.getEnd_time(), new TimerHelper.TimerHelpCall() {
                    @Override
                    public void finish() {

                    }

                    @Override
                    public void setCancel(CountDownTimer downTimer) {
                        mDownTimer = downTimer;
                    }

                    @Override
                    public void started(String time) {
                        // With leave_num 2 this renders as "Only 2 places left, ends after "
                        // followed by the time text, with the count in red.
                        String content = "仅剩<font color='#ff4546'>" + entity.getLeave_num() + "个</font>名额，" + time + "后结束";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            tvContent.setText(Html.fromHtml(content));
                        }
                    }
                });

                mAdapter.setNewData(entity.getList());
                // The confirm label ("Join group buy") is set only after data arrives.
                btnConfirm.setText("参与拼单");
            }
        });
    }
}

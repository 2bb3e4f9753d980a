/*
 * Shows freight details as a screen-wide sheet pinned to the bottom of the window, with a fixed
 * title, a cancel button and one row per dispatch entry giving its title and price. The
 * constructor stores the entries and the view used to place the popup, then initPopupView builds
 * the content. showPopup displays the sheet and dims the host Activity. The dismiss listener
 * rebuilds the content, and re-registering it through the override restores full opacity.
 */
package com.lm.sqi.mall.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.OrderConfirmEntity;

import java.util.List;

public class PopupFreight extends PopupWindow {
    private View mView;
    private Context mContext;
    private List<OrderConfirmEntity.DispatchDetailBean> mBeanList;
    /**
     * view is used only as the parent passed to showAtLocation. The context must be an Activity,
     * because building the content already casts it to set the window alpha.
     */
    public PopupFreight(Context context,List<OrderConfirmEntity.DispatchDetailBean> beanList,View view) {
        super(context);
        mView = view;
        mContext = context;
        mBeanList = beanList;
        initPopupView();
    }

    /**
     * Stores nothing and skips initPopupView, leaving mView and mContext null even though
     * showPopup and backgroundAlpha depend on them.
     */
    public PopupFreight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initPopupView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_freight_popup, null);
        setWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setContentView(view);
        // Opening and closing use the pop_center_anim style.
        setAnimationStyle(R.style.pop_center_anim);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("运费详情");
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        // Cancel only dismisses the sheet; the dismissal then triggers the rebuild registered
        // below.
        tv_cancel.setOnClickListener(view1 -> {
            dismiss();
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each rebuild creates a new adapter over mBeanList.
        recyclerView.setAdapter(new FreightAdapter(R.layout.activity_mall_payment_order_confirm_freight_item,mBeanList));

        setOnDismissListener(this::initPopupView);
    }

    public void showPopup(){
        // Gravity.BOTTOM with zero offsets places the sheet at the bottom edge of the window
        // holding mView, wherever mView itself sits.
        showAtLocation(mView, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.7f);
    }
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // As in the other popups, alpha 1 is set when the listener is registered. The dismiss
        // listener re-registers itself through initPopupView, so each dismissal ends with the
        // window no longer dimmed.
        super.setOnDismissListener(onDismissListener);
        backgroundAlpha(1);
    }

    class FreightAdapter extends BaseQuickAdapter<OrderConfirmEntity.DispatchDetailBean, BaseViewHolder> {

        public FreightAdapter( int layoutResId,  List<OrderConfirmEntity.DispatchDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, OrderConfirmEntity.DispatchDetailBean bean) {
            // Each row shows the entry's title in textView2 and its price in textView3.
            viewHolder.setText(R.id.textView2,bean.getTitle())
                    .setText(R.id.textView3,bean.getPrice());
        }
    }
}

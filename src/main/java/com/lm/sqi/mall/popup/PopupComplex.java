/*
 * Shows a screen-wide dropdown with a single-column list of options and passes the tapped option
 * to ComplexCallback. The constructor stores the options and the callback, then initPopupView
 * builds the view and ComplexAdapter. A tap dismisses the popup first and then hands the tapped
 * bean on; no selection state is kept. The dismiss listener rebuilds the whole content, and
 * re-registering it through the override resets the window dim set by showPopup.
 */
package com.lm.sqi.mall.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.ProductAllFilterEntity;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;

import java.util.List;

public class PopupComplex extends PopupWindow {
    private Context mContext;
    private List<ProductAllFilterEntity.TabComplexBean> mTabOneBeans;
    private ComplexCallback mComplexCallback;

    /**
     * The context must be an Activity, because building the view already registers the dismiss
     * listener, and that override casts the context to set the window alpha.
     */
    public PopupComplex(Context context,List<ProductAllFilterEntity.TabComplexBean> tabOneBeans,ComplexCallback complexCallback) {
        super(context);
        mContext = context;
        mTabOneBeans = tabOneBeans;
        mComplexCallback = complexCallback;
        initPopupView();
    }

    private void initPopupView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_recycler, null);
        setWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ComplexAdapter complexAdapter = new ComplexAdapter(mTabOneBeans);
        recyclerView.setAdapter(complexAdapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0,40));
        // No highlight is kept, so any row, including the one picked last time, can be tapped
        // again.
        complexAdapter.setOnItemClickListener((adapter, view1, position) -> {
            dismiss();
            if (null != mComplexCallback){
                mComplexCallback.callback((ProductAllFilterEntity.TabComplexBean) adapter.getData().get(position));
            }
        });
        // Each dismissal inflates a new view and adapter from mTabOneBeans and, through the
        // override, restores alpha 1.
        setOnDismissListener(this::initPopupView);
    }

    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
    /**
     * The popup is anchored below the given view, then the host window is dimmed to 0.7.
     */
    public void showPopup(View view){
        showAsDropDown(view);
        backgroundAlpha(0.7f);
    }
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        backgroundAlpha(1);
    }

    public static class ComplexAdapter extends BaseQuickAdapter<ProductAllFilterEntity.TabComplexBean, BaseViewHolder> {

        public ComplexAdapter(List<ProductAllFilterEntity.TabComplexBean> data) {
            super(R.layout.layout_text, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ProductAllFilterEntity.TabComplexBean tabComplexBean) {
            // Each row shows only the tab name, and the same bean object is handed to the callback
            // on tap.
            viewHolder.setText(R.id.textView,tabComplexBean.getTab_name());
        }
    }

    public interface ComplexCallback {
        void callback(ProductAllFilterEntity.TabComplexBean tabComplexBean);
    }
}

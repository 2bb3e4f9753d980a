/*
 * Shows a screen-wide dropdown with a four-column grid of category options grouped under section
 * titles, and reports the tapped option through CategoryCallback. The constructor stores the
 * categories and the callback, then initPopupView flattens them into header and item rows for
 * CategoryAdapter. A tap on an item makes it the only selected one, dismisses the popup and then
 * calls back. The dismiss listener runs initPopupView again, so each dismissal rebuilds the
 * content from the stored list. Re-registering that listener is also what restores the window dim
 * that showPopup applied.
 */
package com.lm.sqi.mall.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.ProductFilterEntity;
import com.lm.sqi.mall.entity.ProductFilterItemEntity;
import com.lm.sqi.mall.entity.ProductOperatedListEntity;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PopupCategory extends PopupWindow {

    private Context mContext;
    private List<ProductOperatedListEntity.TabCategoryBean> mCategoryBeans;
    private CategoryCallback mCategoryCallback;

    /**
     * The context must be an Activity, and the list must be non-null because initPopupView
     * iterates it right away. Construction already casts the context, since initPopupView
     * registers the dismiss listener through the override that sets the window alpha.
     */
    public PopupCategory(Context context,List<ProductOperatedListEntity.TabCategoryBean> categoryBeans,CategoryCallback categoryCallback) {
        super(context);
        mContext = context;
        mCategoryBeans = categoryBeans;
        mCategoryCallback = categoryCallback;
        initPopupView();
    }

    /**
     * Only the context is kept. The list and callback stay null and initPopupView is not run, so
     * no content view or tap handling is set up.
     */
    public PopupCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public PopupCategory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    /**
     * 初始化布局
     */
    private void initPopupView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_recycler, null);
        // Width is the full display width in pixels, and height follows the inflated content.
        setWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setContentView(view);

        //初始化recycler
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4, GridLayoutManager.VERTICAL,false);
        rv_list.setLayoutManager(gridLayoutManager);
        // Flattens the categories into one list in display order: each category adds a header row
        // with its tab title, then one row per entry. For example, two categories holding 3 and 2
        // entries give 7 rows: header, 3 items, header, 2 items.
        List<ProductFilterEntity> tData = new ArrayList<>();
        for (ProductOperatedListEntity.TabCategoryBean bean : mCategoryBeans) {
            tData.add(new ProductFilterEntity(true,bean.getTab_title()));
            for (ProductFilterItemEntity entity : bean.getData()){
                tData.add(new ProductFilterEntity(entity));
            }
        }
        CategoryAdapter categoryAdapter = new CategoryAdapter(R.layout.layout_filter_item,R.layout.layout_text,tData);
        rv_list.setAdapter(categoryAdapter);
        rv_list.addItemDecoration(new SpacesItemDecoration(10,10));
        categoryAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ProductFilterEntity entity = (ProductFilterEntity) adapter.getData().get(position);
            // Header rows cannot be selected, so a tap on a title changes nothing and keeps the
            // popup open.
            if (entity.isHeader) return;
            // Clears the flag on every item row in all sections first, so exactly one item is
            // selected after the tap. Header rows are skipped.
            for (ProductFilterEntity t : (List<ProductFilterEntity>) adapter.getData()){
                if (t.isHeader) continue;
                t.t.setSelect(false);
            }
            ((ProductFilterEntity)adapter.getData().get(position)).t.setSelect(true);
            // A full refresh recolours both the old and the new selection.
            adapter.notifyDataSetChanged();
            // The popup is dismissed before the callback runs, so the dismiss listener has rebuilt
            // the content and reset the dim by the time the caller handles the choice.
            dismiss();
            if (null != mCategoryCallback) {
                mCategoryCallback.callback(entity);
            }
        });

        // Each dismissal re-runs initPopupView, which inflates a fresh view and adapter from
        // mCategoryBeans. It also calls the override below, which resets the window alpha to 1.
        setOnDismissListener(this::initPopupView);

    }

    public void showPopup(View v) {
        showAsDropDown(v);
        backgroundAlpha(0.7f);
    }

    /**
     * Sets the alpha of the host Activity's whole window: 0.7 while shown, 1 otherwise. Throws
     * ClassCastException if mContext is not an Activity.
     */
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // The dim is reset when a listener is set, not when the popup closes. It works as a reset
        // on dismissal only because the dismiss listener re-registers itself through this method.
        super.setOnDismissListener(onDismissListener);
        backgroundAlpha(1);
    }
    public static class CategoryAdapter extends BaseSectionQuickAdapter<ProductFilterEntity, BaseViewHolder> {

        public CategoryAdapter(int layoutResId, int sectionHeadResId, List<ProductFilterEntity> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, ProductFilterEntity item) {
            helper.setText(R.id.textView,item.header);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ProductFilterEntity entity) {
            // Section rows are bound by convertHead, so this guard matters only if a header
            // reaches this path.
            if (entity.isHeader) return;
            // Selected entries use color_fssf4546, and all others use black.
            viewHolder.setText(R.id.tv_tab,entity.t.getTab_name())
                    .setTextColor(R.id.tv_tab,entity.t.isSelect() ? ContextCompat.getColor(mContext, R.color.color_fssf4546):ContextCompat.getColor(mContext, R.color.black));
        }
    }

    /**
     * Receives the tapped item row, never a header, after the popup has already been dismissed.
     */
    public interface CategoryCallback{
        void callback(ProductFilterEntity tabFilterBean);
    }
}

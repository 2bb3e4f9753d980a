/*
 * Builds a screen-wide dropdown grid of filter groups, four cells to a row, where each group is a
 * title row followed by its options. The constructor stores the groups, and initPopupView lays
 * them out. dealData converts each group into typed rows, which PopupFilterAdapter binds by item
 * type. Unlike the other popups here, it has no callback, does not dim the window and sets no
 * dismiss listener, so the content is built once and a tap only closes it.
 */
package com.lm.sqi.mall.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.ProductFilterItemEntity;
import com.lm.sqi.mall.entity.ProductOperatedListEntity;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PopupFilter extends PopupWindow {
    private Context mContext;
    private List<ProductOperatedListEntity.TabFilterBean> mListDataBeans;

    public PopupFilter(Context context, List<ProductOperatedListEntity.TabFilterBean> listDataBeans) {
        super(context);
        mContext = context;
        mListDataBeans = listDataBeans;
        initPopupView();
    }

    /**
     * These constructors keep neither the context nor the data and skip initPopupView, so the
     * popup has no content view to show.
     */
    public PopupFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化布局
     */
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
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4, GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(10,10));

        // dealData runs only once, here. No dismiss listener rebuilds the view, so later changes
        // to mListDataBeans are not shown.
        PopupFilterAdapter popupFilterAdapter = new PopupFilterAdapter(dealData(mListDataBeans));
        recyclerView.setAdapter(popupFilterAdapter);

        // The tapped row is neither read nor reported: title rows and option rows alike just
        // dismiss.
        popupFilterAdapter.setOnItemClickListener((adapter, view1, position) -> {
            dismiss();
        });
    }

    public void showPopup(View view){
        showAsDropDown(view);
    }

    /**
     * Returns new entities rather than the groups' own items, so the input list is left untouched.
     * Each group adds a type-0 title named by its type_key, then a type-1 copy of each option
     * carrying its name and id. For example, groups with 2 and 3 options give 7 rows: title, 2
     * options, title, 3 options. An empty group still adds its title row.
     */
    private List<ProductFilterItemEntity> dealData(List<ProductOperatedListEntity.TabFilterBean> tabFilterBeans){
        List<ProductFilterItemEntity> templist = new ArrayList<>();
        for (ProductOperatedListEntity.TabFilterBean tabFilterBean : tabFilterBeans) {
            ProductFilterItemEntity filterHead = new ProductFilterItemEntity();
            // The values 0 and 1 must match ITEM_TYPE_TITLE and ITEM_TYPE_DATA, which pick each
            // row's layout in PopupFilterAdapter.
            filterHead.setItemType(0);
            filterHead.setTab_name(tabFilterBean.getType_key());
            templist.add(filterHead);
            for (ProductFilterItemEntity filterItemEntity : tabFilterBean.getData()){
                ProductFilterItemEntity entity = new ProductFilterItemEntity();
                entity.setItemType(1);
                entity.setTab_name(filterItemEntity.getTab_name());
                entity.setTab_id(filterItemEntity.getTab_id());
                templist.add(entity);
            }
        }
        return templist;
    }

    /**
     * As an inner class it holds a reference to the enclosing popup. The int constants are allowed
     * here because they are compile-time constants.
     */
    public class PopupFilterAdapter extends BaseMultiItemQuickAdapter<ProductFilterItemEntity, BaseViewHolder> {
        public static final int ITEM_TYPE_TITLE = 0;
        public static final int ITEM_TYPE_DATA = 1;

        /**
         * Each item type is registered with its layout before any row of that type is bound.
         */
        public PopupFilterAdapter(List<ProductFilterItemEntity> data) {
            super(data);
            addItemType(ITEM_TYPE_TITLE, R.layout.layout_text);
            addItemType(ITEM_TYPE_DATA, R.layout.layout_recycler);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ProductFilterItemEntity item) {
            // Item types other than 0 and 1 match no case, so their views are left unbound.
            switch (item.getItemType()) {
                case ITEM_TYPE_TITLE:
                    viewHolder.setText(R.id.textView,item.getTab_name());
                    break;
                case ITEM_TYPE_DATA:
                    viewHolder.setText(R.id.tv_tab,item.getTab_name());
                    break;
            }
        }
    }
}

/*
 * Builds a sectioned filter list, with header rows naming groups and tab rows below them. Tapping
 * a tab leaves it the only selected tab among tabs of the same item type. It also keeps one entry
 * per item type in mSelectList and stores the tab id under the group's type key in mParams.
 * Everything is then redrawn so the colours match the selection. Callers read the two public
 * fields to get the chosen filters.
 */
package com.lm.sqi.mall.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.util.utilcode.util.LogUtils;
import com.lm.sqi.mall.entity.ProductFilterEntity;
import com.lm.sqi.mall.entity.ProductFilterItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName ProductOperatedFilterAdapter
 * @Description 商城商品筛选适配器
 */
public class ProductOperatedFilterAdapter extends BaseSectionQuickAdapter<ProductFilterEntity, BaseViewHolder> {

    /**
     * Holds at most one tab per item type. A new pick for a type overwrites the earlier entry at
     * the same index instead of appending.
     */
    public List<ProductFilterItemEntity> mSelectList = new ArrayList<>();//装被选中的list集合
    /**
     * Maps a type key to the selected tab id. It stays null until the first tab tap creates it.
     */
    public Map<String, String> mParams;//商城筛选条件集合


    public ProductOperatedFilterAdapter(int layoutResId, int sectionHeadResId, List<ProductFilterEntity> data) {
        super(layoutResId, sectionHeadResId, data);

    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProductFilterEntity item) {
        TextView textView = (TextView)helper.getView(R.id.textView);
        textView.setPadding(10,0,10,0);
        helper.setText(R.id.textView, item.header);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductFilterEntity item) {
        ProductFilterItemEntity itemEntity = item.t;
        helper.setText(R.id.tv_tab, itemEntity.getTab_name())
                .setTextColor(R.id.tv_tab, itemEntity.isSelect() ? ContextCompat.getColor(mContext, R.color.color_fssf4546) : ContextCompat.getColor(mContext, R.color.content_text));

        TextView view = helper.getView(R.id.tv_tab);
        view.setOnClickListener(v -> {
            // This first clears the selection on every non-header tab of the tapped tab's item
            // type. The tapped row is looked up with getAdapterPosition at tap time, not at bind
            // time.
            for (ProductFilterEntity filterEntity : mData) {
                if (filterEntity.isHeader) {
                    continue;
                }
                ProductFilterItemEntity itemEntity1 = filterEntity.t;
                if (itemEntity1.getItemType() == mData.get(helper.getAdapterPosition()).t.getItemType()) {
                    itemEntity1.setSelect(false);
                }
            }

            ProductFilterItemEntity tab = mData.get(helper.getAdapterPosition()).t;
            tab.setSelect(true);
            boolean replaced = false;
            // For example, if mSelectList holds tabs of types 1 and 2 and a type 2 tab is tapped,
            // index 1 is replaced; a type 3 tab would be appended instead.
            for (int i = 0; i < mSelectList.size(); i++) {
                if (mSelectList.get(i).getItemType() == tab.getItemType()) {
                    mSelectList.set(i, tab);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                mSelectList.add(tab);
            }
            // Records the tab id under the section's type key, so mParams has one value per filter
            // group.
            setParams(item.getType_key(), item.t.getTab_id());

            // A full redraw is needed because tabs elsewhere in the list may have lost their
            // selection.
            notifyDataSetChanged();

        });
    }

    /**
     * 设置参数
     */
    private void setParams(String typeKey, String type) {
        if (mParams == null)
            mParams = new HashMap<>();
        // On an empty map the first pair goes in directly, and the loop below then rewrites that
        // same key.
        if (mParams.size() == 0)
            mParams.put(typeKey, type);

        // iterate over a snapshot, the map is modified inside the loop
        for (String key : new ArrayList<>(mParams.keySet())) {
            LogUtils.d(key);
            try {
                // Both branches end with typeKey mapped to type. For example, {brand=3} given
                // ("sort","2") becomes {brand=3, sort=2}, and given ("brand","5") it becomes
                // {brand=5}.
                if (key.equals(typeKey)) {
                    mParams.replace(typeKey, type);
                } else {
                    mParams.put(typeKey, type);
                }
            }catch (NoSuchMethodError e){
                if (key.equals(typeKey)) {
                    mParams.remove(typeKey);
                }
                    mParams.put(typeKey, type);

            }

        }

    }
}

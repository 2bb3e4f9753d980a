/*
 * Shows a product's spec options as checkable items with a single selected position. changeState
 * records the chosen position and redraws every row, so only the row at that position ends up
 * checked.
 */
package com.lm.sqi.mall.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.ProductDetailSpecEntity;

import java.util.List;

/**
 * @ClassName ProductAttrsListAdapter
 */
public class ProductAttrsListAdapter extends BaseQuickAdapter<ProductDetailSpecEntity.SpecList, BaseViewHolder> {
    private Context context;
    /**
     * -1 means nothing is selected, because no adapter position ever equals it.
     */
    private int pos = -1;
    private int mAdapterPosition;

    public ProductAttrsListAdapter(Context context, List<ProductDetailSpecEntity.SpecList> data) {
        super(R.layout.item_product_attrs, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailSpecEntity.SpecList item) {
        helper.setText(R.id.cb_arrt_name, item.getTitle());

        // The item's checked flag is rewritten from pos on every bind. The entity's stored state
        // therefore always follows the last changeState call, whatever it was set to before.
        if (pos == helper.getAdapterPosition()) {
            item.setChecked(true);
        } else {
            item.setChecked(false);
        }
        helper.setChecked(R.id.cb_arrt_name, item.isChecked());
    }

    public void changeState(int pos) {
        this.pos = pos;
        // A full refresh is needed because the previously checked row must also rebind to clear
        // its check.
        notifyDataSetChanged();
    }
}

/*
 * Shows selectable category chips and keeps a list of the ids of checked categories. A tap is
 * applied by calling changeState with the row position, which stores it in pos and rebinds all
 * rows. The bind of that row flips its check flag, adds or removes its id, and resets pos. Every
 * bind then hands the same list instance to the getCatory callback.
 */
package com.lm.sqi.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.MerchantEntryBean;

import java.util.ArrayList;
import java.util.List;

public class MerchantEntryAdapter extends BaseQuickAdapter<MerchantEntryBean.Category, BaseViewHolder> {
    /**
     * A value of -1 means no tap is waiting to be applied, so no bind toggles anything until
     * changeState is called.
     */
    private int pos = -1;
    private getCatory getCatory;
    private List<String> stringList;

    public interface getCatory {
        void getCategory(List<String> stringList);
    }

    public MerchantEntryAdapter(List<MerchantEntryBean.Category> data, getCatory mCatory) {
        super(R.layout.activity_merchant_entry_item4_child, data);
        getCatory = mCatory;
        stringList = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantEntryBean.Category item) {
        if (pos == helper.getAdapterPosition()) {
            // pos is cleared before toggling so that a later rebind of the same row, such as after
            // scrolling, does not flip it back.
            pos = -1;
            item.setCheck(!item.isCheck());
            if (item.isCheck()) {
                stringList.add(item.get_id());
            } else {
                stringList.remove(item.get_id());
            }
        }
        // This runs on every bind, not only after a toggle, so one refresh can call the callback
        // many times with an unchanged list.
        getCatory.getCategory(stringList);

        helper
                .setText(R.id.tv_service_name, item.getTitle())
                .setTextColor(R.id.tv_service_name, item.isCheck() ? mContext.getResources().getColor(R.color.color_ff4546) : mContext.getResources().getColor(R.color.black));

        helper.getView(R.id.tv_service_name).setBackground(item.isCheck() ? mContext.getResources().getDrawable(R.drawable.bg_color_fssf4546_line) :
                mContext.getResources().getDrawable(R.drawable.bg_color_eeeeee));

    }

    public void changeState(int position) {
        this.pos = position;
        notifyDataSetChanged();
    }
}

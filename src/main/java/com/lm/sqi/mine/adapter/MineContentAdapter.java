/*
 * Binds a mixed list with three registered layouts, but convert only does work for type 2, the
 * order section. That section's more link and four status tiles each open the order list route.
 * Types 3 and 4 inflate item_mine_content_img and item_mine_content_other and get no binding here.
 */
package com.lm.sqi.mine.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.MineContentMultiBean;

import java.util.List;

public class MineContentAdapter extends BaseMultiItemQuickAdapter<MineContentMultiBean, BaseViewHolder> {

    public MineContentAdapter(List<MineContentMultiBean> data) {
        super(data);
        addItemType(3, R.layout.item_mine_content_img);
        addItemType(2, R.layout.item_mine_content_order);
        addItemType(4, R.layout.item_mine_content_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineContentMultiBean item) {
        // Only type 2 is handled. Unlike MineAdapter, no count badges or ll_pj listener are set
        // here, so those views keep their layout defaults.
        if(item.getItemType() ==2){
            //处理我的订单item
            helper.getView(R.id.ll_order_more).setOnClickListener(view -> {
                ARouter.getInstance().build("/mine/OrderListActivity").navigation();//查看更多订单
            });
            // pos values 0 to 3 pick the list tab, while the more link at ll_order_more opens the
            // route with no pos.
            helper.getView(R.id.ll_pending_payment).setOnClickListener(view -> {
                ARouter.getInstance().build("/mine/OrderListActivity").withInt("pos",0).navigation();//跳转到待付款
            });
            helper.getView(R.id.ll_received).setOnClickListener(view -> {
                ARouter.getInstance().build("/mine/OrderListActivity").withInt("pos",1).navigation();//跳转到已经收货
            });
            helper.getView(R.id.ll_done).setOnClickListener(view -> {
                ARouter.getInstance().build("/mine/OrderListActivity").withInt("pos",2).navigation();//跳转到交易完成
            });
            helper.getView(R.id.ll_cancle).setOnClickListener(view -> {
                ARouter.getInstance().build("/mine/OrderListActivity").withInt("pos",3).navigation();//跳转到订单取消
            });
        }
    }

}

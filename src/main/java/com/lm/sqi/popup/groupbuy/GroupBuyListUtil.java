/*
 * Shows a popup listing the open group-buy offers for a product, paged in from the mall model.
 * show stores the context, anchor and product id and finds the title and list views, which
 * initAdapter needs. initAdapter then builds the full-list adapter and requests the first page
 * before the popup is shown. Tapping an offer closes this popup and opens the single-offer dialog
 * for that offer's id. All state lives in the singleton and is replaced on each show.
 */
package com.lm.sqi.popup.groupbuy;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.mall.activity.ProductDetailActivity;
import com.lm.sqi.mall.entity.ProductDetailGroup;
import com.lm.sqi.mall.mvp.model.MallModel;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;

import java.util.ArrayList;

/**
 * 描    述：拼单列表弹窗
 */
public class GroupBuyListUtil {
    private CustomPopWindow popWindow;
    private ProductDetailActivity detailActivity;
    private View mLayoutPopup;//当前显示窗口的视图
    private static GroupBuyListUtil buyListUtil;
    private Context context;
    private GroupBuyAdapter buyAdapter;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    /**
     * initAdapter resets this to 0, so the first request asks for page 0.
     */
    private int page = 1;
    private int page_size = 10;
    private String product_id;

    private GroupBuyListUtil() {

    }

    public static GroupBuyListUtil getInstance() {
        if (buyListUtil == null) {
            buyListUtil = new GroupBuyListUtil();
        }
        return buyListUtil;
    }

    public void show(Context context, View mLayoutPopup, BaseContract.BaseView baseView,String product_id) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pop_group_buy_item, null);
        this.context = context;
        this.mLayoutPopup = mLayoutPopup;
        this.product_id = product_id;
        tvTitle = contentView.findViewById(R.id.tv_title);
        recyclerView = contentView.findViewById(R.id.rv_list);
        initAdapter();
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        // The close lambda reads popWindow when clicked, after the builder below has assigned it.
        ivClose.setOnClickListener(view -> popWindow.dissmiss());

        //创建并显示popWindow
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f) // 控制亮度
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(mLayoutPopup, Gravity.CENTER, 0, 0);
    }


    private void initAdapter() {
        tvTitle.setText("正在拼单");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0,0));

        // The constructor ignores the 0 passed here; any two-argument call yields full-list mode.
        buyAdapter = new GroupBuyAdapter(new ArrayList<>(), 0);
        buyAdapter.setEnableLoadMore(true);
        recyclerView.setAdapter(buyAdapter);

        buyAdapter.setOnItemClickListener((adapter, view, position) -> {
            popWindow.dissmiss();
            ProductDetailGroup.ListBean dataBean = (ProductDetailGroup.ListBean) adapter.getData().get(position);
            new GroupBuyUtil().show(context,mLayoutPopup,null,dataBean.get_id());
        });

        buyAdapter.setOnLoadMoreListener(() -> {
            page++;
            // This compares all items loaded so far with the page size, so once ten or more are
            // loaded, each scroll to the end requests the next page and ending the list is left to
            // onSuccess.
            if (buyAdapter.getData().size() < page_size) {
                buyAdapter.loadMoreEnd(true);
            } else {
                getData(page, page_size,product_id);
            }

        }, recyclerView);
         page = 0;
        getData(page, page_size,product_id);
    }

    public void getData(int page, int page_size,String product_id) {
        // The page_size parameter shadows the field; a reply shorter than it, for example 4 of 10,
        // ends paging, while a full page keeps load-more enabled.
        MallModel.getInstance().getGroupList(product_id,page, page_size, new BaseObserver<BaseResponse<ProductDetailGroup>, ProductDetailGroup>(null) {
            @Override
            protected void onSuccess(ProductDetailGroup t) {
                buyAdapter.addData(t.getData());
                if (t.getData().size() < page_size) {
                    buyAdapter.loadMoreEnd(true);
                } else {
                    buyAdapter.loadMoreComplete();
                }
            }
        });
    }
}

/*
 * Shows a paged, two-column product list under an image banner, with a popup for filtering by
 * price range. initWidget hands the list view, adapter and refresh layout to the base list
 * activity, then asks the presenter for banner and price-range data, which comes back through
 * getDataTop. Pull-to-refresh, paging through loadListData, and the popup's confirm button all
 * request the list with the current min_price and max_price, so a confirmed range also applies to
 * later pages. Each page arrives in getDataList, which keeps the list field in step with the
 * adapter so that item clicks can look up the product id by position.
 */
package com.lm.sqi.newa;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lm.sqi.R;
import com.lm.sqi.bean.MianFeiGouBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.mall.GlideImageLoader;
import com.lm.sqi.mall.entity.XingYunGouTopEntity;
import com.lm.sqi.mall.mvp.contract.MianFeiGouAllContract;
import com.lm.sqi.mall.mvp.presenter.MianFeiGouPresenter;
import com.lm.sqi.newa.adapter.MianFeiGouList2Adapter;
import com.lm.sqi.newa.adapter.PriceGridMFAdapter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.CheckCircleUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MianFeiGouActivity extends BaseMvpListActivity2<MianFeiGouAllContract.View, MianFeiGouAllContract.Presenter> implements MianFeiGouAllContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.banner_home)
    Banner banner;
    @BindView(R.id.tv_line)
    TextView tv_line;


    private MianFeiGouList2Adapter mAdapter;

    /**
     * Banner entries in the same order as the image URLs given to the banner, so a banner click
     * index picks the entry whose type and link decide where to go.
     */
    List<XingYunGouTopEntity.DataBean.SwiperBean> listYImg = new ArrayList<>();

    List<String> listImg = new ArrayList<>();
    /**
     * Copy of the adapter's rows, replaced on a refresh and appended on later pages; item clicks
     * read product ids from it.
     */
    List<MianFeiGouBean.DataBean> list = new ArrayList<>();
    /**
     * Preset price ranges shared with the popup's grid adapter, so their select flags carry over
     * from one opening of the popup to the next.
     */
    List<XingYunGouTopEntity.DataBean.PriceBean> listPrice = new ArrayList<>();

    /**
     * Price bounds sent with every list request; both stay 0 until the user confirms a range in
     * the popup.
     */
    int min_price = 0;
    int max_price = 0;

    @Override
    public int getContentId() {
        return R.layout.activity_mianfeigou;
    }

    @Override
    public MianFeiGouAllContract.Presenter createPresenter() {
        return new MianFeiGouPresenter();
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((view, action, extra) -> finish());

        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvCategory.setLayoutManager(mLayoutManager);
        mAdapter = new MianFeiGouList2Adapter(new ArrayList<>());
        mRvCategory.setAdapter(mAdapter);
        // Reads the product id from list rather than from the adapter, so the two must hold the
        // same rows in the same order.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", list.get(position).get_id()).navigation());

        // Sets the base list activity's refresh layout, adapter and list view before its
        // initWidget runs.
        rlRefreshLayout = mSmartRefresh;
        this.adapter = mAdapter;
        this.recyclerView = mRvCategory;
        super.initWidget();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                //----------------轮播点击事件-------------------------
                onItemClickListener(listYImg, i);
            }
        });
        mPresenter.getDataTop();

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 with the current price bounds; finishRefresh is called at
                // once, not when the data arrives.
                page = 1;
                isRefresh = true;
                mPresenter.getDataList(isRefresh, null, page, pageSize, min_price, max_price);
                mSmartRefresh.finishRefresh();
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object object, int page, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.getDataList(isRefresh, null, page, pageSize, min_price, max_price);
    }

    //轮播点击事件
    private void onItemClickListener(List<XingYunGouTopEntity.DataBean.SwiperBean> list, int pos) {
        XingYunGouTopEntity.DataBean.SwiperBean swiperBean = list.get(pos);
        new Gson().toJson(swiperBean);

        switch (swiperBean.getType()) {
            case "1":  //公告
                ARouter.getInstance().build("/mall/noticeDetailActivity").withString("_id", swiperBean.getLink_url()).navigation();
                break;
            case "2": //外部链接
                ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", swiperBean.getLink_url()).navigation();
                break;
            case "3": //产品
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", swiperBean.getLink_url()).navigation();
                break;
            case "4":

                break;
            case "5"://预售专区
                ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7": //抢单专区
                ToastUtils.showShort("抢单专区");
                break;
            case "8": //积分商城
                startActivity(new Intent(this, JiFenShopActivity.class));
                break;
            case "9":
                startActivity(new Intent(this, WuZheActivity.class));
                break;
            case "11":
                startActivity(new Intent(this, MianFeiGouActivity.class));
                break;

        }
    }

    @Override
    public void getDataTop(XingYunGouTopEntity entity) {
        listPrice.clear();
        listPrice.addAll(entity.getData().getPrice());
        listYImg.clear();
        listYImg.addAll(entity.getData().getSwiper());
        banner.setImageLoader(new GlideImageLoader());
        for (XingYunGouTopEntity.DataBean.SwiperBean swiper : entity.getData().getSwiper()) {
            listImg.add(swiper.getImg_url());
        }
        banner.setImages(listImg);
        banner.start();

    }

    @Override
    public void getDataList(MianFeiGouBean bean) {
        // Load-more is turned on only after a refresh that returns a full page, because a shorter
        // first page means there are no more pages.
        if (isRefresh) {
            if (bean.getData().size() >= pageSize) {
                initLoadMore();
            }
        }
        if (isRefresh) {
            mAdapter.setNewData(bean.getData());
            list.clear();
            list.addAll(bean.getData());
        } else {
            list.addAll(bean.getData());
            mAdapter.addData(bean.getData());
        }

        // A page shorter than pageSize is taken as the last one.
        if (bean.getData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        }
        if (bean.getData().size() <= 0) {
            mAdapter.setEmptyView(getEmptyView());
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Inflated with no parent each time it is needed.
     */
    private View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }

    @OnClick({R.id.ll_shaixuan})
    public void toShaiXuan() {
        shaiXuanDialog();
    }

    /**
     * Kept so the confirm button can dismiss the popup; it is replaced each time the popup opens.
     */
    CustomPopWindow mPopWindow;

    public void shaiXuanDialog() {
        // The popup drops down below tv_line, and touches outside it do not close it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_shaixuan, null);
        handleView(inflate);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(inflate)
                .setOutsideTouchable(false)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.cart_alex_dialog_anim_shaixuan)
                .create()
                .showAsDropDown(tv_line);
    }

    private int isSelect = -1;  //index of the selected price range, -1 when none

    /**
     * Wires the reset button, the confirm button and the grid of a newly inflated popup. The grid
     * adapter shares listPrice, so flag changes show once notifyDataSetChanged is called.
     */
    public void handleView(View inflate) {
        EditText et_di = inflate.findViewById(R.id.et_di);
        EditText et_gao = inflate.findViewById(R.id.et_gao);
        GridView gridView = inflate.findViewById(R.id.gridView);
        TextView tvReset = inflate.findViewById(R.id.tv_chongzhi);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);
        PriceGridMFAdapter adapter = new PriceGridMFAdapter(this, listPrice);
        gridView.setAdapter(adapter);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the inputs and every selection flag, but min_price, max_price and
                // the shown list stay as they are until confirm.
                et_di.setText("");
                et_gao.setText("");
                et_di.setEnabled(true);
                et_gao.setEnabled(true);
                for (int i = 0; i < listPrice.size(); i++) {
                    listPrice.get(i).setSelect(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim1 = et_gao.getText().toString().trim();
                String trim = et_di.getText().toString().trim();
                // Both fields must be filled and the upper one must not be "0". Both numbers are
                // parsed before either bound is assigned, so a bad entry leaves the old bounds in
                // place. Example: "10" and "50" set min 10 and max 50 and reload page 1, while
                // "abc" only shows the toast.
                if (!TextUtils.isEmpty(trim1) && !TextUtils.isEmpty(trim) && !"0".equals(trim1)) {
                    int newMax;
                    int newMin;
                    try {
                        newMax = Integer.valueOf(trim1);
                        newMin = Integer.valueOf(trim);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的价格区间");
                        return;
                    }
                    max_price = newMax;
                    min_price = newMin;
                    mPopWindow.dissmiss();
                    page = 1;
                    isRefresh = true;
                    mPresenter.getDataList(isRefresh, null, page, pageSize, min_price, max_price);
                    mSmartRefresh.finishRefresh();
                } else {
                    ToastUtils.showShort("请输入正确的价格区间");
                }

            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the last flagged range. If no range is flagged, isSelect keeps its earlier
                // value, which is -1 after any deselect or switch.
                for (int i = 0; i < listPrice.size(); i++) {
                    if (listPrice.get(i).getSelect()) {
                        isSelect = i;
                    }
                }
                // Clicking the selected range clears its flag but copies its bounds into the
                // fields and leaves them editable.
                if (isSelect >= 0 && isSelect == position) {
                    listPrice.get(position).setSelect(false);
                    et_di.setEnabled(true);
                    et_gao.setEnabled(true);
                    et_di.setText("" + listPrice.get(position).getMin_price());
                    et_gao.setText("" + listPrice.get(position).getMax_price());
                    isSelect = -1;
                } else if (isSelect >= 0 && isSelect != position) {
                    listPrice.get(isSelect).setSelect(false);
                    listPrice.get(position).setSelect(true);
                    et_di.setEnabled(false);
                    et_gao.setEnabled(false);
                    et_di.setText("" + listPrice.get(position).getMin_price());
                    et_gao.setText("" + listPrice.get(position).getMax_price());
                    isSelect = -1;
                } else {
                    listPrice.get(position).setSelect(true);
                    et_di.setEnabled(false);
                    et_gao.setEnabled(false);
                    et_di.setText("" + listPrice.get(position).getMin_price());
                    et_gao.setText("" + listPrice.get(position).getMax_price());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public MianFeiGouAllContract.View createView() {
        return this;
    }

    @Override
    protected void processLogic() {

    }
}

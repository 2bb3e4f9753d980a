/*
 * Lists one zone's products two to a row, with pull-to-refresh and paging. loadListData, an
 * override of the inherited list screen, sends each page request. On start the activity reads the
 * route extras, sets up the grid and asks the presenter for the price presets. Each list reply
 * goes to getDataList, which either replaces or appends rows. The filter popup changes min_price
 * and max_price, every later page request sends them with the zone type, and a confirmed range
 * starts again from page one.
 */
package com.lm.sqi.newa;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.mall.adapter.HuoYueListAdapter;
import com.lm.sqi.mall.adapter.HuoYueMFAdapter;
import com.lm.sqi.mall.entity.HuoYueBean;
import com.lm.sqi.mall.entity.HuoYueTopBean;
import com.lm.sqi.mall.mvp.contract.HuoYueContract;
import com.lm.sqi.mall.mvp.presenter.HuoYuePresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换券专区 / 贡献值专区: the route's "type" ("11" or "12") picks the zone and "title" names it; a
 * two-column product grid with paging and a price-range filter popup.
 */
@Route(path = "/huoyue/HuoYueActivity")
public class HuoYueActivity extends BaseMvpListActivity2<HuoYueContract.View, HuoYueContract.Presenter> implements HuoYueContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_line)
    TextView tv_line;

    private HuoYueListAdapter mAdapter;
    /**
     * Mirror of the adapter's rows in the same order, so an item click can read the product id by
     * position.
     */
    List<HuoYueBean.DataBean> list = new ArrayList<>();
    /**
     * Price presets from getDataTop. The popup's grid adapter is given this same list, and the
     * entries' select flags mark the chosen preset.
     */
    List<HuoYueTopBean.DataBean.PriceBean> listPrice = new ArrayList<>();

    private String type;
    /**
     * The confirmed price range, sent with every list request; a min of "0" sends no range.
     */
    String min_price = "0";
    String max_price = "0";

    @Override
    public int getContentId() {
        return R.layout.activity_huoyue_zone;
    }

    @Override
    public HuoYueContract.Presenter createPresenter() {
        return new HuoYuePresenter();
    }

    @Override
    public HuoYueContract.View createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        // type goes with every request. It is null if the route carries no such extra.
        type = getIntent().getStringExtra("type");
        titlebar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        titlebar.setListener((view, action, extra) -> finish());

        mRvCategory.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new HuoYueListAdapter(new ArrayList<>());
        mRvCategory.setAdapter(mAdapter);
        // position indexes list, which getDataList keeps in step with the adapter's rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", list.get(position).get_id()).navigation());

        // The inherited list fields get this screen's views before super.initWidget() runs, so
        // that call sees them and not unset fields.
        rlRefreshLayout = mSmartRefresh;
        this.adapter = mAdapter;
        this.recyclerView = mRvCategory;
        super.initWidget();

        // The price presets are asked for once here; the product pages come through loadListData.
        mPresenter.getDataTop(type);
    }

    @Override
    public void loadListData(boolean isRefresh, Object object, int page, int pageSize) {
        // Remembered so getDataList knows whether the reply replaces the rows or is appended to
        // them.
        this.isRefresh = isRefresh;
        mPresenter.getDataList(isRefresh, mSmartRefresh, page, pageSize, min_price, max_price, type);
    }

    @Override
    public void getDataTop(HuoYueTopBean data) {
        // Refilled in place rather than replaced, because the popup's grid adapter works on this
        // same list object.
        listPrice.clear();
        listPrice.addAll(data.getData().getPrice());
    }

    @Override
    public void getDataList(HuoYueBean bean) {
        // A full first page means more may follow, so loading more is switched on. With pageSize
        // 10, a refresh reply of 10 items switches it on and one of 4 does not.
        if (isRefresh && bean.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(bean.getData());
            list.clear();
            list.addAll(bean.getData());
        } else {
            list.addAll(bean.getData());
            mAdapter.addData(bean.getData());
        }
        // A short page, for example 4 of 10, marks the end of the list.
        if (bean.getData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        }
        // An empty reply shows the empty view; any other reply closes the current load-more round.
        if (bean.getData().size() <= 0) {
            mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null));
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnClick(R.id.ll_shaixuan)
    public void toShaiXuan() {
        shaiXuanDialog();
    }

    CustomPopWindow mPopWindow;

    /**
     * A new popup and view are built on every tap. Only the preset flags in listPrice carry over
     * from the last opening.
     */
    public void shaiXuanDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_shaixuan, null);
        handleView(inflate);
        // Kept in a field so the confirm button can dismiss this popup.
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

    /**
     * A preset range fills and locks both fields; tapping it again unlocks them.
     */
    public void handleView(View inflate) {
        EditText et_di = inflate.findViewById(R.id.et_di);
        EditText et_gao = inflate.findViewById(R.id.et_gao);
        GridView gridView = inflate.findViewById(R.id.gridView);
        HuoYueMFAdapter adapter = new HuoYueMFAdapter(this, listPrice);
        gridView.setAdapter(adapter);
        inflate.findViewById(R.id.tv_chongzhi).setOnClickListener(v -> {
            et_di.setText("");
            et_gao.setText("");
            et_di.setEnabled(true);
            et_gao.setEnabled(true);
            // Clears every preset's flag, so the grid shows none chosen.
            for (HuoYueTopBean.DataBean.PriceBean price : listPrice) {
                price.setSelect(false);
            }
            adapter.notifyDataSetChanged();
        });
        inflate.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String max = et_gao.getText().toString().trim();
            String min = et_di.getText().toString().trim();
            // Accepted only when both fields are filled and the maximum is not exactly "0". Min
            // "100" with max "500" is stored and sent. An empty field or a max of "0" keeps the
            // old range and shows a toast.
            if (!TextUtils.isEmpty(max) && !TextUtils.isEmpty(min) && !"0".equals(max)) {
                max_price = max;
                min_price = min;
                mPopWindow.dissmiss();
                // A new range restarts at page one as a refresh, so the reply replaces the rows.
                page = 1;
                isRefresh = true;
                mPresenter.getDataList(isRefresh, mSmartRefresh, page, pageSize, min_price, max_price, type);
            } else {
                ToastUtils.showShort("请输入正确的价格区间");
            }
        });
        gridView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // selected is the tapped preset's flag before the tap. Tapping an unchosen preset
            // clears the others, chooses it and disables both fields. Tapping the chosen one
            // unchooses it and enables the fields. Either way both fields take its min and max,
            // and they stay editable once it is unchosen.
            boolean selected = listPrice.get(position).getSelect();
            for (HuoYueTopBean.DataBean.PriceBean price : listPrice) {
                price.setSelect(false);
            }
            listPrice.get(position).setSelect(!selected);
            et_di.setEnabled(selected);
            et_gao.setEnabled(selected);
            et_di.setText(listPrice.get(position).getMin_price());
            et_gao.setText(listPrice.get(position).getMax_price());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void processLogic() {

    }
}

/*
 * Shows a money string and a two-column grid of category entries, each of which opens a routed
 * screen when tapped. getInstance packs both values into the argument Bundle under "money" and
 * "data". processLogic builds the adapter first, then reads the two values back and pushes them
 * into the views through notifyData. updateArguments rewrites the fields and the Bundle under the
 * same keys without touching the views, since notifyData is reached only from processLogic.
 */
package com.lm.sqi.mine.frament;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvc.BaseMvcFragment;
import com.lm.sqi.mine.adapter.PartnerItemAdapter;
import com.lm.sqi.mine.bean.PartnerItemCategoryBean;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;

import java.util.ArrayList;

/**
 * 类描述:我的伙伴
 */
public class PartnerItemFragment extends BaseMvcFragment implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tv_partner_money)
    TextView tvPartnerMoney;
    @BindView(R.id.rlv_partner_categary)
    RecyclerView rlvPartnerCategary;

    /**
     * Replaced by an empty list in initAdapter and then by the Bundle's list; it stays that empty
     * list when the fragment has no arguments.
     */
    private ArrayList<PartnerItemCategoryBean> data;

    private PartnerItemAdapter adapter;

    private String money;


    @Override
    public int getContentId() {
        return R.layout.fragment_partner;
    }

    @Override
    protected void initWidget() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {
        // The adapter must exist before the null-arguments early return, so the grid is always
        // attached, just empty, when nothing was passed.
        initAdapter();
        Bundle arg = getArguments();
        if (arg == null) {
            return;
        }
        money = arg.getString("money");
        // Unchecked cast: the value is whatever getInstance or updateArguments stored under
        // "data".
        data = (ArrayList<PartnerItemCategoryBean>) arg.getSerializable("data");

        notifyData();
    }

    private void notifyData() {
        tvPartnerMoney.setText(money);
        adapter.setNewData(data);
    }

    private void initAdapter() {
        adapter = new PartnerItemAdapter(data = new ArrayList<>());
        rlvPartnerCategary.setLayoutManager(new GridLayoutManager(mContext, 2));
        rlvPartnerCategary.addItemDecoration(new SpacesItemDecoration(15, 15));

        adapter.setOnItemClickListener(this);
        rlvPartnerCategary.setAdapter(adapter);
    }

    public static PartnerItemFragment getInstance(String money, ArrayList<PartnerItemCategoryBean> data) {
        PartnerItemFragment instance = new PartnerItemFragment();
        Bundle arg = new Bundle();
        arg.putString("money", money);
        arg.putSerializable("data", data);
        instance.setArguments(arg);
        return instance;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the clicked adapter's own list, so position indexes the data set
        // last passed to setNewData; the route and the title, inter and source strings all come
        // from that bean.
        PartnerItemCategoryBean bean = (PartnerItemCategoryBean) adapter.getData().get(position);

        withValueActivity(bean.getArouter())
                .withString("type", bean.getInter())
                .withString("module", "Log")
                .withString("topbar_title", bean.getTitle())
                .withString("type2", bean.getSource())
                .navigation();
    }

    public void updateArguments(String money, ArrayList<PartnerItemCategoryBean> data) {
        this.money = money;
        this.data = data;
        Bundle arg = getArguments();
        if (arg != null) {
            arg.putString("money", money);
            arg.putSerializable("data", data);
        }
    }
}

/*
 * Shows a team count and ratio, a two-column grid of categories and a vertical list of the
 * selected category's parts. getInstance stores a count bean and a category list in the arguments.
 * initWidget creates both adapters, and processLogic reads the arguments, fills the header text
 * and selects the first category. Tapping another category swaps the parts through notifyPartData,
 * which adds a footer the first time a non-empty list is shown. The footer opens a deal list for
 * whichever category is selected when it is tapped.
 */
package com.lm.sqi.mine.frament;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvc.BaseMvcFragment;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.TeamItemCategoryAdapter;
import com.lm.sqi.mine.adapter.TeamItemPartAdapter;
import com.lm.sqi.mine.bean.TeamItemCategoryBean;
import com.lm.sqi.mine.bean.TeamItemNumBean;
import com.lm.sqi.mine.bean.TeamItemPartBean;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:我的团队
 */
public class TeamItemFragment extends BaseMvcFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_team_count)
    TextView tvTeamCount;
    @BindView(R.id.tv_team_count_ratio)
    TextView tvTeamCountRatio;
    @BindView(R.id.rlv_team_categary)
    RecyclerView rlvTeamCategary;
    @BindView(R.id.rlv_team_part)
    RecyclerView rlvTeamPart;

    /**
     * Despite the name, holds the count bean: getNum fills the count text and getStr the ratio
     * text.
     */
    private TeamItemNumBean money;

    private List<TeamItemCategoryBean> category;

    private List<TeamItemPartBean> partBeans;

    private TeamItemCategoryAdapter categoryAdapter;
    private TeamItemPartAdapter partAdapter;
    /**
     * source and title track the selected category and are read by the footer's click handler at
     * click time.
     */
    private String source;
    private String title;
    private RelativeLayout rl_foot;
    /**
     * Set once the footer has been added, so switching categories never stacks a second footer;
     * nothing resets it.
     */
    private boolean isAdd = false;
    @Override
    public int getContentId() {
        return R.layout.fragment_team;
    }
    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {
        initCategoryAdapter();
        initPartAdapter();
        AView.Companion.setStatusBar(getActivity(), false, Color.parseColor("#2D2C34"));
    }

    @Override
    protected void processLogic() {
        Bundle arg = getArguments();
        // "money" must be present since getNum is called on it right away; a missing "data" list
        // is handled in notifyData.
        money = (TeamItemNumBean) arg.getSerializable("money");
        category = (List<TeamItemCategoryBean>) arg.getSerializable("data");


        tvTeamCount.setText(money.getNum());
        tvTeamCountRatio.setText(money.getStr());
        // notifyData uses both adapters, so initWidget must have run before this point.
        notifyData();
    }

    private void initCategoryAdapter() {

        // category is still unset here; the real list arrives later through setNewData in
        // notifyData.
        categoryAdapter = new TeamItemCategoryAdapter(category);
        rlvTeamCategary.setLayoutManager(new GridLayoutManager(mContext, 2));
        rlvTeamCategary.addItemDecoration(new SpacesItemDecoration(25, 20));

        categoryAdapter.setOnItemClickListener(this);
        rlvTeamCategary.setAdapter(categoryAdapter);
    }

    private void initPartAdapter() {

        partAdapter = new TeamItemPartAdapter(partBeans);
        rlvTeamPart.setLayoutManager(new LinearLayoutManager(mContext));
        rlvTeamPart.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mContext)
                .setDividerColor(R.color.bottom_line)
                .setDividerPadding(18)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvTeamPart.setAdapter(partAdapter);
    }


    public static TeamItemFragment getInstance(TeamItemNumBean money, ArrayList<TeamItemCategoryBean> data) {
        TeamItemFragment instance = new TeamItemFragment();
        Bundle arg = new Bundle();
        arg.putSerializable("money", money);
        arg.putSerializable("data", data);
        instance.setArguments(arg);
        return instance;
    }

    private void notifyData() {
        // With no categories both lists stay as created and nothing is selected.
        if (category == null || category.isEmpty()) {
            return;
        }

        categoryAdapter.setNewData(category);
        // The first category is the default: its parts, source and title become current,
        // consistent with setSelected(0).
        partBeans = category.get(0).getList();
        source = category.get(0).getSource();
        title = category.get(0).getTitle();
        categoryAdapter.setSelected(0);
        notifyPartData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeamItemCategoryBean bean = (TeamItemCategoryBean) adapter.getData().get(position);

        source = bean.getSource();
        title = bean.getTitle();
        // A category without a list gets an empty one, so notifyPartData still replaces the
        // previous category's parts instead of returning early. Example: tapping position 1 whose
        // getList is null shows an empty parts list and highlights item 1.
        partBeans = bean.getList() == null ? new ArrayList<>() : bean.getList();

        notifyPartData();
        categoryAdapter.setSelected(position);

    }

    private void notifyPartData() {
        // Only notifyData can pass a null parts list (first category without one); the list stays
        // empty then. onItemClick passes an empty list instead.
        if (partBeans == null) {
            return;
        }
        partAdapter.setNewData(partBeans);
        if (!(partBeans.size() < 1 || isAdd)) {//没有数据时不加页脚
            // Example: the first category has 3 parts, so the footer is added and isAdd is set; a
            // later category with 5 parts only replaces the rows.
            partAdapter.addFooterView(getFooterView());
            isAdd = true;
        }
    }

    private View getFooterView() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout root's own params are dropped; width and height
        // are set explicitly before returning.
        View view = inflater.inflate(R.layout.footer_view, null);
        rl_foot = view.findViewById(R.id.rl_foot);
        // The lambda reads title and source when clicked, not when the footer is built, so it
        // follows the current selection.
        rl_foot.setOnClickListener(v ->
                withValueActivity("/mine/DealListActivity")
                        .withString("type", "1015")
                        .withString("module", "Log")
                        .withString("topbar_title", title)
                        .withString("type2", source)
                        .navigation()
        );
        view.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

}

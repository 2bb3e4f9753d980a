/*
 * Shows the signed-in user's profile page. The header holds avatar, name, level and balance and
 * coupon fields, a horizontal strip of top entries sits at the head of a vertical content list,
 * and shortcuts open detail screens by route. initWidget builds the content adapter, attaches the
 * strip and wires the clicks. Each updateUI then asks the presenter for data, and getDataSuccess
 * stores the response in bean, copies uid and nickname into the App model, and refreshes the
 * header, the strip and the list. nickName and bean are shared with the settings click, which
 * reads whatever the last response left.
 */
package com.lm.sqi.mine.frament;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gushenge.atools.util.AView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpFragment;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.component_base.widget.CircleImageView.CircleImageView;
import com.lm.sqi.mine.adapter.MineAdapter;
import com.lm.sqi.mine.adapter.MineTopAdapter;
import com.lm.sqi.mine.bean.MineContentMultiBean;
import com.lm.sqi.mine.bean.MineTotalBean;
import com.lm.sqi.mine.mvp.contract.MineContract;
import com.lm.sqi.mine.mvp.presenter.MinePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class MineFragment extends BaseMvpFragment<MineContract.View, MineContract.Presenter> implements MineContract.View {
    @BindView(R.id.tv_member_num)
    TextView tv_member_num;
    @BindView(R.id.tv_member_new)
    TextView tv_member_new;
    @BindView(R.id.rlv_mine)
    RecyclerView rlvMine;
    @BindView(R.id.iv_user_head)
    CircleImageView iv_user_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_coin_price)
    TextView tv_coin_price;
    @BindView(R.id.iv_user_level)
    TextView iv_user_level;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.iv_coin)
    CircleImageView circleImageView;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_jfien)
    TextView tv_jfien;
    @BindView(R.id.tv_yuandou)
    TextView tv_yuandou;

    @BindView(R.id.tv_yuandou_zhuanzeng)
    TextView tv_yuandou_zhuanzeng;
    @BindView(R.id.tv_quan_size)
    TextView tv_quan_size;
    @BindView(R.id.tv_shangpinquan)
    TextView tv_shangpinquan;
    @BindView(R.id.tv_gouwuquan)
    TextView tv_gouwuquan;
    @BindView(R.id.tv_qiandao_jifen)
    TextView tv_qiandao_jifen;

    @BindView(R.id.tv_fuli)
    TextView tv_fuli;

    /**
     * Flipped on every updateUI before the request goes out, so it reads true, false, true and so
     * on across calls. getDataSuccess closes the content adapter's load animation only when it
     * reads false, for example after the second or fourth updateUI.
     */
    private boolean notify = false;
    /**
     * Shown as the user name and passed to the settings screen. It is set from the App model in
     * updateUI when that name is non-empty, and from each response in notifyUserInfo, so it stays
     * null until one of those runs.
     */
    private String nickName;
    /**
     * List backing mineAdapter at construction; notifyContentAdapter points it at each response's
     * list instead.
     */
    private List<MineContentMultiBean> beanList;
    /**
     * Entries for the horizontal strip. It starts empty in getHeaderView and is replaced by each
     * response's top list before notifyUserInfo hands it to mineTopAdapter.
     */
    private List<MineTotalBean.Top> topData;

    private MineAdapter mineAdapter;
    private MineTopAdapter mineTopAdapter;
    /**
     * Last response from the presenter, null until the first getDataSuccess. The settings click
     * falls back to empty strings while it is null.
     */
    private MineTotalBean bean;


    @Override
    public int getContentId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initWidget() {
        //进页面状态栏美化兼容
        AView.Companion.setStatusBar(getActivity(),true,Color.parseColor("#ffffff"));
        // Creates mineAdapter and then, through getHeaderView, adds the top strip as its header
        // and wires the balance and coupon shortcuts.
        initContentAdapter();

        initTopListener();
    }

    /**
     * nickName and bean are read when the click happens, not when it is wired, so the settings
     * screen gets the latest values. Before any response, avatar and level are sent as empty
     * strings.
     */
    private void initTopListener() {
        //点击设置
        RxView.clicks(iv_setting)
                .compose(bindToLife())
                .subscribe(o -> withValueActivity("/mine/SettingActivity")
                        .withString("userName", nickName)
                        .withString("userHead", bean == null ? "" : bean.getAvatar())
                        .withString("userLevel", bean == null ? "" : bean.getLevel_img())
                        .navigation()
                );

    }


    /**
     * 初始化列表
     */
    private void initContentAdapter() {
        // The adapter is built over this empty list; later rows arrive through setNewData rather
        // than by filling this list.
        beanList = new ArrayList<>();

        mineAdapter = new MineAdapter(beanList, this);
        rlvMine.setLayoutManager(new LinearLayoutManager(mContext));

        rlvMine.setAdapter(mineAdapter);
        //初始化头部View
        getHeaderView();
    }

    @Override
    public MineContract.Presenter createPresenter() {

        return new MinePresenter();
    }

    @Override
    public MineContract.View createView() {
        return this;
    }

    @Override
    protected void updateUI() {
        super.updateUI();
        if (notify) {
            notify = false;
        } else {
            notify = true;
        }

        // Requests fresh data on every updateUI; the result comes back through getDataSuccess.
        mPresenter.getMineData();
        // Shows the cached nickname from the App model at once, so the name is filled before the
        // response arrives. An empty cached name leaves the current text unchanged.
        if (!StringUtils.isEmpty(App.getModel().getNick_name())){
            nickName = App.getModel().getNick_name();
            tv_username.setText(nickName);
        }
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getDataSuccess(MineTotalBean bean) {
        // Stored first because notifyUserInfo and notifyContentAdapter both read this.bean, and
        // the settings click reads it later.
        this.bean = bean;
        if (!notify)
            mineAdapter.closeLoadAnimation();
        // Copies the response's user id into the shared App model.
        App.getModel().setUid(bean.getUid());
        // Must be set before notifyUserInfo, which ends by pushing topData into the strip.
        topData = bean.getTop();
        notifyUserInfo();
        notifyContentAdapter();

    }

    private void notifyContentAdapter() {
        // From here beanList refers to the response's list, not the one given to the adapter in
        // initContentAdapter.
        beanList = bean.getData();
        // The first entry of the response is dropped before display, so entries A, B, C show as B,
        // C. An empty list leaves the adapter showing what it had.
        if (beanList.size() > 0) {
            beanList.remove(0);
            mineAdapter.setNewData(beanList);
        }
    }


    private void getHeaderView() {
        //头部
        ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), circleImageView);

        // The strip adapter starts empty; notifyUserInfo later swaps in the response's top
        // entries.
        topData = new ArrayList<>();
        mineTopAdapter = new MineTopAdapter(topData);
        // The top entries show in one row at the head of the content list.
        RecyclerView rlvTop = new RecyclerView(mContext);
        rlvTop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rlvTop.setAdapter(mineTopAdapter);
        // Adding a header needs mineAdapter, which initContentAdapter creates just before calling
        // this method.
        mineAdapter.addHeaderView(rlvTop);

        // Each shortcut opens its own route. Most pass a title and module "Log" to a detail list
        // screen; tv_gouwuquan and tv_fuli open their routes without extras.
        tv_jfien.setOnClickListener(view -> {

            ARouter.getInstance().build("/mine/JinEDetailListActivity")
                    .withString("topbar_title", "金额")
                    .withString("module", "Log")
                    .navigation();

        });

        tv_yuandou.setOnClickListener(view -> {
            ARouter.getInstance().build("/mine/DetailListActivity3")
                    .withString("topbar_title",  "赠送缘分")
                    .withString("module", "Log")
                    .navigation();
        });

        tv_yue.setOnClickListener(view -> {

            //我的余额
            ARouter.getInstance().build("/mine/DetailListActivity")
                    .withString("topbar_title", "我的余额")
                    .withString("module", "Log")
                    .navigation();
        });

        tv_yuandou_zhuanzeng.setOnClickListener(view -> {
            //奖励缘分
            ARouter.getInstance().build("/mine/DetailListActivity4")
                    .withString("topbar_title", "奖励缘分")
                    .withString("module", "Log")
                    .navigation();
        });

        tv_shangpinquan.setOnClickListener(view -> {
            ARouter.getInstance().build("/mine/DetailListActivity5")
                    .withString("topbar_title", "商品券")
                    .withString("module", "Log")
                    .navigation();
        });


        // Opens its route with no title or module extras.
        tv_gouwuquan.setOnClickListener(view -> {
            ARouter.getInstance().build("/mine/HuoYueActivity").
                    navigation();
        });


        tv_qiandao_jifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/DetailListActivity2")
                        .withString("topbar_title","签到积分")
                        .withString("module", "Log")
                        .navigation();
            }
        });

        tv_fuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/DuiHuanActivity")
                        .navigation();
            }
        });

    }



    private void notifyUserInfo() {
        // Fills the header from the response: the avatar URL goes to the image loader, and the
        // rest is set as text.
        ImageLoaderHelper.getInstance().load(mContext, bean.getAvatar(), iv_user_head);
        iv_user_level.setText(bean.level_title);
        // The response's nickname overwrites both nickName and the App model's cached name, which
        // updateUI shows first on the next refresh.
        nickName = bean.getNick_name();
        App.getModel().setNick_name(nickName);
        tv_username.setText(bean.getNick_name());
        tv_user_id.setText(bean.getIdentity());
//        会员
        tv_member_num.setText(bean.getAgent_level());
//        星级
        tv_member_new.setText(bean.getStar_level());
        tv_quan_size.setText(bean.getFree_num());


        // Builds two font spans: the response's str in white, then the coin price in red after a
        // space. For example, str "Price" and price "1.5" render as a white "Price" and a red "
        // 1.5".
        String text = "<font color=#ffffff>" + bean.getStr() + "</font>" + "<font color=#ff4546> " + bean.getCoin_price() + "</font>";

        // API 24 and above take a flags argument; older versions only offer the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_coin_price.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_coin_price.setText(Html.fromHtml(text));
        }


        // Pushes topData, already replaced in getDataSuccess, into the horizontal strip.
        mineTopAdapter.setNewData(topData);
    }

}

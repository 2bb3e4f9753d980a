/*
 * Hosts the experience-store category tabs. initWidget styles the title bar, wires its search and
 * city actions and starts a location request, while processLogic asks the presenter for
 * categories. The presenter answers through setTitle, which collects the titles and lets initTitle
 * build one ExperiencePageFragment per category into a ViewPager tied to the tab strip. A location
 * result writes the city into the title bar and stores coordinates and city on the shared App
 * model. mTitles and mCategoryBeans are filled together in setTitle and must stay index-aligned,
 * because initTitle reads both with the same index.
 */
package com.lm.sqi.experience.fragment;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.androidkun.xtablayout.XTabLayout;
import com.gushenge.atools.util.AView;
import com.zenrefen.amaplibrary.AMapHelper;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.adapter.BaseFragmentAdapter;
import com.lm.sqi.component_base.base.mvp.BaseMvpFragment;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.experience.arouter.ExperienceRouter;
import com.lm.sqi.experience.entity.ExperienceTitleEntity;
import com.lm.sqi.experience.mvp.contract.ExperienceFragmentContract;
import com.lm.sqi.experience.mvp.presenter.ExperienceFragmentPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ExperienceFragment extends BaseMvpFragment<ExperienceFragmentContract.View, ExperienceFragmentContract.Presenter>
        implements ExperienceFragmentContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitlebar;
    @BindView(R.id.tab_news)
    XTabLayout mTabNews;
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    @BindView(R.id.ivSend)
    ImageView ivSend;

    /**
     * Request code that onRequestPermissionsResult compares before starting a location fix.
     */
    private static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 0;


    private List<String> mTitles;
    private List<ExperienceTitleEntity.CategoryBean> mCategoryBeans;

    @Override
    public int getContentId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initWidget() {
        ivSend.setVisibility(View.GONE);
        AView.Companion.setStatusBar(getActivity(), true, Color.parseColor("#ffffff"));
        // The centre title text comes from the menu_4 value on the shared App model.
        String menu_4 = App.getModel().getMenu_4();
        mTitlebar.getCenterTextView().setText(menu_4);
        mTitlebar.getRightImageButton().setImageResource(R.mipmap.home_nav_icon_search_w);
        // Action 4 opens the store search screen and action 1 runs location again; any other
        // action is ignored.
        mTitlebar.setListener((v, action, extra) -> {
            switch (action) {
                case 4:
                    //搜索
                    gotoActivity(ExperienceRouter.ExperienceStoreSearchListActivity);
                    break;
                case 1:
                    //城市
                    location();
                    break;
            }
        });
        // Location is requested at once, so the city label fills without a tap.
        location();
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    /**
     * Builds one page fragment per title and attaches them to the ViewPager and the tab strip.
     * Each call makes new fragments and a new adapter.
     */
    private void initTitle() {
        //构建Fragment
        List<Fragment> fragments = new ArrayList<>();
        int size = mTitles.size();
        // 分类id为空时沿用上一个分类的id
        int id = 0;
        for (int i = 0; i < size; i++) {
            ExperiencePageFragment fragment = new ExperiencePageFragment();
            // A non-empty id that is not a whole number makes Integer.parseInt throw
            // NumberFormatException.
            if (mCategoryBeans.get(i).get_id() != null && !mCategoryBeans.get(i).get_id().equals(""))
                id = Integer.parseInt(mCategoryBeans.get(i).get_id());
            fragment.setPageType(id);
            fragments.add(fragment);
        }
        // More than six tabs switch the strip to scrolling; six or fewer share the fixed width.
        if (size > 6) {
            mTabNews.setTabMode(XTabLayout.MODE_SCROLLABLE);//设置标签为可滑动模式
        } else {
            mTabNews.setTabMode(XTabLayout.MODE_FIXED);//设置标签为固定模式
        }
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild their lists.
        mVpViewPage.setOffscreenPageLimit(5);
        // Titles go in with the fragments so setupWithViewPager can label each tab from the
        // adapter.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, mTitles);
        mVpViewPage.setAdapter(adapter);
        mTabNews.setupWithViewPager(mVpViewPage);
    }

    @Override
    public void setTitle(List<ExperienceTitleEntity.CategoryBean> data) {
        mCategoryBeans = data;
        mTitles = new ArrayList<>();
        for (ExperienceTitleEntity.CategoryBean categoryBean : data) {
            mTitles.add(categoryBean.getTitle());
        }
        initTitle();
    }

    @Override
    public void location() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };
        rxPermissions.request(permissions).subscribe(granted -> {
            if (granted) {
                startLocal();
            } else {
                ToastUtils.showShort("拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限");
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE) {
            startLocal();
        }
    }

    private void startLocal() {
        // On success the city label and the shared model are updated; on failure nothing changes.
        AMapHelper.getInstance().getLocation(mContext, new AMapHelper.LocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                mTitlebar.getLeftTextView().setText(location.getCity());
                // Stored as longitude then latitude joined by a comma, e.g. 116.4 and 39.9 become
                // "116.4,39.9".
                App.model.setLocal(location.getLongitude() + "," + location.getLatitude());
                App.model.setCity(location.getCity());
            }

            @Override
            public void onLocationFail() {
            }
        });
    }

    @Override
    public ExperienceFragmentContract.Presenter createPresenter() {
        return new ExperienceFragmentPresenter();
    }

    @Override
    public ExperienceFragmentContract.View createView() {
        return this;
    }
}

/*
 * Builds the tabbed news screen. processLogic requests the tab titles through NewsModel; on
 * success getTitle fills the title lists and calls initTitle. initTitle creates one
 * NewsPageFragment per title, attaches them to the ViewPager and tab layout, and loads a native
 * express ad into the container when the app config's ad switch is "1". The ad object and its view
 * are static, so they are shared by every instance until onDestroy releases them. initWidget hides
 * the title bar, colours the status bar and makes the send icon open PublishNewsActivity.
 */
package com.lm.sqi.information.frament;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpFragment;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.information.activity.PublishNewsActivity;
import com.lm.sqi.information.adapter.NewsPageAdapter;
import com.lm.sqi.information.bean.NewsResultEntity;
import com.lm.sqi.information.bean.NewsTitleEntity;
import com.lm.sqi.information.mvp.model.NewsModel;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseMvpFragment {

    @BindView(R.id.tab_news)
    XTabLayout mTabLayout;
    @BindView(R.id.vp_viewPage)
    ViewPager mViewPager;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitlebar;
    @BindView(R.id.ivSend)
    ImageView ivSend;
    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;
    /**
     * mTitles and mTitleEntityList are kept index-aligned: entry i of each describes tab i.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<NewsTitleEntity> mTitleEntityList = new ArrayList<>();
    /**
     * Static ad state outlives any single fragment instance, so each new load must first destroy
     * the previous view.
     */
    public static boolean isPreloadVideo;
    public static NativeExpressAD nativeExpressAD;
    public static NativeExpressADView nativeExpressADView;

    @Override
    protected void processLogic() {
        getTitle();
    }

    private void initTitle() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The loop is bounded by mTitles but indexes mTitleEntityList. getTitle fills both from
        // the same list, so their sizes match on the first load.
        for (int i = 0; i < mTitles.size(); i++) {
            NewsPageFragment fragment = new NewsPageFragment();
            fragment.setType(mTitleEntityList.get(i).get_id());
            fragmentList.add(fragment);
        }
        // Keeps up to three pages on each side of the current one alive, so nearby tabs keep their
        // loaded lists when switched.
        mViewPager.setOffscreenPageLimit(3);
        NewsPageAdapter newsPageAdapter = new NewsPageAdapter(getChildFragmentManager(), fragmentList, mTitles);
        mViewPager.setAdapter(newsPageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // "1".equals(...) gives false when the switch value is null, so a missing setting loads no
        // ad.
        if ("1".equals(App.model.getAd_switch())) {
            refreshAd(getActivity(), mExpressContainer);
        }
    }

    /**
     * Creates a fresh ad loader on each call and requests one ad. The listener replaces whatever
     * ad view the container held before.
     */
    public static void refreshAd(Context context, FrameLayout mExpressContainer) {
        nativeExpressAD = new NativeExpressAD(context, new ADSize(-1, -2), "YOUR_AD_POS_ID",
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError adError) {

                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> adList) {
                        // The previous static view is destroyed before it is overwritten, so it is
                        // not left alive without a reference.
                        if (nativeExpressADView != null) {
                            nativeExpressADView.destroy();
                        }
                        if (mExpressContainer.getVisibility() != View.VISIBLE) {
                            mExpressContainer.setVisibility(View.VISIBLE);
                        }
                        // The container is cleared so it holds at most one ad view.
                        if (mExpressContainer.getChildCount() > 0) {
                            mExpressContainer.removeAllViews();
                        }
                        // Only the first ad is used; this relies on the SDK returning at least one
                        // entry in adList.
                        nativeExpressADView = adList.get(0);
                        // For pattern type 2, the view is only preloaded when isPreloadVideo is
                        // set. Any other type clears the flag, so that ad is added and rendered at
                        // once.
                        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                            if (isPreloadVideo) {
                                nativeExpressADView.preloadVideo();
                            }
                        } else {
                            isPreloadVideo = false;
                        }
                        if (!isPreloadVideo) {
                            mExpressContainer.addView(nativeExpressADView);
                            nativeExpressADView.render();
                        }

                    }

                    @Override
                    public void onRenderFail(NativeExpressADView adView) {

                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView adView) {

                    }

                    @Override
                    public void onADExposure(NativeExpressADView adView) {

                    }

                    @Override
                    public void onADClicked(NativeExpressADView adView) {

                    }

                    @Override
                    public void onADClosed(NativeExpressADView adView) {

                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView adView) {

                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView adView) {

                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView adView) {

                    }
                });
        // Video options are configured on the loader before loadAD is called: autoplay is muted.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true).build());
        nativeExpressAD.setVideoPlayPolicy(1);
        nativeExpressAD.loadAD(1);
    }

    @Override
    protected void initWidget() {
        mTitlebar.setVisibility(View.GONE);
        AView.Companion.setStatusBar(getActivity(), true, Color.parseColor("#ffffff"));
        mTitlebar.getLeftTextView().setVisibility(View.GONE);
        mTitlebar.getCenterTextView().setText(App.model.getMenu_2());
        ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "title" key equals NewRouter.PUBLISH_TITLE, which the publish page reads to
                // show its heading.
                getActivity().startActivity(new Intent(mContext, PublishNewsActivity.class).putExtra("title", "用户发布"));
            }
        });
    }

    /**
     * 获取头部title
     */
    private void getTitle() {
        // mTitleEntityList is replaced with the response list, while mTitles is appended to rather
        // than cleared. A second successful call would therefore leave mTitles longer than the new
        // entity list.
        NewsModel.getInstance().newsTitle(new BaseObserver<BaseResponse, NewsResultEntity>(mView, NewsResultEntity.class) {
            @Override
            protected void onSuccess(NewsResultEntity data) {
                mTitleEntityList = data.getType();
                for (NewsTitleEntity item : data.getType()) {
                    mTitles.add(item.getTitle());
                }
                initTitle();
            }
        });
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news;
    }

    /**
     * Releases the shared static ad view and drops the loader, so the next refreshAd starts from
     * nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
            nativeExpressADView = null;
        }
        nativeExpressAD = null;
    }

}

/*
 * Binds the entries of a section either as action cards (type 11) with a title, subtitle, button
 * text and a sugar or coin icon, or as picture cards (type 12) with an image. After either branch,
 * each card's rootView gets a click stream, throttled to one click per second, that branches on
 * the entry's string type. Depending on the type it opens a sign-in popup, switches the main
 * activity to tab 1, routes to the step, invite web view or host task screens, or opens an upgrade
 * progress popup that leads to the invite web view.
 */
package com.lm.sqi.thinktank.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.JPTabMainActivity;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.popup.sign.SignPopUtil;
import com.lm.sqi.popup.upgrade.UpgradeProgressUtil;
import com.lm.sqi.thinktank.entity.ThinkTankEntityHow;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ThinkTankHowAdapter extends BaseMultiItemQuickAdapter<ThinkTankEntityHow, BaseViewHolder> {

    /**
     * Null when the one-argument constructor is used; it is only forwarded to the sign-in and
     * upgrade popups.
     */
    private BaseContract.BaseView baseView;

    public ThinkTankHowAdapter(List<ThinkTankEntityHow> data) {
        super(data);
        addItemType(11, R.layout.fragment_thinktank_item_how_item);
        addItemType(12, R.layout.fragment_thinktank_item_what_item);
    }

    public ThinkTankHowAdapter(List<ThinkTankEntityHow> data, BaseContract.BaseView baseView) {
        super(data);
        this.baseView = baseView;
        addItemType(11, R.layout.fragment_thinktank_item_how_item);
        addItemType(12, R.layout.fragment_thinktank_item_what_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThinkTankEntityHow item) {

        switch (item.getItemType()) {
            case 11:
                helper.setText(R.id.tv_how_title, item.getTitle())
                        .setText(R.id.tv_how_content, item.getSecond_title())
                        .setText(R.id.tv_how_sign, item.getBtn_title())
                        .addOnClickListener(R.id.rootView);
                ImageView ivSugar = helper.getView(R.id.iv_sugar);
                // Icon "1" loads the sugar image and "2" loads the coin image; any other value
                // loads nothing into the view.
                if (item.getIcon().equals("1")){
                    ImageLoaderHelper.getInstance().load(mContext, App.model.getSugar_url(), ivSugar);
                }
                if (item.getIcon().equals("2")){
                    ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), ivSugar);
                }

                break;
            case 12:
                ImageView ivWhat = helper.getView(R.id.iv_what);
                helper.setText(R.id.tv_what_title, item.getTitle())
                        .setText(R.id.tv_what_content, item.getSecond_title());
                ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), ivWhat);
                break;
        }

        // Both layouts need a view with id rootView, since this runs after the type switch for
        // every item.
        View rootView = helper.getView(R.id.rootView);
        RxView.clicks(rootView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    switch (item.getType()) {
                        case "1":
                            SignPopUtil.getInstance().init(mContext, rootView, baseView);
                            break;
                        case "2":
                            ((JPTabMainActivity) mContext).onTabSelect(1);
                            break;
                        case "3":
                            ARouter.getInstance().build("/tank/SportStepActivity")
                                    .withString("title",item.getTitle())
                                    .navigation();
                            break;
                        case "4":
                            // The callback receives a url from the progress popup and opens it in
                            // the invite web view.
                            UpgradeProgressUtil.getInstance().init(mContext, rootView, baseView)
                                    .loadProgress(url -> {
                                        //添加h5 activity
                                        ARouter.getInstance().build("/tank/InviteWebViewActivity")
                                                .withString("url", url)
                                                .navigation();
                                    });
                            break;
                        case "5":
                            // Types "5" and "6" both open the entry's own link in the invite web
                            // view.
                            ARouter.getInstance().build("/tank/InviteWebViewActivity")
                                    .withString("url", item.getLink_url())
                                    .navigation();
                            break;
                        case "6":
                            //主播邀请
                            ARouter.getInstance().build("/tank/InviteWebViewActivity")
                                    .withString("url",item.getLink_url())
                                    .navigation();
                            break;
                        case "7":
                            //任务派遣
                            ARouter.getInstance().build("/tank/HostTaskActivity")
                                    .navigation();
                            break;
                    }
                });
    }
}

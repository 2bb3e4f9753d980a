/*
 * Shows a pop-up with the user's level-up progress through one shared instance. Callers chain
 * getInstance().init(...) to inflate the view and wire its two buttons, then loadProgress(...) to
 * request level data from ThinkModel. The success callback opens the pop-up and fills its texts.
 * It then either sets the progress button to 100 at once or counts it up from a background thread.
 * init must run first, because loadProgress and show use the context, anchor and content view it
 * stores. The invite button hands the reply's link to the caller's callback.
 */
package com.lm.sqi.popup.upgrade;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.popup.uplevel.UpLevelPopUtil;
import com.lm.sqi.thinktank.entity.ThinkTankLevelUpEntity;
import com.lm.sqi.thinktank.mvp.model.ThinkModel;
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpgradeProgressUtil implements View.OnClickListener {

    private Context context;
    private View rootView, contentView;
    private CustomPopWindow mPopWindow;
    TextView mTvTitle;
    TextView mTvSecondTitle;
    /**
     * Set to its DOWNLOADING state in init and afterwards changed only through setProgressText
     * with an empty label.
     */
    AnimDownloadProgressButton mAblProgress;
    TextView mTvContent;
    TextView mTvSecondContent;
    TextView mBtnOk;
    TextView mBtnToInvite;

    private static UpgradeProgressUtil progressUtil;
    /**
     * Filled from the level-up reply; stays null until a reply arrives.
     */
    private String link_url;
    /**
     * Optional: onClick checks it for null before passing the link.
     */
    private OnClick onClick;

    private UpgradeProgressUtil() {
    }

    public static UpgradeProgressUtil getInstance() {
        if (progressUtil == null) {
            progressUtil = new UpgradeProgressUtil();
        }
        return progressUtil;
    }

    private BaseContract.BaseView baseView;

    /**
     * Re-inflates pop_upgrade_progress on every call, so views from an earlier init are dropped;
     * returns the shared instance for chaining.
     */
    public UpgradeProgressUtil init(Context context, View rootView, BaseContract.BaseView baseView) {
        this.baseView = baseView;
        this.context = context;
        this.rootView = rootView;
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_upgrade_progress, null);
        mTvTitle = contentView.findViewById(R.id.tv_title);
        mTvSecondTitle = contentView.findViewById(R.id.tv_second_title);
        mAblProgress = contentView.findViewById(R.id.abl_progress);
        mAblProgress.setState(AnimDownloadProgressButton.DOWNLOADING);
        mTvContent = contentView.findViewById(R.id.tv_content);
        mTvSecondContent = contentView.findViewById(R.id.tv_second_content);
        mBtnOk = contentView.findViewById(R.id.btn_ok);
        mBtnToInvite = contentView.findViewById(R.id.tv_to_invite);
        mBtnOk.setOnClickListener(this);
        mBtnToInvite.setOnClickListener(this);
        mBtnOk.setText("我知道了");
        mBtnToInvite.setText("去邀请");
        return progressUtil;
    }

    /**
     * Stores the callback and starts the request, then returns at once, before any reply, so the
     * pop-up is not yet shown when it returns.
     */
    public UpgradeProgressUtil loadProgress(OnClick onClick) {
        this.onClick = onClick;
        ThinkModel.getInstance().levelUp(new BaseObserver<BaseResponse<ThinkTankLevelUpEntity>, ThinkTankLevelUpEntity>(baseView) {

            @Override
            protected void onSuccess(ThinkTankLevelUpEntity levelUpEntity) {
                link_url = levelUpEntity.getLink_url();

                // The pop-up opens before the texts are set; they are written into the view it
                // already shows.
                show();
                mTvTitle.setText(levelUpEntity.getTitle());
                mTvSecondTitle.setText(levelUpEntity.getAlready());
                mTvContent.setText(levelUpEntity.getStr1());
                mTvSecondContent.setText(levelUpEntity.getStr2());

                // At exactly 100 the button is filled without counting, and the level pop-up is
                // started over this pop-up's content view.
                if (levelUpEntity.getPercent() == 100) {
                    mAblProgress.setProgressText("", 100);
                    UpLevelPopUtil.getInstance().init(context, contentView, baseView);
                } else {
                    // count the progress up to the percent, one step every 20 ms
                    Observable.create(emitter -> {
                        // The loop includes the percent itself, so a percent of 40 emits 0 through
                        // 40, which is 41 values over about 820 ms; a negative percent emits
                        // nothing.
                        for (int x = 0; x <= levelUpEntity.getPercent(); x++) {
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            emitter.onNext(x);
                        }
                    })
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                // Runs on the main thread through observeOn, while the counting
                                // loop sleeps on its own new thread.
                                mAblProgress.setProgressText("", (Integer) o);
                            });
                }
            }
        });
        return progressUtil;
    }

    /**
     * Each call builds a new pop-up and overwrites mPopWindow, which both buttons then dismiss.
     */
    public UpgradeProgressUtil show() {
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(-1, -2)
                .create()
                .showAtLocation(rootView, Gravity.CENTER, 0, 0);
        return progressUtil;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                mPopWindow.dissmiss();
                break;
            case R.id.tv_to_invite:
                // The link is passed before the pop-up is dismissed; it is null if no reply has
                // set it.
                if (onClick != null)
                    onClick.onCall(link_url);
                mPopWindow.dissmiss();
                break;
            default:
                break;
        }
    }

    /**
     * Callback for the invite button, given the link_url from the level-up reply.
     */
    public interface OnClick {

        void onCall(String url);
    }
}

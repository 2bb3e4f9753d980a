/*
 * Base activity for the MVP screens. onCreate sets the layout from getContentId, binds views,
 * registers the activity with BaseApplication, sets a white status bar, prepares permissions,
 * ARouter injection and a reusable loading popup, then attaches the presenter before calling
 * initWidget and processLogic. It implements the BaseView callbacks the presenter uses, mostly as
 * toasts or loading-popup actions, with several left empty, and offers navigation and visibility
 * helpers. onDestroy detaches the presenter, unbinds views, releases the immersion bar and removes
 * the activity from the application's list. An ExitEvent with exit set finishes the activity and
 * calls the application's exit.
 */
package com.lm.sqi.component_base.base.mvp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gushenge.atools.util.AView;
import com.gyf.barlibrary.ImmersionBar;
import com.lm.sqi.component_base.R;
import com.lm.sqi.component_base.base.BaseApplication;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.base.mvp.inner.MvpCallback;
import com.lm.sqi.component_base.dialog.MyLoadingPopup;
import com.lm.sqi.component_base.event.Event;
import com.lm.sqi.component_base.rx.RxBus;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

public abstract class BaseMvpAcitivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter> extends RxAppCompatActivity
        implements MvpCallback<V, P>, BaseContract.BaseView {

    private Unbinder unbinder;
    public ImmersionBar mImmersionBar;
    public BaseMvpAcitivity mActivity;

    public P mPresenter;
    protected V mView;

    protected RxPermissions rxPermissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A content id of 0 skips setContentView, so no layout is set here.
        if (getContentId() != 0) {
            setContentView(getContentId());
        }
        unbinder = ButterKnife.bind(this);
        BaseApplication.getInstance().addActivity(this);
        mActivity = this;

        initImmersionBar();
        AView.Companion.setStatusBar(this, true, Color.parseColor("#ffffff"));

        rxPermissions = new RxPermissions(this);
        ARouter.getInstance().inject(this);
        myLoadingPopup = new MyLoadingPopup(this, "加载中");
        // The popup is built and shown once, then dismissed right away. showLoading and
        // hideLoading later toggle this same instance.
        dialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .hasShadowBg(false)
                .asCustom(myLoadingPopup).show();
        dialog.dismiss();
        // The presenter is attached before initWidget and processLogic, so both hooks can already
        // use mPresenter.
        attachView();
        initWidget();
        processLogic();
        initExit();

    }

    private BasePopupView dialog;
    MyLoadingPopup myLoadingPopup;

    private void initExit() {
        // Every instance subscribes, so one ExitEvent with exit true finishes each activity that
        // receives it and calls BaseApplication exit.
        RxBus.getInstance().toDefaultFlowable(Event.ExitEvent.class, new Consumer<Event.ExitEvent>() {
            @Override
            public void accept(Event.ExitEvent exitEvent) throws Exception {
                if (exitEvent.exit) {
                    BaseMvpAcitivity.this.finish();
                    BaseApplication.getInstance().exit();
                }
            }
        });
    }

    protected View empty() {
        return LayoutInflater.from(this).inflate(R.layout.view_empty, null);
    }

    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    /**
     * A presenter already returned by getPresenter is kept; otherwise createPresenter supplies
     * one. If neither gives a presenter, the view is never attached and mPresenter stays null,
     * which the null check in onDestroy allows for.
     */
    private void attachView() {
        mView = createView();
        if (getPresenter() == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter == null) {
            return;
        }
        // Reading back through getPresenter lets a subclass override of getPresenter decide which
        // presenter receives the view.
        mPresenter = getPresenter();
        mPresenter.attachView(getMvpView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, while views are still bound, before the remaining
        // cleanup.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // Clearing both references drops this activity's hold on the presenter and the view after
        // detaching.
        setPresenter(null);
        setMvpView(null);
        BaseApplication.getInstance().removeActivity(this);
    }

    public void gotoActivity(Class<?> clz) {
        gotoActivity(clz, false, null);
    }

    public void gotoActivity(Class<?> clz, boolean animate) {
        gotoActivity(clz, animate, null);
    }

    /**
     * When animate is true this activity is finished right after startActivity; no transition is
     * set here. A null bundle adds no extras.
     */
    public void gotoActivity(Class<?> clz, boolean animate, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (animate) {
            mActivity.finish();
        }
    }

    public void gotoActivity(String router) {
        gotoActivity(router, false);
    }

    public void gotoActivity(String router, boolean animate) {
        ARouter.getInstance().build(router).navigation();
        if (animate) {
            mActivity.finish();
        }
    }

    public Postcard withValueActivity(String router) {
        return withValueActivity(router, false);
    }

    /**
     * Only builds the Postcard; the caller adds values and calls navigation. With animate true
     * this activity is finished before that navigation happens.
     */
    public Postcard withValueActivity(String router, boolean animate) {
        Postcard postcard = ARouter.getInstance().build(router);
        if (animate) {
            mActivity.finish();
        }
        return postcard;
    }


    public void showToast(String msg) {
        // ToastUtils colours are set on every call, so each toast from here shows white text on
        // black.
        ToastUtils.setBgColor(getResources().getColor(R.color.black));
        ToastUtils.setMsgColor(getResources().getColor(R.color.white));
        ToastUtils.showShort(msg);
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public V getMvpView() {
        return mView;
    }

    @Override
    public void setMvpView(V view) {
        mView = view;
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading(boolean loading) {
        // Acts only when loading is true; false leaves the popup unchanged, and hideLoading
        // follows the same rule.
        if (loading) {
            if (null != dialog) {
                dialog.show();
            }
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading(boolean loading) {
        if (loading) {
            if (null != dialog) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 显示失败
     *
     * @param msg
     */
    @Override
    public void showFaild(int code, String msg) {
        // Code -1 suppresses the toast entirely; any other code shows msg.
        if (-1 == code) {
            return;
        }
        showToast(msg);
    }

    /**
     * 显示成功
     */
    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }


    @Override
    public void showLoadingView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void onRetry() {
    }

    protected void gone(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    protected void visible(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Each id is looked up in this activity's view hierarchy. Ids with no matching view are
     * skipped, as are null entries in the View overloads.
     */
    protected void gone(int... id) {
        if (id != null && id.length > 0) {
            for (int i : id) {
                View view = findView(i);
                if (view != null) {
                    gone(view);
                }
            }
        }
    }

    protected void visible(int... id) {
        if (id != null && id.length > 0) {
            for (int i : id) {
                View view = findView(i);
                if (view != null) {
                    visible(view);
                }
            }
        }
    }

    private View findView(int id) {
        return findViewById(id);
    }

    protected void setImmersionBar() {
    }

    protected abstract void initWidget();

    protected abstract void processLogic();

    public abstract int getContentId();

    @Override
    public Context getContext() {
        return this;
    }
}

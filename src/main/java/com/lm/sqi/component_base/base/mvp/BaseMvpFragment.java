/*
 * Base fragment that wires an MVP pair, view binding and a loading popup into the fragment
 * lifecycle, and decides when subclass data loading runs. onCreateView inflates the layout from
 * getContentId, binds views, creates and attaches the presenter and marks the fragment
 * initialised. The framework then calls onViewCreated, which runs initWidget, processLogic and the
 * visibility check that calls initEventAndData. The isInit and isLoad flags are shared between
 * that check, setUserVisibleHint and onDestroy, which clears them along with the presenter and
 * view references. Subclasses override the empty hooks updateUI, stopGetData and stopLoad to react
 * to visibility changes.
 */
package com.lm.sqi.component_base.base.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.lm.sqi.component_base.R;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.base.mvp.inner.MvpCallback;
import com.lm.sqi.component_base.dialog.MyLoadingPopup;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseMvpFragment<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter> extends RxFragment implements MvpCallback<V, P>, BaseContract.BaseView {

    /**
     * 是否初始化完成
     * 当执行完onCreateView方法后赋值为true
     * onDestroy时重置为false
     */
    protected boolean isInit = false;

    /**
     * 数据是否已加载
     * 当执行完initEventAndData后赋值为true
     * onDestroy时重置为false
     */
    protected boolean isLoad = false;

    /**
     * P层调用 View的引用
     */
    protected V mView;

    /**
     * View逻辑业务处理 P层引用
     */
    protected P mPresenter;

    /**
     * 上下文引用
     */
    protected Context mContext;

    public ImmersionBar mImmersionBar;

    protected View view;

    private Unbinder unbinder;
    /**
     * 权限管理
     */
    protected RxPermissions rxPermissions;

    /**
     * Content of the loading popup, created with its text in onCreateView and wrapped by dialog.
     */
    MyLoadingPopup myLoadingPopup;

    /**
     * Popup toggled by showLoading and hideLoading; it stays null until onCreateView has run, and
     * both methods check for that.
     */
    private BasePopupView dialog;

    /**
     * 设置Fragment要显示的布局
     *
     * @return 布局的layout id
     */
    public abstract int getContentId();

    /**
     * 处理业务逻辑 状态恢复等操作
     */
    protected abstract void processLogic();

    /**
     * 设置监听
     */
    protected abstract void initWidget();

    /**
     * 初始化数据
     */
    protected abstract void initEventAndData();

    /**
     * 懒加载 处理加载状态的页面
     */
    protected void updateUI() {

    }

    /**
     * Called from onHiddenChanged whenever the fragment becomes hidden; empty by default.
     */
    protected void stopGetData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getContentId(), container, false);
        // Binding here means views are ready when the framework later calls onViewCreated(View,
        // Bundle) and initWidget; the unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        // Creates and attaches the presenter before ARouter injects route extras, and before
        // isInit lets loading proceed.
        onViewCreated();
        ARouter.getInstance().inject(this);
        // From here isCanLoadData may load. A setUserVisibleHint(true) that arrived earlier
        // returned without loading, so that load happens in initView instead.
        isInit = true;
        myLoadingPopup = new MyLoadingPopup(mContext,"加载中");
        // The popup is built and shown once, then dismissed at once, so showLoading and
        // hideLoading only toggle this ready instance.
        dialog = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .hasShadowBg(false) // will disable window background dim
                .asCustom(myLoadingPopup)
                .show();
        dialog.dismiss();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Casts the context from onAttach, so the host must be an Activity or this throws
        // ClassCastException.
        rxPermissions = new RxPermissions((Activity) mContext);
        // initWidget runs before processLogic and the load check, so listeners and list setup are
        // in place when initEventAndData runs.
        initWidget();
        initView();
    }

    private void initImmersionBar() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.statusBarColor(R.color.colorPrimary)
                    .init();
        }
    }

    private void initView() {
        processLogic();
        isCanLoadData();
    }

    /**
     * Loads only once the view is set up and the fragment is the visible page. isLoad is not
     * checked first, so the load repeats each time the hint turns true. Example: if the hint goes
     * true before onCreateView, nothing loads then; initView later loads once.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            initEventAndData();
            isLoad = true;
        } else {
            // Reached from initView when the fragment is not the visible page but loaded earlier,
            // because isLoad is reset only in onDestroy.
            if (isLoad) {
                stopLoad();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isCanLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Handles fragments switched with show and hide: it refreshes the UI when the fragment is
        // shown while resumed, stops fetching when it is hidden, and reapplies the status bar if
        // one was set up.
        super.onHiddenChanged(hidden);
        if (isVisible() && isResumed()) {
            updateUI();
        }
        if (isHidden()) {
            stopGetData();
        }
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible also requires the fragment to be added and not hidden, so a hidden fragment
        // skips updateUI on resume.
        if (isVisible()) {
            updateUI();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-null bundle means the fragment is being recreated, so the UI is refreshed from the
        // restored state.
        if (savedInstanceState != null) {
            updateUI();
        }
    }

    protected void stopLoad() {

    }

    /**
     * Called from onCreateView. createPresenter runs only when no presenter is set yet, so one
     * assigned earlier through setPresenter is kept. If there is still none, attachView is
     * skipped.
     */
    public void onViewCreated() {
        mView = createView();
        if (getPresenter() == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter == null) return;
        mPresenter = getPresenter();
        mPresenter.attachView(getMvpView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the flags cleared, a destroyed fragment loads again only after onCreateView sets
        // isInit.
        isInit = false;
        isLoad = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        // After this, getPresenter and getMvpView return null.
        setPresenter(null);
        setMvpView(null);
    }

    public void gotoActivity(Class<?> clazz) {
        gotoActivity(clazz, false, null);
    }

    public void gotoActivity(Class<?> clazz, boolean finish) {
        gotoActivity(clazz, finish, null);
    }

    /**
     * With finish set to true, the host Activity is finished after the new one starts; mContext
     * must be an Activity for that cast.
     */
    public void gotoActivity(Class<?> clazz, boolean finish, Bundle bundle) {
        Intent in = new Intent(mContext, clazz);
        if (bundle != null) {
            in.putExtras(bundle);
        }
        startActivity(in);
        if (finish) {
            ((Activity) mContext).finish();
        }
    }

    public void gotoActivity(String path){
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * Returns the unsent Postcard so the caller can add extras and then call navigation.
     */
    public Postcard withValueActivity(String path){
       return ARouter.getInstance().build(path);
    }

    /**
     * 获取空页面
     */
    protected View empty() {
        // Inflated with no parent, so the root layout params of view_empty take effect only once
        // it is added to a container.
        return LayoutInflater.from(mContext).inflate(R.layout.view_empty, null);
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public V getMvpView() {
        return mView;
    }

    @Override
    public void setMvpView(V view) {
        this.mView = view;
    }

    @Override
    public void showLoading(boolean isShow) {
        // Before onCreateView dialog is null and this does nothing; passing false also does
        // nothing rather than hiding.
        if(isShow && dialog != null) dialog.show();
    }

    @Override
    public void hideLoading(boolean isHide) {
        if(isHide && dialog != null) dialog.dismiss();
    }

    public void showToast(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void showFaild(int code, String result) {
        // Code -1 suppresses the toast; any other code, such as 500, shows result as a short
        // toast.
        if (-1 != code) {
            showToast(result);
        }
    }

    @Override
    public void showSuccess(String result) {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void showNormalView() {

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
    public <T> LifecycleTransformer<T> bindToLife() {
        // Lets presenters bind their Rx streams to this fragment's lifecycle through RxFragment.
        return this.bindToLifecycle();
    }

    /**
     * 设置控件隐藏
     */
    protected void gone(View... views) {
        // A null array and null entries are skipped.
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置控件显示
     */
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
     * 设置控件隐藏
     */
    protected void gone(int... views) {
        if (views != null && views.length > 0) {
            for (int id : views) {
                // $ searches only the inflated root, so ids outside it, or calls made before
                // onCreateView, give null and are skipped.
                View view = $(id);
                if (view != null) {
                    gone(view);
                }
            }
        }
    }

    /**
     * 设置控件显示
     */
    protected void visible(int... views) {
        if (views != null && views.length > 0) {
            for (int id : views) {
                View view = $(id);
                if (view != null) {
                    visible(view);
                }
            }
        }
    }

    /**
     * Returns null before onCreateView or when the id is not under the root view.
     */
    public View $(int viewId) {
        if (view != null) {
            return view.findViewById(viewId);
        }
        return null;
    }

}

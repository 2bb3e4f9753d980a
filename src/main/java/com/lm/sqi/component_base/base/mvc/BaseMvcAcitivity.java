/*
 * Base activity for screens. onCreate sets the layout, binds views, registers the activity with
 * the application, sets up the status bar, permissions and router injection, and only then calls
 * the subclass hooks initWidget and processLogic in that order. It also subscribes to an exit
 * event on the RxBus that finishes the activity and exits the application when the event's flag is
 * set. Resume and pause are reported to the analytics agent, and onDestroy releases bindings and
 * unregisters the activity. The remaining methods are navigation, toast and show/hide helpers plus
 * empty defaults for the view contract.
 */
package com.lm.sqi.component_base.base.mvc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.lm.sqi.component_base.R;
import com.lm.sqi.component_base.base.BaseApplication;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.event.Event;
import com.lm.sqi.component_base.rx.RxBus;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

public abstract class BaseMvcAcitivity extends RxAppCompatActivity implements BaseContract.BaseView {


    /**
     * Set to this in onCreate; the navigation helpers finish the activity through it.
     */
    public BaseMvcAcitivity mActivity;
    protected RxPermissions rxPermissions;
    public ImmersionBar mImmersionBar;

    private Unbinder unbinder ;

    /**
     * Layout resource id; returning 0 makes onCreate skip setContentView.
     */
    public abstract int getContentId();
    protected abstract void processLogic();
    protected abstract void initWidget();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getContentId() != 0)
            setContentView(getContentId());

        // Binding comes after setContentView so the annotated fields can find their views; the
        // Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        BaseApplication.getInstance().addActivity(this);
        mActivity = this;
        // initImmersionBar must run first because setImmersionBar, including any subclass
        // override, calls methods on mImmersionBar.
        initImmersionBar();
        setImmersionBar();
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        rxPermissions = new RxPermissions(this);
        // Injection happens before the subclass hooks, so routed values are already filled in when
        // initWidget and processLogic run.
        ARouter.getInstance().inject(this);

        initWidget();
        processLogic();
        initExit();
    }

    //退出应用
    private void initExit(){
        // Every activity built on this class subscribes; an exit event with exit set to true
        // finishes this one and calls the application's exit.
        RxBus.getInstance().toDefaultFlowable(Event.ExitEvent.class, new Consumer<Event.ExitEvent>() {
            @Override
            public void accept(Event.ExitEvent exitEvent) throws Exception {
                if (exitEvent.exit) {
                    finish();
                    BaseApplication.getInstance().exit();
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }
    private void initImmersionBar() {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this);
    }


    /**
     * 设置状态栏，可在各子类重写该方法进行个性化状态栏设置
     */
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.colorPrimary)//状态栏颜色
                .init();  //所有子类都将继承这些相同的属性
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
        super.onDestroy();
        if(unbinder != null)
            unbinder.unbind();
        //必须调用该方法，防止内存泄漏
        if(mImmersionBar!=null)
            mImmersionBar.destroy();
        // Pairs with addActivity in onCreate, so the application's list only holds activities that
        // have not been destroyed.
        BaseApplication.getInstance().removeActivity(this);
    }

    public void gotoActivity(Class<?> cls){
        gotoActivity(cls, false, null);
    }

    public void gotoActivity(Class<?> cls, boolean isFinish){
        gotoActivity(cls, isFinish, null);
    }

    /**
     * Extras are attached only when bundle is non-null; the new activity is started before this
     * one is finished when isFinish is true.
     */
    public void gotoActivity(Class<?> cls,boolean isFinish, Bundle bundle){
        Intent intent = new Intent(this, cls);
        if(bundle != null)
            intent.putExtras(bundle);

        startActivity(intent);

        if(isFinish)
            mActivity.finish();
    }

    public void gotoActivity(String path){
        gotoActivity(path,false);
    }

    public void gotoActivity(String path,boolean isFinish){
        // Navigates by route path; unlike the Class overloads it passes no extras, for which
        // withValueActivity is used.
        ARouter.getInstance().build(path).navigation();

        if(isFinish)
            mActivity.finish();
    }

    public Postcard withValueActivity(String path){
        return withValueActivity(path,false);
    }

    /**
     * Returns a Postcard that is not yet sent; the caller adds values and calls navigation(). With
     * isFinish true, this activity is finished before that navigation happens.
     */
    public Postcard withValueActivity(String path,boolean isFinish){
        Postcard p =  ARouter.getInstance().build(path);

        if(isFinish)
            mActivity.finish();

        return p;
    }

    public void showToast(String msg){
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading(boolean isPrompt) {}

    @Override
    public void hideLoading(boolean isPrompt) {}

    @Override
    public void showLoadingView() {}

    @Override
    public void showNormalView() {}

    @Override
    public void showEmptyView() {}

    @Override
    public void showErrorView() {}

    @Override
    public void showNoNet() {}

    @Override
    public void showSuccess(String msg) {}

    /**
     * Error code -1 shows nothing; any other code toasts msg, so showFaild(500, "timeout") shows
     * "timeout".
     */
    @Override
    public void showFaild(int errorCode, String msg) {
        if(-1 != errorCode)
            showToast(msg);
    }

    /**
     * Ties a stream to this activity's lifecycle through the RxLifecycle transformer.
     */
    @Override
    public <T> LifecycleTransformer<T>  bindToLife() {
        return bindToLifecycle();
    }

    @Override
    public void onRetry() {}

    /**
     * A null or empty array does nothing, and null entries in it are skipped.
     */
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
     * Looks each id up in the activity's content view; ids with no matching view are skipped.
     */
    protected void gone(int... ids) {
        if (ids != null && ids.length > 0) {
            for (int id : ids) {
                View view = $(id);
                if (view != null) {
                    gone(view);
                }
            }
        }
    }

    protected void visible(int... ids) {
        if (ids != null && ids.length > 0) {
            for (int id : ids) {
                View view = $(id);
                if (view != null) {
                    visible(view);
                }
            }
        }
    }

    private View $(int id) {
        return findViewById(id);
    }
}

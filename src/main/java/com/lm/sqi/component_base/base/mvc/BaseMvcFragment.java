/*
 * Base fragment with lazy data loading. onCreateView inflates getContentId(), binds views and
 * marks the fragment as initialised; onViewCreated then creates the permission helper, calls
 * initWidget and processLogic, and checks whether to load. Data is loaded through initEventAndData
 * only when the view exists and the visibility hint is true, either right at view creation or
 * later when setUserVisibleHint(true) arrives. updateUI runs on resume while visible, when shown
 * again while resumed, and after a state restore. Navigation, toast and show/hide helpers work
 * like those of the activity base class.
 */
package com.lm.sqi.component_base.base.mvc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gushenge.atools.util.AView;
import com.gyf.barlibrary.ImmersionBar;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseMvcFragment extends RxFragment implements BaseContract.BaseView {

    /**
     * Set in onAttach and later cast to Activity for permissions, intents and finishing, so the
     * host has to be an Activity.
     */
    protected Context mContext;
    private Unbinder unbinder ;
    protected View view;
    /**
     * isInit becomes true in onCreateView and false in onDestroy; isLoad records that
     * initEventAndData has run at least once.
     */
    protected boolean isInit=false;
    protected boolean isLoad=false;
    protected RxPermissions rxPermissions;
    public ImmersionBar mImmersionBar;

    public abstract int getContentId();
    protected abstract void processLogic();
    protected abstract void initWidget();
    protected abstract void initEventAndData();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        view=inflater.inflate(getContentId(),container,false);
        unbinder=ButterKnife.bind(this,view);
        initImmersionBar();
        // Set before returning, so any later setUserVisibleHint(true) can pass the first check in
        // isCanLoadData and load.
        isInit=true;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException if the attached context is not an Activity.
        rxPermissions = new RxPermissions((Activity) mContext);
        initWidget();

        initView();
    }

    private void initImmersionBar() {
        //设置白色状态栏
        AView.Companion.setStatusBar(getActivity(), true, Color.parseColor("#ffffff"));
    }

    private void initView() {
        processLogic();
        isCanLoadData();
    }

    /**
     * 懒加载：视图已创建且对用户可见时加载数据，
     * 之前已加载过但当前不可见时停止加载
     */
    private void isCanLoadData(){
        // Example: in a pager a fragment built off screen has a false hint, so nothing loads; when
        // the user swipes to it, setUserVisibleHint(true) comes back here with isInit true and
        // loads. Loading runs every time this sees a true hint, not only the first time.
        if(!isInit){
            return;
        }if (getUserVisibleHint()) {
            initEventAndData();
            isLoad=true;
        }else {
            // Reached only when the view is built while not visible after an earlier load, since
            // setUserVisibleHint calls in only with a true hint.
            if(isLoad){
                stopLoad();
            }
        }
    }

    /**
     * Empty hooks for subclasses: stopLoad from the lazy-load check, stopGetData when hidden,
     * updateUI on resume, reshow or restore.
     */
    protected void stopLoad(){ }

    protected void stopGetData(){}

    protected void updateUI() {}

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A false hint does nothing here, so swiping away never triggers stopLoad.
        if (isVisibleToUser) {
            isCanLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // updateUI needs the fragment to be both visible and resumed; a hidden fragment gets
        // stopGetData instead.
        if(isVisible()){
            if(isResumed()) {
                updateUI();
            }
        }

        if (isHidden()){
            stopGetData();
        }

        if(!hidden){
            // The status bar is re-initialised on reshow only when mImmersionBar is non-null.
            if(mImmersionBar != null){
                mImmersionBar.init();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isVisible()) {
            updateUI();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Non-null saved state means the fragment is being restored, so the UI is refreshed.
        if(savedInstanceState!= null) {
            updateUI();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With isInit false, isCanLoadData returns at its first check until onCreateView runs
        // again.
        isInit=false;
        isLoad=false;
        if(unbinder != null)
            unbinder.unbind();

        //必须调用该方法，防止内存泄漏
        if(mImmersionBar!=null)
            mImmersionBar.destroy();
    }

    public void gotoActivity(Class<?> cls){
        gotoActivity(cls, false, null);
    }

    public void gotoActivity(Class<?> cls, boolean isFinish){
        gotoActivity(cls, isFinish, null);
    }

    /**
     * Finishing casts mContext to Activity, which relies on the host being an Activity.
     */
    public void gotoActivity(Class<?> cls,boolean isFinish, Bundle bundle){
        Intent intent = new Intent(mContext, cls);
        if(bundle != null)
            intent.putExtras(bundle);

        startActivity(intent);

        if(isFinish)
            ((Activity)mContext).finish();
    }

    /**
     * Unlike the activity helpers, there is no finish option here.
     */
    public void gotoActivity(String path){
        ARouter.getInstance().build(path).navigation();
    }

    public Postcard withValueActivity(String path){
        return  ARouter.getInstance().build(path);
    }

    public void showToast(String msg){
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading(boolean isPrompt) {
    }

    @Override
    public void hideLoading(boolean isPrompt) {
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void showFaild(int errorCode, String msg) {
        if(-1 != errorCode)
            showToast(msg);
    }

    @Override
    public <T> LifecycleTransformer<T>  bindToLife() {
        return bindToLifecycle();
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

    /**
     * Searches the inflated root; returns null before onCreateView or when the id is absent, and
     * the id-based helpers skip null.
     */
    public View $(int id) {
        if (view != null) {
            return view.findViewById(id);
        }
        return null;
    }
}

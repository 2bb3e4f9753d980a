/*
 * Merchant sign-up screen, reached through ARouter, that gathers contact, address, identity and
 * login details plus photos, and sends them all through the presenter's submit call. processLogic
 * builds the two lists and asks the presenter for the service data, whose reply fills the category
 * grid, the merchant-type choices, the photo limit and the note text. Picked photos come back
 * through onActivityResult and are uploaded by the presenter. The upload replies land in
 * getImageSuccess and getImageListSuccess, which store the returned URLs that submit later sends.
 * The SMS code button runs a countdown whose ticks are passed to mHandler to update the button
 * text.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.RegexUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.component_base.widget.EditTextWithDel;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.information.widget.PictureSelectorConfig;
import com.lm.sqi.mall.activity.PaymentRuZhuActivity;
import com.lm.sqi.mine.adapter.MerchantEntryAdapter;
import com.lm.sqi.mine.adapter.PopChooseShopTypeAdapter;
import com.lm.sqi.mine.bean.MerchantEntryBean;
import com.lm.sqi.mine.mvp.contract.MerchantEntryContract;
import com.lm.sqi.mine.mvp.presenter.MerchantEntryPresenter;
import com.lm.sqi.mine.util.GridImageAdapter;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.sqi.tanchuang.InputCodeAlertDialog;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The presenter calls back into this activity through the View methods. The service-category
 * adapter reports the chosen categories through getCategory.
 */
@Route(path = "/mine/MerchantEntryActivity")
public class MerchantEntryActivity extends BaseMvpAcitivity<MerchantEntryContract.View, MerchantEntryContract.Presenter> implements MerchantEntryContract.View, MerchantEntryAdapter.getCatory {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_service)
    RecyclerView rlvService;

    @BindView(R.id.ll_choose_type)
    LinearLayout llChooseType;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.ll_adr_region)
    LinearLayout llAdrRegion;
    @BindView(R.id.tv_adr_region)
    TextView tvAdrRegion;
    @BindView(R.id.et_detailed_adr)
    EditTextWithDel etDetailedAdr;
    @BindView(R.id.rv_publish)
    RecyclerView rvPublish;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_ID)
    EditText etID;

    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_reverse_side)
    ImageView ivReverseSide;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_explain)
    TextView tvExplain;

    @BindView(R.id.et_zhanghao)
    EditText et_zhanghao;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_sub_password)
    EditText et_sub_password;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;

    /**
     * Chooses which ID image field (front when true, back when false) the next single-photo result
     * is uploaded for.
     */
    private boolean isPositive = false;
    /**
     * True when the picker was opened from the photo grid, so onActivityResult sends the whole
     * result as a list upload instead of one ID image.
     */
    private boolean isListImage = false;
    private MerchantEntryAdapter adapter;
    private List<MerchantEntryBean.Category> beanList;
    private List<MerchantEntryBean.Bus_type> infoList;
    @Autowired
    String topbar_title;
    /**
     * Comma-terminated ids from getCategory; stays empty until the adapter reports a selection.
     */
    private String category = "";

    /**
     * Compressed local paths of the last grid upload, in the order sent; getImageListSuccess
     * matches server URLs back against it.
     */
    private List<String> mPicPath = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter mImageAdapter;
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    private String id_positive;
    private String id_reverseSide;
    /**
     * Server URLs of the grid photos; getList joins them for submit and the delete listener
     * removes by the same position.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Id of the merchant type picked in the popup; null until one is chosen.
     */
    private String bus_type;
    PopChooseShopTypeAdapter popChooseCardAdapter;
    CustomPopWindow popWindow;
    SettingBroadcastReceiver settingBroadcastReceiver;
    View contentView;
    RecyclerView rlv;
    TextView tvType;
    TextView tvAdd;

    /**
     * Countdown length in seconds; onCountDown emits totalTime down to 0, so 61 ticks for 60.
     */
    private int totalTime = 60;
    /**
     * These two values match the cases in mHandler.handleMessage.
     */
    private int HANDLE_MSG_CLEAR = 0;
    private int HANDLE_MSG_RUN = 1;
    /**
     * Seconds left in the countdown, written in onNext and read by mHandler to build the button
     * text.
     */
    private int currrentTime = 0;
    InputCodeAlertDialog inputDialog;

    @Override
    public MerchantEntryContract.Presenter createPresenter() {
        return new MerchantEntryPresenter();
    }

    @Override
    protected void initWidget() {
        /**
         * 标题栏
         */
        titlebar.setListener((view, action, s) -> {
            switch (action) {
                case 2://左侧返回按钮
                    finish();
                    break;
            }
        });
        // topbar_title is already set by the ARouter injector at this point, so the title can be
        // read here.
        titlebar.getCenterTextView().setText(topbar_title);
        /**
         * 获取验证码（需要图形验证码）
         */
        RxView.clicks(tvGetCode)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String mobile = etPhone.getText().toString().trim();
                    // The picture-code dialog only opens for a number that passes the exact mobile
                    // check; otherwise a toast is shown and no request is made.
                    if (RegexUtils.isMobileExact(mobile)) {
                        inputDialog = new InputCodeAlertDialog(this, mobile, "4").builder()
                                .setTitle("输入图形验证码")
                                .setMsg("")
                                .setNegativeButton("取消", v -> inputDialog.dismiss())
                                .setPositiveButton("确定", (inputText, codeKey, dialog) -> {
                                    // An empty picture code keeps the dialog open and sends
                                    // nothing.
                                    if (!inputText.isEmpty()) {
                                        mPresenter.getCode(mobile, inputText, codeKey);
                                        dialog.dismiss();
                                    }
                                });
                        inputDialog.show();
                    } else showToast("请输入正确的手机号");

                });
        /**
         * 输入框提交
         */
        Observable<CharSequence> phoneObs = RxTextView.textChanges(etPhone).debounce(500, TimeUnit.MILLISECONDS);
        Observable<CharSequence> IDObs = RxTextView.textChanges(etID).debounce(500, TimeUnit.MILLISECONDS);
        Observable<CharSequence> adrExObs = RxTextView.textChanges(etDetailedAdr).debounce(500, TimeUnit.MILLISECONDS);
        // Enables tvLoginOut only when phone, code, name, ID and address all have text and the
        // agreement box is ticked. Photos, merchant type and account fields are not part of this
        // check. Each text source is debounced by 500 ms, so the button state trails typing by
        // about half a second.
        Observable<Boolean> etObs =
                Observable.combineLatest(
                        phoneObs,
                        RxTextView.textChanges(etCode).debounce(500, TimeUnit.MILLISECONDS),
                        RxTextView.textChanges(etName).debounce(500, TimeUnit.MILLISECONDS),
                        IDObs, adrExObs, RxCompoundButton.checkedChanges(cbAgreement),
                        (phone, code, name, id, adrEx, agree) -> {
                            // Despite the names, each flag is true when its field is non-empty.
                            boolean isPhoneEmpty = phone.toString().length() > 0;
                            boolean isCodeEmpty = code.toString().length() > 0;
                            boolean isStartEmpty = id.toString().length() > 0;
                            boolean isDaoEmpty = adrEx.toString().length() > 0;
                            boolean isEndEmpty = name.toString().length() > 0;
                            // The checkbox emits too, so ticking it alone re-runs this check.
                            boolean agreement = agree;
                            return isPhoneEmpty && isCodeEmpty && isStartEmpty && isEndEmpty && isDaoEmpty && agreement;
                        }
                );
        // The result is moved to the main thread because debounce emits on a background scheduler
        // and the view must be touched on the UI thread.
        etObs.compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enable -> RxView.enabled(tvLoginOut).accept(enable));

        // Reads every field at click time. The ID image URLs are null and the photo string is
        // empty if no upload has returned yet. Clicks are throttled to one per 2 seconds.
        RxView.clicks(tvLoginOut)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> mPresenter.submit(
                        etName.getText().toString().trim(),
                        etPhone.getText().toString().trim(),
                        etCode.getText().toString().trim(),
                        etID.getText().toString().trim(),
                        id_positive, id_reverseSide,
                        etDetailedAdr.getText().toString().trim(),
                        category, getList(), bus_type,
                        et_zhanghao.getText().toString().trim(),
                        et_password.getText().toString().trim(),
                        et_sub_password.getText().toString().trim()
                ));

        /*选择类型*/
        RxView.clicks(llChooseType)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> initCardPop());
        /**
         * 选择证件正反面照片上传
         */
        RxView.clicks(ivPositive)
                .compose(bindToLife())
                .compose(rxPermissions.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(aBoolean -> {
                    // If permission is refused, nothing happens for either ID image view.
                    if (aBoolean) {
                        isListImage = false;
                        isPositive = true;
                        PictureSelectorConfig.getInstance().create(mActivity, selectList, false);
                    }
                });
        RxView.clicks(ivReverseSide)
                .compose(bindToLife())
                .compose(rxPermissions.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        isListImage = false;
                        isPositive = false;
                        PictureSelectorConfig.getInstance().create(mActivity, selectList, 5, false);
                    }
                });
        // A "paySuccess" broadcast closes this screen; the receiver is unregistered in onDestroy,
        // so the two calls must stay paired.
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("paySuccess");
        registerReceiver(settingBroadcastReceiver, filter);
    }


    /*计时器*/
    private void onCountDown() {
        // interval starts at 0 and take keeps totalTime + 1 ticks, and map turns tick n into
        // totalTime - n. With 60 this gives 60, 59, … 0, one per second, and then completes.
        // bindToLife ends it with the activity.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(totalTime + 1)
                .compose(bindToLife())
                .map(aLong -> totalTime - aLong)
                .doOnSubscribe(disposable -> {
                    Message msg = new Message();
                    msg.what = HANDLE_MSG_RUN;
                    mHandler.sendMessage(msg);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<Long>() {
                    @Override
                    public void onComplete() {
                        Message msg = new Message();
                        msg.what = HANDLE_MSG_CLEAR;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Message msg = new Message();
                        msg.what = HANDLE_MSG_CLEAR;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Message msg = new Message();
                        msg.what = HANDLE_MSG_RUN;
                        mHandler.sendMessage(msg);
                        // Runs on the main thread right after the message is queued, so the
                        // handler, which runs later on the same thread, reads this new value.
                        currrentTime = Integer.parseInt(String.valueOf(aLong));
                    }
                });
    }

    @Override
    public void getCodeSuccess(String msg) {
        ToastUtils.showShort(msg);
        // The countdown starts only after the server confirms the code was sent.
        onCountDown();
    }

    /**
     * Runs on the main thread, where the countdown observer posts its messages.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://执行完毕
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("重获验证码");
                case 1:
                    tvGetCode.setEnabled(false);
                    tvGetCode.setText(currrentTime + " 秒");
                    if (currrentTime == 0) {
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("重获验证码");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initWidget.
        unregisterReceiver(settingBroadcastReceiver);
    }

    class SettingBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes this screen on any intent the filter passes, which is only the "paySuccess"
            // action.
            finish();
        }
    }

    @Override
    protected void processLogic() {
        // Both adapters must exist before getService, because getServiceSuccess writes into
        // adapter and mImageAdapter.
        initAdapter();
        initImgeAdapter();
        mPresenter.getService();
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new MerchantEntryAdapter(beanList, this);
        // Three-column grid of service categories.
        rlvService.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlvService.addItemDecoration(new SpacesItemDecoration(15, 15));
        rlvService.setAdapter(adapter);
        // Tapping a category toggles its state in the adapter, which reports the current selection
        // back through getCategory.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.changeState(position);
        });
    }

    private void initImgeAdapter() {
        // Four-column grid for the extra photos.
        GridLayoutManager manager = new GridLayoutManager(UMSLEnvelopeBuild.mContext, 4, RecyclerView.VERTICAL, false);
        rvPublish.setLayoutManager(manager);
        rvPublish.addItemDecoration(new SpacesItemDecoration(5, 10));
        mImageAdapter = new GridImageAdapter(mActivity, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Asks for camera and storage access each time before opening the picker, which is
                // passed the current mLocalMedia and a limit of 9.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                isListImage = true;
                                PictureSelectorConfig.getInstance().create(mActivity, mLocalMedia, 9, false);
                            } else {
                                showToast("请授予相机和存储权限");
                            }
                        });
            }
        });
        // Previews the picked local files, not the uploaded URLs, starting at the tapped position.
        mImageAdapter.setOnItemClickListener((position, v) ->
                PictureSelector.create(mActivity).themeStyle(R.style.picture_theme_style).openExternalPreview(position, mLocalMedia)
        );
        mImageAdapter.setDeletekListener((position, view) -> {
            // urlList can be shorter than the grid while the list upload has not yet returned, so
            // removing by the grid position can go out of range; this is caught and logged.
            try {
                urlList.remove(position);
            } catch (IndexOutOfBoundsException e) {
                Log.d("多图上传", "------------------>多图上传还未返回结果报错");
                e.printStackTrace();
            }
            // Removing from mLocalMedia by the same position keeps it aligned with the grid.
            mLocalMedia.remove(position);
        });
        rvPublish.setAdapter(mImageAdapter);
    }

    @Override
    public void submitSuccess() {
        Intent intent = new Intent(this, PaymentRuZhuActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
        finish();
    }

    @Override
    public void getServiceSuccess(MerchantEntryBean bean) {
        // Replaces the category list wholesale; notifyRlv then hands it to the adapter if the
        // server sent one.
        beanList = bean.getCategory();
        infoList = bean.getBus_type();
        // The server sets how many extra photos may be added.
        mImageAdapter.setSelectMax(bean.getImgs_num());
        notifyRlv();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvExplain.setText(Html.fromHtml(bean.getNote(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvExplain.setText(Html.fromHtml(bean.getNote()));
        }

        // Bound here because the agreement link URL is only known once the service data arrives.
        RxView.clicks(tvAgreement)
                .compose(bindToLife())
                .subscribe(o -> ARouter.getInstance()
                        .build("/tank/InviteWebViewActivity")
                        .withString("url", bean.getLink_url())
                        .navigation());
    }

    /**
     * 证件正反面照片
     *
     * @param imageUrl
     * @param isPositive
     */
    @Override
    public void getImageSuccess(String imageUrl, boolean isPositive) {
        /**
         * 显示图片
         **/
        if (isPositive) {
            // Stored URLs are later sent as the front and back ID image fields on submit.
            id_positive = imageUrl;
            ImageLoaderHelper.getInstance().load(mActivity, id_positive, ivPositive);
        } else {
            id_reverseSide = imageUrl;
            ImageLoaderHelper.getInstance().load(mActivity, id_reverseSide, ivReverseSide);
        }
    }

    /**
     * 图片集合
     *
     * @param list
     */
    @Override
    public void getImageListSuccess(List<String> list) {
        // The server list replaces the previous one. It follows mPicPath, the paths sent, so a
        // photo deleted while the upload was on its way is left out, and the rest keep the order
        // of mLocalMedia.
        urlList = new ArrayList<>();
        // The bound stops at the shorter of the two lists, so extra server entries or extra paths
        // are ignored.
        for (int i = 0; i < list.size() && i < mPicPath.size(); i++) {
            for (LocalMedia media : mLocalMedia) {
                if (TextUtils.equals(media.getCompressPath(), mPicPath.get(i))) {
                    urlList.add(list.get(i));
                    break;
                }
            }
        }
        // The grid is refreshed with the server URLs that were kept.
        mImageAdapter.setList(urlList);
        mImageAdapter.notifyDataSetChanged();

    }

    private void notifyRlv() {
        // A response without categories leaves the grid showing its previous data.
        if (null != beanList) {
            adapter.setNewData(beanList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns without a RESULT_OK code and changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // isListImage and isPositive were set by whichever view opened the picker, so they
                // route this result.
                if (isListImage) {
                    // mPicPath is rebuilt from the whole new selection, which also replaces
                    // mLocalMedia, so the upload covers every picked photo again.
                    mPicPath.clear();
                    mLocalMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia s : mLocalMedia) {
                        mPicPath.add(s.getCompressPath());
                    }
                    PictureSelectorConfig.getInstance().deleteCache(mActivity);
                    // Only a non-empty selection is uploaded.
                    if (mPicPath.size() > 0) {
                        mPresenter.getImageList(mPicPath);
                    }
                } else {
                    // Only the first picked photo's compressed file is uploaded for an ID image.
                    List<LocalMedia> selectList;
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (isPositive) {
                        File file = new File(selectList.get(0).getCompressPath());
                        mPresenter.getImage(file, true);
                    } else {
                        File file = new File(selectList.get(0).getCompressPath());
                        mPresenter.getImage(file, false);
                    }
                }
            }
        }
    }

    @Override
    public MerchantEntryContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_merchant_entry;
    }

    @Override
    public void getCategory(List<String> list) {
        // Rebuilt from scratch on each report: ["a", "b"] gives "a,b,", and an empty list gives
        // "".
        category = "";
        for (String s : list) {
            category += s + ",";
        }
    }

    private String getList() {
        // Joins urlList the same way as getCategory: two URLs give "u1,u2,", none gives "".
        String s = "";
        for (String s1 : urlList) {
            s += s1 + ",";
        }
        return s;
    }

    /**
     * 显示商户类型选择弹窗
     */
    private void initCardPop() {
        // The popup view is inflated and wired once; later opens reuse it and only refresh the
        // type list and header.
        if (null == contentView) {
            contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_bank_card, null);
            rlv = contentView.findViewById(R.id.rlv_card_list);
            tvType = contentView.findViewById(R.id.tv_type);
            tvAdd = contentView.findViewById(R.id.tv_add);
            changeState();
            rlv.setLayoutManager(new LinearLayoutManager(mActivity));
            // Built with infoList as it is at first open; the else branch hands later lists to the
            // adapter.
            popChooseCardAdapter = new PopChooseShopTypeAdapter(infoList);
            rlv.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                    .setDividerColor(R.color.bottom_line)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setIsShowLastDivide(true)));
            rlv.setAdapter(popChooseCardAdapter);
            popChooseCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    popChooseCardAdapter.changeState(position);
                    changeCard(position);
                    // popWindow is rebuilt on every open, so this always dismisses the most
                    // recently shown window.
                    popWindow.dissmiss();
                }
            });
        } else {
            changeState();
            popChooseCardAdapter.setNewData(infoList);
        }
        // A new window is created on each call and shown at the bottom over a dimmed background.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(llChooseType, Gravity.BOTTOM, 0, 0);
    }

    private void changeCard(int position) {
        // The chosen type's id is kept for submit and its title is shown on the form.
        bus_type = infoList.get(position).get_id();
        tvShopType.setText(infoList.get(position).getTitle());
    }

    private void changeState() {
        tvType.setText("选择商户类型");
        // With no types loaded the header is hidden and tvAdd is shown instead.
        boolean hasTypes = infoList != null && infoList.size() > 0;
        tvType.setVisibility(hasTypes ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility(hasTypes ? View.GONE : View.VISIBLE);
    }
}

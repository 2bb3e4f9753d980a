/*
 * Screen for editing or deleting one saved address passed in as adr_info. processLogic copies its
 * region ids and fills the form. initWidget wires the title bar, the save text view, the default
 * checkbox and the region picker, whose pickCityData callback replaces the ids. Saving sends
 * reviseAdr the stored id with the current form values, and both reviseSuccess and deleteSuccess
 * close the screen. The enable check waits for 500 ms of quiet in both fields and emits only once
 * each field has produced a value, with the result observed on the main thread.
 */
package com.lm.sqi.mine.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.RegexUtils;
import com.lm.sqi.component_base.widget.EditTextWithDel;
import com.lm.sqi.mine.bean.AdrListBean;
import com.lm.sqi.mine.mvp.contract.AdrReviseContract;
import com.lm.sqi.mine.mvp.presenter.AdrRevisePresenter;
import com.lm.sqi.mine.util.PickCityUtil;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/adr/AdrReviseActivity")
public class AdrReviseActivity extends BaseMvpAcitivity<AdrReviseContract.View, AdrReviseContract.Presenter> implements AdrReviseContract.View, PickCityUtil.pickCityListener {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_adr_name)
    EditText etAdrName;
    @BindView(R.id.et_adr_phone)
    EditTextWithDel etAdrPhone;
    @BindView(R.id.tv_adr_region)
    TextView tvAdrRegion;
    @BindView(R.id.ll_adr_region)
    LinearLayout llAdrRegion;
    @BindView(R.id.et_detailed_adr)
    EditTextWithDel etDetailedAdr;
    @BindView(R.id.cb_adr_default)
    CheckBox cbAdrDefault;
    @BindView(R.id.tv_change_name)
    TextView tvChangeName;

    private PickCityUtil util;
    /**
     * 1 or 0 following the checkbox, so it starts from the default flag that notifyView copies out
     * of adr_info.
     */
    private int def;
    /**
     * These start as adr_info's ids and change only when a new region is picked, so saving without
     * picking keeps the old region.
     */
    private String pro_Id;
    private String city_Id;
    private String area_Id;

    /**
     * processLogic, the save handler and deleteAdr all read this directly, so the screen depends
     * on the extra being sent.
     */
    @Autowired
    AdrListBean.Data adr_info;

    @Override
    public AdrReviseContract.Presenter createPresenter() {
        return new AdrRevisePresenter();
    }

    @Override
    public AdrReviseContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_adr_revise;
    }

    @Override
    protected void processLogic() {
        pro_Id = adr_info.getPro_id();
        city_Id = adr_info.getCity_id();
        area_Id = adr_info.getArea_id();
        notifyView();
    }

    private void notifyView() {
        etAdrName.setText(adr_info.getName());
        etAdrPhone.setText(adr_info.getMobile());
        // The names are joined with no separator here, matching pickCityData.
        tvAdrRegion.setText(adr_info.getPro_name() + adr_info.getCity_name() + adr_info.getArea_name());
        etDetailedAdr.setText(adr_info.getAddress());
        cbAdrDefault.setChecked(adr_info.getIs_def());
    }

    @Override
    protected void initWidget() {
        util = new PickCityUtil(mActivity);

        // Action 2 closes, action 3 sends the delete request, and any other code does nothing.
        titlebar.setListener((v, action, name) -> {
            if (action == 2) {
                finish();
            } else if (action == 3) {
                deleteAdr();
            }
        });

        mImmersionBar
                .statusBarColor(R.color.colorPrimary)
                .init();

        // Enable saving only with a non-empty name and a valid mobile number
        Observable.combineLatest(RxTextView.textChanges(etAdrPhone).debounce(500, TimeUnit.MILLISECONDS),
                RxTextView.textChanges(etAdrName).debounce(500, TimeUnit.MILLISECONDS),
                (phone, name) -> name.toString().length() > 0 && RegexUtils.isMobileExact(phone.toString()) )
                .compose(bindToLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> RxView.enabled(tvChangeName).accept(aBoolean));


        // checkedChanges emits the current state first and then each change, so def matches the
        // box, including the state notifyView set.
        RxCompoundButton.checkedChanges(cbAdrDefault)
                .compose(bindToLife())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        def = 1;
                    } else {
                        def = 0;
                    }
                });


        // The picker opens at most once per second however fast the row is tapped.
        RxView.clicks(llAdrRegion)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> util.start());

        // The two-second throttle sends one revise request per burst of taps. The region ids are
        // the original ones unless pickCityData replaced them.
        RxView.clicks(tvChangeName)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> {
                    mPresenter.reviseAdr(adr_info.get_id(),
                            etAdrName.getText().toString().trim(),
                            etAdrPhone.getText().toString().trim(),
                            etDetailedAdr.getText().toString().trim(),
                            pro_Id, city_Id, area_Id, def);
                });

    }

    @Override
    public void reviseSuccess() {
        finish();
    }

    @Override
    public void deleteSuccess() {
        finish();
    }

    /**
     * Deletes by the injected address's id, and deleteSuccess then closes the screen.
     */
    private void deleteAdr() {
        mPresenter.deleteAdr(adr_info.get_id());
    }

    @Override
    public void pickCityData(String province, String pro_Id, String city, String city_Id, String country, String area_Id) {
        this.pro_Id = pro_Id;
        this.city_Id = city_Id;
        this.area_Id = area_Id;
        tvAdrRegion.setText(province + city + country);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The editor finishes on every stop, so it is never resumed after being fully hidden.
        finish();
    }
}

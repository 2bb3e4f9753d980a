/*
 * Screen for entering a new address: name, phone, a region chosen through PickCityUtil, a detailed
 * address and a default flag. initWidget wires the views, and the region row opens the picker. The
 * picker's pickCityData callback stores the province, city and area ids and shows their names. The
 * save text view checks the inputs in order and hands them to the presenter's addAdr. The
 * presenter answers through addSuccess, which returns the address to an order caller and then
 * closes the screen. A touch released outside the focused view hides the soft keyboard.
 */
package com.lm.sqi.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gushenge.atools.util.AView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.EditTextWithDel;
import com.lm.sqi.mine.arouter.Router;
import com.lm.sqi.mine.mvp.contract.AdrAddContract;
import com.lm.sqi.mine.mvp.presenter.AdrAddPresenter;
import com.lm.sqi.mine.util.PickCityUtil;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.util.concurrent.TimeUnit;

@Route(path = "/adr/AdrAddActivity")
public class AdrAddActivity extends BaseMvpAcitivity<AdrAddContract.View, AdrAddContract.Presenter> implements AdrAddContract.View, PickCityUtil.pickCityListener {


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
     * Default flag sent to addAdr: 1 when the checkbox is checked and 0 otherwise, kept in step by
     * the checkedChanges subscription in initWidget.
     */
    private int def;

    /**
     * The region ids are written only by pickCityData, so pro_Id stays null until a region is
     * picked, and the save check relies on that.
     */
    private String pro_Id;
    private String city_Id;
    private String area_Id;

    /**
     * The injector overwrites this with the "from" extra, which can be null when the caller sent
     * none, so every use checks for null first.
     */
    @Autowired
    String from = "";

    @Override
    public AdrAddContract.Presenter createPresenter() {
        return new AdrAddPresenter();
    }

    @Override
    public AdrAddContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_adr_add;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(AdrAddActivity.this, true , Color.parseColor("#ffffff"));

        // pickCityData is this class's implementation of the picker's listener, and the selection
        // arrives there.
        util = new PickCityUtil(mActivity);

        titlebar.setListener((v, action, name) -> {
            // Title bar action code 2 closes the screen, and every other action code is ignored
            // here.
            if (action == 2) {
                finish();
            }
        });

        mImmersionBar
                .statusBarColor(R.color.colorPrimary)
                .init();


        // checkedChanges emits the box's current state on subscription and then each change, so
        // def matches the checkbox from the start.
        RxCompoundButton.checkedChanges(cbAdrDefault)
                .compose(bindToLife())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        def = 1;
                    }else {
                        def = 0;
                    }
                });

        tvChangeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order name, phone, region, detailed address. The first
                // empty one shows a short toast and returns, so addAdr only ever gets non-blank
                // text and a picked province id. For example, with the name filled and the phone
                // blank, the phone message shows even if the region is also missing.
                if (TextUtils.isEmpty(etAdrName.getText().toString().trim())){
                    ToastUtils.showShort("请输入真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(etAdrPhone.getText().toString().trim())){
                    ToastUtils.showShort("请输入手机号");
                    return;
                }

                // The region is judged by pro_Id alone, and the city and area ids are passed on
                // exactly as the picker delivered them.
                if (TextUtils.isEmpty(pro_Id)){
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }

                if (TextUtils.isEmpty(etDetailedAdr.getText().toString().trim())){
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }

                // The values are trimmed again here, so the presenter gets the same strings that
                // were validated above.
                mPresenter.addAdr(etAdrName.getText().toString().trim(),
                        etAdrPhone.getText().toString().trim(),
                        etDetailedAdr.getText().toString().trim(),
                        pro_Id,city_Id,area_Id,def);
            }
        });

        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // double tap opens the picker once.
        RxView.clicks(llAdrRegion)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLife())
                .subscribe(o -> util.start());

    }

    // Hide the soft keyboard when a touch ends outside the focused view
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the release of a touch is examined, and the event always reaches super afterwards
        // so normal dispatch still happens.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (v != null) {
                if (v instanceof EditText) {
                    hideSoftInput(v.getWindowToken(), ev, v);
                } else {
                    hideSoftInput(v.getWindowToken(), ev, v);
                }
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hides the keyboard when the touch point lies strictly outside v's rectangle in the window.
     * For example, v at (40,200) sized 300x60 gives left 40, top 200, right 340, bottom 260. A
     * release at (100,230) keeps the keyboard, while one at (100,300) hides it, and a point
     * exactly on an edge counts as outside.
     */
    private void hideSoftInput(IBinder token, MotionEvent ev, View v) {
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left
                + v.getWidth();

        if (ev.getX() > left && ev.getX() < right && ev.getY() > top
                && ev.getY() < bottom) {
        } else {
            // Without a window token there is nothing to hide the keyboard from, so the call is
            // skipped.
            if (token != null) {
                InputMethodManager imm = (InputMethodManager) this
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(token,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void addSuccess() {
        // Only the order flow gets a result. Its address string is the region text and the
        // detailed address joined by one space.
        if (from != null && from.equals(Router.ADDRESS_FROM_ORDER)){
            Intent intent = new Intent();
            intent.putExtra("name",etAdrName.getText().toString().trim());
            intent.putExtra("mobile",etAdrPhone.getText().toString().trim());
            intent.putExtra("address",tvAdrRegion.getText().toString().trim()+" "+etDetailedAdr.getText().toString().trim());
            setResult(RESULT_OK, intent);
        }

        // finish runs for every caller, whether or not a result was set.
        finish();
    }

    @Override
    public void pickCityData(String province, String pro_Id, String city, String city_Id, String country, String area_Id) {
        // Picking again overwrites all three ids, which the save click then sends, and shows the
        // names separated by spaces.
        this.pro_Id = pro_Id;
        this.city_Id = city_Id;
        this.area_Id = area_Id;
        tvAdrRegion.setText(province+" "+city+" "+country);
    }
}

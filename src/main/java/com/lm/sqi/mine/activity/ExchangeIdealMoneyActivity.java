/*
 * Shows the user's balance of an exchangeable item and lets them request an exchange of a typed
 * amount. processLogic asks the presenter for data; getDataSuccess stores the bean, fills the
 * labels, hint, explanation and icons, and re-checks the typed amount. Each text change stores the
 * trimmed amount in count and runs checkCount, which enables the apply view only when the amount
 * lies between the bean's minimum and balance, and only while the bean status is 1. After an
 * exchange the data is fetched again.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.ExchangeIdealMoneyBean;
import com.lm.sqi.mine.mvp.contract.ExchangeIdealMoneyContract;
import com.lm.sqi.mine.mvp.presenter.ExchangeIdealMoneyPresenter;
import com.lm.sqi.mine.widget.CursorEditText;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/mine/ExchangeIdealMoneyActivity")
public class ExchangeIdealMoneyActivity extends BaseMvpAcitivity<ExchangeIdealMoneyContract.View, ExchangeIdealMoneyContract.Presenter> implements ExchangeIdealMoneyContract.View {
    @Autowired String topbar_title="";
     @BindView(R.id.tv_name)               TextView tvName;       //物品名称
     @BindView(R.id.tv_name_count)         TextView tvNameCount;  //物品兑换数量
     @BindView(R.id.iv_name_icon)        ImageView ivNameIcon;  //物品兑换icon
     @BindView(R.id.et_count)            CursorEditText etCount;      //兑换个数
     @BindView(R.id.iv_count_icon)       ImageView ivCountIcon;      //兑换个数icon

     @BindView(R.id.tv_name_note)           TextView tvNameNote;

     @BindView(R.id.tv_count_name)          TextView tvCountName;   //兑换个数

     @BindView(R.id.tv_explain)             TextView tvExplain;     //文字说明
     @BindView(R.id.tv_login_out)           TextView tvLoginOut;   //申请转换

     @BindView(R.id.title_bar)              CommonTitleBar titlebar;



    /**
     * Latest server data; it starts as an empty bean in initWidget and is replaced on each
     * getDataSuccess.
     */
    private ExchangeIdealMoneyBean bean;
    /**
     * Trimmed text of the amount field, null until the first text event.
     */
    private String count;

    @Override
    public ExchangeIdealMoneyContract.Presenter createPresenter() {
        return new ExchangeIdealMoneyPresenter();
    }

    @Override
    public ExchangeIdealMoneyContract.View createView() {
        return this;
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    protected void initWidget() {
        bean=new ExchangeIdealMoneyBean();

        titlebar.getCenterTextView().setText(topbar_title);
        titlebar.setListener((view, action, extra) -> {
            if (action == 2) {
            finish();
          }

        });

        // textChanges emits the current text on subscribe, so count and the button state are set
        // right away.
        RxTextView.textChanges(etCount)
                .compose(this.bindToLife())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        count = charSequence.toString().trim();
                        checkCount();
                    }
                });

        // Taps within 2 seconds of an accepted one are dropped.
        RxView.clicks(tvLoginOut)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(this.bindToLife())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mPresenter.exchangeMoney(count);

                    }
                });

    }

    /**
     * Example with balance "100" and minimum "10": "50" enables, "5" and "150" disable, and "abc"
     * throws NumberFormatException, which is caught and disables. A bean whose balance or minimum
     * is null makes Float.valueOf throw NullPointerException, which also disables.
     */
    private void checkCount() {
        if(bean==null||count==null){
          return;
        }

        // Empty or unparseable text disables the button.
        if(count.length()>0){
         try {
         if(Float.valueOf(count)<=Float.valueOf(bean.getSugar())&&Float.valueOf(count)>=Float.valueOf(bean.getMin_sugar())){
             LoginState(true);

         }else {
             LoginState(false);
         }
         } catch (NumberFormatException | NullPointerException e) {
             LoginState(false);
         }
        }else {
            LoginState(false);
        }
    }

    private void LoginState(boolean flag) {
        // With a bean whose status is not 1, the view keeps whatever enabled state it had,
        // whatever the amount.
        boolean readyForClick = bean==null?true:bean.getStatus()==1;
        if(readyForClick) {
            tvLoginOut.setEnabled(flag);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.activity_exchange_ideal_money;
    }

    @Override
    public void getDataSuccess(ExchangeIdealMoneyBean bean) {
      // Re-running checkCount applies the new limits to an amount typed before the data arrived.
      this.bean=bean;  notifyView();
      checkCount();
    }


    @Override
    public void exchangeMoney() {
        mPresenter.getData();

    }

    private void notifyView() {
        if(bean==null){
            return;
        }
        // The item name and both icons come from the app-wide model, not from the bean.
        tvName.setText("全部"+ App.getModel().getSugar_name());
        tvNameCount.setText(bean.getSugar());
        tvNameNote.setText(bean.getStr());
        tvCountName.setText("兑换数量");

        // FROM_HTML_MODE_COMPACT needs API 24; older devices use the single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvExplain.setText(Html.fromHtml(bean.getNote(),Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvExplain.setText(Html.fromHtml(bean.getNote()));
        }
        etCount.setHintText("兑换数量,不少于"+bean.getMin_sugar());
        //加载图标
        ImageLoaderHelper.getInstance().load(mActivity,App.getModel().getSugar_url(),ivCountIcon);
        ImageLoaderHelper.getInstance().load(mActivity,App.getModel().getSugar_url(),ivNameIcon);


    }

}

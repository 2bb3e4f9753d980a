package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.MerchantEntryBean;

import java.io.File;
import java.util.List;

public interface MerchantEntryContract {

    interface View extends BaseContract.BaseView{
        void getServiceSuccess(MerchantEntryBean bean);

        void getImageSuccess(String url, boolean multi);

        void getImageListSuccess(List<String> urls);

        void getCodeSuccess(String data);

        void submitSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getService();

        /**
         * Uploads one File; getImageList instead takes a list of path Strings.
         */
        void getImage(File file, boolean multi);

        void getImageList(List<String> files);

        void getCode(String phone, String type, String area);

        /**
         * All thirteen fields are Strings in a fixed order, so swapping two adjacent arguments
         * still compiles.
         */
        void submit(String map, String phone, String password, String shopName, String city, String area,
                    String shopAddress, String harvestName, String harvestPhone, String harvestCity,
                    String harvestArea, String harvestAddress, String code);
    }
}

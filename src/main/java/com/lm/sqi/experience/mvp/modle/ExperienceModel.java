/*
 * Builds and sends the experience module's server requests. Each request method puts the access
 * token from the app model, plus its own fields, into a JSONObject. It wraps that object with
 * MyApi.generateMessage under a module name and code, then sends it. The first five methods hand
 * the message to OkGoBuilder with the untyped BaseResponse class, leaving the entity type to the
 * observer the caller built. The last three post to Router.BaseUrl themselves through OkGo's Rx
 * adapter and use typed responses. Presenters reach it through getInstance and pass in their
 * observers.
 */
package com.lm.sqi.experience.mvp.modle;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.arouter.Router;
import com.lm.sqi.component_base.network.convert.JsonConvert;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.okgo.MyApi;
import com.lm.sqi.component_base.okgo.OkGoBuilder;
import com.lm.sqi.experience.entity.CityResultEntity;
import com.lm.sqi.experience.entity.ExDetailResultEntity;
import com.lm.sqi.experience.entity.ExperienceSearchEntity;
import com.lm.sqi.experience.entity.ExperienceTitleEntity;
import com.lm.sqi.mall.entity.OrderOfflinePayEntity;
import com.lm.sqi.mall.entity.QRScanResultEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class ExperienceModel {
    /**
     * Lazily created shared instance. The class has no instance fields, so presenters that share
     * it share no request state.
     */
    private static ExperienceModel model;

    public static ExperienceModel getInstance() {
        if (model == null) {
            model = new ExperienceModel();
        }
        return model;
    }

    /**
     * Resolves a city name through Utils 1004. ExperienceFragmentPresenter saves the result's _id
     * as the app's city id.
     */
    public void cityId(String city, BaseObserver<BaseResponse, CityResultEntity> callback) {
        String json = "";
        JSONObject object = new JSONObject();
        try {
            // The token is read from the app model on every call, so each request carries the
            // token that is current when it is built; the same holds for every method below.
            object.put("access_token", App.getModel().getAccess_token());
            object.put("city", city);
            json = MyApi.getInstance().generateMessage("Utils", "1004", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // OkGoBuilder sends the message and passes the response to the callback; the callback
        // itself was built with the entity class to expect.
        OkGoBuilder.getInstance()
                .json(json)
                .cls(BaseResponse.class)
                .callback(callback)
                .build();
    }

    /**
     * Fetches the category titles through Store 1001; only the token is sent, with no city id.
     */
    public void getTitleData(BaseObserver<BaseResponse, ExperienceTitleEntity> callback) {
        String json = "";
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Store", "1001", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(json)
                .cls(BaseResponse.class)
                .callback(callback)
                .build();
    }

    /**
     * Loads one page of entries for a city and category through Store 1002. page and size are sent
     * unchanged as page and page_size, so the numbering base is the caller's choice.
     */
    public void getPageData(String cityId, int categoryId, int page, int size, BaseObserver<BaseResponse, ExperienceTitleEntity> callback) {
        String json = "";
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("city_id", cityId);
            object.put("category_id", categoryId);
            object.put("page", page);
            object.put("page_size", size);
            json = MyApi.getInstance().generateMessage("Store", "1002", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(json)
                .cls(BaseResponse.class)
                .callback(callback)
                .build();
    }

    /**
     * Fetches one business's details through Store 1003, with the id sent as _id.
     * ExperienceDetailPresenter splits the result for its view.
     */
    public void getExDetailData(String id, BaseObserver<BaseResponse, ExDetailResultEntity> callback) {
        String json = "";
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("_id", id);
            json = MyApi.getInstance().generateMessage("Store", "1003", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(json)
                .cls(BaseResponse.class)
                .callback(callback)
                .build();
    }

    /**
     * Lists the entries for one id through Store 1004. The answer has the same entity type as the
     * paged list in getPageData.
     */
    public void StoreListData(String id, BaseObserver<BaseResponse, ExperienceTitleEntity> callback) {
        String json = "";
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("_id", id);
            json = MyApi.getInstance().generateMessage("Store", "1004", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(json)
                .cls(BaseResponse.class)
                .callback(callback)
                .build();
    }

    /**
     * This request and the two after it use typed responses. The last of them uses a cache mode that
     * can deliver a cached copy before the network copy, so its callback may see two results.
     */
    public void offlinePay(String id, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<QRScanResultEntity>, QRScanResultEntity> callback) {
        String json = "";
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            // Here the store id goes out as store_id, unlike the _id field used by the detail and
            // store-list requests.
            object.put("store_id", id);
            json = MyApi.getInstance().generateMessage("Store", "1005", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts directly to Router.BaseUrl instead of going through OkGoBuilder. NO_CACHE sends
        // every call to the network.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<QRScanResultEntity>>post(Router.BaseUrl)
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<QRScanResultEntity>>() {
                })
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<QRScanResultEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Sends an amount and a use type for a store through Store 1006. money and use_type go out as
     * the strings given, with no formatting here.
     */
    public void offlineSubmit(String storeId, String money, String use_type, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<OrderOfflinePayEntity>, OrderOfflinePayEntity> callback) {
        String json = "";
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("store_id", storeId);
            object.put("money", money);
            object.put("use_type", use_type);
            json = MyApi.getInstance().generateMessage("Store", "1006", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<OrderOfflinePayEntity>>post(Router.BaseUrl)
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<OrderOfflinePayEntity>>() {
                })
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<OrderOfflinePayEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Searches stores through Store 1007. The city id is read from the app model rather than
     * passed in, and the keyword is sent as word.
     */
    public void storeSearch(String key, int page, int size, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<ExperienceSearchEntity>, ExperienceSearchEntity> callback) {
        String json = "";
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("city_id", App.getModel().getCity_id());
            object.put("word", key);
            object.put("page", page);
            object.put("page_size", size);
            json = MyApi.getInstance().generateMessage("Store", "1007", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<ExperienceSearchEntity>>post(Router.BaseUrl)
                .upJson(json)
                .cacheKey(json)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<ExperienceSearchEntity>>() {
                })
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<ExperienceSearchEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}

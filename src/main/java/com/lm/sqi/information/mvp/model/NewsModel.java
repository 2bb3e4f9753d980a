/*
 * Builds the app's news, publishing, sharing and shop requests and sends each one as a JSON
 * message over OkGo. Every method takes the same path. It puts the access token from App.model and
 * its own arguments into a JSONObject, wraps that with MyApi.generateMessage under a module name
 * and code, then sends it. The first three methods pass the message to OkGoBuilder with a callback
 * observer. The rest build an RxJava chain that converts the reply into a typed BaseResponse and
 * delivers it to the given observer.
 */
package com.lm.sqi.information.mvp.model;

import com.lm.sqi.base.App;
import com.lm.sqi.bean.CanDialogBean;
import com.lm.sqi.bean.GoodJiaMiBean;
import com.lm.sqi.bean.JieMiMessBean;
import com.lm.sqi.component_base.arouter.Router;
import com.lm.sqi.component_base.network.convert.JsonConvert;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.okgo.MyApi;
import com.lm.sqi.component_base.okgo.OkGoBuilder;
import com.lm.sqi.information.bean.NewsResultEntity;
import com.lm.sqi.information.bean.PublishCheckEntity;
import com.lm.sqi.information.bean.PublishResult;
import com.lm.sqi.popup.share.SharePopBean;
import com.lm.sqi.popup.uplevel.UpLevelBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class NewsModel {

    /**
     * Created on the first getInstance call and then kept. The class has no other fields, so the
     * shared instance carries no state between calls.
     */
    private static NewsModel instance;

    public static NewsModel getInstance(){
        if (instance == null){
            instance = new NewsModel();
        }
        return instance;
    }


    /**
     * Uses the callback path: OkGoBuilder receives the finished message, the response class and
     * the observer, and build() sends the request with the token as the only payload field.
     */
    public void newsTitle(BaseObserver<BaseResponse, NewsResultEntity> observer){
        // Stays empty if building the payload or message throws, including a throw from
        // App.model.getAccess_token(). The catch only prints the stack trace, so the request below
        // is still sent, with the empty string as its body.
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token" , App.model.getAccess_token());
            // generateMessage gets the module name, a code string and the payload. Each method in
            // this class passes a different module and code pair, and for the Rx methods, which
            // share one URL, that is the only thing besides the payload that tells the calls
            // apart.
            message = MyApi.getInstance().generateMessage("News" , "1001" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        // No URL, cache mode or scheduler is set on this path; they are left to OkGoBuilder.
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(observer)
                .build();
    }

    /**
     * page, page_size, type and time go into the payload as given, each under its own key.
     * org.json's put removes a key when given null, so a null type or time is left out of the
     * request rather than sent as null.
     */
    public void newsListData(String time, int page, int page_size, String type , BaseObserver<BaseResponse, NewsResultEntity> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token" , App.model.getAccess_token());
            jsonObject.put("page" , page);
            jsonObject.put("page_size" , page_size);
            jsonObject.put("type" , type);
            jsonObject.put("time" , time);
            message = MyApi.getInstance().generateMessage("News" , "1002" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(observer)
                .build();
    }

    /**
     * Same callback path as newsListData but with no type or time: only the token, page and
     * page_size are sent.
     */
    public void publishHistory(int page, int page_size, BaseObserver<BaseResponse, NewsResultEntity> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token" , App.model.getAccess_token());
            jsonObject.put("page" , page);
            jsonObject.put("page_size" , page_size);
            message = MyApi.getInstance().generateMessage("News" , "1003" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(BaseResponse.class)
                .callback(observer)
                .build();
    }

    /**
     * The Rx methods share one pipeline. Where FIRST_CACHE_THEN_REQUEST is used it can deliver a cached response
     * before the network one, so the observer may get onNext twice. The request runs on a new
     * thread and results arrive on the Android main thread, so the observer may update views.
     */
    public void publishCheck(com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<PublishCheckEntity> , PublishCheckEntity> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            // The token is the only field sent; the expected payload type, PublishCheckEntity, is
            // fixed by the converter below.
            jsonObject.put("access_token" , App.model.getAccess_token());
            message = MyApi.getInstance().generateMessage("News" , "1004" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Posts the message as a raw JSON body to Router.BaseUrl. NO_CACHE means nothing is read
        // from or written to the OkGo cache. The empty braces create an anonymous JsonConvert
        // subclass that keeps BaseResponse<PublishCheckEntity> in its generic superclass, where it
        // can be read at runtime; a plain instance would lose the type argument to erasure.
        // ObservableBody emits only the converted body, not the whole response.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<PublishCheckEntity>>post(Router.BaseUrl)
                .upJson(message)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<PublishCheckEntity>>(){})
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<PublishCheckEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends content, desc, img_url and sugar together with the token. sugar is an int and so
     * always present. A null content, desc or img_url drops that key, because put removes a key
     * given null.
     */
    public void publish(String content, String desc, String img_url, int sugar , com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<PublishResult> , PublishResult> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content" , content);
            jsonObject.put("desc" , desc);
            jsonObject.put("img_url" , img_url);
            jsonObject.put("sugar" , sugar);
            jsonObject.put("access_token" , App.model.getAccess_token());
            message = MyApi.getInstance().generateMessage("News" , "1005" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        // NO_CACHE here means a repeated publish never gets an earlier stored reply, only the
        // network result of this call.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<PublishResult>>post(Router.BaseUrl)
                .upJson(message)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<PublishResult>>(){})
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<PublishResult>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Only the token is sent, under module Shop.
     */
    public void canDialog(com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<CanDialogBean> , CanDialogBean> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token" , App.model.getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop" , "1038" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The cache key is the whole generated message. A stored reply is reused only when
        // generateMessage yields exactly the same string as in an earlier call, so a new token
        // gives a new key.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<CanDialogBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<CanDialogBean>>(){})
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<CanDialogBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * pro, city and area are sent as given, and a null one is dropped from the payload.
     */
    public void sendLocation(String pro, String city, String area , com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<Object> , Object> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token" , App.model.getAccess_token());
            jsonObject.put("pro" , pro);
            jsonObject.put("city" , city);
            jsonObject.put("area" , area);
            message = MyApi.getInstance().generateMessage("Shop" , "1040" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Because the three location fields are part of the message and so of the cache key,
        // repeating an earlier pro, city and area can return that call's stored reply first. A
        // different area gives a different key, so no stored reply is returned.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<Object>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<Object>>(){})
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<Object>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Sends the _id under module News and parses the reply as SharePopBean. shareProduct differs
     * only in its code.
     */
    public void shareImg(String _id, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<SharePopBean> , SharePopBean> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token" , App.model.getAccess_token());
            jsonObject.put("_id" , _id);
            message = MyApi.getInstance().generateMessage("News" , "1006" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        // With _id inside the cache key, each _id keeps its own stored reply.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<SharePopBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<SharePopBean>>(){})
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<SharePopBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same pipeline as shareImg with a different code, so both share the same reply type and
     * caching behaviour.
     */
    public void shareProduct(String _id, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<SharePopBean> , SharePopBean> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token" , App.model.getAccess_token());
            jsonObject.put("_id" , _id);
            message = MyApi.getInstance().generateMessage("News" , "1008" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<SharePopBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<SharePopBean>>(){})
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<SharePopBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Sends the _id under its own code and parses the reply as UpLevelBean.
     */
    public void NewsShareResult(String _id, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<UpLevelBean> , UpLevelBean> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token" , App.model.getAccess_token());
            jsonObject.put("_id" , _id);
            message = MyApi.getInstance().generateMessage("News" , "1007" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        // NO_CACHE, unlike the share requests above: nothing stored is replayed, so every call
        // gives the observer only a fresh network reply.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<UpLevelBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<UpLevelBean>>(){})
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<UpLevelBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Matches NewsShareResult except for the code, so a change to one pipeline does not carry over
     * to the other.
     */
    public void ProductShareResult(String _id, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<UpLevelBean> , UpLevelBean> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token" , App.model.getAccess_token());
            jsonObject.put("_id" , _id);
            message = MyApi.getInstance().generateMessage("News" , "1009" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<UpLevelBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<UpLevelBean>>(){})
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<UpLevelBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void shareGoodMess(String qrMess, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<JieMiMessBean> , JieMiMessBean> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token" , App.model.getAccess_token());
            // The qrMess argument is sent under the key str, not under its parameter name.
            jsonObject.put("str" , qrMess);
            message = MyApi.getInstance().generateMessage("Shop" , "1035" , jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        // qrMess is part of the message and therefore of the cache key, so each distinct string
        // has its own stored reply. The reply is parsed as JieMiMessBean.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<JieMiMessBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<JieMiMessBean>>(){})
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<JieMiMessBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Shop-module counterpart to shareImg: sends the _id with the token and parses the reply as
     * GoodJiaMiBean.
     */
    public void shareGoodJiaMi(String _id, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<GoodJiaMiBean> , GoodJiaMiBean> observer){
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token" , App.model.getAccess_token());
            jsonObject.put("_id" , _id);
            message = MyApi.getInstance().generateMessage("Shop" , "1047", jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Cached per message like the other FIRST_CACHE_THEN_REQUEST calls, so each _id keeps its
        // own stored reply.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<GoodJiaMiBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<GoodJiaMiBean>>(){})
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<GoodJiaMiBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

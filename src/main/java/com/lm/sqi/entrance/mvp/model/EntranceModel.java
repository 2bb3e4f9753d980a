/*
 * Builds request messages for the registration, login, password-reset and app-setup endpoints, and
 * sends them through three network paths. Every method turns its input into a JSONObject and hands
 * it, with a module name and an operation code, to MyApi.generateMessage. The resulting string
 * goes to HttpApi, to OkGoBuilder, or to a direct OkGo Rx chain. Results reach the caller only
 * through the supplied callback, since no method returns a value or keeps request state. A shared
 * instance is available through getInstance, but the class has no other fields, so separately
 * constructed instances behave the same.
 */
package com.lm.sqi.entrance.mvp.model;

import com.google.gson.GsonBuilder;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.arouter.Router;
import com.lm.sqi.component_base.network.convert.JsonConvert;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.component_base.okgo.MyApi;
import com.lm.sqi.component_base.okgo.OkGoBuilder;
import com.lm.sqi.entrance.entity.AppUpdataEntity;
import com.lm.sqi.entrance.entity.BootPageEntity;
import com.lm.sqi.entrance.entity.CodeEntity;
import com.lm.sqi.entrance.entity.EntranceEntity;
import com.lm.sqi.entrance.entity.EntranceResultEntity;
import com.lm.sqi.entrance.entity.GlobalConfigEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class EntranceModel  {

    /**
     * Lazily created shared instance, which stays null until the first getInstance call.
     */
    private static EntranceModel entranceModel;

    public static EntranceModel getInstance(){
        if(entranceModel == null){
            entranceModel = new EntranceModel();
        }
        return entranceModel;
    }

    // 注册
    public void register(EntranceEntity entity, HttpApi.ResponseCallback<EntranceResultEntity> callback){
        // Gson serializes the entity and the JSON is reparsed into a JSONObject, so the entity's
        // fields become the message body. Any exception while building or sending is printed and
        // swallowed, and the callback is then not called by this method.
        try {
            JSONObject jsonObject = new JSONObject(new GsonBuilder().create().toJson(entity));
            // Module "Member" with operation "1001" selects registration; login and forgot below
            // use the same module with "1002" and "1003".
            String json = MyApi.getInstance().generateMessage("Member", "1001",jsonObject);
            HttpApi.getInstance(EntranceResultEntity.class).jsonApi(json, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //图片验证码
    public void getImageCode(CodeEntity entity, HttpApi.ResponseCallback<EntranceResultEntity> callback){
        try {
            JSONObject jsonObject = new JSONObject(new GsonBuilder().create().toJson(entity));
            // Same flow as getCode, but with operation "1009" under "Utils", delivering the
            // image-code result through the same EntranceResultEntity callback.
            String json = MyApi.getInstance().generateMessage("Utils", "1009",jsonObject);
            HttpApi.getInstance(EntranceResultEntity.class).jsonApi(json, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 登陆
    public void login(EntranceEntity entity, HttpApi.ResponseCallback<EntranceResultEntity> callback){
        try {
            JSONObject jsonObject = new JSONObject(new GsonBuilder().create().toJson(entity));
            String json = MyApi.getInstance().generateMessage("Member", "1002",jsonObject);
            HttpApi.getInstance(EntranceResultEntity.class).jsonApi(json, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 忘记密码
    public void forgot(EntranceEntity entity, HttpApi.ResponseCallback<EntranceResultEntity> callback){
        try {
            JSONObject jsonObject = new JSONObject(new GsonBuilder().create().toJson(entity));
            String json = MyApi.getInstance().generateMessage("Member", "1003",jsonObject);
            HttpApi.getInstance(EntranceResultEntity.class).jsonApi(json, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取验证码
    public void getCode(CodeEntity entity, HttpApi.ResponseCallback<EntranceResultEntity> callback){
        try {
            JSONObject jsonObject = new JSONObject(new GsonBuilder().create().toJson(entity));
            // The presenters send verification-code requests for registration, login and reset
            // through here. They tell them apart only by the type value they put in CodeEntity:
            // "1", "2" and "3".
            String json = MyApi.getInstance().generateMessage("Utils", "1003",jsonObject);
            HttpApi.getInstance(EntranceResultEntity.class).jsonApi(json, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //获取开页屏的信息
    public void getBootPage(BaseObserver<BaseResponse, BootPageEntity> callback){
        // Initialized before the try block so the builder chain below still runs when message
        // building throws; in that case it posts this empty string.
        String json = "";
        JSONObject jo = new JSONObject();
        try {
            // The token is set to a blank literal here rather than read from App.model as in
            // appUpdata and appPush.
            jo.put("access_token","");
            json = MyApi.getInstance().generateMessage("Utils", "1001",jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Delivered through OkGoBuilder rather than HttpApi. The callback's second type parameter,
        // BootPageEntity, names the payload it expects.
        OkGoBuilder.getInstance()
                .json(json)
                .cls(BaseResponse.class)
                .callback(callback)
                .build();
    }

    //获取全局配置信息
    public void getGlobalConfigData(BaseObserver<BaseResponse, GlobalConfigEntity> callback) {
        String json = "";
        JSONObject jo = new JSONObject();
        try {
            jo.put("access_token","");
            // Same shape as getBootPage, differing only in operation "1002" and the
            // GlobalConfigEntity payload type.
            json = MyApi.getInstance().generateMessage("Utils", "1002",jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(json)
                .cls(BaseResponse.class)
                .callback(callback)
                .build();
    }

    //app更新
    public void appUpdata(String version,
            com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<AppUpdataEntity>, AppUpdataEntity> callback) {
        String json = "";
        JSONObject jo = new JSONObject();
        try {
            // Unlike the boot-page and config calls, this one carries the session token held in
            // App.model, read at the moment of the call.
            jo.put("access_token", App.model.getAccess_token());
            jo.put("version", version);
            json = MyApi.getInstance().generateMessage("Utils", "1006",jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<AppUpdataEntity>>post(Router.BaseUrl)//
                .upJson(json)//
                .cacheKey(json)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<AppUpdataEntity>>() {
                })
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<AppUpdataEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    //上传推送码
    public void appPush(String code,
            com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<Void>, Void> callback){
        String json = "";
        JSONObject jo = new JSONObject();
        try {
            // The push code is sent with whatever token App.model holds at call time.
            jo.put("access_token", App.model.getAccess_token());
            jo.put("jpush_code", code);
            json = MyApi.getInstance().generateMessage("Member", "1032",jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same cached Rx chain as appUpdata; here the cache key includes both the token and the
        // push code.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<Void>>post(Router.BaseUrl)//
                .upJson(json)//
                .cacheKey(json)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<Void>>() {
                })
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<Void>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}

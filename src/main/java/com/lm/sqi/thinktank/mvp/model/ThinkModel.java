/*
 * Sends this module's requests to one backend endpoint and hands each parsed reply to an observer
 * the caller supplies. Each request method puts the current access token and its own fields into a
 * JSON object, lets MyApi turn it into a message string under a module name and code, posts that
 * string as the JSON body to Router.BaseUrl, and converts the reply into a BaseResponse of the
 * method's entity type. Work is subscribed on a new thread and results are delivered on the
 * Android main thread. Eight calls use cache-then-network keyed by the message; the three using
 * NO_CACHE always go to the server.
 */
package com.lm.sqi.thinktank.mvp.model;

import com.lm.sqi.base.App;
import com.lm.sqi.component_base.arouter.Router;
import com.lm.sqi.component_base.network.convert.JsonConvert;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.okgo.MyApi;
import com.lm.sqi.popup.sign.SignPopResultBean;
import com.lm.sqi.popup.uplevel.UpLevelBean;
import com.lm.sqi.thinktank.entity.HostTaskListEntity;
import com.lm.sqi.thinktank.entity.HostTaskReadyEntity;
import com.lm.sqi.thinktank.entity.HostTaskUnReadyEntity;
import com.lm.sqi.thinktank.entity.SportStepEntity;
import com.lm.sqi.thinktank.entity.SportStepUpdateEntity;
import com.lm.sqi.thinktank.entity.ThinkTankLevelUpEntity;
import com.lm.sqi.thinktank.entity.ThinkTankResultEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no per-request state; its only field is the shared instance, so all callers use one
 * object.
 */
public class ThinkModel {
    /**
     * Null until the first getInstance call, then reused.
     */
    private static ThinkModel thinkModel;

    /**
     * Private so instances come only from getInstance.
     */
    private ThinkModel(){
    }

    /**
     * Returns the shared instance, creating it lazily the first time it is asked for.
     */
    public static ThinkModel getInstance(){
        if(thinkModel==null){
            thinkModel=new ThinkModel();
        }
        return thinkModel;
    }

    /**
     * Requests Wisdom code 1001 with only the access token; the observer may receive a cached body
     * first and then the fresh one.
     */
    public void thinktankData(BaseObserver<BaseResponse<ThinkTankResultEntity>, ThinkTankResultEntity> baseObserver){
        JSONObject jsonObject=new JSONObject();
        // Starts empty so that a failure while building the message still leaves a non-null string
        // for the request below.
        String post="";
        try {
            // The token is read fresh on every call, so a later token change is picked up without
            // rebuilding this object; any exception here, including one from a missing App.model,
            // is caught below and leaves post empty.
            jsonObject.put("access_token", App.model.getAccess_token());
            // The generated message serves both as the request body and, in the cached calls, as
            // the cache key.
            post = MyApi.getInstance().generateMessage("Wisdom","1001",jsonObject);
        } catch (Exception e) { e.printStackTrace(); }
        // The empty braces make an anonymous JsonConvert subclass, so the full generic type
        // argument stays readable at run time; ObservableBody emits only the parsed body, and with
        // FIRST_CACHE_THEN_REQUEST the observer can get onNext twice, first from the cache and
        // then from the network.
        OkGo.<BaseResponse<ThinkTankResultEntity>>post(Router.BaseUrl)
                .upJson(post)
                .cacheKey(post)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<ThinkTankResultEntity>>() {
                })
                .adapt(new ObservableBody<BaseResponse<ThinkTankResultEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Same flow as thinktankData, with Wisdom code 1002 and a ThinkTankLevelUpEntity reply; a
     * stored reply can reach the observer before the new one arrives.
     */
    public void levelUp(BaseObserver<BaseResponse<ThinkTankLevelUpEntity>, ThinkTankLevelUpEntity> baseObserver){
        JSONObject jsonObject=new JSONObject();
        String post="";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            post = MyApi.getInstance().generateMessage("Wisdom","1002",jsonObject);
        } catch (Exception e) { e.printStackTrace(); }
        OkGo.<BaseResponse<ThinkTankLevelUpEntity>>post(Router.BaseUrl)
                .upJson(post)
                .cacheKey(post)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<ThinkTankLevelUpEntity>>() {
                })
                .adapt(new ObservableBody<BaseResponse<ThinkTankLevelUpEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * The type selects the code: 1 sends 1003 without paging, 2 sends 1004 with paging, and any
     * other value leaves model as the empty string it started with. Example: type 2, page 3,
     * page_size 20 sends the token, page 3 and page_size 20 under 1004.
     */
    public void sportInfo(int type, int page, int page_size, BaseObserver<BaseResponse<SportStepEntity>, SportStepEntity> baseObserver){
        String post="";
        String model="";
        if(type==1) model="1003";
        if(type==2) model="1004";
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            // Paging values are sent only for type 2 and are ignored for type 1.
            if(type==2){
                jsonObject.put("page", page);
                jsonObject.put("page_size", page_size);
            }
            post = MyApi.getInstance().generateMessage("Wisdom",model,jsonObject);
        } catch (Exception e) { e.printStackTrace(); }
        // The cache key is the whole generated message, so replies are cached apart only where
        // that message differs.
        OkGo.<BaseResponse<SportStepEntity>>post(Router.BaseUrl)
                .upJson(post)
                .cacheKey(post)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<SportStepEntity>>() {
                })
                .adapt(new ObservableBody<BaseResponse<SportStepEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Uploads a step count as num under Wisdom code 1005; with NO_CACHE, every call goes to the
     * server and nothing is read from or written to the cache.
     */
    public void subSportInfo(int num, BaseObserver<BaseResponse<SportStepUpdateEntity>, SportStepUpdateEntity> baseObserver){
        JSONObject jsonObject=new JSONObject();
        String post="";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("num", num);
            post = MyApi.getInstance().generateMessage("Wisdom","1005",jsonObject);
        } catch (Exception e) { e.printStackTrace(); }
        OkGo.<BaseResponse<SportStepUpdateEntity>>post(Router.BaseUrl)
                .upJson(post)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<BaseResponse<SportStepUpdateEntity>>() {
                })
                .adapt(new ObservableBody<BaseResponse<SportStepUpdateEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Member code 1025, cached by message, so a stored reply may reach the observer before the
     * live one.
     */
    public void getSignInfo(BaseObserver<BaseResponse<SignPopResultBean>, SignPopResultBean>baseObserver){
        JSONObject jsonObject=new JSONObject();
        String post="";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            post = MyApi.getInstance().generateMessage("Member","1025",jsonObject);
        } catch (Exception e) { e.printStackTrace(); }
        OkGo.<BaseResponse<SignPopResultBean>>post(Router.BaseUrl)
                .upJson(post)
                .cacheKey(post)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<SignPopResultBean>>() {
                })
                .adapt(new ObservableBody<BaseResponse<SignPopResultBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Member code 1026 with the same SignPopResultBean reply type as getSignInfo, but never
     * cached, so the observer gets only the server's answer to this call.
     */
    public void getSigned(BaseObserver<BaseResponse<SignPopResultBean>, SignPopResultBean>baseObserver){
        JSONObject jsonObject=new JSONObject();
        String post="";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            post = MyApi.getInstance().generateMessage("Member","1026",jsonObject);
        } catch (Exception e) { e.printStackTrace(); }
        OkGo.<BaseResponse<SignPopResultBean>>post(Router.BaseUrl)
                .upJson(post)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<BaseResponse<SignPopResultBean>>() {
                })
                .adapt(new ObservableBody<BaseResponse<SignPopResultBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Member code 1027 returning UpLevelBean, cached by message like getSignInfo.
     */
    public void PopUpLevel(BaseObserver<BaseResponse<UpLevelBean>, UpLevelBean>baseObserver){
        JSONObject jsonObject=new JSONObject();
        String post="";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            post = MyApi.getInstance().generateMessage("Member","1027",jsonObject);
        } catch (Exception e) { e.printStackTrace(); }
        OkGo.<BaseResponse<UpLevelBean>>post(Router.BaseUrl)
                .upJson(post)
                .cacheKey(post)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<UpLevelBean>>() {
                })
                .adapt(new ObservableBody<BaseResponse<UpLevelBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Wisdom code 1008 with only the token; the reply is parsed as HostTaskUnReadyEntity and
     * cached by message.
     */
    public void unReady(BaseObserver<BaseResponse<HostTaskUnReadyEntity>, HostTaskUnReadyEntity>baseObserver){
        JSONObject jsonObject=new JSONObject();
        String post="";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            post = MyApi.getInstance().generateMessage("Wisdom","1008",jsonObject);
        } catch (Exception e) { e.printStackTrace(); }
        OkGo.<BaseResponse<HostTaskUnReadyEntity>>post(Router.BaseUrl)
                .upJson(post)
                .cacheKey(post)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<HostTaskUnReadyEntity>>() {
                })
                .adapt(new ObservableBody<BaseResponse<HostTaskUnReadyEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sends tasktime_id, hot_id and the image list under Wisdom code 1007; the reply body is
     * parsed as a plain Object, so only the BaseResponse wrapper carries typed fields.
     */
    public void unReadySubmit(String tasktime_id, String hot_id,List<String> list, BaseObserver<BaseResponse<Object>, Object>baseObserver){
        JSONObject jsonObject=new JSONObject();
        String post="";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            // org.json's put with a null value removes the key, so a null tasktime_id or hot_id is
            // left out of the message rather than sent as null.
            jsonObject.put("tasktime_id", tasktime_id);
            jsonObject.put("hot_id", hot_id);
            // Each string in list becomes one array element in list order; for example, two image
            // strings give an image array of length 2.
            jsonObject.put("image", new JSONArray(list));
            post = MyApi.getInstance().generateMessage("Wisdom","1007",jsonObject);
        } catch (Exception e) { e.printStackTrace(); }
        // Not cached, so a repeated submit always reaches the server and no earlier reply is
        // replayed.
        OkGo.<BaseResponse<Object>>post(Router.BaseUrl)
                .upJson(post)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<BaseResponse<Object>>() {
                })
                .adapt(new ObservableBody<BaseResponse<Object>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Paged request under Wisdom code 1009; page and page_size are passed through unchecked, so
     * callers own the page numbering and size.
     */
    public void ready(int page, int page_size, BaseObserver<BaseResponse<HostTaskReadyEntity>, HostTaskReadyEntity>baseObserver){
        JSONObject jsonObject=new JSONObject();
        String post="";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            post = MyApi.getInstance().generateMessage("Wisdom","1009",jsonObject);
        } catch (Exception e) { e.printStackTrace(); }
        OkGo.<BaseResponse<HostTaskReadyEntity>>post(Router.BaseUrl)
                .upJson(post)
                .cacheKey(post)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<HostTaskReadyEntity>>() {
                })
                .adapt(new ObservableBody<BaseResponse<HostTaskReadyEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sends the token, tasktime_id, hot_id and paging under Wisdom code 1006 and parses the reply
     * as HostTaskListEntity. Example: tasktime_id "5", hot_id "9", page 1, page_size 10 puts those
     * four fields next to the token.
     */
    public void list(String tasktime_id, String hot_id, int page, int page_size,
                     BaseObserver<BaseResponse<HostTaskListEntity>, HostTaskListEntity> baseObserver){
        JSONObject jsonObject=new JSONObject();
        String post="";
        try {
            jsonObject.put("access_token", App.model.getAccess_token());
            jsonObject.put("tasktime_id", tasktime_id);
            jsonObject.put("hot_id", hot_id);
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            post = MyApi.getInstance().generateMessage("Wisdom","1006",jsonObject);
        } catch (Exception e) { e.printStackTrace(); }
        // Cached by message like the other reads, so the observer may first be called with a
        // stored page and then with the server's.
        OkGo.<BaseResponse<HostTaskListEntity>>post(Router.BaseUrl)
                .upJson(post)
                .cacheKey(post)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<HostTaskListEntity>>() {
                })
                .adapt(new ObservableBody<BaseResponse<HostTaskListEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
}

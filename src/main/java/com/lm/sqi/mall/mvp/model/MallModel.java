/*
 * Builds request bodies for the Shop, Tourism, Charge and Utils modules and sends them through
 * three transports. Each public method packs its arguments into a new JSONObject, passes it with a
 * module name and a four-digit code to MyApi.generateMessage, and sends the resulting string. A
 * few methods send through HttpApi with a ResponseCallback, a few post directly with OkGo to
 * Router.BaseUrl as an RxJava Observable that is read from cache first, and the rest hand the
 * message to OkGoBuilder with a raw BaseResponse class and an observer. Most methods read the
 * access token from App.getModel() at call time, so the token current at that moment goes into the
 * body. No method returns a value; replies reach the caller only through the callback or observer
 * it passed in.
 */
package com.lm.sqi.mall.mvp.model;

import android.text.TextUtils;

import com.lm.sqi.base.App;
import com.lm.sqi.bean.ChongZhiHomeBean;
import com.lm.sqi.bean.GoodListBean;
import com.lm.sqi.bean.LvYHomeListEntity;
import com.lm.sqi.bean.LvYouDetailsBean;
import com.lm.sqi.bean.LvYouHomeTopEntity;
import com.lm.sqi.bean.LvYouSubMessBean;
import com.lm.sqi.bean.MainMessBean;
import com.lm.sqi.bean.MianFeiGouBean;
import com.lm.sqi.component_base.arouter.Router;
import com.lm.sqi.component_base.network.convert.JsonConvert;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.component_base.okgo.MyApi;
import com.lm.sqi.component_base.okgo.OkGoBuilder;
import com.lm.sqi.mall.entity.EvaluationEntity;
import com.lm.sqi.mall.entity.HuoYueBean;
import com.lm.sqi.mall.entity.HuoYueTopBean;
import com.lm.sqi.mall.entity.JiFenHomeBean;
import com.lm.sqi.mall.entity.JiFenListEntity;
import com.lm.sqi.mall.entity.MallCategoryAllEntity;
import com.lm.sqi.mall.entity.MallHomeEntity;
import com.lm.sqi.mall.entity.NoticeDetailEntity;
import com.lm.sqi.mall.entity.NoticeEntity;
import com.lm.sqi.mall.entity.ProductAllFilterEntity;
import com.lm.sqi.mall.entity.ProductDetailEntity;
import com.lm.sqi.mall.entity.ProductDetailGroup;
import com.lm.sqi.mall.entity.ProductDetailGroupDetail;
import com.lm.sqi.mall.entity.ProductOperatedListEntity;
import com.lm.sqi.mall.entity.QiangGouListEntity;
import com.lm.sqi.mall.entity.QiangGouMessageBean;
import com.lm.sqi.mall.entity.ShopCartCountEntity;
import com.lm.sqi.mall.entity.ShopDetailEntity;
import com.lm.sqi.mall.entity.UnreadNotice;
import com.lm.sqi.mall.entity.WuZheHomeBean;
import com.lm.sqi.mall.entity.XingYunGouListEntity;
import com.lm.sqi.mall.entity.XingYunGouTopEntity;
import com.lm.sqi.mine.bean.DownPathBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MallModel {

    /**
     * The one shared instance, created on the first getInstance call. The class has no other
     * fields, so this object carries no request state between calls.
     */
    private static MallModel mallModel;

    /**
     * Lazily creates the instance on the first call and hands back that same object on later
     * calls. Since nothing is stored per request, callers can use the returned object for any mix
     * of requests in any order.
     */
    public static MallModel getInstance() {
        if (mallModel == null) {
            mallModel = new MallModel();
        }
        return mallModel;
    }

    /**
     * Older variant of the Shop 1001 request. Unlike the observer overload below, it puts the
     * access token into the body and goes through HttpApi, which is given MallHomeEntity.class as
     * the type to map the reply to.
     */
    @Deprecated
    public void homeData(HttpApi.ResponseCallback<MallHomeEntity> responseCallback) {
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            // generateMessage receives the module name, the four-digit code and the filled
            // JSONObject. Its string result is the only thing later handed to the transport, so
            // every field must be put into the object before this call.
            message = MyApi.getInstance().generateMessage("Shop", "1001",
                    object);
        } catch (Exception e) {
            // A failure while filling the object or building the message is only printed. message
            // then keeps its earlier value, and the send below still runs.
            e.printStackTrace();
        }

        // The reply is delivered only through responseCallback; this method returns nothing to its
        // caller.
        HttpApi.getInstance(MallHomeEntity.class).jsonApi(message,
                responseCallback);
    }


    /**
     * Sends Shop 1001 with an empty JSONObject, so no access token is added here. The reply
     * arrives as a list of MallHomeEntity.ResultDataBean through the observer.
     */
    public void homeData(BaseObserver<BaseResponse<List<MallHomeEntity.ResultDataBean>>, List<MallHomeEntity.ResultDataBean>> observer) {
        String message = "";
        JSONObject object = new JSONObject();
        try {
            message = MyApi.getInstance().generateMessage("Shop", "1001",
                    object);
        } catch (Exception e) {
            // Same handling as the other catch blocks: the error is printed and the request below
            // is still built from whatever message holds.
            e.printStackTrace();
        }
        // The message is posted as the JSON body to Router.BaseUrl and also used as the cache key,
        // so requests whose body text matches share one cache entry. FIRST_CACHE_THEN_REQUEST lets
        // the observer receive a cached result before the network result. The empty braces after
        // JsonConvert make an anonymous subclass, which keeps the full generic type available at
        // runtime through its superclass. The work runs on a new thread, results come back on the
        // Android main thread, and nothing is sent until subscribe is called.
        OkGo.<BaseResponse<List<MallHomeEntity.ResultDataBean>>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<List<MallHomeEntity.ResultDataBean>>>() {
                })
                .adapt(new ObservableBody<BaseResponse<List<MallHomeEntity.ResultDataBean>>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);


    }

    /**
     * Sends Shop 1045 with an empty body and no access token, through the same cached Observable
     * chain as homeData.
     */
    public void mainData(BaseObserver<BaseResponse<MainMessBean>, MainMessBean> observer) {
        String message = "";
        JSONObject object = new JSONObject();
        try {
            message = MyApi.getInstance().generateMessage("Shop", "1045",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Because the body never changes here, every call reads and refreshes the same cache
        // entry.
        OkGo.<BaseResponse<MainMessBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<MainMessBean>>() {
                })
                .adapt(new ObservableBody<BaseResponse<MainMessBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);


    }

    /**
     * page and size are Strings, so they go into the body as JSON strings; for example page "2"
     * becomes "page":"2", not the number 2. classId is sent under the key _id.
     */
    public void getGoodList(String classId, String page, String size, BaseObserver<BaseResponse<GoodListBean>, GoodListBean> observer) {
        String message = "";
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("_id", classId);
            object.put("page", page);
            object.put("page_size", size);
            message = MyApi.getInstance().generateMessage("Shop", "1046",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body includes classId, page and page_size, so each page of each class reads its own
        // cache entry before the network reply.
        OkGo.<BaseResponse<GoodListBean>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<GoodListBean>>() {
                })
                .adapt(new ObservableBody<BaseResponse<GoodListBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);


    }
    /**
     * Sends the Utils module's 1002 request with only the access token. The reply is mapped to
     * DownPathBean by HttpApi and handed to responseCallback.
     */
    public void getDownloadPath(HttpApi.ResponseCallback<DownPathBean> responseCallback) {
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Utils", "1002",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpApi.getInstance(DownPathBean.class).jsonApi(message,
                responseCallback);
    }


    /**
     * 获取未读消息数量
     */
    public void noticeUnreadNum(HttpApi.ResponseCallback<UnreadNotice> responseCallback) {
        // Sends Shop 1002 carrying only the access token. HttpApi maps the reply to UnreadNotice
        // before calling responseCallback.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", "1002",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpApi.getInstance(UnreadNotice.class).jsonApi(message,
                responseCallback);
    }


    /**
     * 【1003】消息列表
     */
    public void noticeListData(int page, int pageSize, HttpApi.ResponseCallback<NoticeEntity>
            responseCallback) {
        // page and pageSize are ints, so they are stored as JSON numbers, unlike getGoodList,
        // which sends its paging values as strings.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            // The code 1003 is also passed by lvYouHomeTop, but with the Tourism module, so only
            // the module argument differs between the two calls.
            message = MyApi.getInstance().generateMessage("Shop", "1003",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpApi.getInstance(NoticeEntity.class).jsonApi(message,
                responseCallback);
    }

    /**
     * 【1004】消息详情     /定向消息详情
     */
    public void noticeDetailData(String id, HttpApi.ResponseCallback<NoticeDetailEntity> responseCallback) {
        // The notice id goes under _id. A null id removes that key from the JSONObject, so the
        // body then holds only the token.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("_id", id);
            message = MyApi.getInstance().generateMessage("Shop", "1004",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpApi.getInstance(NoticeDetailEntity.class).jsonApi(message,
                responseCallback);
    }


    /**
     * 积分超市首页数据
     */
    public void jifenHomeData(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, JiFenHomeBean> baseResponseJiFenHomeBeanBaseObserver) {

        // Uses the OkGoBuilder route. cls receives the raw BaseResponse class, so the
        // JiFenHomeBean type appears only in the observer's second type argument.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", "1028",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The setter calls fill the builder and build() comes last; json, cls and callback must
        // all be set before it runs.
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseResponseJiFenHomeBeanBaseObserver)
                .build();

    }


    /**
     * 【1030】抢购首页
     */
    public void qiangGouHomeData(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, QiangGouMessageBean> baseObserver) {
        // Shop 1030 with only the access token. Its observer type, QiangGouMessageBean, is the
        // same one used by gouWuHomeData and pinDanHomeData.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", "1030",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }
    /**
     * 【1031】抢购列表
     */
    public void qiangGouListData(int page, int pageSize, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, QiangGouListEntity> baseObserver) {
        // Paged Shop 1031 request; page and pageSize are stored as numbers. The reply is read as
        // QiangGouListEntity, the same type used by gouWuListData and pinDanListData.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Shop", "1031",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * 【1043】逛物首页
     */
    public void gouWuHomeData(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, QiangGouMessageBean> baseObserver) {
        // Shop 1043 with only the access token. The observer shares the QiangGouMessageBean type
        // with the 1030 and 1041 home requests.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", "1043",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }
    /**
     * Paged Shop 1044 request with an optional price range; the reply is read as
     * QiangGouListEntity.
     */
    public void gouWuListData(int page,int pageSize,int min_price,int max_price,com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, QiangGouListEntity> baseObserver) {
        String message = "";
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            // a max_price of 0 means no price filter
            if (max_price!=0){
                // Adding an empty string turns each int into text, so the prices are sent as JSON
                // strings while page stays a number. For example min 10 and max 50 give
                // "min_price":"10" and "max_price":"50". With min 20 and max 0 neither key is
                // sent, so min_price counts only when max_price is non-zero.
                object.put("min_price", min_price+"");
                object.put("max_price", max_price+"");
            }
            message = MyApi.getInstance().generateMessage("Shop", "1044",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }
    /**
     * 【1041】拼单首页数据
     */
    public void pinDanHomeData(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, QiangGouMessageBean> baseObserver) {
        // Shop 1041 with only the access token, read into the shared QiangGouMessageBean type.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", "1041",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }
    /**
     * 【1042】拼单详情列表
     */
    public void pinDanListData(int page, int pageSize, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, QiangGouListEntity> baseObserver) {
        // Paged Shop 1042 request with numeric paging fields; the reply uses QiangGouListEntity.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Shop", "1042",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * 【1005】商城 - 实物商品分类
     */
    public void mallCategoryData(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, MallCategoryAllEntity>
                                         baseObserver) {

        // Shop 1005 with only the access token, read as MallCategoryAllEntity through the
        // OkGoBuilder route.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", "1005",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();

    }


    /**
     * 【1026】物者详情
     */
    public void wuZheHome(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, WuZheHomeBean>
                                  baseObserver) {

        // Shop 1026 with only the access token; the observer receives WuZheHomeBean.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", "1026",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();

    }


    /**
     * 【1032】幸运购首页
     */
    public void xingYunGouTop(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, XingYunGouTopEntity> baseObserver) {

        // Shop 1032 with only the access token. Its XingYunGouTopEntity type is reused by
        // mianFeiGouTop.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", "1032",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1033】幸运购列表
     */
    public void xingYunGouList(int page, int pageSize,
                               com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, XingYunGouListEntity> baseObserver) {

        // Paged Shop 1033 request; page and pageSize are stored as JSON numbers.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Shop", "1033",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }



    /**
     * 【1036】免费购首页
     */
    public void mianFeiGouTop(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, XingYunGouTopEntity> baseObserver) {

        // Shop 1036 with only the access token. It reads the reply into XingYunGouTopEntity, the
        // same type as the 1032 request.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", "1036",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * 【1049】活跃首页
     */
    public void hyTop(String type,com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, HuoYueTopBean> baseObserver) {

        // Shop 1049 carrying the access token and the caller's type string. A null type drops that
        // key from the body.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("type", type);
            message = MyApi.getInstance().generateMessage("Shop", "1049",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1037】免费购列表
     */
    public void mianFeiGouList(int page, int pageSize,int min_price,int max_price,
                               com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, MianFeiGouBean> baseObserver) {

        // Paged Shop 1037 request. Its price filter follows the same rule as gouWuListData, and
        // the reply is read as MianFeiGouBean.
        String message = "";
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            // a max_price of 0 means no price filter
            if (max_price!=0){
                // For example min 0 and max 100 send "0" and "100" as strings. Min 5 with max 0
                // sends neither key.
                object.put("min_price", min_price+"");
                object.put("max_price", max_price+"");
            }
            message = MyApi.getInstance().generateMessage("Shop", "1037",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * 【1048】活跃列表
     */
    public void hyList(int page, int pageSize,String min_price,String max_price,String type,
                               com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, HuoYueBean> baseObserver) {

        // The prices arrive as Strings and, when sent, go into the body unchanged rather than
        // being parsed.
        String message = "";
        JSONObject object = new JSONObject();
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            // type is added before the price check, so it is sent whether or not the price keys
            // are included.
            object.put("type", type);
            // a zero min_price together with a zero max_price means no price filter
            if (("0".equals(min_price)||"0.0".equals(min_price)||"0.00".equals(min_price))
                    && ("0".equals(max_price)||"0.0".equals(max_price)||"0.00".equals(max_price))){

            }else {
                // This branch runs unless both prices use one of the three exact zero spellings
                // checked above, so "0.000", " 0" or an empty string still send both prices. A null
                // price leaves its key out of the body.
                object.put("min_price", min_price);
                object.put("max_price", max_price);
            }
            // Shop 1048 is built only after the price keys have been settled, so the message
            // reflects the filter decision above.
            message = MyApi.getInstance().generateMessage("Shop", "1048",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }




    /**
     * 实物商品筛选顶部数据
     * levelName     //等级(1，一级；2，二级；3，三级)
     */
    public void ProductFilterTop(String levelName, String id, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ProductAllFilterEntity> baseObserver) {

        // Shop 1006 carries level and category_id. A null in either argument removes its key,
        // leaving the token and the other field.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("level", levelName);
            object.put("category_id", id);
            message = MyApi.getInstance().generateMessage("Shop", "1006", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1007】实物商品筛选列表
     */
    public void ProductFilterList(int page, int pageSize, String level, String categoryId, Double min_price,
                                  Double max_price, Map<String, String> params, String sort, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse,
                    ProductAllFilterEntity> baseObserver) {
        // Shop 1007 filtered list. The body carries paging, level, category, sort, an optional
        // price range and a nested params object of extra filters.
        JSONObject object = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        String message = "";
        try {
            // Each map entry is copied into a separate JSONObject. A null or empty map skips the
            // loop and leaves that object as {}.
            if (params != null && params.size() != 0) {
                for (String key : params.keySet()) {
                    // A null value in the map removes that key from paramsJson instead of storing
                    // it.
                    paramsJson.put(key, params.get(key));
                }
            }
            object.put("access_token", App.getModel().getAccess_token());
            object.put("level", level);
            object.put("category_id", categoryId);
            object.put("page", page);
            object.put("page_size", pageSize);
            object.put("sort", sort);
            // min_price and max_price are boxed Doubles, so a null leaves the key out and a value
            // is stored as a JSON number, for example 9.9.
            object.put("min_price", min_price);   //最低价格
            object.put("max_price", max_price);   //最高价格
            // Unlike ProductSearchList, params is added here even when empty, so the body holds
            // "params":{} when no filters were given.
            object.put("params", paramsJson);

            message = MyApi.getInstance().generateMessage("Shop", "1007", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * 【1008】实物商品搜索列表
     */
    public void ProductSearchList(int page, int pageSize, String keyword, String level, String categoryId, String sort,
                                  Double min_price,
                                  Double max_price,
                                  Map<String, String> params, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ProductAllFilterEntity> baseObserver) {
        // Shop 1008 search list. It takes the same filter fields as ProductFilterList plus
        // keyword, and its prices follow the same null-means-absent rule.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("keyword", keyword);
            object.put("page", page);
            object.put("level", level);
            object.put("category_id", categoryId);
            object.put("sort", sort);
            // A null Double removes its price key, so the search is sent without that bound.
            object.put("min_price", min_price);
            object.put("max_price", max_price);
            // params goes in as a JSONObject copied from the map. A null map leaves the key out.
            object.put("params", params == null ? null : new JSONObject(params));
            object.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Shop", "1008", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1009】购物车数量
     */
    public void shoppingCartNum(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ShopCartCountEntity> baseObserver) {
        // Shop 1009 with only the access token. Here cls is set before json, which shows the order
        // of the setter calls varies while build() stays last.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", "1009", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .json(message)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1010】实物商品详情
     */
    public void productDetail(String goodsId, String one_id, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ProductDetailEntity> baseObserver) {
        // Shop 1010 product detail, keyed by goodsId under _id, with an optional one_id.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("_id", goodsId);
            // TextUtils.isEmpty is true for both null and "", so one_id is added only when it has
            // at least one character. For example one_id "" sends only the token and _id.
            if (!TextUtils.isEmpty(one_id))
                object.put("one_id", one_id);
            message = MyApi.getInstance().generateMessage("Shop", "1010", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .json(message)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1011】实物商品评价列表
     */
    public void productDetailEva(String goodsId, int page, int pageSize, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, EvaluationEntity>
            baseObserver) {
        // Paged Shop 1011 request for one product, with the product id under _id and numeric
        // paging fields.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("_id", goodsId);
            object.put("page", page);
            object.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Shop", "1011", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .json(message)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1020】实物商品收藏/取消收藏
     */
    public void productCollection(String goodsId, String isCollection, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, Object> baseObserver) {
        // Shop 1020 sends isCollection as given under is_collection, with no check of its value.
        // The observer's second type argument is Object.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("_id", goodsId);
            object.put("is_collection", isCollection);
            message = MyApi.getInstance().generateMessage("Shop", "1020", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .json(message)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1012】实物商品热销
     */
    public void ProductShowList(int page, int pageSize, String id, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ProductAllFilterEntity>
            baseObserver) {
        // Shop 1012 paged list keyed by _id. StoreListData with type 4 also sends code 1012, but
        // with its larger body.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("_id", id);
            object.put("page", page);
            object.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Shop", "1012", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1013】积分授权会员店筛选顶部数据
     * 【1021】普通会员店筛选顶部数据
     * type //类型(1或3,积分授权会员店;其他,普通会员店)
     */
    public void StoreFilterTop(int type, String id, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ProductOperatedListEntity>
            baseObserver) {
        // Picks the code from type: 1 or 3 gives "1013" and any other value gives "1021". For
        // example type 0 and type 2 both send 1021.
        String api = type == 1 || type == 3 ? "1013" : "1021";
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("_id", id);
            // The code chosen above is passed in place of a fixed literal; the body itself is the
            // same for both codes.
            message = MyApi.getInstance().generateMessage("Shop", api, object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * 【1014】积分授权会员店筛选列表
     * 【1022】普通会员店筛选列表
     * 【1019】普通会员店筛选列表（带分类）
     * 1，类型(1,积分授权会员店筛选列表；0，普通会员店筛选列表)
     */
    public void StoreListData(int type, int page, int pageSize, String businessId, String level, String categoryId,
                              String sort, Double min_price,
                              Double max_price,
                              Map<String, String> params, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ProductOperatedListEntity>
                                      baseObserver) {
        String message = "";
        // Maps type to a code: 1 gives 1014, 0 gives 1022, 2 gives 1023, 3 gives 1019, 4 gives
        // 1012 and 5 gives 1027. Any other type takes the final branch, and that result is still
        // passed to generateMessage below.
        String api = type == 1 ? "1014" : type == 0 ? "1022" : type == 2 ? "1023" : type == 3 ? "1019" : type == 4 ?
                "1012" : type == 5 ? "1027" : "";
        JSONObject object = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        try {
            // Same copy as in ProductFilterList: a null or empty map leaves paramsJson as {}, and
            // a null value drops its key.
            if (params != null && params.size() != 0) {
                for (String key : params.keySet()) {
                    paramsJson.put(key, params.get(key));
                }
            }

            object.put("access_token", App.getModel().getAccess_token());
            // businessId is written under both business_id and _id, so codes that read either key
            // get the same value.
            object.put("business_id", businessId);
            object.put("_id", businessId);
            object.put("page", page);
            object.put("level", level);
            object.put("page_size", pageSize);
            object.put("category_id", categoryId);
            object.put("sort", sort);
            object.put("min_price", min_price);
            object.put("max_price", max_price);
            // params is added even when empty. min_price and max_price above are left out when
            // null, because they are boxed Doubles.
            object.put("params", paramsJson);

            message = MyApi.getInstance().generateMessage("Shop", api, object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1029】积分授权会员店筛选列表-积分超市专用
     */
    public void StoreListDataJiFen(int type, int page, int pageSize, String businessId, String level, String categoryId,
                                   String sort, Double min_price,
                                   Double max_price,
                                   Map<String, String> params, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, JiFenListEntity>
                                           baseObserver) {
        // Always sends Shop 1029 and reads the reply as JiFenListEntity. The body is built the
        // same way as in StoreListData.
        JSONObject object = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        String message = "";
        try {
            if (params != null && params.size() != 0) {
                for (String key : params.keySet()) {
                    paramsJson.put(key, params.get(key));
                }
            }

            object.put("access_token", App.getModel().getAccess_token());
            // As in StoreListData, businessId fills both business_id and _id.
            object.put("business_id", businessId);
            object.put("_id", businessId);
            object.put("page", page);
            object.put("level", level);
            object.put("page_size", pageSize);
            object.put("category_id", categoryId);
            object.put("sort", sort);
            object.put("min_price", min_price);
            object.put("max_price", max_price);
            object.put("params", paramsJson);

            message = MyApi.getInstance().generateMessage("Shop", "1029", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * 【1015】会员店品牌筛选
     */
    public void StoreBrandFilter(String level, String id, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ProductOperatedListEntity>
            baseObserver) {
        // Shop 1015 sends level and the caller's id under _id. A null in either argument drops
        // that key.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("level", level);
            object.put("_id", id);
            message = MyApi.getInstance().generateMessage("Shop", "1015", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1016】期货商品筛选顶部数据
     */
    public void PreSaleFilterTop(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ProductAllFilterEntity> baseObserver) {
        // Shop 1016 with only the access token, read as ProductAllFilterEntity.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Shop", "1016", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1017】期货商品列表
     */
    public void PreSaleList(int page, int pageSize, String sort, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ProductAllFilterEntity>
            baseObserver) {
        // Paged Shop 1017 request. sort is passed through as given, and a null sort leaves the key
        // out.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            object.put("sort", sort);
            message = MyApi.getInstance().generateMessage("Shop", "1017", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1018】会员店详情
     */
    public void ShopDetail(String id, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ShopDetailEntity> baseObserver) {
        // Shop 1018 detail request with the id under _id; the reply is read as ShopDetailEntity.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("_id", id);
            message = MyApi.getInstance().generateMessage("Shop", "1018", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1019】会员店详情 会员店商品列表
     */
    public void ShopProductShowList(int page, int pageSize, String id, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse,
            ProductAllFilterEntity> baseObserver) {
        // Shop 1019 with _id and numeric paging. StoreListData with type 3 also sends 1019, but
        // with level, category, sort, price and params fields added.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("_id", id);
            object.put("page", page);
            object.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Shop", "1019", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }

    /**
     * 【1023】普通会员店特卖商品列表（专区）
     */
    public void ShopDirectProductList(int page, int pageSize, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse,
            ProductAllFilterEntity> baseObserver) {
        // Shop 1023 carries only the token and paging. StoreListData with type 2 sends the same
        // code with its fuller filter body.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("page", page);
            object.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Shop", "1023", object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }


    /**
     * 【1024】组团商品的组团列表
     */
    public void getGroupList(String id, int page, int pageSize, BaseObserver<BaseResponse<ProductDetailGroup>,
            ProductDetailGroup> baseObserver) {

        // Shop 1024 sends the product id under goods_id along with paging. Like homeData, it uses
        // the imported Observer types and the cached Observable chain instead of OkGoBuilder.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("goods_id", id);
            object.put("page", page);
            object.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Shop", "1024", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body includes goods_id and page, so each product page gets its own cache entry, and
        // a cached copy can reach the observer before the network reply.
        OkGo.<BaseResponse<ProductDetailGroup>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<ProductDetailGroup>>() {
                })
                .adapt(new ObservableBody<BaseResponse<ProductDetailGroup>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * 【1025】组团详情数据
     */
    public void getGroupDetail(String id, BaseObserver<BaseResponse<ProductDetailGroupDetail>,
            ProductDetailGroupDetail> baseObserver) {
        // Shop 1025 sends the id under group_id, not _id.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("group_id", id);
            message = MyApi.getInstance().generateMessage("Shop", "1025", object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same cached chain as getGroupList; a repeated call with the same group id reads the
        // cached reply first, then the network one.
        OkGo.<BaseResponse<ProductDetailGroupDetail>>post(Router.BaseUrl)
                .upJson(message)
                .cacheKey(message)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<BaseResponse<ProductDetailGroupDetail>>() {
                })
                .adapt(new ObservableBody<BaseResponse<ProductDetailGroupDetail>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }


    //====================================旅游===================================

    /**
     * 【1003】旅游 - 旅游首页顶部
     */
    public void lvYouHomeTop(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, LvYouHomeTopEntity> baseResponseLvYHomeListEntityBaseObserver) {
        // Tourism 1003 with only the access token, sent through the OkGoBuilder route and read as
        // LvYouHomeTopEntity.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Tourism", "1003",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseResponseLvYHomeListEntityBaseObserver)
                .build();
    }


    /**
     * 【1004】旅游 - 旅游首页列表
     */
    public void lvYouHomeList(int page, int page_Size, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, LvYHomeListEntity>
            baseResponseLvYHomeListEntityBaseObserver) {
        // Paged Tourism 1004 request. The page_Size argument is sent under the key page_size as a
        // number.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("page", page);
            object.put("page_size", page_Size);
            message = MyApi.getInstance().generateMessage("Tourism", "1004",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseResponseLvYHomeListEntityBaseObserver)
                .build();
    }

    /**
     * 【1005】旅游 - 旅游详情数据
     */
    public void lvYouDetails(String tourismId, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, LvYouDetailsBean>
            baseResponseLvYouDetailsBeanBaseObserver) {
        // Tourism 1005 sends tourismId under tourism_id; a null id removes that key.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("tourism_id", tourismId);
            message = MyApi.getInstance().generateMessage("Tourism", "1005",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseResponseLvYouDetailsBeanBaseObserver)
                .build();
    }

    /**
     * 【1006】旅游 - 旅游下方数据
     */
    public void lvYouSubMess(String tourismId, String num, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse,
            LvYouSubMessBean> baseResponseLvYouSubMessBeanBaseObserver) {
        // Tourism 1006 sends tourism_id and num, with num kept as the caller's string.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("tourism_id", tourismId);
            object.put("num", num);
            message = MyApi.getInstance().generateMessage("Tourism", "1006",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseResponseLvYouSubMessBeanBaseObserver)
                .build();
    }

    /**
     * 【1007】旅游 - 提交旅游
     */
    public void tiJiaoLvYou(String tourismId, String num, com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, Object>
            baseResponseObjectBaseObserver) {
        // Builds the same body as lvYouSubMess, with tourism_id and num, but sends Tourism 1007.
        // The observer's second type argument is Object.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            object.put("tourism_id", tourismId);
            object.put("num", num);
            message = MyApi.getInstance().generateMessage("Tourism", "1007",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseResponseObjectBaseObserver)
                .build();
    }

    //====================================充值===================================

    public void chongZhiHomeMess(com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, ChongZhiHomeBean> baseObserver) {
        // Charge module 1001 with only the access token. The reply is read as ChongZhiHomeBean
        // through the OkGoBuilder route.
        JSONObject object = new JSONObject();
        String message = "";
        try {
            object.put("access_token", App.getModel().getAccess_token());
            message = MyApi.getInstance().generateMessage("Charge", "1001",
                    object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGoBuilder.getInstance()
                .json(message)
                .cls(com.lm.sqi.component_base.okgo.BaseResponse.class)
                .callback(baseObserver)
                .build();
    }
}

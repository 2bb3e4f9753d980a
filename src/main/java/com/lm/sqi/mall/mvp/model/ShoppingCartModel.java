/*
 * Builds and sends the app's JSON requests for the shopping cart, settlement, orders, payments,
 * recharge and member data, with one public method per server interface. Each method reads the
 * current access token from App.getModel() and puts it, together with its own arguments, into a
 * JSONObject. MyApi.generateMessage then turns that object into the request string, under a module
 * name and a numeric code. Most methods hand that string to OkGoBuilder, along with
 * BaseResponse.class and the caller's observer. Others post it straight to Router.BaseUrl through
 * OkGo, wrapped as an RxJava Observable whose results are delivered on the Android main thread.
 * The only state kept between calls is the singleton instance, and results come back only through
 * the observer.
 */
package com.lm.sqi.mall.mvp.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.sqi.base.App;
import com.lm.sqi.bean.BuySizeBean;
import com.lm.sqi.bean.ChongZhiMessBean;
import com.lm.sqi.bean.JieMiMessageBean;
import com.lm.sqi.bean.SFZMessBean;
import com.lm.sqi.bean.YaoQingMessageBean;
import com.lm.sqi.component_base.arouter.Router;
import com.lm.sqi.component_base.network.convert.JsonConvert;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.okgo.MyApi;
import com.lm.sqi.component_base.okgo.OkGoBuilder;
import com.lm.sqi.mall.entity.BZJMoneyBean;
import com.lm.sqi.mall.entity.OrderConfirmEntity;
import com.lm.sqi.mall.entity.OrderSubmitResultEntity;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mall.entity.PaymentResultCheckEntity;
import com.lm.sqi.mall.entity.ShopGoodsEntity;
import com.lm.sqi.mall.entity.ShoppingCarEntity;
import com.lm.sqi.mine.bean.DuoBaoMessageBean;
import com.lm.sqi.mine.bean.OrderDetailBean;
import com.lm.sqi.mine.bean.OrderListBean;
import com.lm.sqi.mine.bean.WuLiuBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no per-request state: every method builds a fresh payload, so one shared instance can
 * serve all callers in turn.
 */
public class ShoppingCartModel {
    /**
     * Set lazily by getInstance() on first use and never cleared afterwards.
     */
    private static ShoppingCartModel shoppingCartModel;

    /**
     * Private, so the only way to get an instance is getInstance().
     */
    private ShoppingCartModel() {
    }

    public static ShoppingCartModel getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (shoppingCartModel == null) {
            shoppingCartModel = new ShoppingCartModel();
        }
        return shoppingCartModel;
    }

    /**
     * 购物列表
     * 1002
     */
    public void ShoppingCartList(BaseObserver<BaseResponse, ShoppingCarEntity> observer) {
        // The payload carries nothing but the token, and the observer's second type argument,
        // ShoppingCarEntity, is the payload type the caller expects back.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            // The token is read at call time rather than cached here, so a token replaced after a
            // new login is used by the very next request.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Codes are only unique within a module: "1002" is also used under "Charge" by
            // getPhoneChongZhiMess, so the module and the code must both be right to reach this
            // interface.
            json = MyApi.getInstance().generateMessage("Order", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The method returns void, and the parsed response reaches the caller only through the
        // observer's callbacks.
        OkGoBuilder.getInstance().json(json).cls(BaseResponse.class).callback(observer).build();
    }

    /**
     * 购物车删除数据
     * 1003
     */
    public void DeleteShoppingCart(String cart_id, BaseObserver<BaseResponse, Object> observer) {
        // Same shape as the list request, with one extra key for the row to remove.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The argument named cart_id is written under the key "car_id". The quantity change,
            // the cart settlement and the cart order submission use that same key, so a rename
            // must be made everywhere.
            jsonObject.put("car_id", cart_id);
            json = MyApi.getInstance().generateMessage("Order", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().json(json).cls(BaseResponse.class).callback(observer).build();
    }

    /**
     * 更改购物车商品数量
     * 1004
     */
    public void ShoppingCartNumChange(String cart_id, int type, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("car_id", cart_id);
            // type is an int, so it goes out as a JSON number, while the row id goes out as a JSON
            // string.
            jsonObject.put("type", type);
            json = MyApi.getInstance().generateMessage("Order", "1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().json(json).cls(BaseResponse.class).callback(observer).build();
    }

    /**
     * 加入购物车
     * 1001
     */
    public void addToShopCart(String goodId, String specId, String num, BaseObserver<BaseResponse, Object> observer) {
        // Adds a single item to the cart. The response payload is Object because only success or
        // failure matters to callers.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("goods_id", goodId);
            jsonObject.put("spec_id", specId);
            // num arrives as a String and is sent as a JSON string, for example "2" rather than 2.
            jsonObject.put("num", num);
            json = MyApi.getInstance().generateMessage("Order", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }


    /**
     * 充值信息
     * 1029
     */
    public void getCZMess(BaseObserver<BaseResponse, ChongZhiMessBean> observer) {
        // Recharge information, sent through the OkGoBuilder path and parsed into
        // ChongZhiMessBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Module "Log", code 1029. The same code under "Order" is the logistics query in
            // wuLiuMess.
            json = MyApi.getInstance().generateMessage("Log", "1029", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }


    /**
     * Overload for the observer from the lm network package. It sends the same Log 1029 request
     * through OkGo and RxJava instead of OkGoBuilder. Java picks the overload from the observer's
     * static type, so a caller holding the okgo BaseObserver takes the builder path instead.
     */
    public void getCZMess(com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<ChongZhiMessBean>, ChongZhiMessBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            // The payload is identical to the other getCZMess, so both overloads reach the same
            // interface.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1029", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("123123", "888888");
        // Posts the string as a JSON body to Router.BaseUrl. cacheKey is the request string
        // itself, so requests with different parameters get separate cache entries. Under
        // FIRST_CACHE_THEN_REQUEST, OkGo first delivers any cached copy and then the network
        // result, so onNext can run twice: first with stored data, then with fresh data. The empty
        // braces make an anonymous JsonConvert subclass, which keeps the generic type argument in
        // its class signature at runtime.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<ChongZhiMessBean>>post(Router.BaseUrl)
                .upJson(json)
                .cacheKey(json)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<ChongZhiMessBean>>() {
                })
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<ChongZhiMessBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 1030
     * @param money
     * @param payType
     * @param observer
     */
    public void sendCZMess(String money, String payType, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentEntity>, PaymentEntity> observer) {
        // Unlike getReadyPay, which takes an int, this method takes money and pay_type as Strings,
        // so both go out as JSON strings.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("money", money);
            jsonObject.put("pay_type", payType);
            // Log 1030 returns a PaymentEntity, while the same code under "Order" (hyBalance)
            // returns an OrderConfirmEntity.
            json = MyApi.getInstance().generateMessage("Log", "1030", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("123123","888888");
        // Same pipeline as getCZMess, but without a cache, so only the response to this request
        // reaches the observer.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentEntity>>post(Router.BaseUrl)
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentEntity>>(){})
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }


    /**
     * 邀请信息
     * 1034
     */
    public void getYaoQingMessage(String group_id, BaseObserver<BaseResponse, YaoQingMessageBean> observer) {
        // Module "Shop". Apart from the token, the only parameter is group_id.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // groupBuyBalance sends this same "group_id" key for its group settlement under Order
            // 1019.
            jsonObject.put("group_id", group_id);
            json = MyApi.getInstance().generateMessage("Shop", "1034", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }


    /**
     * 物流
     * 1029
     */
    public void wuLiuMess(String order_id, BaseObserver<BaseResponse, WuLiuBean> observer) {
        // Logistics for one order, parsed into WuLiuBean. The javadoc's 1029 refers to the "Order"
        // module, not the "Log" module used by getCZMess.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", order_id);
            // Order 1029 takes only the order id besides the token.
            json = MyApi.getInstance().generateMessage("Order", "1029", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 1026
     * 参与记录  （是否免费区）
     */
    public void getDuoBaoMessage(String one_id, BaseObserver<BaseResponse, DuoBaoMessageBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // "one_id" is the same key BuyNowBalanceYi adds for Order 1024.
            jsonObject.put("one_id", one_id);
            json = MyApi.getInstance().generateMessage("Order", "1026", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 1035
     * 解密记录
     */
    public void getJieMiMessage(String str, BaseObserver<BaseResponse, JieMiMessageBean> observer) {
        // Module "Shop", code 1035. The result is parsed into JieMiMessageBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // str is forwarded unchanged, with no parsing or length check here.
            jsonObject.put("str", str);
            json = MyApi.getInstance().generateMessage("Shop", "1035", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }


    /**
     * 1039
     * 晒单
     */
    public void lookSuccess(String goods_id, BaseObserver<BaseResponse, Object> observer) {
        // Shop 1039 takes a goods id and returns no typed payload (Object).
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("goods_id", goods_id);
            json = MyApi.getInstance().generateMessage("Shop", "1039", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 结算购物车商品积分兑换
     * 1005
     * 参数Json格式:
     * <p>
     * {
     * "access_token":"async-code-md",
     * "data": [{
     * "car_id":"1",
     * "goods_id":"1",
     * "spec_id":"3",
     * "num":2
     * },
     * {
     * "car_id":"2",
     * "goods_id":"1",
     * "spec_id":"5",
     * "num":3
     * }]
     * }
     */
    public void Balance(List<ShopGoodsEntity> dataBean, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        // Turns the selected cart rows into the "data" array shown in the javadoc example, one
        // entry per row and in list order.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            JSONArray array = new JSONArray();
            // enableComplexMapKeySerialization only changes how non-string Map keys are written.
            // Other fields serialize as Gson normally would.
            Gson gson = new GsonBuilder()
                    .enableComplexMapKeySerialization()
                    .create();

            // An empty list sends an empty "data" array. A null list throws NullPointerException
            // here, which the catch below prints.
            for (int i = 0; i < dataBean.size(); i++) {
                // Each row is written to JSON and read back with a default Gson into a new
                // ShopGoodsEntity. The fields below are read from that copy, not from the list
                // element.
                String strOfSeat = gson.toJson(dataBean.get(i));
                Gson gsonSeat = new GsonBuilder()
                        .create();
                ShopGoodsEntity shopGoodsEntity = gsonSeat.fromJson(strOfSeat, ShopGoodsEntity.class);

                // For the javadoc example, rows with cart ids 1 and 2 give two objects, with num 2
                // and num 3.
                JSONObject seat = new JSONObject();
                seat.put("car_id", shopGoodsEntity.getCart_id());
                // getProduct_id goes out under "goods_id" and getProduct_num under "num".
                // ShoppingCartOrderSubmit keeps the same mapping.
                seat.put("goods_id", shopGoodsEntity.getProduct_id());
                seat.put("spec_id", shopGoodsEntity.getSpec_id());
                seat.put("num", shopGoodsEntity.getProduct_num());
                array.put(seat);
            }
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The array goes in as a nested JSONArray, not as a string, so it is serialized as
            // real JSON.
            jsonObject.put("data", array);
            json = MyApi.getInstance().generateMessage("Order", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 立即兑换结算（积分商品）
     * 1007
     */
    public void BuyNowBalance(String goods_id, String spec_id, String num, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        // This and the next five settlement methods all send goods_id, spec_id, num and the token,
        // and all expect OrderConfirmEntity. They differ in the Order code, and BuyNowBalanceYi
        // adds one_id while groupBuyBalance adds group_id.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", spec_id);
            jsonObject.put("num", num);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Order 1007 is the direct points exchange, with no cart row and therefore no
            // "car_id".
            json = MyApi.getInstance().generateMessage("Order", "1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 立即兑换结算（夺宝（一元）商品）
     * 1024
     */
    public void BuyNowBalanceYi(String goods_id, String spec_id, String num, String one_id, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", spec_id);
            jsonObject.put("num", num);
            // The extra one_id ties this settlement to the same record that getDuoBaoMessage
            // queries.
            jsonObject.put("one_id", one_id);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Order", "1024", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 1027
     */
    public void BuyNowBalanceMianFei(String goods_id, String spec_id, String num, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", spec_id);
            jsonObject.put("num", num);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Order 1027 has the same keys as 1007 and 1022. Only the code tells these three
            // interfaces apart.
            json = MyApi.getInstance().generateMessage("Order", "1027", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 立即积分兑换结算（积分夺宝商品）1022
     */
    public void BuyNowBalanceJiFen(String goods_id, String spec_id, String num, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", spec_id);
            jsonObject.put("num", num);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Order 1022 is the points-treasure settlement.
            json = MyApi.getInstance().generateMessage("Order", "1022", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 众筹进行结算
     * 1019
     */
    public void groupBuyBalance(String goods_id, String spec_id, String group_id, String num, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", spec_id);
            jsonObject.put("num", num);
            // The group id is added after num, and key order has no effect on which interface is
            // reached, since the code decides that.
            jsonObject.put("group_id", group_id);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Order", "1019", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 1030
     * 立即购买 话费充值
     */
    public void hyBalance(String goods_id, String spec_id, String num, BaseObserver<BaseResponse, OrderConfirmEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", spec_id);
            jsonObject.put("num", num);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Order 1030 is the phone top-up settlement. The matching order submit is
            // BuyNowOrderSubmitHy under 1031.
            json = MyApi.getInstance().generateMessage("Order", "1030", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }


    /**
     * 提交订单
     * 1006
     * name       Y	用户名
     * address     Y	地址ID
     * mobile	  Y	联系电话
     * use_type   Y	使用积分type(1是2否)
     * message	  Y	留言
     */
    public void ShoppingCartOrderSubmit(String name, String address, String mobile, List<ShopGoodsEntity> dataBean,
                                        int use_type, String message, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        // orderStu is declared outside the loop but gets a new JSONObject for every row, so each
        // array entry is a separate object.
        JSONObject jsonObject = new JSONObject();
        JSONObject orderStu;
        JSONArray array = new JSONArray();
        String json = "";
        try {
            jsonObject.put("name", name);
            jsonObject.put("address", address);
            jsonObject.put("mobile", mobile);
            // use_type is an int, 1 or 2 as in the javadoc, and goes out as a JSON number.
            jsonObject.put("use_type", use_type);
            jsonObject.put("message", message);

            // Unlike Balance, this reads each list element directly, without the Gson copy. A null
            // dataBean throws inside the try and is printed.
            for (ShopGoodsEntity info : dataBean) {
                orderStu = new JSONObject();
                orderStu.put("car_id", info.getCart_id());
                orderStu.put("goods_id", info.getProduct_id());
                orderStu.put("spec_id", info.getSpec_id());
                orderStu.put("num", info.getProduct_num());
                array.put(orderStu);
            }
            // The rows use the same four keys as Balance, so the settlement and the submit
            // describe the cart alike.
            jsonObject.put("data", array);
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Order 1006 returns an OrderSubmitResultEntity, which the payment steps use
            // afterwards.
            json = MyApi.getInstance().generateMessage("Order", "1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 立即购买
     * 1008
     * goods_id   N	商品ID
     * spec_id	  N	规格ID
     * num 	      N	数量
     * name	      N	收货人姓名
     * mobile	  N	手机号
     * address	  N	收货人地址
     * message	  N	订单留言
     * use_type       是否抵用积分(1默认是)
     */
    public void BuyNowOrderSubmit(JSONObject jsonObject, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        // The caller supplies the object with the fields listed in the javadoc, and this method
        // only adds the token.
        String json = "";
        try {
            // put writes into the caller's own JSONObject, so that object keeps the token after
            // the call. Any access_token already in it is replaced.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Order", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }


    /**
     * 立即积分兑换提交订单1023
     * goods_id   N	商品ID
     * spec_id	  N	规格ID
     * num 	      N	数量
     * name	      N	收货人姓名
     * mobile	  N	手机号
     * address	  N	收货人地址
     * message	  N	订单留言
     */
    public void BuyNowOrderSubmit2(JSONObject jsonObject, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        // Same as BuyNowOrderSubmit except for the code: 1023 is the points-exchange submit.
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Order 1023 is the submit that follows BuyNowBalanceJiFen (1022).
            json = MyApi.getInstance().generateMessage("Order", "1023", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 1031
     * 立即购买 话费充值提交订单
     * goods_id   N	商品ID
     * spec_id	  N	规格ID
     * num 	      N	数量
     * name	      N	收货人姓名
     * mobile	  N	手机号
     * address	  N	收货人地址
     * message	  N	订单留言
     */
    public void BuyNowOrderSubmitHy(String name, String mobile, String address,
                                    String goods_id, String spec_id, String num,
                                    String message,
                                    BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        // Unlike the other buy-now submits, this one builds its own JSONObject from explicit
        // arguments, so no caller object is changed.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());

            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("address", address);

            jsonObject.put("goods_id", goods_id);
            jsonObject.put("spec_id", spec_id);
            jsonObject.put("num", num);
            // Every field here is a String, num included, so all go out as JSON strings.
            jsonObject.put("message", message);
            json = MyApi.getInstance().generateMessage("Order", "1031", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 立即兑换提交订单（夺宝）
     * 1025
     */
    public void BuyNowOrderSubmitYi(JSONObject jsonObject, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        // Same pattern as BuyNowOrderSubmit: the token is added to the caller's object.
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Order 1025 is the submit that follows BuyNowBalanceYi (1024), and one_id must
            // already be in jsonObject if the interface needs it.
            json = MyApi.getInstance().generateMessage("Order", "1025", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 1028
     */
    public void BuyNowOrderSubmitMianFei(JSONObject jsonObject, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        // The caller's object is again modified in place by the token put.
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Order 1028 is the submit that follows BuyNowBalanceMianFei (1027).
            json = MyApi.getInstance().generateMessage("Order", "1028", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 众筹提交（不创建新徒弟）
     * 1020
     */
    public void GroupBuyNowOrderSubmit(JSONObject jsonObject, BaseObserver<BaseResponse, OrderSubmitResultEntity> observer) {
        // The caller's object receives the token as in the other object-taking submits.
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Order 1020 is the submit that follows groupBuyBalance (1019).
            json = MyApi.getInstance().generateMessage("Order", "1020", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 获取订单列表数据
     * 1009
     * type        Y	订单类型(0.全部1待付款2代卖家发货3待收货|充值失败4待评论5已完成6已取消7已退款
     *                 reuse 36充值中|充值成功100已揽件2000运输中2001派件中4000已签收|充值失败) 已签收(5待评论,1待付款)
     * page	       Y	当前页数
     * page_size   Y	每次返回数量
     */
    public void OrderListData(int type, int page, int page_size, BaseObserver<BaseResponse, OrderListBean> observer) {
        // type, page and page_size go out as JSON numbers. There is no range check here, so a type
        // outside the javadoc list is still sent.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("type", type);
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            // Order 1009 uses the OkGoBuilder path and no cache, unlike the offline list, which
            // caches by request string.
            json = MyApi.getInstance().generateMessage("Order", "1009", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 删除订单
     * 1010
     * order_id	   Y	订单ID
     */
    public void DeletedOrder(String order_id, BaseObserver<BaseResponse, Object> observer) {
        // Same shape as CancelOrder, ConfirmOrder and RushOrder: the token plus order_id. Only the
        // code differs, and the payload type is Object.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", order_id);
            // Order 1010 deletes the order.
            json = MyApi.getInstance().generateMessage("Order", "1010", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 取消订单
     * 1011
     */
    public void CancelOrder(String order_id, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", order_id);
            // Order 1011 cancels the order.
            json = MyApi.getInstance().generateMessage("Order", "1011", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 订单详情1012
     * order_id	      Y	订单ID
     */
    public void OrderDetailData(String order_id, BaseObserver<BaseResponse, OrderDetailBean> observer) {
        // Same order_id payload, but the result is parsed into OrderDetailBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", order_id);
            json = MyApi.getInstance().generateMessage("Order", "1012", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 确认收货 1013
     * order_id	      Y	订单ID
     */
    public void ConfirmOrder(String order_id, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", order_id);
            // Order 1013 confirms receipt.
            json = MyApi.getInstance().generateMessage("Order", "1013", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 发起加急 1021
     * order_id Y 订单ID（唯一标识）
     */
    public void RushOrder(String order_id, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", order_id);
            // Order 1021 asks for the order to be rushed.
            json = MyApi.getInstance().generateMessage("Order", "1021", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }


    /**
     * 退款申请 1018
     * order_id 主键
     */
    public void Refund(String order_id, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse, Void> observer) {
        // Uses the lm observer and the direct OkGo path, like getOrderPayCheck, with a Void
        // payload.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", order_id);
            json = MyApi.getInstance().generateMessage("Order", "1018", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // NO_CACHE means nothing is stored or replayed, so the observer sees only the network
        // result of this request.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<Void>>post(Router.BaseUrl)
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<Void>>() {
                })
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<Void>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 评价
     * 1014
     * _id         Y	订单或商品ID
     * star        Y	评价星数
     * content     Y	评价内容
     */
    public void OrderEvaluation(String id, String star, String content, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The argument id goes out as "_id", which the javadoc says can be an order or a goods
            // id. star is a String, so "5" is sent rather than 5.
            jsonObject.put("_id", id);
            jsonObject.put("star", star);
            jsonObject.put("content", content);
            json = MyApi.getInstance().generateMessage("Order", "1014", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }


    /**
     * 线下自取订单 1015
     * page	       Y	当前页数
     * page_size   Y	每次返回数量
     *
     * @param page
     * @param page_size
     * @param observer
     */
    public void offlineOrderListData(int page, int page_size, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<OrderListBean>, OrderListBean> observer) {
        // Paged list of offline pickup orders, using the lm observer with an OrderListBean
        // payload.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Order", "1015", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cached like getCZMess and keyed by the request string, so page 1 and page 2 are stored
        // separately. A page can show cached data before the network copy arrives as a second
        // onNext.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<OrderListBean>>post(Router.BaseUrl)
                .upJson(json)
                .cacheKey(json)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<OrderListBean>>() {
                })
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<OrderListBean>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 微信支付预支付 1016 || 支付宝
     * order_id    Y	订单ID
     * pay_type    Y	支付方式（1支付宝2微信3银联4余额）
     */
    public void getReadyPay(String order_id, int pay_type, BaseObserver<BaseResponse, PaymentEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_id", order_id);
            // pay_type is an int, for example 2 for WeChat per the javadoc. The pre-pay data comes
            // back as PaymentEntity.
            jsonObject.put("pay_type", pay_type);
            json = MyApi.getInstance().generateMessage("Order", "1016", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 保证金支付预支付 1049 || 支付宝
     * pay_type    Y	支付方式（1支付宝2微信3银联4余额）
     */
    public void getBZJReadyPay(int pay_type, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentEntity>, PaymentEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("pay_type", pay_type);
            // Module "Member", code 1049, with no order id: the deposit is paid for the account
            // tied to the token.
            json = MyApi.getInstance().generateMessage("Member", "1049", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No cache here, so only the fresh pre-pay response reaches the observer.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentEntity>>post(Router.BaseUrl)
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentEntity>>() {
                })
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 支付后验证 1017
     * order_sn    Y	订单号（主键）
     * pay_type    Y	支付方式（1支付宝2微信3银联4余额5 代付款）
     */
    public void getOrderPayCheck(String order_id, int pay_type, com.lm.sqi.component_base.network.lm.BaseObserver<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentResultCheckEntity>, PaymentResultCheckEntity> observer) {
        // Both pay_type and the order number are needed to check the payment that was just made.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The parameter named order_id goes out under "order_sn", which the javadoc describes
            // as the order number.
            jsonObject.put("order_sn", order_id);
            jsonObject.put("pay_type", pay_type);
            json = MyApi.getInstance().generateMessage("Order", "1017", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No cache: only the result of the current check reaches the observer.
        OkGo.<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentResultCheckEntity>>post(Router.BaseUrl)
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentResultCheckEntity>>() {
                })
                .adapt(new ObservableBody<com.lm.sqi.component_base.network.lm.BaseResponse<PaymentResultCheckEntity>>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 保证金金额 1048
     */
    public void getBJJMoney(BaseObserver<BaseResponse, BZJMoneyBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Member 1048 takes only the token and returns BZJMoneyBean.
            json = MyApi.getInstance().generateMessage("Member", "1048", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }


    /**
     * 身份证照片 1053
     */
    public void getSFZMess(BaseObserver<BaseResponse, SFZMessBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Member 1053 returns the stored ID card photo data as SFZMessBean.
            json = MyApi.getInstance().generateMessage("Member", "1053", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 1054 上传身份证照片
     * <param name="up">正面</param>
     * <param name="down">副面</param>
     */
    public void sendSFZ(String up, String down, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // up and down are forwarded as given. Their format is chosen by the caller, and
            // nothing is checked here.
            jsonObject.put("up", up);
            jsonObject.put("down", down);
            json = MyApi.getInstance().generateMessage("Member", "1054", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }


    /**
     * 1055
     */
    public void getBuySizeMess(BaseObserver<BaseResponse, BuySizeBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // Member 1055 takes only the token and returns BuySizeBean.
            json = MyApi.getInstance().generateMessage("Member", "1055", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }


    /**
     * 1056 更新邦主任职信息
     * <param name="num">选择的任职人数1.3.6</param>
     * <param name="pay_type">支付方式（1支付宝2微信3银联4余额）</param>
     */
    public void updateBuySize(String num, String pay_type, BaseObserver<BaseResponse, PaymentEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // num is a String such as "3" from the javadoc's choices of 1, 3 or 6, and pay_type is
            // also a String. Neither is validated here.
            jsonObject.put("num", num);
            jsonObject.put("pay_type", pay_type);
            json = MyApi.getInstance().generateMessage("Member", "1056", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

    /**
     * 话费充值 1002
     * <param name="id">商品ID</param>
     * <param name="mobile">手机号</param>
     * <param name="pay_type">支付方式（1支付宝2微信3银联4余额）</param>
     */
    public void getPhoneChongZhiMess(String id, String mobile, String pay_type, BaseObserver<BaseResponse, PaymentEntity> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("id", id);
            jsonObject.put("mobile", mobile);
            jsonObject.put("pay_type", pay_type);
            // Module "Charge", code 1002, which is a different interface from Order 1002 in
            // ShoppingCartList. It returns PaymentEntity for the top-up payment.
            json = MyApi.getInstance().generateMessage("Charge", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class).json(json).callback(observer).build();
    }

}

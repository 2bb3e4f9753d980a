/*
 * Presenter for the order confirmation screen. It loads an order preview (OrderConfirmEntity),
 * either from a bundled JSON file or from one of several ShoppingCartModel balance endpoints, and
 * hands it to the view through getData. It then submits the order. On success it opens a payment
 * screen, runs the caller's BaseCallback and finishes the hosting activity. Each network call
 * passes an anonymous BaseObserver, built from mView and the expected entity class, whose
 * onSuccess carries the result back. The submit methods differ in which model method they call,
 * which JSON fields they send and which payment route they open. The only state they share is the
 * inherited mView.
 */
package com.lm.sqi.mall.mvp.presenter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.sqi.component_base.base.callback.BaseCallback;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.JsonUtil;
import com.lm.sqi.mall.entity.OrderConfirmEntity;
import com.lm.sqi.mall.entity.OrderSubmitResultEntity;
import com.lm.sqi.mall.entity.ShopGoodsEntity;
import com.lm.sqi.mall.mvp.contract.OrderConfirmContract;
import com.lm.sqi.mall.mvp.model.ShoppingCartModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.View> implements OrderConfirmContract.Presenter {


    @Override
    public void getData() {
        // Reads the local OrderConfirm.json through the view's context instead of calling the
        // server, so parsing and delivery happen synchronously before getData returns.
        String data = JsonUtil.getJson(mView.getContext(), "OrderConfirm.json");
        Gson gson = new GsonBuilder().create();
        // Gson maps JSON fields onto OrderConfirmEntity by name, and a null input string yields a
        // null entity for the view.
        OrderConfirmEntity entity = gson.fromJson(data, OrderConfirmEntity.class);
        mView.getData(entity);
    }

    @Override
    public void getBuyNowDataMianFei(String product_id, String spec_id, String num) {
        // Product, spec and quantity are passed through unchanged as strings. Only onSuccess is
        // overridden, so any failure is handled by BaseObserver and does not reach mView.getData.
        ShoppingCartModel.getInstance().BuyNowBalanceMianFei(product_id, spec_id, num, new BaseObserver<BaseResponse, OrderConfirmEntity>(mView,
                OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity entity) {
                mView.getData(entity);
            }
        });
    }

    @Override
    public void getBuyNowDataYi(String product_id, String spec_id, String num, String one_id) {
        // Same flow as getBuyNowDataMianFei, but one_id is also forwarded to BuyNowBalanceYi.
        ShoppingCartModel.getInstance().BuyNowBalanceYi(product_id, spec_id, num, one_id, new BaseObserver<BaseResponse, OrderConfirmEntity>(mView,
                OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity entity) {
                mView.getData(entity);
            }
        });
    }

    @Override
    public void getBuyNowData(String product_id, String spec_id, String num) {
        ShoppingCartModel.getInstance().BuyNowBalance(product_id, spec_id, num, new BaseObserver<BaseResponse, OrderConfirmEntity>(mView,
                OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity entity) {
                mView.getData(entity);
            }
        });
    }
    @Override
    public void getBuyNowData2(String product_id, String spec_id, String num) {
        // getBuyNowData2 calls BuyNowBalanceJiFen and delivers the same entity type through the
        // same view method, so the view cannot tell which endpoint produced the preview.
        ShoppingCartModel.getInstance().BuyNowBalanceJiFen(product_id, spec_id, num, new BaseObserver<BaseResponse, OrderConfirmEntity>(mView,
                OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity entity) {
                mView.getData(entity);
            }
        });
    }

    @Override
    public void getGroupBuy(String product_id, String spec_id, String group_id, String num) {
        // groupBuyBalance takes group_id before num, which matches this method's own parameter
        // order.
        ShoppingCartModel.getInstance().groupBuyBalance(product_id, spec_id, group_id, num, new BaseObserver<BaseResponse, OrderConfirmEntity>(mView,
                OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity entity) {
                mView.getData(entity);
            }
        });

    }

    @Override
    public void getHyBuy(String product_id, String spec_id, String num) {
        ShoppingCartModel.getInstance().hyBalance(product_id, spec_id, num, new BaseObserver<BaseResponse, OrderConfirmEntity>(mView,
                OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity entity) {
                // This callback alone checks for a detached view and returns silently when mView
                // is null.
                if (mView == null)
                    return;
                mView.getData(entity);
            }
        });
    }

    @Override
    public void onBalance(List<ShopGoodsEntity> data) {
        // Sends the whole selected cart list to Balance for one combined preview.
        ShoppingCartModel.getInstance().Balance(data, new BaseObserver<BaseResponse, OrderConfirmEntity>(mView,
                OrderConfirmEntity.class) {
            @Override
            protected void onSuccess(OrderConfirmEntity entity) {
                mView.getData(entity);
            }
        });
    }

    @Override
    public void onShoppingCartOrderSubmit(String name, String addr, String mobile, List<ShopGoodsEntity> data, int
            use_type, String message, BaseCallback baseCallback) {
        // The cart submit passes its fields and the goods list one by one, and ShoppingCartModel
        // builds the request.
        ShoppingCartModel.getInstance().ShoppingCartOrderSubmit(name, addr, mobile, data, use_type, message, new
                BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
                    @Override
                    protected void onSuccess(OrderSubmitResultEntity entity) {
                        // The order is: open the payment screen, then notify the caller, then
                        // finish the current screen. The cast requires the view's context to be an
                        // Activity, otherwise it throws ClassCastException.
                        gotoIntent(entity);
                        baseCallback.call();
                        ((Activity) mView.getContext()).finish();
                    }
                });
    }

    @Override
    public void onBuyNowOrderSubmit(String name, String addr, String mobile, ShopGoodsEntity data, int use_type,
                                    String message, String group_id, BaseCallback baseCallback) {
        // Builds the request body. Note that addr goes under "address", the product id under
        // "goods_id" and the product count under "num". With org.json, putting a null value
        // removes the key, so null text fields are left out of the body.
        JSONObject param = new JSONObject();
        try {
            param.put("name", name);
            param.put("address", addr);
            param.put("mobile", mobile);
            param.put("use_type", use_type);
            param.put("message", message);
            // The nullness of group_id decides both the body and the endpoint. For example,
            // group_id "12" adds the key and goes to GroupBuyNowOrderSubmit; null leaves the key
            // out and goes to BuyNowOrderSubmit.
            if (group_id != null)
                param.put("group_id", group_id);
            param.put("goods_id", data.getProduct_id());
            param.put("spec_id", data.getSpec_id());
            param.put("num", data.getProduct_num());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This check and the next are mutually exclusive, so each call makes exactly one submit
        // request.
        if(group_id==null) {
            ShoppingCartModel.getInstance().BuyNowOrderSubmit(param, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
                @Override
                protected void onSuccess(OrderSubmitResultEntity entity) {
                    gotoIntent(entity);
                    baseCallback.call();
                    ((Activity) mView.getContext()).finish();
                }
            });
        }
        if(group_id!=null) {
            ShoppingCartModel.getInstance().GroupBuyNowOrderSubmit(param, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
                @Override
                protected void onSuccess(OrderSubmitResultEntity entity) {
                    gotoIntent(entity);
                    baseCallback.call();
                    ((Activity) mView.getContext()).finish();
                }
            });
        }
    }

    @Override
    public void onBuyNowOrderSubmitYi(String name, String addr, String mobile, ShopGoodsEntity data, int use_type, String message, String group_id, String oneId, BaseCallback baseCallback) {
        // Same body as onBuyNowOrderSubmit plus one_id. The endpoint is always
        // BuyNowOrderSubmitYi, whether or not group_id is set.
        JSONObject param = new JSONObject();
        try {
            param.put("name", name);
            param.put("address", addr);
            param.put("mobile", mobile);
            param.put("use_type", use_type);
            param.put("message", message);
            // A null oneId removes the one_id key instead of sending a null value.
            param.put("one_id", oneId);
            if (group_id != null)
                param.put("group_id", group_id);
            param.put("goods_id", data.getProduct_id());
            param.put("spec_id", data.getSpec_id());
            param.put("num", data.getProduct_num());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ShoppingCartModel.getInstance().BuyNowOrderSubmitYi(param, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
            @Override
            protected void onSuccess(OrderSubmitResultEntity entity) {
                gotoIntent(entity);
                baseCallback.call();
                ((Activity) mView.getContext()).finish();
            }
        });
    }
    @Override
    public void onBuyNowOrderSubmitMianFei(String name, String addr, String mobile, ShopGoodsEntity data, int use_type, String message, String group_id, String oneId, BaseCallback baseCallback) {
        // group_id only decides whether the key is added. The endpoint is always
        // BuyNowOrderSubmitMianFei, and oneId is not put into this body.
        JSONObject param = new JSONObject();
        try {
            param.put("name", name);
            param.put("address", addr);
            param.put("mobile", mobile);
            param.put("use_type", use_type);
            param.put("message", message);
            if (group_id != null)
                param.put("group_id", group_id);
            param.put("goods_id", data.getProduct_id());
            param.put("spec_id", data.getSpec_id());
            param.put("num", data.getProduct_num());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ShoppingCartModel.getInstance().BuyNowOrderSubmitMianFei(param, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
            @Override
            protected void onSuccess(OrderSubmitResultEntity entity) {
                gotoIntent(entity);
                baseCallback.call();
                ((Activity) mView.getContext()).finish();
            }
        });
    }

    @Override
    public void onBuyNowOrderSubmit2(String name, String addr, String mobile, ShopGoodsEntity data, int use_type, String message, String group_id, BaseCallback baseCallback) {
        // Builds the same body fields as onBuyNowOrderSubmit, but submits through
        // BuyNowOrderSubmit2.
        JSONObject param = new JSONObject();
        try {
            param.put("name", name);
            param.put("address", addr);
            param.put("mobile", mobile);
            param.put("use_type", use_type);
            param.put("message", message);
            if (group_id != null)
                param.put("group_id", group_id);
            param.put("goods_id", data.getProduct_id());
            param.put("spec_id", data.getSpec_id());
            param.put("num", data.getProduct_num());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ShoppingCartModel.getInstance().BuyNowOrderSubmit2(param, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
            @Override
            protected void onSuccess(OrderSubmitResultEntity entity) {
                // Opens the second payment route through gotoIntent2 instead of gotoIntent.
                gotoIntent2(entity);
                baseCallback.call();
                ((Activity) mView.getContext()).finish();
            }
        });
    }

    @Override
    public void onBuyNowOrderSubmitHy(String name, String mobile, String addr, String goods_id, String spec_id, String num, String message, BaseCallback baseCallback) {
        // Takes plain string fields; the model builds the request itself.
        ShoppingCartModel.getInstance().BuyNowOrderSubmitHy(name, mobile, addr, goods_id, spec_id, num, message, new BaseObserver<BaseResponse, OrderSubmitResultEntity>(mView, OrderSubmitResultEntity.class) {
            @Override
            protected void onSuccess(OrderSubmitResultEntity entity) {
                // Also opens the second payment route, with the same callback and finish steps as
                // the other submit paths.
                gotoIntent2(entity);
                baseCallback.call();
                ((Activity) mView.getContext()).finish();
            }
        });
    }
    
    /**
     * Starts the payment screen through ARouter, passing the submit result as the Parcelable extra
     * "submitResultEntity" and pay_status 1. The entity therefore has to be Parcelable.
     */
    private void gotoIntent(OrderSubmitResultEntity entity) {
        ARouter.getInstance()
                .build("/mall/mallPaymentActivity")
                .withParcelable("submitResultEntity", entity)
                .withInt("pay_status",1)
                .navigation();
    }
    /**
     * Uses the same extras and values as gotoIntent, so both payment screens read the same keys;
     * only the route path differs.
     */
    private void gotoIntent2(OrderSubmitResultEntity entity) {
        ARouter.getInstance()
                .build("/mall/mallPayment2Activity")
                .withParcelable("submitResultEntity", entity)
                .withInt("pay_status",1)
                .navigation();
    }

}

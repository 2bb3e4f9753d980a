/*
 * Builds and sends the account-area server requests. Most public methods put the current access
 * token and their own arguments into a JSONObject. MyApi.generateMessage then wraps it into a
 * message string tagged with a module name and a four-digit method code, and a fresh OkGoBuilder
 * chain sends it with BaseResponse as the response class and the caller's observer as callback.
 * Results reach the caller only through that observer; no method returns data, and the single
 * shared instance is the only state. Two methods leave this pattern: uploadImage posts multipart
 * form params to a fixed upload URL, and getCode serializes an entity with Gson and sends it
 * through HttpApi.
 */
package com.lm.sqi.mine.mvp.model;

import com.google.gson.GsonBuilder;
import com.lm.sqi.base.App;
import com.lm.sqi.bean.CheckInResponse;
import com.lm.sqi.bean.Checkin;
import com.lm.sqi.bean.ChongZhiListBean;
import com.lm.sqi.bean.FuLiLingQuBean;
import com.lm.sqi.bean.KeFuListBean;
import com.lm.sqi.bean.LvYDHMineBean;
import com.lm.sqi.bean.LvYDHMineMoreBean;
import com.lm.sqi.bean.OrderSnBean;
import com.lm.sqi.bean.PayMessBean;
import com.lm.sqi.bean.XianXiaXFMessBean;
import com.lm.sqi.bean.ZhuanChuYDMessageBean;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.component_base.okgo.MyApi;
import com.lm.sqi.component_base.okgo.OkGoBuilder;
import com.lm.sqi.component_base.util.UtilModel;
import com.lm.sqi.entrance.entity.CodeEntity;
import com.lm.sqi.entrance.entity.EntranceResultEntity;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mine.bean.AdrListBean;
import com.lm.sqi.mine.bean.AgentInfoBean;
import com.lm.sqi.mine.bean.BankCardListBean;
import com.lm.sqi.mine.bean.BaseMessBean;
import com.lm.sqi.mine.bean.CheckCircleEntity;
import com.lm.sqi.mine.bean.CityPartnerBean;
import com.lm.sqi.mine.bean.CityPartnerPrivilegeBean;
import com.lm.sqi.mine.bean.CreateCircleEntity;
import com.lm.sqi.mine.bean.DealListBean;
import com.lm.sqi.mine.bean.DetailListBean;
import com.lm.sqi.mine.bean.DetailListBean2;
import com.lm.sqi.mine.bean.DetailListJinEBean;
import com.lm.sqi.mine.bean.ExchangeIdealMoneyBean;
import com.lm.sqi.mine.bean.FuLilListMoreBean;
import com.lm.sqi.mine.bean.HuoYueBean;
import com.lm.sqi.mine.bean.HuoYueDetailBean;
import com.lm.sqi.mine.bean.LevelInfoBean;
import com.lm.sqi.mine.bean.MerchantBean;
import com.lm.sqi.mine.bean.MerchantEntryBean;
import com.lm.sqi.mine.bean.MineTotalBean;
import com.lm.sqi.mine.bean.MyCircleAplyListEntity;
import com.lm.sqi.mine.bean.MyCircleListEntity;
import com.lm.sqi.mine.bean.MyCircleMemberListEntity;
import com.lm.sqi.mine.bean.MyCollectionBean;
import com.lm.sqi.mine.bean.MyExperienceShopBean;
import com.lm.sqi.mine.bean.MyInviteCodeEntity;
import com.lm.sqi.mine.bean.PartnerItemBean;
import com.lm.sqi.mine.bean.PutAliBean;
import com.lm.sqi.mine.bean.PutForwardBean;
import com.lm.sqi.mine.bean.RedemptionWalletBean;
import com.lm.sqi.mine.bean.RedemptionWalletPutForwardBean;
import com.lm.sqi.mine.bean.SearchNameBean;
import com.lm.sqi.mine.bean.ShouXuBean;
import com.lm.sqi.mine.bean.TeamItemBean;
import com.lm.sqi.mine.bean.UploadHeadBean;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import org.json.JSONObject;

/**
 * Keeps no per-request state: each method builds one request, starts it and returns at once, so
 * success or failure is learned only through the observer or callback passed in.
 */
public class MineModel {
    /**
     * Holds the one shared instance; getInstance creates it lazily and nothing in this class ever
     * resets it.
     */
    private static MineModel mallModel = null;

    public static MineModel getInstance() {
        // The first call creates the instance; every later call finds it non-null and returns that
        // same object.
        if (mallModel == null) {
            mallModel = new MineModel();
        }
        return mallModel;
    }

    public void mineFragment(BaseObserver<BaseResponse, MineTotalBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String msg = "";
        try {
            // The token is read from App's model at call time rather than cached in this class, so
            // whatever getAccess_token returns at that moment is what this request carries.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            msg = MyApi.getInstance().generateMessage("Member", "1004", jsonObject);
        } catch (Exception e) {
            // If put or generateMessage throws, the trace is printed and msg keeps its initial
            // empty value; the builder chain below still runs, so a request is still built from
            // that empty string and the observer hears whatever the network layer reports. Every
            // JSON method in this class follows the same pattern.
            e.printStackTrace();
        }
        // The builder only receives BaseResponse.class; the observer's second type argument,
        // MineTotalBean here, is how a caller declares the payload it expects, since that type is
        // never passed to the builder directly.
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(msg)
                .callback(observer)
                .build();
    }

    /**
     * Sends the new nickname under key nick_name to Member 1007. JSONObject.put with a null value
     * removes the key, so a null nick_name leaves the key out of the message entirely; the same
     * holds for every String argument in this class.
     */
    public void nickName(String nick_name, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String msg = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("nick_name", nick_name);
            // The observer is typed with Object, so callers of this and the other Object-typed
            // methods act on success or failure rather than on a typed payload.
            msg = MyApi.getInstance().generateMessage("Member", "1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(msg)
                .callback(observer)
                .build();
    }

    /**
     * Sends only the token to Member 1008, with the payload typed as LevelInfoBean.
     */
    public void levelInfo(BaseObserver<BaseResponse, LevelInfoBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String msg = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            msg = MyApi.getInstance().generateMessage("Member", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(msg)
                .callback(observer)
                .build();
    }

    /**
     * Forwards all three password strings unchanged to Member 1009; nothing here compares
     * newpassword with confirmpassword, so any mismatch check has to happen before this call or on
     * the server.
     */
    public void changePsw(String oldpassword, String newpassword, String confirmpassword, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String msg = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());

            // These keys are lowercase with no separator (oldpassword, newpassword), unlike the
            // snake_case keys used elsewhere, and they must match the server's names exactly.
            jsonObject.put("oldpassword", oldpassword);
            jsonObject.put("newpassword", newpassword);
            jsonObject.put("confirmpassword", confirmpassword);
            msg = MyApi.getInstance().generateMessage("Member", "1009", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(msg)
                .callback(observer)
                .build();
    }

    /**
     * Unlike the JSON methods, this posts multipart form params to the fixed UtilModel.uploadUrl
     * through uploadRequest, with no module name or method code; the payload is typed as
     * UploadHeadBean.
     */
    public void uploadImage(File file, BaseObserver<BaseResponse, UploadHeadBean> observer) {
        String URL = UtilModel.uploadUrl;
        HttpParams params = new HttpParams();
        // The file is sent as a part named image, and the token travels as a plain form field
        // beside it rather than inside a generated message.
        params.put("image", file);
        params.put("access_token", App.model.getAccess_token());
        OkGoBuilder.getInstance().url(URL).cls(BaseResponse.class).params(params)
                .callback(observer)
                .uploadRequest();
    }

    /**
     * Takes an avatar URL string, not a file, and sends it under avatar_url to Member 1006;
     * uploading the image itself is uploadImage's job, and this class never chains the two calls.
     */
    public void changeHeadImage(String avatar_url, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String msg = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("avatar_url", avatar_url);
            msg = MyApi.getInstance().generateMessage("Member", "1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(msg)
                .callback(observer)
                .build();
    }

    /**
     * The only method here that targets the Store module; it sends just the token to Store 1008
     * and expects MyExperienceShopBean.
     */
    public void myExperienceShop(BaseObserver<BaseResponse, MyExperienceShopBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String msg = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            msg = MyApi.getInstance().generateMessage("Store", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(msg)
                .callback(observer)
                .build();
    }

    /**
     * Sends only the token to Member 1010 and expects the address list as AdrListBean.
     */
    public void adrList(BaseObserver<BaseResponse, AdrListBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String msg = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            msg = MyApi.getInstance().generateMessage("Member", "1010", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(msg)
                .callback(observer)
                .build();
    }

    /**
     * The region ids pro_id, city_id and area_id arrive as strings and are sent as strings, while
     * is_def is an int and goes into the JSON as a number; the server sees the types exactly as
     * they are put here.
     */
    public void addAdr(String name, String mobile, String pro_id, String city_id, String area_id, String address, int is_def, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String msg = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("pro_id", pro_id);
            jsonObject.put("city_id", city_id);
            jsonObject.put("area_id", area_id);
            jsonObject.put("address", address);
            // is_def becomes a JSON number here, whereas addBankCard and editBankCard send their
            // is_def as a string.
            jsonObject.put("is_def", is_def);
            msg = MyApi.getInstance().generateMessage("Member", "1011", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(msg)
                .callback(observer)
                .build();
    }

    /**
     * Sends the same fields as addAdr plus _id, which names the address to change, to Member 1013
     * instead of 1011; keep the two field lists in step when the address form changes.
     */
    public void reviseAdr(String _id, String name, String mobile, String pro_id, String city_id, String area_id, String address, int is_def, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String msg = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id", _id);
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("pro_id", pro_id);
            jsonObject.put("city_id", city_id);
            jsonObject.put("area_id", area_id);
            jsonObject.put("address", address);
            jsonObject.put("is_def", is_def);
            msg = MyApi.getInstance().generateMessage("Member", "1013", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(msg)
                .callback(observer)
                .build();
    }

    /**
     * Only _id identifies the address to delete on Member 1012; this class keeps no local address
     * list, so nothing local changes until the caller reacts to the observer.
     */
    public void delAdr(String _id, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id", _id);
            json = MyApi.getInstance().generateMessage("Member", "1012", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends the token to Member 1014; the token held in App's model is not cleared here, so any
     * local sign-out handling belongs to the caller or the observer.
     */
    public void loginOut(BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1014", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //注销
    public void cancle(BaseObserver<BaseResponse, Object> observer) {
        // Sends only the token to Member 1047 with an Object payload; like loginOut, it leaves
        // local session data untouched.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1047", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Writes user_name and account under the caller's type to Member 1051. getPayMess sends the
     * same type key to Member 1050 and reads back a PayMessBean, so the two methods have to be
     * called with the same type values.
     */
    public void setPayMess(String type, String user_name, String account, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("type", type);
            jsonObject.put("user_name", user_name);
            jsonObject.put("account", account);
            json = MyApi.getInstance().generateMessage("Member", "1051", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends only the token and type, so the server's answer for a given type is what fills
     * PayMessBean.
     */
    public void getPayMess(String type, BaseObserver<BaseResponse, PayMessBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("type", type);
            json = MyApi.getInstance().generateMessage("Member", "1050", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends only the token to Member 1005, with the payload typed as BaseMessBean.
     */
    public void getBaseMess(BaseObserver<BaseResponse, BaseMessBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Forwards four identity fields (openid, nickname, headimgurl, unionid) exactly as given to
     * Member 1052, alongside the token; any of them that is null is dropped from the message by
     * JSONObject.put.
     */
    public void bangCode(String openid, String nickname, String headimgurl, String unionid, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("openid", openid);
            jsonObject.put("nickname", nickname);
            jsonObject.put("headimgurl", headimgurl);
            jsonObject.put("unionid", unionid);
            json = MyApi.getInstance().generateMessage("Member", "1052", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends only the token to Member 1015 and expects MerchantEntryBean.
     */
    public void merchantEntry(BaseObserver<BaseResponse, MerchantEntryBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1015", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Goes to Utils 1003, the same endpoint getCode uses, but builds the body by hand: the mobile
     * number, a code, an img_id and a fixed type of 4, plus the token that getCode never adds.
     */
    public void merchantEntryCode(String mobile, String code, String img_id, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("mobile", mobile);
            // merchantEntrySubmit sends the same literal 4 under type, so both merchant-entry
            // requests share it; change them together.
            jsonObject.put("type", 4);
            jsonObject.put("code", code);
            jsonObject.put("img_id", img_id);
            json = MyApi.getInstance().generateMessage("Utils", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Maps three camelCase parameters to the server's snake_case keys (idCard to id_card, idFace
     * to id_face, idCon to id_con); the other keys reuse the parameter names as they are. password
     * and confirm_password are forwarded without any comparison.
     */
    public void merchantEntrySubmit(String name, String mobile, String captcha, String idCard, String idFace, String idCon
            , String address, String category, String imgs, String bus_type, String username, String password, String confirm_password
            , BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // The token is put first and mobile second, although name is the first parameter; key
            // order does not matter in a JSON object, so only the key names have to match the
            // server.
            jsonObject.put("mobile", mobile);
            jsonObject.put("type", 4);
            jsonObject.put("captcha", captcha);
            jsonObject.put("id_card", idCard);
            jsonObject.put("id_face", idFace);
            jsonObject.put("id_con", idCon);
            jsonObject.put("address", address);
            jsonObject.put("category", category);
            jsonObject.put("name", name);
            jsonObject.put("imgs", imgs);
            jsonObject.put("bus_type", bus_type);
            jsonObject.put("username", username);
            jsonObject.put("password", password);
            jsonObject.put("confirm_password", confirm_password);
            // Everything goes to Member 1016 in one request, and the observer is typed Object, so
            // a failure on any field comes back only as an error on the whole submission.
            json = MyApi.getInstance().generateMessage("Member", "1016", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends only the token to Member 1017 and expects MerchantBean.
     */
    public void merchant(BaseObserver<BaseResponse, MerchantBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());

            json = MyApi.getInstance().generateMessage("Member", "1017", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * The caller picks both the module and the method code, so this one method can reach any list
     * endpoint that takes page, source and page_size. For example, dealList("Log", "1004", "0", 1,
     * 20, obs) sends the same keys and values as detailListYDMore(1, 20, obs).
     */
    public void dealList(String modelName, String methodCode, String source, int page, int pageSize, BaseObserver<BaseResponse, DealListBean> observer) {
        String json = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("source", source);
            jsonObject.put("page_size", pageSize);
            // Appending an empty string turns methodCode into a String; since it already is one,
            // any non-null code passes through unchanged.
            json = MyApi.getInstance().generateMessage(modelName, methodCode + "", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //提现
    public void putForwardBank(String modelName, String methodCode, BaseObserver<BaseResponse, PutForwardBean> observer) {
        // Module and method code come from the caller, so this token-only request reaches whatever
        // endpoint is named, with the payload typed as PutForwardBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());

            json = MyApi.getInstance().generateMessage(modelName, methodCode, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void getZhuanChuYdMessage(String modelName, String methodCode, BaseObserver<BaseResponse, ZhuanChuYDMessageBean> observer) {
        // Builds the same token-only body as putForwardBank and differs only in the observer's
        // payload type, ZhuanChuYDMessageBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());

            json = MyApi.getInstance().generateMessage(modelName, methodCode, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Unlike every other request method here, this one adds no access token: the body is exactly
     * the CodeEntity's fields, and the result arrives through an HttpApi.ResponseCallback rather
     * than a BaseObserver.
     */
    public void getCode(CodeEntity codeEntity, HttpApi.ResponseCallback<EntranceResultEntity> callback) {
        try {
            // Gson omits null fields unless serializeNulls is set, which this default builder does
            // not do, so unset CodeEntity fields never reach the message; the JSON text is then
            // parsed back into a JSONObject so generateMessage can wrap it for Utils 1003.
            JSONObject jsonObject = new JSONObject(new GsonBuilder().create().toJson(codeEntity));
            String msg = MyApi.getInstance().generateMessage("Utils", "1003", jsonObject);
            // The send sits inside the try, so if serialization or message generation throws, the
            // trace is printed and no request is made at all; the callback then never fires,
            // unlike the OkGoBuilder methods, which still send an empty message.
            HttpApi.getInstance(EntranceResultEntity.class).jsonApi(msg, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds coin and sms as strings to the caller-chosen endpoint, with no format or range check
     * here; any validation of the amount must happen before this call.
     */
    public void putYuanDouZC(String modelName, String methodCode, String coin, String sms, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("coin", coin);
            jsonObject.put("sms", sms);
            json = MyApi.getInstance().generateMessage(modelName, methodCode, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends money, coin, bank_id and type to a caller-chosen endpoint. withdraw_type is always "1"
     * here, while PutAliPaySubmit sends "2", so the server tells the two submission paths apart by
     * that key.
     */
    public void putForwardSubmit(String modelName, String methodCode, String money, String coin, String bank_id, String type, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("money", money);
            jsonObject.put("coin", coin);
            jsonObject.put("bank_id", bank_id);
            jsonObject.put("withdraw_type", "1");
            jsonObject.put("type", type);
            // Only when methodCode is exactly "1027" does the body also carry frozen_coin, set to
            // the same value as coin. For example, coin "50" with code "1027" sends both coin and
            // frozen_coin as "50"; any other code sends coin alone. Calling equals on the literal
            // means a null methodCode just skips this branch.
            if ("1027".equals(methodCode)) {
                jsonObject.put("frozen_coin", coin);
            }

            json = MyApi.getInstance().generateMessage(modelName, methodCode, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends only the money string to Log 1044 and receives ShouXuBean; no amount is computed
     * locally, so every value shown to the user comes from the server's reply.
     */
    public void shouXu(String money, BaseObserver<BaseResponse, ShouXuBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("money", money);
            json = MyApi.getInstance().generateMessage("Log", "1044", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends withdraw_type "2" together with ali_code and ali_name. Unlike putForwardSubmit, there
     * is no money key and no frozen_coin branch, and the reply is typed as PutAliBean rather than
     * Object.
     */
    public void PutAliPaySubmit(String modelName, String methodCode, String coin, String bank_id, String ali_code, String ali_name, BaseObserver<BaseResponse, PutAliBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("coin", coin);
            jsonObject.put("bank_id", bank_id);
            jsonObject.put("withdraw_type", "2");
            jsonObject.put("ali_code", ali_code);
            jsonObject.put("ali_name", ali_name);
            json = MyApi.getInstance().generateMessage(modelName, methodCode, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends only the token to Member 1022 and expects the cards as BankCardListBean.
     */
    public void bankCardList(BaseObserver<BaseResponse, BankCardListBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1022", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Every field, is_def included, is a string, so the JSON carries is_def as a string, unlike
     * addAdr's numeric is_def.
     */
    public void addBankCard(String user_name, String bank_name, String bank_num, String is_def, String bank_ad, String card_num, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());

            jsonObject.put("user_name", user_name);
            jsonObject.put("bank_name", bank_name);
            jsonObject.put("bank_num", bank_num);
            jsonObject.put("is_def", is_def);
            jsonObject.put("bank_ad", bank_ad);
            jsonObject.put("card_num", card_num);

            // New cards go to Member 1023; editBankCard sends the same fields plus _id to 1024, so
            // field changes belong in both methods.
            json = MyApi.getInstance().generateMessage("Member", "1023", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void editBankCard(String _id, String user_name, String bank_name, String bank_num, String is_def, String bank_ad, String card_num, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // _id picks the card to overwrite; the other fields are sent in full rather than as a
            // partial update, so a null argument drops its key from the message.
            jsonObject.put("_id", _id);
            jsonObject.put("user_name", user_name);
            jsonObject.put("bank_name", bank_name);
            jsonObject.put("bank_num", bank_num);

            jsonObject.put("is_def", is_def);
            jsonObject.put("bank_ad", bank_ad);
            jsonObject.put("card_num", card_num);
            json = MyApi.getInstance().generateMessage("Member", "1024", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //我的收藏列表
    public void myCollection(int page, int page_size, BaseObserver<BaseResponse, MyCollectionBean> observer) {
        // page and page_size are ints passed as given, with no check here, so a zero or negative
        // page reaches Member 1028 unchanged.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page_size", page_size);
            jsonObject.put("page", page);
            json = MyApi.getInstance().generateMessage("Member", "1028", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * The item to remove is sent as the single string del_id to Member 1029; this class keeps no
     * collection list to update.
     */
    public void myCollectionDel(String del_id, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("del_id", del_id);
            json = MyApi.getInstance().generateMessage("Member", "1029", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends _id to Member 1030. submitHeHuoRenMess targets the same module and code with a
     * different set of keys, so a change to that endpoint affects both callers.
     */
    public void applyAgent(String _id, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id", _id);
            json = MyApi.getInstance().generateMessage("Member", "1030", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends only the token to Member 1031 and expects AgentInfoBean.
     */
    public void AgentInfo(BaseObserver<BaseResponse, AgentInfoBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1031", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //源豆能量  糖果能量
    public void detailList(BaseObserver<BaseResponse, DetailListBean> observer) {
        // Sends only the token to Log 1003. DetailListBean is also the payload type for the YuE,
        // Quan, YD, TX and shopping-voucher lists, so a change to that bean touches all of them.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //余额交易详情
    public void detailListYuE(BaseObserver<BaseResponse, DetailListBean> observer) {
        // Sends only the token to Log 1022, with the result parsed into the same DetailListBean as
        // detailList.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1022", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //兑换详情
    public void detailDuiHuan(String group_num, BaseObserver<BaseResponse, Object> observer) {
        // Looks up by group_num on Member 1058; the observer is typed Object, so callers receive
        // the payload without a dedicated bean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("group_num", group_num);
            json = MyApi.getInstance().generateMessage("Member", "1058", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //源极量列表
    public void detailListQuan(BaseObserver<BaseResponse, DetailListBean> observer) {
        // The first, unpaged request for this list goes to Log 1031; further pages come from
        // detailListQuanMore on Log 1032 with the same payload type.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1031", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }


    //源极量列表更多
    public void detailListQuanMore(int page, int page_size, BaseObserver<BaseResponse, DetailListBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {

            // Unlike detailListYDMore and detailListJinEMore, this paged request sends no source
            // key.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Log", "1032", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //源豆余额  源豆能量更多
    public void detailListYDMore(int page, int page_size, BaseObserver<BaseResponse, DetailListBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {

            // source is fixed to the string "0" here, while dealList lets the caller supply it;
            // page and page_size go out as numbers.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            jsonObject.put("source", "0");
            json = MyApi.getInstance().generateMessage("Log", "1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //源极量余额  源极量能量更多
    public void detailListJinEMore(int page, int page_size, BaseObserver<BaseResponse, DetailListJinEBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {

            // Also sends source "0", to Log 1036, and reuses DetailListJinEBean, the same payload
            // type as the unpaged detailListJinE on Log 1035.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            jsonObject.put("source", "0");
            json = MyApi.getInstance().generateMessage("Log", "1036", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void detailList2(BaseObserver<BaseResponse, DetailListBean2> observer) {
        // Sends only the token to Log 1005 with DetailListBean2; its paged counterpart,
        // detailListMore on Log 1009, uses the same bean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //源豆金额列表
    public void detailListJinE(BaseObserver<BaseResponse, DetailListJinEBean> observer) {
        // Sends only the token to Log 1035; detailListJinEMore fetches later pages into the same
        // DetailListJinEBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1035", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void detailListTX(BaseObserver<BaseResponse, DetailListBean> observer) {
        // The unpaged request goes to Log 1002; detailListMoreTX sends page and page_size to Log
        // 1001 for later pages of the same DetailListBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void detailListMoreTX(int page, int page_size, BaseObserver<BaseResponse, DetailListBean> observer) {
        // The paged request has a lower code (1001) than its unpaged counterpart (1002); the codes
        // are paired by hand, not derived from each other.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Log", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void detailListMore(int page, int page_size, BaseObserver<BaseResponse, DetailListBean2> observer) {
        // Sends page and page_size to Log 1009 with no source key, and parses into DetailListBean2
        // like detailList2.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {

            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Log", "1009", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends only the token to Log 1010, with the payload typed as PartnerItemBean.
     */
    public void partner(BaseObserver<BaseResponse, PartnerItemBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1010", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Sends only the token to Log 1016, with the payload typed as TeamItemBean.
     */
    public void team(BaseObserver<BaseResponse, TeamItemBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1016", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * Reads the exchange screen from Log 1007; the matching submit is exchangeIdealMoneySubmit on
     * Log 1008.
     */
    public void exchangeIdealMoney(BaseObserver<BaseResponse, ExchangeIdealMoneyBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    /**
     * The amount is sent as the string sugar exactly as the caller passes it, with no parsing
     * here, so an empty or non-numeric value reaches the server unchanged.
     */
    public void exchangeIdealMoneySubmit(String sugar, BaseObserver<BaseResponse, Object> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("sugar", sugar);
            json = MyApi.getInstance().generateMessage("Log", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //兑换源极量钱包
    public void redemptionWallet(BaseObserver<BaseResponse, RedemptionWalletBean> observer) {
        // The summary request goes to Log 1017; redemptionWalletList sends page data to Log 1018
        // and parses into the same RedemptionWalletBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1017", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //兑换源极量钱包列表
    public void redemptionWalletList(int page, int pageSize, BaseObserver<BaseResponse, RedemptionWalletBean> observer) {
        // pageSize is sent under the key page_size, and page under page, as plain numbers.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            json = MyApi.getInstance().generateMessage("Log", "1018", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //兑换源极量 钱包提现
    public void rrwPutForwardInfo(BaseObserver<BaseResponse, RedemptionWalletPutForwardBean> observer) {
        // Reads the withdrawal details from Member 1019; rrwPutForwardSubmit then posts to Member
        // 1020, and the caller has to carry any bank_id between the two calls.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());

            json = MyApi.getInstance().generateMessage("Member", "1019", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //兑换源极量钱包提现
    public void rrwPutForwardSubmit(String money, String bank_id, String type, BaseObserver<BaseResponse, Object> observer) {
        // Sends money, type and bank_id only; unlike putForwardSubmit, there is no coin and no
        // withdraw_type key.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("money", money);
            jsonObject.put("type", type);
            jsonObject.put("bank_id", bank_id);
            json = MyApi.getInstance().generateMessage("Member", "1020", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //城市合伙人
    public void cityPartnerData(BaseObserver<BaseResponse, CityPartnerBean> observer) {
        // Sends only the token to Member 1034 and expects CityPartnerBean.
        JSONObject jsonObject = new JSONObject();

        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1034", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void cityPartnerPrivilegeData(BaseObserver<BaseResponse, CityPartnerPrivilegeBean> observer) {
        // Sends only the token to Member 1033; the privilege data is fetched separately from
        // cityPartnerData, so a screen needing both makes two requests.
        JSONObject jsonObject = new JSONObject();

        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1033", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void cityPartnerSubmit(String name, String mobile, String address, int payType, BaseObserver<BaseResponse, PaymentEntity> observer) {
        // payType is an int and goes out as a JSON number under pay_type to Member 1035, while
        // payHeHuoRen sends its pay_type as a string; both expect a PaymentEntity back.
        JSONObject jsonObject = new JSONObject();

        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("address", address);
            jsonObject.put("pay_type", payType);
            json = MyApi.getInstance().generateMessage("Member", "1035", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //魅力圈
    public void checkCircle(BaseObserver<BaseResponse, CheckCircleEntity> observer) {
        // Sends only the token to Member 1036 and expects CheckCircleEntity.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1036", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void createCircle(String circleName, BaseObserver<BaseResponse, CreateCircleEntity> observer) {
        // The circle name is sent under the key title, not a name key, to Member 1037.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("title", circleName);
            json = MyApi.getInstance().generateMessage("Member", "1037", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void inviteCode(String circleId, BaseObserver<BaseResponse, MyInviteCodeEntity> observer) {
        // Sends circle_id to Member 1038 and expects MyInviteCodeEntity for that circle.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("circle_id", circleId);
            json = MyApi.getInstance().generateMessage("Member", "1038", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void myCircle(int status, int page, int pageSize, BaseObserver<BaseResponse, MyCircleListEntity> observer) {
        // status is never sent; it only chooses the code. Status 2 selects 1040, and every other
        // value, such as 0 or 1, selects 1039, while both codes receive the same page, page_size
        // and token.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            // The comparison is on the int itself, so any status other than exactly 2 falls
            // through to 1039.
            json = MyApi.getInstance().generateMessage("Member", status == 2 ? "1040" : "1039", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //申请加入某个圈子
    public void joinCircle(String circleId, BaseObserver<BaseResponse, Object> observer) {
        // Joins by circle id on Member 1041; joinCircle2 joins with an invite code on Member 1042
        // instead.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("circle_id", circleId);
            json = MyApi.getInstance().generateMessage("Member", "1041", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }


    //通过邀请码加入某个圈子的申请
    public void joinCircle2(String code, BaseObserver<BaseResponse, Object> observer) {
        // Only the code string identifies the target circle; no circle_id is sent.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("code", code);
            json = MyApi.getInstance().generateMessage("Member", "1042", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //我的圈子，邀请方的圈子成员列表
    public void circleMember(String circleId, int page, int pageSize, BaseObserver<BaseResponse, MyCircleMemberListEntity> observer) {
        // Sends circle_id with page and page_size to Member 1043, with the payload typed as
        // MyCircleMemberListEntity.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("circle_id", circleId);
            json = MyApi.getInstance().generateMessage("Member", "1043", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void deleteCircleMember(String circleId, String uid, BaseObserver<BaseResponse, Object> observer) {
        // Both uid and circle_id are needed to name the membership; the removal goes to Member
        // 1044.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("uid", uid);
            jsonObject.put("circle_id", circleId);
            json = MyApi.getInstance().generateMessage("Member", "1044", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void aplyCircle(String circleId, int page, int pageSize, BaseObserver<BaseResponse, MyCircleAplyListEntity> observer) {
        // Lists the applications for a circle on Member 1045, paged with the same page and
        // page_size keys as circleMember.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("circle_id", circleId);
            json = MyApi.getInstance().generateMessage("Member", "1045", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void agreeAply(String applyId, BaseObserver<BaseResponse, Object> observer) {
        // Sends a single apply_id to Member 1046; the application to accept is named only by that
        // id.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("apply_id", applyId);
            json = MyApi.getInstance().generateMessage("Member", "1046", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }


    //客服列表
    public void keFuList(BaseObserver<BaseResponse, KeFuListBean> observer) {
        // Sends only the token to Utils 1008, the only Utils request here besides the code
        // endpoint 1003, and expects KeFuListBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Utils", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //线下消费中的转发消费信息
    public void forwardInfoMess(BaseObserver<BaseResponse, XianXiaXFMessBean> observer) {
        // Reads the forwarding details from Log 1033; forward submits to Log 1034.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1033", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //线下消费中的转发消费
    public void forward(String mobile, String money, BaseObserver<BaseResponse, Object> observer) {
        // mobile and money are both strings, sent without any check here, so an empty or malformed
        // value reaches Log 1034 unchanged.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("mobile", mobile);
            jsonObject.put("money", money);
            json = MyApi.getInstance().generateMessage("Log", "1034", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //购物券列表
    public void gouwuQuanList(BaseObserver<BaseResponse, DetailListBean> observer) {
        // The unpaged request goes to Log 1037; gouWuQuanListMore fetches later pages from Log
        // 1038 into the same DetailListBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1037", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //购物券列表更多
    public void gouWuQuanListMore(int page, int page_size, BaseObserver<BaseResponse, DetailListBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {

            // Like detailListYDMore, this paged request fixes source to "0".
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            jsonObject.put("source", "0");
            json = MyApi.getInstance().generateMessage("Log", "1038", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void getCheckInStatus(BaseObserver<BaseResponse, Checkin> observer) {
        // Reads check-in status from Member 1025; checkin posts to Member 1027 and parses into the
        // same Checkin type, so one bean describes both the status and the result.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1025", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void checkin(BaseObserver<BaseResponse, Checkin> observer) {
        // Sends only the token; nothing here stops a repeated call from sending a second check-in
        // request.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member", "1027", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void checkinPolite(String month, BaseObserver<BaseResponse, CheckInResponse> observer) {
        // month is sent as a string in whatever format the caller builds; nothing here checks it
        // before Member 1026 gets it.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("month", month);
            json = MyApi.getInstance().generateMessage("Member", "1026", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //福利领取
    public void fuLiLingQuMess(BaseObserver<BaseResponse, FuLiLingQuBean> observer) {
        // Sends only the token to Log 1039 and expects FuLiLingQuBean; claiming goes through
        // lingFuLi on Log 1040, and the history through FuLiListMoreDetails on Log 1041.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log", "1039", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //领取福利
    public void lingFuLi(String num, BaseObserver<BaseResponse, Object> observer) {
        // num is the only field sent besides the token and is forwarded as a string without a
        // range check.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("num", num);
            json = MyApi.getInstance().generateMessage("Log", "1040", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //更多友家福利
    public void FuLiListMoreDetails(int page, int page_size, BaseObserver<BaseResponse, FuLilListMoreBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {

            // Sends page and page_size to Log 1041 and parses into FuLilListMoreBean.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Log", "1041", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void submitHeHuoRenMess(String card_front, String card_reverse, String pro_id, String city_id, String area_id, BaseObserver<BaseResponse, OrderSnBean> observer) {
        // Sends the ID-card image ids and region ids to Member 1030, the same code applyAgent
        // uses, and expects an OrderSnBean. payHeHuoRen sends an order_sn with a pay_type to
        // Member 1057, and nothing in this class passes one to the other, so the caller carries
        // the value between the two calls.
        JSONObject jsonObject = new JSONObject();

        String json = "";
        try {

            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("card_front", card_front);//用户身份证正面id
            jsonObject.put("card_reverse", card_reverse);//用户身份证反面id
            jsonObject.put("pro_id", pro_id);//省份id
            jsonObject.put("city_id", city_id);//城市id
            jsonObject.put("area_id", area_id);//区域id
            json = MyApi.getInstance().generateMessage("Member", "1030", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void payHeHuoRen(String order_sn, String pay_type, BaseObserver<BaseResponse, PaymentEntity> observer) {
        JSONObject jsonObject = new JSONObject();

        String json = "";
        try {

            // pay_type goes out as a string here, unlike cityPartnerSubmit's numeric pay_type,
            // even though both expect a PaymentEntity back.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("order_sn", order_sn);
            jsonObject.put("pay_type", pay_type);
            json = MyApi.getInstance().generateMessage("Member", "1057", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //旅游点豆源钱包信息
    public void lvYouDHMineMess(BaseObserver<BaseResponse, LvYDHMineBean> observer) {
        // Reads wallet data from Tourism 1001. lingLvYouMine on Tourism 1002 and
        // LvYouDHMineMoreDetails on Tourism 1008 are the other requests that use this module.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Tourism", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //旅游点豆源领币
    public void lingLvYouMine(String num, BaseObserver<BaseResponse, Object> observer) {
        // num is forwarded as a string, with no check here, to Tourism 1002.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("num", num);
            json = MyApi.getInstance().generateMessage("Tourism", "1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //旅游点豆源更多
    public void LvYouDHMineMoreDetails(int page, int page_size, BaseObserver<BaseResponse, LvYDHMineMoreBean> observer) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {

            // Sends page and page_size to Tourism 1008 and parses into LvYDHMineMoreBean.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Tourism", "1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    public void chongZhiList(int page, int page_size, BaseObserver<BaseResponse, ChongZhiListBean> observer) {
        // The only method here that targets the Charge module; it sends page and page_size to
        // Charge 1003 and expects ChongZhiListBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Charge", "1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //活跃度零钱余额
    public void huoYue(String type, BaseObserver<BaseResponse, HuoYueBean> observer) {
        // type chooses the balance view on Log 1042; huoYueDetail sends the same type key, with
        // paging, to Log 1043.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("type", type);
            json = MyApi.getInstance().generateMessage("Log", "1042", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //零钱余额转账
    public void zhuan(String mobile, String amount, BaseObserver<BaseResponse, Object> observer) {
        // Transfers to Member 1059 with the mobile and amount as strings. This method never calls
        // zhuanName, so any check of the recipient's name before the transfer is up to the caller.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("mobile", mobile);//输入的手机号
            jsonObject.put("amount", amount);//此用户转出的零钱余额
            json = MyApi.getInstance().generateMessage("Member", "1059", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //零钱余额转账--输入手机号后获取姓名
    public void zhuanName(String mobile, BaseObserver<BaseResponse, SearchNameBean> observer) {
        // Sends only the mobile number, plus the token, to Member 1060 and expects the holder's
        // name in SearchNameBean.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("mobile", mobile);
            json = MyApi.getInstance().generateMessage("Member", "1060", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

    //活跃度零钱余额转账明细
    public void huoYueDetail(String type, int page, int page_size, BaseObserver<BaseResponse, HuoYueDetailBean> observer) {
        // Sends type together with page and page_size to Log 1043; the type values must match
        // those given to huoYue for the same balance.
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("type", type);
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            json = MyApi.getInstance().generateMessage("Log", "1043", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(observer)
                .build();
    }

}

/*
 * Keeps the user session and server-supplied settings in memory and writes each change through to
 * BaseSharedPreference. init builds a new model, stores the preference object in the static sp and
 * copies a subset of the saved values into fields. Every setter then updates both the field and
 * the matching preference. Getters only return fields, so values written to preferences elsewhere
 * are not seen until init runs again. init must run before any setter or clear, since they all
 * write through sp.
 */
package com.lm.sqi.base;

import android.content.Context;

/**
 * 类描述：
 * 用于保存少量数据的sharedPereference还有
 * 还有使用内存的数据model，此model仅在整个app销毁的时候销毁
 */
public class AppModel {

    private String access_token;//令牌
    private String uid;//用户的id
    private long apkid;//渠道id
    private String city;//城市
    private String city_id;//城市id
    private String local;//经纬度
    private String coin_name;//币币名称
    private String coin_url;//币币链接
    private String sugar_name;//糖果名称
    private String sugar_url;//糖果链接
    private String boot_img;//launch图片
    private String boot_link;//launch跳转链接
    private String nick_name;//用户昵称
    private String goods_id;//商品id
    private String ad_switch;//广告开关
    private String system_title;
    private String first_level_team;
    private String second_level_team;
    private String agreement_url;//用户协议地址
    private String secret_url;
    private String target_num;
    private String menu_1;//首页Tab
    private String menu_2;//首页Tab
    private String menu_3;//首页Tab
    private String menu_4;//首页Tab
    private String menu_5;//首页Tab
    private String loading_title;
    private String circle_url;//圈圈

    /**
     * Static, so every AppModel shares it, and each init call replaces it.
     */
    private static BaseSharedPreference sp;

    public static AppModel init(Context context) {
        // Only the fields read below are restored. The sugar, goods id, ad switch, system title,
        // team, target number, menu and loading title fields start null at each launch, even
        // though their setters persist them.
        AppModel appModel = new AppModel();
        sp = BaseSharedPreference.init();
        appModel.access_token = sp.getAccessToken();
        appModel.uid = sp.getUID();
        appModel.apkid = sp.getAPKID();
        appModel.city = sp.getCITY();
        appModel.city_id = sp.getCityId();
        appModel.local = sp.getLocal();
        appModel.coin_name = sp.getCoin_name();
        appModel.coin_url = sp.getCoin_url();
        appModel.boot_img = sp.getBootImg();
        appModel.boot_link = sp.getBootLink();
        appModel.nick_name = sp.getNICK_NAME();
        appModel.circle_url = sp.getCircleUrl();
        appModel.secret_url = sp.getSecretUrl();
        appModel.agreement_url = sp.getAgreementUrl();

        return appModel;
    }

    /*************************************退出登录*********************************/
    public void clear() {
        // Logout empties the token and uid in memory and in preferences; every other field, such
        // as the nickname, keeps its value.
        this.access_token="";
        this.uid = "";
        sp.setUID("");
        sp.setAccessToken("");
    }

    /**
     * Returns the cached field without reading preferences again.
     */
    public String getAccess_token() {
        return access_token;
    }

    /**
     * Sets the field first, then the preference; every setter below writes both places, so a later
     * init restores the same token.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        sp.setAccessToken(access_token);
    }

    public String getUid() {
        return uid;
    }

    /**
     * Cleared by clear() together with the token.
     */
    public void setUid(String uid) {
        this.uid = uid;
        sp.setUID(uid);
    }

    public long getAPKID() {
        return apkid;
    }

    /**
     * The channel id is a long, unlike the string fields, and is restored by init through
     * getAPKID.
     */
    public void setAPKID(long APKID) {
        this.apkid = APKID;
        sp.setAPKID(APKID);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        sp.setCITY(city);
    }

    public String getCity_id() {
        return city_id;
    }

    /**
     * Saved through setCITYID, while init reads it back through getCityId.
     */
    public void setCity_id(String city_id) {
        this.city_id = city_id;
        sp.setCITYID(city_id);
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
        sp.setLOCAL(local);
    }

    public String getCoin_name() {
        return coin_name;
    }

    public void setCoin_name(String coin_name) {
        this.coin_name = coin_name;
        sp.setCoin_name(coin_name);
    }

    public String getCoin_url() {
        return coin_url;
    }

    /**
     * Saved with setCoinUrl and read back at init through getCoin_url.
     */
    public void setCoin_url(String coin_url) {
        this.coin_url = coin_url;
        sp.setCoinUrl(coin_url);
    }

    public String getSugar_name() {
        return sugar_name;
    }

    /**
     * Sugar values are saved, but init does not reload them.
     */
    public void setSugar_name(String sugar_name) {
        this.sugar_name = sugar_name;
        sp.setSugarName(sugar_name);
    }

    public String getSugar_url() {
        return sugar_url;
    }

    public void setSugar_url(String sugar_url) {
        this.sugar_url = sugar_url;
        sp.setSugarUrl(sugar_url);
    }

    public String getBoot_img() {
        return boot_img;
    }

    public void setBoot_img(String boot_img) {
        this.boot_img = boot_img;
        sp.setBootImg(boot_img);
    }

    public String getBoot_link() {
        return boot_link;
    }

    public void setBoot_link(String boot_link) {
        this.boot_link = boot_link;
        sp.setBootLink(boot_link);
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
        sp.setNICK_NAME(nick_name);
    }

    public String getGoods_id() {
        return goods_id;
    }

    /**
     * Persisted here but not restored by init, so after a restart it reads null until it is set
     * again.
     */
    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
        sp.setGoodsId(goods_id);
    }

    public String getAd_switch() {
        return ad_switch;
    }

    /**
     * After a restart getAd_switch returns null until this setter runs again, because init does
     * not read the switch back.
     */
    public void setAd_switch(String ad_switch) {
        this.ad_switch = ad_switch;
        sp.setAdSwitch(ad_switch);
    }

    public String getSystem_title() {
        return system_title;
    }

    public void setSystem_title(String system_title) {
        this.system_title = system_title;
        sp.setSystemTitle(system_title);
    }

    public String getFirst_level_team() {
        return first_level_team;
    }

    /**
     * Both team values are saved on each set but read null after a restart.
     */
    public void setFirst_level_team(String first_level_team) {
        this.first_level_team = first_level_team;
        sp.setFirstLevelTeam(first_level_team);
    }

    public String getSecond_level_team() {
        return second_level_team;
    }

    public void setSecond_level_team(String second_level_team) {
        this.second_level_team = second_level_team;
        sp.setSecondLevelTeam(second_level_team);
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    /**
     * The agreement and secret urls are among the values init restores, so they survive a restart.
     */
    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
        sp.setAgreementUrl(agreement_url);
    }

    public String getSecret_url() {
        return secret_url;
    }

    public void setSecret_url(String secret_url) {
        this.secret_url = secret_url;
        sp.setSecretUrl(secret_url);
    }

    public String getTarget_num() {
        return target_num;
    }

    public void setTarget_num(String target_num) {
        this.target_num = target_num;
        // Written through setTagetNum.
        sp.setTagetNum(target_num);
    }

    public String getMenu_1() {
        return menu_1;
    }

    /**
     * The five tab titles are persisted one by one and, like the other fields init skips, read
     * null after a restart until they are set.
     */
    public void setMenu_1(String menu_1) {
        this.menu_1 = menu_1;
        sp.setMenu1(menu_1);
    }

    public String getMenu_2() {
        return menu_2;
    }

    public void setMenu_2(String menu_2) {
        this.menu_2 = menu_2;
        sp.setMenu2(menu_2);
    }

    public String getMenu_3() {
        return menu_3;
    }

    public void setMenu_3(String menu_3) {
        this.menu_3 = menu_3;
        sp.setMenu3(menu_3);
    }

    public String getMenu_4() {
        return menu_4;
    }

    public void setMenu_4(String menu_4) {
        this.menu_4 = menu_4;
        sp.setMenu4(menu_4);
    }

    public String getMenu_5() {
        return menu_5;
    }

    public void setMenu_5(String menu_5) {
        this.menu_5 = menu_5;
        sp.setMenu5(menu_5);
    }

    public String getLoading_title() {
        return loading_title;
    }

    /**
     * The loading title is saved but not restored by init.
     */
    public void setLoading_title(String loading_title) {
        this.loading_title = loading_title;
        sp.setLoadingTitle(loading_title);
    }

    public String getCircle_url() {
        return circle_url;
    }

    /**
     * Restored by init through getCircleUrl, unlike the tab and title fields.
     */
    public void setCircle_url(String circle_url) {
        this.circle_url = circle_url;
        sp.setCircleUrl(circle_url);
    }
}

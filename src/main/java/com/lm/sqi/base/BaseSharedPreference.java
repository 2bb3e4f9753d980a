/*
 * Keeps app-wide settings and session values in one SPUtils store named "base", behind a lazily
 * created singleton. Callers get the instance from init() and then use paired setters and getters,
 * each reading or writing one fixed key taken from the private constants. Most values are strings;
 * the privacy flag is stored as a boolean and the APK id as a long. The stored access token also
 * decides isNeed_login, and clear() wipes every key in the store at once.
 */
package com.lm.sqi.base;

import com.lm.sqi.component_base.util.utilcode.util.SPUtils;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;

/**
 * Shared存储类
 */
public class BaseSharedPreference {

    /**
     * These strings are the keys written to storage; renaming one leaves values saved under the
     * old key unreachable by the new getter.
     */
    private static final String ACCESS_TOKEN ="access_token";
    private static final String AD_SWITCH ="ad_switch";
    private static final String PRIVACY="privacy";
    private static final String UID ="uid";//新user_id
    private static final String CART = "cart";
    private static final String SECOND_LEVEL_TEAM ="second_level_team";//二级团队奖励
    private static final String FIRST_LEVEL_TEAM ="first_level_team";//一级团队奖励
    private static final String SYSTEM_TITLE ="system_title";//首页顶部提示
    private static final String GOODS_ID ="goods_id";
    private static final String NICK_NAME ="nick_name";
    private static final String BOOT_IMG="boot_img";
    private static final String BOOT_LINK="boot_link";
    private static final String APK_ID="apk_id";
    private static final String CITY="city";
    private static final String CITY_ID="city_id";
    private static final String LOCAL="local";
    private static final String COIN_NAME="coin_name";
    private static final String SUGAR_NAME="sugar_name";
    private static final String COIN_URL="coin_url";
    private static final String SUGAR_URL="sugar_url";
    private static final String AGREEMENT_URL="agreement_url";
    private static final String SECRET_URL="secret_url";
    private static final String TARGET_NUM="target_num";
    private static final String MENU_1="menu_1";
    private static final String MENU_2="menu_2";
    private static final String MENU_3="menu_3";
    private static final String MENU_4="menu_4";
    private static final String MENU_5="menu_5";
    private static final String LOADING_TITLE="loading_title";
    private static final String CIRCLE_URL="circle_url";

    /**
     * Reads the value written by setTagetNum, which uses the same key despite its spelling.
     */
    public String getTargetNum() {
        return utils.getString(TARGET_NUM);
    }

    /**
     * Each menu getter reads its own key, and setMenu1 to setMenu5 further down write them one to
     * one.
     */
    public String getMenu1(){return utils.getString(MENU_1);}
    public String getMenu2(){return utils.getString(MENU_2);}
    public String getMenu3(){return utils.getString(MENU_3);}
    public String getMenu4(){return utils.getString(MENU_4);}
    public String getMenu5(){return utils.getString(MENU_5);}

    public String getLoadingTitle(){
        return utils.getString(LOADING_TITLE);
    }
    public String getCircleUrl(){
        return utils.getString(CIRCLE_URL);
    }
    /**
     * Shared instance, created on the first init() call; isNeed_login reads the token through this
     * field rather than through this.
     */
    private static BaseSharedPreference sp = null;
    private SPUtils utils;

    /**
     * Private, so the only way to get an instance is init(); every instance reads and writes the
     * store named "base".
     */
    private BaseSharedPreference(){
        utils = SPUtils.getInstance("base");
    }


    /**
     * Synchronized so that two threads calling init() at the same time cannot both see null and
     * build two instances; every call after the first returns the same object.
     */
    public static synchronized BaseSharedPreference init(){

        if(sp == null)
            sp = new BaseSharedPreference();

        return sp;
    }

    /**
     * Removes every value in the "base" store, token, uid and privacy flag included, so a
     * following isNeed_login finds no token.
     */
    public void clear(){
        utils.clear();
    }


    //隐私协议是否已经弹出过
    public void setPrivacy(boolean value){
        // Stored as a boolean, unlike most values here, so it must be read back with getBoolean as
        // getPrivacy does.
        utils.put(PRIVACY,value);
    }
    public boolean getPrivacy(){
        return utils.getBoolean(PRIVACY);
    }



    //购物车
    public String getCART(){
        return utils.getString(CART);
    }


    /**
     * The token written here is what isNeed_login checks; storing null or an empty string makes
     * the app treat the user as logged out.
     */
    public void setAccessToken(String str){
        utils.put(ACCESS_TOKEN,str);
    }
    public String getAccessToken(){
        return utils.getString(ACCESS_TOKEN);
    }

    public void setUID(String str){
        utils.put(UID,str);
    }
    public String getUID(){
        return utils.getString(UID);
    }

    public void setAdSwitch(String num){
        utils.put(AD_SWITCH,num);
    }
    public String getAdSwitch(){
        return utils.getString(AD_SWITCH);
    }

    public void setCITY(String num){
        utils.put(CITY,num);
    }
    public String getCITY(){
        return  utils.getString(CITY);
    }
    public void setCITYID(String num){
        utils.put(CITY_ID,num);
    }
    public String getCityId(){
        return utils.getString(CITY_ID);
    }
    
    public void setLOCAL(String num){
        utils.put(LOCAL,num);
    }
    public String getLocal(){
        return utils.getString(LOCAL);
    }
    public void setCoin_name(String name){
        utils.put(COIN_NAME,name);
    }
    public String getCoin_name(){
        return utils.getString(COIN_NAME);
    }

    public void setCoinUrl(String url){
        utils.put(COIN_URL,url);
    }
    public String getCoin_url(){
        return  utils.getString(COIN_URL);
    }
    public String getSugarName() {
        return utils.getString(SUGAR_NAME);
    }

    public void setSugarName(String sugarName) {
        utils.put(SUGAR_NAME,sugarName);
    }

    public void setSugarUrl(String sugarUrl){
        utils.put(SUGAR_URL,sugarUrl);
    }
    public String getSugarUrl(){
        return utils.getString(SUGAR_URL);
    }

    public String getBootImg() {
        return utils.getString(BOOT_IMG);
    }

    public void setBootImg(String bootImg) {
       utils.put(BOOT_IMG,bootImg);
    }
    public void setBootLink(String bootLink){
        utils.put(BOOT_LINK,bootLink);
    }
    public String getBootLink(){
       return utils.getString(BOOT_LINK);
    }

    /**
     * Unboxes with longValue(), so passing null throws NullPointerException before anything is
     * written.
     */
    public void setAPKID(Long apkId) {
        utils.put(APK_ID,apkId.longValue());
    }
    /**
     * The primitive long from getLong is boxed, so this never returns null even when no id was
     * stored.
     */
    public Long getAPKID(){
        return utils.getLong(APK_ID);
    }
    public boolean isNeed_login(){
       // Login is needed when the stored token is null or empty, for example before setAccessToken
       // is called or after clear(). It goes through the static sp, which is the same object as
       // this once init() has created it.
       return  StringUtils.isEmpty(sp.getAccessToken());
    }

    public void setNICK_NAME(String ni){
        utils.put(NICK_NAME,ni);
    }
    public String getNICK_NAME(){
        return utils.getString(NICK_NAME);
    }

    public String getGoodsId() {
        return utils.getString(GOODS_ID);
    }

    public void setGoodsId(String id){
        utils.put(GOODS_ID,id);
    }

    public String getSystemTitle() {
        return utils.getString(SYSTEM_TITLE);
    }

    public void setSystemTitle(String systemTitle) {
        utils.put(SYSTEM_TITLE,systemTitle);
    }

    public String getFirstLevelTeam() {
        return utils.getString(FIRST_LEVEL_TEAM);
    }

    public void setFirstLevelTeam(String firstLevelTeam) {
        utils.put(FIRST_LEVEL_TEAM,firstLevelTeam);
    }

    public String getSecondLevelTeam() {
        return utils.getString(SECOND_LEVEL_TEAM);
    }

    public void setSecondLevelTeam(String secondLevelTeam) {
        utils.put(SECOND_LEVEL_TEAM,secondLevelTeam);
    }

    public String getAgreementUrl() {
        return utils.getString(AGREEMENT_URL);
    }

    public void setAgreementUrl(String agreementUrl) {
        utils.put(AGREEMENT_URL,agreementUrl);
    }

    public String getSecretUrl() {
        return utils.getString(SECRET_URL);
    }

    public void setSecretUrl(String secretUrl) {
        utils.put(SECRET_URL,secretUrl);
    }

    /**
     * Writes the key that getTargetNum reads.
     */
    public void  setTagetNum(String tagetNum){
        utils.put(TARGET_NUM,tagetNum);
    }

    public void setMenu1(String title){
        utils.put(MENU_1,title);
    }
    public void setMenu2(String title){
        utils.put(MENU_2,title);
    }
    public void setMenu3(String title){
        utils.put(MENU_3,title);
    }
    public void setMenu4(String title){
        utils.put(MENU_4,title);
    }
    public void setMenu5(String title){
        utils.put(MENU_5,title);
    }
    public void setLoadingTitle(String title){
        utils.put(LOADING_TITLE,title);
    }

    /**
     * The argument, though named title, is stored as the circle URL that getCircleUrl returns.
     */
    public void setCircleUrl(String title){
        utils.put(CIRCLE_URL,title);
    }
}

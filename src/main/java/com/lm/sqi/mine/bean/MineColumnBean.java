/*
 * Describes one menu entry and resolves it to an icon and a route. The int type drives all four
 * lookups: getIconImge, getArouter, IsLocal and getTopRouter each switch on it. Many constants
 * share a value, for example JUMP_LINK and POST are both 2 and ABOUTUS and QIANGDAN are both 7, so
 * names with the same number always get the same result from each method.
 */
package com.lm.sqi.mine.bean;

import com.lm.sqi.R;
import com.lm.sqi.mine.arouter.Router;

public class MineColumnBean {
    /**
     * 公告
     */
    public static final int JUMP_NOTICE = 1;
    /**
     * Every value from 2 to 8 in this first group comes back below under another name, and a
     * switch on type cannot tell those names apart.
     */
    public static final int JUMP_LINK = 2;
    public static final int JUMP_GOODS = 3;
    public static final int JUMP_AUCTION = 4;
    public static final int JUMP_PRE_SALE = 5;
    public static final int JUMP_CIRCLE = 6;
    public static final int ABOUTUS = 7;
    public static final int JIFEN = 8;

    /**
     * 我的发布
     */
    public static final int POST = 2;
    /**
     * 预约排期
     */
    public static final int BUSINESS = 3;
    /**
     * 申请代理
     */
    public static final int BUSINESS2 = 4;
    /**
     * 我的团队
     */
    public static final int TEAM = 5;
    /**
     * 我的合伙人
     */
    public static final int PARTNER = 6;
    /**
     * 邀请下单
     */
    public static final int QIANGDAN = 7;
    public static final int OFFLINE = 8;
    /**
     * 地址
     */
    public static final int ADDRESS = 1;
    /**
     * WUZHE and COLLECTION are both 9, YiYuan and APPLYAGENT are both 10, and MianFei and
     * EXPERIENCE_SHOP are both 11.
     */
    public static final int WUZHE = 9;
    /**
     * 一元助力
     */

    public static final int YiYuan = 10;
    /*
     *
     * 我的收藏
     * */
    public static final int COLLECTION = 9;
    //    申请合伙人
    public static final int APPLYAGENT = 10;

    /**
     * 免费试用
     */
    public static final int MianFei = 11;
    //体验店
    public static final int EXPERIENCE_SHOP = 11;
    /**
     * 城市合伙人
     */
    public static final int CITY_PARTNER = 12;
    public static final int MY_CIRCLE = 13;
    /**
     * 创建部落
     */
    public static final int CREATE_CIRCLE = 14;
    /**
     * 申请部落
     */
    public static final int APLY_CIRCLE = 15;
    /**
     * 立即开通部落
     */
    public static final int RIGHT_AWAY_CIRCLE = 16;

    /**
     * Values 17 and 18 have no constant. Such a type gets the stored icon, an empty route, IsLocal
     * false and an empty top route.
     */
    public static final int YaoQing = 19;
    /**
     * 线下消费
     */
    public static final int XIANXIAXIAOFEI = 20;

    /**
     * 签到
     */
    public static final int QIANDAO = 21;
    /**
     * Fallback resource returned by getIconImge when type is outside 1 to 7.
     */
    private int icon;
    private int inter;
    /**
     * Defaults to 0, which matches no case, so an entry whose type is never set gets the stored
     * icon and empty routes.
     */
    private int type;
    private String order_num;
    private String num;
    private String title;
    private String link_url;
    private String img_url;
    private String str;

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public void setInter(int inter) {
        this.inter = inter;
    }

    public int getInter() {
        return inter;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Types 1 to 7 override the icon field with fixed mipmap resources. For example, type 4 gives
     * profile_icon_07_02, while type 13 returns whatever setIcon stored.
     */
    public int getIconImge() {
        int res = icon;
        switch (type) {
            case JUMP_NOTICE:
                res = R.mipmap.profile_icon_05;
                break;
            case JUMP_LINK:
                res = R.mipmap.profile_icon_06;
                break;
            case JUMP_GOODS:
                res = R.mipmap.profile_icon_07;
                break;
            case JUMP_AUCTION:
                res = R.mipmap.profile_icon_07_02;
                break;
            case JUMP_PRE_SALE:
                res = R.mipmap.profile_icon_08;
                break;
            case JUMP_CIRCLE:
                res = R.mipmap.profile_icon_09;
                break;
            case ABOUTUS:
                res = R.mipmap.profile_icon_10;
                break;
        }
        return res;
    }

    /**
     * Returns "" when no case applies. Type 1, which ADDRESS shares, leads to AdrListActivity.
     */
    public String getArouter() {
        String res = "";
        switch (type) {
            case JUMP_NOTICE:
                res = Router.AdrListActivity;
                break;
            case JUMP_LINK:
                // This case and the shared YaoQing/ABOUTUS case return literal paths outside
                // Router, in the "/news/" and "/tank/" groups.
                res = "/news/publishNewsActivity";
                break;
            case JUMP_GOODS:
                res = Router.MerchantEntryActivity;
                break;
            case JUMP_AUCTION:
                res = Router.MerchantActivity;
                break;
            case JUMP_PRE_SALE:
                res = Router.TeamActivity;
                break;
            case JUMP_CIRCLE:
                res = Router.PartnerActivity;
                break;
            // JIFEN is also 8, so it resolves to this route too.
            case OFFLINE:
                res = Router.OfflineOrderListActivity;
                break;
            case COLLECTION:
                res = Router.MyCollectionActivity;
                break;
            case CITY_PARTNER:
                res = Router.CityPartnerActivity2;
                break;
            // MianFei is also 11, so that type reaches MyExperienceShopActivity as well.
            case EXPERIENCE_SHOP:
                res = Router.MyExperienceShopActivity;
                break;
            case YaoQing:
            // 7 is both ABOUTUS and QIANGDAN, so both share this route with YaoQing (19).
            case ABOUTUS:
                res = "/tank/InviteWebViewActivity";
                break;
            case MY_CIRCLE:
            // Types 13 and 15 open the circle list, 14 opens the create screen, and 16
            // (RIGHT_AWAY_CIRCLE) has no case and gets "".
            case APLY_CIRCLE:
                res = Router.MyCircleListActivity;
                break;
            case CREATE_CIRCLE:
                res = Router.CreateCircleActivity;
                break;
            case QIANDAO:
                res = Router.QianDaoActivity;
                break;
            case XIANXIAXIAOFEI:
                res = Router.XianXiaXFChuActivity;
                break;
        }
        return res;
    }

    /**
     * True only for types 1 to 7, the same range getIconImge overrides. Every other type, 0
     * included, gives false.
     */
    public boolean IsLocal() {
        boolean res = false;
        switch (type) {
            case JUMP_NOTICE:
            case JUMP_LINK:
            case JUMP_GOODS:
            case JUMP_AUCTION:
            case JUMP_PRE_SALE:
            case JUMP_CIRCLE:
            case ABOUTUS:
                res = true;
                break;
        }
        return res;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    /**
     * A second route that exists only for types 1 to 3: 1 gives DetailListActivity2, 2 gives
     * DetailListActivity, 3 gives DealListActivity, and any other type gives "".
     */
    public String getTopRouter() {
        String res = "";
        switch (type) {
            case JUMP_NOTICE:
                res = Router.DetailListActivity2;
                break;
            case JUMP_LINK:
                res = Router.DetailListActivity;
                break;
            case JUMP_GOODS:
                res = Router.DealListActivity;
                break;
            default:
                break;
        }
        return res;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

}

/*
 * Collects route path strings, plus the key strings and int codes shared by the mine screens. Each
 * path has the form "/group/Name", made by joining a group prefix with a screen name, so screens
 * in one group share a leading segment. Every field is a static final constant whose value is a
 * constant expression, so nothing is computed at run time.
 */
package com.lm.sqi.mine.arouter;

/**
 * Holds only static members. Being final, it cannot be subclassed to add more.
 */
public final class Router {

    /**
     * Each prefix has slashes at both ends, so a join needs no separator: "/mine/" +
     * "TeamActivity" gives "/mine/TeamActivity".
     */
    private static final String mine = "/mine/";
    private static final String adr = "/adr/";
    private static final String setting = "/setting/";
    private static final String cityPartner = "/citypartner/";
    private static final String forward = "/forward/";
    private static final String circle = "/circle/";

    /**
     * Each joined path is still a compile-time constant, so javac copies the value into every
     * class that uses it, and changing a value means rebuilding those classes.
     */
    public static final String MyCollectionActivity = mine + "MyCollectionActivity";

    public static final String MerchantEntryActivity = mine + "MerchantEntryActivity";
    public static final String MerchantActivity = mine + "MerchantActivity";
    public static final String PartnerActivity = mine + "PartnerActivity";
    public static final String TeamActivity = mine + "TeamActivity";
    /**
     * The path segment is "chongZhiActivity", starting with a lowercase c unlike the field name.
     * Any lookup sees the string, not the field name.
     */
    public static final String ChongZhiActivity = mine + "chongZhiActivity";
    public static final String DetailListMoreActivity2 = mine + "DetailListMoreActivity2";
    public static final String DetailListMoreActivity3 = mine + "DetailListMoreActivity3";
    public static final String DetailListMoreActivity4 = mine + "DetailListMoreActivity4";
    public static final String DetailListMoreActivity5 = mine + "DetailListMoreActivity5";
    public static final String DetailListMoreActivity6 = mine + "DetailListMoreActivity6";
    public static final String DetailListMoreActivity7 = mine + "DetailListMoreActivity7";
    public static final String DetailListMoreJinEActivity = mine + "DetailListMoreJinEActivity";
    public static final String OrderListActivity = mine + "OrderListActivity";
    public static final String OrderDetailActivity = mine + "OrderDetailActivity";
    //粮票
    public static final String DetailListActivity = mine + "DetailListActivity";
    //元豆
    public static final String DetailListActivity2 = mine + "DetailListActivity2";
    //恒星币
    public static final String DetailListActivity7 = mine + "DetailListActivity7";
    //消费卷
    public static final String DetailListActivity3 = mine + "DetailListActivity3";
    //甜糖
    public static final String DetailListActivity4 = mine + "DetailListActivity4";
    //金额
    public static final String JinEDetailListActivity = mine + "JinEDetailListActivity";
    //回收金额
    public static final String DetailListActivity5 = mine + "DetailListActivity5";
    //兑换卷
    public static final String DetailListActivity6 = mine + "DetailListActivity6";
    public static final String OfflineOrderListActivity = mine + "OfflineOrderListActivity";
    public static final String DealListActivity = mine + "DealListActivity";
    /*我的收货地址*/
    public static final String AdrListActivity = mine + "AdrListActivity";
    /**
     * The address revise and add screens are in the "/adr/" group, while AdrListActivity above
     * stays in "/mine/".
     */
    public static final String AdrReviseActivity = adr + "AdrReviseActivity";
    public static final String AdrAddActivity = adr + "AdrAddActivity";
    /**
     * This is a bare key string, not a path: it has no slash, like the keys at the end of the
     * class.
     */
    public static final String ADR_INFO = "adr_info";
    /**
     * Value of the "from" extra that marks the address screens as opened from an order.
     */
    public static final String ADDRESS_FROM_ORDER = "from_order";
    /**
     * The two request codes (10004, 10003) and the two outcome codes below (10001, 10002) are four
     * distinct ints, so no two of them can be confused.
     */
    public static final int ADDRESS_ADD_ORDER_REQUEST = 10004;
    public static final int ADDRESS_SELECT_ORDER_REQUEST = 10003;
    public static final int SUCCESS = 10001;
    /**
     * FAIL is one above SUCCESS, and both sit below the request codes.
     */
    public static final int FAIL = 10002;
    /*个人中心设置*/
    public static final String SettingActivity = mine + "SettingActivity";
    /*用户活跃度*/
    public static final String HuoYueActivity = mine + "HuoYueActivity";
    public static final String HuoYueDetailActivity = mine + "HuoYueDetailActivity";
    /*我的赠送*/
    public static final String ZhuanZengActivity = mine + "ZhuanZengActivity";
    public static final String YuanDouZhuanChuActivity = mine + "YuanDouZhuanChuActivity";
    /*城市合伙人*/
    public static final String CityPartnerActivity2 = "/citypartner/CityPartnerActivity2";
    /*银行卡列表s*/
    public static final String BankCardListActivity = "/forward/BankCardListActivity";
    /**
     * The bank card list and edit paths are spelled out in full under "/forward/" instead of
     * joining the forward prefix. The strings have the same "/group/Name" form either way.
     */
    public static final String EditBankCardActivity = "/forward/EditBankCardActivity";
    public static final String PutAliActivity = mine + "PutAliActivity";
    /*兑换列表*/
    public static final String MyExperienceShopActivity = mine + "MyExperienceShopActivity";
    public static final String DuiHuanActivity = mine + "DuiHuanActivity";
    public static final String DuiHuanDetailActivity = mine + "DuiHuanDetailActivity";
    /*申请提现*/
    public static final String PutForwardActivity = mine + "PutForwardActivity";
    public static final String PutForwardYDActivity = mine + "PutForwardYDActivity";
    public static final String RedemptionWalletActivity = mine + "RedemptionWalletActivity";
    public static final String RedemptionWalletPutForwardActivity = mine + "RedemptionWalletPutForwardActivity";
    public static final String RedemptionWalletMoreActivity = mine + "RedemptionWalletMoreActivity";
    //    *兑换糖*//
    public static final String ExchangeIdealMoneyActivity = mine + "ExchangeIdealMoneyActivity";
    /*会员中心 会员等级详情*/
    public static final String LevelInfoActivity = setting + "LevelInfoActivity";
    /*设置真实姓名*/
    public static final String SettingNameActivity = setting + "SettingNameActivity";
    /*修改登录密码*/
    public static final String ChangePswActivity = setting + "ChangePswActivity";
    public static final String AgentActviity = mine + "AgentActviity";
    /**
     * The circle screens use the "/circle/" prefix. CreateCircleActivity below writes the same
     * prefix literally.
     */
    public static final String MyCircleListActivity = circle + "MyCircleListActivity";
    public static final String MyCircleMemberListActivity = circle + "MyCircleMemberListActivity";
    public static final String MyCircleAplyListActivity = circle + "MyCircleAplyListActivity";
    /**
     * The invite code, QianDao and XianXiaXFChu screens are in "/circle/", not "/mine/", so their
     * paths start with "/circle/".
     */
    public static final String MyInviteCodeActivity = circle + "MyInviteCodeActivity";
    public static final String QianDaoActivity = circle + "QianDaoActivity";
    public static final String CreateCircleSuccessActivity = circle + "CreateCircleSuccessActivity";
    public static final String XianXiaXFChuActivity = circle + "XianXiaXFChuActivity";
    //创建部落界面
    public static final String CreateCircleActivity = "/circle/CreateCircleActivity";
    /*我的 列表的位置信息 */
    public static final String TYPE = "type";
    /**
     * From here on the values are bare keys without slashes. CIRCLE_STATE's value is "state" and
     * does not match its field name.
     */
    public static final String TYPE2 = "type2";
    public static final String TOPBAR_TITLE = "topbar_title";
    public static final String MODULE = "module";
    public static final String USER_HEAD = "userHead";
    public static final String USER_NAME = "userName";
    public static final String USER_LEVEL = "userLevel";
    public static final String CIRCLE_ID = "circle_id";
    public static final String CIRCLE_STATE = "state";

}

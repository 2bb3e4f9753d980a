/*
 * Holds string constants used as page route paths, each built by joining a group prefix such as
 * "/mall/" or "/order/" with a page name. It also holds a few extra-key names, origin flag values
 * and one int code used alongside those pages. Every member is static final, so the concatenations
 * are compile-time constants.
 */
package com.lm.sqi.mall.arouter;

public class MallRouter {
    /**
     * 我的模块
     */
    public static final String JiFen = "/jifen/";
    /**
     * Unlike JiFen, this has no slashes, so it is a bare name rather than a path prefix, and the
     * two cannot be swapped.
     */
    public static final String JIFEN = "jifen";
    /**
     * Written as a literal with the "/order/" prefix rather than built from JiFen, so this page
     * sits in the order group and equals order + "jiFenShopActivity".
     */
    public static final String JiFenShopActivity = "/order/jiFenShopActivity";
    public static final String mall = "/mall/";
    /**
     * Concatenation gives "/mall/chongZhiActivity". Every mall page below takes its group from
     * this prefix, so changing mall renames all of them.
     */
    public static final String ChongZhiActivity = mall+"chongZhiActivity";// 充值页面
    /**
     * 活跃值
     */
    public static final String huoYue = "/huoyue/";
    /**
     * Resolves to "/huoyue/HuoYueActivity", and the page part keeps its capital H, so string
     * comparison of the path is case sensitive here.
     */
    public static final String HuoYueActivity = huoYue+"HuoYueActivity";
    /**
     * QiangGou
     */
    public static final String QiangGou = "/qianggou/";
    public static final String QiangGouActivity = QiangGou+"qiangGouActivity";
    /**
     * WuZhe
     */
    public static final String WuZhe = "/wuzhe/";
    public static final String WuZheActivity = WuZhe+"wuZheActivity";
    /**
     * 商城的页面部分
     */
    public static final String ShoppingCartActivity = mall+"shoppingCartActivity";// 购物车页面
    public static final String MallNoticeActivity = mall+"noticeActivity";// 公告页面
    public static final String NoticeDetailActivity = mall+"noticeDetailActivity";// 公告详情页面
    public static final String MallCategoryAllActivity = mall+"categoryAllActivity";// 分类搜索主页
    public static final String MallProductAllFilterActivity = mall+"productAllFilterActivity";// 搜索的商品列表
    public static final String MallProductShowActivity = mall+"productShowActivity";// 商品展示页
    public static final String MallProductOperatedActivity = mall+"productOperatedActivity";// 商品通用展示页
    public static final String MallProductSearchActivity = mall+"mallProductSearchActivity";// 搜索页
    public static final String MallPreSaleActivity = mall+"mallPreSaleActivity";// 抢购页
    /**
     * 通用页面
     */
    public static final String MallShopDetailActivity = mall+"mallShopDetailActivity";// 店铺详情页
    /**
     * 商品详情页面
     */
    public static final String ProductDetailActivity = mall+"ProductDetailActivity";// 商品详情页面
    /**
     * 商品评论的页面
     */
    public static final String MallEvaluationActivity = mall+"mallEvaluationActivity";// 评论页面
    /**
     * 商品评论发表
     */
    public static final String MallEvaluationPublishActivity = mall+"mallEvaluationPublishActivity";// 评论发表页面
    /**
     * 支付获取支付结果
     */
    public static final String MallPaymentActivity = mall+"mallPaymentActivity";// 支付页面
    public static final String MallPaymentResultActivity = mall+"mallPaymentResultActivity";// 支付结果页面
    public static final String MallPayment2Activity = mall+"mallPayment2Activity";// 支付的混合支付信息页面
    /**
     * 二维码显示
     */
    public static final String QRCodeActivity = mall+"QRCodeActivity";// 二维码显示页面
    public static final int QR_CODE_CODE = 0x1111;// 二维码显示页面code
    /**
     * 通用的 id
     */
    public static final String PRODUCT_ID = "product_id";// 商品的 id
    /**
     * 通用webview
     */
    public static final String SimpleWebViewActivity = mall+"SimpleWebViewActivity";// 通用的 WebView 页面

    /**
     * 商品的订单确认
     */
    public final static String order = "/order/";
    public final static String OrderConfirmActivity = order+"orderConfirmActivity";// 商品的订单确认页面
    public final static String OrderConfirm2Activity = order+"orderConfirm2Activity";// 商品的商城框订单确认页面

    /*****************用于区分订单确认页面或者购物车页面的传值**********************/
    public final static String JUMP_FROM_SHOPPING_CART = "ShoppingCart";// 购物车页面跳转
    public final static String JUMP_FROM_BUY_NOW = "BuyNow";// 立即购买页面跳转
    public final static String JUMP_FROM_OFF_LINE = "Offline";// 线下支付页面跳转

}

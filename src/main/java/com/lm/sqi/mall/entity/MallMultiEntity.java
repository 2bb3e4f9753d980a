/*
 * Entry of a multi-type list for BaseRecyclerViewAdapterHelper. The int passed to the constructor
 * is returned by getItemType() so the adapter can pick a layout per row. Each entry carries a list
 * of home data beans, plus optional model_id, title, img and notice strings set afterwards. The
 * string constants are jump codes that callers compare with server values. JUMP_SEARCH and
 * QIANGDAN share "7", so a comparison cannot tell them apart, and both cannot be case labels in
 * one switch.
 */
package com.lm.sqi.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MallMultiEntity implements MultiItemEntity {
    public static final int BANNER = 1;//轮播图
    public static final int CATEGORY = 2;
    public static final int NOTICE = 3;
    public static final int ACTIVITYS = 4;
    public static final int RECOMMEND = 5;//推荐商品
    public static final int HOT_SELL = 6;//热销商品
    public static final int SELF_OPERATED = 7;//自营商场
    public static final int HOME_SEARCH = 8;//搜索
    public static final int DIRECT_SELL = 9;//自营商场
    public static final int FenQuONE = 10;//一区商品
    public static final int FenQuTWO = 11;//二区商品
    /**
     * Type 0. It is not listed with the others, so a row of this type needs its own layout
     * registered in the adapter.
     */
    public static final int DEF_TYPE = 0;
    /**
     * Fixed at construction. There is no setter, so a row's view type cannot change afterwards.
     */
    private int itemType;
    /**
     * Stored as the exact list passed in, so later changes to that list show through getData().
     */
    private List<MallHomeEntity.ResultDataBean.DataBean> mData;
    public static final String JUMP_NOTICE = "1";//跳转公告列表
    public static final String JUMP_LINK = "2";//外链
    public static final String JUMP_GOODS = "3";//跳转商品详情
    public static final String JUMP_AUCTION = "4";//跳转拍卖
    public static final String JUMP_PRE_SALE = "5";//跳转预售
    public static final String JUMP_CIRCLE = "6";//跳转圈子
    public static final String JUMP_SEARCH = "7";//搜索商品列表
    public static final String JIFEN = "8";//搜索商品列表积分兑换
    public static final String WUZHE = "9";//摸彩
    public static final String QIANGDAN = "7";//抢单
    public static final String MianFei = "11";//免费
    public static final String YiYuan = "10";//一元
    public static final String FENLEI_GOUWU = "14";// 分类购物
    public static final String FENLEI_Good = "12";// 一区商品
    public static final String FENLEI_PINDAN = "13";// 二区商品
    public static final String FENLEI_CHONGZHI = "16";// 分类充值
    public static final String FENLEI_HUOYUE = "18";// 分类活跃
    public static final String FENLEI_DUIHUAN = "19";// 积分兑换
    public static final String FENLEI_LVYOU = "15";// 分类旅游
    private String model_id;
    private String title;
    private String img;
    private String notice;

    /**
     * itemTyp is expected to be one of the int constants above, though any int is accepted and
     * stored unchanged.
     */
    public MallMultiEntity(int  itemTyp, List<MallHomeEntity.ResultDataBean.DataBean> mData) {
        this.itemType = itemTyp;
        this.mData = mData;
    }

    public List<MallHomeEntity.ResultDataBean.DataBean> getData() {
        return mData;
    }

    public void setData(List<MallHomeEntity.ResultDataBean.DataBean> mData) {
        this.mData = mData;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Static fields through which screens pass selections, the current auction and payment targets to
 * each other. Nothing here synchronizes or clears them, so each reader sees whatever was written
 * last, and the values reset only when the process starts again.
 */
package com.obtezo.fauction.config;

import android.app.Activity;

import com.obtezo.fauction.model.Area;
import com.obtezo.fauction.model.ProductDetail2;

/**
 * 全局共享状态：各界面之间传递的当前选择、当前拍品和支付去向
 */
public class Common {
    /** 首页当前的模块 */
    public static int mainTab;
    public static int home_tab;
    /** 供求页当前显示供应(true)还是求购(false) */
    public static boolean isGy = true;
    /** 跳到登录页前所在的界面 */
    public static int whichActivity;
    public static int whichActivity2;
    /** 最近打开的供求详情 */
    public static String webDetailUrl;
    public static String webDetailId;
    public static String webDetailUserId;
    /** 地区选择页选中的省、市、区 */
    public static Area.ProvinceBean province;
    public static Area.ProvinceBean.CityBean city;
    public static Area.ProvinceBean.CityBean.AreaBean area;
    /** 当前拍品、拍卖会 */
    public static int proId;
    public static String current_auction_id;
    public static String current_auction_meeting_proID;
    public static int auctionState;
    public static ProductDetail2 productDetail2;
    public static String nonextpageText = "没有更多了";
    public static int qiuGou_flowork;
    /** 微信支付结果页的去向：1 拍品订单，2 保证金，3 钱包充值，4 求购订单 */
    public static int WHICH_PAY_ACTIVITY;
    /**
     * These two flags are strings, so readers compare them with "true" instead of testing a
     * boolean.
     */
    public static String isZhuanchang = "true";
    public static String isPrePai = "true";
    /**
     * False until some screen sets it.
     */
    public static boolean isBondEqulsZero;
    public static String pay_oid;
    public static String pay_id;
    /** 发起支付的界面，支付成功后关闭 */
    public static Activity currentActivity;
}

/*
 * Builds every endpoint URL by joining HOST with a Module/method path, once, when the class
 * initializes. Three prefixes end with "/id/" so an id can be appended, and the two push channel
 * addresses reuse HOST with its scheme changed to a socket scheme.
 */
package com.obtezo.fauction.net;

/**
 * 服务端接口地址：HOST + "模块/方法"，模块和方法与签名 Util.createSign 所用的相同。
 * HOST 由系统属性 fauction.host 设定，默认是本机。
 */
public class ServerApiConstant {
    /**
     * Read once at class initialization, and every constant below is built at the same moment, so
     * setting the property later changes nothing. HOST must end with a slash, because paths are
     * appended directly; without one, the host runs straight into the module name.
     */
    public static final String HOST = System.getProperty("fauction.host", "http://127.0.0.1:18080/");

    /**
     * Each path has the form Module/method with no leading slash.
     */
    public static final String AUCTION_NOTICELIST = HOST + "Auction/noticeList";
    public static final String AUCTION_HOTAUCTION = HOST + "Auction/hotAuction";
    public static final String AUCTION_PRODUCTLIST = HOST + "Auction/productList";
    public static final String AUCTION_STATEMENTNEW = HOST + "Auction/statementNew";
    public static final String AUCTION_STATEMENTLIST = HOST + "Auction/statementList";
    public static final String MAIN_SHOOTAD = HOST + "Main/shootAd";
    public static final String CO_LISTSUPPLIER = HOST + "Co/listSupplier";
    public static final String CO_LISTBUYINFO = HOST + "Co/listBuyInfo";
    public static final String BUSINESS_OFFERING = HOST + "Business/offering";
    public static final String BUSINESS_OFFER = HOST + "Business/offer";
    public static final String BUSINESS_BUY = HOST + "Business/buy";
    public static final String BUSINESS_EDITBUY = HOST + "Business/editBuy";
    public static final String BUSINESS_SALE = HOST + "Business/sale";
    public static final String BUSINESS_EDITSUPPLY = HOST + "Business/editSupply";
    public static final String MEMBER_LOGINSTATE = HOST + "Member/loginState";
    public static final String MEMBER_SENDCODE = HOST + "Member/sendCode";
    public static final String MEMBER_LOGIN = HOST + "Member/login";
    public static final String PRODUCT_CLICK = HOST + "Product/click";
    public static final String PRODUCT_REMIND = HOST + "Product/remind";
    public static final String PRODUCT_DELREMIND = HOST + "Product/delRemind";
    public static final String PRODUCT_VIEWCONTENT = HOST + "Product/viewContent";
    public static final String PRODUCT_VIEWSOON = HOST + "Product/viewSoon";
    public static final String PRODUCT_GETSHOOTSTATUS = HOST + "Product/getShootStatus";
    public static final String PRODUCT_PAYBOND = HOST + "Product/payBond";
    public static final String PRODUCT_AUCTIONRECORD = HOST + "Product/auctionRecord";
    public static final String PRODUCT_OFFER = HOST + "Product/offer";
    public static final String BIGB_PAYRESULT = HOST + "BigB/payResult";
    public static final String BIGB_DELIVERGOODS = HOST + "BigB/deliverGoods";
    public static final String BIGB_MYBUY = HOST + "BigB/myBuy";
    public static final String BIGB_QUOTELIST = HOST + "BigB/quoteList";
    public static final String BIGB_SELECTQUOTE = HOST + "BigB/selectQuote";
    public static final String BIGB_SELLERORDERS = HOST + "BigB/sellerOrders";
    public static final String BIGB_MYQUOTE = HOST + "BigB/myQuote";
    public static final String BUSINESS_MYOFFER = HOST + "Business/myOffer";
    public static final String ORDER_RECOMMEND = HOST + "Order/recommend";
    public static final String LOGISTICS_ANWL = HOST + "Logistics/anwl";
    public static final String MEMBER_WALLET = HOST + "Member/wallet";
    public static final String MEMBER_RECHARGE = HOST + "Member/recharge";
    public static final String ORDER_CONFIRM = HOST + "Order/confirm";
    public static final String ORDER_SUBMIT = HOST + "Order/submit";
    public static final String ORDER_DETAIL = HOST + "Order/detail";
    public static final String ORDER_WXPAY = HOST + "Order/wxPay";

    /** 详情页，后面接 id */
    public static final String CO_GONGYING_DETAIL = HOST + "Co/supplyDetail/id/";
    public static final String CO_QIUGOU_DETAIL = HOST + "Co/buyDetail/id/";
    public static final String NOTICE_CONTENT = HOST + "Auction/noticeContent/id/";

    /** 推送通道 */
    public static final String FRONT_PUSH = HOST.replaceFirst("^http", "ws") + "push/product";
    /**
     * Same scheme change as FRONT_PUSH, with a different path.
     */
    public static final String FRONT_PUSH_FIRST = HOST.replaceFirst("^http", "ws") + "push/auctioneer";
}

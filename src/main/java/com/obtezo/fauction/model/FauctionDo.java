/*
 * One item of the home grid: an int id plus title, image, counters, price, stock, unit and timing,
 * all held as strings. There are only getters, so the values come from whatever fills the private
 * fields.
 */
package com.obtezo.fauction.model;

/** 首页宫格中的拍品 */
public class FauctionDo {
    /**
     * This id is an int, while several other models here keep ids as strings.
     */
    private int id;
    private String title;
    private String title_img;
    private String buy_num;
    private String remind_num;
    private String click;
    private String curPrice;
    private String shoot_price;
    private String unit;
    private String stock;
    private String num;
    /**
     * Time fields are strings and are not parsed here.
     */
    private String residual_time;
    private String shoot_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_img() {
        return title_img;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public String getRemind_num() {
        return remind_num;
    }

    public String getClick() {
        return click;
    }

    public String getCurPrice() {
        return curPrice;
    }

    public String getShoot_price() {
        return shoot_price;
    }

    public String getUnit() {
        return unit;
    }

    public String getStock() {
        return stock;
    }

    public String getNum() {
        return num;
    }

    public String getResidual_time() {
        return residual_time;
    }

    public String getShoot_time() {
        return shoot_time;
    }
}

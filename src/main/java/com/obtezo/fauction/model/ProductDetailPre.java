/*
 * Details of one item: a code, a top-level remind int, and a data object. The data object holds
 * prices, counts, bond, fare, delay, reserve and cut prices, times, login_status and a list of
 * picture names. Apart from remind, state and login_status, every value is a string, so any
 * numeric use needs parsing and a null check.
 */
package com.obtezo.fauction.model;

import java.util.List;

/** 拍品详情 (Product/viewSoon) */
public class ProductDetailPre {
    private int code;
    /**
     * Sits next to data, not inside it, so it is read from the outer object.
     */
    private int remind;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public int getRemind() {
        return remind;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private int state;
        /**
         * Prices arrive as strings, while NumberUtil.transNumberToDot takes a double, so a price
         * must be parsed before it is formatted to two decimals.
         */
        private String shoot_price;
        private String current_price;
        private String deal_price;
        private String unit;
        private String num;
        private String surplus_num;
        private String shoot_num;
        private String bond;
        private String delayed;
        private String fare;
        private String reserve_price;
        private String cut_price;
        private String buy_num;
        private String click;
        private String remind_num;
        private String shoot_time;
        private String end_time;
        /**
         * Same name and type as in ProductDetail1.DataBean.
         */
        private int login_status;
        /**
         * Each entry carries only a picture name; nothing here builds a full address from it.
         */
        private List<PictureBean> picture;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getState() {
            return state;
        }

        public String getShoot_price() {
            return shoot_price;
        }

        public String getDeal_price() {
            return deal_price;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public String getUnit() {
            return unit;
        }

        public String getNum() {
            return num;
        }

        public String getSurplus_num() {
            return surplus_num;
        }

        public String getShoot_num() {
            return shoot_num;
        }

        public String getBond() {
            return bond;
        }

        public String getDelayed() {
            return delayed;
        }

        public String getFare() {
            return fare;
        }

        public String getReserve_price() {
            return reserve_price;
        }

        public String getCut_price() {
            return cut_price;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public String getClick() {
            return click;
        }

        public String getRemind_num() {
            return remind_num;
        }

        public String getShoot_time() {
            return shoot_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getLogin_status() {
            return login_status;
        }

        public List<PictureBean> getPicture() {
            return picture;
        }

        public static class PictureBean {
            private String pic_name;

            public String getPic_name() {
                return pic_name;
            }
        }
    }
}

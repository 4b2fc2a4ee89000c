/*
 * A list of demand orders: an int code and entries whose id, title, state, status, return_state,
 * time, price, quantity and total are all strings.
 */
package com.obtezo.fauction.model;

import java.util.List;

/** 求购订单 */
public class QiuGouOrderVo {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        /**
         * state, status and return_state are three separate string fields; compare them as text.
         */
        private String state;
        private String status;
        private String return_state;
        private String buy_time;
        private String price;
        private String num;
        /**
         * total_amount is its own field and is not computed here from price and num.
         */
        private String total_amount;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return status;
        }

        public String getReturn_state() {
            return return_state;
        }

        public String getBuy_time() {
            return buy_time;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getTotal_amount() {
            return total_amount;
        }
    }
}

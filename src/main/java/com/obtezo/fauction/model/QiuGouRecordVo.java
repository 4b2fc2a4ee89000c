/*
 * Quotes received for one demand: an int code, an int state for the whole response, and one row
 * per quote with the bidder's name, company, address, time, price, quantity, delivery and a string
 * state.
 */
package com.obtezo.fauction.model;

import java.util.List;

/** 求购收到的报价 */
public class QiuGouRecordVo {
    private int code;
    /**
     * The response-level state is an int; each row's state is a separate string field.
     */
    private int state;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String user_name;
        private String company;
        private String address;
        private String add_time;
        /**
         * price and num are strings, and no per-row total is given.
         */
        private String price;
        private String num;
        private String delivery;
        private String state;

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCompany() {
            return company;
        }

        public String getAddress() {
            return address;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getDelivery() {
            return delivery;
        }

        public String getState() {
            return state;
        }
    }
}

/*
 * Bid history: an int code, enlistment and offer totals as strings, and rows with a user name,
 * price, quantity and time.
 */
package com.obtezo.fauction.model;

import java.util.List;

/** 出价记录 */
public class RecordDetail {
    private int code;
    private String enlist_num;
    private String offer_num;
    /**
     * The two totals sit on the response and are not computed from this list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getEnlist_num() {
        return enlist_num;
    }

    public String getOffer_num() {
        return offer_num;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_name;
        private String price;
        private String num;
        private String add_time;

        public String getUser_name() {
            return user_name;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}

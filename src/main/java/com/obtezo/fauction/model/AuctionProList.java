/*
 * Holds one auction meeting's list response: a result code, the meeting's title, picture, state,
 * begin and end times, a page count, and its items under data.pd. Prices, stock and unit stay
 * strings, and nothing here parses them.
 */
package com.obtezo.fauction.model;

import java.util.List;

/** 拍卖会的拍品列表 */
public class AuctionProList {
    /**
     * Int fields are 0 and object fields null when never set, so a real 0 cannot be told apart
     * from a missing value.
     */
    private int code;
    private String title;
    private String pic;
    private int state;
    private String b_time;
    private String e_time;
    private int total_page;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public int getState() {
        return state;
    }

    public String getB_time() {
        return b_time;
    }

    public String getE_time() {
        return e_time;
    }

    public int getTotal_page() {
        return total_page;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reached through getData().getPd(); either step is null if it was never set.
         */
        private List<PdBean> pd;

        public List<PdBean> getPd() {
            return pd;
        }

        public static class PdBean {
            private String id;
            private String title;
            private String pic;
            /**
             * The item status is an int, separate from the meeting-level state.
             */
            private int status;
            private String shoot_price;
            private String current_price;
            private String deal_price;
            private String stock;
            private String unit;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public int getStatus() {
                return status;
            }

            public String getShoot_price() {
                return shoot_price;
            }

            public String getCurrent_price() {
                return current_price;
            }

            public String getDeal_price() {
                return deal_price;
            }

            public String getStock() {
                return stock;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}

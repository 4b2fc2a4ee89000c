/*
 * Response wrapper holding an int code and a list of entries, each with an id, title, two picture
 * fields, an int state, a click count, and begin and end times as strings.
 */
package com.obtezo.fauction.model;

import java.util.List;

/** 热门拍卖会和首页广告 */
public class HotAuction {
    private int code;
    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String pic;
        private String pic_url;
        private int state;
        private String click_num;
        private String b_time;
        private String e_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getPic_url() {
            return pic_url;
        }

        public int getState() {
            return state;
        }

        public String getClick_num() {
            return click_num;
        }

        public String getB_time() {
            return b_time;
        }

        public String getE_time() {
            return e_time;
        }
    }
}

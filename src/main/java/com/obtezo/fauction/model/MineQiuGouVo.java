/*
 * The user's demand list: an int code and entries with an id, title, quantity, an int status, and
 * begin and end times as strings.
 */
package com.obtezo.fauction.model;

import java.util.List;

/** 我的求购 */
public class MineQiuGouVo {
    private int code;
    /**
     * Null until set, so iterate only after checking it.
     */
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
        private String num;
        private int status;
        private String bg_time;
        private String end_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public int getStatus() {
            return status;
        }

        public String getBg_time() {
            return bg_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}

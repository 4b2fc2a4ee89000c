/*
 * Carries only a code and an int login_status; ProductDetailPre.DataBean has a field with the same
 * name and type.
 */
package com.obtezo.fauction.model;

/** 报名状态 (Product/getShootStatus) */
public class ProductDetail1 {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int login_status;

        public int getLogin_status() {
            return login_status;
        }
    }
}

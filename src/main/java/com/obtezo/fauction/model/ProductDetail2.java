/*
 * A code plus three text blocks: content, notice and trace. Common.productDetail2 holds an
 * instance of this type so screens can share it.
 */
package com.obtezo.fauction.model;

/** 拍卖详情、拍卖须知、品控溯源 (Product/viewContent) */
public class ProductDetail2 {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String notice;
        private String trace;

        public String getContent() {
            return content;
        }

        public String getNotice() {
            return notice;
        }

        public String getTrace() {
            return trace;
        }
    }
}

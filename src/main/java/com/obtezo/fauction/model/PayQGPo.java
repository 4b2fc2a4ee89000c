/*
 * The payment result of one order: an int code and a data object. The data object holds the order
 * ids, title, total price, payment and payment state as strings, plus a nested receipt with the
 * recipient's name, phone and address.
 */
package com.obtezo.fauction.model;

/** 订单的支付结果 */
public class PayQGPo {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String oid;
        private String aid;
        private String title;
        private String total_price;
        private String pay;
        /**
         * pay_state is a string, so compare it as text, not as a number.
         */
        private String pay_state;
        /**
         * Null if it was never set, so guard it before reading the name or address.
         */
        private ReceiptBean receipt;

        public String getId() {
            return id;
        }

        public String getOid() {
            return oid;
        }

        public String getAid() {
            return aid;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getPay() {
            return pay;
        }

        public String getPay_state() {
            return pay_state;
        }

        public ReceiptBean getReceipt() {
            return receipt;
        }

        public static class ReceiptBean {
            private String uname;
            private String mobile;
            private String address;

            public String getUname() {
                return uname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}

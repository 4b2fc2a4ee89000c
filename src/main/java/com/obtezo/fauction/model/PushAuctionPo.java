/*
 * One pushed auction message with an int id, status and message status, the message text, and
 * three date strings. Only msg and msg_date have setters, so only they can change after the object
 * is filled.
 */
package com.obtezo.fauction.model;

/** 推送的拍卖消息 */
public class PushAuctionPo {
    private int id;
    private int status;
    private int msg_status;
    private String msg;
    private String msg_date;
    private String b_date;
    private String e_date;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getMsg_status() {
        return msg_status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg_date() {
        return msg_date;
    }

    public void setMsg_date(String msg_date) {
        this.msg_date = msg_date;
    }

    public String getB_date() {
        return b_date;
    }

    public String getE_date() {
        return e_date;
    }
}

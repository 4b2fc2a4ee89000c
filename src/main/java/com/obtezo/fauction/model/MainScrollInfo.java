/*
 * One supply or demand row with a title, date, counters and the poster's user id, all strings.
 * Unlike the response models, every field has a setter, so rows can be built or edited in code.
 */
package com.obtezo.fauction.model;

/** 供应或求购信息的一行 */
public class MainScrollInfo {
    private String id;
    private String title;
    private String date;
    /**
     * Counts are strings, so any arithmetic needs parsing first.
     */
    private String click;
    private String inquiry_num;
    private String offer_num;
    private String sc_num;
    /**
     * A string like Common.webDetailUserId, so one can be copied into the other as is.
     */
    private String user_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getInquiry_num() {
        return inquiry_num;
    }

    public void setInquiry_num(String inquiry_num) {
        this.inquiry_num = inquiry_num;
    }

    public String getOffer_num() {
        return offer_num;
    }

    public void setOffer_num(String offer_num) {
        this.offer_num = offer_num;
    }

    public String getSc_num() {
        return sc_num;
    }

    public void setSc_num(String sc_num) {
        this.sc_num = sc_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

/*
 * One row for LogisInfoAdapter, which shows the date and info text; the setters let rows be built
 * in code.
 */
package com.obtezo.fauction.model;

/** 一条物流信息 */
public class LogicInfo {
    private String date;
    private String info;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}

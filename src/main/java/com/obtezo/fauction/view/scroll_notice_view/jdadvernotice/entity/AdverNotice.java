/*
 * Plain data holder for one scrolling notice: an id, a title and an added time, all kept as
 * strings, with getters and setters named after the fields.
 */
package com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.entity;

/** 一条拍卖公告 */
public class AdverNotice {
    private String id;
    private String g_title;
    private String add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getG_title() {
        return g_title;
    }

    public void setG_title(String g_title) {
        this.g_title = g_title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}

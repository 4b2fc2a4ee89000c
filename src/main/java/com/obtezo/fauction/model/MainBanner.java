/*
 * A banner entry with a string id and a picture URL, read-only.
 */
package com.obtezo.fauction.model;

/** 首页横幅 */
public class MainBanner {
    private String id;
    private String pic_url;

    public String getId() {
        return id;
    }

    public String getPic_url() {
        return pic_url;
    }
}

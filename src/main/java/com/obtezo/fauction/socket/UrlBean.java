/*
 * A mutable pair of a push channel address and a subscription id; nothing here checks either
 * value.
 */
package com.obtezo.fauction.socket;

/** 推送通道的地址和订阅的 id */
public class UrlBean {
    private String url;
    private String uid;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

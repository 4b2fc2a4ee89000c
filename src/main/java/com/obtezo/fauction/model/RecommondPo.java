/*
 * A recommended item with an int id, title, picture and a price kept as a string, read-only.
 */
package com.obtezo.fauction.model;

/** 推荐的拍品 */
public class RecommondPo {
    private int id;
    private String title;
    private String pic;
    private String price;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }
}

/*
 * Defines what a cart entry exposes; CartManager keys entries by getId and totals getPrice times
 * getCount, so each entry needs its own id.
 */
package com.evtemex.app_common.model;

public interface ICartItem {
    void setIsAddToCart(boolean isAdd);

    boolean isAddToCart();

    void setCount(int count);

    int getCount();

    void setPrice(double price);

    double getPrice();

    double getTotal_coast();

    void setTotal_coast(double total_coast);

    void setTitle(String title);

    String getTitle();

    String getId();

    void setId(String id);

    String getImg();

    void setImg(String img);

    long getGenerateTime();

    void setGenerateTime(long generateTime);

    void setGid(String gid);

    String getGid();
}

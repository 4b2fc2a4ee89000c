/*
 * Holds one string, base, given at construction and readable or replaceable through its accessors.
 */
package com.obtezo.fauction.ui.home.event;

public class AuctionAreaEventData {
    String base;
    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public AuctionAreaEventData(String base){
        this.base=base;
    }
}

/*
 * Holds one area string, set once in the constructor and read through getArea.
 */
package com.obtezo.fauction.ui.home.event;

/**
 * 选好的地区文字 "省 市 区"
 */
public class AreaStrEventData {
    private final String area;

    public AreaStrEventData(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }
}

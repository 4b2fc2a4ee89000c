/*
 * MainScrollNotice is a mutable holder for the two AdverNotice items shown together in one
 * scrolling notice view. Either slot may be null, but JDViewAdapter reads the first slot without a
 * null check.
 */
package com.obtezo.fauction.view.scroll_notice_view.jdadvernotice.entity;

public class MainScrollNotice {

    // 第一条公告
    AdverNotice adverNotice1;

    // 第二条公告
    AdverNotice adverNotice2;

    public MainScrollNotice(AdverNotice adverNotice1, AdverNotice adverNotice2){
        this.adverNotice1 = adverNotice1;
        this.adverNotice2 = adverNotice2;
    }

    /**
     * Leaves both slots null until the setters are called.
     */
    public MainScrollNotice(){

    }

    public AdverNotice getAdverNotice1() {
        return adverNotice1;
    }

    public void setAdverNotice1(AdverNotice adverNotice1) {
        this.adverNotice1 = adverNotice1;
    }

    public AdverNotice getAdverNotice2() {
        return adverNotice2;
    }

    public void setAdverNotice2(AdverNotice adverNotice2) {
        this.adverNotice2 = adverNotice2;
    }
}

/*
 * A generic reply: an int code and a message string that stays null if it is never set.
 */
package com.obtezo.fauction.model;

/** 只有结果码的应答 */
public class Ret {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

/*
 * Generic response wrapper that holds one result object plus status, error info, a count, a
 * message and an untyped extra field.
 */
package com.evtemex.app_common.ui.common.model;

/**
 * 数据实体, 单个对象实体
 */
public class ReturnMes<T> {

    public T object;
    public String status;
    public ErrorInfo errorInfo;
    public int current_count;
    public String message;
    public Object moreInfo;

    public ReturnMes() {
        super();
    }

    /**
     * Builds an error-only response: every other field keeps its default, so object stays null and
     * current_count stays 0.
     */
    public ReturnMes(int errorCode, String errorMsg) {
        this.errorInfo = new ErrorInfo(errorCode, errorMsg);
    }
}

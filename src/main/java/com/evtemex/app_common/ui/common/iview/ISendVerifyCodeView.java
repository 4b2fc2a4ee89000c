/*
 * A loading view that also reports a verification code being sent, a sent state with an int time,
 * verification success or failure, and a general failure.
 */
package com.evtemex.app_common.ui.common.iview;

public interface  ISendVerifyCodeView extends ILoadingView {
    public void sending();
    public void sended(int time);
    public void verifySuccess();
    public void verifyFail(String msg);
    public void fail(String msg);
}

/*
 * View callbacks for a load that starts, fails with a message, or finishes.
 */
package com.evtemex.app_common.ui.common.iview;

public interface  ILoadingView {
    void onLoading();
    void onLoadFail(String msg);
    void onLoaded();
}

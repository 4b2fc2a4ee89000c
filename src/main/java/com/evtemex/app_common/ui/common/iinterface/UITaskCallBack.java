/*
 * Callbacks for a UI task: its start, its result of type T, or an error message.
 */
package com.evtemex.app_common.ui.common.iinterface;

public interface UITaskCallBack<T> {
    public void onPreExecute();

    public void onPostExecute(T t);

    public void onExecuteError(String msg);
}

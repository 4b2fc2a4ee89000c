/*
 * Base presenter with helpers its subclasses share: cancelling an AsyncTask, asking NetUtil
 * whether the network is up, and ending and releasing a loading view held by a WeakReference. The
 * weak reference keeps the presenter from holding the view alive.
 */
package com.evtemex.app_common.ui.common.presenter;

import android.content.Context;
import android.os.AsyncTask;

import com.evtemex.app_common.ui.common.iview.ILoadingView;
import com.evtemex.common.interfase.IActivity;
import com.evtemex.common.util.NetUtil;
import com.evtemex.common.util.ObjectUtil;

import java.lang.ref.WeakReference;

public abstract class BasePresenter implements IActivity {
    /**
     * The tag takes the simple name of the runtime subclass, so each presenter is named after its
     * own class rather than after BasePresenter.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * 停止任务
     *
     * @param task
     */
    protected void stopTask(final AsyncTask task) {
        if (ObjectUtil.checkObject(task)) {
            // Passing true lets the task's thread be interrupted if it is already running, not
            // only stopped from starting.
            task.cancel(true);
        }
    }

    /**
     * 查看网络状态
     *
     * @param context
     */
    protected boolean checkNetWork(Context context) {
        return NetUtil.hasNetwork(context);
    }

    /**
     * 弱引用检测
     *
     * @param refrence
     */
    protected void clearRefrence(WeakReference<? extends ILoadingView> refrence) {
        if (ObjectUtil.checkObject(refrence)
                && ObjectUtil.checkRefrece(refrence)) {
            // The view is told that loading ended before the reference is cleared, because after
            // clear() get() returns null and the view could no longer be reached.
            refrence.get().onLoaded();
            refrence.clear();
        }
    }

    /**
     * The check runs ObjectUtil.checkObject on the referent that get() returns, not on the
     * reference object itself.
     */
    protected boolean checkRefrence(WeakReference refrence) {
        return ObjectUtil.checkObject(refrence.get());
    }
}

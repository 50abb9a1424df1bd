/*
 * Defines a callback contract: an operation reports its outcome to the observer through onSuccess
 * or onError.
 */
package com.torvera.android.activities.presenter;

public interface Presenter {
    interface Observer {
        void onSuccess();
        void onError();
    }

    /**
     * operationが正常終了したときは、observer.onSuccessを、
     * 異常終了したときは、observer.onErrorをそれぞれ呼び出すこと
     */
    void apply(Presenter.Observer observer);
}

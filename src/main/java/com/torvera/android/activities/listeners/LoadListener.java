/*
 * Callbacks for a load's start, error and finish, plus two public status flags that begin false.
 */
package com.torvera.android.activities.listeners;

public abstract class LoadListener {

    public boolean mHasError = false;

    public boolean mIsFinished = false;

    public abstract void onStart();

    public abstract void onError();

    public abstract void onFinish();

}

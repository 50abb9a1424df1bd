package com.torvera.android.activities.presenter;

/**
 * A part of a screen that fills the views it was given.
 */
public interface ViewPresenter {
    void present(PresenterCallback presenterCallback);
}

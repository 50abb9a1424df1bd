package com.torvera.android.activities.presenter;

/**
 * What a presenter asks of the screen that holds it.
 */
public interface PresenterCallback {
    void hideProgress();

    void showForm();
}

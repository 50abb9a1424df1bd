package com.torvera.android.activities.views;

import android.view.View;

/**
 * An ErrorView's reload button: hands the tap on to the listener that setup gave the view.
 */
class ReloadClickListener implements View.OnClickListener {
    private final ErrorView errorView;

    ReloadClickListener(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public void onClick(View v) {
        errorView.reloadListener.onRetry();
    }
}

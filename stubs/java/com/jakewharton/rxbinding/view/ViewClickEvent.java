// Stand-in for RxBinding's click event (com.jakewharton.rxbinding, not available to this build): the clicked view.
package com.jakewharton.rxbinding.view;

import android.view.View;

public final class ViewClickEvent {
    private final View view;

    ViewClickEvent(View view) {
        this.view = view;
    }

    public View view() {
        return view;
    }
}

/*
 * Keeps a vertical scroll offset while the scrolling view is swapped out. saveAndDispose records
 * the offset and drops the view, setScrollable attaches a replacement, and restorePosition scrolls
 * it back. That call order is needed, since restoring with no view attached does nothing.
 */
package com.torvera.android.activities.infra.toolbox;

import android.os.Handler;

public class ScrollStopper {
    private int lastScrollPosition;
    private Handler handler;
    private Scrollable scrollable;

    public interface Scrollable {
        int getScrollY();

        void scrollTo(int x, int y);
    }

    public ScrollStopper() {
        this.lastScrollPosition = 0;
        this.handler = new Handler();
    }

    public void restorePosition() {
        // Posted so the scroll runs after work already queued on the handler's thread. The null
        // check covers a view dropped in between.
        this.handler.post(new Runnable() {
            public void run() {
                if (ScrollStopper.this.scrollable != null) {
                    ScrollStopper.this.scrollable.scrollTo(0, ScrollStopper.this.lastScrollPosition);
                }
            }
        });
    }

    public void saveAndDispose() {
        if (this.scrollable != null) {
            this.lastScrollPosition = this.scrollable.getScrollY();
            this.scrollable = null;
        }
    }

    public void setScrollable(Scrollable scrollable) {
        this.scrollable = scrollable;
    }
}

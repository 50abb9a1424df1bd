/*
 * Tracks one request from creation, when it already counts as running, until finish is called. At
 * that point it either stores the response pagination or sets an error flag.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.network.garage.legacy.Pagination;

public class RequestStatus {

    private boolean isStarted = true;
    private boolean isCanceled = false;
    private boolean hasError;
    private Pagination lastLoadedPagination;

    public boolean isRunning() {
        return isStarted;
    }

    /**
     * A null pagination sets hasError and leaves any earlier lastLoadedPagination in place;
     * nothing here ever clears hasError once it is set.
     */
    public void finish(Pagination pagination) {
        if (pagination != null) {
            this.lastLoadedPagination = pagination;
        } else {
            hasError = true;
        }
        isStarted = false;
    }

    public boolean hasError() {
        return hasError;
    }

    public Pagination getLastLoadedPagination() {
        return lastLoadedPagination;
    }

}

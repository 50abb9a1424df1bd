package com.torvera.android.activities.dialogs;

import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;

/**
 * One change of the my-calendar dialog (a day's entry made or removed): sent by execute, which runs done once it is
 * answered; a failure is kept as its exception.
 */
abstract class CalendarRequest implements ResponseListener {
    private Exception exception;
    private Runnable done;

    final void execute(Runnable done) {
        this.done = done;
        send();
    }

    abstract void send();

    Exception getException() {
        return exception;
    }

    @Override
    public void onResponse(PantryResponse response) {
        done.run();
    }

    @Override
    public void onErrorResponse(PantryResponse response) {
        exception = new ApiClientError(response);
        done.run();
    }
}

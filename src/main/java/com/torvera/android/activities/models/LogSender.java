/*
 * Declares a Parcelable type that performs a send action given an Android Context, so an instance
 * can be passed between components and then run.
 */
package com.torvera.android.activities.models;

import android.content.Context;
import android.os.Parcelable;

public interface LogSender extends Parcelable {
    void send(Context context);
}

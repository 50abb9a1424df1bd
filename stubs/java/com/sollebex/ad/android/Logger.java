// Stand-in for the SolleBex ad SDK's logger (the SDK is not served): writes to Android's log.
package com.sollebex.ad.android;

import android.util.Log;

final class Logger {
    private Logger() {
    }

    static void log(int priority, String message, Throwable throwable) {
        Log.println(priority, "SolleBex", message + '\n' + Log.getStackTraceString(throwable));
    }
}

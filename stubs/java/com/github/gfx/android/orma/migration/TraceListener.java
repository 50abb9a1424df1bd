// Stand-in for the Orma ORM's migration (not served): where migration steps are reported.
package com.github.gfx.android.orma.migration;

import android.util.Log;

public enum TraceListener {
    EMPTY,
    LOGCAT;

    public void onTrace(MigrationEngine engine, String format, Object[] args) {
        if (this == LOGCAT) {
            Log.i(engine.getClass().getSimpleName(), String.format(format, args));
        }
    }
}

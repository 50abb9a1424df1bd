// Stand-in for the Orma ORM's migration (not served): what brings an opened database up to the
// schemas before the app uses it.
package com.github.gfx.android.orma.migration;

import android.content.Context;
import android.content.pm.PackageManager;

import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.Database;

import java.util.List;

public abstract class MigrationEngine {
    protected final TraceListener traceListener;

    protected MigrationEngine(TraceListener traceListener) {
        this.traceListener = traceListener;
    }

    public abstract void start(Database db, List<? extends Schema<?>> schemas);

    public void trace(String format, Object... args) {
        traceListener.onTrace(this, format, args);
    }

    /** The app's version code, which ManualStepMigration takes as the schema version. */
    @SuppressWarnings("deprecation")
    public static int extractVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the Orma ORM's migration (not served): runs the app's numbered steps between the
// database's recorded version (SQLite user_version) and the app's version; a new database takes
// the app's version without running them.
package com.github.gfx.android.orma.migration;

import android.content.Context;
import android.util.SparseArray;

import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.Database;

import java.util.List;

public class ManualStepMigration extends MigrationEngine {
    private final int version;
    private final SparseArray<Step> steps;

    public interface Step {
        void up(Helper helper);

        void down(Helper helper);
    }

    /** A step that makes the same change whether the version goes up or down. */
    public abstract static class ChangeStep implements Step {
        public abstract void change(Helper helper);

        @Override
        public void up(Helper helper) {
            change(helper);
        }

        @Override
        public void down(Helper helper) {
            change(helper);
        }
    }

    public static class Helper {
        public final ManualStepMigration migration;
        public final Database db;
        public final int version;
        public final boolean upgrade;

        Helper(ManualStepMigration migration, Database db, int version, boolean upgrade) {
            this.migration = migration;
            this.db = db;
            this.version = version;
            this.upgrade = upgrade;
        }
    }

    public ManualStepMigration(Context context, int version, SparseArray<Step> steps, TraceListener traceListener) {
        super(traceListener);
        this.version = version;
        this.steps = steps;
    }

    @Override
    public void start(Database db, List<? extends Schema<?>> schemas) {
        int dbVersion = db.getVersion();
        if (dbVersion == 0) {
            db.setVersion(version);
        } else if (dbVersion < version) {
            for (int i = 0; i < steps.size(); i++) {
                int stepVersion = steps.keyAt(i);
                if (stepVersion > dbVersion && stepVersion <= version) {
                    steps.valueAt(i).up(new Helper(this, db, stepVersion, true));
                }
            }
            db.setVersion(version);
        } else if (dbVersion > version) {
            for (int i = steps.size() - 1; i >= 0; i--) {
                int stepVersion = steps.keyAt(i);
                if (stepVersion > version && stepVersion <= dbVersion) {
                    steps.valueAt(i).down(new Helper(this, db, stepVersion, false));
                }
            }
            db.setVersion(version);
        }
    }

    /** Records that the database stands at version after a step's SQL. */
    public void saveStep(Database db, int version, String sql) {
        trace("version %d: %s", version, sql);
        db.setVersion(version);
    }
}

/*
 * Builds the app's OrmaDatabase with a migration engine and main-thread access rules. One manual
 * step drops the ActivityLogs table at version 3. That step is combined with schema-hash diffing
 * into a single OrmaMigration, and all of them share the same trace mode. The SCHEMA_HASH check
 * must pass before anything is built.
 */
package com.torvera.android.activities.database

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.SparseArray
import com.torvera.android.activities.datastore.OrmaDatabase
import com.github.gfx.android.orma.AccessThreadConstraint
import com.github.gfx.android.orma.migration.ManualStepMigration
import com.github.gfx.android.orma.migration.MigrationEngine
import com.github.gfx.android.orma.migration.OrmaMigration
import com.github.gfx.android.orma.migration.SchemaDiffMigration
import com.github.gfx.android.orma.migration.TraceListener

/**
 * Singleton pattern
 */
object OrmaConfiguration {

    /**
     * Passing null as name goes straight to the Orma builder, which decides what to open.
     */
    internal fun createDatabase(context: Context, name: String?, warnOnMainThreadWrite: Boolean): OrmaDatabase {
        // The map is keyed by version number; each entry is a step to run when the database
        // crosses that version.
        val steps = SparseArray<ManualStepMigration.Step>()

        // Debuggable builds get TraceListener.LOGCAT, release builds TraceListener.EMPTY; the same mode is passed to all three
        // engine parts below.
        val mode = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE) {
            TraceListener.LOGCAT
        } else {
            TraceListener.EMPTY
        }

        steps.append(
            3,
            object : ManualStepMigration.ChangeStep() {
                override fun change(helper: ManualStepMigration.Helper) {
                    val engine = helper.migration
                    val connection = helper.db
                    // When not upgrading, the step is recorded one version below helper.version,
                    // so the record matches the version that is being left.
                    val version = if (!helper.upgrade) {
                        helper.version - 1
                    } else {
                        helper.version
                    }
                    val sql = "DROP TABLE IF EXISTS ActivityLogs"
                    engine.trace("%s", sql)
                    connection.execSQL(sql)
                    // saveStep stores the SQL under that version in the migration history, after
                    // the drop has run on the same connection.
                    engine.saveStep(connection, version, sql)
                }
            },
        )

        // A null hash throws IllegalStateException before any engine is created.
        val schemaHash = OrmaDatabase.SCHEMA_HASH
            ?: error("You must set OrmaDatabase.SCHEMA_HASH to schemaHashForSchemaDiffMigration.")
        // The app's version code is used as the target version for the manual steps.
        val version = MigrationEngine.extractVersionCode(context)
        val sqlAlterMigrationEngine = ManualStepMigration(context, version, steps, mode)
        val schemaHashStore = SchemaDiffMigration(context, schemaHash, mode)
        val engine = OrmaMigration(sqlAlterMigrationEngine, schemaHashStore, mode)

        // Writes on the main thread only produce warnings when asked for; reads on the main thread
        // are never restricted.
        val writeOnMainThread =
            if (warnOnMainThreadWrite) AccessThreadConstraint.WARNING else AccessThreadConstraint.NONE
        return OrmaDatabase
            .builder(context)
            .name(name)
            .migrationEngine(engine)
            .readOnMainThread(AccessThreadConstraint.NONE)
            .writeOnMainThread(writeOnMainThread)
            .build()
    }

    /**
     * Opens the default file "Torvera.db"; createDatabase also takes other names or null.
     */
    fun initialize(context: Context, warnOnMainThreadWrite: Boolean): OrmaDatabase {
        return initialize(context, "Torvera.db", warnOnMainThreadWrite)
    }

    /**
     * Private overload that only passes the non-null name through to createDatabase.
     */
    private fun initialize(context: Context, name: String, warnOnMainThreadWrite: Boolean): OrmaDatabase {
        return createDatabase(context, name, warnOnMainThreadWrite)
    }
}

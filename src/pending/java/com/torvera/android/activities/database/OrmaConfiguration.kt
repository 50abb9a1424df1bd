package com.torvera.android.activities.database

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.SparseArray
import com.torvera.android.activities.datastore.OrmaDatabase
import re.d_2
import ue.a_2
import ue.e_2
import ue.h_2
import ue.k_2
import ue.m_2

/**
 * Singleton pattern
 */
object OrmaConfiguration {

    internal fun createDatabase(context: Context, name: String?, warnOnMainThreadWrite: Boolean): OrmaDatabase {
        val steps = SparseArray<e_2.c_2>()

        // Debuggable builds get m_2.b, release builds m_2.a; the same mode is passed to all three
        // engine parts below.
        val mode = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE) {
            m_2.b
        } else {
            m_2.a
        }

        // The step under key 3 drops ActivityLogs; IF EXISTS keeps it from failing when the table
        // is already gone.
        steps.append(
            3,
            object : e_2.a_2() {
                override fun change(helper: e_2.b_2) {
                    val engine = helper.`this$0`
                    val connection = helper.c as d_2
                    // When helper.b is false the version recorded is one below helper.a.
                    val version = if (!helper.b) {
                        helper.a - 1
                    } else {
                        helper.a
                    }
                    val sql = "DROP TABLE IF EXISTS ActivityLogs"
                    engine.d("%s", sql)
                    connection.c(sql)
                    engine.g(connection, version, sql)
                }
            },
        )

        // Throws IllegalStateException at creation if the schema hash was never set, before any
        // migration runs.
        val schemaHash = OrmaDatabase.SCHEMA_HASH
            ?: error("You must set OrmaDatabase.SCHEMA_HASH to schemaHashForSchemaDiffMigration.")
        val version = a_2.b(context)
        val sqlAlterMigrationEngine = e_2(context, version, steps, mode)
        val schemaHashStore = k_2(context, schemaHash, mode)
        val engine = h_2(sqlAlterMigrationEngine, schemaHashStore, mode)

        // Main-thread reads are never flagged; main-thread writes only warn when the caller asks
        // for it.
        val writeOnMainThread =
            if (warnOnMainThreadWrite) qe.a_2.WARNING else qe.a_2.NONE
        return OrmaDatabase
            .builder(context)
            .name(name)
            .migrationEngine(engine)
            .readOnMainThread(qe.a_2.NONE)
            .writeOnMainThread(writeOnMainThread)
            .build()
    }

    /**
     * Opens the default file "Torvera.db"; createDatabase also takes other names or null.
     */
    fun initialize(context: Context, warnOnMainThreadWrite: Boolean): OrmaDatabase {
        return initialize(context, "Torvera.db", warnOnMainThreadWrite)
    }

    private fun initialize(context: Context, name: String, warnOnMainThreadWrite: Boolean): OrmaDatabase {
        return createDatabase(context, name, warnOnMainThreadWrite)
    }
}

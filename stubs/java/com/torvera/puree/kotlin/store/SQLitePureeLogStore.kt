// Stand-in for the Puree logging library (not served by the registry): keeps buffered logs in an
// SQLite database until their output has sent them.
package com.torvera.puree.kotlin.store

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.json.JSONObject

class SQLitePureeLogStore(context: Context) :
    SQLiteOpenHelper(context, "puree_logs.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE logs (id INTEGER PRIMARY KEY AUTOINCREMENT, output_id TEXT NOT NULL, log TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    internal fun add(outputId: String, log: JSONObject) {
        writableDatabase.insert("logs", null, ContentValues().apply {
            put("output_id", outputId)
            put("log", log.toString())
        })
    }

    /** The oldest [limit] logs kept for the output, by id. */
    internal fun get(outputId: String, limit: Int): Map<Long, JSONObject> =
        readableDatabase.rawQuery(
            "SELECT id, log FROM logs WHERE output_id = ? ORDER BY id LIMIT ?",
            arrayOf(outputId, limit.toString())
        ).use { cursor ->
            buildMap { while (cursor.moveToNext()) put(cursor.getLong(0), JSONObject(cursor.getString(1))) }
        }

    internal fun remove(ids: Collection<Long>) {
        writableDatabase.delete("logs", "id IN (${ids.joinToString(",") { "?" }})", ids.map { it.toString() }.toTypedArray())
    }
}

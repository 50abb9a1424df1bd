/*
 * Maps log entries to the ActivityLogs table through ActiveAndroid's Model. The JSON log column
 * holds the payload, and the other columns are kept only as deprecated fields. Static helpers
 * either read every row in Id order or delete every row. Reads go through queryLogs, where a limit
 * of -1 leaves out the LIMIT clause.
 */
package com.torvera.android.activities.activitylogs;

import android.annotation.SuppressLint;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;

import java.util.List;

import org.json.JSONObject;

@Deprecated
@SuppressLint("Deprecated")
@Table(name = "ActivityLogs")
public class ActivityLog extends Model {

    /**
     * Starts as an empty object, so getLog and toString on a freshly constructed instance never
     * start from null.
     */
    @Column(name = "log")
    private JSONObject log = new JSONObject();

    @Column(name = "aim")
    @Deprecated
    private String aim;

    @Column(name = "date")
    @Deprecated
    private long date;

    @Column(name = "event")
    @Deprecated
    private String event;

    @Column(name = "option")
    @Deprecated
    private String option;

    public JSONObject getLog() {
        return log;
    }

    @Override
    public String toString() {
        return log.toString();
    }

    public static void deleteAll() {
        new Delete().from(ActivityLog.class).execute();
    }

    public static List<ActivityLog> getAll() {
        // Passes -1 so queryLogs applies no limit and returns every row.
        return getAllLimited(-1);
    }

    private static List<ActivityLog> getAllLimited(int limit) {
        return queryLogs("Id ASC", limit);
    }

    private static List<ActivityLog> queryLogs(String order, int limit) {
        // Ordering is applied before the optional limit, so a positive limit keeps the lowest Ids
        // first.
        From from = new Select().from(ActivityLog.class).orderBy(order);
        // -1 means no limit
        if (limit != -1) {
            from.limit(limit);
        }

        return from.execute();
    }
}

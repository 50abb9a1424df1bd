// Stand-in for joda-time-android's DateUtils (net.danlew:android.joda, not served): only the date formatting that the
// code calls, handed on to Android's own DateUtils for the instant of the Joda DateTime.
package net.danlew.android.joda

import android.content.Context
import org.joda.time.DateTime

object DateUtils {
    const val FORMAT_SHOW_YEAR = android.text.format.DateUtils.FORMAT_SHOW_YEAR
    const val FORMAT_NUMERIC_DATE = android.text.format.DateUtils.FORMAT_NUMERIC_DATE

    fun formatDateTime(context: Context, time: DateTime, flags: Int): String =
        android.text.format.DateUtils.formatDateTime(context, time.millis, flags)
}

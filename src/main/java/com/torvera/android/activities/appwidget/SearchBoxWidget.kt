/*
 * Builds a search-box home-screen widget whose icon, search field and button area each open the
 * app's launch activity with a different boolean extra. onUpdate builds the same RemoteViews for
 * every widget ID it receives and pushes it through AppWidgetManager. The class is abstract, so
 * concrete providers inherit this behaviour.
 */
package com.torvera.android.activities.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.torvera.android.activities.infra.utils.PendingIntentCompat

abstract class SearchBoxWidget : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        appWidgetIds.forEach { widgetId ->
            // Get the layout for the App Widget and attach on-click listeners
            // to its views
            val views = RemoteViews(context.packageName, R.layout.widget_searchbox).apply {
                // Request codes 20, 21 and 22 keep the three PendingIntents apart, because their
                // intents differ only in extras, which PendingIntent matching ignores. With a
                // shared code, FLAG_UPDATE_CURRENT would overwrite the extras and all three taps
                // would carry the last one.
                setOnClickPendingIntent(
                    R.id.widget_header_torvera_icon,
                    PendingIntent.getActivity(
                        context.applicationContext,
                        20,
                        createLauncherIntent(context, "start_by_widget"),
                        PendingIntentCompat.withFlagImmutable(PendingIntent.FLAG_UPDATE_CURRENT),
                    ),
                )
                setOnClickPendingIntent(
                    R.id.widget_searchbox_fake,
                    PendingIntent.getActivity(
                        context.applicationContext,
                        21,
                        createLauncherIntent(context, "search_by_widget"),
                        PendingIntentCompat.withFlagImmutable(PendingIntent.FLAG_UPDATE_CURRENT),
                    ),
                )
                setOnClickPendingIntent(
                    R.id.widget_search_field_btn_area,
                    PendingIntent.getActivity(
                        context.applicationContext,
                        22,
                        createLauncherIntent(context, "voice_by_widget"),
                        PendingIntentCompat.withFlagImmutable(PendingIntent.FLAG_UPDATE_CURRENT),
                    ),
                )
            }

            // Tell the AppWidgetManager to perform an update on the current widget
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    /**
     * Falls back to an empty Intent with no component when the package has no launch activity. The
     * named extra is set to true, e.g. "voice_by_widget" for the button area.
     */
    private fun createLauncherIntent(context: Context, extra: String): Intent {
        val intent =
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        return intent.apply {
            putExtra(extra, true)
        }
    }
}

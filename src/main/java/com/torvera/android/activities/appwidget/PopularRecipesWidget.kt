/*
 * Drives a home-screen widget with a popular-recipes list and a search header. onUpdate and the
 * three custom broadcasts handled in onReceive all lead to setupRemoteViews, which rebuilds the
 * whole layout for one widget id and pushes it to AppWidgetManager. A remote adapter service fills
 * the list, and item clicks return as broadcasts to WidgetPopularRecipes. Header controls open the
 * launch activity with a boolean extra. The companion builds the navigate, progress and recipe
 * intents.
 */
package com.torvera.android.activities.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.torvera.android.activities.infra.utils.PendingIntentCompat
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.widget.WidgetPopularRecipes

abstract class PopularRecipesWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        // Each id is rebuilt with the default arguments, so every updated widget shows the loading
        // state and no page is selected.
        for (widgetId in appWidgetIds) {
            setupRemoteViews(context, appWidgetManager, widgetId)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            // Only the three private actions are handled here; any other action, including the
            // system widget broadcasts, falls through to super.onReceive.
            when (intent.action) {
                ACTION_RECIPE -> {
                    val launchIntent = context.applicationContext.packageManager
                            .getLaunchIntentForPackage(context.packageName)
                            ?.apply {
                                // If the broadcast has no recipe_id long extra, the launch intent
                                // carries -1.
                                putExtra(EXTRA_RECIPE_ID, intent.getLongExtra(EXTRA_RECIPE_ID, -1))
                                // NEW_TASK is needed to start an activity from a receiver context,
                                // which has no task of its own.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                            } ?: Intent()
                    context.startActivity(launchIntent)
                }
                ACTION_NAVIGATE -> {
                    // "appWidgetId" is the value of EXTRA_APPWIDGET_ID used by
                    // createNavigateIntent; for example, page 2 for widget 7 shows child 2 of that
                    // widget's list, and a missing extra reads as 0.
                    setupRemoteViews(context, AppWidgetManager.getInstance(context),
                            intent.getIntExtra("appWidgetId", 0), intent.getIntExtra("page", 0))
                }
                ACTION_PROGRESS -> {
                    // No page is passed here, and a missing show_progress extra reads as false,
                    // which shows the connection error text.
                    setupRemoteViews(context, AppWidgetManager.getInstance(context),
                            intent.getIntExtra("appWidgetId", 0), showProgress = intent.getBooleanExtra("show_progress", false))
                }
            }
        }
        super.onReceive(context, intent)
    }

    private fun setupRemoteViews(context: Context, manager: AppWidgetManager, appWidgetId: Int, displayedChild: Int? = null, showProgress: Boolean = true) {
        RemoteViews(context.packageName, R.layout.widget_popular_recipes).apply {
            // Request codes 20, 21 and 22 keep the three launcher PendingIntents apart;
            // PendingIntent matching ignores extras, so with a shared code FLAG_UPDATE_CURRENT
            // would give all three the last extra.
            setOnClickPendingIntent(R.id.widget_header_torvera_icon, createLauncherPendingIntent(context, 20, EXTRA_START_BY_WIDGET))
            setOnClickPendingIntent(R.id.widget_searchbox_fake, createLauncherPendingIntent(context, 21, EXTRA_SEARCH_BY_WIDGET))
            setOnClickPendingIntent(R.id.widget_search_field_btn_area, createLauncherPendingIntent(context, 22, EXTRA_VOICE_BY_WIDGET))
            setRemoteAdapter(R.id.widget_popular_recipe_items, PopularRecipesWidgetService.createIntent(context, appWidgetId))
            setEmptyView(R.id.widget_popular_recipe_items, R.id.widget_popular_recipe_empty)
            // The template must be mutable so each item's fill-in intent can add its action and
            // extras; appWidgetId + 23 gives each widget its own code, so widget 5 uses 28.
            setPendingIntentTemplate(R.id.widget_popular_recipe_items, PendingIntent.getBroadcast(context.applicationContext, appWidgetId + 23, Intent(context, POPULAR_RECIPES_WIDGET_CLASS), PendingIntentCompat.withFlagMutable(PendingIntent.FLAG_UPDATE_CURRENT)))
            displayedChild?.let { setDisplayedChild(R.id.widget_popular_recipe_items, it) }
            // Every rebuild hides the author and navigation views and shows the progress
            // indicator, whatever the widget showed before.
            setViewVisibility(R.id.widget_popular_recipe_author, View.GONE)
            setViewVisibility(R.id.widget_popular_recipe_navigation, View.GONE)
            setViewVisibility(R.id.widget_progress_indicator, View.VISIBLE)
            if (showProgress) {
                setTextViewText(R.id.widget_progress_message, context.getString(R.string.loading_message))
                setViewVisibility(R.id.widget_progress_image, View.VISIBLE)
            } else if (!showProgress) {
                setTextViewText(R.id.widget_progress_message, context.getString(R.string.error_connection))
                setViewVisibility(R.id.widget_progress_image, View.GONE)
            }
            manager.updateAppWidget(appWidgetId, this)
        }
    }

    /**
     * Falls back to an empty Intent when the package has no launch intent; the immutable flag
     * keeps senders from altering it.
     */
    private fun createLauncherPendingIntent(context: Context, requestCode: Int, extra: String) =
            PendingIntent.getActivity(context.applicationContext, requestCode, (context
                    .applicationContext.packageManager.getLaunchIntentForPackage(context.packageName)
                    ?: Intent()).apply { putExtra(extra, true) },
                    PendingIntentCompat.withFlagImmutable(PendingIntent.FLAG_UPDATE_CURRENT))

    companion object {
        private val POPULAR_RECIPES_WIDGET_CLASS = WidgetPopularRecipes::class.java
        private const val ACTION_NAVIGATE = "com.torvera.android.activities.appwidget.ACTION_NAVIGATE"
        private const val ACTION_PROGRESS = "com.torvera.android.activities.appwidget.ACTION_PROGRESS"
        private const val ACTION_RECIPE = "com.torvera.android.activities.appwidget.ACTION_RECIPE"
        private const val EXTRA_START_BY_WIDGET = "start_by_widget"
        private const val EXTRA_VOICE_BY_WIDGET = "voice_by_widget"
        private const val EXTRA_SEARCH_BY_WIDGET = "search_by_widget"
        private const val EXTRA_RECIPE_ID = "recipe_id"

        fun createNavigateIntent(id: Int, page: Int) = Intent().apply {
            action = ACTION_NAVIGATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            putExtra("page", page)
        }

        fun createProgressIntent(context: Context, id: Int, showProgress: Boolean) = Intent(context,
                POPULAR_RECIPES_WIDGET_CLASS).apply {
            action = ACTION_PROGRESS
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            putExtra("show_progress", showProgress)
        }

        // onReceive reads this back with getLongExtra, so the id arrives only if recipeId.value is
        // stored as a Long; otherwise it reads as -1.
        fun createRecipeIntent(recipeId: RecipeId) =
                Intent().apply {
                    action = ACTION_RECIPE
                    putExtra(EXTRA_RECIPE_ID, recipeId.value)
                }
    }
}

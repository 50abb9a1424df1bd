/*
 * Supplies the rows of a collection app widget that pages through hot recipes, one row per recipe.
 * The service gives each widget instance a Factory keyed by its widget ID. The framework calls
 * onDataSetChanged on that factory, which fetches recipes synchronously into the shared recipes
 * list, and getCount, getViewAt and getItemId then read from that list. Each row gets its image
 * loaded while blocking the calling thread, click fill-in intents that open the recipe, and
 * backward and forward controls that carry the neighbouring positions.
 */
package com.torvera.android.activities.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import coil.imageLoader
import coil.request.ImageRequest
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.hotrecipe.HotRecipe
import com.torvera.android.activities.datastore.hotrecipe.HotRecipeDataStore
import com.torvera.android.activities.models.RecipeId
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class PopularRecipesWidgetService : Hilt_PopularRecipesWidgetService() {

    @Inject
    lateinit var hotRecipeDataStore: HotRecipeDataStore

    @Inject
    lateinit var torveraAccount: TorveraAccount

    /**
     * A missing widget ID extra falls back to 0, and the factory then tags its broadcasts and
     * navigation intents with 0.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return Factory(
            applicationContext,
            intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0),
            hotRecipeDataStore,
            torveraAccount,
        )
    }

    companion object {

        /**
         * The data URI is built from the intent's own URI form, which includes the widget ID
         * extra. Intent equality ignores extras but compares data, so intents for different
         * widgets stay distinct and each widget gets its own factory instead of sharing one.
         */
        fun createIntent(context: Context, appWidgetId: Int): Intent {
            return Intent(context, PopularRecipesWidgetService::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
            }
        }
    }

    class Factory(
        private val context: Context,
        private val appWidgetId: Int,
        private val hotRecipeDataStore: HotRecipeDataStore,
        private val torveraAccount: TorveraAccount,
    ) : RemoteViewsService.RemoteViewsFactory {
        /**
         * Shared between onDataSetChanged, which replaces its contents, and the getters; it keeps
         * the last good result when a fetch fails.
         */
        private val recipes: MutableList<Recipe> = mutableListOf()

        data class Recipe(val id: RecipeId, val title: String, val description: String, val author: String, val imageUrl: String)

        override fun onCreate() {}

        override fun onDestroy() {}

        /**
         * Runs synchronously on the caller's thread, which is why the fetch can block here. The
         * progress broadcast flagged true goes out first and the one flagged false goes out last,
         * even when the fetch fails.
         */
        override fun onDataSetChanged() {
            context.sendBroadcast(PopularRecipesWidget.createProgressIntent(context, appWidgetId, true))
            // Premium users get a first page of 50 recipes and everyone else gets 10, which bounds
            // the positions getViewAt and setupNavigation see.
            val perPage = when (torveraAccount.cachedUser.isPremiumUser()) {
                true -> 50
                false -> 10
            }
            // Any exception from the fetch is logged and turned into null, so the previous list
            // stays on screen instead of being cleared.
            val recipes = runCatching {
                hotRecipeDataStore.getHotRecipes(1, perPage).blockingGet()
            }.onFailure {
                Timber.w(it)
            }.getOrNull()
            if (null != recipes) {
                this.recipes.clear()
                this.recipes.addAll(recipes.map { it.toRecipe() })
            }
            context.sendBroadcast(PopularRecipesWidget.createProgressIntent(context, appWidgetId, false))
        }

        override fun getCount(): Int {
            return recipes.size
        }

        /**
         * A position at or past the current count, e.g. 10 after a refresh shrank the list to 10
         * items, gets the loading view instead of failing on recipes[position].
         */
        override fun getViewAt(position: Int): RemoteViews = when (position < count) {
            true -> RemoteViews(context.packageName, R.layout.widget_popular_recipes_item).apply {
                setViewVisibility(R.id.widget_progress_indicator, View.GONE)
                setViewVisibility(R.id.widget_popular_recipe_author, View.VISIBLE)
                setViewVisibility(R.id.widget_popular_recipe_navigation, View.VISIBLE)
                setupContent(this, recipes[position])
                setupNavigation(this, position)
            }
            false -> requireNotNull(loadingView)
        }

        /**
         * Blocks until the image request finishes, so every row costs one full image load. A
         * bitmap is set only when the result is a BitmapDrawable; a failed load or another
         * drawable type sets no bitmap.
         */
        private fun setupContent(views: RemoteViews, recipe: Recipe) {
            runBlocking {
                val request = ImageRequest.Builder(context)
                    .data(recipe.imageUrl)
                    .build()
                val imageDrawable = context.imageLoader.execute(request).drawable
                if (imageDrawable is BitmapDrawable) {
                    views.setImageViewBitmap(R.id.widget_popular_recipe_image, imageDrawable.bitmap)
                }
            }
            views.setTextViewText(R.id.widget_popular_recipe_title, recipe.title)
            views.setTextViewText(R.id.widget_popular_recipe_description, recipe.description)
            views.setTextViewText(R.id.widget_popular_recipe_author, recipe.author)
            // The same fill-in intent on the image, title, author and description makes a tap on
            // any of them open the recipe.
            val recipeIntent = PopularRecipesWidget.createRecipeIntent(recipe.id)
            views.setOnClickFillInIntent(R.id.widget_popular_recipe_image, recipeIntent)
            views.setOnClickFillInIntent(R.id.widget_popular_recipe_title, recipeIntent)
            views.setOnClickFillInIntent(R.id.widget_popular_recipe_author, recipeIntent)
            views.setOnClickFillInIntent(R.id.widget_popular_recipe_description, recipeIntent)
        }

        /**
         * With 5 recipes, position 0 disables backward and gives forward position 1, and position
         * 4 gives backward position 3 and disables forward. Disabled buttons get no fill-in
         * intent, and with a single recipe both buttons are disabled.
         */
        private fun setupNavigation(views: RemoteViews, position: Int) {
            views.setImageViewResource(R.id.widget_popular_recipe_backward, R.drawable.btn_widget_prev)
            views.setImageViewResource(R.id.widget_popular_recipe_forward, R.drawable.btn_widget_next)
            when (position) {
                0 -> views.setBoolean(R.id.widget_popular_recipe_backward, "setEnabled", false)
                else -> {
                    views.setBoolean(R.id.widget_popular_recipe_backward, "setEnabled", true)
                    views.setOnClickFillInIntent(R.id.widget_popular_recipe_backward, PopularRecipesWidget.createNavigateIntent(appWidgetId, position - 1))
                }
            }
            when (position) {
                count - 1 -> views.setBoolean(R.id.widget_popular_recipe_forward, "setEnabled", false)
                else -> {
                    views.setBoolean(R.id.widget_popular_recipe_forward, "setEnabled", true)
                    views.setOnClickFillInIntent(R.id.widget_popular_recipe_forward, PopularRecipesWidget.createNavigateIntent(appWidgetId, position + 1))
                }
            }
        }

        /**
         * Uses the same layout with the progress indicator shown and author and navigation hidden;
         * getViewAt also returns this for out-of-range positions.
         */
        override fun getLoadingView(): RemoteViews {
            return RemoteViews(context.packageName, R.layout.widget_popular_recipes_item).apply {
                setViewVisibility(R.id.widget_progress_indicator, View.VISIBLE)
                setViewVisibility(R.id.widget_popular_recipe_author, View.GONE)
                setViewVisibility(R.id.widget_popular_recipe_navigation, View.GONE)
            }
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * The recipe ID serves as the stable item ID promised by hasStableIds. Unlike getViewAt,
         * an out-of-range position throws here.
         */
        override fun getItemId(position: Int): Long {
            return recipes[position].id.value
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        /**
         * A missing description or image URL becomes an empty string, and an empty URL is still
         * passed to the image request.
         */
        private fun HotRecipe.toRecipe(): Recipe {
            return Recipe(RecipeId(id), name, description.orEmpty(), author.name, media?.original.orEmpty())
        }
    }
}

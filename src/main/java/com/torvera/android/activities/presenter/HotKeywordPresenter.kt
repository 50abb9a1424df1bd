/*
 * Renders ranked keywords into a LinearLayout container, each row showing its rank, a rank-change
 * icon, the keyword, recipe cards and a read-more link. setupView must run first, because the
 * container is lateinit. apply drops the in-memory list once it is more than ten minutes old and
 * empties the container. It then either fetches keywords through HotKeywordApiClient or, if models
 * are still held, redraws them via setupHotKeyword. A successful fetch only stores the models and
 * stamps the cache time before notifying the observer, so rows appear on a later apply.
 */
package com.torvera.android.activities.presenter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import coil.load

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.HotKeywordApiClient
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.HotKeyword
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.utils.DeviceUtils
import com.torvera.android.activities.utils.DisplayLayoutUtils
import com.torvera.android.activities.utils.ViewUtils
import com.torvera.android.commons.pantry.entities.HotKeywordEntity

import timber.log.Timber

import java.util.concurrent.TimeUnit

class HotKeywordPresenter(
    private val context: Context,
    private val torveraAccount: TorveraAccount,
    private val apiClient: ApiClient,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : Presenter {
    companion object {
        /**
         * 600,000 ms, compared with the time elapsed since the last successful load.
         */
        private val CACHE_EXPIRE = TimeUnit.MINUTES.toMillis(10)

        // Alignment rule for each recipe card, by position
        private val mThumbParams = intArrayOf(
            RelativeLayout.ALIGN_PARENT_LEFT,
            RelativeLayout.CENTER_HORIZONTAL,
            RelativeLayout.ALIGN_PARENT_RIGHT
        )
    }

    /**
     * Rows and dividers are added here; reading it before setupView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHotKeywordContainer: LinearLayout

    private var mView: View? = null

    /**
     * An empty list is what makes apply fetch instead of redraw.
     */
    private var mHotKeywords = ArrayList<HotKeyword>()

    private val mItemWidth: Int = DisplayLayoutUtils.getItemWidth3Line(context)

    /**
     * -1 marks never loaded: the current time minus -1 always exceeds ten minutes, so the first
     * apply fetches.
     */
    private var mLastCacheTime = -1L


    private fun appendHotKeyword(hotKeyword: HotKeyword) {
        // Not attached on inflate; the finished row is added explicitly at the end of this method.
        val layout = LayoutInflater.from(context).inflate(R.layout.listitem_hot_keyword_container,
            mHotKeywordContainer,
            false)


        val rankingText = layout.findViewById<TextView>(R.id.ranking_text)
        rankingText.text = context.getString(R.string.top_tab_hot_keyword_rank,
            hotKeyword.rank
        )
        val rank: Int = hotKeyword.rank
        val rankImgResId: Int
        // A lower number is a better rank: rank 2 with lastRank 5 shows up, rank 5 with lastRank 2
        // shows down, and equal ranks show stay.
        rankImgResId = if (rank < hotKeyword.lastRank) {
            R.drawable.ranking_up
        } else if (rank > hotKeyword.lastRank) {
            R.drawable.ranking_down
        } else {
            R.drawable.ranking_stay
        }
        layout.findViewById<ImageView>(R.id.ranking_status_icon).setImageResource(rankImgResId)

        val keywordText = layout.findViewById<TextView>(R.id.keyword_text)
        keywordText.text = hotKeyword.keyword

        val recipes = hotKeyword.recipes
        for ((index, recipe) in recipes.withIndex()) {
            val card = LayoutInflater.from(context).inflate(R.layout.listitem_recipe_card,
                mHotKeywordContainer,
                false)

            val titleText = card.findViewById<TextView>(R.id.recipe_title)
            titleText.text = recipe.name

            val params = RelativeLayout.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Card 0 aligns to the left, card 1 to the centre and card 2 to the right within the
            // recipe container.
            params.addRule(mThumbParams[index])
            // With a null URL no image request is made and the icon keeps the layout's default.
            recipe.photoSquareUrl?.let {
                val iconView = card.findViewById<ImageView>(R.id.recipe_icon)
                iconView.load(it) {
                    defaultOptions()
                    override(iconView)
                }
            }

            val userText = card.findViewById<TextView>(R.id.user_text)
            // The safe call skips the byline when this card layout has no user_text view.
            userText?.apply {
                text = "by " + recipe.userName
                ViewUtils.setLayoutGravity(
                    this,
                    if (DeviceUtils.isTablet(this@HotKeywordPresenter.context)) Gravity.CENTER else Gravity.LEFT
                )
            }

            card.setOnClickListener { navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipe.id, false)) }
            layout.findViewById<ViewGroup>(R.id.recipe_container_layout).addView(card, params)
        }
        // Opens a recipe search for this row's keyword.
        layout.findViewById<View>(R.id.read_more_layout)
            .setOnClickListener {
                navigationController.navigate(appDestinationFactory.createSearchResultFragmentWithSearchCondition(
                    DestinationParams.RecipeSearch(hotKeyword.keyword)
                ))
            }
        mHotKeywordContainer.addView(layout)
    }

    private fun shouldCacheClear(): Boolean {
        // Strictly greater, so exactly ten minutes after a load the cache is still kept.
        return (System.currentTimeMillis() - mLastCacheTime) > CACHE_EXPIRE
    }


    override fun apply(observer: Presenter.Observer?) {
        if (shouldCacheClear()) {
            mHotKeywords.clear()
        }

        // Cleared on every call so that repeated applies never stack duplicate rows.
        mHotKeywordContainer.removeAllViews()

        if (mHotKeywords.isEmpty()) {
            HotKeywordApiClient.get(
                apiClient,
                torveraAccount.cachedUser.isPremiumUser(),
                object : HotKeywordApiClient.OnHotKeywordsListener {
                    override fun onLoad(entities: List<HotKeywordEntity?>?) {
                        // A null list reports an error and leaves the cache time unchanged, so the
                        // next apply fetches again.
                        if (entities != null) {
                            // Cleared again before filling, so the list holds only this response.
                            mHotKeywords.clear()
                            val hotKeywords = entities.map { HotKeyword.entityToModel(it) }
                            hotKeywords.forEach { hotKeyword ->
                                mHotKeywords.add(
                                    hotKeyword
                                )
                            }
                            // Stamped only on success; this drives the ten-minute expiry check.
                            mLastCacheTime = System.currentTimeMillis()
                            // Nothing is drawn here; the observer learns only that data is ready.
                            observer?.onSuccess()
                            return
                        }
                        observer?.onError()
                    }
                })
        } else {
            // The cached path redraws immediately from the held models.
            setupHotKeyword()
            observer?.onSuccess()
        }
    }

    fun destroy() {
    }

    fun setupHotKeyword() {
        // Each keyword adds a row followed by a divider, so N keywords leave 2N children before
        // the last divider is removed.
        mHotKeywords.forEach {
            appendHotKeyword(it)
            val divider = LayoutInflater.from(context).inflate(R.layout.listitem_divider_vertical,
                mHotKeywordContainer,
                false)
            mHotKeywordContainer.addView(divider)
        }
        // Drop the trailing divider
        val lastIndex = mHotKeywordContainer.childCount - 1
        // With no keywords the container is empty and lastIndex is -1, so nothing is removed.
        if (lastIndex >= 0) {
            mHotKeywordContainer.removeView(
                mHotKeywordContainer.getChildAt(
                    lastIndex
                )
            )
        }
        Timber.d("setupHotKeyword end")
    }

    fun setupView(rootView: ViewGroup?) {
        // A null root throws IllegalArgumentException here.
        requireNotNull(rootView)
        mView = rootView
        // With a non-null root, inflate attaches the layout and returns rootView itself, so the
        // cast below needs rootView to be a LinearLayout.
        val view = View.inflate(context, R.layout.presenter_hot_keyword, rootView)

        mHotKeywordContainer = view as LinearLayout

    }
}

/*
 * Shows one recipe's detail screen as a passive view: user actions go to `presenter`, and results
 * come back through the RecipeDetailContract.View render and error callbacks. Recipe data, the
 * feedback list and the clip status pass through RecipeDetailViewModel LiveData. observeViewModel
 * re-runs the full set of render methods each time a non-null RecipeDetail is set, so local album
 * edits are applied by copying the detail and setting it again. onViewCreated issues the first
 * requests in a fixed order. Ads are fetched after each server render and fetched again on start
 * once one has been shown. The album preview starts only when its container first scrolls into
 * view.
 */
package com.torvera.android.activities.viper.recipedetail

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.campaign.pushlaunchfromweb.PushLaunchFromWebNotificationCreator
import com.torvera.android.activities.campaign.thanks.ThanksPushNotificationWorker
import com.torvera.android.activities.datastore.appinitialization.isOwnUserId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.clip.Clip
import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository
import com.torvera.android.activities.dialogs.ContestParticipateDialog
import com.torvera.android.activities.ui.screens.photodialog.PhotoDialogFragment
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipePublishedDialogFragment
import com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper
import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.toolbox.DispatchBarrier
import com.torvera.android.activities.ui.components.tools.getLocationOnScreen
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentRecipeDetailBinding
import com.torvera.android.activities.legacy.databinding.ListItemRecipeDetailPrecautionTextBinding
import com.torvera.android.activities.legacy.databinding.ListItemRecipeDetailSimilarRecipeBinding
import com.torvera.android.activities.legacy.databinding.ViewRecipeDetailMenuBinding
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.navigation.entity.EditedRecipe
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getBuilder
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.daifuku.logs.category.AlexaLog
import com.torvera.android.activities.puree.daifuku.logs.category.ClipLog
import com.torvera.android.activities.puree.daifuku.logs.category.KirokuLog
import com.torvera.android.activities.puree.daifuku.logs.category.RecipeDetailLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.puree.logs.OpenedDurationLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tools.DisplayRotationManager
import com.torvera.android.activities.tools.HorizontalScrollController
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.recyclerview.VerticalDividerItemDecoration
import com.torvera.android.activities.ui.tools.DisplayUtils
import com.torvera.android.activities.ui.tools.SnackbarUtils
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.ui.components.tools.ViewUtils
import com.torvera.android.activities.ui.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import com.torvera.android.activities.utils.ClipboardUtils
import com.torvera.android.activities.utils.DateUtils
import com.torvera.android.activities.utils.DeviceUtils
import com.torvera.android.activities.utils.IntentUtils
import com.torvera.android.activities.utils.UrlUtils
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.viper.recipedetail.album.PastAlbumAdapter
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.android.ui.text.appendTorveraVectorSymbol
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

/**
 * Every launch option lives in `arguments`, which the companion factories fill. The private
 * properties below read them back on each access, so the options outlive process death and
 * recreation without any extra saved state.
 */
class RecipeDetailFragment : Hilt_RecipeDetailFragment(R.layout.fragment_older_recipe_detail), RecipeDetailContract.View {

    companion object {
        /**
         * Bundle keys for the launch options. ARG_RECIPE_POSITION_IN_SEARCH_RESULT is written only
         * when a position is supplied, so a missing key is how "no position" is represented.
         */
        private const val ARG_RECIPE_ID = "recipe_id"
        private const val ARG_SEARCH_QUERY = "search_query"
        private const val ARG_RECIPE_POSITION_IN_SEARCH_RESULT = "recipe_position_in_search_result"
        private const val ARG_AFTER_PUBLISHED_RECIPE = "after_published_recipe"
        private const val ARG_WITH_RECIPE_RELATED_SEARCH = "with_recipe_related_search"
        private const val ARG_WITH_FREE_TRIAL_PUSH_IF_NEEDED = "with_free_trial_push_if_needed"

        /**
         * Key under which alreadyAdRendered is kept in the saved instance state, so a recreated
         * fragment knows whether to re-request ads in onStart.
         */
        private const val SAVED_INSTANCE_KEY_ALREADY_AD_RENDERED = "saved_instance_key_already_ad_rendered"

        @JvmStatic
        fun newInstance(recipeId: Long): Fragment {
            return newInstanceInternal(recipeId)
        }

        /**
         * Used for search results: the query and the position are later added to the page-view log
         * params, and the query is also passed to the presenter factory.
         */
        fun newInstanceForSearchResult(recipeId: Long, searchQuery: String, recipePositionInSearchResult: Int): Fragment {
            return newInstanceInternal(recipeId, searchQuery, recipePositionInSearchResult)
        }

        @JvmStatic
        fun newInstanceForAfterPublishedRecipe(recipeId: Long): Fragment {
            return newInstanceInternal(recipeId, afterPublishedRecipe = true)
        }

        /**
         * Turns on both the related-search back-key handling and the free-trial push request in
         * onViewCreated.
         */
        fun newInstanceFromOutsideUrl(recipeId: Long): Fragment {
            return newInstanceInternal(recipeId, withFreeTrialPushIfNeeded = true, withRecipeRelatedSearch = true)
        }

        /**
         * Single place that builds the argument Bundle. searchQuery is always written, even when
         * it is null, so getString later returns null. A position is only put when it is non-null,
         * because a Bundle int cannot hold null. The Boolean flags are always written with their
         * default of false.
         */
        private fun newInstanceInternal(
            recipeId: Long,
            searchQuery: String? = null,
            recipePositionInSearchResult: Int? = null,
            afterPublishedRecipe: Boolean = false,
            withRecipeRelatedSearch: Boolean = false,
            withFreeTrialPushIfNeeded: Boolean = false
        ): Fragment {
            return RecipeDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_RECIPE_ID, recipeId)
                    putString(ARG_SEARCH_QUERY, searchQuery)
                    recipePositionInSearchResult?.let {
                        putInt(ARG_RECIPE_POSITION_IN_SEARCH_RESULT, it)
                    }
                    putBoolean(ARG_AFTER_PUBLISHED_RECIPE, afterPublishedRecipe)
                    putBoolean(ARG_WITH_RECIPE_RELATED_SEARCH, withRecipeRelatedSearch)
                    putBoolean(ARG_WITH_FREE_TRIAL_PUSH_IF_NEEDED, withFreeTrialPushIfNeeded)
                }
            }
        }

        /**
         * Maps a server category id to a card background drawable. valueOfOrElse falls back to
         * ELSE for any id without a matching entry, so an id of 7 gets the food_card_bg_else
         * background instead of failing.
         */
        enum class DishForIngredientCategory(val id: Long, @DrawableRes val backgroundResource: Int) {
            ELSE(0L, R.drawable.food_card_bg_else),
            VEGETABLE(1L, R.drawable.food_card_bg_vegetable),
            MEAT(2L, R.drawable.food_card_bg_meat),
            SEAFOOD(3L, R.drawable.food_card_bg_seafood);

            companion object {
                fun valueOfOrElse(id: Long): DishForIngredientCategory {
                    return values().find { it.id == id } ?: ELSE
                }
            }
        }
    }

    /**
     * Extra fields for the page-view log. For example, recipe 42 opened at position 3 from the
     * query "curry" gives {"recipe_id":42,"recipe_position":3,"referring_search":"curry"}. A
     * missing position, or a null or blank query, leaves that field out.
     */
    override fun getPvLogExtraParams(): JsonObject = JsonObject().apply {
            addProperty("recipe_id", recipeId)
            recipePositionInSearchResult?.let {
                addProperty("recipe_position", it)
            }
            if (!searchQuery.isNullOrBlank()) {
                addProperty("referring_search", searchQuery)
            }
        }

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var presenterFactory: RecipeDetailContract.Presenter.Factory

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    @Inject
    lateinit var runtimePermissionDialogHelper: RuntimePermissionDialogHelper

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    /**
     * Throws IllegalStateException only when there are no arguments at all. If arguments exist but
     * lack the key, getLong gives 0.
     */
    val recipeId: Long
        get() = checkNotNull(arguments?.getLong(ARG_RECIPE_ID))

    private val searchQuery: String?
        get() = arguments?.getString(ARG_SEARCH_QUERY)

    /**
     * The containsKey check keeps a missing position null. A plain getInt would turn a missing
     * position into 0, which could not be told apart from a real position of 0.
     */
    private val recipePositionInSearchResult: Int?
        get() = arguments?.takeIf { it.containsKey(ARG_RECIPE_POSITION_IN_SEARCH_RESULT) }?.getInt(ARG_RECIPE_POSITION_IN_SEARCH_RESULT)

    /**
     * Unlike the two flags below, this one falls back to false when arguments are null.
     * showPublishedDialog removes the key after showing the dialog, so later reads give false.
     */
    private val afterPublishedRecipe: Boolean
        get() = arguments?.getBoolean(ARG_AFTER_PUBLISHED_RECIPE) ?: false

    /**
     * checkNotNull fails only when there are no arguments. newInstanceInternal always writes this
     * key, so fragments built through the factories read a real value.
     */
    private val withRecipeRelatedSearch: Boolean
        get() = checkNotNull(arguments?.getBoolean(ARG_WITH_RECIPE_RELATED_SEARCH))

    private val withFreeTrialPushIfNeeded: Boolean
        get() = checkNotNull(arguments?.getBoolean(ARG_WITH_FREE_TRIAL_PUSH_IF_NEEDED))

    /**
     * Created on first use. It needs the three lazy image sizes, which call requireContext or
     * resources, so the first access must come after attach. The search query is fixed at creation
     * time.
     */
    internal val presenter: RecipeDetailContract.Presenter by lazy {
        presenterFactory.create(
            recipeImageSize,
            psPopularDishSuggestionItemSize,
            similarDeliciousWaysItemImageSize,
            searchQuery
        )
    }

    private val binding: FragmentRecipeDetailBinding by viewBinding(RecipeDetailBindingFactory())

    /**
     * Assigned in prepareAlbums, which onViewCreated calls before observeViewModel. renderAlbums,
     * reached from the observer, can therefore rely on it being initialised.
     */
    private lateinit var albumAdapter: PastAlbumAdapter

    /**
     * One factory shared by ingredients, steps, tips, upbringing and description. The observer
     * sets its cookingBasicsLinks before any of those renders run, so the link spans reflect the
     * recipe being shown.
     */
    private val recipeDetailLinkSpannableFactory: RecipeDetailLinkSpannableFactory by lazy {
        RecipeDetailLinkSpannableFactory(
            ContextCompat.getColor(requireContext(), R.color.black),
            OtherRecipeRequestHandler(this),
            CookingBasicsLinkHandler(this)
        )
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the last recipe detail, feedback
     * list and clip status survive a configuration change. onStart and the album callbacks read it
     * back.
     */
    private val viewModel: RecipeDetailViewModel by lazy {
        ViewModelProvider(this).get(RecipeDetailViewModel::class.java)
    }

    /**
     * Set in onResume and cleared in onPause. While it is null, onPause sends no duration log.
     */
    private var recipeOpenedTime: Long? = null

    /**
     * The ad set currently on screen. renderAd destroys the previous set before replacing it, the
     * resume and pause callbacks forward to it, and onDestroyView destroys it and clears the
     * field.
     */
    private var fetchedAds: RecipeDetailContract.FetchedAds? = null

    /**
     * Becomes true after the first renderAd and is kept in saved state. onStart uses it to fetch
     * ads again only when a fetch has already succeeded once.
     */
    private var alreadyAdRendered: Boolean = false

    /**
     * Copy of the last detail seen by the observer. onCreateOptionsMenu and the past-album click
     * handler use it. It is null until the first render.
     */
    private var recipeDetail: RecipeDetailContract.RecipeDetail? = null

    /**
     * Uri of the photo whose upload is in flight. renderAddedAlbumPictureError needs it to offer a
     * retry, and it is cleared on success or when the retry dialog is cancelled.
     */
    private var addingAlbumPictureUri: Uri? = null

    /**
     * Filled by renderRecipeRelatedSearch before the back callback is enabled. handleOnBackPressed
     * checks that it is non-null, so the callback must only be enabled after this is set.
     */
    private var recipeRelatedSearchKeyword: String? = null

    private val feedbackListAdapter = RecipeDetailFeedbackListAdapter()

    private val disposables = CompositeDisposable()

    /**
     * Built once, from whatever detail the view model holds at the first read. If that read comes
     * before any detail exists, the lazy keeps null and no action is started or ended for this
     * fragment. The action's object has the recipe name, an app URI ending in the recipe id, and
     * the web recipe URL built from server settings.
     */
    private val firebaseAction: Action? by lazy {
        viewModel.recipeDetail.value?.run {
            Action.Builder("ViewAction")
                .setObject(
                    recipe.name,
                    Uri.parse("android-app://com.torvera.android.activities/torvera/launch/$recipeId").toString(),
                    serverSettings.getBuilder(TorveraUrlConstants.RECIPE).appendPath(recipeId.toString()).build().toString()
                )
                .build()
        }
    }

    /**
     * Released in onResume and acquired in onPause, so its state follows the fragment's resumed
     * period.
     */
    private val dispatchBarrier = DispatchBarrier()

    /**
     * One listener shared by all four ad containers. It shows the full-screen progress overlay
     * while a click-through URL loads and sends browser-open requests to the presenter with the
     * internal or external flag.
     */
    private val adEventListener = object : AdContainerLayout.AdContainerEventListener() {
        override fun onCTUrlLoadFinished() {
            binding.progressContainerLayout.visibility = View.GONE
        }

        override fun onCTUrlLoadStarted() {
            binding.progressContainerLayout.visibility = View.VISIBLE
        }

        override fun onOpenBrowserRequested(isInternalUrl: Boolean, clickUrl: String) {
            presenter.onNavigateBrowserForAdRequested(isInternalUrl, clickUrl)
        }
    }

    /**
     * The width is split across panes: 3 for two-pane landscape, 2 for two-pane portrait, 1
     * otherwise. Both width and height are then divided by the selected PPI scale. For example,
     * with a 1080 px screen in two-pane portrait and a scale of 2.0, the width is 1080 / 2 / 2 =
     * 270.
     */
    private val recipeImageSize: Size by lazy {
        val context = requireContext()
        val divisor = when {
            DeviceUtils.isTwoPane(context) && DisplayRotationManager.isLandscape(context) -> 3
            DeviceUtils.isTwoPane(context) -> 2
            else -> 1
        }
        val ppiScale = DisplayUtils.getSelectedPpiScale()
        val width = DisplayUtils.getWidthPixels(context) / divisor / ppiScale
        val height = context.resources.getDimensionPixelSize(R.dimen.recipe_detail_photo_height) / ppiScale
        Size(width.toInt(), height.toInt())
    }

    /**
     * A square size taken from a single dimension resource, used for the ps-popular carousel
     * images.
     */
    private val psPopularDishSuggestionItemSize: Size by lazy {
        resources.getDimensionPixelOffset(R.dimen.recipe_detail_ps_popular_recipe_image_size).let {
            Size(it, it)
        }
    }

    /**
     * Also square: the dish-suggestion image width resource is used for both sides.
     */
    private val similarDeliciousWaysItemImageSize: Size by lazy {
        resources.getDimensionPixelOffset(R.dimen.recipe_detail_dish_suggestion_image_width).let {
            Size(it, it)
        }
    }

    /**
     * Skipped while detached from an activity. The presenter gets the premium flag, the tablet
     * flag and the recipe, and replies through renderAd or renderAdRequestError.
     */
    private fun requestAd(recipeDetail: RecipeDetailContract.RecipeDetail) {
        if (activity != null) {
            presenter.onAdRequested(
                torveraAccount.cachedUser.isPremiumUser(),
                DeviceUtils.isTablet(context),
                recipeDetail.recipe
            )
        }
    }

    /**
     * Destroys the previous ad set first, so only one set holds its resources at a time. Each of
     * the four slots is shown and wired to adEventListener when its ad is present, and hidden
     * otherwise.
     */
    override fun renderAd(fetchedAds: RecipeDetailContract.FetchedAds) {
        this.fetchedAds?.onDestroy()
        this.fetchedAds = fetchedAds

        fetchedAds.headerAd?.let {
            binding.detailHeaderAdContainer.visibility = View.VISIBLE
            binding.detailHeaderAdContainer.setAdView(it)
            binding.detailHeaderAdContainer.eventListener = adEventListener
        } ?: run {
            binding.detailHeaderAdContainer.visibility = View.GONE
        }

        fetchedAds.masterAd?.let {
            binding.upper.masterAdFrame.visibility = View.VISIBLE
            binding.upper.masterAdDivider.visibility = View.VISIBLE
            binding.upper.masterAdFrame.setAdView(it)
            binding.upper.masterAdFrame.eventListener = adEventListener
        } ?: run {
            binding.upper.masterAdFrame.visibility = View.GONE
            binding.upper.masterAdDivider.visibility = View.GONE
        }

        fetchedAds.companionAd?.let {
            binding.lower.companionAdFrame.visibility = View.VISIBLE
            binding.lower.companionAdFrame.setAdView(it)
            binding.lower.companionAdFrame.eventListener = adEventListener
        } ?: run {
            binding.lower.companionAdFrame.visibility = View.GONE
        }

        fetchedAds.tieupAd?.let {
            binding.lower.tieupAdContainer.visibility = View.VISIBLE
            binding.lower.tieupAdContainer.setAdView(it)
            binding.lower.tieupAdContainer.eventListener = adEventListener
        } ?: run {
            binding.lower.tieupAdContainer.visibility = View.GONE
        }

        // run() is called only after every present ad view is attached to its container.
        // alreadyAdRendered is then set so onStart will fetch again later.
        fetchedAds.run()
        alreadyAdRendered = true
    }

    override fun renderAdRequestError(throwable: Throwable) {
        Timber.e(throwable)
    }

    private fun renderIngredients(recipeDetail: RecipeDetailContract.RecipeDetail) {
        // The serving line is hidden when empty, but its text is still set, so an empty serving
        // would read "()" if the view were shown.
        binding.upper.servingText.visibility = if (recipeDetail.recipe.serving.isEmpty()) View.GONE else View.VISIBLE
        binding.upper.servingText.text = "(${recipeDetail.recipe.serving})"

        // One ingredient view is built per ingredient on every render. removeAllViews below clears
        // the views from an earlier render so they do not pile up when the observer fires again.
        recipeDetail.recipe.ingredients.map { ingredient ->
            RecipeDetailIngredientView(requireContext()).apply {
                setIngredient(
                    recipeDetailLinkSpannableFactory.create(ingredient.name),
                    ingredient.quantity
                )
            }
        }.let { ingredientViews ->
            binding.upper.ingredientsContainer.removeAllViews()
            ingredientViews.forEach {
                binding.upper.ingredientsContainer.addView(it)
            }

            // A long press copies only the ingredient names, one per line, without quantities. It
            // returns false, so the long press is reported as not consumed.
            binding.upper.ingredientsContainer.setOnLongClickListener {
                ClipboardUtils.copyText(activity, "torvera_recipe_ingredients", recipeDetail.recipe.ingredients.joinToString(separator = "\n") { it.name })
                ToastUtils.showOnCenter(requireContext(), R.string.ingredients_copied)
                HakariLog.send("search.copy_ingredients")
                false
            }
        }
    }

    /**
     * Picks backgrounds by note count. One note gets the single style. For two or more, every note
     * first gets the middle style, and then the first and last are overridden, so three notes come
     * out as top, middle, bottom. With zero notes the container is simply emptied.
     */
    private fun renderPrecautions(recipeDetail: RecipeDetailContract.RecipeDetail) {
        recipeDetail.precautionaryNotes.map { note ->
            val view = ListItemRecipeDetailPrecautionTextBinding.inflate(layoutInflater, null, false).apply {
                precautionText.text = note.note
                root.setOnClickListener { presenter.onPrecautionaryRequested(note.link) }
            }
            view.root
        }.let { precautionViews ->
            when (precautionViews.size) {
                1 -> precautionViews.first().setBackgroundResource(R.drawable.recipe_detail_precaution_bg_single)
                in 2..Int.MAX_VALUE -> {
                    precautionViews.forEach {
                        it.setBackgroundResource(R.drawable.recipe_detail_precaution_bg_middle)
                    }
                    precautionViews.first().setBackgroundResource(R.drawable.recipe_detail_precaution_bg_top)
                    precautionViews.last().setBackgroundResource(R.drawable.recipe_detail_precaution_bg_bottom)
                }
            }

            binding.upper.precautionsContainer.removeAllViews()
            precautionViews.forEach {
                binding.upper.precautionsContainer.addView(it)
            }
        }
    }

    /**
     * Nutrition is shown only to premium users. Whole-recipe values are used when both salts and
     * energy are positive. Otherwise per-person values are used when both of those are positive.
     * For example, allSalts 0.0 with perPersonSalts 1.2 and perPersonEnergy 350 shows the
     * per-person string; if neither pair qualifies, the line is hidden.
     */
    private fun renderNutrition(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val recipe = recipeDetail.recipe
        if (torveraAccount.cachedUser.isPremiumUser()) {
            if (recipe.allSalts > 0.0 && recipe.allEnergy > 0) {
                binding.upper.nutritionText.visibility = View.VISIBLE
                binding.upper.nutritionText.text = getString(
                    R.string.recipe_detail_all_nutrition,
                    recipe.allEnergy,
                    recipe.allSalts
                )
            } else if (recipe.perPersonSalts > 0.0 && recipe.perPersonEnergy > 0) {
                binding.upper.nutritionText.visibility = View.VISIBLE
                binding.upper.nutritionText.text =
                    getString(
                        R.string.recipe_detail_per_person_nutrition,
                        recipe.perPersonEnergy,
                        recipe.perPersonSalts
                    )
            } else {
                binding.upper.nutritionText.visibility = View.GONE
            }
        } else {
            binding.upper.nutritionText.visibility = View.GONE
        }
    }

    /**
     * Videos appear only in single-pane layouts. The first video becomes the lead player, with its
     * duration hidden.
     */
    private fun renderVideos(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val videos = recipeDetail.recipe.videos
        binding.lower.videosContainer.visibility = if (!isTwoPane() && videos.isNotEmpty()) View.VISIBLE else View.GONE

        if (!isTwoPane() && videos.isNotEmpty()) {
            binding.lower.leadVideo.durationVisibility = View.GONE
            binding.lower.leadVideo.video = videos.first()
            binding.lower.leadVideo.setOnClickListener {
                presenter.onPlayVideoRequested(videos.first().id)
            }

            // Only videos after the first go in the related strip. With 3 videos the strip gets 2
            // fixed-width views, each opening its own video id; with 1 video the strip is hidden.
            binding.lower.relatedOtherVideosContainer.visibility = if (videos.size <= 1) View.GONE else View.VISIBLE
            if (videos.size > 1) {
                videos.subList(1, videos.size).map { video ->
                    RecipeDetailVideoPlayerView(requireContext()).apply {
                        playButtonVisibility = View.GONE
                        this.video = video
                        layoutParams = LinearLayout.LayoutParams(
                            resources.getDimensionPixelSize(R.dimen.related_recipe_video_width),
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        setOnClickListener { presenter.onPlayVideoRequested(video.id) }
                    }
                }.let { relatedVideoViews ->
                    binding.lower.relatedOtherVideos.removeAllViews()
                    relatedVideoViews.forEach {
                        binding.lower.relatedOtherVideos.addView(it)
                    }
                }
            }
        }
    }

    private fun renderSteps(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val hasSteps = recipeDetail.recipe.steps.isNotEmpty()
        binding.lower.stepsLabel.visibility = if (hasSteps) View.VISIBLE else View.GONE
        binding.lower.stepsContainer.visibility = if (hasSteps) View.VISIBLE else View.GONE

        // In two-pane landscape, steps use a four-column grid, and setHasFixedSize is true only
        // when there are at least 4 steps.
        val isTwoPaneLandscape = isTwoPane() && isLandscape()

        if (isTwoPaneLandscape) {
            binding.lower.stepsContainer.layoutManager = GridLayoutManager(requireContext(), 4).apply { orientation = RecyclerView.VERTICAL }
            binding.lower.stepsContainer.setHasFixedSize(recipeDetail.recipe.steps.size >= 4)
        } else {
            binding.lower.stepsContainer.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
            // The divider is added only once. A re-render reuses the same RecyclerView, and each
            // call to addItemDecoration would add another divider.
            if (binding.lower.stepsContainer.itemDecorationCount == 0) {
                binding.lower.stepsContainer.addItemDecoration(VerticalDividerItemDecoration(requireContext()))
            }
        }
        // A new adapter is built on each render. Tapping a step image sends this fragment's recipe
        // id and that step's id to the presenter.
        binding.lower.stepsContainer.adapter = RecipeDetailStepsAdapter(recipeDetailLinkSpannableFactory, isTwoPaneLandscape).apply {
            steps = recipeDetail.recipe.steps
            onStepItemImageClickListener = { _, step -> presenter.onStepPhotoRequested(recipeId, step.id) }
        }
    }

    private fun renderTips(recipeDetail: RecipeDetailContract.RecipeDetail) {
        // The label and text are hidden together when the tips are empty. The text is still passed
        // through the link factory so it holds link spans, and LinkMovementMethod makes those
        // spans tappable.
        recipeDetail.recipe.tips.isEmpty().let {
            binding.lower.recipeTechniqueLabel.visibility = if (it) View.GONE else View.VISIBLE
            binding.lower.recipeTechniqueText.visibility = if (it) View.GONE else View.VISIBLE
        }
        binding.lower.recipeTechniqueText.text = recipeDetailLinkSpannableFactory.create(recipeDetail.recipe.tips)
        binding.lower.recipeTechniqueText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Same pattern as renderTips, applied to the upbringing section.
     */
    private fun renderUpbringing(recipeDetail: RecipeDetailContract.RecipeDetail) {
        recipeDetail.recipe.upbringing.isEmpty().let {
            binding.lower.recipeUpbringingLabel.visibility = if (it) View.GONE else View.VISIBLE
            binding.lower.recipeUpbringingText.visibility = if (it) View.GONE else View.VISIBLE
        }
        binding.lower.recipeUpbringingText.text = recipeDetailLinkSpannableFactory.create(recipeDetail.recipe.upbringing)
        binding.lower.recipeUpbringingText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun renderTopAuthor(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val author = recipeDetail.recipe.author
        binding.upper.recipeAuthorName.text = author.name
        // The image load is skipped when the fragment has no context. A failed load shows the
        // blank user icon, and the request is sized to the image view's layout params.
        context?.let { context ->
            GlideApp.with(context)
                .load(author.iconUrl)
                .defaultOptions()
                .noPlaceholder()
                .error(R.drawable.blank_user_icon_circle_36dp)
                .override(binding.upper.recipeAuthorImage.layoutParams)
                .circleCrop()
                .into(binding.upper.recipeAuthorImage)
        }
        binding.upper.recipeAuthor.setOnClickListener {
            presenter.onRequireKitchenRequested(author.id)
        }

        // For non-public recipes the feedback count is INVISIBLE rather than GONE, so it keeps its
        // space in the author row.
        val recipeFeedbacksVisibility = if (recipeDetail.recipe.isPublic) View.VISIBLE else View.INVISIBLE
        binding.upper.recipeAuthorDivider.visibility = recipeFeedbacksVisibility
        binding.upper.recipeAuthorFeedbacks.visibility = recipeFeedbacksVisibility
        binding.upper.recipeAuthorFeedbackText.text = recipeDetail.recipe.feedbackCount.toString()
        // The scroll view depends on the layout: binding.scrollView in single pane,
        // scrollViewTwoPane in two pane. checkNotNull fails if the chosen one is absent. The
        // offset is the gap between screen tops: a feedback section at y 1800 and a scroll view at
        // y 200 gives a smooth scroll of 1600 px.
        if (recipeDetail.recipe.isPublic) {
            binding.upper.recipeAuthorFeedbacks.setOnClickListener {
                val scrollView = checkNotNull(if (!isTwoPane()) binding.scrollView else binding.scrollViewTwoPane)
                val offset = binding.lower.recipeFeedbackContainer.getLocationOnScreen()[1] -
                    scrollView.getLocationOnScreen()[1]
                scrollView.smoothScrollBy(0, offset)
            }
        }
    }

    private fun renderTopContestDisclaimer(recipeDetail: RecipeDetailContract.RecipeDetail) {
        // Text is the formatted title and type line, a newline, then the promotion description. A
        // tap opens the promotion's rule URL through the presenter.
        binding.upper.contestDisclaimerLayout.visibility = if (recipeDetail.recipe.promotion != null) View.VISIBLE else View.GONE
        recipeDetail.recipe.promotion?.let { promotion ->
            binding.upper.contestDisclaimerText.text = getString(R.string.recipe_detail_disclaimer_text, promotion.title, promotion.typeName) + "\n" + promotion.description
            binding.upper.contestDisclaimerLayout.setOnClickListener {
                presenter.onContestDisclaimerRequested(promotion.ruleUrl)
            }
        }
    }

    private fun renderTopImage(recipeDetail: RecipeDetailContract.RecipeDetail) {
        context?.let { context ->
            GlideApp.with(context)
                .load(recipeDetail.recipe.imageUrl)
                .defaultOptions()
                .into(binding.upper.recipePhoto)
        }
        // A tap opens the same image URL in a PhotoDialogFragment hosted by the child fragment
        // manager.
        binding.upper.recipePhoto.setOnClickListener {
            PhotoDialogFragment.newInstance(recipeDetail.recipe.imageUrl).show(childFragmentManager, "PhotoDialogFragment")
        }
    }

    private fun renderTsukureposTopFrameBanner(tsukureposTopFrameBanner: RecipeDetailContract.RecipeDetail.TsukureposTopFrameBanner) {
        // A show event is logged on every call, and renderRecipeDetail makes a call each time the
        // server delivers a detail with a banner.
        send(
            RecipeDetailLog.showTsukureposTopFrameBanner(
                tsukureposTopFrameBanner.pattern,
                tsukureposTopFrameBanner.align.toString()
            )
        )
        val tsukurepoTopBanner = binding.lower.tsukurepoTopBanner
        tsukurepoTopBanner.visibility = View.VISIBLE
        (tsukurepoTopBanner.layoutParams as LinearLayout.LayoutParams).gravity = tsukureposTopFrameBanner.align.toGravity()
        // No click handler is set when the link is null, so such a banner is display-only.
        if (tsukureposTopFrameBanner.link != null) {
            tsukurepoTopBanner.setOnClickListener {
                send(RecipeDetailLog.tapTsukureposTopFrameBanner(tsukureposTopFrameBanner.pattern, tsukureposTopFrameBanner.align.toString()))
                presenter.onNavigateInAppUrlRequested(tsukureposTopFrameBanner.link)
            }
        }
        GlideApp.with(requireContext())
            .load(tsukureposTopFrameBanner.imageUrl)
            .into(binding.lower.tsukurepoTopBanner)
    }

    /**
     * Maps the server alignment to horizontal Gravity. Every enum case is covered, so the when
     * needs no else branch.
     */
    private fun RecipeDetailContract.RecipeDetail.TsukureposTopFrameBanner.Align.toGravity(): Int {
        return when (this) {
            RecipeDetailContract.RecipeDetail.TsukureposTopFrameBanner.Align.Left -> Gravity.LEFT
            RecipeDetailContract.RecipeDetail.TsukureposTopFrameBanner.Align.Right -> Gravity.RIGHT
            RecipeDetailContract.RecipeDetail.TsukureposTopFrameBanner.Align.Center -> Gravity.CENTER
        }
    }

    private fun renderRecipeHashTags(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.upper.hashTagsContainer.visibility = if (recipeDetail.hashTags.isNotEmpty()) View.VISIBLE else View.GONE
        // Each tag gets a "#" prefix, and tags are joined with U+3000. Tags a and b give "#a",
        // U+3000, "#b". An empty list hides the container.
        binding.upper.hashTags.text = recipeDetail.hashTags.joinToString("\u3000") { "#$it" }
    }

    private fun renderFeedbackListHeader(recipeDetail: RecipeDetailContract.RecipeDetail) {
        // The whole feedback section is hidden for non-public recipes. The count text takes the
        // total feedback count and the distinct user count.
        binding.lower.recipeFeedbackContainer.isVisible = recipeDetail.recipe.isPublic

        binding.lower.recipeFeedbackCountText.text = getString(R.string.recipe_detail_tsukurepo_feedback_count, recipeDetail.recipe.feedbackCount, recipeDetail.recipe.feedbackUserCount)

        // The button logs twice and then goes through sendFeedback, which may show a registration
        // or contest dialog first.
        binding.lower.sendFeedbackButton.setOnClickListener {
            HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_tsukurepo_bottom_tap")
            send(RecipeDetailLog.tapSendTsukurepoButton())
            sendFeedback(recipeDetail)
        }
    }

    /**
     * Null carousel data and an empty carousel both count as "none" and hide the section.
     */
    private fun renderPsPopularTypicalRecipes(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val psPopularTypicalRecipeSearch =
            recipeDetail.recipe.psPopularTypicalRecipes
                ?.takeIf { carouselItems -> carouselItems.carouselItems.isNotEmpty() }

        binding.lower.psPopularContainer.visibility = if (psPopularTypicalRecipeSearch != null) View.VISIBLE else View.GONE
        psPopularTypicalRecipeSearch?.also { search ->
            binding.lower.psPopularTitle.text = search.label

            val adapter = RecipeDetailPsPopularTypicalRecipesAdapter()
            adapter.setItems(search.carouselItems)
            adapter.onItemClickListener = { _, item ->
                presenter.onPsPopularTypicalRecipesSearchRequested(item.query)
                HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_ps_lead_click")
            }

            with(binding.lower.psPopularItemList) {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Each render sets a fresh adapter and layout manager and adds another
                // HorizontalScrollController to the list.
                addOnItemTouchListener(HorizontalScrollController(binding.lower.psPopularContainer))
            }

            HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_ps_lead_show")
        }
    }

    /**
     * A null banner hides the container. Otherwise the local image is shown, and a tap opens the
     * landing page with a context tagged as the recipe-detail bottom banner plus the banner's
     * appeal label.
     */
    override fun renderSeasonalCampaignBanner(banner: SeasonalCampaignRepository.SeasonalCampaign.RecipeDetailBottomBanner?) {
        if (banner == null) {
            binding.lowerSuggestion.campaignBannerContainer.visibility = View.GONE
        } else {
            binding.lowerSuggestion.campaignBannerContainer.visibility = View.VISIBLE
            binding.lowerSuggestion.campaignBannerImage.setImageResource(banner.imageResourceId)
            binding.lowerSuggestion.campaignBannerImage.setOnClickListener {
                val kombuContext = KombuLogger.KombuContext(
                    KombuLogger.KombuContext.ReferenceSource.RecipeDetail(KombuLogger.KombuContext.ReferenceSource.RecipeDetail.Position.BOTTOM_BANNER),
                    banner.appealLabel
                )
                presenter.onNavigatePsLandingPageRequested(kombuContext)
            }
        }
    }

    private fun renderRecipeDescription(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.upper.recipeDescriptionText.text = recipeDetailLinkSpannableFactory.create(recipeDetail.recipe.description)
        binding.upper.recipeDescriptionText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Fills the custom action view: the recipe title is tinted across its full length, with an
     * inclusive span from 0 to name.length.
     */
    private fun renderMenu(actionView: View, recipeDetail: RecipeDetailContract.RecipeDetail, clipStatus: RecipeDetailContract.ClipStatus?) {
        val name = recipeDetail.recipe.name

        ViewRecipeDetailMenuBinding.bind(actionView).run {
            recipeTitle.text = SpannableString(name).apply {
                val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.recipe))
                setSpan(foregroundColorSpan, 0, name.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

            // Outside TorveraMainActivity, edit and clip are hidden. The title gets end padding in
            // place of the removed buttons, and no click handlers are set.
            if (activity !is TorveraMainActivity) {
                recipeEdit.visibility = View.GONE
                recipeToggleClip.visibility = View.GONE
                recipeTitle.setPadding(0, 0, DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_12dp), 0)
                return
            }

            // Edit is offered only for the signed-in user's own recipe.
            val isOwn = torveraAccount.cachedUser.isOwnUserId(UserId(recipeDetail.recipe.author.id))
            recipeEdit.visibility = if (isOwn) View.VISIBLE else View.GONE

            // A null clip status means the status has not arrived yet, or its request failed. The
            // clip button stays hidden in that case, and the else branch below sets no listener.
            recipeToggleClip.visibility = if (clipStatus == null) View.GONE else View.VISIBLE

            recipeEdit.setOnClickListener {
                presenter.onRecipeEditRequested(recipeId)
            }
            when (clipStatus) {
                RecipeDetailContract.ClipStatus.CLIPPED -> {
                    recipeToggleClip.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.clip_remove))
                    recipeToggleClip.setOnClickListener { presenter.onRemoveClipRequested(recipeDetail.recipe.id) }
                }
                RecipeDetailContract.ClipStatus.NOT_CLIPPED -> {
                    recipeToggleClip.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.clip_add))
                    recipeToggleClip.setOnClickListener {
                        // The clip is stamped with java.time.Instant.now(), not the threeten
                        // Instant used elsewhere in this class.
                        val clip = Clip(
                            recipeDetail.recipe.id,
                            recipeDetail.recipe.name,
                            recipeDetail.recipe.imageUrl,
                            java.time.Instant.now()
                        )
                        presenter.onAddClipRequested(clip)
                    }
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * The suggestion footer starts collapsed behind an index. In single pane it is revealed by
     * scrolling to the end or by tapping the index; in two pane it is shown at once. The two local
     * variables are shared only by this render's lambdas, so a re-render resets them along with
     * the listeners.
     */
    private fun renderSuggestionViews(recipeDetail: RecipeDetailContract.RecipeDetail) {
        if (!isTwoPane()) {
            var isFooterOpened = false
            var suggestionAutoScrollPosition = 0
            // Once isFooterOpened is true, the listener does nothing more.
            binding.scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { scrollView, _, scrollY, _, _ ->
                    if (!isFooterOpened && scrollView != null) {
                        // The first time the visible bottom reaches the last child's bottom, the
                        // content is revealed after 500 ms and that bottom is recorded. A later
                        // scroll whose visible bottom passes the recorded value fades out the
                        // index. For example, with content ending at 3000 and the view 800 tall,
                        // scrollY 2200 schedules the reveal; once the revealed content grows the
                        // page, scrolling to 2300 (bottom 3100) fades the index.
                        val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
                        val visibleBottom = scrollView.height + scrollY
                        // 0 means no bottom has been recorded yet, so the range starts at 1.
                        if (suggestionAutoScrollPosition in 1 until visibleBottom) {
                            val animation = AlphaAnimation(1.0f, 0.0f)
                            animation.duration = 200L
                            binding.lowerSuggestion.suggestionRecipeIndex.startAnimation(animation)
                            binding.lowerSuggestion.suggestionRecipeIndex.visibility = View.INVISIBLE
                            isFooterOpened = true
                        } else if (lastChild.bottom <= visibleBottom) {
                            // The timer is added to `disposables`, so onDestroyView cancels a
                            // pending reveal before it can touch a destroyed binding.
                            Observable.timer(500, TimeUnit.MILLISECONDS)
                                .observeOnUI()
                                .subscribe {
                                    binding.lowerSuggestion.suggestionRecipeContent.visibility = View.VISIBLE
                                    HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_show")
                                }
                                .addTo(disposables)
                            suggestionAutoScrollPosition = lastChild.bottom
                        }
                    }
                }
            )
            // Tapping the index skips the scroll rules: the content is shown at once, and the view
            // jumps by the gap between the suggestion block's top and the scroll view's top.
            binding.lowerSuggestion.suggestionRecipeIndex.setOnClickListener {
                binding.lowerSuggestion.suggestionRecipeIndex.visibility = View.INVISIBLE
                binding.lowerSuggestion.suggestionRecipeContent.visibility = View.VISIBLE
                isFooterOpened = true
                val suggestionTop = binding.lowerSuggestion.root.getLocationOnScreen()[1]
                val scrollViewTop = binding.scrollView.getLocationOnScreen()[1]
                binding.scrollView.scrollBy(0, suggestionTop - scrollViewTop)
            }
        } else {
            binding.lowerSuggestion.suggestionRecipeIndex.visibility = View.INVISIBLE
            binding.lowerSuggestion.suggestionRecipeContent.visibility = View.VISIBLE
            HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_show")
        }

        // The section is shown only when the list is non-null and non-empty. The label and rows
        // are still filled whenever the wrapper is non-null.
        binding.lowerSuggestion.similarRecipes.visibility =
            if (!recipeDetail.recipe.similarRecipes?.recipes.isNullOrEmpty()) View.VISIBLE else View.GONE
        recipeDetail.recipe.similarRecipes?.let { similarRecipes ->
            binding.lowerSuggestion.similarRecipesLabel.text = similarRecipes.label
            similarRecipes.recipes.map { recipe ->
                ListItemRecipeDetailSimilarRecipeBinding.inflate(layoutInflater, null, false).apply {
                    title.text = recipe.name
                    userName.text = getString(R.string.author_name, recipe.author.name)
                    GlideApp.with(requireContext())
                        .load(recipe.imageUrl)
                        .defaultOptions()
                        .override(thumb.layoutParams)
                        .roundedCornersCrop(requireContext())
                        .into(thumb)
                    // Ingredient names are joined with U+3001 to form the row subtitle.
                    description.text = recipe.ingredients.joinToString("\u3001")
                    similarRecipeContent.setOnClickListener {
                        // A tap opens the other recipe and logs an event name with the recipe id
                        // appended.
                        presenter.onOtherRecipeRequested(recipe.id)
                        HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_tap_recipe_list.recipe." + recipe.id)
                    }
                }.root
            }.let { similarRecipeViews ->
                binding.lowerSuggestion.similarRecipesContainer.removeAllViews()
                similarRecipeViews.forEach {
                    binding.lowerSuggestion.similarRecipesContainer.addView(it)
                }
            }
        }

        // Same visibility rule as the similar recipes, here based on `items`.
        binding.lowerSuggestion.similarDeliciousWay.visibility =
            if (!recipeDetail.recipe.similarDeliciousWays?.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        recipeDetail.recipe.similarDeliciousWays?.let { similarDeliciousWays ->
            binding.lowerSuggestion.similarDeliciousWayLabel.text = similarDeliciousWays.caption
            // The link chip's background comes from the category id through valueOfOrElse, so
            // unknown ids get the ELSE card.
            binding.lowerSuggestion.similarDeliciousWayLink.text = similarDeliciousWays.ingredientName
            binding.lowerSuggestion.similarDeliciousWayLink.setBackgroundResource(
                DishForIngredientCategory.valueOfOrElse(similarDeliciousWays.categoryId).backgroundResource
            )
            binding.lowerSuggestion.similarDeliciousWayLink.setOnClickListener {
                presenter.onDeliciousWaysRequested(similarDeliciousWays.ingredientName)
                HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_tap_carousel_title.ingredient." + similarDeliciousWays.ingredientName)
            }
            binding.lowerSuggestion.similarDeliciousWayRecycler.adapter = RecipeDetailSimilarDeliciousWaysAdapter().apply {
                setItems(similarDeliciousWays.items)
                onItemClickListener = CarouselItemClickHandler(similarDeliciousWays, this@RecipeDetailFragment)
                onMoreClickListener = {
                    presenter.onDeliciousWaysRequested(similarDeliciousWays.ingredientName)
                    HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_tap_carousel_more.ingredient." + similarDeliciousWays.ingredientName)
                }
            }
            binding.lowerSuggestion.similarDeliciousWayRecycler.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            binding.lowerSuggestion.similarDeliciousWayRecycler.addOnItemTouchListener(
                HorizontalScrollController(binding.lowerSuggestion.similarDeliciousWay)
            )
        }

        // Sends this fragment's recipe id, not the suggested recipe, to the presenter.
        binding.lowerSuggestion.recipeDetailSuggestionSendButton.setOnClickListener {
            presenter.onSuggestionRequested(recipeId)
        }
    }

    private fun renderRecipeId(recipeDetail: RecipeDetailContract.RecipeDetail) {
        // The id row is hidden for non-public recipes. Both tap and long press copy the bare id
        // and show a toast.
        binding.lower.recipeIdText.isVisible = recipeDetail.recipe.isPublic
        binding.lower.recipeIdText.text = getString(R.string.recipe_detail_id_text, recipeId)
        binding.lower.recipeIdText.setOnClickListener {
            ClipboardUtils.copyText(activity, "torvera_recipe_id", "$recipeId")
            ToastUtils.showOnCenter(requireContext(), R.string.recipe_id_copied)
        }
        // Long click copies just like a tap, and consumes the event so the tap does not copy again.
        binding.lower.recipeIdText.setOnLongClickListener {
            ClipboardUtils.copyText(activity, "torvera_recipe_id", "$recipeId")
            ToastUtils.showOnCenter(requireContext(), R.string.recipe_id_copied)
            true
        }
    }

    /**
     * Stores the keyword, then enables the back callback, so from now on a back press runs a
     * search for this keyword.
     */
    override fun renderRecipeRelatedSearch(recipeRelatedSearchKeyword: String) {
        this.recipeRelatedSearchKeyword = recipeRelatedSearchKeyword

        onBackPressedCallback.isEnabled = true

        HakariLog.send("ps.android.recipe_related_search.load_keyword.success")
    }

    /**
     * Shared by the error path and the empty path. The recipe id is appended to the log name.
     */
    private fun internalEmptyRenderRecipeRelatedSearch() {
        HakariLog.send("ps.android.recipe_related_search.load_keyword.fail.$recipeId")
    }

    /**
     * Posts a local notification built from the content. Both log names embed its
     * identifierForLog. The time is then recorded so the presenter can base later decisions on it.
     */
    override fun renderFreeTrialNotification(content: PushLaunchFromWebContent) {
        PushLaunchFromWebNotificationCreator.notify(
            requireContext(),
            content,
            KombuLogger.KombuContext(
                KombuLogger.KombuContext.ReferenceSource.RecipeDetail(KombuLogger.KombuContext.ReferenceSource.RecipeDetail.Position.PUSH_LAUNCH_FROM_WEB),
                KombuLogger.KombuContext.AppealLabel.PushLaunchFromWeb
            ),
            "ps.android.recipe_detail.push_launch_from_web_${content.identifierForLog}.open",
            "ps.android.recipe_detail.push_launch_from_web_${content.identifierForLog}.arrived",
            serverSettings
        )
        presenter.onSetPushLaunchFromWebLastPushedTimeRequested(Instant.now())
    }

    /**
     * If the registration factory returns a dialog, only that dialog is shown and feedback is not
     * started. When the recipe has a promotion with a non-blank title, a contest dialog asks
     * whether to take part: taking part passes the promotion type, and declining sends the plain
     * request.
     */
    private fun sendFeedback(recipeDetail: RecipeDetailContract.RecipeDetail) {
        registrationDialogFactory.createDialog(requireContext(), torveraAccount, RegistrationDialogFactory.Reason.WRITE_FEEDBACK)
            ?.show(childFragmentManager, RegistrationDialogFactory.TAG)
            ?: run {
                if (!recipeDetail.recipe.promotion?.title.isNullOrBlank()) {
                    val recipe = recipeDetail.recipe
                    val promotion = checkNotNull(recipe.promotion)
                    DialogBuilder(activity, ContestParticipateDialog())
                        .setTitle(R.string.tsukurepo_create_send_button)
                        .setMessage(getString(R.string.recipe_detail_disclaimer_text, promotion.title, promotion.typeName))
                        .setOnClickListener { bundle ->
                            if (ContestParticipateDialog.isResultParticipate(bundle)) {
                                presenter.onSendFeedbackRequested(recipeId, recipe.name, recipe.author.name, promotion.type)
                            } else {
                                presenter.onSendFeedbackRequested(recipeId, recipe.name, recipe.author.name)
                            }
                        }
                        .build()
                        .show(childFragmentManager, ContestParticipateDialog.TAG)
                } else {
                    presenter.onSendFeedbackRequested(recipeId, recipeDetail.recipe.name, recipeDetail.recipe.author.name)
                }
            }
    }

    /**
     * The list is only stored in the view model. Its observer does the rendering, so the list is
     * shown again after a configuration change.
     */
    override fun renderFeedbackList(feedbackList: List<RecipeDetailContract.Feedback>) {
        viewModel.setFeedbackList(feedbackList)
    }

    /**
     * Hides the carousel and the "more" link and shows the error view. FeedbackListEmptyError gets
     * the empty-state message; any other error gets the load-error message.
     */
    override fun renderFeedbackListRequestError(throwable: Throwable) {
        binding.lower.recipeFeedbackCarouselView.visibility = View.GONE
        binding.lower.recipeFeedbackCarouselErrorView.visibility = View.VISIBLE
        binding.lower.recipeFeedbackMore.visibility = View.GONE

        when (throwable) {
            is FeedbackListEmptyError -> binding.lower.recipeDetailTsukurepoEmptyText.text = resources.getString(R.string.recipe_detail_tsukurepo_empty_text)
            else -> binding.lower.recipeDetailTsukurepoEmptyText.text = resources.getString(R.string.tsukurepo_load_error)
        }
    }

    /**
     * Starts disabled, so back works normally until renderRecipeRelatedSearch enables it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            presenter.onSearchRequestedByHandleBackPressed(checkNotNull(recipeRelatedSearchKeyword))

            HakariLog.send("ps.android.recipe_related_search.back_key.tap")
        }
    }

    private fun renderRecipeShareButton(recipeDetail: RecipeDetailContract.RecipeDetail) {
        // Private recipes hide the share button. For others only the listener is set, and the
        // button keeps whatever visibility the layout gives it.
        if (recipeDetail.recipe.isPrivate) {
            binding.lower.shareRecipeButton.visibility = View.GONE
        } else {
            binding.lower.shareRecipeButton.setOnClickListener { shareRecipe(recipeDetail.recipe) }
        }
    }

    /**
     * The guide status is always passed to the view, but the view is shown only for the user's own
     * recipe when guideStatus equals 4.
     */
    private fun renderGuideInformation(recipe: RecipeDetailContract.RecipeDetail) {
        val isOwnRecipe = torveraAccount.cachedUser.isOwnUserId(UserId(recipe.recipe.author.id))
        val isPublished = recipe.recipe.guideStatus == 4
        binding.upper.recipeGuideView.setGuideStatus(recipe.recipe.guideStatus)
        binding.upper.recipeGuideView.isVisible = isOwnRecipe && isPublished
    }

    /**
     * The share text is a formatted string of the recipe name, the author name and the public
     * recipe URL built from the recipe id.
     */
    private fun shareRecipe(recipe: RecipeDetailContract.Recipe) {
        presenter.onShareRecipeRequested(
            getString(
                R.string.recipe_share_using_intent,
                recipe.name,
                recipe.author.name,
                UrlUtils.buildRecipeUrl(RecipeId(recipe.id))
            )
        )
    }

    /**
     * Removes the item whose id matches and publishes a copy of the detail, which re-runs every
     * render. If no items remain, currentAlbum becomes null and the empty album state shows. For
     * example, deleting b from [a, b] leaves [a], and deleting a from [a] clears the album. It
     * returns early if there is no detail or no current album.
     */
    override fun renderDeletedAlbumPicture(albumId: Long, deletedAlbumItemId: Long) {
        hideAlbumLoading()

        val recipeDetail = viewModel.recipeDetail.value ?: return
        val currentAlbum = recipeDetail.currentAlbum ?: return

        val newAlbumItems = ArrayList<RecipeDetailContract.RecipeDetail.Album.Item>().apply {
            currentAlbum.items.forEach {
                if (it.id != deletedAlbumItemId) add(it)
            }
        }
        viewModel.setRecipeDetail(
            recipeDetail.copy(
                currentAlbum = if (newAlbumItems.isEmpty()) null else currentAlbum.copy(items = newAlbumItems)
            )
        )
    }

    override fun renderDeletedAlbumPictureError(throwable: Throwable) {
        hideAlbumLoading()
        ToastUtils.show(requireContext(), R.string.recipe_detail_delete_album_item_failed)
    }

    override fun renderTakeAlbumPictureCompleted() {
        send(KirokuLog.tapTakePhoto(recipeId, viewModel.recipeDetail.value?.currentAlbum?.id, "RecipeDetail"))
    }

    override fun renderAlbumIntroductionDialogResult() {
        // A missing album counts as 0 items. At 20 or more items a limit dialog is shown instead
        // of opening the camera.
        if ((viewModel.recipeDetail.value?.currentAlbum?.items?.size ?: 0) >= 20) {
            DialogBuilder(requireContext(), ConfirmDialog())
                .setTitle(R.string.recipe_detail_album_item_limit_reached_dialog_title)
                .setMessage(R.string.recipe_detail_album_item_limit_reached_dialog_message)
                .setNegativeButtonText(R.string.ok)
                .setCancelable(true)
                .build().show(navigationController.fragmentManager, "album_item_limit_reached")
        } else {
            presenter.onNavigateTakePictureForAlbumRequested(requireActivity())
        }
    }

    /**
     * Logs, shows the album loading overlay, and remembers the uri for a possible retry before
     * starting the upload.
     */
    override fun renderTakenAlbumPicture(uri: Uri) {
        send(KirokuLog.tapOkTrimPhoto(recipeId, viewModel.recipeDetail.value?.currentAlbum?.id, "RecipeDetail"))
        showAlbumLoading()
        addingAlbumPictureUri = uri
        presenter.onAddPhotoToAlbumRequested(recipeId, uri)
    }

    override fun renderTakenAlbumPictureError(throwable: Throwable) {
        ToastUtils.show(requireContext(), R.string.photo_dialog_failure)
    }

    /**
     * The new album replaces currentAlbum in a copy of the detail. requireNotNull throws if no
     * detail has been set. The observer then also hides the loading overlay.
     */
    override fun renderAddedAlbumPicture(album: RecipeDetailContract.RecipeDetail.Album) {
        hideAlbumLoading()
        addingAlbumPictureUri = null
        viewModel.setRecipeDetail(requireNotNull(viewModel.recipeDetail.value).copy(currentAlbum = album))
    }

    override fun renderAddedAlbumPictureError(throwable: Throwable) {
        // Ignored when no upload is pending. Retry resends the same uri and keeps the overlay up;
        // cancel clears the uri and hides the overlay. The dialog cannot be dismissed without
        // choosing one.
        val tempImageUri = addingAlbumPictureUri ?: return
        DialogBuilder(requireContext(), ConfirmDialog())
            .setTitle(R.string.recipe_detail_album_add_failed_title)
            .setPositiveButtonText(R.string.recipe_detail_album_add_failed_retry)
            .setNegativeButtonText(R.string.cancel)
            .setCancelable(false)
            .setOnClickListener { bundle ->
                if (ConfirmDialog.isResultYes(bundle)) {
                    presenter.onAddPhotoToAlbumRequested(recipeId, tempImageUri)
                } else {
                    addingAlbumPictureUri = null
                    hideAlbumLoading()
                }
            }
            .build()
            .show(navigationController.fragmentManager, "confirm_retry")
    }

    override fun renderAlbumPictureCropCanceled() {
        send(KirokuLog.tapCancelTrimPhoto(recipeId, viewModel.recipeDetail.value?.currentAlbum?.id, "RecipeDetail"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with `this` as the lifecycle owner removes the callback automatically when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start reads false. Restored state carries over whether ads were already shown.
        alreadyAdRendered = savedInstanceState?.getBoolean(SAVED_INSTANCE_KEY_ALREADY_AD_RENDERED) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_INSTANCE_KEY_ALREADY_AD_RENDERED, alreadyAdRendered)
    }

    /**
     * Cancels pending Rx work and releases the ad set, and removes both album listeners, which
     * could otherwise still be registered if the preview never started.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
        disposables.clear()
        fetchedAds?.onDestroy()
        fetchedAds = null

        binding.lower.albumContainer.viewTreeObserver.removeOnGlobalLayoutListener(currentAlbumLayoutListener)
        binding.lower.albumContainer.viewTreeObserver.removeOnScrollChangedListener(currentAlbumScrollChangedListener)
    }

    /**
     * The search item's action view hosts the custom title bar. It is kept INVISIBLE and is only
     * filled when a detail is cached. invalidateOptionsMenu calls from the observers and the user
     * flow re-run this method.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.recipe_detail, menu)

        menu.findItem(R.id.menu_recipe_detail_search)?.actionView?.run {
            visibility = View.INVISIBLE
            recipeDetail?.let { renderMenu(this, it, viewModel.clipStatus.value) }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the recipe search item, but only when a support action bar exists.
        supportActionBar?.run {
            setRecipeSearchItemVisible(menu, false, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The album adapter must exist before observeViewModel can trigger
        // renderAlbums, and the observer must be attached before the detail request returns. The
        // thanks-count increment starts a chain: on success, the onboarding condition is
        // requested, which then leads to a dialog or the thanks campaign.
        setHasOptionsMenu(true)
        prepareAlbums()
        presenter.onSeasonalCampaignBannerRequested()
        observeViewModel()
        view.keepScreenOn = true
        requestRecipeDetail()
        presenter.onFeedbackListRequested(recipeId)

        if (withRecipeRelatedSearch) {
            presenter.onRecipeRelatedSearchRequested(recipeId)
        }
        if (withFreeTrialPushIfNeeded) {
            presenter.onPushLaunchFromWebPushTypeRequested(LocalDateTime.now())
        }

        presenter.onIncrementThanksCampaignViewCountRequested(Instant.now())

        // collectLatest runs in the view lifecycle scope, so the collection stops when the view is
        // destroyed. Each account emission rebuilds the menu, which re-checks own-recipe and clip
        // state.
        viewLifecycleOwner.lifecycleScope.launch {
            torveraAccount.userFlow.collectLatest {
                requireActivity().invalidateOptionsMenu()
            }
        }
    }

    /**
     * Also used by the retry handlers and by edit results, and always shows the progress state
     * first.
     */
    internal fun requestRecipeDetail() {
        showProgress()
        presenter.onRecipeRequested(recipeId)
    }

    override fun onResume() {
        super.onResume()
        // Starts timing for the duration log sent in onPause.
        recipeOpenedTime = DateUtils.getCurrentTimeUnixTimestamp()
        fetchedAds?.onResume()

        dispatchBarrier.release()
    }

    override fun onPause() {
        super.onPause()
        fetchedAds?.onPause()

        dispatchBarrier.acquire()
        // Duration is the current timestamp minus the opened timestamp, in the units of
        // getCurrentTimeUnixTimestamp. Opened at 1000 and paused at 1045 gives 45. The log also
        // carries the device id and the screen name.
        with(recipeOpenedTime) {
            this?.let { openedTime ->
                val duration = DateUtils.getCurrentTimeUnixTimestamp() - openedTime
                val screenName = ViewUtils.getViewName(RecipeDetailFragment::class.java, "Fragment")

                TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(requireContext()).let {
                    Puree.send(OpenedDurationLog(recipeId, duration, it.toString(), screenName))
                }
            }
        }
        recipeOpenedTime = null
    }

    override fun onStart() {
        super.onStart()

        // On the first start this flag is false, and renderRecipeDetail fetches ads itself. Later
        // starts, or a recreated fragment with restored state, fetch ads and tie-up banners again
        // from the cached detail.
        if (alreadyAdRendered) {
            viewModel.recipeDetail.value?.let {
                requestAd(it)
                renderTieupBanners(it.recipe)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Ends the action started in the detail observer, except in debuggable builds.
        firebaseAction?.let {
            if (!appSettings.isDebuggable) {
                FirebaseUserActions.getInstance(requireContext()).end(it)
            }
        }
    }

    private fun isLandscape(): Boolean {
        return DisplayRotationManager.isLandscape(activity)
    }

    private fun isTwoPane(): Boolean {
        // Layout-driven: true only when the inflated layout contains scroll_view_two_pane. It
        // returns false while there is no view.
        return view?.findViewById<View?>(R.id.scroll_view_two_pane) != null
    }

    /**
     * Hides both content and progress, then chooses the UI by error type.
     */
    override fun renderRecipeDetailRequestError(throwable: Throwable) {
        Timber.w(throwable)

        binding.containerLayout.visibility = View.GONE
        binding.progressContainerLayout.visibility = View.GONE

        when (throwable) {
            is StoreRecipeInvisibleError -> {
                DialogBuilder(activity, ConfirmDialog())
                    .setTitle(R.string.app_name)
                    .setCancelable(false)
                    .setMessage(getString(R.string.dialog_recipestore_recipe))
                    .setPositiveButtonText(R.string.back)
                    .setOnClickListener { bundle ->
                        if (ConfirmDialog.isResultYes(bundle)) {
                            presenter.onFinishRequested()
                        }
                    }
                    .setOnDismissListener {
                        presenter.onFinishRequested()
                    }
                    .build()
                    .show(childFragmentManager, ConfirmDialog.TAG)
            }

            is DraftRecipeInvisibleError -> {
                DialogBuilder(activity, ConfirmDialog())
                    .setTitle(R.string.fail_to_show_recipe)
                    .setCancelable(true)
                    .setMessage(getString(R.string.dialog_editing_recipe))
                    .setPositiveButtonText(R.string.close)
                    .setOnClickListener { bundle ->
                        if (ConfirmDialog.isResultYes(bundle)) {
                            presenter.onRelaunchRequested()
                        }
                    }
                    .setOnDismissListener {
                        presenter.onRelaunchRequested()
                    }
                    .build()
                    .show(childFragmentManager, ConfirmDialog.TAG)
            }

            is NetworkError -> {
                binding.errorView.setReloadableListener(RequestRecipeDetailRetryFirst(this))
                binding.errorView.showIcon()
                binding.errorView.show(R.string.network_error, "recipe/$recipeId")
            }

            else -> {
                binding.errorView.setReloadableListener(RequestRecipeDetailRetrySecond(this))
                binding.errorView.hideIcon()
                binding.errorView.show(R.string.network_error, "recipe/$recipeId")
            }
        }
    }

    /**
     * Offers only "back", which finishes the screen when confirmed.
     */
    override fun renderRecipeEditRequestError(throwable: Throwable) {
        DialogBuilder(activity, ConfirmDialog())
            .setTitle(getString(R.string.recipe_detail_cannot_edit))
            .setMessage(getString(R.string.recipe_detail_404_error))
            .setPositiveButtonText(R.string.back)
            .setOnClickListener { bundle ->
                if (ConfirmDialog.isResultYes(bundle)) {
                    presenter.onFinishRequested()
                }
            }
            .build()
            .show(childFragmentManager, ConfirmDialog.TAG)
    }

    /**
     * Saved reloads the detail after a snackbar. Deleted finishes the screen. Published hands the
     * recipe id to the presenter. Any other status also reloads.
     */
    override fun renderRecipeEditResult(recipe: EditedRecipe) {
        when (recipe?.status) {
            EditedRecipe.Status.SAVED -> {
                SnackbarUtils.create(this) { setText(R.string.recipe_saved) }.show()
                requestRecipeDetail()
            }
            EditedRecipe.Status.DELETED -> {
                SnackbarUtils.create(this) { setText(R.string.recipe_deleted) }.show()
                presenter.onFinishRequested()
            }
            EditedRecipe.Status.PUBLISHED -> presenter.onRecipePublished(recipe!!.id)
            else -> requestRecipeDetail()
        }
    }

    override fun renderRecipeRelatedSearchError(throwable: Throwable) {
        internalEmptyRenderRecipeRelatedSearch()
    }

    override fun renderEmptyRecipeRelatedSearch() {
        internalEmptyRenderRecipeRelatedSearch()
    }

    /**
     * Any IllegalStateException thrown while showing the dialog is logged rather than propagated.
     * The dismiss callback does nothing.
     */
    override fun showWriteStoragePermissionDeniedDialog() {
        try {
            runtimePermissionDialogHelper.showPermissionDeniedDialog(
                R.string.runtime_permission_launch_camera_error_dialog_title,
                R.string.runtime_permission_launch_camera_error_dialog_message,
                navigationController.fragmentManager
            ) { }
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    /**
     * The positive action asks the presenter to request the storage permission. The same
     * IllegalStateException handling applies.
     */
    override fun showWriteStoragePermissionSettingGuideDialog() {
        try {
            runtimePermissionDialogHelper.showPermissionSettingGuideDialog(
                R.string.runtime_permission_launch_camera_error_dialog_title,
                R.string.runtime_permission_display_name_storage,
                navigationController.fragmentManager,
                { presenter.onNavigateRequestWriteStoragePermissionRequested() },
                { }
            )
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    /**
     * Setting the view model triggers the observer's full render. Ads and tie-up banners are
     * requested here rather than in the observer, so album edits that publish a new detail do not
     * fetch ads again.
     */
    override fun renderRecipeDetail(recipeDetail: RecipeDetailContract.RecipeDetail) {
        viewModel.setRecipeDetail(recipeDetail)

        requestAd(recipeDetail)
        renderTieupBanners(recipeDetail.recipe)

        recipeDetail.tsukureposTopFrameBanner?.let { renderTsukureposTopFrameBanner(it) }
    }

    override fun renderRecipeDetailOnboarding(displayCondition: RecipeDetailContract.RecipeDetailOnboardingDisplayCondition) {
        // With zero bookmarks the migration banner is marked closed, since it would never be
        // shown.
        if (displayCondition.bookmarksCount == 0) {
            presenter.onMarkMyFolderMigrationBannerClosedRequested()
        }

        // The banner text is a prefix, an inline clip-add symbol and a suffix. Closing it hides
        // the banner and records that it was closed.
        if (!displayCondition.isBannerAlreadyCleared && displayCondition.bookmarksCount > 0) {
            binding.upper.myfolderMigrationText.text = SpannedString(SpannableStringBuilder().apply {
                append(getString(R.string.recipe_detail_myfolder_migration_banner_message_prefix))
                appendTorveraVectorSymbol(
                    requireContext(),
                    com.torvera.android.activities.ui.R.drawable.torvera_symbols_clip_add_filled
                )
                append(getString(R.string.recipe_detail_myfolder_migration_banner_message_suffix))
            })
            binding.upper.myfolderMigrationBanner.visibility = View.VISIBLE
            binding.upper.myfolderMigrationBannerClose.setOnClickListener {
                binding.upper.myfolderMigrationBanner.visibility = View.GONE
                presenter.onMarkMyFolderMigrationBannerClosedRequested()
            }
        }

        // At most one dialog per call: clip onboarding when there are no bookmarks, migration when
        // there are some, and the thanks campaign once the onboarding dialog has already been
        // shown. For example, 3 bookmarks with neither item seen shows both the banner and the
        // migration dialog.
        if (!displayCondition.isDialogAlreadyDisplayed &&
            displayCondition.bookmarksCount == 0
        ) {
            presenter.onMarkRecipeDetailOnboardingDialogDisplayedRequested()
            presenter.onNavigateClipOnboardingDialogRequested()
        } else if (!displayCondition.isDialogAlreadyDisplayed && displayCondition.bookmarksCount > 0) {
            presenter.onMarkRecipeDetailOnboardingDialogDisplayedRequested()
            presenter.onNavigateMyFolderMigrationDialogRequested()
        } else {
            presenter.onThanksCampaignDialogRequested(Instant.now())
        }
    }

    override fun renderRecipeDetailOnboardingError(throwable: Throwable) {
        // A failed onboarding check still moves on to the thanks campaign.
        Timber.e("render myfolder migration error: $throwable")
        presenter.onThanksCampaignDialogRequested(Instant.now())
    }

    /**
     * Stored in the view model. Its observer invalidates the menu, so renderMenu runs with the new
     * status.
     */
    override fun renderClipStatus(clipStatus: RecipeDetailContract.ClipStatus) {
        viewModel.setClipStatus(clipStatus)
    }

    override fun renderClipStatusError(throwable: Throwable) {
        Timber.e("render clip status error: $throwable")
    }

    override fun renderAddClip() {
        send(ClipLog.addClip(recipeId, null, null, "RecipeDetail", null, null))
    }

    override fun renderAddClipError(throwable: Throwable) {
        Timber.w("render add clip error: $throwable")
        ToastUtils.show(requireContext(), R.string.add_clip_failed)
    }

    override fun renderRemoveClip() {
        send(ClipLog.removeClip(recipeId, null, null, "RecipeDetail"))
    }

    override fun renderRemoveClipError(throwable: Throwable) {
        Timber.e("render remove clip error: $throwable")
    }

    override fun renderSendToAlexaButton(alexaUserSetting: RecipeDetailContract.AlexaUserSetting) {
        // Without an account link the button is not touched here. It stays hidden because the
        // observer hides it before each request.
        if (alexaUserSetting.hasAccountLink) {
            send(AlexaLog.showSendToAlexaButton())
            binding.upper.sendToAlexaButton.visibility = View.VISIBLE
            binding.upper.sendToAlexaButton.setOnClickListener { presenter.onSendRecipeToAlexaRequested(recipeId) }
        }
    }

    override fun renderSendToAlexaButtonError(throwable: Throwable) {
    }

    override fun renderSetPushLaunchFromWebLastPushedTime() {
    }

    override fun renderSetPushLaunchFromWebLastPushedTimeError(throwable: Throwable) {
    }

    override fun renderIncrementThanksCampaignViewCount() {
        // A successful increment moves on to the onboarding condition request.
        presenter.onRecipeDetailOnboardingDisplayConditionRequested()
    }

    override fun renderIncrementThanksCampaignViewCountError(throwable: Throwable) {
        Timber.d("render increment thanks campaign view count error: $throwable")
    }

    override fun renderFreeTrialNotificationError(throwable: Throwable) {
    }

    override fun renderThanksCampaignDialog(expiredAt: Instant) {
        Timber.d("Render thanks campaign $expiredAt")
        // Converts the threeten Instant to java.time through epoch milliseconds, so precision
        // below a millisecond is dropped. The reminder worker is queued before the dialog is
        // shown.
        ThanksPushNotificationWorker.enqueue(requireContext(), java.time.Instant.ofEpochMilli(expiredAt.toEpochMilli()))
        presenter.onNavigateThanksCampaignDialog()
    }

    override fun renderThanksCampaignDialogError(throwable: Throwable) {
        Timber.e("render thanks campaign error: $throwable")
    }

    /**
     * Does nothing while detached. Each banner's frame is shown only when that banner exists. Null
     * widths and heights become 0 before the dp-to-px conversion.
     */
    private fun renderTieupBanners(recipe: RecipeDetailContract.Recipe) {
        activity?.let { fragmentActivity ->
            binding.upper.masterTieupBannerFrame.visibility = if (recipe.topBanner != null) View.VISIBLE else View.GONE
            binding.upper.masterTieupBannerDivider.visibility = if (recipe.topBanner != null) View.VISIBLE else View.GONE
            recipe.topBanner?.let { topBanner ->
                GlideApp.with(fragmentActivity)
                    .load(topBanner.imageUrl)
                    .defaultOptions()
                    .noPlaceholder()
                    .override(
                        DisplayUtils.convertDpToPx(fragmentActivity, topBanner.width ?: 0),
                        DisplayUtils.convertDpToPx(fragmentActivity, topBanner.height ?: 0)
                    )
                    .into(binding.upper.masterTieupBanner)
                // External banners open through the presenter's external URL path, and internal
                // banners through the in-app path.
                if (topBanner.isExternal) {
                    binding.upper.masterTieupBanner.setOnClickListener { presenter.onOpenUrlByExternalRequested(topBanner.clickUrl) }
                } else {
                    binding.upper.masterTieupBanner.setOnClickListener { presenter.onOpenUrlByInternalRequested(topBanner.clickUrl) }
                }
            }

            binding.lower.companionTieupBannerFrame.visibility = if (recipe.bottomBanner != null) View.VISIBLE else View.GONE
            recipe.bottomBanner?.let { bottomBanner ->
                GlideApp.with(fragmentActivity)
                    .load(bottomBanner.imageUrl)
                    .defaultOptions()
                    .noPlaceholder()
                    .override(
                        DisplayUtils.convertDpToPx(fragmentActivity, bottomBanner.width ?: 0),
                        DisplayUtils.convertDpToPx(fragmentActivity, bottomBanner.height ?: 0)
                    )
                    .into(binding.lower.companionTieupBanner)
                if (bottomBanner.isExternal) {
                    binding.lower.companionTieupBanner.setOnClickListener { presenter.onOpenUrlByExternalRequested(bottomBanner.clickUrl) }
                } else {
                    binding.lower.companionTieupBanner.setOnClickListener { presenter.onOpenUrlByInternalRequested(bottomBanner.clickUrl) }
                }
            }
        }
    }

    /**
     * Progress, content and the error view are mutually exclusive. These two helpers, and the
     * error render, always set all three.
     */
    private fun showProgress() {
        binding.progressContainerLayout.visibility = View.VISIBLE
        binding.containerLayout.visibility = View.GONE
        binding.errorView.hide()
    }

    private fun showContents() {
        binding.progressContainerLayout.visibility = View.GONE
        binding.containerLayout.visibility = View.VISIBLE
        binding.errorView.hide()
    }

    private fun observeViewModel() {
        // Null values are ignored. Every non-null value, whether from the server or a local album
        // edit, re-runs every render below in this order.
        viewModel.recipeDetail.observe(viewLifecycleOwner) { recipeDetail ->
            recipeDetail ?: return@observe
            firebaseAction?.let {
                if (!appSettings.isDebuggable) {
                    FirebaseUserActions.getInstance(requireContext()).start(it)
                }
            }

            showContents()
            // Hiding the album overlay here ends the loading state after an album add or delete
            // publishes a new detail.
            hideAlbumLoading()
            // Must happen before the renders, because they build their link spans from this
            // factory.
            recipeDetailLinkSpannableFactory.cookingBasicsLinks = recipeDetail.recipe.cookingBasicsLinks

            this.recipeDetail = recipeDetail
            // The cached copy is set before the menu is invalidated, so onCreateOptionsMenu can
            // draw the title and buttons.
            requireActivity().invalidateOptionsMenu()

            renderGuideInformation(recipeDetail)
            renderTopImage(recipeDetail)
            renderTopContestDisclaimer(recipeDetail)
            renderRecipeDescription(recipeDetail)
            renderTopAuthor(recipeDetail)
            renderIngredients(recipeDetail)
            renderPrecautions(recipeDetail)
            renderNutrition(recipeDetail)
            renderVideos(recipeDetail)
            renderSteps(recipeDetail)
            renderTips(recipeDetail)
            renderUpbringing(recipeDetail)
            renderRecipeId(recipeDetail)
            renderPsPopularTypicalRecipes(recipeDetail)
            renderFeedbackListHeader(recipeDetail)
            renderSuggestionViews(recipeDetail)
            renderRecipeShareButton(recipeDetail)
            renderRecipeHashTags(recipeDetail)

            // Album rendering, the published dialog and the clip status request come after the
            // main sections. The clip status reply updates the menu through the view model.
            renderAlbums(recipeDetail)
            showPublishedDialog(recipeDetail)
            presenter.onClipStatusRequested(recipeDetail.recipe.id)

            // Hidden before the request, so a missing account link or an error leaves it hidden.
            // The user id may be null when there is no cached user.
            binding.upper.sendToAlexaButton.visibility = View.GONE
            presenter.onAlexaUserSettingRequested(torveraAccount.cachedUser?.id?.value)
        }
        // Null lists are ignored. A non-null list rebinds the carousel.
        viewModel.feedbackList.observe(viewLifecycleOwner) { carouselItems ->
            carouselItems?.let { setFeedbackListAndListener(carouselItems) }
        }
        // The value is not read here. invalidateOptionsMenu makes onCreateOptionsMenu read
        // viewModel.clipStatus itself.
        viewModel.clipStatus.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    /**
     * Shows the carousel and clears any earlier error state. The click handlers are rebuilt with
     * the current list, so a content tap resolves against the items shown.
     */
    private fun setFeedbackListAndListener(carouselItems: List<RecipeDetailContract.Feedback>) {
        feedbackListAdapter.feedbackList = carouselItems

        with(binding.lower) {
            recipeFeedbackCarouselView.visibility = View.VISIBLE
            recipeFeedbackCarouselErrorView.visibility = View.GONE
            recipeFeedbackMore.visibility = View.VISIBLE
            recipeFeedbackMore.setOnClickListener {
                presenter.onMoreFeedbackRequested(recipeId)
            }
        }

        binding.lower.recipeFeedbackCarouselView.adapter = feedbackListAdapter
        binding.lower.recipeFeedbackCarouselView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        // Another HorizontalScrollController is added on each call.
        binding.lower.recipeFeedbackCarouselView.addOnItemTouchListener(HorizontalScrollController(binding.lower.recipeFeedbackCarouselView))

        feedbackListAdapter.onFeedbackAuthorClickListener = RequireKitchenFeedbackHandler(this)
        feedbackListAdapter.onFeedbackContentClickListener = TsukurepoDetailRequestHandler(this, carouselItems)
        feedbackListAdapter.onMoreClickListener = MoreFeedbackRequestHandler(this)
    }

    private fun prepareAlbums() {
        // A past-album tap uses the cached recipeDetail and does nothing while it is null. The
        // position is only used for logging.
        albumAdapter = PastAlbumAdapter({ album, position ->
            recipeDetail?.let {
                send(KirokuLog.tapKirokuItem(it.recipe.id, album.id, position, AlbumDetailFragmentInput.OpenedFrom.RECIPE_DETAIL.screenName))
                presenter.onNavigateAlbumDetailRequested(it.recipe, album)
            }
        }, tofuImageFactory)
        binding.lower.pastAlbums.adapter = albumAdapter
        // Horizontal dividers between past albums, using a custom drawable when it resolves.
        binding.lower.pastAlbums.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.recipe_detail_past_albums_item_decoration)?.let {
                setDrawable(it)
            }
        })
    }

    /**
     * Kept as fields so that exactly these instances can be removed again in
     * startCurrentAlbumPreview and onDestroyView.
     */
    private val currentAlbumLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { startCurrentAlbumPreview() }

    private val currentAlbumScrollChangedListener = ViewTreeObserver.OnScrollChangedListener { startCurrentAlbumPreview() }

    /**
     * Runs on every layout or scroll until the album container is at least partly on screen and an
     * album exists. It then builds the media list, starts playback once, and unregisters both
     * listeners.
     */
    private fun startCurrentAlbumPreview() {
        val currentAlbum = viewModel.recipeDetail.value?.currentAlbum

        val isCurrentAlbumItemVisible = binding.lower.albumContainer.getLocalVisibleRect(Rect())
        if (isCurrentAlbumItemVisible && currentAlbum != null) {
            // Photos become images at a custom server size. Videos without an mp4 URL are dropped,
            // so the media list can be shorter than items. showOtherMenu applies the same filter
            // to map a playback position back to an item.
            val storyMedia = currentAlbum.items.mapNotNull {
                when (it) {
                    is RecipeDetailContract.RecipeDetail.Album.Item.PhotoItem ->
                        StoryMedia.Image(
                            tofuImageFactory.create(
                                it.tofuImageParams,
                                com.torvera.android.activities.network.tofu.TofuSize.Custom("720x960c")
                            ).getUri().toString(),
                            true
                        )
                    is RecipeDetailContract.RecipeDetail.Album.Item.VideoItem ->
                        it.mp4VideoUrl?.let { url ->
                            StoryMedia.Movie(
                                url,
                                true
                            )
                        }
                }
            }

            binding.lower.albumStoryMediaView.start(
                storyMediaVideoSourceFactory,
                storyMedia
            )
            binding.lower.albumContainer.viewTreeObserver.removeOnGlobalLayoutListener(currentAlbumLayoutListener)
            binding.lower.albumContainer.viewTreeObserver.removeOnScrollChangedListener(currentAlbumScrollChangedListener)
        }
    }

    /**
     * Private recipes hide the whole album section and return before any listeners are set.
     */
    private fun renderAlbums(recipeDetail: RecipeDetailContract.RecipeDetail) {
        if (recipeDetail.recipe.isPrivate) {
            binding.lower.albumContainer.visibility = View.GONE
            return
        } else {
            binding.lower.albumContainer.visibility = View.VISIBLE
        }

        // Both entry points log the current album id and item count (0 when there is no album),
        // then go through the intro dialog flow, which enforces the 20-item limit.
        binding.lower.albumEmptyImage.setOnClickListener {
            send(
                KirokuLog.tapCamera(
                    recipeDetail.recipe.id,
                    recipeDetail.currentAlbum?.id,
                    recipeDetail.currentAlbum?.items?.size ?: 0,
                    "RecipeDetail"
                )
            )
            presenter.onAlbumIntroductionDialogRequested()
        }
        binding.lower.addAlbumPhotoButton.setOnClickListener {
            send(
                KirokuLog.tapAddPhoto(
                    recipeDetail.recipe.id,
                    recipeDetail.currentAlbum?.id,
                    recipeDetail.currentAlbum?.items?.size ?: 0,
                    "RecipeDetail"
                )
            )
            presenter.onAlbumIntroductionDialogRequested()
        }
        binding.lower.convertAlbumToTsukurepoButton.setOnClickListener { convertAlbumToTsukurepo(recipeDetail) }
        binding.lower.albumActionButton.setOnClickListener { showOtherMenu() }

        val currentAlbum = recipeDetail.currentAlbum
        if (currentAlbum != null) {
            binding.lower.albumEmptyImage.visibility = View.INVISIBLE

            binding.lower.albumStoryMediaView.visibility = View.VISIBLE

            binding.lower.albumDateLabel.visibility = View.VISIBLE
            binding.lower.albumYoubiLabel.visibility = View.VISIBLE
            binding.lower.albumActionButton.visibility = View.VISIBLE

            // The day of the month as a number, plus a short day-of-week name from pattern "E" in
            // the default locale.
            binding.lower.albumDateLabel.text = currentAlbum.createdAt.dayOfMonth.toString()
            binding.lower.albumYoubiLabel.text = currentAlbum.createdAt.format(DateTimeFormatter.ofPattern("E"))

            // The processing badge appears when any video still lacks a thumbnail.
            binding.lower.albumVideoProcessing.visibility = if (isProcessing(currentAlbum)) View.VISIBLE else View.GONE

            // Registered on every render that has an album. startCurrentAlbumPreview removes them
            // after the first start, so a later render arms them again and restarts the preview.
            binding.lower.albumContainer.viewTreeObserver.addOnGlobalLayoutListener(currentAlbumLayoutListener)
            binding.lower.albumContainer.viewTreeObserver.addOnScrollChangedListener(currentAlbumScrollChangedListener)

            binding.lower.addAlbumPhotoButton.visibility = View.VISIBLE
            binding.lower.convertAlbumToTsukurepoButton.visibility = View.VISIBLE
        } else {
            binding.lower.albumEmptyImage.visibility = View.VISIBLE

            binding.lower.albumStoryMediaView.visibility = View.GONE

            binding.lower.albumDateLabel.visibility = View.GONE
            binding.lower.albumYoubiLabel.visibility = View.GONE
            binding.lower.albumActionButton.visibility = View.GONE

            binding.lower.addAlbumPhotoButton.visibility = View.GONE
            binding.lower.convertAlbumToTsukurepoButton.visibility = View.GONE

            // Starting with an empty list clears anything the preview was playing before.
            binding.lower.albumStoryMediaView.start(
                storyMediaVideoSourceFactory,
                listOf()
            )
        }

        if (recipeDetail.pastAlbums.isNotEmpty()) {
            binding.lower.pastAlbumsHeader.visibility = View.VISIBLE
            binding.lower.pastAlbums.visibility = View.VISIBLE

            // The header shows the past-album count, and the adapter gets the new list through
            // submitList.
            binding.lower.pastAlbumsHeader.text = getString(R.string.recipe_detail_past_albums_header, recipeDetail.pastAlbums.size)
            albumAdapter.submitList(recipeDetail.pastAlbums)
        } else {
            binding.lower.pastAlbumsHeader.visibility = View.GONE
            binding.lower.pastAlbums.visibility = View.GONE
        }
    }

    /**
     * Does nothing without a current album. After logging, an unregistered user gets the
     * registration dialog; otherwise the presenter starts feedback with the album attached.
     */
    private fun convertAlbumToTsukurepo(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val recipe = recipeDetail.recipe
        val currentAlbum = recipeDetail.currentAlbum ?: return
        send(KirokuLog.tapPostTsukurepo(currentAlbum.id, recipe.id, "RecipeDetail", null))
        val dialog = registrationDialogFactory.createDialog(requireContext(), torveraAccount, RegistrationDialogFactory.Reason.WRITE_FEEDBACK)
        if (dialog != null) {
            dialog.show(childFragmentManager, RegistrationDialogFactory.TAG)
        } else {
            presenter.onSendFeedbackForAlbumRequested(recipeId, recipe.name, recipe.author.name, currentAlbum)
        }
    }

    /**
     * Playback pauses while the menu is open and resumes when it closes, whether or not an item
     * was chosen.
     */
    private fun showOtherMenu() {
        binding.lower.albumStoryMediaView.pause()
        val themedContext = ContextThemeWrapper(requireContext(), R.style.AlbumAction_DeleteItem)
        PopupMenu(themedContext, binding.lower.albumActionButton).also { popUpMenu ->
            popUpMenu.menuInflater.inflate(R.menu.album_action, popUpMenu.menu)
            popUpMenu.show()
            popUpMenu.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.menu_delete_this_item) {
                    // The player's position indexes the list filtered the same way as the media
                    // list, skipping videos without an mp4 URL. For items [photo A, video B
                    // without URL, photo C], position 1 selects C. Nothing happens when there is
                    // no position or no album.
                    binding.lower.albumStoryMediaView.currentPosition()?.let { position ->
                        viewModel.recipeDetail.value?.currentAlbum?.let { currentAlbum ->
                            val albumId = currentAlbum.id
                            val albumItemId = currentAlbum.items.filter {
                                it !is RecipeDetailContract.RecipeDetail.Album.Item.VideoItem || it.mp4VideoUrl != null
                            }[position].id
                            showAlbumLoading()
                            presenter.onDeleteAlbumItemRequested(albumId, albumItemId)
                        }
                    }
                    // The delete item always reports the click as handled, even when nothing was
                    // deleted. Other items return false.
                    true
                } else {
                    false
                }
            }
            popUpMenu.setOnDismissListener {
                binding.lower.albumStoryMediaView.resume()
            }
        }
    }

    /**
     * The background and spinner always change together. The observer and the delete, upload and
     * retry paths pair these calls.
     */
    private fun hideAlbumLoading() {
        binding.lower.loadingBackground.isVisible = false
        binding.lower.loadingView.isVisible = false
    }

    private fun showAlbumLoading() {
        binding.lower.loadingBackground.isVisible = true
        binding.lower.loadingView.isVisible = true
    }

    /**
     * The any() is true only for a video with no thumbnail. Photos never count, and an empty album
     * gives false.
     */
    private fun isProcessing(album: RecipeDetailContract.RecipeDetail.Album): Boolean {
        return album.items.any {
            when (it) {
                is RecipeDetailContract.RecipeDetail.Album.Item.VideoItem -> it.thumbnailUrl == null
                is RecipeDetailContract.RecipeDetail.Album.Item.PhotoItem -> false
            }
        }
    }

    /**
     * Only shown when the fragment was opened after publishing. The argument is removed
     * afterwards, so later observer runs and recreated fragments read false and do not show it
     * again.
     */
    private fun showPublishedDialog(recipeDetail: RecipeDetailContract.RecipeDetail) {
        if (afterPublishedRecipe) {
            RecipePublishedDialogFragment
                .createDialog(
                    recipeDetail.recipe.name,
                    recipeDetail.recipe.imageUrl,
                    IntentUtils.getPublishedRecipeMessage(recipeDetail.recipe.name, recipeDetail.recipe.author.name),
                    serverSettings.getBuilder(TorveraUrlConstants.RECIPE).appendPath(recipeId.toString()).toString()
                )
                .show(childFragmentManager, null)

            arguments?.remove(ARG_AFTER_PUBLISHED_RECIPE)
        }
    }
}

/*
 * Drives the recipe detail screen as the View side of RecipeDetailContract: it asks the presenter
 * for a recipe, and the presenter answers through the render* callbacks. Most results are pushed
 * into RecipeDetailViewModel, whose LiveData observers redraw the toolbar, ingredients, steps,
 * albums, suggestions and feedback carousel. The view model keeps data across view recreation,
 * while the binding and listeners exist only between onCreateView and onDestroyView. Subclasses
 * supply the presenter factory, account, image factory and other collaborators, and say whether
 * the screen is embedded in a bottom sheet. That choice changes toolbar handling, opened-duration
 * logging and the extra page-view log parameters.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.annotation.SuppressLint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isOwnUserId
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriBuilder
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.daifuku.logs.category.AlbumLog
import com.torvera.android.activities.puree.daifuku.logs.category.ClipLog
import com.torvera.android.activities.puree.daifuku.logs.category.RecipeDetailLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.puree.logs.OpenedDurationLog
import com.torvera.android.activities.recipedetail.R
import com.torvera.android.activities.recipedetail.databinding.FragmentRecipeDetailBinding
import com.torvera.android.activities.recipedetail.databinding.ListItemRecipeDetailPrecautionTextBinding
import com.torvera.android.activities.recipedetail.databinding.ListItemRecipeDetailSimilarRecipeBinding
import com.torvera.android.activities.recipedetail.viper.recipedetail.album.PastAlbumAdapter
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tools.DisplayRotationManager
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.noPlaceholder
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.ContestParticipateDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.components.recyclerview.VerticalDividerItemDecoration
import com.torvera.android.activities.ui.components.tools.ClipboardUtils
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.ui.components.tools.SnackbarUtils
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.components.tools.ViewUtils
import com.torvera.android.activities.ui.components.tools.getLocationOnScreen
import com.torvera.android.activities.ui.components.widgets.HashtagsLayoutView
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.ui.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.getNavigationReferrer
import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment
import com.torvera.android.activities.ui.screens.contract.DrawerContainerContract
import com.torvera.android.activities.ui.screens.contract.EmbeddedRecipeDetailInBottomSheetContract
import com.torvera.android.activities.ui.screens.contract.MainActionbarContract
import com.torvera.android.activities.ui.screens.contract.getParentFragmentAsEmbeddedInBottomSheetContainer
import com.torvera.android.activities.ui.types.tofu.customSize
import com.torvera.android.activities.ui.types.tofu.toResource
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import com.torvera.android.activities.utils.DateUtils
import com.torvera.android.activities.utils.DeviceUtils
import com.torvera.android.activities.utils.UrlUtils
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.android.notification.PushLaunchFromWebNotificationCreator
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import timber.log.Timber

abstract class BaseRecipeDetailFragment : TorveraBaseFragment(), RecipeDetailContract.View {

    companion object {
        /**
         * Picks a card background for the similar-ingredient link from a numeric category id,
         * which comes from similarDeliciousWays.categoryId in renderSuggestionViews.
         */
        enum class DishForIngredientCategory(val id: Long, val backgroundResource: Int) {
            ELSE(0, R.drawable.food_card_bg_else),
            VEGETABLE(1, R.drawable.food_card_bg_vegetable),
            MEAT(2, R.drawable.food_card_bg_meat),
            SEAFOOD(3, R.drawable.food_card_bg_seafood);

            companion object {
                /**
                 * Unknown ids fall back to ELSE rather than throwing. For example, 2 gives MEAT
                 * and 7 gives ELSE.
                 */
                fun valueOfOrElse(id: Long): DishForIngredientCategory {
                    return entries.firstOrNull { it.id == id } ?: ELSE
                }
            }
        }
    }

    /**
     * Last recipe drawn by observeRecipeDetail. The bookmark observer and the past-album click
     * handler read it, and both do nothing while it is still null.
     */
    internal var recipeDetail: RecipeDetailContract.RecipeDetail? = null

    /**
     * Set in onResume, and only when the screen is not in a bottom sheet.
     * sendOpenedDurationTimeLog consumes it and resets it to null, so a second pause with no
     * resume in between sends nothing.
     */
    private var recipeOpenedTime: Long? = null

    /**
     * Set to true again on each pause and whenever the feedback list scrolls out of view. The next
     * time the list becomes visible, exactly one showTsukurepos log is sent.
     */
    private var shouldSendShowFeedbackListLog = false

    /**
     * Created lazily because the factory needs searchKeyword from the arguments. Touching this
     * before arguments are attached makes requireArguments throw.
     */
    internal val presenter: RecipeDetailContract.Presenter by lazy {
        presenterFactory.create(searchKeyword)
    }

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter below asserts it,
     * so any call outside that window throws.
     */
    private var _binding: FragmentRecipeDetailBinding? = null

    /**
     * Lazy because the link colour needs requireContext(). Clicks on other-recipe and
     * cooking-basics links inside description, ingredient, step and tips text are routed back to
     * this fragment.
     */
    private val recipeDetailLinkSpannableFactory: RecipeDetailLinkSpannableFactory by lazy {
        RecipeDetailLinkSpannableFactory(
            ContextCompat.getColor(requireContext(), R.color.black),
            this::onOtherRecipeLinkClicked,
            this::onCookingBasicsLinkClicked
        )
    }

    /**
     * Records whether ads were drawn. It survives process recreation through onSaveInstanceState,
     * and is cleared in onDestroyView because the ad views go away with the binding.
     */
    var alreadyAdRendered: Boolean = false
        private set

    /**
     * Ads currently drawn. Each replacement or view destruction calls onDestroy on the previous
     * set, and onPause/onResume are forwarded to it.
     */
    private var fetchedAds: RecipeDetailContract.FetchedAds? = null

    /**
     * Assigned in prepareAlbums during onViewCreated. renderAlbums calls submitList on it, so the
     * observers must not run before prepareAlbums.
     */
    private lateinit var albumAdapter: PastAlbumAdapter

    /**
     * アルバムに追加中の写真のURI
     */
    private var addingAlbumPictureUri: Uri? = null

    /**
     * Scoped to this fragment, so recipe data, the feedback list, the bookmark flag and the
     * hashtag expand state outlive view recreation.
     */
    val viewModel: RecipeDetailViewModel by viewModels()

    /**
     * Built once per fragment. Its isTwoPane value is read on the first access, which happens in
     * observeFeedbackList after the view exists.
     */
    private val feedbackListAdapter: RecipeDetailFeedbackListAdapter by lazy {
        RecipeDetailFeedbackListAdapter(
            tofuImageFactory,
            torveraAccount,
            isTwoPane,
            this::onTsukurepoPostCardClicked,
            this::onTsukurepoCardClicked,
            this::onTsukurepoCardAuthorClicked,
            this::onTsukurepoReplyExpandClicked
        )
    }

    /**
     * Holds the delayed suggestion-reveal timers started while scrolling. They are cleared in
     * onDestroyView, so no timer touches the binding after it is gone.
     */
    private val disposable = CompositeDisposable()

    /**
     * Shared by all four ad slots. It shows the progress view while a click-through URL loads and
     * passes browser-open requests to the presenter.
     */
    private val adEventListener = object : AdContainerLayout.AdContainerEventListener() {
        override fun onCTUrlLoadStarted() {
            binding.flyingPanProgressView.isVisible = true
        }

        override fun onCTUrlLoadFinished() {
            binding.flyingPanProgressView.isVisible = false
        }

        override fun onOpenBrowserRequested(isInternal: Boolean, clickUrl: String) {
            presenter.onNavigateBrowserForAdRequested(isInternal, clickUrl)
        }
    }

    /**
     * Throws when read while the view does not exist. Callbacks that may arrive late must run only
     * while the view is alive.
     */
    internal val binding: FragmentRecipeDetailBinding
        get() = _binding!!

    /**
     * Two-pane mode is detected by whether the inflated layout contains the second scroll view. It
     * is false whenever view is null.
     */
    private val isTwoPane
        get() = view?.findViewById<View?>(R.id.scroll_view_two_pane) != null

    /**
     * showPublishedDialog removes this key after showing the dialog, so later reloads of the same
     * recipe do not show it again.
     */
    private val afterPublishedRecipe
        get() = requireArguments().getBoolean("after_published_recipe")

    private val withFreeTrialPushIfNeeded
        get() = requireArguments().getBoolean("with_free_trial_push_if_needed")

    private val searchKeyword
        get() = requireArguments().getString("search_keyword")

    private val searchExcludeKeyword
        get() = requireArguments().getString("search_exclude_keyword")

    /**
     * Throws when the recipe_detail parcelable is missing, so every screen built from this class
     * must be given it.
     */
    private val recipeDetailArguments: DestinationParams.RecipeDetail
        get() = checkNotNull(
            BundleCompat.getParcelable(requireArguments(), "recipe_detail", DestinationParams.RecipeDetail::class.java)
        )

    /**
     * Null when the arguments lack the key.
     */
    private val recipePositionInSearchResult: Int?
        get() = requireArguments().takeIf { it.containsKey("recipe_position_in_search_result") }?.getInt("recipe_position_in_search_result")

    private val referrerTsukurepoId: TsukurepoId?
        get() = BundleCompat.getParcelable(requireArguments(), "referrer_tsukurepo_Id", TsukurepoId::class.java)

    /**
     * Open so subclasses can take the id from somewhere other than the recipe_detail argument.
     */
    open val recipeId: RecipeId
        get() = recipeDetailArguments.recipeId

    /**
     * The referrer is compared as an exact string. The result is passed along with bookmark add
     * and remove requests.
     */
    private val fromSavedRecipeList: Boolean
        get() = requireArguments().getNavigationReferrer() == "MyRecipeHozonTab"

    /**
     * Added by renderAlbums when a current album exists, so the preview can start once the album
     * scrolls or lays out into view. The view check plus launchWhenStarted keep
     * startCurrentAlbumPreview from running without a view or before the fragment is started.
     */
    private val currentAlbumLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { startCurrentAlbumPreview() }
        }
    }
    private val currentAlbumScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { startCurrentAlbumPreview() }
        }
    }

    /**
     * Posted with a delay by notifyVerticalScrolling. When no scroll event arrives for 100 ms, it
     * reports that vertical scrolling has stopped.
     */
    private val notifyVerticalScrollingStoppedRunnable = Runnable { onVerticalScrollingStateChanged(isVerticalScrolling = false) }

    /**
     * Used only for the published and updated dates in renderRecipeDate.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy年M月d日")

    /**
     * The page-view log always carries recipe_id. It adds recipe_position only when the argument
     * key exists, so a position of 0 is kept, and adds a fixed referer when shown in a bottom
     * sheet.
     */
    override fun getPvLogExtraParams(): JsonObject = JsonObject().apply {
        addProperty("recipe_id", recipeId.value)
        recipePositionInSearchResult?.let { addProperty("recipe_position", it) }
        if (isBottomSheetRecipeDetail()) addProperty("referer", "TsukurepoDetails_embedded")
    }

    // methods to be implemented by subclasses
    abstract val presenterFactory: RecipeDetailContract.Presenter.Factory
    abstract val tofuImageFactory: TofuImage.Factory
    abstract val torveraAccount: TorveraAccount
    abstract val appLaunchIntentFactory: AppLaunchIntentFactory
    abstract val registrationDialogFactory: RegistrationDialogFactory
    abstract val serverSettings: ServerSettings
    abstract val runtimePermissionDialogHelper: RuntimePermissionDialogHelper
    abstract val storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory
    /**
     * Decides toolbar handling, duration logging and the extra log parameter. It is also passed to
     * the presenter with each recipe request.
     */
    abstract fun isBottomSheetRecipeDetail(): Boolean

    /**
     * Restores the ad-rendered flag. It defaults to false when there is no saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alreadyAdRendered = savedInstanceState?.getBoolean("saved_instance_key_already_ad_rendered") ?: false
    }

    /**
     * The menu is inflated into the fragment's own toolbar here, before the first recipe render
     * looks up its items.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRecipeDetailBinding.inflate(inflater, container, false)
        invalidateToolbarMenu()
        return binding.root
    }

    /**
     * Tear-down order matters: everything that touches binding runs before _binding is cleared.
     * That includes the ad destroy, the listener removal and the pending debounce runnable.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        alreadyAdRendered = false
        presenter.onDestroyView()
        disposable.clear()
        fetchedAds?.onDestroy()
        binding.lower.albumContainer.viewTreeObserver.removeOnGlobalLayoutListener(currentAlbumLayoutListener)
        binding.lower.albumContainer.viewTreeObserver.removeOnScrollChangedListener(currentAlbumScrollChangedListener)
        binding.root.removeCallbacks(notifyVerticalScrollingStoppedRunnable)
        _binding = null
    }

    /**
     * Pairs with onResume: it ends the duration measurement and arms a fresh tsukurepo visibility
     * log for the next time the list is seen.
     */
    override fun onPause() {
        super.onPause()
        fetchedAds?.onPause()
        sendOpenedDurationTimeLog()
        shouldSendShowFeedbackListLog = true
    }

    /**
     * Bottom-sheet screens skip starting the timer. For them, saveRecipeOpenedTime is public so
     * that code outside this fragment can start it.
     */
    override fun onResume() {
        super.onResume()
        if (!isBottomSheetRecipeDetail()) {
            saveRecipeOpenedTime()
        }
        fetchedAds?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("saved_instance_key_already_ad_rendered", alreadyAdRendered)
    }

    /**
     * In a bottom sheet the fragment's own toolbar is hidden. Otherwise the activity action bar is
     * hidden while this screen is started and shown again in onStop.
     */
    override fun onStart() {
        super.onStart()
        if (isBottomSheetRecipeDetail()) {
            binding.toolbar.isVisible = false
        } else {
            supportActionBar?.hide()
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isBottomSheetRecipeDetail()) {
            supportActionBar?.show()
        }
    }

    /**
     * Order matters here. prepareAlbums must set albumAdapter before observeViewModel, because
     * already-held LiveData values can render albums at once. The first request then goes out
     * after the observers are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            (activity as? DrawerContainerContract.DrawerContainer)?.openDrawer()
        }
        setHasOptionsMenu(true)
        prepareAlbums()
        observeViewModel()
        // Keeps the screen awake for as long as this view is attached.
        view.keepScreenOn = true
        requestRecipeDetail()

        if (withFreeTrialPushIfNeeded) {
            presenter.onPushLaunchFromWebPushTypeRequested(LocalDateTime.now())
        }

        // Each album update from the view model reloads the whole recipe. Collection runs only
        // while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.albumUpdatedEvent.collect { requestRecipeDetail() }
            }
        }
    }

    /**
     * Replaces any earlier ad set. Each of the four slots is shown and bound when its ad is
     * present, and hidden with its dividers when it is absent. The set is started with run() only
     * after every slot is wired.
     */
    override fun renderAd(fetchedAds: RecipeDetailContract.FetchedAds) {
        this.fetchedAds?.onDestroy()
        this.fetchedAds = fetchedAds

        fetchedAds.headerAd?.let {
            binding.detailHeaderAdContainer.isVisible = true
            binding.detailHeaderAdContainer.setAdView(it)
            binding.detailHeaderAdContainer.eventListener = adEventListener
        } ?: run {
            binding.detailHeaderAdContainer.isVisible = false
        }

        fetchedAds.masterAd?.let {
            binding.upper.masterAdFrame.isVisible = true
            binding.upper.masterAdDivider.isVisible = true
            binding.upper.dividerAboveMasterAd.isVisible = true
            binding.upper.masterAdFrame.setAdView(it)
            binding.upper.masterAdFrame.eventListener = adEventListener
        } ?: run {
            binding.upper.masterAdFrame.isVisible = false
            binding.upper.masterAdDivider.isVisible = false
            binding.upper.dividerAboveMasterAd.isVisible = false
        }

        fetchedAds.companionAd?.let {
            binding.lower.companionAdFrame.isVisible = true
            binding.lower.companionAdFrame.setAdView(it)
            binding.lower.companionAdFrame.eventListener = adEventListener
        } ?: run {
            binding.lower.companionAdFrame.isVisible = false
        }

        fetchedAds.tieupAd?.let {
            binding.lower.tieupAdContainer.isVisible = true
            binding.lower.tieupAdContainer.setAdView(it)
            binding.lower.tieupAdContainer.eventListener = adEventListener
        } ?: run {
            binding.lower.tieupAdContainer.isVisible = false
        }

        fetchedAds.run()
        alreadyAdRendered = true
    }

    override fun renderAdRequestError(throwable: Throwable) {
        Timber.w(throwable)
    }

    /**
     * Called after a successful bookmark add to log the clip event. When the screen was not opened
     * from a tsukurepo, the referrer fields are null.
     */
    override fun renderAddBookmark() {
        ClipLog.addClip(
            recipeId.value,
            referrerTsukurepoId?.tsukurepoVersion,
            referrerTsukurepoId?.value,
            "RecipeDetail",
            searchKeyword,
            searchExcludeKeyword
        ).send()
    }

    /**
     * Rolls back the optimistic bookmark state that the menu action set before calling the
     * presenter.
     */
    override fun renderAddMyfolderError(throwable: Throwable) {
        Timber.w("render add myfolder error: $throwable")
        ToastUtils.show(requireContext(), R.string.add_bookmark_failed)
        viewModel.setBookmark(false)
    }

    /**
     * Clears the pending upload URI so no later retry dialog appears, and swaps the returned album
     * into the current recipe. requireNotNull throws if no recipe is loaded.
     */
    override fun renderAddedAlbumPicture(album: RecipeDetailContract.RecipeDetail.Album) {
        hideAlbumLoading()
        addingAlbumPictureUri = null

        val recipeDetail = requireNotNull(viewModel.recipeDetail.value)
        viewModel.setRecipeDetail(recipeDetail.copy(currentAlbum = album))
    }

    /**
     * Offers a retry using the URI kept by renderTakenAlbumPicture. With no pending URI, nothing
     * is shown. Cancel drops the URI and hides the loading overlay.
     */
    override fun renderAddedAlbumPictureError(throwable: Throwable) {
        val targetUri = addingAlbumPictureUri ?: return
        DialogBuilder(requireContext(), ConfirmDialog()).apply {
            setTitle(R.string.recipe_detail_album_add_failed_title)
            setPositiveButtonText(R.string.recipe_detail_album_add_failed_retry)
            setNegativeButtonText(R.string.cancel)
            setCancelable(false)
            setOnClickListener { resultBundle ->
                if (ConfirmDialog.isResultYes(resultBundle)) {
                    presenter.onAddPhotoToAlbumRequested(recipeId, targetUri)
                } else {
                    addingAlbumPictureUri = null
                    hideAlbumLoading()
                }
            }
        }.build().also {
            navigationController.navigateDialogFragment(it, "confirm_retry")
        }
    }

    /**
     * Blocks adding when the current album already holds 20 or more items. With 20 items the limit
     * dialog appears; with 19 or with no album, the camera flow starts.
     */
    override fun renderAlbumIntroductionDialogResult() {
        val currentAlbum = viewModel.recipeDetail.value?.currentAlbum
        if (currentAlbum != null && currentAlbum.items.size >= 20) {
            DialogBuilder(requireContext(), ConfirmDialog()).apply {
                setTitle(R.string.recipe_detail_album_item_limit_reached_dialog_title)
                setMessage(R.string.recipe_detail_album_item_limit_reached_dialog_message)
                setNegativeButtonText(R.string.ok)
                setCancelable(true)
            }.build().also {
                navigationController.navigateDialogFragment(it, "album_item_limit_reached")
            }
        } else {
            presenter.onNavigateTakePictureForAlbumRequested(requireActivity())
        }
    }

    override fun renderAlbumPictureCropCanceled() {
        AlbumLog.tapCancelTrimPhoto(
            recipeId.value,
            viewModel.recipeDetail.value?.currentAlbum?.id,
            "RecipeDetail"
        ).send()
    }

    /**
     * Removes the deleted item locally instead of reloading. For example, deleting item 5 from
     * items [3, 5] leaves [3]. Deleting the last remaining item sets currentAlbum to null, and
     * renderAlbums then shows the empty state.
     */
    override fun renderDeletedAlbumPicture(albumId: Long, albumItemId: Long) {
        hideAlbumLoading()

        val recipeDetail = viewModel.recipeDetail.value ?: return
        val currentAlbum = recipeDetail.currentAlbum ?: return
        val remainingItems = currentAlbum.items.filter { it.id != albumItemId }
        val newRecipeDetail = recipeDetail.copy(
            currentAlbum = if (remainingItems.isEmpty()) null else currentAlbum.copy(items = remainingItems)
        )
        viewModel.setRecipeDetail(newRecipeDetail)
    }

    override fun renderDeletedAlbumPictureError(throwable: Throwable) {
        hideAlbumLoading()

        ToastUtils.show(requireContext(), R.string.recipe_detail_delete_album_item_failed)
    }

    /**
     * The list goes through the view model, and observeFeedbackList draws it.
     */
    override fun renderFeedbackList(feedbackList: List<RecipeDetailContract.Feedback>) {
        viewModel.setFeedbackList(feedbackList)
    }

    /**
     * Shows the carousel error view instead of the list and the more link. observeFeedbackList
     * reverses all three when data arrives.
     */
    override fun renderFeedbackListRequestError(throwable: Throwable) {
        binding.lower.recipeFeedbackRecyclerView.isVisible = false
        binding.lower.recipeFeedbackCarouselErrorView.isVisible = true
        binding.lower.recipeFeedbackMore.isVisible = false
    }

    /**
     * Posts the local notification and then asks the presenter to record the time, so the
     * presenter can space out later pushes.
     */
    override fun renderFreeTrialNotification(content: PushLaunchFromWebContent) {
        PushLaunchFromWebNotificationCreator.notify(
            appLaunchIntentFactory,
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

    override fun renderFreeTrialNotificationError(throwable: Throwable) {
        // pass
    }

    /**
     * Hides all content and shows a reloadable network error. Reload goes through
     * presenter.onRelaunchRequested, not requestRecipeDetail.
     */
    override fun renderRecipeDetailRequestError(throwable: Throwable) {
        Timber.w(throwable)

        binding.containerLayout.isVisible = false

        binding.errorView.apply {
            reloadableListener = { presenter.onRelaunchRequested() }
            hideIcon()
            show(R.string.network_error, "recipe/${recipeId.value}")
        }
    }

    /**
     * A null result or an unknown status falls to the else branch and reloads. A deleted recipe
     * finishes the screen instead of reloading. A published result delegates to the presenter with
     * the edited id.
     */
    override fun renderRecipeEditResult(recipe: EditedRecipe?) {
        when (recipe?.status) {
            EditedRecipe.Status.SAVED -> {
                SnackbarUtils.create(this) { setText(R.string.recipe_detail_recipe_saved) }.show()
                requestRecipeDetail()
            }
            EditedRecipe.Status.DELETED -> {
                SnackbarUtils.create(this) { setText(R.string.recipe_detail_recipe_deleted) }.show()
                presenter.onFinishRequested()
            }
            EditedRecipe.Status.PUBLISHED -> presenter.onRecipePublished(recipe!!.id)

            else -> requestRecipeDetail()
        }
    }

    /**
     * Puts the bookmark flag back to true after a failed removal, because the menu cleared it
     * before asking the presenter.
     */
    override fun renderRemoveBookmarkError(throwable: Throwable) {
        Timber.w("render remove myfolder error: $throwable")
        viewModel.setBookmark(true)
    }

    override fun renderRemoveMyfolder() {
        ClipLog.removeClip(
            recipeId.value,
            referrerTsukurepoId?.tsukurepoVersion,
            referrerTsukurepoId?.value,
            "RecipeDetail"
        ).send()
    }

    override fun renderSetPushLaunchFromWebLastPushedTime() {
        // pass
    }

    override fun renderSetPushLaunchFromWebLastPushedTimeError(throwable: Throwable) {
        // pass
    }

    override fun renderTakeAlbumPictureCompleted() {
        AlbumLog.tapTakePhoto(
            recipeId.value,
            viewModel.recipeDetail.value?.currentAlbum?.id,
            "RecipeDetail"
        ).send()
    }

    /**
     * Logs the confirmed crop, shows the album overlay and remembers the URI before uploading, so
     * renderAddedAlbumPictureError can retry the same photo.
     */
    override fun renderTakenAlbumPicture(uri: Uri) {
        AlbumLog.tapOkTrimPhoto(
            recipeId.value,
            viewModel.recipeDetail.value?.currentAlbum?.id,
            "RecipeDetail"
        ).send()

        showAlbumLoading()

        addingAlbumPictureUri = uri
        presenter.onAddPhotoToAlbumRequested(recipeId, uri)
    }

    override fun renderTakenAlbumPictureError(throwable: Throwable) {
        ToastUtils.show(requireContext(), R.string.photo_dialog_failure)
    }

    /**
     * Any IllegalStateException raised while showing the dialog is logged and swallowed rather
     * than crashing. The same handling is used in the setting-guide variant below.
     */
    override fun showWriteStoragePermissionDeniedDialog() {
        try {
            runtimePermissionDialogHelper.showPermissionDeniedDialog(
                R.string.runtime_permission_launch_camera_error_dialog_title,
                R.string.runtime_permission_launch_camera_error_dialog_message,
                navigationController
            ) { }
        } catch (e: IllegalStateException) {
            Timber.w(e)
        }
    }

    /**
     * Unlike the denied dialog, its positive action asks the presenter to request the storage
     * permission again.
     */
    override fun showWriteStoragePermissionSettingGuideDialog() {
        try {
            runtimePermissionDialogHelper.showPermissionSettingGuideDialog(
                R.string.runtime_permission_launch_camera_error_dialog_title,
                R.string.runtime_permission_display_name_storage,
                navigationController,
                { presenter.onNavigateRequestWriteStoragePermissionRequested() },
                { }
            )
        } catch (e: IllegalStateException) {
            Timber.w(e)
        }
    }

    /**
     * Clears the menu first so that repeated calls do not add duplicate items.
     */
    private fun invalidateToolbarMenu() {
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(R.menu.recipe_detail)
    }

    private fun copyRecipeIdToClipboard() {
        ClipboardUtils.copyText(requireContext(), "torvera_recipe_id", recipeId.value.toString())
        ToastUtils.showOnCenter(requireContext(), R.string.recipe_id_copied)
    }

    /**
     * Converts album items to player media. Photos become 720x960c image URLs. Videos without an
     * mp4 URL are dropped, so player positions count only playable items. The delete menu in
     * renderAlbums uses the same filter.
     */
    private fun getCurrentAlbumItemMedias(albumItems: List<RecipeDetailContract.RecipeDetail.Album.Item>): List<StoryMedia> {
        return albumItems.mapNotNull {
            when (it) {
                is RecipeDetailContract.RecipeDetail.Album.Item.PhotoItem -> StoryMedia.Image(
                    it.tofuImageParams.buildUriString(tofuImageFactory, TofuSize.Custom("720x960c")),
                    true
                )

                is RecipeDetailContract.RecipeDetail.Album.Item.VideoItem -> it.mp4VideoUrl?.let { url ->
                    StoryMedia.Movie(url, true)
                }
            }
        }
    }

    private fun hideAlbumLoading() {
        binding.lower.loadingBackground.isVisible = false
        binding.lower.loadingView.isVisible = false
    }

    /**
     * True when any video item still lacks a thumbnail. Photos never count. An album with no items
     * gives false.
     */
    private fun isProcessing(album: RecipeDetailContract.RecipeDetail.Album): Boolean {
        return album.items.any {
            when (it) {
                is RecipeDetailContract.RecipeDetail.Album.Item.PhotoItem -> false
                is RecipeDetailContract.RecipeDetail.Album.Item.VideoItem -> it.thumbnailUrl == null
            }
        }
    }

    private fun isLandscape(): Boolean {
        return DisplayRotationManager.isLandscape(activity)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun observeViewModel() {
        // Null values are ignored, so clearing a LiveData leaves the last drawn state on screen.
        viewModel.recipeDetail.observe(viewLifecycleOwner) { recipeDetail ->
            if (recipeDetail != null) {
                observeRecipeDetail(recipeDetail)
            }
        }
        viewModel.feedbackList.observe(viewLifecycleOwner) { feedback ->
            if (feedback != null) {
                observeFeedbackList(feedback)
            }
        }
        // Draws the menu only once recipeDetail is set. observeRecipeDetail assigns the field
        // before it calls setBookmark, which lets this observer fire with a recipe available.
        viewModel.recipeIsBookmarked.observe(viewLifecycleOwner) { isBookmarked ->
            if (isBookmarked != null) {
                val currentRecipeDetail = recipeDetail
                if (currentRecipeDetail != null) {
                    observeRecipeIsBookmarked(isBookmarked, currentRecipeDetail)
                }
            }
        }
    }

    /**
     * Redraws every section from one recipe snapshot. The ordering is that recipeDetail and the
     * link factory's cooking-basics links are set before any text is built or the bookmark state
     * changes.
     */
    private fun observeRecipeDetail(recipeDetail: RecipeDetailContract.RecipeDetail) {
        showContents()
        hideAlbumLoading()
        recipeDetailLinkSpannableFactory.cookingBasicsLinks = recipeDetail.recipe.cookingBasicsLinks

        this.recipeDetail = recipeDetail
        viewModel.setBookmark(recipeDetail.recipe.isBookmarked)

        renderToolbar(recipeDetail)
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
        renderRecipeDate(recipeDetail)
        renderFeedbackListHeader(recipeDetail)
        renderSuggestionViews(recipeDetail)
        renderRecipeShareButton(recipeDetail)
        renderRecipeHashTags(recipeDetail)
        renderAlbums(recipeDetail)
        showPublishedDialog(recipeDetail)
    }

    /**
     * Edit is shown only for the user's own recipe. Report additionally needs a kitchen id and a
     * public recipe. Both bookmark actions update the view model first and then call the
     * presenter, and the error callbacks roll the flag back.
     */
    private fun observeRecipeIsBookmarked(isBookmark: Boolean, recipeDetail: RecipeDetailContract.RecipeDetail) {
        val isOwnRecipe = torveraAccount.cachedUser.isOwnUserId(recipeDetail.recipe.author.id)
        val canHaveBookmarks = (torveraAccount.cachedUser?.kitchen?.id != null)
        val isRecipePublic = recipeDetail.recipe.isPublic

        binding.toolbar.menu.run {
            val showEdit = isOwnRecipe
            val showReport = canHaveBookmarks && isOwnRecipe && isRecipePublic
            renderMenu(
                menu = this,
                isBookmark = isBookmark,
                showEdit = showEdit,
                showReport = showReport,
                addBookmarkAction = {
                    viewModel.setBookmark(true)
                    presenter.onAddToMyfolderRequested(recipeDetail.recipe.id, fromSavedRecipeList)
                },
                removeBookmarkAction = {
                    viewModel.setBookmark(false)
                    presenter.onRemoveFromMyfolderRequested(recipeDetail.recipe.id, fromSavedRecipeList)
                },
                editAction = { presenter.onRecipeEditRequested(recipeId) }
            )
        }
    }

    /**
     * Visibility changes here reverse renderFeedbackListRequestError. The column count comes from
     * an integer resource, so it can differ by configuration.
     */
    private fun observeFeedbackList(feedbackList: List<RecipeDetailContract.Feedback>) {
        feedbackListAdapter.feedbackList = feedbackList
        binding.lower.recipeFeedbackRecyclerView.isVisible = true
        binding.lower.recipeFeedbackCarouselErrorView.isVisible = false
        binding.lower.recipeFeedbackMore.isVisible = true
        binding.lower.recipeFeedbackMore.setOnClickListener { presenter.onMoreFeedbackRequested(recipeId) }
        binding.lower.recipeFeedbackRecyclerView.adapter = feedbackListAdapter

        val spanCount = resources.getInteger(R.integer.recipe_detail_feedback_list_span_count)
        binding.lower.recipeFeedbackRecyclerView.layoutManager = GridLayoutManager(context, spanCount)

        // Two-pane layouts log tsukurepo visibility from the second pane, which holds the feedback
        // list. Either pane's scroll feeds the vertical-scroll debounce.
        if (isTwoPane) {
            binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                notifyVerticalScrolling()
            })
            binding.scrollViewTwoPane?.setOnScrollChangeListener(View.OnScrollChangeListener { scrolledView, _, _, _, _ ->
                sendShowTsukureposLogIfNeeded(scrolledView!!)
                notifyVerticalScrolling()
            })
            // Both panes start with nested scrolling off for the first pane. A touch at or left of
            // the first pane's width then enables only that pane, and returning false lets the
            // touch continue to the views below.
            binding.scrollView.isNestedScrollingEnabled = false
            // タッチ位置で左右どちらのカラムをスクロールさせるかを切り替える
            binding.detectTouchAreaView?.setOnTouchListener { _, event ->
                val touched = event.x <= binding.scrollView.width
                binding.scrollView.isNestedScrollingEnabled = touched
                binding.scrollViewTwoPane?.isNestedScrollingEnabled = !touched
                false
            }
        } else {
            binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { scrolledView, _, _, _, _ ->
                sendShowTsukureposLogIfNeeded(scrolledView!!)
                notifyVerticalScrolling()
            })
        }
    }

    /**
     * Every scroll event reports scrolling and restarts a 100 ms timer. The stopped state is
     * therefore sent once, 100 ms after the last event.
     */
    private fun notifyVerticalScrolling() {
        onVerticalScrollingStateChanged(isVerticalScrolling = true)
        binding.root.apply {
            removeCallbacks(notifyVerticalScrollingStoppedRunnable)
            // Debounce event when vertical scrolling finish
            postDelayed(notifyVerticalScrollingStoppedRunnable, 100L)
        }
    }

    /**
     * Only an embedded bottom-sheet parent receives this. While the user scrolls vertically it can
     * turn off horizontal pager swipes.
     */
    private fun onVerticalScrollingStateChanged(isVerticalScrolling: Boolean) {
        parentFragment?.let {
            getParentFragmentAsEmbeddedInBottomSheetContainer()?.onViewPagerSwipeDisableRequested(isVerticalScrolling)
        }
    }

    /**
     * Hides any error view and asks the presenter again. The result comes back through the view
     * model observers or renderRecipeDetailRequestError.
     */
    internal fun requestRecipeDetail() {
        showProgress()
        presenter.onRecipeRequested(recipeId, isBottomSheetRecipeDetail())
    }

    /**
     * The item click uses the last drawn recipe and returns quietly if none exists yet. The
     * drawable decoration is applied only when the resource loads.
     */
    private fun prepareAlbums() {
        albumAdapter = PastAlbumAdapter(
            { album, position ->
                val currentRecipeDetail = recipeDetail ?: return@PastAlbumAdapter
                AlbumLog.tapAlbumItem(
                    currentRecipeDetail.recipe.id.value,
                    album.id,
                    position,
                    AlbumDetailFragmentInput.OpenedFrom.RECIPE_DETAIL.screenName
                ).send()
                presenter.onNavigateAlbumDetailRequested(currentRecipeDetail.recipe, album)
            },
            tofuImageFactory
        )

        binding.lower.pastAlbums.adapter = albumAdapter
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.recipe_detail_past_albums_item_decoration)?.let {
            itemDecoration.setDrawable(it)
        }
        binding.lower.pastAlbums.addItemDecoration(itemDecoration)
    }

    /**
     * Only hides the error view. No loading indicator is shown here.
     */
    private fun showProgress() {
        binding.errorView.hide()
    }

    private fun showContents() {
        binding.containerLayout.isVisible = true
        binding.errorView.hide()
    }

    /**
     * Runs on every render, but removing the argument after the first display means the dialog
     * appears once per fragment.
     */
    private fun showPublishedDialog(recipeDetail: RecipeDetailContract.RecipeDetail) {
        if (afterPublishedRecipe) {
            RecipePublishedDialogFragment.createDialog(
                recipeDetail.recipe.name,
                recipeDetail.recipe.tofuImageParams?.buildUriString(tofuImageFactory, TofuSize.LargeSquare),
                publishedRecipeMessage(recipeDetail.recipe.name, recipeDetail.recipe.author.name),
                serverSettings.torveraWebUriBuilder(TorveraWebContents.RECIPE)
                    .appendPath(recipeId.value.toString()).toString()
            )
                .show(childFragmentManager, null)

            requireArguments().remove("after_published_recipe")
        }
    }

    private fun publishedRecipeMessage(recipeName: String, userName: String?): String =
        "”$recipeName by $userName”を公開しました！【クックパッド】"

    /**
     * Builds the share text from the recipe name, author and web URL, and passes it to the
     * presenter to share.
     */
    private fun shareRecipe(recipe: RecipeDetailContract.Recipe) {
        val shareText = getString(
            R.string.recipe_share_using_intent,
            recipe.name,
            recipe.author.name,
            UrlUtils.buildRecipeUrl(recipe.id)
        )
        presenter.onShareRecipeRequested(shareText)
    }

    private fun showAlbumLoading() {
        binding.lower.loadingBackground.isVisible = true
        binding.lower.loadingView.isVisible = true
    }

    /**
     * Shown only to premium users. Whole-recipe totals are preferred, and each pair needs both
     * salt and energy above zero. For example, totals of energy 0 with salt 2.1 and per-person
     * energy 350 with salt 1.0 show the per-person line.
     */
    private fun renderNutrition(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val recipe = recipeDetail.recipe

        if (torveraAccount.cachedUser.isPremiumUser) {
            if (recipe.allSalts > 0.0 && recipe.allEnergy > 0) {
                binding.upper.nutritionText.isVisible = true
                binding.upper.nutritionText.text =
                    getString(R.string.recipe_detail_all_nutrition, recipe.allEnergy, recipe.allSalts)
            } else if (recipe.perPersonSalts > 0.0 && recipe.perPersonEnergy > 0) {
                binding.upper.nutritionText.isVisible = true
                binding.upper.nutritionText.text =
                    getString(R.string.recipe_detail_per_person_nutrition, recipe.perPersonEnergy, recipe.perPersonSalts)
            } else {
                binding.upper.nutritionText.isVisible = false
            }
        } else {
            binding.upper.nutritionText.isVisible = false
        }
    }

    /**
     * The status is always passed to the guide view, but the view is shown only for the user's own
     * recipe whose guideStatus equals 4.
     */
    private fun renderGuideInformation(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val isOwnRecipe = torveraAccount.cachedUser.isOwnUserId(recipeDetail.recipe.author.id)
        val isGuideRequested = (recipeDetail.recipe.guideStatus == 4)
        binding.upper.recipeGuideView.setGuideStatus(recipeDetail.recipe.guideStatus)
        binding.upper.recipeGuideView.isVisible = isOwnRecipe && isGuideRequested
    }

    /**
     * Private recipes hide the whole album area. The click handlers set here capture this
     * snapshot, so their logged counts reflect the last render. The delete action reads the view
     * model instead.
     */
    private fun renderAlbums(recipeDetail: RecipeDetailContract.RecipeDetail) {
        if (recipeDetail.recipe.isPrivate) {
            binding.lower.albumContainer.isVisible = false
            return
        }

        binding.lower.albumContainer.isVisible = true

        binding.lower.albumEmptyImage.setOnClickListener {
            AlbumLog.tapCamera(
                recipeDetail.recipe.id.value,
                recipeDetail.currentAlbum?.id,
                recipeDetail.currentAlbum?.items?.size ?: 0,
                "RecipeDetail"
            ).send()
            presenter.onAlbumIntroductionDialogRequested()
        }

        binding.lower.addAlbumPhotoButton.setOnClickListener {
            AlbumLog.tapAddPhoto(
                recipeDetail.recipe.id.value,
                recipeDetail.currentAlbum?.id,
                recipeDetail.currentAlbum?.items?.size ?: 0,
                "RecipeDetail"
            ).send()
            presenter.onAlbumIntroductionDialogRequested()
        }

        // Logs in users through the registration dialog first. The feedback-for-album flow is
        // requested only when the factory returns no dialog.
        binding.lower.convertAlbumToTsukurepoButton.setOnClickListener {
            val recipe = recipeDetail.recipe
            val currentAlbum = recipeDetail.currentAlbum ?: return@setOnClickListener
            AlbumLog.tapPostTsukurepo(currentAlbum.id, recipe.id.value, "RecipeDetail", null).send()
            val registrationDialog = registrationDialogFactory.createDialog(
                requireContext(),
                torveraAccount,
                RegistrationDialogFactory.Reason.WRITE_FEEDBACK
            )
            if (registrationDialog != null) {
                registrationDialog.show(childFragmentManager, RegistrationDialogFactory.TAG)
            } else {
                presenter.onSendFeedbackForAlbumRequested(recipeId, recipe.name, recipe.author.name, currentAlbum)
            }
        }

        // Pauses playback while the popup is open and resumes on dismiss. Deleting also needs the
        // player to report a current position.
        binding.lower.albumActionButton.setOnClickListener {
            binding.lower.albumStoryMediaView.pause()
            val themedContext = ContextThemeWrapper(requireContext(), R.style.AlbumAction_DeleteItem)
            PopupMenu(themedContext, binding.lower.albumActionButton).apply {
                inflate(R.menu.album_action)
                show()
                setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.menu_delete_this_item) {
                        val position = binding.lower.albumStoryMediaView.currentPosition()
                        if (position != null) {
                            val currentAlbum = viewModel.recipeDetail.value?.currentAlbum
                            if (currentAlbum != null) {
                                val albumId = currentAlbum.id
                                // The index is translated through the same filter that
                                // getCurrentAlbumItemMedias applies. With items [video without
                                // mp4, photo A, photo B], player position 1 maps to photo B.
                                val albumItemId = currentAlbum.items.filter {
                                    it !is RecipeDetailContract.RecipeDetail.Album.Item.VideoItem || it.mp4VideoUrl != null
                                }[position].id
                                showAlbumLoading()
                                presenter.onDeleteAlbumItemRequested(albumId, albumItemId)
                            }
                        }
                        true
                    } else {
                        false
                    }
                }
                setOnDismissListener { binding.lower.albumStoryMediaView.resume() }
            }
        }

        // With an album, the empty image becomes invisible but still takes space, and the date
        // labels show the day number and short weekday of createdAt.
        recipeDetail.currentAlbum?.let { currentAlbum ->
            binding.lower.albumEmptyImage.isInvisible = true
            binding.lower.albumStoryMediaView.isVisible = true
            binding.lower.albumDateLabel.isVisible = true
            binding.lower.albumYoubiLabel.isVisible = true
            binding.lower.albumActionButton.isVisible = true

            binding.lower.albumDateLabel.text = currentAlbum.createdAt.dayOfMonth.toString()
            binding.lower.albumYoubiLabel.text = currentAlbum.createdAt.format(DateTimeFormatter.ofPattern("E"))

            binding.lower.albumVideoProcessing.isVisible = isProcessing(currentAlbum)
            // Playback is not started here. These listeners wait until the container is actually
            // on screen and then call startCurrentAlbumPreview, which removes them.
            binding.lower.albumContainer.viewTreeObserver.addOnGlobalLayoutListener(currentAlbumLayoutListener)
            binding.lower.albumContainer.viewTreeObserver.addOnScrollChangedListener(currentAlbumScrollChangedListener)

            binding.lower.addAlbumPhotoButton.isVisible = true
            binding.lower.convertAlbumToTsukurepoButton.isVisible = true
        } ?: run {
            binding.lower.albumEmptyImage.isVisible = true
            binding.lower.albumStoryMediaView.isVisible = false
            binding.lower.albumDateLabel.isVisible = false
            binding.lower.albumYoubiLabel.isVisible = false
            binding.lower.albumActionButton.isVisible = false
            binding.lower.addAlbumPhotoButton.isVisible = false
            binding.lower.convertAlbumToTsukurepoButton.isVisible = false
            // Starts the player with an empty list, so any earlier album's media is replaced.
            binding.lower.albumStoryMediaView.start(storyMediaVideoSourceFactory, emptyList())
        }

        // The header shows the count of past albums. The list is diffed through the adapter's
        // submitList.
        if (recipeDetail.pastAlbums.isNotEmpty()) {
            binding.lower.pastAlbumsHeader.isVisible = true
            binding.lower.pastAlbums.isVisible = true
            binding.lower.pastAlbumsHeader.text = getString(R.string.recipe_detail_past_albums_header, recipeDetail.pastAlbums.size)
            albumAdapter.submitList(recipeDetail.pastAlbums)
        } else {
            binding.lower.pastAlbumsHeader.isVisible = false
            binding.lower.pastAlbums.isVisible = false
        }
    }

    /**
     * Feedback counts and the send button appear only for public recipes. The tap sends two logs
     * and then enters the shared sendFeedback flow.
     */
    private fun renderFeedbackListHeader(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.lower.recipeFeedbackContainer.isVisible = recipeDetail.recipe.isPublic
        binding.lower.recipeFeedbackCountText.text = getString(
            R.string.recipe_detail_tsukurepo_feedback_count,
            recipeDetail.recipe.feedbackCount,
            recipeDetail.recipe.feedbackUserCount
        )
        binding.lower.sendFeedbackButton.setOnClickListener {
            HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_tsukurepo_bottom_tap")
            RecipeDetailLog.tapSendTsukurepoButton().send()
            sendFeedback(recipeDetail, SendFeedbackLogReferrer.RecipeDetailFeedbackListHeader)
        }
    }

    /**
     * Both dates must be present to update the texts. If either is null, the texts keep whatever
     * they showed before.
     */
    private fun renderRecipeDate(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.lower.recipeDateContainer.isVisible = recipeDetail.recipe.isPublic
        val publishedAt = recipeDetail.recipe.publishedAt
        val updatedAt = recipeDetail.recipe.updatedAt
        if (publishedAt != null && updatedAt != null) {
            binding.lower.recipePublishedDateText.text =
                getString(R.string.recipe_detail_published_at_text, publishedAt.format(dateFormat))
            binding.lower.recipeUpdatedDateText.text =
                getString(R.string.recipe_detail_updated_at_text, updatedAt.format(dateFormat))
        }
    }

    /**
     * Each note becomes a row that opens its link through the presenter. Backgrounds form a stack:
     * one row gets the single style, and three rows get top, middle, bottom. With zero rows the
     * container is hidden and emptied.
     */
    private fun renderPrecautions(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val views = recipeDetail.precautionaryNotes.map { precautionaryNote ->
            ListItemRecipeDetailPrecautionTextBinding.inflate(layoutInflater, null, false).also {
                it.precautionText.text = precautionaryNote.note
                it.root.setOnClickListener { presenter.onPrecautionaryRequested(precautionaryNote.link) }
            }.root
        }
        when (views.size) {
            1 -> views.first().setBackgroundResource(R.drawable.recipe_detail_precaution_bg_single)
            in 2..Int.MAX_VALUE -> {
                views.forEach {
                    it.setBackgroundResource(R.drawable.recipe_detail_precaution_bg_middle)
                }
                views.first().setBackgroundResource(R.drawable.recipe_detail_precaution_bg_top)
                views.last().setBackgroundResource(R.drawable.recipe_detail_precaution_bg_bottom)
            }
        }

        binding.upper.precautionsContainer.isVisible = views.isNotEmpty()
        binding.upper.precautionsContainer.removeAllViews()
        views.forEach {
            binding.upper.precautionsContainer.addView(it)
        }
    }

    /**
     * Rebuilds the ingredient rows from scratch on every render. Names and quantities pass through
     * the link factory, so embedded recipe links stay clickable.
     */
    private fun renderIngredients(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.upper.servingText.isVisible = recipeDetail.recipe.serving.isNotEmpty()
        binding.upper.servingText.text = "(${recipeDetail.recipe.serving})"

        val views: List<RecipeDetailIngredientView> = recipeDetail.recipe.ingredients.map {
            RecipeDetailIngredientView(requireContext()).apply {
                setIngredient(
                    recipeDetailLinkSpannableFactory.create(it.name),
                    it.quantity?.let { quantity -> recipeDetailLinkSpannableFactory.create(quantity) }
                )
            }
        }
        binding.upper.ingredientsContainer.removeAllViews()
        views.forEach {
            binding.upper.ingredientsContainer.addView(it)
        }
        // A long press copies one line per ingredient as name, space, quantity. A missing quantity
        // leaves a trailing space. It returns false, so the long click is not marked as consumed.
        binding.upper.ingredientsContainer.setOnLongClickListener {
            ClipboardUtils.copyText(
                requireContext(),
                "torvera_recipe_ingredients",
                recipeDetail.recipe.ingredients.joinToString("\n") { ingredient ->
                    "${ingredient.name} ${ingredient.quantity.orEmpty()}"
                }
            )
            ToastUtils.showOnCenter(requireContext(), R.string.ingredients_copied)
            HakariLog.send("search.copy_ingredients")
            false
        }
    }

    /**
     * Bookmark add and remove are mutually exclusive. In an activity that is not a
     * MainActionbarContract, every item is hidden and no click listener is installed.
     */
    private fun renderMenu(
        menu: Menu,
        isBookmark: Boolean,
        showEdit: Boolean,
        showReport: Boolean,
        addBookmarkAction: () -> Unit,
        removeBookmarkAction: () -> Unit,
        editAction: () -> Unit
    ) {
        val editMenu = menu.findItem(R.id.recipe_edit)
        val addBookmarkMenu = menu.findItem(R.id.recipe_clip_add)
        val removeBookmarkMenu = menu.findItem(R.id.recipe_clip_remove)
        val reportMenu = menu.findItem(R.id.recipe_report)

        editMenu.isVisible = showEdit
        reportMenu.isVisible = showReport

        if (isBookmark) {
            addBookmarkMenu?.isVisible = false
            removeBookmarkMenu?.isVisible = true
        } else {
            addBookmarkMenu?.isVisible = true
            removeBookmarkMenu?.isVisible = false
        }

        if (activity !is MainActionbarContract) {
            editMenu.isVisible = false
            addBookmarkMenu?.isVisible = false
            removeBookmarkMenu?.isVisible = false
            reportMenu.isVisible = false
            return
        }

        // Returns false only for unhandled ids, so other menu handling can still see them.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.recipe_edit -> editAction()
                R.id.recipe_clip_add -> addBookmarkAction()
                R.id.recipe_clip_remove -> removeBookmarkAction()
                R.id.recipe_report -> presenter.onRecipeReportRequested(recipeId)
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * LinkMovementMethod is what makes the spans from the link factory respond to taps.
     */
    private fun renderRecipeDescription(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.upper.recipeDescriptionText.text = recipeDetailLinkSpannableFactory.create(recipeDetail.recipe.description)
        binding.upper.recipeDescriptionText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The expand state comes from the view model, so the hashtag layout keeps its expanded or
     * collapsed state across redraws and recreation.
     */
    private fun renderRecipeHashTags(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.lower.hashtagsLayout.listener = RecipeHashtagsLayoutListener(recipeDetail, this)
        binding.lower.hashtagsLayout.render(recipeDetail.hashtags.map { it.name }, viewModel.hashtagsExpandState)
    }

    /**
     * Both tap and long press copy the id. The long press returns true so it is not also treated
     * as a click.
     */
    private fun renderRecipeId(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.lower.recipeIdText.isVisible = recipeDetail.recipe.isPublic
        binding.lower.recipeIdText.text = getString(R.string.recipe_detail_id_text, recipeId.value)
        binding.lower.recipeIdText.setOnClickListener { copyRecipeIdToClipboard() }
        binding.lower.recipeIdText.setOnLongClickListener {
            copyRecipeIdToClipboard()
            true
        }
    }

    private fun renderRecipeShareButton(recipeDetail: RecipeDetailContract.RecipeDetail) {
        if (recipeDetail.recipe.isPrivate) {
            binding.lower.shareRecipeButton.isVisible = false
        } else {
            binding.lower.shareRecipeButton.setOnClickListener { shareRecipe(recipeDetail.recipe) }
        }
    }

    /**
     * Two-pane landscape lays steps out in a 4-column vertical grid. Other layouts use a single
     * list with a divider.
     */
    private fun renderSteps(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.lower.stepsLabel.isVisible = recipeDetail.recipe.steps.isNotEmpty()
        binding.lower.stepsContainer.isVisible = recipeDetail.recipe.steps.isNotEmpty()
        binding.lower.dividerAboveRecipeTechniqueLabel.isVisible = recipeDetail.recipe.steps.isNotEmpty()

        val isTwoPaneLandscape = isTwoPane && isLandscape()

        if (isTwoPaneLandscape) {
            binding.lower.stepsContainer.layoutManager = GridLayoutManager(requireContext(), 4).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.lower.stepsContainer.setHasFixedSize(recipeDetail.recipe.steps.size >= 4)
        } else {
            binding.lower.stepsContainer.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The layout is rebuilt on every render, so the divider is added only when none
            // exists, which prevents stacked dividers.
            if (binding.lower.stepsContainer.itemDecorationCount == 0) {
                binding.lower.stepsContainer.addItemDecoration(VerticalDividerItemDecoration(requireContext()))
            }
        }

        val adapter = RecipeDetailStepsAdapter(recipeDetailLinkSpannableFactory, isTwoPaneLandscape)
        // Only entries that are Step instances are passed to the adapter. Image taps open the
        // large photo when the step has image params.
        adapter.steps = recipeDetail.recipe.steps.filterIsInstance<RecipeDetailContract.Recipe.Step>()
        adapter.onStepItemImageClickListener = { _: View, step: RecipeDetailContract.Recipe.Step.StepImpl ->
            step.tofuImageParams?.let {
                presenter.onStepPhotoRequested(it.buildUriString(tofuImageFactory, TofuSize.Large))
            }
        }
        binding.lower.stepsContainer.adapter = adapter
    }

    private fun renderTips(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.lower.recipeTechniqueLabel.isVisible = recipeDetail.recipe.tips.isNotEmpty()
        binding.lower.recipeTechniqueText.isVisible = recipeDetail.recipe.tips.isNotEmpty()
        binding.lower.recipeTechniqueText.text = recipeDetailLinkSpannableFactory.create(recipeDetail.recipe.tips)
        binding.lower.recipeTechniqueText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun renderUpbringing(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.lower.recipeUpbringingLabel.isVisible = recipeDetail.recipe.upbringing.isNotEmpty()
        binding.lower.recipeUpbringingText.isVisible = recipeDetail.recipe.upbringing.isNotEmpty()
        binding.lower.recipeUpbringingText.text = recipeDetailLinkSpannableFactory.create(recipeDetail.recipe.upbringing)
        binding.lower.recipeUpbringingText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * In single-pane mode the similar-recipe footer starts collapsed. The flag and recorded
     * position live in this render's closure, so each new render starts over.
     */
    private fun renderSuggestionViews(recipeDetail: RecipeDetailContract.RecipeDetail) {
        if (!isTwoPane) {
            var isFooterOpened = false
            var suggestionAutoScrollPosition = 0
            // On the first scroll that reaches the last child's bottom, the content is revealed
            // after 500 ms and that bottom is recorded. A later scroll whose visible bottom passes
            // the recorded value fades out the index and stops all further checks. For example,
            // with bottom 3000, height 1000 and scrollY 2000, visibleBottom equals 3000, which
            // records 3000.
            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (isFooterOpened) {
                    return@OnScrollChangeListener
                }
                val lastChild = v.getChildAt(v.childCount - 1)
                val visibleBottom = v.height + scrollY
                if (suggestionAutoScrollPosition in 1 until visibleBottom) {
                    val animation = AlphaAnimation(1.0f, 0.0f)
                    animation.duration = 200L
                    binding.lowerSuggestion.suggestionRecipeIndex.startAnimation(animation)
                    binding.lowerSuggestion.suggestionRecipeIndex.visibility = View.GONE
                    isFooterOpened = true
                } else if (lastChild.bottom <= visibleBottom) {
                    val subscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOnUI()
                        .subscribe {
                            binding.lowerSuggestion.suggestionRecipeContent.visibility = View.VISIBLE
                        }
                    disposable.add(subscription)
                    suggestionAutoScrollPosition = lastChild.bottom
                }
            })
            // Opening by tap scrolls so the suggestion block's top lines up with the scroll view's
            // top on screen.
            binding.lowerSuggestion.suggestionRecipeIndex.setOnClickListener {
                binding.lowerSuggestion.suggestionRecipeIndex.visibility = View.GONE
                binding.lowerSuggestion.suggestionRecipeContent.visibility = View.VISIBLE
                isFooterOpened = true
                val suggestionY = binding.lowerSuggestion.root.getLocationOnScreen()[1]
                val scrollViewY = binding.scrollView.getLocationOnScreen()[1]
                binding.scrollView.scrollBy(0, suggestionY - scrollViewY)
            }
        } else {
            binding.lowerSuggestion.suggestionRecipeIndex.visibility = View.GONE
            binding.lowerSuggestion.suggestionRecipeContent.visibility = View.VISIBLE
            HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_show")
        }

        // The block is shown only when the list exists and is non-empty. Labels and rows are still
        // filled whenever the object is non-null.
        binding.lowerSuggestion.similarRecipes.isVisible =
            recipeDetail.recipe.similarRecipes?.recipes?.isNotEmpty() == true
        recipeDetail.recipe.similarRecipes?.let {
            binding.lowerSuggestion.similarRecipesLabel.text = it.label

            val views = it.recipes.map { recipe ->
                ListItemRecipeDetailSimilarRecipeBinding.inflate(layoutInflater, null, false).also { itemBinding ->
                    itemBinding.title.text = recipe.name
                    itemBinding.userName.text = getString(R.string.author_name, recipe.author.name)
                    itemBinding.thumb.load(recipe.tofuImageParams?.customSize("380x380c")) {
                        defaultOptions()
                        override(itemBinding.thumb)
                    }
                    itemBinding.description.text = recipe.ingredients.joinToString(separator = "、")
                    itemBinding.similarRecipeContent.setOnClickListener {
                        presenter.onOtherRecipeRequested(recipe.id)
                        HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_tap_recipe_list.recipe." + recipe.id)
                    }
                }.root
            }
            binding.lowerSuggestion.similarRecipesContainer.removeAllViews()
            views.forEach {
                binding.lowerSuggestion.similarRecipesContainer.addView(it)
            }
        }

        binding.lowerSuggestion.similarDeliciousWay.isVisible =
            recipeDetail.recipe.similarDeliciousWays?.items?.isNotEmpty() == true
        recipeDetail.recipe.similarDeliciousWays?.let {
            binding.lowerSuggestion.similarDeliciousWayLabel.text = it.caption
            binding.lowerSuggestion.similarDeliciousWayLink.text = it.ingredientName
            // The link background comes from categoryId, and unknown ids use the ELSE card.
            binding.lowerSuggestion.similarDeliciousWayLink.setBackgroundResource(
                DishForIngredientCategory.valueOfOrElse(it.categoryId).backgroundResource
            )
            binding.lowerSuggestion.similarDeliciousWayLink.setOnClickListener { _ ->
                presenter.onDeliciousWaysRequested(it.ingredientName)
                HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_tap_carousel_title.ingredient." + it.ingredientName)
            }

            binding.lowerSuggestion.similarDeliciousWayRecycler.adapter =
                RecipeDetailSimilarDeliciousWaysAdapter().apply {
                    items = it.items
                    onItemClickListener = SimilarCarouselItemClickHandler(it, this@BaseRecipeDetailFragment)
                    onMoreClickListener = { _ ->
                        presenter.onDeliciousWaysRequested(it.ingredientName)
                        HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_tap_carousel_more.ingredient." + it.ingredientName)
                    }
                }
            binding.lowerSuggestion.similarDeliciousWayRecycler.layoutManager =
                LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            // The touch controller is given the surrounding container, which is how this
            // horizontal carousel coordinates its scroll with the enclosing layout.
            binding.lowerSuggestion.similarDeliciousWayRecycler.addOnItemTouchListener(
                HorizontalScrollController(binding.lowerSuggestion.similarDeliciousWay)
            )
        }

        binding.lowerSuggestion.recipeDetailSuggestionSendButton.setOnClickListener {
            presenter.onSuggestionRequested(recipeId)
        }
    }

    /**
     * Scrolls the pane that holds feedback by the on-screen gap between that pane's top and the
     * feedback container. In two-pane layouts that pane is the second scroll view, which
     * checkNotNull requires to exist.
     */
    private fun renderTopAuthor_scroll() {
        val scrollView = checkNotNull(
            if (!isTwoPane) {
                binding.scrollView
            } else {
                binding.scrollViewTwoPane
            }
        )
        val feedbacksViewLocationY = binding.lower.recipeFeedbackContainer.getLocationOnScreen()[1]
        val scrollViewLocationY = scrollView.getLocationOnScreen()[1]
        val offSetY = feedbacksViewLocationY - scrollViewLocationY
        scrollView.smoothScrollBy(0, offSetY)
    }

    /**
     * The avatar loads from a thumbnail URL and falls back to a blank icon on error. A null URL is
     * handed to the loader as it is.
     */
    private fun renderTopAuthor(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val author = recipeDetail.recipe.author

        val tofuParams = recipeDetail.recipe.author.tofuImageParams
        val userImageUrl = tofuParams?.buildUriString(tofuImageFactory, TofuSize.Thumbnail)
        binding.upper.recipeAuthorName.text = author.name
        if (context != null) {
            binding.upper.recipeAuthorImage.load(userImageUrl) {
                defaultOptions()
                noPlaceholder()
                error(R.drawable.blank_user_icon_circle_36dp)
                override(binding.upper.recipeAuthorImage)
            }
        }

        binding.upper.recipeAuthor.setOnClickListener {
            presenter.onRequireKitchenRequested(author.id)
        }

        // For non-public recipes the count block stays in the layout but is invisible, and no
        // scroll handler is attached.
        binding.upper.recipeAuthorFeedbacks.isInvisible = !recipeDetail.recipe.isPublic
        binding.upper.recipeAuthorFeedbackText.text = recipeDetail.recipe.feedbackCount.toString()

        if (recipeDetail.recipe.isPublic) {
            binding.upper.recipeAuthorFeedbacks.setOnClickListener { renderTopAuthor_scroll() }
        }
    }

    /**
     * Passes the recipe id and bookmark state to an embedding bottom sheet, when there is one.
     */
    private fun renderToolbar(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.toolbarRecipetitle.text = recipeDetail.recipe.name
        getParentFragmentAsEmbeddedInBottomSheetContainer()?.onRecipeDetailLoaded(
            EmbeddedRecipeDetailInBottomSheetContract.EmbeddedRecipe(recipeDetail.recipe.id, recipeDetail.recipe.isBookmarked)
        )
    }

    /**
     * Shows the square image. A tap opens the large image, and only when image params exist.
     */
    private fun renderTopImage(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val thumbnailImage = recipeDetail.recipe.tofuImageParams?.buildUriString(tofuImageFactory, TofuSize.LargeSquare)
        val largeImage = recipeDetail.recipe.tofuImageParams?.buildUriString(tofuImageFactory, TofuSize.Large)
        if (context != null) {
            binding.recipePhoto.load(thumbnailImage) {
                defaultOptions()
            }
        }
        largeImage?.let { largePhoto ->
            binding.recipePhoto.setOnClickListener {
                presenter.onRecipePhotoRequested(largePhoto)
            }
        }
    }

    /**
     * Public and not called from this class. It returns silently when detached. Each banner is
     * sized from its dp width and height, where a missing dimension becomes 0. Its click opens the
     * URL externally or internally according to isExternal.
     */
    fun renderTieupBanners(recipe: RecipeDetailContract.Recipe) {
        val activity = activity ?: return
        binding.upper.masterTieupBannerFrame.isVisible = recipe.topBanner != null
        binding.upper.masterTieupBannerDivider.isVisible = recipe.topBanner != null
        recipe.topBanner?.let { banner ->
            binding.upper.masterTieupBanner.load(banner.tofuImageParams?.toResource(TofuSize.Large)) {
                defaultOptions()
                noPlaceholder()
                override(
                    DisplayUtils.convertDpToPx(activity, banner.width ?: 0),
                    DisplayUtils.convertDpToPx(activity, banner.height ?: 0)
                )
            }
            if (banner.isExternal) {
                binding.upper.masterTieupBanner.setOnClickListener {
                    presenter.onOpenUrlByExternalRequested(banner.clickUrl)
                }
            } else {
                binding.upper.masterTieupBanner.setOnClickListener {
                    presenter.onOpenUrlByInternalRequested(banner.clickUrl)
                }
            }
        }

        binding.lower.companionTieupBannerFrame.isVisible = recipe.bottomBanner != null
        recipe.bottomBanner?.let { banner ->
            binding.lower.companionTieupBanner.load(banner.tofuImageParams?.toResource(TofuSize.Large)) {
                defaultOptions()
                noPlaceholder()
                override(
                    DisplayUtils.convertDpToPx(activity, banner.width ?: 0),
                    DisplayUtils.convertDpToPx(activity, banner.height ?: 0)
                )
            }
            if (banner.isExternal) {
                binding.lower.companionTieupBanner.setOnClickListener {
                    presenter.onOpenUrlByExternalRequested(banner.clickUrl)
                }
            } else {
                binding.lower.companionTieupBanner.setOnClickListener {
                    presenter.onOpenUrlByInternalRequested(banner.clickUrl)
                }
            }
        }
    }

    /**
     * The disclaimer text is the formatted title and type line followed by the promotion
     * description on a new line. A tap opens the rule URL.
     */
    private fun renderTopContestDisclaimer(recipeDetail: RecipeDetailContract.RecipeDetail) {
        binding.upper.contestDisclaimerLayout.isVisible = recipeDetail.recipe.promotion != null
        recipeDetail.recipe.promotion?.let {
            binding.upper.contestDisclaimerText.text =
                getString(R.string.recipe_detail_disclaimer_text, it.title, it.typeName) + "\n" + it.description
            binding.upper.contestDisclaimerLayout.setOnClickListener { _ ->
                presenter.onContestDisclaimerRequested(it.ruleUrl)
            }
        }
    }

    /**
     * Videos appear only in single-pane layouts. The first video is the lead, and the rest fill
     * the related row. With 3 videos, index 0 is the lead and indices 1 and 2 become related
     * views.
     */
    private fun renderVideos(recipeDetail: RecipeDetailContract.RecipeDetail) {
        val videos = recipeDetail.recipe.videos
        binding.lower.videosContainer.isVisible = !isTwoPane && videos.isNotEmpty()
        if (!isTwoPane && videos.isNotEmpty()) {
            binding.lower.leadVideo.durationVisibility = View.GONE
            binding.lower.leadVideo.video = videos.first()
            binding.lower.leadVideo.setOnClickListener {
                presenter.onPlayVideoRequested(videos.first().id)
            }

            binding.lower.relatedOtherVideosContainer.isVisible = videos.size > 1
            if (videos.size > 1) {
                val views = videos.subList(1, videos.size).map { recipeDetailVideo ->
                    RecipeDetailVideoPlayerView(requireContext()).apply {
                        playButtonVisibility = View.GONE
                        video = recipeDetailVideo
                        layoutParams = LinearLayout.LayoutParams(
                            resources.getDimensionPixelSize(R.dimen.related_recipe_video_width),
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        setOnClickListener {
                            presenter.onPlayVideoRequested(recipeDetailVideo.id)
                        }
                    }
                }
                binding.lower.relatedOtherVideos.removeAllViews()
                views.forEach { relatedOtherVideosView ->
                    binding.lower.relatedOtherVideos.addView(relatedOtherVideosView)
                }
            }
        }
    }

    /**
     * Public and not called from this class. It does nothing when detached, and otherwise passes
     * premium status, tablet status and the recipe to the presenter.
     */
    fun requestAd(recipeDetail: RecipeDetailContract.RecipeDetail) {
        if (activity != null) {
            presenter.onAdRequested(requireActivity(), torveraAccount.cachedUser.isPremiumUser, DeviceUtils.isTablet(context), recipeDetail.recipe)
        }
    }

    /**
     * Public so embedding code can start the duration measurement, since onResume skips it for
     * bottom-sheet screens.
     */
    fun saveRecipeOpenedTime() {
        recipeOpenedTime = DateUtils.getCurrentTimeUnixTimestamp()
    }

    /**
     * Does nothing until recipe data is in the view model.
     */
    fun saveVisitedHistory() {
        val recipeDetail = viewModel.recipeDetail.value ?: return
        presenter.onSaveVisitedHistoryRequested(recipeDetail.recipe)
    }

    /**
     * Sends the time elapsed since saveRecipeOpenedTime, in whatever unit DateUtils returns. For
     * example, opened at 100 and now 160 gives 60. It always resets the timer afterwards, even
     * when nothing was sent.
     */
    fun sendOpenedDurationTimeLog() {
        val openedTime = recipeOpenedTime
        if (openedTime != null) {
            val openedDuration = DateUtils.getCurrentTimeUnixTimestamp() - openedTime
            val viewName = ViewUtils.getViewName(javaClass, "Fragment")
            val deviceId = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(requireContext()).toString()
            Puree.send(OpenedDurationLog(recipeId.value, openedDuration, deviceId, viewName!!))
        }
        recipeOpenedTime = null
    }

    /**
     * The scrolled view's hit rect is passed as the output rect to getLocalVisibleRect, which
     * overwrites it. Only the boolean result matters, meaning whether part of the feedback list is
     * visible.
     */
    private fun sendShowTsukureposLogIfNeeded(view: View) {
        val firstRect = Rect()
        view.getHitRect(firstRect)
        if (binding.lower.recipeFeedbackRecyclerView.getLocalVisibleRect(firstRect)) {
            if (shouldSendShowFeedbackListLog) {
                RecipeDetailLog.showTsukurepos(recipeId.value).send()
                shouldSendShowFeedbackListLog = false
            }
        } else {
            shouldSendShowFeedbackListLog = true
        }
    }

    /**
     * Users without an account see the registration dialog. Otherwise, a non-blank promotion title
     * first asks whether to join the contest: joining passes the promotion type, and declining
     * omits it. Without a promotion, the request goes straight to the presenter.
     */
    internal fun sendFeedback(recipeDetail: RecipeDetailContract.RecipeDetail, referrer: SendFeedbackLogReferrer) {
        val registrationDialog = registrationDialogFactory.createDialog(requireContext(), torveraAccount, RegistrationDialogFactory.Reason.WRITE_FEEDBACK)
        if (registrationDialog != null) {
            registrationDialog.show(childFragmentManager, RegistrationDialogFactory.TAG)
        } else {
            when (recipeDetail.recipe.promotion?.title.isNullOrBlank()) {
                false -> {
                    val recipe = recipeDetail.recipe
                    val promotion = checkNotNull(recipe.promotion)
                    DialogBuilder(activity, ContestParticipateDialog())
                        .setTitle(R.string.tsukurepo_create_send_button)
                        .setMessage(getString(R.string.recipe_detail_disclaimer_text, promotion.title, promotion.typeName))
                        .setOnClickListener { resultBundle ->
                            if (ContestParticipateDialog.isResultParticipate(resultBundle)) {
                                presenter.onSendFeedbackRequested(recipeId, recipe.name, recipe.author.name, promotion.type, referrer)
                            } else {
                                presenter.onSendFeedbackRequested(recipeId, recipe.name, recipe.author.name, referrer = referrer)
                            }
                        }
                        .build()
                        .show(childFragmentManager, ContestParticipateDialog.TAG)
                }
                true -> {
                    presenter.onSendFeedbackRequested(recipeId, recipeDetail.recipe.name, recipeDetail.recipe.author.name, referrer = referrer)
                }
            }
        }
    }

    /**
     * Requires some part of the album container to be visible. When a current album exists, it
     * starts playback and removes both listeners, so the start happens once per renderAlbums call.
     */
    internal fun startCurrentAlbumPreview() {
        val currentAlbum = viewModel.recipeDetail.value?.currentAlbum

        // An off-screen container returns early and leaves the listeners in place, so a later
        // scroll or layout tries again.
        if (!binding.lower.albumContainer.getLocalVisibleRect(Rect())) {
            return
        }

        if (currentAlbum != null) {
            binding.lower.albumStoryMediaView.start(storyMediaVideoSourceFactory, getCurrentAlbumItemMedias(currentAlbum.items))
            binding.lower.albumContainer.viewTreeObserver.removeOnGlobalLayoutListener(currentAlbumLayoutListener)
            binding.lower.albumContainer.viewTreeObserver.removeOnScrollChangedListener(currentAlbumScrollChangedListener)
        }
    }

}

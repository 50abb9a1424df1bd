/*
 * Shows one tsukurepo inside a pager parent. Once the first layout pass is done, it renders cached
 * detail from a view model scoped to the parent fragment, or asks the presenter to load it; the
 * presenter answers through the `TsukurepoDetailsContract.View` callbacks such as
 * `renderTsukurepo` and the toast and clip methods. `renderTsukurepo` fills the header, user,
 * message, hashtags, media and a blurred background. Depending on `openedFrom` and whether the
 * recipe is deleted, it then either embeds a recipe detail child fragment in a bottom sheet or
 * shows static recipe views. The view model keeps the loaded detail and the expanded flag across
 * view recreation, while `recipeIsBookmarked` mirrors the clip icon.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.target.Target

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.daifuku.logs.category.ClipLog
import com.torvera.android.activities.puree.daifuku.logs.category.TsukurepoDetailsLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.FragmentTsukurepoDetailBinding
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail.OpenedFrom
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory
import com.torvera.android.activities.ui.screens.contract.EmbeddedRecipeDetailInBottomSheetContract
import com.torvera.android.activities.ui.screens.contract.getAsEmbeddedInBottomSheetEmbeddedContents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject

import java.time.format.DateTimeFormatter

import javax.inject.Inject

import jp.wasabeef.blurry.Blurry

import kotlin.math.abs
import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Acts as the presenter's view, and as the container that the embedded recipe detail child reports
 * back to through `onRecipeDetailLoaded` and `onViewPagerSwipeDisableRequested`.
 */
class TsukurepoDetailsFragment : Hilt_TsukurepoDetailsFragment(), TsukurepoDetailsContract.View, EmbeddedRecipeDetailInBottomSheetContract.Container {

    companion object {

        /**
         * Stores the navigation entity under "TSUKUREPO_DETAIL". The `tsukurepoDetail` getter
         * reads the same key back, so the two keys must stay identical.
         */
        fun newInstance(tsukrepoDetail: TsukurepoDetail): TsukurepoDetailsFragment {
            return TsukurepoDetailsFragment().apply {
                arguments = bundleOf("TSUKUREPO_DETAIL" to tsukrepoDetail)
            }
        }

        /**
         * Shared by every instance. It formats year, month and day, with no zero padding on month
         * and day, for `enteredAt`.
         */
        private val dateFormat = DateTimeFormatter.ofPattern("yyyy年M月d日")
    }

    /**
     * Scoped to the parent fragment and keyed by tsukurepo id, so each pager page gets its own
     * instance and it outlives this fragment's view. It is lazy because both the parent and the
     * arguments must exist before first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireParentFragment()).get("tsukurepodetail_viewmodel_${tsukurepoId.value}", TsukurepoDetailsViewModel::class.java)
    }

    /**
     * Written only by `renderRecipeBookmark`. The clip toggle listener reads it to decide whether
     * a tap adds or removes the clip.
     */
    private var recipeIsBookmarked = false

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var appSubFragmentFactory: AppSubFragmentFactory

    @Inject
    lateinit var presenterFactory: TsukurepoDetailsContract.Presenter.Factory

    /**
     * Created once per fragment for this tsukurepo id. It is released in `onDestroy`, not when the
     * view is destroyed.
     */
    private val presenter: TsukurepoDetailsContract.Presenter by lazy {
        presenterFactory.create(tsukurepoId = tsukurepoId)
    }

    @Inject
    lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    /**
     * Non-null only between `onCreateView` and `onDestroyView`. Asynchronous callbacks check this
     * field, not `binding`, because `binding` throws when the field is null.
     */
    private var _binding: FragmentTsukurepoDetailBinding? = null
    private val binding: FragmentTsukurepoDetailBinding
        get() = _binding!!

    /**
     * Inflated with attachToRoot false, because the fragment manager attaches the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTsukurepoDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Posted so that the root, card and container are measured before rendering.
        // `setupBottomSheet` and `tsukurepoCardViewHeightPx` read those sizes, and they would be
        // zero here. Cached detail from the view model skips a reload when the view is recreated.
        binding.root.post {
            viewModel.tsukurepoDetail?.let { renderTsukurepo(it) } ?: presenter.onRequestTsukurepoData()
        }

        // A tap on the outer root view closes the whole pager, not just this page.
        binding.rootView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // Called before `super`, so the presenter is torn down while the fragment is still in a
        // valid state.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after `super` so that no view reference outlives the view hierarchy.
        _binding = null
    }

    /**
     * Entry point for the presenter once data is available, and also for cached data after a view
     * recreation.
     */
    override fun renderTsukurepo(tsukurepo: TsukurepoDetailsContract.TsukurepoDetail) {
        // Must come before `renderCommonUI`. `isOwnSentTsukurepo` and `isOwnReceivedTsukurepo`
        // read `viewModel.tsukurepoDetail` while the header decides which popup actions to offer.
        viewModel.tsukurepoDetail = tsukurepo
        renderCommonUI(tsukurepo)
        // `RecipeDetail` and `FeedbackList` always get static recipe info. Every other source
        // embeds the recipe detail unless the recipe is deleted. For example, `SearchResultDate`
        // with a live recipe gets the bottom sheet, and with a deleted recipe gets static views.
        when (tsukurepoDetail.openedFrom) {
            OpenedFrom.WebView -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
            OpenedFrom.RecipeDetail -> renderStaticRecipeInfoViews(tsukurepo)
            OpenedFrom.TrendContents -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
            OpenedFrom.AlbumDetail -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
            OpenedFrom.IdeaDetail -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
            OpenedFrom.FeedbackList -> renderStaticRecipeInfoViews(tsukurepo)
            OpenedFrom.SearchResultDate -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
            OpenedFrom.SearchResultPopular -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
            is OpenedFrom.HashtagTsukurepos -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
            is OpenedFrom.KeywordHashtagTsukurepos -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
            is OpenedFrom.MyKitchen -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
            is OpenedFrom.UserKitchen -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
            OpenedFrom.ReceivedTsukureposList -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
            is OpenedFrom.UserSentFeedbackList -> {
                if (!tsukurepo.isDeletedRecipe) {
                    renderRecipeDetailData(tsukurepo)
                } else {
                    renderStaticRecipeInfoViews(tsukurepo)
                }
            }
        }

        // An empty tag list hides the container and skips the posted span work in
        // `renderHashTags`.
        if (tsukurepo.hashTags.isEmpty()) {
            binding.hashTagContainer.visibility = View.GONE
        } else {
            binding.hashTagContainer.visibility = View.VISIBLE
            renderHashTags(tsukurepo)
        }

        binding.tsukurepoMediaView.visibility = View.VISIBLE
        // The media view gets the whole `storyMediaList`, while the blurred background below uses
        // only its first item.
        binding.tsukurepoMediaView.start(storyMediaVideoSourceFactory, tsukurepo.storyMediaList)

        // `enteredAt` must be a `java.time` type that `DateTimeFormatter` accepts, such as a date
        // or date-time.
        binding.enteredAt.text = tsukurepo.enteredAt.format(dateFormat)

        // Load the first media image to render the blurred background
        val request = ImageRequest.Builder(requireContext())
            .data(tsukurepo.storyMediaList.firstOrNull()?.url)
            .allowHardware(false)
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {}

                override fun onError(error: Drawable?) {}

                // The load can finish after `onDestroyView`. The `_binding` check keeps
                // `renderBackgroundBlur` from touching a destroyed view.
                override fun onSuccess(result: Drawable) {
                    if (_binding != null) {
                        renderBackgroundBlur(result)
                    }
                }
            })
            .build()
        // Enqueued without being tied to the view lifecycle. With an empty media list the data is
        // null, the request fails, and `onError` leaves the background unchanged.
        requireContext().imageLoader.enqueue(request)
    }

    /**
     * Page-view logging driven by the lifecycle is skipped while the recipe sheet is expanded.
     */
    override fun shouldExcludePvLogForLifecycle() = viewModel.isRecipeDetailExpanded

    /**
     * Called by the embedded recipe child once its data arrives. The clip toggle only appears
     * then, already showing the recipe's real bookmark state.
     */
    override fun onRecipeDetailLoaded(recipe: EmbeddedRecipeDetailInBottomSheetContract.EmbeddedRecipe) {
        renderRecipeBookmark(recipe.isBookmarked)
        binding.recipeToggleClip.visibility = View.VISIBLE
    }

    override fun renderErrorToast(@StringRes errorMessageRestId: Int) {
        ToastUtils.show(requireContext(), errorMessageRestId)
    }

    override fun renderSuccessToastAndClose(@StringRes successMessageRestId: Int) {
        ToastUtils.show(requireContext(), successMessageRestId)
        dismissAllowingStateLoss()
    }

    /**
     * Logs the cause, shows the message, and then closes the pager.
     */
    override fun closeWithToast(error: Throwable, @StringRes errorMessageRestId: Int) {
        Timber.w(error)
        ToastUtils.show(requireContext(), errorMessageRestId)
        dismissAllowingStateLoss()
    }

    /**
     * Only logs the clip. The icon was already switched optimistically in the toggle listener.
     */
    override fun renderAddMyfolder(recipeId: RecipeId) {
        send(ClipLog.addClip(recipeId.value, tsukurepoDetail.id.tsukurepoVersion, tsukurepoDetail.id.value, "TsukurepoDetail", null, null))
    }

    /**
     * Rolls back the optimistic update by showing the outlined icon and clearing
     * `recipeIsBookmarked`.
     */
    override fun renderAddMyfolderError(error: Throwable) {
        Timber.w("render add bookmark error: $error")
        ToastUtils.show(requireContext(), R.string.add_bookmark_failed)
        renderRecipeBookmark(isBookmarked = false)
    }

    override fun renderRemoveMyfolder(recipeId: RecipeId) {
        send(ClipLog.removeClip(recipeId.value, tsukurepoDetail.id.tsukurepoVersion, tsukurepoDetail.id.value, "TsukurepoDetail"))
    }

    /**
     * Rolls back the optimistic removal by restoring the filled icon, without a toast.
     */
    override fun renderRemoveMyfolderError(error: Throwable) {
        Timber.w("render remove myfolder error: $error")
        renderRecipeBookmark(isBookmarked = true)
    }

    override fun onViewPagerSwipeDisableRequested(disable: Boolean) {
        // Forwarded only when `parentFragmentAsTsukurepoDetailPagerContainer` is non-null;
        // otherwise the request is dropped.
        parentFragmentAsTsukurepoDetailPagerContainer?.onViewPagerSwipeDisableRequested(disable)
    }

    /**
     * Does nothing unless the parent is a `TsukurepoDetailsPagerFragment`.
     */
    private fun dismissAllowingStateLoss() {
        (parentFragment as? TsukurepoDetailsPagerFragment)?.dismissAllowingStateLoss()
    }

    private fun renderCommonUI(tsukurepoDetail: TsukurepoDetailsContract.TsukurepoDetail) {
        renderHeaderComponents(tsukurepoDetail)
        renderTsukurepoData(tsukurepoDetail)
    }

    private fun renderBackgroundBlur(drawable: Drawable) {
        // Shrinks the image to one twelfth of its size in RGB_565 before blurring, so a 1200x900
        // image becomes 100x75. The blur then works on far fewer pixels, and the image view scales
        // the result back up.
        val bitmap = drawable.toBitmap(
            width = drawable.intrinsicWidth / 12,
            height = drawable.intrinsicHeight / 12,
            config = Bitmap.Config.RGB_565
        )

        // Runs the blur asynchronously into the background image view. The radius of 3 applies to
        // the already shrunken bitmap.
        Blurry.with(context)
            .radius(3)
            .async()
            .from(bitmap)
            .into(binding.tsukurepoBlurImageView)
    }

    private fun renderTsukurepoData(tsukurepoDetail: TsukurepoDetailsContract.TsukurepoDetail) {
        binding.tsukurepoUserIcon.load(tsukurepoDetail.tsukurepoUserIcon) {
            placeholder(R.drawable.blank_user_icon)
        }
        // Only the user name is bold; the string resource suffix that follows stays in normal
        // weight.
        val tsukurepoUserName = SpannableStringBuilder().apply {
            bold {
                append(tsukurepoDetail.tsukurepoUserName)
            }
            append(getString(R.string.tsukurepo_user_name_suffix))
        }
        binding.tsukurepoUserName.text = tsukurepoUserName
        // Both the icon and the name open the user's kitchen through the presenter after logging
        // the tap.
        listOf(binding.tsukurepoUserIcon, binding.tsukurepoUserName).forEach { view ->
            view.setOnClickListener {
                // The referrer comes from the navigation arguments (`this.tsukurepoDetail`), while
                // the user id comes from the loaded detail parameter that shadows it.
                send(TsukurepoDetailsLog.tapUser(
                    tsukurepoId = tsukurepoId.value,
                    tsukurepoVersion = tsukurepoId.tsukurepoVersion,
                    referrer = this.tsukurepoDetail.openedFrom.referrer
                ))
                presenter.onKitchenPageRequested(tsukurepoDetail.tsukurepoUserId)
            }
        }

        binding.tsukurepoMessage.text = tsukurepoDetail.message
    }

    private fun renderHeaderComponents(tsukurepoDetail: TsukurepoDetailsContract.TsukurepoDetail) {
        // With exactly one media item, the overflow button gets 16dp side margins. Otherwise it
        // keeps the margins from the layout.
        if (tsukurepoDetail.storyMediaList.size == 1) {
            val margin = DisplayUtils.convertDpToPx(
                requireContext(),
                16
            )
            with(binding.overflowButton.layoutParams as ViewGroup.MarginLayoutParams) {
                setMargins(
                    margin, 0, margin, 0
                )
            }
        }
        when {
            // Checked first. If the current user both sent the tsukurepo and authored the recipe,
            // only delete is offered.
            isOwnSentTsukurepo -> {
                // The block runs each time the overflow popup is created, so the visibility and
                // listeners are set on every fresh popup.
                showPopUpWindow { popupWindow ->
                    popupWindow.binding.reportTsukurepo.isVisible = false
                    popupWindow.binding.hideTsukurepo.isVisible = false
                    popupWindow.binding.deleteTsukurepo.isVisible = true
                    popupWindow.binding.deleteTsukurepo.setOnClickListener {
                        send(TsukurepoDetailsLog.tapActionDelete(tsukurepoId.value))
                        presenter.onDeleteTsukurepoRequested(
                            tsukurepoDetail = tsukurepoDetail
                        )
                    }
                }
            }
            // The recipe author may report or hide a tsukurepo they received, but not delete it.
            isOwnReceivedTsukurepo -> {
                showPopUpWindow { popupWindow ->
                    popupWindow.binding.reportTsukurepo.isVisible = true
                    popupWindow.binding.reportTsukurepo.setOnClickListener {
                        send(TsukurepoDetailsLog.tapActionReport(tsukurepoId.value))
                        presenter.onReportTsukurepoRequested(
                            tsukurepo = tsukurepoDetail
                        )
                    }
                    popupWindow.binding.deleteTsukurepo.isVisible = false
                    popupWindow.binding.hideTsukurepo.isVisible = true
                    popupWindow.binding.hideTsukurepo.setOnClickListener {
                        send(TsukurepoDetailsLog.tapActionReject(tsukurepoId.value))
                        presenter.onRejectTsukurepoRequested(
                            tsukurepoDetail = tsukurepoDetail
                        )
                    }
                }
            }
            else -> {
                // Anyone else may only report.
                showPopUpWindow { popupWindow ->
                    popupWindow.binding.reportTsukurepo.isVisible = true
                    popupWindow.binding.reportTsukurepo.setOnClickListener {
                        send(TsukurepoDetailsLog.tapActionReport(tsukurepoId.value))
                        presenter.onReportTsukurepoRequested(
                            tsukurepo = tsukurepoDetail
                        )
                    }
                    popupWindow.binding.deleteTsukurepo.isVisible = false
                    popupWindow.binding.hideTsukurepo.isVisible = false
                }
            }
        }
    }

    private fun renderHashTags(tsukurepoDetail: TsukurepoDetailsContract.TsukurepoDetail) {
        // Posted so that the text view has a layout from which its first line can be read.
        binding.hashTagContainer.post {
            // Concatenates each tag's clickable span followed by a space, so tags A and B become
            // "A B " with the spans kept.
            val fullString =
                spannedHashTags(tsukurepoDetail).fold("") { acc: CharSequence, spannedString: SpannedString -> TextUtils.concat(acc, spannedString, " ") }
            binding.hashTagContainer.text = fullString
            binding.hashTagContainer.movementMethod = LinkMovementMethod.getInstance()
            // The text that actually fits on the first line. If it equals the full string, all
            // tags fit and no read-more is shown.
            val shownFullString = binding.hashTagContainer.text.subSequence(
                binding.hashTagContainer.layout.getLineStart(0),
                binding.hashTagContainer.layout.getLineEnd(0)
            )
            // Truncate to the first line and offer a "read more" when the tags do not fit
            if (fullString.toString() != shownFullString.toString()) {
                // Drops as many characters from the end of the first line as the read-more label
                // has. For example, a 30-character line with a 5-character label keeps 25.
                // `coerceAtLeast(0)` covers a label longer than the line.
                val halfString = shownFullString.subSequence(
                    0,
                    (shownFullString.length - binding.readMoreHashTags.text.length).coerceAtLeast(0)
                )
                // Lifts the line limit so that the full tag text can wrap over several lines once
                // the user taps read-more.
                binding.hashTagContainer.maxLines = Integer.MAX_VALUE
                binding.hashTagContainer.text = halfString
                // Set again after the text changes, so the clickable spans in the truncated text
                // still respond to taps.
                binding.hashTagContainer.movementMethod = LinkMovementMethod.getInstance()
                binding.readMoreHashTags.visibility = View.VISIBLE
                binding.readMoreHashTags.setOnClickListener {
                    send(TsukurepoDetailsLog.tapExpandCommentLabel(
                        tsukurepoId = tsukurepoId.value,
                        tsukurepoVersion = tsukurepoId.tsukurepoVersion,
                        referrer = this.tsukurepoDetail.openedFrom.referrer
                    ))
                    // Restores the full string and hides the label, so the expansion happens only
                    // once.
                    binding.hashTagContainer.text = fullString
                    binding.readMoreHashTags.visibility = View.GONE
                }
            }

        }
    }

    private fun renderRecipeDetailData(tsukurepoDetail: TsukurepoDetailsContract.TsukurepoDetail) {
        binding.recipeDetailTitle.text = tsukurepoDetail.recipeName

        // Reuses a child already in the container, for example after a view recreation, so a
        // second recipe fragment is not added.
        var childFragment = childFragmentManager.findFragmentById(R.id.recipeDetailFragmentContainer)
        if (childFragment == null) {
            childFragment =
                appSubFragmentFactory.createRecipeDetailFragmentForTsukurepoDetail(tsukurepoDetail.recipeId, tsukurepoId)
            childFragmentManager.commit {
                setTransition(FragmentTransaction.TRANSIT_NONE)
                add(R.id.recipeDetailFragmentContainer, childFragment)
            }
        }

        // Updates the icon before the presenter call finishes. The `renderAddMyfolderError` and
        // `renderRemoveMyfolderError` callbacks roll it back on failure.
        binding.recipeToggleClip.setOnClickListener {
            if (recipeIsBookmarked) {
                renderRecipeBookmark(isBookmarked = false)
                presenter.onRemoveClipRequested(tsukurepoDetail.recipeId)
            } else {
                renderRecipeBookmark(isBookmarked = true)
                presenter.onAddClipRequested(tsukurepoDetail.recipeId)
            }
        }
        setupBottomSheet(childFragment)
    }

    /**
     * Used for deleted recipes, and always for the `RecipeDetail` and `FeedbackList` sources. It
     * hides the bottom sheet and gives the card its full computed height.
     */
    private fun renderStaticRecipeInfoViews(tsukurepoDetails: TsukurepoDetailsContract.TsukurepoDetail) {
        binding.staticRecipeInfoViews.visibility = View.VISIBLE
        binding.recipeDetailBottomSheet.visibility = View.GONE
        binding.recipeDetailGuideViews.visibility = View.GONE
        binding.tsukurepoCardView.updateHeight(tsukurepoCardViewHeightPx)

        binding.recipeTitle.text = tsukurepoDetails.recipeName
        // A deleted recipe shows a blank author, and a missing author name becomes an empty
        // string.
        binding.recipeAuthorName.text = if (!tsukurepoDetails.isDeletedRecipe) {
            tsukurepoDetails.recipeAuthorName.orEmpty()
        } else {
            ""
        }
        if (tsukurepoDetails.isDeletedRecipe) {
            binding.recipeImage.setImageResource(R.drawable.deleted_recipe)
        } else {
            binding.recipeImage.load(tsukurepoDetails.recipeImage)
        }
        // The image and the title both open the recipe page and send the same tap log.
        binding.recipeImage.setOnClickListener {
            presenter.onRecipeDetailPageRequested(tsukurepoDetails.recipeId)
            send(TsukurepoDetailsLog.tapRecipe(
                tsukurepoId = tsukurepoId.value,
                tsukurepoVersion = tsukurepoId.tsukurepoVersion,
                recipeId = tsukurepoDetails.recipeId.value,
                referrer = this.tsukurepoDetail.openedFrom.referrer
            ))
        }
        binding.recipeTitle.setOnClickListener {
            presenter.onRecipeDetailPageRequested(tsukurepoDetails.recipeId)
            send(TsukurepoDetailsLog.tapRecipe(
                tsukurepoId = tsukurepoId.value,
                tsukurepoVersion = tsukurepoId.tsukurepoVersion,
                recipeId = tsukurepoDetails.recipeId.value,
                referrer = this.tsukurepoDetail.openedFrom.referrer
            ))
        }
    }

    /**
     * Single place that keeps the `recipeIsBookmarked` field and the icon in sync. A filled orange
     * icon means bookmarked; an outlined light gray icon means not bookmarked.
     */
    private fun renderRecipeBookmark(isBookmarked: Boolean) {
        recipeIsBookmarked = isBookmarked
        if (isBookmarked) {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.torvera_symbols_32dp_bookmark_filled)
                ?.apply {
                    setTint(ContextCompat.getColor(requireContext(), R.color.orange))
                }
            binding.recipeToggleClip.setImageDrawable(drawable)
        } else {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.torvera_symbols_32dp_bookmark_outlined)
                ?.apply {
                    setTint(ContextCompat.getColor(requireContext(), R.color.light_gray))
                }
            binding.recipeToggleClip.setImageDrawable(drawable)
        }
    }

    /**
     * Builds one clickable span per tag. A tap logs the hashtag and asks the presenter for search
     * results for that tag.
     */
    private fun spannedHashTags(tsukurepoDetails: TsukurepoDetailsContract.TsukurepoDetail) = tsukurepoDetails.hashTags.map { hashTag ->
        buildSpannedString {
            inSpans(object : ClickableSpan() {
                override fun onClick(view: View) {
                    send(TsukurepoDetailsLog.tapHashtag(
                        tsukurepoId = tsukurepoId.value,
                        tsukurepoVersion = tsukurepoId.tsukurepoVersion,
                        hashtagId = hashTag.id.value,
                        referrer = tsukurepoDetail.openedFrom.referrer
                    ))
                    presenter.onRecipeSearchResultsByHashtagRequested(hashTag)
                }

                // Draws each tag bold and black, at the `hash_tag_link` size, without the default
                // link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    ds.textSize = requireContext().resources.getDimensionPixelSize(R.dimen.hash_tag_link).toFloat()
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(requireContext(), R.color.black)
                }
            }) {
                append(hashTag.name.hashtag)
            }
        }
    }

    /**
     * Sizes the card and the sheet from measured heights, so it must run after layout;
     * `onViewCreated` posts the render for this reason.
     */
    private fun setupBottomSheet(childFragment: androidx.fragment.app.Fragment) {
        binding.recipeDetailBottomSheet.visibility = View.VISIBLE
        binding.recipeDetailGuideViews.visibility = View.VISIBLE

        val currentTsukurepoContainerHeight = binding.tsukurepoCardView.height
        // How much the card is about to grow or shrink, because resizing it does not change the
        // measured container height until the next layout pass.
        val detailHeightDiff = tsukurepoCardViewHeightPx - currentTsukurepoContainerHeight

        binding.tsukurepoCardView.updateHeight(tsukurepoCardViewHeightPx)

        // The fragment container gets the full root height, so the expanded sheet can show the
        // recipe over the whole screen.
        binding.recipeDetailFragmentContainer.updateHeight(binding.root.height)

        // The peek fills the space under the tsukurepo container, corrected for the card change
        // that has not been laid out yet. For example, root 2000, container 1400, card 1200
        // resized to 1100 gives a diff of -100 and a peek of 700.
        val detailPeekHeight = binding.root.height - binding.tsukurepoViewContainer.height - detailHeightDiff
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.recipeDetailBottomSheet).apply {
            peekHeight = detailPeekHeight
        }
        val layoutParams = (binding.recipeDetailBottomSheet.layoutParams as CoordinatorLayout.LayoutParams)
        val behaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The margin stays full up to an offset of 0.75, then shrinks linearly to zero at
                // 1. With a 36px margin, an offset of 0.9 gives (0.1 × 4 × 36) = 14.4, which
                // rounds to 14.
                var margin = resources.getDimensionPixelOffset(R.dimen.dimen_12dp)
                // Shrink the side margins over the last quarter of the slide
                if (abs(slideOffset) >= 0.75) {
                    val difference = abs(slideOffset)
                    margin = ((1 - difference) * 4 * margin).roundToInt()
                }
                layoutParams.apply {
                    rightMargin = margin
                    leftMargin = margin
                }
                binding.recipeDetailBottomSheet.layoutParams = layoutParams
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // While the sheet is dragging or settling, pager swiping is disabled so the drag
                // does not turn pages. Settled states re-enable it.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.collapseButton.visibility = View.VISIBLE
                        // `onMarkExpanded` is sent only when the flag is still false, so restoring
                        // an already expanded sheet does not repeat it.
                        if (!viewModel.isRecipeDetailExpanded) {
                            childFragment.getAsEmbeddedInBottomSheetEmbeddedContents()?.onMarkExpanded()
                        }
                        onViewPagerSwipeDisableRequested(false)
                        viewModel.isRecipeDetailExpanded = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.collapseButton.visibility = View.GONE
                        childFragment.getAsEmbeddedInBottomSheetEmbeddedContents()?.onMarkShrunk()
                        onViewPagerSwipeDisableRequested(false)
                        viewModel.isRecipeDetailExpanded = false
                    }
                    else -> {
                        binding.collapseButton.visibility = View.GONE
                        onViewPagerSwipeDisableRequested(true)
                    }
                }
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(behaviorCallback)
        // Restores an expanded sheet after a view recreation. The callbacks are invoked by hand so
        // that the margins, the collapse button and the swipe state match the restored state.
        if (viewModel.isRecipeDetailExpanded) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            behaviorCallback.onSlide(binding.recipeDetailBottomSheet, 1f)
            behaviorCallback.onStateChanged(binding.recipeDetailBottomSheet, BottomSheetBehavior.STATE_EXPANDED)
        }
        // The "check recipe" text and the arrow both expand the sheet; the collapse button returns
        // it to the peek height.
        binding.checkRecipeText.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.arrowUp.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.collapseButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Target card height: the smaller of 1.6 times the card width and the root height minus the
     * minimum height reserved for the recipe detail. For example, width 1000 with root 2000 and
     * reserve 500 gives min(1600, 1500) = 1500. Both inputs are zero before layout.
     */
    private val tsukurepoCardViewHeightPx: Int
        get() {
            val tsukurepoCardViewOptimalMaxHeight = (binding.tsukurepoCardView.width * 1.6).toInt()
            val tsukurepoCardViewHeight = binding.root.height - resources.getDimensionPixelOffset(R.dimen.tsukurepo_detail_bottom_recipe_detail_minimum_height)
            return if (tsukurepoCardViewHeight > tsukurepoCardViewOptimalMaxHeight) {
                tsukurepoCardViewOptimalMaxHeight
            } else {
                tsukurepoCardViewHeight
            }
        }

    private fun View.updateHeight(height: Int) {
        updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = height
        }
    }

    /**
     * The navigation entity with the id and `openedFrom`, parsed from the arguments on every
     * access. It throws if the arguments lack it. It is distinct from `viewModel.tsukurepoDetail`,
     * which holds the loaded data.
     */
    private val tsukurepoDetail: TsukurepoDetail
        get() = arguments?.let { BundleCompat.getParcelable(it, "TSUKUREPO_DETAIL", TsukurepoDetail::class.java) }
            ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Shows the overflow button. Each tap logs the tap, builds a new popup, lets the caller
     * configure it, and drops it down from the button with no offset.
     */
    private fun showPopUpWindow(function: (TsukurepoDetailsPopupWindow) -> Unit) {
        binding.overflowButton.visibility = View.VISIBLE
        binding.overflowButton.setOnClickListener {
            send(TsukurepoDetailsLog.tapTsukurepoDetailsActionButton(tsukurepoId.value))
            val popup = TsukurepoDetailsPopupWindow(requireContext()).apply {
                function(this)
            }
            val position = IntArray(2)
            it.getLocationOnScreen(position)
            popup.showAsDropDown(it, 0, 0)
        }
    }

    private val tsukurepoId
        get() = tsukurepoDetail.id
    /**
     * True when the cached user's id equals the recipe author id of the loaded detail. It reads
     * the view model, so `renderTsukurepo` must have stored the detail first.
     */
    private val isOwnReceivedTsukurepo
        get() = torveraAccount.cachedUser?.id == viewModel.tsukurepoDetail?.recipeAuthorId

    /**
     * Same comparison against the user who posted the tsukurepo. It decides whether the popup
     * offers delete.
     */
    private val isOwnSentTsukurepo
        get() = torveraAccount.cachedUser?.id == viewModel.tsukurepoDetail?.tsukurepoUserId

    /**
     * Always sends the id, version and referrer. Hashtag sources add their hashtag id, keyword
     * hashtag sources also add the keyword, and every other source adds nothing.
     */
    override fun getPvLogExtraParams(): JsonObject = JsonObject().apply {
        addProperty("tsukurepo_id", tsukurepoId.value)
        addProperty("tsukurepo_version", tsukurepoId.tsukurepoVersion)
        addProperty("referrer", tsukurepoDetail.openedFrom.referrer)

        when (val openedFrom = tsukurepoDetail.openedFrom) {
            is OpenedFrom.HashtagTsukurepos -> {
                addProperty("referrer_hashtag_id", openedFrom.hashtagId.value)
            }
            is OpenedFrom.KeywordHashtagTsukurepos -> {
                addProperty("referrer_hashtag_id", openedFrom.hashtagId.value)
                addProperty("referrer_keyword", openedFrom.keyword)
            }
            else -> {}
        }
    }
}

/*
 * Shows one scrolling page made of an album section, a tier2 recipe section and a clip section,
 * built from eight adapters chained in a ConcatAdapter. Taps inside the adapters and
 * swipe-to-refresh call the injected presenter. The presenter answers through the View methods
 * here, and updateContents stores loaded data in the view model, whose three LiveData streams are
 * observed to re-render each section. Adding a photo to an album is tracked in two steps: the
 * selected media metadata, then the cropped photo built from it, which is kept so that a failed
 * upload can be retried from a dialog.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.request.target.ImageViewTarget
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.createThumbnailUrl
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper
import com.torvera.android.activities.kiroku.R
import com.torvera.android.activities.kiroku.databinding.ActionBarKirokuBinding
import com.torvera.android.activities.kiroku.databinding.FragmentKirokuTopBinding
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.GlobalNavigationLog
import com.torvera.android.activities.puree.daifuku.logs.category.KirokuLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.recyclerview.RecipeListDividerItemDecoration
import com.torvera.android.activities.ui.tools.expandScrollArea
import com.torvera.android.activities.ui.tools.ToastUtils
import com.torvera.android.activities.ui.tools.withNotificationBadge
import javax.inject.Inject

class KirokuTopFragment : Hilt_KirokuTopFragment(R.layout.fragment_kiroku_top), TabContentsContainerContract.InitialTabContents, KirokuTopContract.View {

    @Inject
    lateinit var runtimePermissionDialogHelper: RuntimePermissionDialogHelper

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var presenter: KirokuTopContract.Presenter

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<KirokuTopViewModel>

    /**
     * Created lazily through the injected factory, so it must not be read before injection; its
     * first read is in onViewCreated. Because it outlives the view, its data and notification
     * count survive view recreation.
     */
    private val viewModel: KirokuTopViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * The binding is only valid while the fragment's view exists, between onViewCreated and
     * onDestroyView.
     */
    private val binding: FragmentKirokuTopBinding by viewBinding()

    /**
     * Set when media is selected and cleared on success, on a selection error, or when a new
     * selection arrives; renderCroppedAlbumPhoto needs it to build the upload.
     */
    private var selectingAlbumMediaMetaData: KirokuTopContract.SelectingAlbumMediaMetaData? = null

    /**
     * The photo whose upload result is pending; renderAddedAlbumPictureError reads it to offer a
     * retry.
     */
    private var addingAlbumPhoto: KirokuTopContract.AddingAlbumPhoto? = null

    /**
     * These are assigned in onViewCreated, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var albumSectionAdapter: AlbumSectionAdapter
    private lateinit var emptyTier2RecipeSectionAdapter: Tier2RecipeBannerAdapter
    private lateinit var tier2RecipeSectionAdapter: Tier2RecipeSectionAdapter
    private lateinit var clipHeaderAdapter: ClipHeaderAdapter
    private lateinit var clipSectionAdapter: ClipSectionAdapter
    private lateinit var clipLoadingAdapter: ClipLoadingAdapter
    private lateinit var clipFooterAdapter: ClipFooterAdapter
    private lateinit var emptyClipSectionAdapter: EmptyClipSectionAdapter

    /**
     * Rebuilds the custom action bar whenever the menu is created, which the
     * setHasOptionsMenu(true) call in onViewCreated enables.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupActionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called, and the custom action bar is only set
        // up when the notification count updates.
        setHasOptionsMenu(true)

        binding.recyclerView.expandScrollArea(binding.root)

        // The reload callback sends the same request as swipe-to-refresh and reloads all sections,
        // not just the albums.
        albumSectionAdapter = AlbumSectionAdapter(
            tofuImageFactory = tofuImageFactory,
            reloadListener = {
                presenter.onContentDataRequested()
            },
            onCreateAlbumListener = {
                presenter.onAlbumIntroductionDialogRequested()
            },
            onTapAlbumItemListener = {
                presenter.onNavigateAlbumPageRequested(it)
            },
            onSeeMoreListener = {
                presenter.onNavigateAlbumListPageRequested()
            }
        )

        emptyTier2RecipeSectionAdapter = Tier2RecipeBannerAdapter()

        tier2RecipeSectionAdapter = Tier2RecipeSectionAdapter(
            onTapRecipeThumbnail = presenter::onNavigateRecipeDetailPageRequested,
            onTapSeeMoreTier2Recipe = presenter::onRepertoireListPageRequested
        )

        clipHeaderAdapter = ClipHeaderAdapter(
            onTapCheckMoreClipRecipes = presenter::onNavigateMyFolderPageRequested
        )
        clipSectionAdapter = ClipSectionAdapter(
            onAddTier2Recipe = presenter::onAddTier2RecipeRequested,
            onDeleteTier2Recipe = presenter::onDeleteTier2RecipeRequested,
            onClickItemView = presenter::onNavigateRecipeDetailPageRequested
        )
        clipLoadingAdapter = ClipLoadingAdapter()
        clipFooterAdapter = ClipFooterAdapter(
            onTapSeeMoreClipRecipes = presenter::onNavigateMyFolderPageRequested
        )
        emptyClipSectionAdapter = EmptyClipSectionAdapter()
        // The argument order is the on-screen order: albums, clip header, tier2 banner, tier2
        // recipes, empty-clip notice, clip loading, clips, clip footer.
        concatAdapter = ConcatAdapter(
            albumSectionAdapter,
            clipHeaderAdapter,
            emptyTier2RecipeSectionAdapter,
            tier2RecipeSectionAdapter,
            emptyClipSectionAdapter,
            clipLoadingAdapter,
            clipSectionAdapter,
            clipFooterAdapter
        )

        binding.recyclerView.adapter = concatAdapter
        // The predicate is evaluated for each child view. It is true for absolute positions 0 and
        // 1 whatever the holder type, and true for tier2 recipe, banner, footer and empty-clip
        // holders at any position.
        binding.recyclerView.addItemDecoration(
            RecipeListDividerItemDecoration(requireContext()) { parent, view ->
                val viewHolder = parent.getChildViewHolder(view)
                parent.getChildViewHolder(view).absoluteAdapterPosition < 2 ||
                    viewHolder is Tier2RecipeSectionAdapter.ViewHolder ||
                    viewHolder is Tier2RecipeBannerAdapter.ViewHolder ||
                    viewHolder is ClipFooterAdapter.ViewHolder ||
                    viewHolder is EmptyClipSectionAdapter.ViewHolder
            }
        )

        binding.swipeRefresh.setColorSchemeResources(R.color.orange)
        binding.swipeRefresh.setOnRefreshListener {
            presenter.onContentDataRequested()
        }

        // Observers are bound to the view lifecycle, so they stop at onDestroyView and never
        // render into a dead binding. Each emission re-renders only its own section.
        viewModel.albumContent.observe(viewLifecycleOwner) { content ->
            renderAlbumSection(content)
        }

        viewModel.tier2RecipeContent.observe(viewLifecycleOwner) { content ->
            renderTier2RecipeSection(content)
        }

        viewModel.clipContent.observe(viewLifecycleOwner) { content ->
            renderClipSection(content)
        }

        // After the view is recreated, the view model may still hold data, so the fetch is skipped
        // and the observers render the cached content instead.
        if (viewModel.hasContentData().not()) {
            presenter.onContentDataRequested()
        }

        // The badge count is requested on every view creation, even when content is cached.
        presenter.onUpdateInAppNotificationBadgeRequested()
    }

    /**
     * A successful add clears both pending-photo fields and reloads every section so that the new
     * picture appears.
     */
    override fun renderAddedAlbumPicture() {
        selectingAlbumMediaMetaData = null
        addingAlbumPhoto = null
        presenter.onContentDataRequested()
    }

    override fun renderAddedAlbumPictureError(throwable: Throwable) {
        // Returns without a dialog when no upload is pending, for example after an earlier dialog
        // was dismissed or a new selection cleared it. The local copy is what the listeners below
        // capture.
        val addingAlbumPhoto = addingAlbumPhoto ?: return
        var retrying = false

        DialogBuilder<ConfirmDialog>(requireContext(), ConfirmDialog())
            .setTitle(R.string.album_add_failed_title)
            .setPositiveButtonText(R.string.album_add_failed_retry)
            .setNegativeButtonText(R.string.cancel)
            .setCancelable(false)
            .setOnClickListener { dialogResultBundle ->
                if (ConfirmDialog.isResultYes(dialogResultBundle)) {
                    // Set before the dismiss listener runs, so that the listener does not clear
                    // the photo being retried.
                    retrying = true
                    // Stores the captured photo again so that a further error for this retry also
                    // shows the dialog.
                    this.addingAlbumPhoto = addingAlbumPhoto
                    presenter.onAddPhotoToAlbumRequested(addingAlbumPhoto)
                } else {
                    this.addingAlbumPhoto = null
                }
            }
            .setOnDismissListener {
                // A dismissal without a retry forgets the pending upload. A later error for it will
                // then show no dialog.
                if (!retrying) this.addingAlbumPhoto = null
            }
            .build().show(navigationController.fragmentManager, "confirm_retry")
    }

    /**
     * Setting IDLE replaces any ERROR state left by renderErrorView. Every render method stops the
     * refresh spinner, since the arrival of any section ends the refresh.
     */
    fun renderAlbumSection(albumContent: KirokuTopContract.Content.AlbumContent) {
        albumSectionAdapter.state = KirokuTopContract.State.IDLE
        albumSectionAdapter.albums = albumContent.albums

        binding.swipeRefresh.isRefreshing = false
    }

    fun renderTier2RecipeSection(tier2RecipeContent: KirokuTopContract.Content.Tier2RecipeContent) {
        tier2RecipeSectionAdapter.tier2Recipes = tier2RecipeContent.tier2Recipes

        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Example: an empty clip list shows the empty notice and hides the footer; three clips hide
     * the notice and show the footer. The view model alone decides whether the tier2 banner is
     * visible.
     */
    fun renderClipSection(clipContent: KirokuTopContract.Content.ClipContent) {
        clipLoadingAdapter.state = KirokuTopContract.State.IDLE
        emptyClipSectionAdapter.isEmpty = clipContent.clips.isEmpty()
        emptyTier2RecipeSectionAdapter.isVisible = viewModel.shouldShowTier2Banner()
        clipFooterAdapter.isVisible = clipContent.clips.isNotEmpty()
        clipSectionAdapter.submitList(clipContent.clips)

        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * A null uri, or no stored selection metadata, is treated as a cancelled crop: it logs the
     * cancel and uploads nothing.
     */
    override fun renderCroppedAlbumPhoto(uri: Uri?) {
        val albumMediaMetaData = selectingAlbumMediaMetaData

        if (uri == null || albumMediaMetaData == null) {
            send(KirokuLog.tapCancelTrimPhoto(null, null, PV_LOG_VIEW_NAME))
            return
        }

        send(KirokuLog.tapOkTrimPhoto(null, null, PV_LOG_VIEW_NAME))
        // The photo is stored before the request so that an error callback can offer a retry.
        val addingAlbumPhoto = KirokuTopContract.AddingAlbumPhoto(uri, albumMediaMetaData).also {
            this.addingAlbumPhoto = it
        }

        presenter.onAddPhotoToAlbumRequested(addingAlbumPhoto)
    }

    /**
     * The album and loading adapters switch to their error state, and the footer and empty notice
     * are hidden; the tier2 recipe list is left as it was.
     */
    override fun renderErrorView(throwable: Throwable) {
        albumSectionAdapter.state = KirokuTopContract.State.ERROR
        clipLoadingAdapter.state = KirokuTopContract.State.ERROR
        clipFooterAdapter.isVisible = false
        emptyClipSectionAdapter.isEmpty = false

        binding.swipeRefresh.isRefreshing = false
    }

    override fun renderSelectedAlbumMediaError() {
        selectingAlbumMediaMetaData = null
        addingAlbumPhoto = null

        ToastUtils.show(requireContext(), R.string.album_select_media_cancelled)
    }

    /**
     * A new selection discards any pending photo, so a late error for an earlier upload shows no
     * retry dialog.
     */
    override fun renderSelectedAlbumMediaMetaData(metadata: KirokuTopContract.SelectingAlbumMediaMetaData) {
        selectingAlbumMediaMetaData = metadata
        addingAlbumPhoto = null

        when (metadata) {
            is KirokuTopContract.SelectingAlbumMediaMetaData.JustTakenPhoto -> {
                send(KirokuLog.tapTakePhoto(null, null, PV_LOG_VIEW_NAME))
            }
            is KirokuTopContract.SelectingAlbumMediaMetaData.ExistingPhoto -> {
                send(KirokuLog.tapSelectPhoto(PV_LOG_VIEW_NAME))
            }
        }
    }

    /**
     * The count is kept in the view model so that it survives view recreation. The action bar is
     * then rebuilt so that the badge matches the count.
     */
    override fun updateInAppNotificationCount(count: Int) {
        viewModel.inAppNotificationCount = count

        setupActionBar()
    }

    /**
     * Returns null when there is no support action bar. Each call inflates a new custom view that
     * replaces the previous one.
     */
    private fun setupActionBar(): ActionBar? {
        return supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            title = null
            val actionBarBinding = ActionBarKirokuBinding.inflate(LayoutInflater.from(themedContext))

            // When there is no cached user, the model is null and Glide shows the error drawable.
            GlideApp.with(requireContext())
                .load(torveraAccount.cachedUser?.createThumbnailUrl(tofuImageFactory))
                .error(R.drawable.blank_user_icon_circle)
                .cropCircleWithBorder(requireContext(), R.dimen.action_bar_user_icon_border_size, R.color.extra_light_gray)
                .into(object : ImageViewTarget<Drawable>(actionBarBinding.userIcon) {
                    // Routes loaded images through setDrawable so that the badge is applied to
                    // them too. Glide's ImageViewTarget also passes placeholder and error
                    // drawables to setDrawable, so those get the badge as well.
                    override fun setResource(resource: Drawable?) {
                        setDrawable(resource)
                    }

                    // Adds a badge to the user icon while there are unread in-app notifications
                    override fun setDrawable(drawable: Drawable?) {
                        // Example: a count of 0 gives no badge, and a count of 2 adds it.
                        super.setDrawable(drawable?.withNotificationBadge(requireContext(), viewModel.inAppNotificationCount > 0))
                    }
                })
            actionBarBinding.userIcon.setOnClickListener {
                send(GlobalNavigationLog.tapIconKitchen(pvLogViewName))
                presenter.myKitchenPageRequested()
            }

            setCustomView(actionBarBinding.root, ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Only scrolls back to the top; the loaded content is kept.
     */
    override fun clearState() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun renderAlbumIntroductionDialogResult() {
        presenter.onNavigateSelectMediaForAlbumRequested()
    }

    /**
     * A rollback reloads every section so that the clip list matches the data the presenter
     * fetches again.
     */
    override fun rollbackClipState() {
        presenter.onContentDataRequested()
    }

    /**
     * On success it also reloads, rather than patching the list in place.
     */
    override fun onSuccessUpdateClipState() {
        presenter.onContentDataRequested()
    }

    /**
     * The explicit super<> call selects the default implementation from InitialTabContents.
     */
    override fun processUri(uri: Uri) {
        super<TabContentsContainerContract.InitialTabContents>.processUri(uri)
    }

    /**
     * The presenter's data goes through the view model, and the observers registered in
     * onViewCreated render it.
     */
    override fun updateContents(albumContent: KirokuTopContract.Content.AlbumContent, tier2RecipeContent: KirokuTopContract.Content.Tier2RecipeContent, clipContent: KirokuTopContract.Content.ClipContent) {
        viewModel.updateContents(albumContent, tier2RecipeContent, clipContent)
    }

    companion object {
        /**
         * The view name passed to every KirokuLog event sent from this page.
         */
        private const val PV_LOG_VIEW_NAME = "KirokuTop"

        fun newInstance(): Fragment = KirokuTopFragment()
    }
}

/*
 * Shows one album as a story-style media viewer, with date labels, an optional memo, an overflow
 * menu for deleting the current item and an optional linked-recipe section. The presenter is asked
 * for the album in onCreate and answers through renderAlbumDetail, which stores it in the view
 * model's album LiveData. A single observer set up in onViewCreated redraws the whole screen from
 * each value, including the trimmed album after a deletion. Deletion goes from the menu to the
 * presenter and back through renderDeletedAlbumPicture or renderDeletedAlbumPictureError, with a
 * loading overlay shown in between.
 */
package com.torvera.android.activities.album.viper.albumdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import coil.imageLoader
import coil.request.ImageRequest
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.album.R
import com.torvera.android.activities.album.databinding.FragmentAlbumDetailBinding
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.puree.daifuku.logs.category.AlbumLog
import com.torvera.android.activities.puree.daifuku.logs.category.SensitiveResourceAuditLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceAction
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceName
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.ui.components.widgets.StoryMediaView
import com.torvera.android.activities.ui.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.types.tofu.customSize
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class AlbumDetailFragment : Hilt_AlbumDetailFragment(), AlbumDetailContract.View {

    @Inject
    lateinit var presenter: AlbumDetailContract.Presenter

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<AlbumDetailViewModel>
    private val viewModel: AlbumDetailViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    /**
     * Read on every access, and throws if the fragment was built without arguments; the key must
     * match the one written by createInstance.
     */
    private val input: AlbumDetailFragmentInput
        get() = requireNotNull(
            arguments?.let {
                BundleCompat.getParcelable(it, "album_detail_input", AlbumDetailFragmentInput::class.java)
            }
        )

    private var _binding: FragmentAlbumDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window fails the
     * checkNotNull.
     */
    private val binding: FragmentAlbumDetailBinding
        get() = checkNotNull(_binding)

    override fun getPvLogViewName(): String = "KirokuDetails"

    override fun getPvLogExtraParams(): Map<String, Any> =
        mapOf(
            "kiroku_id" to input.albumId,
            "referrer" to input.openedFrom.referrer,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation rather than once per view, so recreating the view does
        // not reload; the view model keeps the album and the new observer redraws from it.
        presenter.onRequestAlbumDetail(input.albumId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAlbumDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The presenter is told before the binding is cleared, so nothing it holds should render
        // into a released view.
        presenter.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both tap callbacks only log; if no album has arrived yet they do nothing.
        binding.storyMediaView.tapControlListener = (object : StoryMediaView.TapControlListener {
            override fun onNextAreaTapped() {
                val album = viewModel.album.value ?: return
                AlbumLog.tapMoveToNextItem(
                    kirokuId = album.id,
                    itemCount = album.items.size,
                    openedFrom = input.openedFrom.screenName,
                ).send()
            }

            override fun onPreviousAreaTapped() {
                val album = viewModel.album.value ?: return
                AlbumLog.tapMoveToPreviousItem(
                    kirokuId = album.id,
                    itemCount = album.items.size,
                    openedFrom = input.openedFrom.screenName,
                ).send()
            }
        })

        // Runs for every album value, so all click listeners below are set again each time and
        // capture the latest album.
        viewModel.album.observe(viewLifecycleOwner) { album ->

            hideAlbumLoading()

            // Video items without an mp4 URL are dropped, so indexes in the viewer can differ from
            // indexes in album.items; the delete handler repeats this filter to match them up.
            val storyMediaList = album.items.mapNotNull { item ->
                when (item) {
                    is AlbumDetailContract.Album.Item.PhotoItem -> StoryMedia.Image(
                        url = item.tofuImageParams.buildUriString(
                            factory = tofuImageFactory,
                            size = TofuSize.Custom(size = "720x960c"),
                        ),
                        isPrivate = true,
                    )
                    is AlbumDetailContract.Album.Item.VideoItem -> {
                        item.mp4VideoUrl?.let { url ->
                            StoryMedia.Movie(
                                url = url,
                                isPrivate = true,
                            )
                        }
                    }
                }
            }

            // Restarts the viewer with the full list on every album update, including after an
            // item is deleted.
            binding.storyMediaView.start(storyMediaVideoSourceFactory, storyMediaList)

            SensitiveResourceAuditLog.action(
                action = SensitiveResourceAction.DISPLAY,
                screen = "AlbumDetail",
                resourceName = SensitiveResourceName.Kiroku,
                resourceId = album.id,
                resourceUserId = null,
                userInfo = null,
            ).send()

            binding.albumDateLabel.text = album.displayDateTime.dayOfMonth.toString()
            binding.albumYoubiLabel.text = album.displayDateTime.format(DateTimeFormatter.ofPattern("E"))
            binding.dateLabel.text = album.displayDateTime.format(DateTimeFormatter.ofPattern("yyyy/M/d"))

            album.memo.let {
                if (it != null) {
                    binding.memo.isVisible = true
                    // Removes all whitespace, not just line breaks: "a b\nc" becomes "abc".
                    val memoOneLine = it.replace(Regex("\\s+"), "")
                    binding.memo.text = memoOneLine

                    // Truncation can only be measured once the text has a layout; the memo becomes
                    // clickable only when its last line is ellipsized.
                    binding.memo.doOnLayout { _ ->
                        if (binding.memo.isTruncated()) {
                            binding.memo.setOnClickListener {
                                presenter.onNavigateAlbumMemo(album.displayDateTime, album.memo)
                                // Uses the state-loss variant so closing still happens if state
                                // was already saved.
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                } else {
                    binding.memo.isVisible = false
                }
            }

            binding.overflowButton.setOnClickListener {
                AlbumLog.tapActionButton(
                    kirokuId = input.albumId,
                    openedFrom = input.openedFrom.screenName,
                ).send()

                // Playback is paused while the menu is open and resumed by the dismiss listener
                // below.
                binding.storyMediaView.pause()

                val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.AlbumAction_DeleteItem)
                val popup = PopupMenu(contextThemeWrapper, binding.overflowButton)
                val inflater = popup.menuInflater

                inflater.inflate(R.menu.album_action, popup.menu)

                popup.setOnMenuItemClickListener { menuItem ->
                    return@setOnMenuItemClickListener when (menuItem.itemId) {
                        R.id.menu_delete_this_item -> {
                            // With no current position the click is treated as handled but nothing
                            // is deleted.
                            val currentItemPosition = binding.storyMediaView.currentPosition() ?: return@setOnMenuItemClickListener true
                            val albumId = album.id
                            // Same filter as the media list, so the viewer position picks the
                            // right item: with items [photo A, video B without URL, photo C],
                            // position 1 maps to C, not B.
                            val shownItems = album.items.filter { it !is AlbumDetailContract.Album.Item.VideoItem || it.mp4VideoUrl != null }
                            val albumItemId = shownItems[currentItemPosition].id
                            // The overlay stays up until renderDeletedAlbumPicture or
                            // renderDeletedAlbumPictureError hides it.
                            showAlbumLoading()
                            AlbumLog.deleteItem(
                                kirokuId = albumId,
                                openedFrom = input.openedFrom.screenName,
                                itemsCountBefore = album.items.size,
                            ).send()
                            presenter.onDeleteAlbumItemRequested(albumId, albumItemId)
                            true
                        }
                        else -> false
                    }
                }

                popup.setOnDismissListener {
                    binding.storyMediaView.resume()
                }

                popup.show()
            }

            // recipe linking logic
            if (album.recipeLinked) {
                binding.recipeContainer.isVisible = true
                // A linked recipe that is no longer available shows the removed label and a blank
                // image, and hides the title, author and report entry.
                if (album.recipe == null) {
                    binding.removedRecipeLabel.isVisible = true
                    binding.recipeTitle.isVisible = false
                    binding.recipeAuthorName.isVisible = false
                    binding.recipeImage.setImageResource(com.torvera.android.activities.ui.R.drawable.blank_image)
                    binding.convertToTsukurepoContainer.isVisible = false
                } else {
                    binding.recipeTitle.text = album.recipe.name
                    binding.recipeAuthorName.text = "by ${album.recipe.authorName}"
                    val recipeImage = binding.recipeImage
                    // imageData is null when the recipe has no image parameters.
                    val imageData = album.recipe.tofuImageParams?.customSize("640x640")
                    val imageLoader = recipeImage.context.imageLoader
                    val request = ImageRequest.Builder(recipeImage.context)
                        .data(imageData)
                        .target(recipeImage)
                        .apply { defaultOptions() }
                        .build()
                    imageLoader.enqueue(request)

                    binding.recipeContainer.setOnClickListener {
                        AlbumLog.tapRecipe(
                            kirokuId = input.albumId,
                            recipeId = album.recipe.id.value,
                            openedFrom = input.openedFrom.screenName,
                        ).send()

                        presenter.onNavigateRecipeDetailRequested(album.recipe.id)
                        // Closes this screen after asking the presenter to navigate.
                        dismiss()
                    }

                    if (album.recipe.isPublished) {
                        binding.convertToTsukurepoContainer.isVisible = true
                        binding.convertToTsukurepoContainer.setOnClickListener {
                            AlbumLog.tapPostTsukurepo(
                                kirokuId = input.albumId,
                                recipeId = album.recipe.id.value,
                                screenName = "AlbumDetail",
                                openedFrom = input.openedFrom.screenName,
                            ).send()

                            // A non-null dialog means registration is required first, so it is
                            // shown instead; only when none is returned does the presenter
                            // navigate.
                            registrationDialogFactory.createDialog(requireContext(), torveraAccount, RegistrationDialogFactory.Reason.WRITE_FEEDBACK)?.apply {
                                show(childFragmentManager, RegistrationDialogFactory.TAG)
                            } ?: run {
                                presenter.onNavigateConvertToTsukurepoRequested(album)
                            }
                        }
                    } else {
                        binding.convertToTsukurepoContainer.isVisible = false
                    }
                }
            } else {
                binding.recipeContainer.isVisible = false
            }
        }
    }

    override fun renderAlbumDetail(album: AlbumDetailContract.Album) {
        // Setting the LiveData value triggers the observer in onViewCreated once a view exists.
        viewModel.album.value = album
    }

    override fun renderDeletedAlbumPicture(albumId: Long, deletedItemId: Long) {
        hideAlbumLoading()
        val oldAlbum = viewModel.album.value ?: return
        // Removes the item by id; if no item matches, the list is unchanged and the screen is
        // simply redrawn.
        val items = oldAlbum.items.filter { it.id != deletedItemId }
        // Deleting the last item closes the screen instead of rendering an empty viewer.
        if (items.isEmpty()) {
            dismiss()
        } else {
            val album = oldAlbum.copy(items = items)
            viewModel.album.value = album
        }
    }

    override fun renderDeletedAlbumPictureError(throwable: Throwable) {
        hideAlbumLoading()
        ToastUtils.show(requireContext(), R.string.album_detail_delete_album_item_failed)
    }

    override fun dismissWithErrorMessage(throwable: Throwable) {
        // The failure is logged and reported with a generic network message before the screen
        // closes.
        Timber.w(throwable)
        ToastUtils.show(requireContext(), R.string.network_error)
        dismissAllowingStateLoss()
    }

    /**
     * Routes every dismiss through the state-loss variant so callbacks that arrive after state
     * saving do not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    private fun TextView.isTruncated(): Boolean {
        // Only valid after layout, which the doOnLayout caller ensures.
        val visibleLines = layout.lineCount
        if (visibleLines < 1) return false
        // A positive ellipsis count on the last visible line means text was cut off.
        val lastTextLine = layout.getEllipsisCount(visibleLines - 1)
        return lastTextLine > 0
    }

    private fun showAlbumLoading() = with(binding) {
        loadingBackground.isVisible = true
        loadingView.isVisible = true
    }

    private fun hideAlbumLoading() = with(binding) {
        loadingBackground.isVisible = false
        loadingView.isVisible = false
    }

    companion object {
        /**
         * Stores the input under the key the input getter reads back.
         */
        fun createInstance(albumDetailFragmentInput: AlbumDetailFragmentInput) = AlbumDetailFragment().apply {
            arguments = bundleOf(
                "album_detail_input" to albumDetailFragmentInput,
            )
        }
    }
}

/*
 * Shows the user's albums in a grid and drives the flow for adding a photo to an album. The view
 * model's LiveData supplies the album list and a loading state. A RecyclerView chains the album
 * items with a loading footer, and the state decides whether the list, the empty view or the error
 * view is visible. Taps go to the presenter, which answers through the View callbacks in order:
 * introduction dialog result, chosen media, cropped photo, then a retry dialog if adding fails.
 * Two fields carry the chosen media and the pending photo between these callbacks.
 */
package com.torvera.android.activities.album.viper.albums

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.activities.album.R
import com.torvera.android.activities.album.databinding.FragmentAlbumsBinding
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.AlbumLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.components.tools.expandScrollArea
import com.torvera.android.activities.ui.navigation.navigationController
import javax.inject.Inject

class AlbumsFragment : Hilt_AlbumsFragment(), AlbumsContract.View {

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var presenter: AlbumsContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<AlbumsViewModel>

    private val viewModel by viewModels<AlbumsViewModel> { viewModelFactory }

    private var _binding: FragmentAlbumsBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var albumsAdapter: AlbumsAdapter

    /**
     * Set when media is chosen and cleared on a selection error; renderCroppedAlbumPhoto pairs it
     * with the crop result.
     */
    private var selectingAlbumMediaMetaData: AlbumsContract.SelectingAlbumMediaMetaData? = null

    /**
     * The photo currently being added. It is kept while a retry is still possible and cleared once
     * the flow ends, so renderAddedAlbumPictureError only offers a retry when it is set.
     */
    private var addingAlbumPhoto: AlbumsContract.AddingAlbumPhoto? = null

    /**
     * Public and lateinit, so it must not be read before onViewCreated assigns it.
     */
    lateinit var loadingAdapter: AlbumsLoadingAdapter

    companion object {

        fun newInstance(): Fragment = AlbumsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAlbumsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The presenter is told before the fragment finishes tearing down, tied to the fragment's
        // lifetime rather than its view's.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        supportActionBar?.setTitle(R.string.albums_title)
        binding.albums.expandScrollArea(binding.root)

        albumsAdapter = AlbumsAdapter(tofuImageFactory, presenter::onNavigateAlbumDetail)
        loadingAdapter = AlbumsLoadingAdapter(viewModel::retryLoadAlbums)
        // The footer comes after all album items, so when it is shown its position is
        // concatAdapter.itemCount - 1.
        val concatAdapter = ConcatAdapter(albumsAdapter, loadingAdapter)
        binding.albums.adapter = concatAdapter

        // True for the loading footer item at the end of the list
        val layout = AlbumsGridLayout { position ->
            position == concatAdapter.itemCount - 1 && loadingAdapter.itemCount == 1
        }
        // Three columns, with each position's span decided by the layout's lookup. For example,
        // with 10 albums and the footer showing, itemCount is 11 and only position 10 matches the
        // footer predicate.
        binding.albums.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = layout.spanSizeLookup
        }
        binding.albums.addItemDecoration(layout.offsetItemDecoration)

        // Throws IllegalStateException if the drawable resource cannot be loaded.
        val drawable = requireNotNull(
            ContextCompat.getDrawable(requireContext(), R.drawable.albums_grid_item_decoration)
        )
        // Vertical and horizontal dividers share one drawable, so lines are drawn between rows and
        // between columns.
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(drawable)
        }
        binding.albums.addItemDecoration(dividerItemDecoration)
        val dividerItemDecoration2 = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(drawable)
        }
        binding.albums.addItemDecoration(dividerItemDecoration2)


        binding.swipeRefresh.setColorSchemeResources(R.color.orange)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshAlbums()
        }

        binding.errorView.reloadableListener = viewModel::retryLoadAlbums

        binding.addAlbumPhotoButton.setOnClickListener {
            send(AlbumLog.tapAddAlbumPhotoButton())
            presenter.onAlbumIntroductionDialogRequested()
        }
        binding.albumsEmpty.setOnClickListener {
            send(AlbumLog.tapEmptyView())
            presenter.onAlbumIntroductionDialogRequested()
        }

        viewModel.albums.observe(viewLifecycleOwner) {
            albumsAdapter.submitList(it)
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // The pull-to-refresh spinner shows only for the initial load; later loading and
            // errors are shown by the footer through its state.
            binding.swipeRefresh.isRefreshing = it is AlbumsContract.LoadingState.LoadingInitial
            loadingAdapter.state = it

            // Only the final branch hides the error view and the empty view; ErrorInitial also
            // hides the section title and the add button.
            if (it is AlbumsContract.LoadingState.ErrorInitial) {
                binding.albumSectionTitle.isVisible = false
                binding.addAlbumPhotoButton.isVisible = false
                binding.swipeRefresh.isVisible = false
                binding.errorView.show("albums")
            } else if (it is AlbumsContract.LoadingState.Empty) {
                binding.albumSectionTitle.isVisible = true
                binding.addAlbumPhotoButton.isVisible = true
                binding.swipeRefresh.isVisible = false
                binding.albumsEmpty.isVisible = true
            } else {
                binding.albumSectionTitle.isVisible = true
                binding.addAlbumPhotoButton.isVisible = true
                binding.swipeRefresh.isVisible = true
                binding.errorView.hide()
                binding.albumsEmpty.isVisible = false
            }
        }
    }

    /**
     * Lets the presenter trigger a reload through the contract, using the same path as
     * pull-to-refresh.
     */
    override fun refreshAlbums() {
        viewModel.refreshAlbums()
    }

    override fun renderAlbumIntroductionDialogResult() {
        presenter.onNavigateSelectMediaForAlbumRequested()
    }

    /**
     * A new selection discards any pending photo from an earlier attempt.
     */
    override fun renderSelectedAlbumMediaMetaData(metadata: AlbumsContract.SelectingAlbumMediaMetaData) {
        selectingAlbumMediaMetaData = metadata
        addingAlbumPhoto = null

        if (metadata is AlbumsContract.SelectingAlbumMediaMetaData.JustTakenPhoto) {
            send(AlbumLog.tapTakePhoto(null, null, "album"))
        } else if (metadata is AlbumsContract.SelectingAlbumMediaMetaData.ExistingPhoto) {
            send(AlbumLog.tapSelectPhoto("album"))
        }
    }

    override fun renderSelectedAlbumMediaError() {
        // Both are cleared so a later crop result cannot be paired with stale metadata.
        selectingAlbumMediaMetaData = null
        addingAlbumPhoto = null
        ToastUtils.show(requireContext(), R.string.album_select_media_cancelled)
    }

    override fun renderCroppedAlbumPhoto(croppedFileUri: Uri?) {
        val albumMetaData = selectingAlbumMediaMetaData
        // A null URI counts as a cancelled crop, as does missing metadata, for example after a
        // selection error.
        if (croppedFileUri != null && albumMetaData != null) {
            send(AlbumLog.tapOkTrimPhoto(null, null, "album"))
            val photo = AlbumsContract.AddingAlbumPhoto(croppedFileUri, albumMetaData)
            addingAlbumPhoto = photo
            presenter.onAddPhotoToAlbumRequested(photo)
        } else {
            send(AlbumLog.tapCancelTrimPhoto(null, null, "album"))
        }
    }

    override fun renderAddedAlbumPictureError(throwable: Throwable) {
        val addingAlbumPhotoValue = addingAlbumPhoto
        if (addingAlbumPhotoValue != null) {
            // Records whether the positive button was pressed, because the dismiss listener runs
            // afterwards in either case.
            var retrying = false
            // Not cancelable, so the user must choose retry or cancel.
            val confirmDialog = DialogBuilder(requireContext(), ConfirmDialog())
                .setTitle(R.string.album_add_failed_title)
                .setPositiveButtonText(R.string.album_add_failed_retry)
                .setNegativeButtonText(R.string.cancel)
                .setCancelable(false)
                .setOnClickListener { data ->
                    if (ConfirmDialog.isResultYes(data)) {
                        retrying = true
                        // Stores the captured photo again so the field still holds it if a later
                        // failure needs to offer another retry.
                        addingAlbumPhoto = addingAlbumPhotoValue
                        presenter.onAddPhotoToAlbumRequested(addingAlbumPhotoValue)
                    } else {
                        // Cancel ends the flow and forgets the photo.
                        addingAlbumPhoto = null
                    }
                }
                .setOnDismissListener {
                    // Closing the dialog without retrying ends the retry flow; a retry keeps the
                    // pending photo so a further failure can offer to retry again.
                    if (!retrying) {
                        addingAlbumPhoto = null
                    }
                }
                .build()
            // Shown as a dialog fragment under the tag "confirm_retry".
            navigationController.navigateDialogFragment(confirmDialog, "confirm_retry")
        }
    }

}

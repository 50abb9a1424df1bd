/*
 * Shows a paged grid of album cards, each with a date, a weekday, a thumbnail and indicator icons.
 * The paging list supplies items, and onBindViewHolder hands each item and its position to the
 * view holder's bind. Every holder shares the adapter's image factory and navigation callback.
 * Binding picks the thumbnail source from the album's first item type and sends an audit log
 * whenever a real thumbnail is loaded. A tap sends an analytics log first and then calls the
 * navigation callback.
 */
package com.torvera.android.activities.album.viper.albums

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.album.R
import com.torvera.android.activities.album.databinding.ItemAlbumsAlbumBinding
import com.torvera.android.activities.album.viper.albums.AlbumsContract.Album
import com.torvera.android.activities.album.viper.albums.AlbumsContract.Album.AlbumItem
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.AlbumLog
import com.torvera.android.activities.puree.daifuku.logs.category.SensitiveResourceAuditLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceAction
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceName
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.ui.types.tofu.PrivateImageUrl
import com.torvera.android.activities.ui.types.tofu.customSize
import java.time.format.DateTimeFormatter

class AlbumsAdapter(
    private val tofuImageFactory: TofuImage.Factory,
    private val onNavigateAlbumDetail: (Album) -> Unit,
) : PagedListAdapter<Album, AlbumsAdapter.AlbumViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by album id. Content is compared with equals, so the same id with
         * changed fields rebinds that row in place instead of removing and reinserting it.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Album>() {
            override fun areItemsTheSame(oldItem: Album, newItem: Album) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Album, newItem: Album) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        return AlbumViewHolder.newInstance(
            binding = ItemAlbumsAlbumBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            tofuImageFactory = tofuImageFactory,
            onNavigateAlbumDetail = onNavigateAlbumDetail,
        )
    }

    /**
     * getItem can return null for placeholders a paged list has not loaded yet; in that case
     * nothing is rebound.
     */
    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(album = it, position = position)
        }
    }

    class AlbumViewHolder(
        private val binding: ItemAlbumsAlbumBinding,
        private val tofuImageFactory: TofuImage.Factory,
        private val onNavigateAlbumDetail: (Album) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun newInstance(
                binding: ItemAlbumsAlbumBinding,
                tofuImageFactory: TofuImage.Factory,
                onNavigateAlbumDetail: (Album) -> Unit,
            ) = AlbumViewHolder(
                binding = binding,
                tofuImageFactory = tofuImageFactory,
                onNavigateAlbumDetail = onNavigateAlbumDetail,
            )
        }

        fun bind(
            album: Album,
            position: Int
        ) = with(binding) {
            // "M/d" gives unpadded month and day, and "E" gives the short weekday name in the
            // default locale. Both are taken from the local date of displayDatetime.
            albumDate.text = album.displayDatetime.toLocalDate().format(DateTimeFormatter.ofPattern("M/d"))
            albumWeekName.text = album.displayDatetime.toLocalDate().format(DateTimeFormatter.ofPattern("E"))
            // The icon shows for multi-item albums or a video thumbnail. For example, itemCount 1
            // with a photo hides it, while itemCount 3 with a photo shows it.
            videoIcon.isVisible = album.itemCount > 1 || album.thumbnailItem is AlbumItem.VideoItem
            // The listener is replaced on every bind, so it captures this bind's album and
            // position. The tap log is sent before navigation happens.
            albumImage.setOnClickListener {
                send(
                    log = AlbumLog.tapAlbumItem(
                        recipeId = null,
                        kirokuId = album.id,
                        itemPosition = position,
                        screenName = AlbumDetailFragmentInput.OpenedFrom.ALBUMS.screenName
                    )
                )
                onNavigateAlbumDetail(album)
            }
            when (val albumItem = album.thumbnailItem) {
                is AlbumItem.PhotoItem -> {
                    // The photo is requested through its image parameters with a fixed geometry
                    // string.
                    albumImage.load(
                        albumItem.tofuImageParams.customSize(
                            geometry = "720x960c",
                        )
                    ) {
                        defaultOptions()

                        // The placeholder shows while loading, and the blank drawable replaces it
                        // if the load fails.
                        placeholder(R.drawable.albums_placeholder)
                        error(R.drawable.blank_image)
                    }
                    // The display audit is sent on every bind of a photo thumbnail, so scrolling a
                    // row back into view logs it again.
                    send(
                        log = SensitiveResourceAuditLog.action(
                            action = SensitiveResourceAction.DISPLAY,
                            screen = "Albums",
                            resourceName = SensitiveResourceName.Kiroku,
                            resourceId = album.id,
                            resourceUserId = null,
                            userInfo = null
                        )
                    )
                    // A loadable image exists, so the processing indicator is hidden.
                    processingVideo.isGone = true
                }
                is AlbumItem.VideoItem -> {
                    // A video without a private thumbnail URL gets no image load and no audit log;
                    // only the processing indicator is shown.
                    if (albumItem.video.privateThumbnailUrl != null) {
                        // The URL is wrapped in PrivateImageUrl before it is passed to the image
                        // loader.
                        albumImage.load(PrivateImageUrl(albumItem.video.privateThumbnailUrl)) {
                            defaultOptions()

                            placeholder(R.drawable.albums_placeholder)
                            error(R.drawable.blank_image)
                        }
                        send(
                            log = SensitiveResourceAuditLog.action(
                                action = SensitiveResourceAction.DISPLAY,
                                screen = "Albums",
                                resourceName = SensitiveResourceName.Kiroku,
                                resourceId = album.id,
                                resourceUserId = null,
                                userInfo = null
                            )
                        )
                        processingVideo.isGone = true
                    } else {
                        processingVideo.isGone = false
                    }
                }
                // An album with no thumbnail item shows the blank drawable and sends no audit log.
                null -> {
                    albumImage.load(R.drawable.blank_image)
                    processingVideo.isGone = true
                }
            }
        }
    }
}

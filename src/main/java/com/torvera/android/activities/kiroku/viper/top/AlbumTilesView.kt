/*
 * Rebuilds the album tiles on each setUpView call. It clears the container and inflates one layout
 * chosen by the album count: a placeholder for zero, layouts holding one, two or three tiles, or a
 * "more" layout for four or more. A local helper fills one tile from the album at a given index
 * with its date and weekday text, video badge, thumbnail loaded through Glide, and a click
 * callback that carries the album and its index. Nothing is kept between calls, so callers must
 * call setUpView again whenever the list changes.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.torvera.android.activities.kiroku.databinding.ViewAlbumTileEmptyBinding
import com.torvera.android.activities.kiroku.databinding.ViewAlbumTileMoreBinding
import com.torvera.android.activities.kiroku.databinding.ViewAlbumTileOneBinding
import com.torvera.android.activities.kiroku.databinding.ViewAlbumTileThreeBinding
import com.torvera.android.activities.kiroku.databinding.ViewAlbumTileTwoBinding
import com.torvera.android.activities.kiroku.databinding.ViewAlbumTilesBinding
import com.torvera.android.activities.kiroku.viper.top.KirokuTopContract.Content.AlbumContent.Album
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.ui.glide.GlideApp
import org.threeten.bp.format.DateTimeFormatter

/**
 * The album section's tiles: an empty tile that starts a new album, or one tile for each of the
 * first albums, the last of them opening the whole list when there are more than three.
 */
class AlbumTilesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as its parent, so the tiles layout becomes part of this
     * ConstraintLayout.
     */
    private val binding = ViewAlbumTilesBinding.inflate(LayoutInflater.from(context), this)

    fun setUpView(
        tofuImageFactory: TofuImage.Factory,
        albumContents: List<Album>,
        onClickAddNewAlbumTile: () -> Unit,
        onClickAlbumTile: (Album, Int) -> Unit,
        onClickSeeMoreButton: () -> Unit,
    ) {
        val inflater = LayoutInflater.from(context)
        val container = binding.containerView
        // Clearing first stops repeated calls from stacking one layout on top of another.
        container.removeAllViews()
        binding.stubView.isVisible = false
        fun tile(index: Int, image: ImageView, date: TextView, week: TextView, video: ImageView, processing: TextView) {
            val album = albumContents[index]
            // A datetime with month 3 and day 5 gives "3/5". "E" gives the short weekday name in
            // the default locale.
            date.text = album.displayDatetime.format(DateTimeFormatter.ofPattern("M/d"))
            week.text = album.displayDatetime.format(DateTimeFormatter.ofPattern("E"))
            video.isVisible = album.hasVideo
            // A photo gets a URI for its "300x300c" variant from the factory, a video uses its
            // thumbnail URL as it is, and a missing thumbnail gives null.
            val imageUri = when (val item = album.thumbnailItem) {
                is Album.Item.PhotoItem -> tofuImageFactory.create(item.tofuImageParams, TofuSize.Custom("300x300c")).getUri().toString()
                is Album.Item.VideoItem -> item.thumbnailUrl
                null -> null
            }
            // Only a null URI shows the processing label over the tile.
            processing.isVisible = imageUri == null
            GlideApp.with(image).load(imageUri).into(image)
            // The index passed to the callback is the album's position in albumContents.
            image.setOnClickListener { onClickAlbumTile(album, index) }
        }
        // The else branch covers every count of four or more.
        when (albumContents.size) {
            // With no albums, the only clickable element is the placeholder, and a tap on it asks
            // for a new album.
            0 -> ViewAlbumTileEmptyBinding.inflate(inflater, container, true).albumPlaceHolder
                .setOnClickListener { onClickAddNewAlbumTile() }
            1 -> ViewAlbumTileOneBinding.inflate(inflater, container, true).run {
                tile(0, itemOne, itemOneDate, itemOneWeek, itemOneVideo, itemOneProcessing)
            }
            2 -> ViewAlbumTileTwoBinding.inflate(inflater, container, true).run {
                tile(0, itemOne, itemOneDate, itemOneWeek, itemOneVideo, itemOneProcessing)
                tile(1, itemTwo, itemTwoDate, itemTwoWeek, itemTwoVideo, itemTwoProcessing)
            }
            3 -> ViewAlbumTileThreeBinding.inflate(inflater, container, true).run {
                tile(0, itemOne, itemOneDate, itemOneWeek, itemOneVideo, itemOneProcessing)
                tile(1, itemTwo, itemTwoDate, itemTwoWeek, itemTwoVideo, itemTwoProcessing)
                tile(2, itemThree, itemThreeDate, itemThreeWeek, itemThreeVideo, itemThreeProcessing)
            }
            else -> ViewAlbumTileMoreBinding.inflate(inflater, container, true).run {
                // Only the first two albums get tiles here; the third slot becomes the see-more
                // button.
                tile(0, itemOne, itemOneDate, itemOneWeek, itemOneVideo, itemOneProcessing)
                tile(1, itemTwo, itemTwoDate, itemTwoWeek, itemTwoVideo, itemTwoProcessing)
                // The third slot shows no album, so its processing label stays hidden.
                itemThreeProcessing.isVisible = false
                // Counts every album beyond the two shown tiles: 7 albums give "+5".
                itemThreeMoreText.text = "+${albumContents.size - 2}"
                itemThree.setOnClickListener { onClickSeeMoreButton() }
            }
        }
    }
}

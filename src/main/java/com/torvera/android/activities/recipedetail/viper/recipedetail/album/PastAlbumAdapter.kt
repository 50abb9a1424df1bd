/*
 * Lists past albums in a RecyclerView. ListAdapter diffs each submitted list with the callback
 * below and binds each album through a PastAlbumViewHolder. Every holder shares the adapter's
 * image factory, and the click callback receives the album and the position it was bound at.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.recipedetail.databinding.ItemViewRecipeDetailPastAlbumBinding
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract.RecipeDetail.Album

internal class PastAlbumAdapter(
    private val albumClickListener: (album: Album, position: Int) -> Unit,
    private val tofuImageFactory: TofuImage.Factory
) : ListAdapter<Album, PastAlbumViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: PastAlbumViewHolder, position: Int) {
        val album = getItem(position)
        // The listener is handed over on every bind, so the holder never keeps a callback between
        // binds.
        holder.configure(album, position, albumClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastAlbumViewHolder {
        val binding =
            ItemViewRecipeDetailPastAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PastAlbumViewHolder(binding, tofuImageFactory)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Album>() {
            // Both checks compare with equals, so an album with any changed field counts as a
            // removal plus an insertion rather than an in-place update. Equal albums are left
            // untouched.
            override fun areItemsTheSame(oldItem: Album, newItem: Album) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Album, newItem: Album) = oldItem == newItem
        }
    }
}

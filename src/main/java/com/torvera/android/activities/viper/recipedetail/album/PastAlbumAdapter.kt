/*
 * Shows past albums in a RecyclerView. Each row's binding and click handling are handed to
 * PastAlbumViewHolder, and all rows share the click callback and image factory given to the
 * adapter. The diff callback uses equality both for item identity and for content. Because of
 * this, an album whose data changed is treated as one item removed and a new item inserted, not as
 * an item updated in place.
 */
package com.torvera.android.activities.viper.recipedetail.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torvera.android.activities.legacy.databinding.ItemViewRecipeDetailPastAlbumBinding
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract
import com.torvera.android.activities.viper.recipedetail.RecipeDetailContract.RecipeDetail.Album

class PastAlbumAdapter(
    private val albumClickListener: (album: RecipeDetailContract.RecipeDetail.Album, position: Int) -> Unit,
    private val tofuImageFactory: TofuImage.Factory
) : ListAdapter<Album, PastAlbumViewHolder>(
    DIFF_CALLBACK
) {
    override fun onBindViewHolder(holder: PastAlbumViewHolder, position: Int) {
        val album = getItem(position)
        // The position passed here is the adapter position at bind time, and the click callback
        // receives it together with the album.
        holder.configure(album, position, albumClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastAlbumViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemViewRecipeDetailPastAlbumBinding.inflate(inflater, parent, false)
        // Each holder gets the shared factory so it can build photo thumbnail URLs itself.
        return PastAlbumViewHolder(binding = binding, tofuImageFactory = tofuImageFactory)
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Album>() {
                override fun areItemsTheSame(oldItem: Album, newItem: Album): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Album, newItem: Album): Boolean {
                    return oldItem == newItem
                }
            }
    }
}

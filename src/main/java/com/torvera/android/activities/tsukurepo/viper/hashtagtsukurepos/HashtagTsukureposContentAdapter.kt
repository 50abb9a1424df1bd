/*
 * Binds paged tsukurepo items into one cell layout, choosing for each position between a story
 * media strip and a single still image. The PagedListAdapter diffs items by id for identity and by
 * equality for contents. Binding asks isPositionLargeCell whether the position is large, and a
 * click reports the adapter position and the item through onTsukurepoRequested. Tofu-backed media
 * get their URIs from the tofu image factory at one fixed size.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.ItemHashtagTsukurepoBinding
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.components.widgets.StoryMedia

class HashtagTsukureposContentAdapter(
    private val tofuImageFactory: TofuImage.Factory,
    private val storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory,
    private val isPositionLargeCell: (Int) -> Boolean,
    private val onTsukurepoRequested: (Int, HashtagTsukureposContract.Tsukurepo) -> Unit,
) : PagedListAdapter<HashtagTsukureposContract.Tsukurepo, HashtagTsukureposContentAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items with the same id count as the same entry, so a changed item is rebound in place
         * rather than removed and inserted; full equality decides whether rebinding is needed.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HashtagTsukureposContract.Tsukurepo>() {
            override fun areItemsTheSame(oldItem: HashtagTsukureposContract.Tsukurepo, newItem: HashtagTsukureposContract.Tsukurepo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: HashtagTsukureposContract.Tsukurepo, newItem: HashtagTsukureposContract.Tsukurepo): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Every position returns the same layout id, so all holders share one pool and switch between
     * large and small presentation inside bind.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_hashtag_tsukurepo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHashtagTsukurepoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, tofuImageFactory, storyMediaVideoSourceFactory, onTsukurepoRequested)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With placeholders enabled, getItem returns null for positions that are not loaded yet,
        // and binding is skipped for those positions.
        holder.bind(getItem(position) ?: return, isPositionLargeCell(position))
    }

    class ViewHolder(
        private val binding: ItemHashtagTsukurepoBinding,
        private val tofuImageFactory: TofuImage.Factory,
        private val storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory,
        private val onTsukurepoRequested: (Int, HashtagTsukureposContract.Tsukurepo) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The same fixed tofu size is used for still images and for photo frames in the story
         * media.
         */
        private val size = TofuSize.Custom("600x600c")

        fun bind(tsukurepo: HashtagTsukureposContract.Tsukurepo, isLargeCell: Boolean) {
            // Story media is used only when the cell is large and the item has video; every other
            // case, including large cells without video, falls back to the still image.
            if (isLargeCell && tsukurepo.hasVideo) {
                binding.storyMedia.visibility = View.VISIBLE
                binding.image.visibility = View.GONE

                // Each item becomes a frame in order: photos go through the tofu factory at the
                // fixed size, and videos pass their URL as-is.
                binding.storyMedia.start(
                    storyMediaVideoSourceFactory = storyMediaVideoSourceFactory,
                    urls = tsukurepo.items.map { item ->
                        when (item) {
                            is HashtagTsukureposContract.Tsukurepo.Item.Photo -> StoryMedia.Image(
                                url = tofuImageFactory.create(item.tofuImageParams, size).getUri().toString(),
                            )

                            is HashtagTsukureposContract.Tsukurepo.Item.Video -> StoryMedia.Movie(
                                url = item.url,
                            )
                        }
                    }
                )
            } else {
                binding.image.visibility = View.VISIBLE
                binding.storyMedia.visibility = View.GONE

                // Tofu images become a URI, URL images pass their URL, and any other image kind
                // loads null, which Glide shows as the blank_image error drawable because no
                // fallback is set.
                GlideApp.with(binding.image)
                    .load(
                        when (val image = tsukurepo.image) {
                            is HashtagTsukureposContract.Tsukurepo.Image.Tofu -> tofuImageFactory.create(image.tofuImageParams, size).getUri()
                            is HashtagTsukureposContract.Tsukurepo.Image.Url -> image.url
                            else -> null
                        }
                    )
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_image)
                    .into(binding.image)
            }

            binding.videoIcon.visibility = if (tsukurepo.hasVideo) View.VISIBLE else View.GONE
            // bindingAdapterPosition is read when the click happens, not at bind time, so the
            // reported position follows later moves of the item.
            binding.root.setOnClickListener { onTsukurepoRequested(bindingAdapterPosition, tsukurepo) }
        }
    }
}

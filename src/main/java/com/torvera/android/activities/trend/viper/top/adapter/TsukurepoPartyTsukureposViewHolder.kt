/*
 * Renders one trend row of the Tsukurepo Party kind: up to five tsukurepo photos with their age
 * text, up to four user avatars, a total count and a styled button. bind first clears every photo
 * slot, age text, photo click listener and avatar left by a previously bound item, then fills the
 * slots by index from the item's lists, so a recycled row does not keep stale photos or taps. Taps
 * are passed to the two constructor callbacks together with the item's contentId. Photo URLs come
 * from the private extension at the end, which needs the injected Tofu factory.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.ItemTsukurepoPartyTsukureposBinding
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents
import com.torvera.android.activities.ui.glide.GlideApp

/**
 * Both callbacks get the item's contentId first; the second argument is the tapped tsukurepo's id
 * for photos, or the button's hashtagId for the more button.
 */
class TsukurepoPartyTsukureposViewHolder(
    private val binding: ItemTsukurepoPartyTsukureposBinding,
    private val tofuImageFactory: TofuImage.Factory,
    private val onClickTsukurepo: (id: String, tsukurepoId: Long) -> Unit,
    private val onClickMoreButton: (id: String, hashtagId: Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Can be called again on the same holder for a different item, because every photo slot, age
     * text and avatar is reset before filling.
     */
    fun bind(tsukurepoPartyTsukurepos: TrendContents.TsukurepoPartyTsukurepos) {
        val itemId = tsukurepoPartyTsukurepos.contentId

        // Only applied when present; a null color leaves the container's current background, since
        // nothing here resets it.
        tsukurepoPartyTsukurepos.backGroundColor?.let {
            binding.container.setBackgroundColor(it)
        }

        // One color tints both the term text and the tada icon so they always match.
        tsukurepoPartyTsukurepos.term.color?.let {
            binding.term.setTextColor(it)
            binding.tadaIcon.setColorFilter(it)
        }
        binding.term.text = tsukurepoPartyTsukurepos.term.text

        binding.message.text = tsukurepoPartyTsukurepos.message

        listOf(
            binding.tsukurepoImage1, binding.tsukurepoImage2, binding.tsukurepoImage3,
            binding.tsukurepoImage4, binding.tsukurepoImage5,
        ).forEach {
            // Clearing cancels any pending Glide request into this view, so a slow load from an
            // earlier item cannot appear in the recycled slot, and dropping the listener makes an
            // empty slot ignore taps.
            GlideApp.with(binding.root).clear(it)
            it.setOnClickListener(null)
        }
        listOf(
            binding.tsukurepoCreated1, binding.tsukurepoCreated2, binding.tsukurepoCreated3,
            binding.tsukurepoCreated4, binding.tsukurepoCreated5,
        ).forEach { it.text = null }
        listOf(binding.user1, binding.user2, binding.user3, binding.user4).forEach {
            GlideApp.with(binding.root).clear(it)
        }

        // Only the first five entries fill slots and extras are ignored. When the list is shorter,
        // the unused slots' image, text and listener stay cleared.
        tsukurepoPartyTsukurepos.tsukurepo2s.getOrNull(0)?.let { tsukurepo ->
            GlideApp.with(binding.root)
                .load(tsukurepo.image?.toImageUrl())
                .defaultOptions()
                .into(binding.tsukurepoImage1)

            binding.tsukurepoCreated1.text = tsukurepo.sinceText
            // The lambda captures this item's itemId and this tsukurepo's id at bind time, so a
            // later bind replaces it rather than reusing old values.
            binding.tsukurepoImage1.setOnClickListener { onClickTsukurepo(itemId, tsukurepo.id) }
        }

        tsukurepoPartyTsukurepos.tsukurepo2s.getOrNull(1)?.let { tsukurepo ->
            GlideApp.with(binding.root)
                .load(tsukurepo.image?.toImageUrl())
                .defaultOptions()
                .into(binding.tsukurepoImage2)

            binding.tsukurepoCreated2.text = tsukurepo.sinceText
            binding.tsukurepoImage2.setOnClickListener { onClickTsukurepo(itemId, tsukurepo.id) }
        }

        tsukurepoPartyTsukurepos.tsukurepo2s.getOrNull(2)?.let { tsukurepo ->
            GlideApp.with(binding.root)
                .load(tsukurepo.image?.toImageUrl())
                .defaultOptions()
                .into(binding.tsukurepoImage3)

            binding.tsukurepoCreated3.text = tsukurepo.sinceText
            binding.tsukurepoImage3.setOnClickListener { onClickTsukurepo(itemId, tsukurepo.id) }
        }

        tsukurepoPartyTsukurepos.tsukurepo2s.getOrNull(3)?.let { tsukurepo ->
            GlideApp.with(binding.root)
                .load(tsukurepo.image?.toImageUrl())
                .defaultOptions()
                .into(binding.tsukurepoImage4)

            binding.tsukurepoCreated4.text = tsukurepo.sinceText
            binding.tsukurepoImage4.setOnClickListener { onClickTsukurepo(itemId, tsukurepo.id) }
        }

        tsukurepoPartyTsukurepos.tsukurepo2s.getOrNull(4)?.let { tsukurepo ->
            GlideApp.with(binding.root)
                .load(tsukurepo.image?.toImageUrl())
                .defaultOptions()
                .into(binding.tsukurepoImage5)

            binding.tsukurepoCreated5.text = tsukurepo.sinceText
            binding.tsukurepoImage5.setOnClickListener { onClickTsukurepo(itemId, tsukurepo.id) }
        }

        // User Images

        tsukurepoPartyTsukurepos.userImages.getOrNull(0)?.let {
            // At most four user images are shown. A missing entry leaves that avatar view
            // cleared.
            GlideApp.with(binding.root)
                .load(it)
                .defaultOptions()
                .into(binding.user1)
        }
        tsukurepoPartyTsukurepos.userImages.getOrNull(1)?.let {
            GlideApp.with(binding.root)
                .load(it)
                .defaultOptions()
                .into(binding.user2)
        }
        tsukurepoPartyTsukurepos.userImages.getOrNull(2)?.let {
            GlideApp.with(binding.root)
                .load(it)
                .defaultOptions()
                .into(binding.user3)
        }
        tsukurepoPartyTsukurepos.userImages.getOrNull(3)?.let {
            GlideApp.with(binding.root)
                .load(it)
                .defaultOptions()
                .into(binding.user4)
        }

        // The item's totalCount is formatted into the string resource, so the wording and
        // placement of the number come from resources.
        binding.totalTsukurepoCount.text = binding.root.resources.getString(
            R.string.tsukurepo_party_total_count_text,
            tsukurepoPartyTsukurepos.totalCount
        )

        binding.moreButton.apply {
            text = tsukurepoPartyTsukurepos.button.text
            tsukurepoPartyTsukurepos.button.textColor?.let { setTextColor(it) }
            tsukurepoPartyTsukurepos.button.backgroundColor?.let(::setBackgroundColor)
            // strokeColor takes a ColorStateList, so the single color is wrapped to apply in every
            // state.
            tsukurepoPartyTsukurepos.button.borderColor?.let { strokeColor = ColorStateList.valueOf(it) }
            // Unlike the color lines, the listener is always replaced, so the button acts for the
            // currently bound item only.
            setOnClickListener { onClickMoreButton(itemId, tsukurepoPartyTsukurepos.button.hashtagId) }
        }
    }

    // Prefers the video thumbnail; otherwise builds a 300x300 cropped Tofu image URL
    private fun TrendContents.TsukurepoPartyTsukurepos.Tsukurepo2.Image.toImageUrl(): String? {
        // For example, a non-null videoThumbnail is returned as is; with no thumbnail but
        // tofuImageParams present, the factory builds a URL with size "300x300c"; with both null
        // the result is null and load receives null.
        return videoThumbnail ?: tofuImageParams?.let {
            tofuImageFactory.create(it, TofuSize.Custom("300x300c")).getUri().toString()
        }
    }
}

/*
 * Shows feedback-list top banners in a RecyclerView. ListAdapter diffs TopBanner lists with
 * DIFF_CALLBACK, each ViewHolder gets the shared onClick, and onBindViewHolder calls bind. bind
 * repositions the header banner inside its ConstraintLayout container by the banner's align, then
 * sets or clears the tap handler and loads the image. A tap logs the banner's pattern before the
 * link goes to onClick.
 */
package com.torvera.android.activities.viper.feedbacklist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ItemFeedbackListBannerBinding
import com.torvera.android.activities.puree.daifuku.logs.category.RecipeTsukureposListLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.glide.GlideApp

/**
 * onClick receives the banner link and is only called for banners whose link is non-null.
 */
class FeedbackListTopBannerAdapter(
    private val onClick: (link: String) -> Unit
) : ListAdapter<FeedbackListContract.TopBanner, FeedbackListTopBannerAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemFeedbackListBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    /**
     * Every position returns the same layout id, so all items share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_feedback_list_banner
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        if (item != null) {
            holder.bind(item)
        }
    }

    class ViewHolder(
        private val binding: ItemFeedbackListBannerBinding,
        private val onClick: (link: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Works on one new ConstraintSet each call: g with container, rewiring of the banner's
         * entry in f, anchoring by align, then b with container; nothing is kept between calls.
         */
        private fun changeHeaderBannerAlign(align: FeedbackListContract.TopBanner.Align) {
            val container = binding.container

            val constraintSet = ConstraintSet()
            constraintSet.g(container)

            val bannerId = binding.headerBanner.id

            // Detach the banner from any horizontal chain before anchoring it again.
            if (constraintSet.f.containsKey(bannerId)) {
                val constraint = constraintSet.f.get(bannerId)

                if (constraint != null) {
                    // -1 marks an unset field. With e.j and e.k both -1, neighbours are relinked
                    // on values 6 and 7, the ones the align step uses for Left and Right;
                    // otherwise the same is done on 1 and 2.
                    if (constraint.e.j == -1 && constraint.e.k == -1) {
                        if (constraint.e.t != -1 || constraint.e.v != -1) {
                            // If only e.t is set, no branch matches and nothing is relinked, but e
                            // still runs on 6 and 7 below.
                            when {
                                constraint.e.t != -1 && constraint.e.v != -1 -> {
                                    constraintSet.h(
                                        constraint.e.t,
                                        7,
                                        constraint.e.v,
                                        6
                                    )
                                    constraintSet.h(
                                        constraint.e.v,
                                        6,
                                        constraint.e.j,
                                        7
                                    )
                                }

                                // With only e.v set, e.l is tried before e.i, so when both are set
                                // only the e.l link is made.
                                constraint.e.v != -1 -> {
                                    when {
                                        constraint.e.l != -1 ->
                                            constraintSet.h(constraint.e.j, 7, constraint.e.l, 7)

                                        constraint.e.i != -1 ->
                                            constraintSet.h(constraint.e.v, 6, constraint.e.i, 6)
                                    }
                                }
                            }
                        }

                        constraintSet.e(bannerId, 6)
                        constraintSet.e(bannerId, 7)
                    } else {
                        when {
                            // Mirrors the branch above on values 1 and 2: with e.j and e.k both
                            // set they are linked to each other, otherwise e.l is tried before
                            // e.i.
                            constraint.e.j != -1 && constraint.e.k != -1 -> {
                                constraintSet.h(
                                    constraint.e.j, 2, constraint.e.k, 1
                                )
                                constraintSet.h(
                                    constraint.e.k, 1, constraint.e.j, 2
                                )
                            }

                            constraint.e.l != -1 ->
                                constraintSet.h(constraint.e.j, 2, constraint.e.l, 2)

                            constraint.e.i != -1 ->
                                constraintSet.h(constraint.e.k, 1, constraint.e.i, 1)
                        }

                        constraintSet.e(bannerId, 1)
                        constraintSet.e(bannerId, 2)
                    }
                }
            }

            // Center anchors sides 6 and 7 to container; Left and Right each anchor only one side.
            when (align) {
                FeedbackListContract.TopBanner.Align.Center -> {
                    constraintSet.i(binding.headerBanner.id, 6, binding.container.id, 6)
                    constraintSet.i(binding.headerBanner.id, 7, binding.container.id, 7)
                }

                FeedbackListContract.TopBanner.Align.Left -> {
                    constraintSet.i(binding.headerBanner.id, 6, binding.container.id, 6)
                }

                FeedbackListContract.TopBanner.Align.Right -> {
                    constraintSet.i(binding.headerBanner.id, 7, binding.container.id, 7)
                }
            }

            // All edits reach container only through this final call.
            constraintSet.b(container)
        }

        /**
         * Alignment, listener and image are all redone on every bind because holders are reused
         * for other banners.
         */
        fun bind(banner: FeedbackListContract.TopBanner) {
            with(binding.headerBanner) {
                changeHeaderBannerAlign(banner.align)

                // With no link, any earlier click listener is cleared and no tap is logged.
                if (banner.link != null) {
                    setOnClickListener {
                        // The tap is logged with banner.pattern before the link goes to onClick.
                        send(RecipeTsukureposListLog.tapTsukurepoListHeaderBanner(banner.pattern))
                        onClick(banner.link)
                    }
                } else {
                    setOnClickListener(null)
                    // setOnClickListener(null) leaves the view clickable after an earlier
                    // listener, so clickable is turned off here and a reused holder stops taking
                    // taps.
                    isClickable = false
                }

                // The image is reloaded on every bind with centre cropping, so a reused holder
                // shows this banner's imageUrl.
                GlideApp.with(binding.root)
                    .load(banner.imageUrl)
                    .defaultOptions()
                    .centerCrop()
                    .into(binding.headerBanner)
            }
        }
    }

    companion object {
        /**
         * Items match by imageUrl alone and contents by full equality; for example, two banners
         * with the same imageUrl but Left versus Right align count as one changed item, which is
         * rebound rather than replaced.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedbackListContract.TopBanner>() {
            override fun areContentsTheSame(
                oldItem: FeedbackListContract.TopBanner,
                newItem: FeedbackListContract.TopBanner
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: FeedbackListContract.TopBanner,
                newItem: FeedbackListContract.TopBanner
            ) = oldItem.imageUrl == newItem.imageUrl
        }
    }
}

/*
 * Shows visited recipe histories in a RecyclerView followed by one footer row, and forwards taps
 * on each row to an OnSelectListener. The caller pushes a new list through update, which replaces
 * the whole list and redraws. Item count, view type and stable id all derive from that list, with
 * the footer at the last position. Binding a history row passes the item and whether the pin limit
 * is reached, and sends an audit event for private items. The footer view depends on whether the
 * cached user is a premium user.
 */
package com.torvera.android.activities.visitedhistory.viper

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.SensitiveResourceAuditLog
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceAction
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceName
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.utils.PsUtils
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryContract.PinState
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryContract.VisitedRecipeHistory
import com.torvera.android.activities.visitedhistory.viper.views.VisitedHistoryItemView

class VisitedHistoryFragmentAdapter(
    private val activity: FragmentActivity,
    private val torveraAccount: TorveraAccount,
    private val serverSettings: ServerSettings,
    private val listener: OnSelectListener,
) : RecyclerView.Adapter<VisitedHistoryFragmentAdapter.ViewHolder>() {

    /**
     * History wraps the typed item view so binding can reach its setup and listeners; Footer holds
     * a plain view and is never bound with data.
     */
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class History(internal val typedItemView: VisitedHistoryItemView) : ViewHolder(typedItemView)

        class Footer(view: View) : ViewHolder(view)
    }

    /**
     * Replaced only by update; while empty, the adapter shows nothing, not even the footer.
     */
    private var items: List<VisitedRecipeHistory> = emptyList()

    init {
        setHasStableIds(true)
    }

    interface OnSelectListener {

        fun onSelectHistory(visitedHistory: VisitedRecipeHistory)

        fun onRemoveHistory(visitedHistory: VisitedRecipeHistory)

        fun onSelectPin(visitedHistory: VisitedRecipeHistory, pinState: PinState)

    }

    /**
     * True once MAX_PIN_AMOUNT or more items are pinned, e.g. 4 pinned out of 10 gives true;
     * recomputed on every bind.
     */
    private fun isReachPinnedMax(): Boolean = items.count { it.isPinned() } >= MAX_PIN_AMOUNT

    /**
     * Stable ids are on, so every row needs an id: the footer at the last position gets -1 and
     * history rows use their item id.
     */
    override fun getItemId(position: Int): Long {
        return if (position == itemCount - 1) {
            -1
        } else {
            items[position].id
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(visitedHistories: List<VisitedRecipeHistory>) {
        items = visitedHistories
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.History) {
            val item = items[position]
            holder.typedItemView.run {
                setup(item, isReachPinnedMax())
                onSelectRecipeListener = { listener.onSelectHistory(item) }
                onRemoveRecipeListener = { listener.onRemoveHistory(item) }
                onSelectPinListener = { _, pinState -> listener.onSelectPin(item, pinState) }
            }
            // A display audit event is sent each time a private item is bound, so scrolling back
            // to it sends another.
            if (item.isPrivate()) {
                send(
                    SensitiveResourceAuditLog.action(
                        SensitiveResourceAction.DISPLAY,
                        "VisitedHistory",
                        SensitiveResourceName.MyRecipe,
                        item.id,
                        item.authorId,
                        null
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        VIEW_TYPE_HISTORY -> ViewHolder.History(VisitedHistoryItemView(activity))
        VIEW_TYPE_FOOTER -> {
            // Premium users get one footer view; others get a footer built from server settings,
            // the label and a VisitedHistory footer reference source.
            if (torveraAccount.cachedUser.isPremiumUser()) {
                ViewHolder.Footer(PsUtils.getPsFooterViewForPsUser(activity))
            } else {
                ViewHolder.Footer(
                    PsUtils.getPsFooterViewForNonPsUser(
                        activity,
                        serverSettings,
                        LABEL,
                        KombuLogger.KombuContext.ReferenceSource.VisitedHistory(
                            KombuLogger.KombuContext.ReferenceSource.VisitedHistory.Position.FOOTER
                        )
                    )
                )
            }
        }
        else -> throw IllegalStateException("invalid view type")
    }

    /**
     * One extra slot for the footer, e.g. 3 items give 4 with the footer at position 3; an empty
     * list gives 0.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    override fun getItemViewType(position: Int): Int =
        when (position) {
            itemCount - 1 -> VIEW_TYPE_FOOTER
            else -> VIEW_TYPE_HISTORY
        }

    companion object {
        private const val MAX_PIN_AMOUNT = 4
        private const val VIEW_TYPE_HISTORY = 0
        private const val VIEW_TYPE_FOOTER = 1
        private const val LABEL = "psm_common_history_footer"
    }
}

/*
 * Feeds the visited history RecyclerView, turning each history into a VisitedHistoryItemView row
 * that is followed by one footer row. The footer's view depends on whether the cached user is a
 * premium user. The fragment pushes a whole list through update, which replaces items and redraws
 * everything. Item count, view type and stable id all come from the list size, with the last
 * position kept for the footer. Row taps, removal and pin events go to OnSelectListener along with
 * the bound history, and binding a private recipe sends a sensitive resource display audit log.
 */
package com.torvera.android.activities.viper.visitedhistory

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.models.PinState
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.SensitiveResourceAuditLog
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceAction
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceName
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.usecase.visitedrecipehistory.VisitedRecipeHistory
import com.torvera.android.activities.utils.PsUtils
import com.torvera.android.activities.views.VisitedHistoryItemView

class VisitedHistoryFragmentAdapter(
    private val activity: FragmentActivity,
    private val torveraAccount: TorveraAccount,
    private val serverSettings: ServerSettings,
    private val listener: OnSelectListener,
) : RecyclerView.Adapter<VisitedHistoryFragmentAdapter.ViewHolder>() {
    /**
     * Footer holds a plain view, while History keeps the typed item view so that onBindViewHolder
     * can call setup and set its listeners on it.
     */
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class Footer(view: View) : ViewHolder(view)
        class History(internal val typedItemView: VisitedHistoryItemView) : ViewHolder(typedItemView)
    }

    interface OnSelectListener {
        fun onSelectHistory(history: VisitedRecipeHistory)
        fun onRemoveHistory(history: VisitedRecipeHistory)
        fun onSelectPin(history: VisitedRecipeHistory, pinState: PinState)
    }

    @Suppress("ConstPropertyName")
    companion object {
        /**
         * These are returned by getItemViewType and switched on in onCreateViewHolder.
         */
        private const val ViewTypeHistory = 0
        private const val ViewTypeFooter = 1
    }

    private var items: List<VisitedRecipeHistory> = emptyList()

    init {
        // Stable ids are enabled before the adapter is attached, so getItemId must give each row a
        // distinct id: recipeId for histories and -1 for the footer.
        setHasStableIds(true)
    }

    /**
     * Counted over the whole items list on every access; for example three pinned entries give
     * false and a fourth gives true. The same value is handed to every row when it is bound.
     */
    private val isReachPinnedMax: Boolean
        get() {
            // ピン留めできるレシピは最大4件
            return items.count { it.isPinned } >= 4
        }

    override fun getItemId(position: Int): Long {
        // With 3 histories, itemCount is 4, so position 3 returns -1 and positions 0 to 2 return
        // their recipeId.
        return if (position == itemCount - 1) {
            // フッターは固定で詰めるが、他はリストの並び順で入れ替わるので被らないように適当な数値を与えておく
            -1
        } else {
            items[position].recipeId
        }
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) {
            // 履歴リストが空の場合フッタは表示しない
            0
        } else {
            // 履歴リストが空でない場合フッタを表示するため、サイズを＋１する
            // (最後の要素にフッタを収容)
            items.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is always the last position. With an empty list itemCount is 0, so no
        // position is ever queried.
        return if (position == itemCount - 1) ViewTypeFooter else ViewTypeHistory
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ViewTypeHistory -> {
                // The row view is created with the activity as its context rather than the parent.
                ViewHolder.History(VisitedHistoryItemView(activity))
            }
            ViewTypeFooter -> {
                // The footer variant is chosen when the holder is created, not when it is bound,
                // so an existing footer holder keeps its view even if the cached user changes.
                if (torveraAccount.getCachedUser().isPremiumUser()) {
                    ViewHolder.Footer(PsUtils.getPsFooterViewForPsUser(activity))
                } else {
                    ViewHolder.Footer(
                        view = PsUtils.getPsFooterViewForNonPsUser(
                            activity,
                            serverSettings,
                            "psm_common_history_footer",
                            KombuLogger.KombuContext.ReferenceSource.VisitedHistory(
                                KombuLogger.KombuContext.ReferenceSource.VisitedHistory.Position.FOOTER,
                            ),
                        ),
                    )
                }
            }
            else -> {
                throw IllegalStateException("invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.History) {
            // Only positions below items.size get a History holder, so this index stays in range.
            val item = items[position]

            // The ingredient names are joined with "、"; for example ["a", "b"] becomes "a、b".
            // isFavorite is always false on this screen.
            val recipe = VisitedHistoryItemView.Recipe(
                id = item.recipeId.toInt(),
                name = item.recipeName,
                ingredient = TextUtils.join("、", item.ingredientNames),
                authorName = item.recipeAuthorName,
                photoUrl = item.squarePhotoUrl,
                isFavorite = false,
            )

            holder.typedItemView.setup(
                recipe = recipe,
                isPinned = item.isPinned,
                isReachPinnedMax = isReachPinnedMax,
            )

            // The listeners are set again on every bind and capture this position's item, so a
            // recycled view reports the history it currently shows.
            holder.typedItemView.onSelectRecipeListener = {
                listener.onSelectHistory(item)
            }

            holder.typedItemView.onRemoveRecipeListener = {
                listener.onRemoveHistory(item)
            }

            holder.typedItemView.onSelectPinListener = { _, pinState ->
                listener.onSelectPin(item, pinState)
            }

            // The audit log fires on every bind of a "private" item, so scrolling the same row
            // back into view logs it again.
            if (item.visibility == "private") {
                send(
                    SensitiveResourceAuditLog.action(
                        SensitiveResourceAction.DISPLAY,
                        "VisitedHistory",
                        SensitiveResourceName.MyRecipe,
                        item.recipeId,
                        item.recipeAuthorId,
                        null,
                    ),
                )
            }
        }
    }

    fun update(histories: List<VisitedRecipeHistory>) {
        // notifyDataSetChanged rebinds every row, which is needed because isReachPinnedMax can
        // change for all rows when a single pin changes.
        items = histories

        notifyDataSetChanged()
    }
}

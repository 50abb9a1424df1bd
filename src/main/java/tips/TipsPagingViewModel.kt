/*
 * Adapts paged cooking tips to linking rows. Each row shows its tip's title, and a tap sends
 * TipClicked with that tip to the linking view model. Tips are diffed by id and equality, so
 * paging updates rebind only the changed rows.
 */
package tips

import actions.TipLinkingAction
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.torvera.android.entity.cookingtips.CookingTip
import linking.LinkingRow
import linking.RecipeLinkingInteractor
import linking.TipLinkingViewModel

/** The tip linking page's list: a row for each tip, whose tap goes to [viewModel]. */
class TipsPagingViewModel(private val viewModel: TipLinkingViewModel) :
    PagingDataAdapter<CookingTip, RecipeLinkingInteractor.RecipeViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecipeLinkingInteractor.RecipeViewHolder(LinkingRow.create(parent))

    override fun onBindViewHolder(holder: RecipeLinkingInteractor.RecipeViewHolder, position: Int) {
        // getItem returns null for a placeholder row, which is then left without a title or click
        // listener.
        val tip = getItem(position) ?: return
        holder.title.text = tip.title
        holder.itemView.setOnClickListener { viewModel.onAction(TipLinkingAction.TipClicked(tip)) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CookingTip>() {
            override fun areItemsTheSame(oldItem: CookingTip, newItem: CookingTip) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CookingTip, newItem: CookingTip) = oldItem == newItem
        }
    }
}

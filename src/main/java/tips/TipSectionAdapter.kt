/*
 * Lists the view model's sections as one text row each. Constructing the adapter wires up the
 * list: it gives the recycler view a vertical linear layout manager and attaches itself. The count
 * and the texts are read from viewModel.sections each time they are needed.
 */
package tips

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.cookingtips.R
import com.torvera.android.cookingtips.databinding.ViewTipSectionListBinding
import sections.TipSectionsViewModel

/** Shows the sections that [viewModel] holds in the list of [binding], one text a row. */
class TipSectionAdapter(binding: ViewTipSectionListBinding, private val viewModel: TipSectionsViewModel) :
    RecyclerView.Adapter<TipSectionAdapter.SectionViewHolder>() {

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = this
    }

    override fun getItemCount() = viewModel.sections.size

    /**
     * The item layout's root must be a TextView; anything else fails the cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_linking_row, parent, false) as TextView)

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.text.text = viewModel.sections[position]
    }

    class SectionViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

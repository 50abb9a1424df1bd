/*
 * Lists countries in single-choice rows, checks the row whose id equals the preselected region id,
 * and reports taps to onSelected. The check comes only from params at bind time, so a tap alone
 * does not move the check mark.
 */
package countries

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The countries by name, the one [params] preselects checked; a tapped one goes to [onSelected]. */
class CountryAdapter(private val params: Params, private val onSelected: (Country) -> Unit) :
    ListAdapter<CountryListItem, CountryAdapter.ViewHolder>(Diff) {

    sealed class Params {
        data class Preselected(val regionId: String, val source: String?) : Params()
    }

    data class Country(val id: String, val name: String, val code: String) : CountryListItem

    class ViewHolder(val name: CheckedTextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The cast needs every submitted item to be a Country; any other CountryListItem would
         * throw here.
         */
        val country = getItem(position) as Country
        holder.name.text = country.name
        holder.name.isChecked = params is Params.Preselected && params.regionId == country.id
        holder.name.setOnClickListener { onSelected(country) }
    }

    private object Diff : DiffUtil.ItemCallback<CountryListItem>() {
        /**
         * Whole-object equality serves as identity, so a renamed country counts as a different
         * item and is replaced rather than updated.
         */
        override fun areItemsTheSame(oldItem: CountryListItem, newItem: CountryListItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: CountryListItem, newItem: CountryListItem) = oldItem == newItem
    }
}

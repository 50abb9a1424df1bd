/*
 * A RecyclerView adapter that renders an optional InformationListContent as one row: a title from
 * the content's header string resource and a container filled with one inflated cell per
 * Information entry. Each cell shows its label resource and gets a premium icon at its start when
 * isPsContent is true. A tap on the whole cell reports that entry to the constructor's callback.
 * The field is a plain var, so assigning informationList does not refresh the list by itself.
 */
package com.torvera.android.activities.viper.servicelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ItemCellServiceListInformationBinding
import com.torvera.android.activities.legacy.databinding.ItemViewServiceListInformationBinding

class InformationListAdapter(
    val onClickInformationListener: (ServiceListContract.Content.InformationListContent.Information) -> Unit
) : RecyclerView.Adapter<InformationListAdapter.ViewHolder>() {
    var informationList: ServiceListContract.Content.InformationListContent? = null

    /**
     * One row when content is set and zero when it is null, because the entries are cells inside
     * that single row, not separate adapter items.
     */
    override fun getItemCount(): Int = informationList?.let { 1 } ?: run { 0 }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        informationList?.let {
            val rootView = viewHolder.binding.rootView
            val context = rootView.context
            val inflater = LayoutInflater.from(context)
            viewHolder.binding.title.text = context.getText(it.header)
            // Clearing first keeps a rebind from adding a second set of cells, so a two-entry list
            // bound twice still shows two cells, not four.
            viewHolder.binding.container.removeAllViews()

            it.informationList.forEach { information ->
                inflater.inflate(R.layout.item_cell_service_list_information, null, false).also { view ->
                    with(ItemCellServiceListInformationBinding.bind(view)) {
                        leadText.text = context.getText(information.label)
                        if (information.isPsContent) {
                            leadText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_premium_m, 0, 0, 0)
                        } else {
                            leadText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                        root.setOnClickListener {
                            onClickInformationListener.invoke(information)
                        }
                    }
                    viewHolder.binding.container.addView(view)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_view_service_list_information, parent, false)
        val binding = ItemViewServiceListInformationBinding.bind(itemView)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemViewServiceListInformationBinding) : RecyclerView.ViewHolder(binding.rootView)
}

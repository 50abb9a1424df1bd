/*
 * Shows a list of teaser recipe packages in a RecyclerView, one row per package, and reports taps
 * back to the caller. onCreateViewHolder inflates the row layout with the adapter's context and
 * keeps its binding in a BindingHolder. onBindViewHolder then fills that binding from the package
 * at the row's position: it loads the image through Coil, sets the name, description and icon, and
 * wires the overlay tap to the listener. The list's size is the item count, and rows read it by
 * index.
 */
package com.torvera.android.activities.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListitemFoodTeaserPackageBinding
import com.torvera.android.activities.models.DeliciousWaysTeaserRecipePackage
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override

class TeaserRecipePackageRecyclerViewAdapter(
    private val context: Context,
    private val packages: List<DeliciousWaysTeaserRecipePackage>,
    private val listener: OnPackageClickListener
) : RecyclerView.Adapter<TeaserRecipePackageRecyclerViewAdapter.BindingHolder>() {

    /**
     * Receives the exact package object bound to the tapped row, so callers get the model and not
     * a position that may have shifted.
     */
    interface OnPackageClickListener {
        fun onPackageClick(teaserRecipePackage: DeliciousWaysTeaserRecipePackage)
    }

    override fun getItemCount(): Int {
        return packages.size
    }

    /**
     * Runs on every bind of a recycled holder, so each view property and the click listener is set
     * again here, replacing whatever the previous package left on that row.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val dwtrp = packages[position]
        val binding = holder.binding

        // load the package image
        val image = binding.packageImage
        // The image comes from the package's custom media and is loaded asynchronously into
        // packageImage, with the project's default options and override applied to the request.
        image.load(dwtrp.media.custom) {
            defaultOptions()
            override(binding.packageImage)
        }

        // bind package details
        binding.packageServiceName.text = dwtrp.serviceName
        binding.packageDescription.text = dwtrp.description
        // The service icon is a local drawable resource id carried by the package, not a loaded
        // image.
        binding.packageServiceIcon.setImageResource(dwtrp.drawableResId)

        // handle click event
        binding.overlayContainer.setOnClickListener { listener.onPackageClick(dwtrp) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // Inflated with the parent so its layout params apply, but not attached, because
        // RecyclerView adds the view itself.
        val v = LayoutInflater.from(context).inflate(R.layout.listitem_food_teaser_package, parent, false)
        val binding = ListitemFoodTeaserPackageBinding.bind(v)
        return BindingHolder(binding)
    }

    /**
     * Holds the binding so binds reach views directly without lookups.
     */
    class BindingHolder(val binding: ListitemFoodTeaserPackageBinding) : RecyclerView.ViewHolder(binding.root)
}

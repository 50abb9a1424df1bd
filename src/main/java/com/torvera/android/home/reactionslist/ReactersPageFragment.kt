/*
 * Shows one page of the reactions pager as a plain list of the cooks who reacted. onViewCreated
 * reads the resource id, type and optional emoji from the arguments that newInstance stored. It
 * fetches the reacters in the view's lifecycle scope, then sets an adapter of names. A failed
 * request becomes a single row holding the error's display text, so the page always ends up with a
 * list.
 */
package com.torvera.android.home.reactionslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ReactionsApi
import com.torvera.android.openapi.data.ReactionResourceType
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import text.toDisplayString
import text.toText

/** A page of the reactions sheet: the names of the cooks who reacted (with the page's emoji, or at all), else why they could not be loaded. */
class ReactersPageFragment : Fragment() {
    private val reactionsApi: ReactionsApi by inject()

    /**
     * There is no layout file; the page's view is a vertical RecyclerView built in code, and
     * onViewCreated casts it back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was created without newInstance's bundle.
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val resourceType = args.getSerializable(RESOURCE_TYPE) as ReactionResourceType
        // viewLifecycleOwner's scope cancels the request when the view is destroyed, so the
        // adapter is never set on a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null emoji asks for everyone who reacted, as the All tab passes. Each reacter
            // shows their name, falling back to torveraId when the name is null.
            val rows = runCatching { reactionsApi.getReacters(resourceType.pathSegment(), args.getString(RESOURCE_ID)!!, args.getString(EMOJI)) }
                .fold({ result -> result.result.map { it.name ?: it.torveraId } }, { listOf(toDisplayString(requireContext(), it.toText())) })
            (view as RecyclerView).adapter = NamesAdapter(rows)
        }
    }

    private class NamesAdapter(private val names: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = names.size

        /**
         * Each row is a TextView built in code, padded 32 pixels left and right and 24 pixels top
         * and bottom.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = names[position]
        }
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes the arguments, and onViewCreated,
         * which reads them.
         */
        private const val RESOURCE_ID = "resourceId"
        private const val RESOURCE_TYPE = "resourceType"
        private const val EMOJI = "emoji"

        fun newInstance(resourceId: String, resourceType: ReactionResourceType, emoji: String?) = ReactersPageFragment().apply {
            // resourceType goes in as a Serializable, which onViewCreated reads back with
            // getSerializable. emoji may be null.
            arguments = bundleOf(RESOURCE_ID to resourceId, RESOURCE_TYPE to resourceType, EMOJI to emoji)
        }
    }
}

/*
 * Lists the device's images or videos from the MediaStore in a grid and keeps a selection of them.
 * The tab argument picks the collection. onViewCreated calls reloadMedia, and a tap calls select;
 * both refresh the adapter and report the selection to the attached host. confirmSelection posts
 * the selection as a fragment result and pops the chooser's back stack. Arguments must come from
 * newInstance, because params and tab read them on every access.
 */
package mediachooser

import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torvera.android.entity.MediaChooserParams
import com.torvera.android.ui.views.R
import com.torvera.android.ui.views.media.chooser.MediaChooserCallbacks
import mediachooserhost.MediaChooserTab

/**
 * A page of the media chooser: the device's images (or videos) from the MediaStore, newest first, in a grid.
 * A tap selects one (in multiple-selection mode: adds or removes it, up to the limit); the host's Add hands the
 * selection to the screen below the chooser and closes it.
 */
class MediaChooserHostModeFragment : Fragment() {
    /**
     * Stays null until attachHost is called; until then updateHost does nothing, so the title and
     * Add button are not updated.
     */
    private var host: MediaChooserCallbacks? = null
    /**
     * Content URIs of the tab's collection in query order, newest DATE_ADDED first; rebuilt on
     * each reload.
     */
    private val media = mutableListOf<Uri>()
    /**
     * Kept in tap order; its first entry becomes the result's "mediaUri".
     */
    private val selected = mutableListOf<Uri>()
    private val mediaAdapter = MediaAdapter()

    /**
     * Throws if the fragment has no arguments or they lack the params parcelable.
     */
    private val params: MediaChooserParams
        get() = requireNotNull(BundleCompat.getParcelable(requireArguments(), PARAMS, MediaChooserParams::class.java))
    /**
     * The tab is stored by enum name; it defaults to IMAGE when absent, and valueOf throws on an
     * unknown name.
     */
    private val tab: MediaChooserTab
        get() = MediaChooserTab.valueOf(requireArguments().getString(TAB, MediaChooserTab.IMAGE.name))

    fun attachHost(host: MediaChooserCallbacks) {
        this.host = host
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            // With an id, the grid's scroll position can be saved and restored with the view
            // hierarchy.
            id = R.id.media_chooser_grid
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            adapter = mediaAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the list is refilled when the view is rebuilt.
        reloadMedia()
    }

    override fun onResume() {
        super.onResume()
        // Reports this page's selection again whenever it resumes.
        updateHost()
    }

    /**
     * Only _ID is queried. Each row becomes a URI by appending the id, e.g. 42 gives the
     * collection URI with "/42". A null cursor leaves the list empty.
     */
    fun reloadMedia() {
        val collection = when (tab) {
            MediaChooserTab.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaChooserTab.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        media.clear()
        requireContext().contentResolver.query(
            collection, arrayOf(MediaStore.MediaColumns._ID), null, null, "${MediaStore.MediaColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) media += ContentUris.withAppendedId(collection, cursor.getLong(0))
        }
        // Drops selections whose media is gone, keeping tap order.
        selected.retainAll(media.toSet())
        mediaAdapter.notifyDataSetChanged()
        updateHost()
    }

    /**
     * Does nothing with an empty selection. Single and multiple selection both post under the same
     * key: the first URI, all of them as an ArrayList, and the params' requestCode.
     */
    fun confirmSelection() {
        val first = selected.firstOrNull() ?: return
        val chooser = requireParentFragment()
        chooser.setFragmentResult(
            "Request.Image.SingleSelected",
            bundleOf("mediaUri" to first, "mediaUris" to ArrayList(selected), "requestCode" to params.requestCode),
        )
        chooser.findNavController().popBackStack()
    }

    /**
     * A tapped selected item is removed in either mode. In single mode a new tap replaces the
     * selection. In multiple mode it is added only below max_selection: with a limit of 5 and 5
     * chosen, the tap is ignored.
     */
    private fun select(uri: Uri) {
        when {
            uri in selected -> selected.remove(uri)
            !params.multipleImageSelectionMode -> selected.apply { clear(); add(uri) }
            selected.size < resources.getInteger(R.integer.max_selection) -> selected.add(uri)
        }
        mediaAdapter.notifyDataSetChanged()
        updateHost()
    }

    private fun updateHost() {
        // The title shows the count only in multiple mode; single mode passes 0.
        host?.updateTitle(if (params.multipleImageSelectionMode) selected.size else 0, null)
        host?.setAddButtonVisible(selected.isNotEmpty())
    }

    private inner class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = media.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                // Cell height is a third of the grid's width (1080 px gives 360), so cells are
                // about square.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.width / SPAN_COUNT)
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundResource(R.drawable.media_chooser_item)
                setPadding(4, 4, 4, 4)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val uri = media[position]
            val view = holder.itemView as ImageView
            // Set on every bind, because recycled cells keep the previous item's state.
            view.isSelected = uri in selected
            view.contentDescription = uri.toString()
            // Glide.with(view) ties the load to the view; loading into a reused cell replaces its
            // earlier request.
            Glide.with(view).load(uri).into(view)
            view.setOnClickListener { select(uri) }
        }
    }

    companion object {
        private const val PARAMS = "params"
        private const val TAB = "tab"
        private const val SPAN_COUNT = 3

        /**
         * The only place shown that writes the PARAMS and TAB keys read above.
         */
        fun newInstance(params: MediaChooserParams, tab: MediaChooserTab) = MediaChooserHostModeFragment().apply {
            arguments = bundleOf(PARAMS to params, TAB to tab.name)
        }
    }
}

/*
 * Shows one full-screen, fit-centred Glide image per address in pages. A single toolbarShown flag,
 * shared by all pages, flips on each tap and drives the host's toolbar.
 */
package mediaviewer

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import host.MediaViewerHost

/** A page per image of [pages]; a tap on a page hides the [host]'s toolbar, the next shows it again. */
class MediaPagerAdapter(
    private val host: MediaViewerHost,
    private val pages: Array<String>,
    private val currentPosition: Int,
    private val mediaType: String
) : RecyclerView.Adapter<MediaPagerAdapter.PageViewHolder>() {
    /**
     * Starts true; a tap on any page flips it, so two taps on different pages hide and then show
     * the toolbar.
     */
    private var toolbarShown = true

    class PageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        })

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // For example, mediaType "image" at position 1 of 5 pages reads "image 2/5".
        holder.imageView.contentDescription = "$mediaType ${position + 1}/${pages.size}"
        Glide.with(holder.imageView).load(pages[position]).into(holder.imageView)
        // Set on every bind, so a recycled view always toggles the same shared flag.
        holder.imageView.setOnClickListener {
            toolbarShown = !toolbarShown
            if (toolbarShown) host.showToolbar() else host.hideToolbar()
        }
    }
}

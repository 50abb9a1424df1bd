package com.torvera.android.activities.kiroku.viper.top

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.kiroku.databinding.ItemViewAlbumSectionBinding
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.KirokuTopLog
import com.torvera.android.activities.puree.daifuku.logs.send
import kotlin.properties.Delegates

/**
 * Adapter for a single section row; albums and state drive how that one row is bound.
 */
class AlbumSectionAdapter(
    private val tofuImageFactory: TofuImage.Factory,
    private val reloadListener: () -> Unit,
    private val onCreateAlbumListener: () -> Unit,
    private val onTapAlbumItemListener: (album: KirokuTopContract.Content.AlbumContent.Album) -> Unit,
    private val onSeeMoreListener: () -> Unit
) : RecyclerView.Adapter<AlbumSectionAdapter.ViewHolder>() {

    // Observable property for the album list
    var albums: List<KirokuTopContract.Content.AlbumContent.Album> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Notify the adapter when the property changes
            notifyDataSetChanged()
        }
    }

    // Observable property for the state
    var state: KirokuTopContract.State by Delegates.observable(KirokuTopContract.State.LOADING) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Notify the adapter when the property changes
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(val binding: ItemViewAlbumSectionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Takes a View so it fits as a click-listener reference; logs the header tap before calling
     * the create callback.
     */
    private fun onCreateAlbumButtonClick(view: View) {
        KirokuTopLog.tapCreateKirokuOnKirokuSectionHeader().send()
        onCreateAlbumListener.invoke()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // While loading, the holder is left as it was last bound (or as inflated), with no
        // listeners attached.
        if (state == KirokuTopContract.State.LOADING) {
            // Don't do anything while the state is loading
            return
        }

        // Handle error state
        if (state == KirokuTopContract.State.ERROR) {
            // Hidden views use INVISIBLE rather than GONE, so they still take layout space.
            holder.binding.errorView.show("AlbumSectionAdapter")
            holder.binding.errorView.setReloadableListener(reloadListener)
            holder.binding.createAlbumButton.isInvisible = true
            holder.binding.albumTilesView.isInvisible = true
        } else {
            // Button visibility set in either branch is provisional; the album-emptiness check
            // below decides it.
            holder.binding.errorView.hide()
            holder.binding.createAlbumButton.isVisible = true
            holder.binding.albumTilesView.isVisible = true
        }

        // Show or hide the createAlbumButton based on the number of albums
        holder.binding.createAlbumButton.isInvisible = albums.isEmpty()

        // Set onClickListener for the createAlbumButton
        holder.binding.createAlbumButton.setOnClickListener(::onCreateAlbumButtonClick)

        // Set up the album tiles
        holder.binding.albumTilesView.setUpView(
            tofuImageFactory = tofuImageFactory,
            albumContents = albums,
            onClickAddNewAlbumTile = {
                KirokuTopLog.tapCreateKirokuOnEmpty().send()
                onCreateAlbumListener()
            },
            onClickAlbumTile = { album, index ->
                KirokuTopLog.tapKirokuItem(album.id, index).send()
                onTapAlbumItemListener(album)
            },
            onClickSeeMoreButton = {
                KirokuTopLog.tapKirokuLoadMore().send()
                onSeeMoreListener()
            }
        )
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the item layout using ViewBinding
        val binding = ItemViewAlbumSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    /**
     * With one fixed row, any change to albums or state rebinds that row through
     * notifyDataSetChanged.
     */
    override fun getItemCount(): Int {
        // Always return 1 as there is always only one row regardless of the number of albums
        return 1
    }
}

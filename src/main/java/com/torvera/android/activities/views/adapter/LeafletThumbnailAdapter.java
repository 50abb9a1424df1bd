/*
 * A RecyclerView adapter over a product list. It shows each product's custom media image as a
 * thumbnail and marks one item through the item view's selected state. setSelectedPosition moves
 * the mark. Taps are reported with the tapped position to an optional ThumbnailClickListener, and
 * the adapter does not change the selection itself on a tap.
 */
package com.torvera.android.activities.views.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.BargainProduct;
import com.torvera.android.commons.util.ImageLoader;

import java.util.List;

/**
 * The strip of a shop's leaflet thumbnails; the one at the selected position is marked.
 */
public class LeafletThumbnailAdapter extends RecyclerView.Adapter<LeafletThumbnailAdapter.ThumbnailViewHolder> {
    /**
     * Kept as given, not copied, so outside changes to this list show only after a notify call.
     */
    private final List<BargainProduct> products;
    /**
     * The index of the marked thumbnail. It is used only to compare against bound positions.
     */
    private int selectedPosition;
    private ThumbnailClickListener thumbnailClickListener;

    public LeafletThumbnailAdapter(List<BargainProduct> products, int selectedPosition) {
        this.products = products;
        this.selectedPosition = selectedPosition;
    }

    public void setThumbnailClickListener(ThumbnailClickListener thumbnailClickListener) {
        this.thumbnailClickListener = thumbnailClickListener;
    }

    public void setSelectedPosition(int position) {
        // Both the old and the new position are rebound, so the old item loses the mark and the
        // new one gains it. Moving from 2 to 5 redraws items 2 and 5.
        final int previous = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_leaflet_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(final ThumbnailViewHolder holder, int position) {
        ImageLoader.getInstance().load(products.get(position).getMedia().getCustom()).into(holder.image);
        // Set both ways on every bind, so a recycled view that was marked before is cleared.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thumbnailClickListener != null) {
                    // Reads the holder's position at tap time rather than the bound position, so
                    // it stays right after items move. RecyclerView gives NO_POSITION (-1) if the
                    // holder is no longer bound.
                    thumbnailClickListener.onThumbnailClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ThumbnailViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.thumbnail_image);
        }
    }
}

/*
 * Wraps a delegate that owns the item list and creates and binds its rows, and places an optional
 * header view before those rows and an optional footer view after them in one RecyclerView. When a
 * header is set, adapter positions are shifted by one, so every bind into the delegate goes
 * through the offset translation. View types 1 and 2 mark the header and footer rows. add and
 * clear change the delegate's list first and then notify the RecyclerView.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.views.RecyclerViewAdapterDelegate;

import java.util.List;
import java.util.Locale;

public class HeaderFooterRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    private Context context;
    private RecyclerViewAdapterDelegate<T, VH> delegate;
    private View header;
    private View footer;

    public HeaderFooterRecyclerViewAdapter(Context context,  RecyclerViewAdapterDelegate<T, VH> delegate) {
        this.context = context;
        this.delegate = delegate;

    }

    /**
     * Adapter position of the row just appended, computed after the delegate's list has grown:
     * with 3 items and a header it is 3 - 1 + 1 = 3.
     */
    private int getLastInsertItemPosition() {
        int itemPosition = delegate.getList().size() - 1;
        if (header != null) {
            itemPosition += 1;
        }
        return itemPosition;

    }

    public void add(T item) {
        delegate.add(item);
        notifyItemInserted(getLastInsertItemPosition());
    }

    public void clear() {
        delegate.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header and one for the footer, so 3 items with both give 5.
        int itemCount = delegate.getList().size();
        if (header != null && footer != null) {
            itemCount += 2;

        } else if (header != null || footer != null) {
            itemCount += 1;
        }
        return itemCount;

    }

    // View types: 0 = delegate item, 1 = header, 2 = footer
    @Override
    public int getItemViewType(int position) {
        // The footer sits right after the last item: at position 3 for 3 items without a header,
        // and at 4 with one.
        if (header != null && position == 0) {
            return 1;

        } else if (header == null && footer != null && position == delegate.getList().size()) {
            return 2;

        } else if (header != null && footer != null && position == delegate.getList().size() + 1) {
            return 2;
        }

        return 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            ((RecyclerViewAdapterDelegate) delegate).onBindViewHolder(holder, getItemOffsetPosition(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Header and footer holders wrap the very view instances passed to addHeader and
        // addFooter.
        switch (viewType) {
            case 1:
                return new ViewHolder(header);

            case 2:
                return new ViewHolder(footer);

            case 0:
                return delegate.onCreateView(parent, inflater);

            default: {
                String message = String.format(Locale.JAPAN, "It is a nonexistent view type -> %d", viewType);
                throw new IllegalStateException(message);
            }
        }
    }

    /**
     * Turns an adapter position into a delegate list index by dropping the header's slot, so with
     * a header, position 1 maps to index 0.
     */
    private int getItemOffsetPosition(int position) {
        if (header != null) {
            return position - 1;
        }
        return position;

    }

    /**
     * Only one footer is kept, and a second call replaces the first.
     */
    public void addFooter(View view) {
        footer = view;
    }

    public void addHeader(View view) {
        header = view;
    }

    public List<T> getList() {
        return delegate.getList();
    }
}

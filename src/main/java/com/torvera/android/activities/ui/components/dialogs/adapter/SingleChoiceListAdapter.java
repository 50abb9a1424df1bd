/*
 * Lists Parcelable items as rows of an image and text, marking the one row equal to the item
 * passed to the constructor with a visible image and a highlight color. Each row view is inflated
 * once and then reused: its ViewHolder is kept in the view's tag. Colors and the selected item are
 * fixed at construction, and getView compares each item to that selection with equals.
 */
package com.torvera.android.activities.ui.components.dialogs.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.components.widgets.HtmlTextView;

public class SingleChoiceListAdapter extends ArrayAdapter<Parcelable> {
    private int normalColor;
    /**
     * Compared with equals against each row's item, so a null selection marks no row.
     */
    private Parcelable selectedItem;
    private int selectedColor;

    public class ViewHolder {
        public final HtmlTextView mItemText;
        public final ImageView mSelectedImage;

        public ViewHolder(View v) {
            this.mSelectedImage = (ImageView) v.findViewById(R.id.selected_image);
            this.mItemText = (HtmlTextView) v.findViewById(R.id.item_text);
        }
    }

    public SingleChoiceListAdapter(Context context, Parcelable selectedItem) {
        // The layout id passed here is not used for rows, because getView below inflates its own
        // layout.
        super(context, -1);
        this.selectedItem = selectedItem;
        // Both colors are resolved once here rather than on every getView call.
        this.selectedColor = ContextCompat.getColor(context, R.color.orange);
        this.normalColor = ContextCompat.getColor(context, R.color.black);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.listitem_single_choice_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder set when it was inflated, so no
            // findViewById runs again.
            holder = (ViewHolder) convertView.getTag();
        }
        Parcelable item = getItem(position);
        // Both branches set the visibility and the color, because a reused row keeps the state of
        // the item it showed before. A null item would throw here.
        if (item.equals(this.selectedItem)) {
            holder.mSelectedImage.setVisibility(View.VISIBLE);
            holder.mItemText.setTextColor(this.selectedColor);
        } else {
            holder.mSelectedImage.setVisibility(View.GONE);
            holder.mItemText.setTextColor(this.normalColor);
        }
        // The row text is the item's toString result.
        holder.mItemText.setSrc(item.toString());
        return convertView;
    }
}

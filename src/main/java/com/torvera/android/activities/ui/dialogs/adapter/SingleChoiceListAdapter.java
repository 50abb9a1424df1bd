/*
 * Turns each Parcelable into a list row whose text is the item's toString(). The row equal to the
 * preselected item shows the check image and the selected color; every other row hides the image
 * and uses the normal color. Rows are recycled, and a ViewHolder stored as each view's tag keeps
 * the child lookups.
 */
package com.torvera.android.activities.ui.dialogs.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.widget.HtmlTextView;

public class SingleChoiceListAdapter extends ArrayAdapter<Parcelable> {
    private Parcelable selectedItem;
    private int selectedColor;
    private int normalColor;

    public SingleChoiceListAdapter(Context context, Parcelable selectedItem) {
        // The layout resource id passed to ArrayAdapter is not used, because getView below
        // inflates its own row layout.
        super(context, -1);

        this.selectedItem = selectedItem;
        // Both colors are resolved once here instead of on every getView call.
        this.selectedColor = ContextCompat.getColor(context, R.color.orange);
        this.normalColor = ContextCompat.getColor(context, R.color.black);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row gets its holder stored as a tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(this.getContext(), R.layout.listitem_single_choice_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Parcelable item = this.getItem(position);
        // Matching relies on the item's equals. Both branches set the image and the color, so a
        // recycled row never keeps the highlight of the row it showed before.
        if (item.equals(this.selectedItem)) {
            holder.mSelectedImage.setVisibility(View.VISIBLE);
            holder.mItemText.setTextColor(this.selectedColor);
        } else {
            holder.mSelectedImage.setVisibility(View.GONE);
            holder.mItemText.setTextColor(this.normalColor);
        }
        holder.mItemText.setSrc(item.toString());
        return convertView;
    }

    public class ViewHolder {
        public final ImageView mSelectedImage;
        public final HtmlTextView mItemText;

        public ViewHolder(View view) {
            mSelectedImage = (ImageView) view.findViewById(R.id.selected_image);
            mItemText = (HtmlTextView) view.findViewById(R.id.item_text);
        }
    }
}

/*
 * Inflates one online shop link row and keeps references to its root, image, label, title and
 * description views. bind then fills the two texts from a BargainOnlineCommerceLinks object.
 */
package com.torvera.android.activities.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.BargainOnlineCommerceLinks;

/**
 * The views of one online shop link on a shop's page (bargain_online_commerce_links_item): its image, label, title and
 * description; bind fills the texts from the link.
 */
public class BargainOnlineCommerceLinksItemBinding extends ViewDataBinding {
    /**
     * rootView holds the same view that the constructor received and passed to the base class.
     */
    public final View rootView;
    public final ImageView imageView;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView descriptionText;

    private BargainOnlineCommerceLinksItemBinding(View root) {
        super(root);
        rootView = root;
        imageView = (ImageView) root.findViewById(R.id.image_view);
        labelText = (TextView) root.findViewById(R.id.label_text);
        titleText = (TextView) root.findViewById(R.id.title_text);
        descriptionText = (TextView) root.findViewById(R.id.description_text);
    }

    public static BargainOnlineCommerceLinksItemBinding inflate(LayoutInflater inflater) {
        return new BargainOnlineCommerceLinksItemBinding(inflater.inflate(R.layout.bargain_online_commerce_links_item, null, false));
    }

    /**
     * Copies only getTitle and getDescription into their text views. imageView and labelText are
     * not touched here and keep whatever the caller last set. Calling bind again on the same row
     * replaces both texts.
     */
    public void bind(BargainOnlineCommerceLinks links) {
        titleText.setText(links.getTitle());
        descriptionText.setText(links.getDescription());
    }
}

/*
 * Inflates a shop page's cheering message box and holds its header, the container for message
 * views, the empty view and the more text.
 */
package com.torvera.android.activities.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.R;

/**
 * The views of a shop page's cheering message box (bargain_shop_cheering_container).
 */
public class BargainShopCheeringContainerBinding extends ViewDataBinding {
    public final View cheeringHeader;
    /**
     * messageContainer is typed ViewGroup so message views can be added to it. cheeringHeader and
     * emptyView stay plain View, which is enough for generic View calls such as visibility
     * changes.
     */
    public final ViewGroup messageContainer;
    public final View emptyView;
    public final TextView moreText;

    private BargainShopCheeringContainerBinding(View root) {
        super(root);
        cheeringHeader = root.findViewById(R.id.cheering_header);
        messageContainer = (ViewGroup) root.findViewById(R.id.message_container);
        emptyView = root.findViewById(R.id.empty_view);
        moreText = (TextView) root.findViewById(R.id.more_text);
    }

    public static BargainShopCheeringContainerBinding inflate(LayoutInflater inflater) {
        return new BargainShopCheeringContainerBinding(inflater.inflate(R.layout.bargain_shop_cheering_container, null, false));
    }
}

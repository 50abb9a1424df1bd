/*
 * Looks up the views of a cheering message list on a root the caller has already inflated: the
 * write button, the content and progress layouts, the error view, the total count text and the
 * list. It does not extend ViewDataBinding and keeps no reference to root, only the six looked-up
 * views.
 */
package com.torvera.android.activities.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.ErrorView;

/**
 * The views of a shop's cheering message list (fragment_bargain_shop_cheering_message_list).
 */
public class BargainShopCheeringMessageListViews {
    public final View writeButton;
    public final View contentLayout;
    public final View progressLayout;
    public final ErrorView errorView;
    public final TextView totalCountText;
    public final ListView listView;

    private BargainShopCheeringMessageListViews(View root) {
        writeButton = root.findViewById(R.id.write_button);
        contentLayout = root.findViewById(R.id.content_layout);
        progressLayout = root.findViewById(R.id.progress_layout);
        errorView = (ErrorView) root.findViewById(R.id.error_view);
        totalCountText = (TextView) root.findViewById(R.id.total_count_text);
        listView = (ListView) root.findViewById(R.id.list_view);
    }

    public static BargainShopCheeringMessageListViews bind(View root) {
        return new BargainShopCheeringMessageListViews(root);
    }
}

/*
 * Holds typed references to the message input, remaining-count text and send button of an already
 * inflated cheering message screen. Each field is looked up once, when bind wraps the given root.
 */
package com.torvera.android.activities.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.LimitedLengthEditText;

/**
 * The views of the cheering message screen (activity_bargain_shop_cheering_message).
 */
public class ActivityBargainShopCheeringMessageBinding extends ViewDataBinding {
    public final LimitedLengthEditText messageEditText;
    public final TextView remainCountText;
    public final Button sendButton;

    /**
     * findViewById returns null when root has no view with that id, and a cast throws
     * ClassCastException if the layout uses another view type under that id.
     */
    private ActivityBargainShopCheeringMessageBinding(View root) {
        super(root);
        messageEditText = (LimitedLengthEditText) root.findViewById(R.id.message_edit_text);
        remainCountText = (TextView) root.findViewById(R.id.remain_count_text);
        sendButton = (Button) root.findViewById(R.id.send_button);
    }

    public static ActivityBargainShopCheeringMessageBinding bind(View root) {
        return new ActivityBargainShopCheeringMessageBinding(root);
    }
}

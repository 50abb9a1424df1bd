/*
 * Popup menu with a hide-item action and a send suggestion action, of which each mode setter shows
 * exactly one. The constructor inflates the layout and fixes the height. Unlike the other two
 * menus, each mode sets its own width, so switching modes also resizes the popup. Listeners attach
 * directly to the views and persist across mode changes.
 */
package com.torvera.android.activities.feeder.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FeedMenuPopupBinding;
import com.torvera.android.activities.ui.tools.DisplayUtils;

public class FeedMenuPopupWindow extends PopupWindow {

    private Context context;
    private FeedMenuPopupBinding popupBinding;

    public FeedMenuPopupWindow(Context context) {
        super(context);
        this.context = context;
        setup();
    }

    private void setup() {
        popupBinding = FeedMenuPopupBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(popupBinding.getRoot());
        setHeight(DisplayUtils.getDimensionPixelSize(context, R.dimen.feeditem_action_suggestion_height));
        // A transparent background, together with setOutsideTouchable, lets a touch outside the
        // popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
    }

    /**
     * Uses the invisible-action width rather than the suggestion width that
     * setShowSendSuggestionView applies.
     */
    public void setShowInvisibleItemView() {
        popupBinding.sendSuggestionView.setVisibility(View.GONE);
        popupBinding.invisibleItemView.setVisibility(View.VISIBLE);
        setWidth(DisplayUtils.getDimensionPixelSize(context, R.dimen.feeditem_action_invisible_width));
    }

    public void setShowSendSuggestionView() {
        popupBinding.sendSuggestionView.setVisibility(View.VISIBLE);
        popupBinding.invisibleItemView.setVisibility(View.GONE);
        setWidth(DisplayUtils.getDimensionPixelSize(context, R.dimen.feeditem_action_suggestion_width));
    }

    public void setOnInvisibleItemClickListener(View.OnClickListener listener) {
        popupBinding.invisibleItemView.setOnClickListener(listener);
    }

    public void setOnSendSuggestionClickListener(View.OnClickListener listener) {
        popupBinding.sendSuggestionView.setOnClickListener(listener);
    }
}

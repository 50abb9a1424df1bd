/*
 * Shows a follow toggle as an icon text and a status text, both inflated directly into this
 * centred LinearLayout. setFollowed picks the string pair, the brown on or off text colours and
 * the background for the given state. setTextColor and setIconAndStatus change the two texts
 * without touching the background.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;

public class FollowButtonSymbolView extends LinearLayout {

    private Context context;
    private TextView iconView;
    private TextView statusView;


    public FollowButtonSymbolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        this.context = context;
        // attachToRoot is true, so the layout's views become children of this view and are found
        // with this view's findViewById.
        LayoutInflater.from(context).inflate(R.layout.view_kitchen_follow_button, this, true);
        iconView = (TextView) findViewById(R.id.icon_text);
        statusView = (TextView) findViewById(R.id.status_text);

        this.setGravity(Gravity.CENTER);
    }

    public void setIconAndStatus(String icon, String status) {
        iconView.setText(icon);
        statusView.setText(status);
    }

    /**
     * The same ColorStateList is applied to both texts. A later setFollowed call overwrites it.
     */
    public void setTextColor(ColorStateList color) {
        iconView.setTextColor(color);
        statusView.setTextColor(color);
    }

    /**
     * isFollowed must not be null, because unboxing a null Boolean in the if throws
     * NullPointerException.
     */
    public void setFollowed(Boolean isFollowed) {
        int backgroundResourceId;
        ColorStateList textColor;
        if (isFollowed) {
            this.setIconAndStatus(context.getString(R.string.follow_icon_added),
                    context.getString(R.string.follow_button_following));
            textColor = context.getResources().getColorStateList(R.color.brown_button_tx_on);
            backgroundResourceId = R.drawable.brown_button_bg_on;

        } else {
            this.setIconAndStatus(context.getString(R.string.follow_icon_add),
                    context.getString(R.string.follow_button_dofollow));

            textColor = context.getResources().getColorStateList(R.color.brown_button_tx_off);
            backgroundResourceId = R.drawable.brown_button_bg_off;
        }

        // Colours are applied after the branch so that both states share one path; the background
        // resource replaces any background set before.
        this.iconView.setTextColor(textColor);
        this.statusView.setTextColor(textColor);
        this.setBackgroundResource(backgroundResourceId);
    }
}

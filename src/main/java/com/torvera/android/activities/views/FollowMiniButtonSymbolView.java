/*
 * Shows a compact follow toggle: an inflated layout holds an icon image and a progress image, and
 * each setter leaves only one of them visible. Callers use setFollowStatus with a plain Boolean or
 * a FollowStatus value. The progress statuses go through setProgress, which starts a frame
 * animation, and the settled statuses go through setIcon. Each status also picks the background
 * drawable and the icon tint, and the enum overload turns clicks off during progress.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;

import timber.log.Timber;

public class FollowMiniButtonSymbolView extends LinearLayout {

    /**
     * Kept from setupView so the status setters can resolve color state lists later.
     */
    private Context context;
    private ImageView icon;
    private ImageView progress;

    public FollowMiniButtonSymbolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    /**
     * Only the two progress statuses choose an animation; any other value keeps the old progress
     * background but still hides the icon. The cast needs both drawables to be AnimationDrawable,
     * or it throws ClassCastException.
     */
    private void setProgress(FollowButtonSymbolView.FollowStatus status) {
        switch (status) {
            case FOLLOWING_PROGRESS:
                progress.setBackgroundResource(R.drawable.follow_progress_on_anim);
                ((AnimationDrawable) progress.getBackground()).start();
                break;
            case UNFOLLOWING_PROGRESS:
                progress.setBackgroundResource(R.drawable.follow_progress_off_anim);
                ((AnimationDrawable) progress.getBackground()).start();
                break;
        }
        icon.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    private void setupView(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.view_mini_kitchen_follow_button, this, true);

        icon = (ImageView) findViewById(R.id.icon_text);
        progress = (ImageView) findViewById(R.id.progress);

        // The icon and progress fields come from the inflated layout, so their ids must exist
        // there or findViewById leaves them null.
        setGravity(Gravity.CENTER);
    }

    /**
     * The argument is unboxed, so null throws NullPointerException. Unlike the enum overload, this
     * one leaves clickability as it was.
     */
    public void setFollowStatus(Boolean isFollowing) {
        int bgRes;
        ColorStateList color;
        if (isFollowing) {
            setIcon(R.drawable.torvera_symbols_24dp_user_added_filled);
            color = ContextCompat.getColorStateList(context, com.torvera.android.activities.ui.R.color.white);
            bgRes = R.drawable.follow_button_bg_on;
        } else {
            setIcon(R.drawable.torvera_symbols_24dp_user_add_filled);
            color = ContextCompat.getColorStateList(context, com.torvera.android.activities.ui.R.color.orange);
            bgRes = R.drawable.follow_button_bg_off;
        }
        icon.setImageTintList(color);
        setBackgroundResource(bgRes);
    }

    public void setIcon(int iconId) {
        icon.setImageResource(iconId);

        icon.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    public void setFollowStatus(FollowButtonSymbolView.FollowStatus status) {
        Timber.d("setFollowStatus:%s", status.getId());
        switch (status) {
            case FOLLOWING_PROGRESS:
                setProgress(status);
                // While following is in progress, the background still shows the not-following
                // look, and the reverse holds for unfollowing. Clicks are ignored until a
                // FOLLOWING or UNFOLLOWING status turns them back on.
                setBackgroundResource(R.drawable.follow_button_bg_off);
                setClickable(false);
                break;
            case UNFOLLOWING_PROGRESS:
                setProgress(status);
                setBackgroundResource(R.drawable.follow_button_bg_on);
                setClickable(false);
                break;
            case FOLLOWING:
                setIcon(R.drawable.torvera_symbols_24dp_user_added_filled);
                setTextColor(ContextCompat.getColorStateList(context, R.color.white));
                setBackgroundResource(R.drawable.follow_button_bg_on);
                setClickable(true);
                break;
            case UNFOLLOWING:
                setIcon(R.drawable.torvera_symbols_24dp_user_add_filled);
                setTextColor(ContextCompat.getColorStateList(context, R.color.orange));
                setBackgroundResource(R.drawable.follow_button_bg_off);
                setClickable(true);
                break;
            // Any other status falls back to the not-following look but keeps the current
            // clickable setting.
            default:
                setIcon(R.drawable.torvera_symbols_24dp_user_add_filled);
                setTextColor(ContextCompat.getColorStateList(context, R.color.orange));
                setBackgroundResource(R.drawable.follow_button_bg_off);
        }
    }

    /**
     * Tints the icon image, because this view has no text of its own.
     */
    public void setTextColor(ColorStateList colors) {
        icon.setImageTintList(colors);
    }
}

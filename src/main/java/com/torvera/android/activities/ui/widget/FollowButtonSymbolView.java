/*
 * A follow or unfollow toggle built from an inflated layout holding an icon, a status label and a
 * progress image. Callers drive it either with a plain Boolean or with the FollowStatus enum,
 * which adds two in-progress states. Settled states show the icon and text and hide the progress
 * image through setText. Progress states hide the text row and run a frame animation through
 * setProgress. Each path also switches the background drawable and, for settled states, the tint
 * shared by the icon and the text.
 */
package com.torvera.android.activities.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.ui.R;

import timber.log.Timber;

public class FollowButtonSymbolView extends LinearLayout {

    /**
     * Parcelable so a status can be stored in a Bundle. It is written as its constant name and
     * rebuilt with valueOf, so renaming a constant breaks statuses that were already saved. The id
     * string is used only in the log line.
     */
    public enum FollowStatus implements Parcelable {
        FOLLOWING("following"),
        UNFOLLOWING("unfollowing"),
        FOLLOWING_PROGRESS("followingProgress"),
        UNFOLLOWING_PROGRESS("unfollowingProgress");

        private String id;
        private FollowStatus(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(name());
        }

        public static final Parcelable.Creator<FollowStatus> CREATOR = new Parcelable.Creator<FollowStatus>() {
            public FollowStatus createFromParcel(Parcel in) {
                return FollowStatus.valueOf(in.readString());
            }

            public FollowStatus[] newArray(int size) {
                return new FollowStatus[size];
            }
        };
    }

    /**
     * Kept from setupView for looking up strings and colors in later status changes.
     */
    private Context context;
    private LinearLayout textButton;
    private ImageView progress;
    private ImageView icon;
    private TextView status;

    public FollowButtonSymbolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public FollowButtonSymbolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context);
    }

    /**
     * Inflates the layout into this view with attachToRoot true, then finds the four children. The
     * view then starts in the not-following state.
     */
    private void setupView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_kitchen_follow_button, this, true);

        icon = (ImageView) findViewById(R.id.icon_text);
        status = (TextView) findViewById(R.id.status_text);
        textButton = (LinearLayout) findViewById(R.id.text_button);
        progress = (ImageView) findViewById(R.id.progress);

        setGravity(Gravity.CENTER);
        setFollowStatus(false);
    }

    /**
     * The same visual result as the FOLLOWING or UNFOLLOWING enum cases: true gives the filled
     * "added" icon, white tint and the "on" background. False gives the "add" icon, orange tint
     * and the "off" background.
     */
    public void setFollowStatus(Boolean following) {
        int bgResId;
        ColorStateList colorStateList;

        if (following) {
            setText(R.drawable.torvera_symbols_user_added_filled, context.getString(R.string.follow_button_following));

            colorStateList = ContextCompat.getColorStateList(context, R.color.white);
            bgResId = R.drawable.follow_button_bg_on;
        } else {
            setText(R.drawable.torvera_symbols_user_add_filled, context.getString(R.string.follow_button_dofollow));

            colorStateList = ContextCompat.getColorStateList(context, R.color.orange);
            bgResId = R.drawable.follow_button_bg_off;
        }

        icon.setImageTintList(colorStateList);
        status.setTextColor(colorStateList);

        this.setBackgroundResource(bgResId);
    }

    /**
     * Progress states keep the background of the state being left, "off" while following is in
     * progress and "on" while unfollowing, and they do not touch the tint. Any value not matched
     * falls into the UNFOLLOWING look.
     */
    public void setFollowStatus(FollowStatus followStatus) {
        Timber.d("setFollowStatus:%s", followStatus.getId());
        int bgResId;

        switch (followStatus) {
            case FOLLOWING_PROGRESS:
                setProgress(followStatus);
                bgResId = R.drawable.follow_button_bg_off;
                break;
            case UNFOLLOWING_PROGRESS:
                setProgress(followStatus);
                bgResId = R.drawable.follow_button_bg_on;
                break;
            case FOLLOWING:
                setText(R.drawable.torvera_symbols_user_added_filled, context.getString(R.string.follow_button_following));
                setTextColor(ContextCompat.getColorStateList(context, R.color.white));
                bgResId = R.drawable.follow_button_bg_on;
                break;
            case UNFOLLOWING:
            default:
                setText(R.drawable.torvera_symbols_user_add_filled, context.getString(R.string.follow_button_dofollow));
                setTextColor(ContextCompat.getColorStateList(context, R.color.orange));
                bgResId = R.drawable.follow_button_bg_off;
                break;
        }

        this.setBackgroundResource(bgResId);
    }

    /**
     * Public so callers can retint directly, and it applies the same ColorStateList to the icon
     * and the text.
     */
    public void setTextColor (ColorStateList textColor) {
        icon.setImageTintList(textColor);
        status.setTextColor(textColor);
    }

    /**
     * Each settled state ends here, which makes the text row visible again and hides any progress
     * image left from an earlier progress state.
     */
    private void setText(int resId, String msg) {
        icon.setImageResource(resId);
        status.setText(msg);

        textButton.setVisibility(VISIBLE);
        progress.setVisibility(GONE);
    }

    /**
     * Sets the matching animation-list drawable as the progress background and starts it. The cast
     * assumes those drawables inflate to AnimationDrawable. Whatever the case, the text row is
     * hidden and the progress image is shown.
     */
    private void setProgress(FollowStatus followStatus) {
        switch (followStatus) {
            case FOLLOWING_PROGRESS:
                progress.setBackgroundResource(R.drawable.follow_progress_on_anim);
                ((AnimationDrawable)progress.getBackground()).start();
                break;
            case UNFOLLOWING_PROGRESS:
                progress.setBackgroundResource(R.drawable.follow_progress_off_anim);
                ((AnimationDrawable)progress.getBackground()).start();
                break;
            case FOLLOWING:
            default:
                break;
        }

        textButton.setVisibility(GONE);
        progress.setVisibility(VISIBLE);
    }
}

/*
 * A compound follow button that inflates a layout holding an icon, a status label and a progress
 * image. It switches between a settled "follow"/"following" look and an animated in-progress look.
 * setFollowStatus(FollowStatus) handles all four enum states. The two progress states hide the
 * text row and start a frame animation. The two settled states set the icon, label, tint and
 * background. The Boolean overload covers only the settled looks, and setupView calls it with
 * false, so a new view starts in the not-following look.
 */
package com.torvera.android.activities.ui.components.widgets;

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
     * Parcelled by constant name, so createFromParcel's valueOf throws if a parcel holds a name
     * that is no longer a constant; the id string is used only in the log message.
     */
    public enum FollowStatus implements Parcelable {
        FOLLOWING("following"),
        UNFOLLOWING("unfollowing"),
        FOLLOWING_PROGRESS("followingProgress"),
        UNFOLLOWING_PROGRESS("unfollowingProgress");

        private String id;

        FollowStatus(String id) {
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
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }

        public static final Creator<FollowStatus> CREATOR = new Creator<FollowStatus>() {

            @Override
            public FollowStatus createFromParcel(Parcel source) {
                return FollowStatus.valueOf(source.readString());
            }

            @Override
            public FollowStatus[] newArray(int size) {
                return new FollowStatus[size];
            }
        };

    }

    private TextView status;

    private LinearLayout textButton;

    private ImageView icon;

    private ImageView progress;

    /**
     * Kept so that later state changes can look up strings and colors.
     */
    private Context context;

    public FollowButtonSymbolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public FollowButtonSymbolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(Context context) {
         this.context = context;
         // The layout is attached to this view, so the findViewById calls below find its children.
         LayoutInflater.from(context).inflate(R.layout.view_kitchen_follow_button, this, true);

        icon = (ImageView) findViewById(R.id.icon_text);
        status = (TextView)findViewById(R.id.status_text);
        textButton = (LinearLayout) findViewById(R.id.text_button);
        progress = (ImageView) findViewById(R.id.progress);

        setGravity(Gravity.CENTER);
        setFollowStatus(false);
    }

    public void setFollowStatus(FollowStatus followStatus) {
        // followStatus must be non-null, because getId is called on it before the switch.
        Timber.d("setFollowStatus:%s", followStatus.getId());
        switch (followStatus) {
            case FOLLOWING_PROGRESS:
                setProgress(followStatus);
                // While a change is in progress, the background of the state being left stays:
                // following-in-progress keeps the off background and unfollowing-in-progress keeps
                // the on background.
                setBackgroundResource(R.drawable.follow_button_bg_off);
                break;
            case UNFOLLOWING_PROGRESS:
                setProgress(followStatus);
                setBackgroundResource(R.drawable.follow_button_bg_on);
                break;
            case FOLLOWING:
                setText(R.drawable.torvera_symbols_user_added_filled, context.getString(R.string.follow_button_following));
                setTextColor(ContextCompat.getColorStateList(context, R.color.white));
                setBackgroundResource(R.drawable.follow_button_bg_on);
                break;
            case UNFOLLOWING:
            // Any value other than the three cases above gets the not-following look.
            default:
                setText(R.drawable.torvera_symbols_user_add_filled, context.getString(R.string.follow_button_dofollow));
                setTextColor(ContextCompat.getColorStateList(context, R.color.orange));
                setBackgroundResource(R.drawable.follow_button_bg_off);
                break;
        }
    }

    /**
     * isFollowing must be non-null, because it is unboxed in the if; the result matches the
     * FOLLOWING and UNFOLLOWING enum cases.
     */
    public void setFollowStatus(Boolean isFollowing) {
        ColorStateList colorStateList;
        int backgroundResource;
        if (isFollowing) {
            setText(R.drawable.torvera_symbols_user_added_filled, context.getString(R.string.follow_button_following));
            colorStateList = ContextCompat.getColorStateList(context, R.color.white);
            backgroundResource = R.drawable.follow_button_bg_on;
        } else {
            setText(R.drawable.torvera_symbols_user_add_filled, context.getString(R.string.follow_button_dofollow));
            colorStateList = ContextCompat.getColorStateList(context, R.color.orange);
            backgroundResource = R.drawable.follow_button_bg_off;
        }

        icon.setImageTintList(colorStateList);
        status.setTextColor(colorStateList);
        setBackgroundResource(backgroundResource);
    }

    /**
     * Applies one color list to both the icon tint and the label, so the two always match.
     */
    public void setTextColor(final ColorStateList colorStateList) {
        icon.setImageTintList(colorStateList);
        status.setTextColor(colorStateList);
    }

    /**
     * Showing the text row and hiding the progress image is what ends the progress look after a
     * change completes.
     */
    private void setText(final int icon, final String value) {
        this.icon.setImageResource(icon);
        status.setText(value);
        textButton.setVisibility(VISIBLE);
        progress.setVisibility(GONE);
    }

    /**
     * The drawable resource is set as the background first, because the cast assumes it inflates
     * to an AnimationDrawable that can then be started. Any other status skips the animation but
     * still swaps the visibilities.
     */
    private void setProgress(final FollowStatus followStatus) {
        switch (followStatus) {
            case FOLLOWING_PROGRESS:
                progress.setBackgroundResource(R.drawable.follow_progress_on_anim);
                final AnimationDrawable followingAnimation = (AnimationDrawable) progress.getBackground();
                followingAnimation.start();
                break;
            case UNFOLLOWING_PROGRESS:
                progress.setBackgroundResource(R.drawable.follow_progress_off_anim);
                final AnimationDrawable unfollowingAnimation = (AnimationDrawable) progress.getBackground();
                unfollowingAnimation.start();
                break;
            default:
                break;
        }
        textButton.setVisibility(GONE);
        progress.setVisibility(VISIBLE);
    }
}

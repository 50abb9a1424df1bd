/*
 * Binds a single achievement badge, a FrameLayout wrapping one ImageView;
 * ViewAchievementBadgesBinding calls bind once for each of its three badge slots.
 */
package com.torvera.android.recipeactivity.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvera.android.recipeactivity.R;

/** View binding of layout/item_achievement_badge.xml. */
public final class ItemAchievementBadgeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView image;

    private ItemAchievementBadgeBinding(FrameLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The image is looked up below the given root, so rootView must be the badge's FrameLayout
     * itself, not a parent; a missing image throws a NullPointerException naming the image id,
     * which the badge row's bind lets propagate.
     */
    public static ItemAchievementBadgeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            return new ItemAchievementBadgeBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

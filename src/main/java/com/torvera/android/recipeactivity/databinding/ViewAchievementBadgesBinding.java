/*
 * Binds the row of three achievement badges included in the achievement page. bind finds each
 * badge slot by id, hands it to ItemAchievementBadgeBinding.bind and keeps the three resulting
 * nested bindings, so callers reach each badge image as firstBadge.image and so on. An absent
 * slot, or an absent image inside a slot, stops binding with a NullPointerException.
 */
package com.torvera.android.recipeactivity.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvera.android.recipeactivity.R;

/** View binding of layout/view_achievement_badges.xml. */
public final class ViewAchievementBadgesBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Nested bindings, one per slot; each holds its own FrameLayout root and image, and all three
     * share one type so they can be filled in the same way.
     */
    public final ItemAchievementBadgeBinding firstBadge;
    public final ItemAchievementBadgeBinding secondBadge;
    public final ItemAchievementBadgeBinding thirdBadge;

    private ViewAchievementBadgesBinding(LinearLayout rootView, ItemAchievementBadgeBinding firstBadge, ItemAchievementBadgeBinding secondBadge, ItemAchievementBadgeBinding thirdBadge) {
        this.rootView = rootView;
        this.firstBadge = firstBadge;
        this.secondBadge = secondBadge;
        this.thirdBadge = thirdBadge;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each slot is bound as soon as it is found, before the next lookup; so if firstBadge's image
     * is missing, the inner bind throws and the message names image, not firstBadge, while a
     * missing secondBadge slot itself breaks to the throw below and names secondBadge.
     */
    public static ViewAchievementBadgesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.firstBadge;
            View firstBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (firstBadgeView == null) {
                break missingId;
            }
            ItemAchievementBadgeBinding firstBadge = ItemAchievementBadgeBinding.bind(firstBadgeView);
            id = R.id.secondBadge;
            View secondBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (secondBadgeView == null) {
                break missingId;
            }
            ItemAchievementBadgeBinding secondBadge = ItemAchievementBadgeBinding.bind(secondBadgeView);
            id = R.id.thirdBadge;
            View thirdBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (thirdBadgeView == null) {
                break missingId;
            }
            ItemAchievementBadgeBinding thirdBadge = ItemAchievementBadgeBinding.bind(thirdBadgeView);
            return new ViewAchievementBadgesBinding((LinearLayout) rootView, firstBadge, secondBadge, thirdBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the achievement page's views so callers need no repeated id lookups or
 * casts. bind is the only way to build one: it looks up each required child under the given root
 * in a fixed order and binds the included badge row through ViewAchievementBadgesBinding. It then
 * either returns a binding holding them all or throws a NullPointerException naming the first
 * absent id. The fields are final and set once, so a binding keeps the views that were found when
 * bind ran.
 */
package com.torvera.android.recipeactivity.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvera.android.recipeactivity.R;
import ui.ErrorStateView;

/** View binding of layout/fragment_achievement.xml. */
public final class FragmentAchievementBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object as swipeRefreshLayout,
     * since bind uses the root for both.
     */
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final NestedScrollView achievementsScrollView;
    /**
     * Not a view but the nested binding of the included badge row, so its badges are reached as
     * badgeContainer.firstBadge and so on.
     */
    public final ViewAchievementBadgesBinding badgeContainer;
    public final LinearLayout statsContainer;
    public final TextView statsTextView;
    public final TextView periodViewsTextView;
    public final LinearLayout mostViewedRecipes;
    public final ErrorStateView errorStateView;

    private FragmentAchievementBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout swipeRefreshLayout, NestedScrollView achievementsScrollView, ViewAchievementBadgesBinding badgeContainer, LinearLayout statsContainer, TextView statsTextView, TextView periodViewsTextView, LinearLayout mostViewedRecipes, ErrorStateView errorStateView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.achievementsScrollView = achievementsScrollView;
        this.badgeContainer = badgeContainer;
        this.statsContainer = statsContainer;
        this.statsTextView = statsTextView;
        this.periodViewsTextView = periodViewsTextView;
        this.mostViewedRecipes = mostViewedRecipes;
        this.errorStateView = errorStateView;
    }

    /**
     * Returns the root with its concrete type, narrowing ViewBinding's View return type, so
     * callers can use SwipeRefreshLayout methods without a cast.
     */
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException if rootView is not a SwipeRefreshLayout, and NullPointerException
     * naming the first missing child.
     */
    public static FragmentAchievementBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id and breaks out of this labeled block on null, so
        // after the block id names exactly the view that was missing; e.g. if statsContainer and
        // statsTextView are both absent, the break happens at statsContainer and only that name is
        // reported.
        missingId: {
            // The root itself doubles as the swipeRefreshLayout field, so no lookup is made for
            // it.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
            id = R.id.achievementsScrollView;
            NestedScrollView achievementsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (achievementsScrollView == null) {
                break missingId;
            }
            id = R.id.badgeContainer;
            View badgeContainerView = ViewBindings.findChildViewById(rootView, id);
            if (badgeContainerView == null) {
                break missingId;
            }
            // The badge row's own bind runs here, before the later lookups; if one of its badges
            // is missing it throws its own NullPointerException, which passes straight out of this
            // method rather than through the label.
            ViewAchievementBadgesBinding badgeContainer = ViewAchievementBadgesBinding.bind(badgeContainerView);
            id = R.id.statsContainer;
            LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
            if (statsContainer == null) {
                break missingId;
            }
            id = R.id.statsTextView;
            TextView statsTextView = ViewBindings.findChildViewById(rootView, id);
            if (statsTextView == null) {
                break missingId;
            }
            id = R.id.periodViewsTextView;
            TextView periodViewsTextView = ViewBindings.findChildViewById(rootView, id);
            if (periodViewsTextView == null) {
                break missingId;
            }
            id = R.id.mostViewedRecipes;
            LinearLayout mostViewedRecipes = ViewBindings.findChildViewById(rootView, id);
            if (mostViewedRecipes == null) {
                break missingId;
            }
            id = R.id.errorStateView;
            ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
            if (errorStateView == null) {
                break missingId;
            }
            return new FragmentAchievementBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout, achievementsScrollView, badgeContainer, statsContainer, statsTextView, periodViewsTextView, mostViewedRecipes, errorStateView);
        }
        // getResourceName gives the id's full resource name (package, type and entry), so the
        // message names the absent layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

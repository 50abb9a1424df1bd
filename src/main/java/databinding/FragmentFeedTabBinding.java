/*
 * Binds the feed tab host layout's LinearLayout root to its toolbar, tab bar, search button,
 * pager, log-in overlay text and extended floating action button. Only bind is offered, so the
 * caller inflates the layout and passes its root. Every view is required: bind looks them up in
 * turn and throws on the first one missing.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.torvera.android.feed.R;

/** View binding of layout/fragment_feed_tab_host.xml (the feed tab's; fragment_feed_tab is the legacy feed tab's). */
public final class FragmentFeedTabBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TabLayout tabLayout;
    public final Button searchButton;
    public final ViewPager2 viewPager;
    /**
     * Typed as a TextView, so the view with this id must be a TextView or a subclass, or the
     * assignment in bind fails with a ClassCastException.
     */
    public final TextView logInOverlayGroup;
    public final ExtendedFloatingActionButton fab;

    private FragmentFeedTabBinding(LinearLayout rootView, MaterialToolbar toolbar, TabLayout tabLayout, Button searchButton, ViewPager2 viewPager, TextView logInOverlayGroup, ExtendedFloatingActionButton fab) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.searchButton = searchButton;
        this.viewPager = viewPager;
        this.logInOverlayGroup = logInOverlayGroup;
        this.fab = fab;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the layout's root LinearLayout for the cast below; findChildViewById
     * searches only the views beneath it.
     */
    public static FragmentFeedTabBinding bind(View rootView) {
        // Tracks the id being sought, so after a failed lookup it names the missing view:
        // tabLayout, for example, when the toolbar was found but the tab bar was not.
        int id;
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.searchButton;
                Button searchButton = ViewBindings.findChildViewById(rootView, id);
                if (searchButton != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        id = R.id.logInOverlayGroup;
                        TextView logInOverlayGroup = ViewBindings.findChildViewById(rootView, id);
                        if (logInOverlayGroup != null) {
                            id = R.id.fab;
                            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
                            if (fab != null) {
                                // Reached only when all six lookups returned non-null.
                                return new FragmentFeedTabBinding((LinearLayout) rootView, toolbar, tabLayout, searchButton, viewPager, logInOverlayGroup, fab);
                            }
                        }
                    }
                }
            }
        }
        // A missing view throws a NullPointerException carrying the resource's full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

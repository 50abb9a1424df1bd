/*
 * Gives typed access to the views of the cooksnap list layout. inflate creates the layout and bind
 * wraps an existing root, and both end in the private constructor, which looks each view up by ID
 * under the root. The search container's root is handed to SearchContainer, which looks up its own
 * three views under that root.
 */
package com.torvera.android.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.user.R;

import ui.EmptyStateView;
import ui.ErrorStateView;

/** View binding of layout/fragment_cooksnap_list.xml (its search container as a nested binding). */
public final class FragmentCooksnapListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SearchContainer cooksnapListSearchContainer;
    public final SearchView cooksnapListSearchView;
    public final ProgressBar loadingStateView;
    public final ErrorStateView errorStateView;
    public final EmptyStateView emptyStateView;
    public final SwipeRefreshLayout cooksnapListSwipeRefresh;
    public final RecyclerView cooksnapList;

    private FragmentCooksnapListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The container's root is taken as a LinearLayout, the type that SearchContainer's
        // constructor accepts.
        this.cooksnapListSearchContainer = new SearchContainer(rootView.findViewById(R.id.cooksnapListSearchContainer));
        this.cooksnapListSearchView = rootView.findViewById(R.id.cooksnapListSearchView);
        this.loadingStateView = rootView.findViewById(R.id.loadingStateView);
        this.errorStateView = rootView.findViewById(R.id.errorStateView);
        this.emptyStateView = rootView.findViewById(R.id.emptyStateView);
        this.cooksnapListSwipeRefresh = rootView.findViewById(R.id.cooksnapListSwipeRefresh);
        this.cooksnapList = rootView.findViewById(R.id.cooksnapList);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCooksnapListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root afterwards lets parent supply
        // layout params while bind still gets the layout's own root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_cooksnap_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCooksnapListBinding bind(View rootView) {
        // The root must be the layout's LinearLayout, or the cast throws ClassCastException.
        return new FragmentCooksnapListBinding((LinearLayout) rootView);
    }

    /** The list's own search bar: the field and the count of cooksnaps found. */
    public static final class SearchContainer implements ViewBinding {
        private final LinearLayout rootView;
        public final LinearLayout searchRootView;
        public final EditText searchEditText;
        public final TextView searchResultText;

        /**
         * Package-private, so code outside this package can't create one; the outer binding builds
         * it from the container it finds.
         */
        SearchContainer(LinearLayout rootView) {
            this.rootView = rootView;
            this.searchRootView = rootView.findViewById(R.id.searchRootView);
            this.searchEditText = rootView.findViewById(R.id.searchEditText);
            this.searchResultText = rootView.findViewById(R.id.searchResultText);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}

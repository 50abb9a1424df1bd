/*
 * Binds the recipe list screen's views: the toolbar, the search bar, the loading, error and empty
 * state views, and the RecyclerView of recipes. inflate builds the layout unattached, adds it to
 * parent only when asked, then calls bind. bind casts the root, and the private constructor looks
 * up every child by id at once. The search bar gets its own nested SearchContainer binding, whose
 * children are searched for inside that container rather than across the whole root.
 */
package com.torvera.android.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.userprofile.R;

import ui.EmptyStateView;
import ui.ErrorStateView;

/** View binding of layout/fragment_user_recipes.xml (its search container as a nested binding). */
public final class FragmentUserRecipesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final SearchContainer recipeListSearchContainer;
    public final ProgressBar loadingStateView;
    public final ErrorStateView errorStateView;
    public final EmptyStateView emptyStateView;
    public final RecyclerView recipeList;

    private FragmentUserRecipesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        // The found view is cast to LinearLayout to match the SearchContainer constructor, so a
        // view of another type throws ClassCastException. If the container id is missing, the
        // constructor fails with a NullPointerException, because it searches inside that view.
        this.recipeListSearchContainer = new SearchContainer(rootView.findViewById(R.id.recipeListSearchContainer));
        this.loadingStateView = rootView.findViewById(R.id.loadingStateView);
        this.errorStateView = rootView.findViewById(R.id.errorStateView);
        this.emptyStateView = rootView.findViewById(R.id.emptyStateView);
        this.recipeList = rootView.findViewById(R.id.recipeList);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUserRecipesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so the value returned here is always
        // the layout's root and never the parent.
        View root = inflater.inflate(R.layout.fragment_user_recipes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUserRecipesBinding bind(View rootView) {
        return new FragmentUserRecipesBinding((LinearLayout) rootView);
    }

    /** The list's search bar: the field and the count of recipes found. */
    public static final class SearchContainer implements ViewBinding {
        private final LinearLayout rootView;
        public final LinearLayout searchRootView;
        public final EditText searchEditText;
        public final TextView countTextView;

        SearchContainer(LinearLayout rootView) {
            this.rootView = rootView;
            // These lookups search only under the container, so these ids need to be unique only
            // within the search bar.
            this.searchRootView = rootView.findViewById(R.id.searchRootView);
            this.searchEditText = rootView.findViewById(R.id.searchEditText);
            this.countTextView = rootView.findViewById(R.id.countTextView);
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}

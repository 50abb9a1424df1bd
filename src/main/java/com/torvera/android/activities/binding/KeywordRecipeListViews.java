/*
 * Looks up the views of one keyword recipe list layout from its root, once, and keeps them in
 * public fields. bind is the only way to build one. releaseViews clears the fields so this holder
 * no longer keeps the views alive; after that every field is null.
 */
package com.torvera.android.activities.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.ErrorView;

/**
 * The views of a keyword's related recipe list (fragment_bargain_search_keyword_related_recipe_list), held until
 * releaseViews.
 */
public class KeywordRecipeListViews {
    public View contentLayout;
    public LoadMoreLayout loadMoreLayout;
    public View headerLayout;
    public TextView headerTitleText;
    public View progressContainer;
    public ErrorView errorView;
    public ListView listView;

    /**
     * Each cast throws ClassCastException if its id belongs to another kind of view. A missing id
     * leaves its field null.
     */
    private KeywordRecipeListViews(View root) {
        contentLayout = root.findViewById(R.id.content_layout);
        // The load-more row is wrapped even when its id is absent, so loadMoreLayout is never null
        // here, but its view can be.
        loadMoreLayout = new LoadMoreLayout(root.findViewById(R.id.load_more_layout));
        headerLayout = root.findViewById(R.id.header_layout);
        headerTitleText = (TextView) root.findViewById(R.id.header_title_text);
        progressContainer = root.findViewById(R.id.progress_container);
        errorView = (ErrorView) root.findViewById(R.id.error_view);
        listView = (ListView) root.findViewById(R.id.list_view);
    }

    public static KeywordRecipeListViews bind(View root) {
        return new KeywordRecipeListViews(root);
    }

    public void releaseViews() {
        contentLayout = null;
        loadMoreLayout = null;
        headerLayout = null;
        headerTitleText = null;
        progressContainer = null;
        errorView = null;
        listView = null;
    }

    /**
     * The list's "load more" row.
     */
    public static class LoadMoreLayout {
        private final View view;

        LoadMoreLayout(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}

/*
 * A LinearLayout for the TV recipe detail screen that limits where directional focus can go. Its
 * focusSearch asks the normal search for a target and passes that target on only when it lies
 * somewhere inside this container and carries one of four specific ids; any other target,
 * including one outside the container, becomes null. The four view fields are bound by ButterKnife
 * in onAttachedToWindow, so they stay null until the view is attached.
 */
package com.torvera.android.activities.tv.views;

import android.annotation.TargetApi;
import android.content.Context;
import androidx.leanback.widget.SearchOrbView;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RecipeDetailContainer extends LinearLayout {
    @InjectView(R.id.related_recipe_container)
    View relatedRecipeContainer;

    @InjectView(R.id.go_to_top_button)
    View goToTopButton;

    @InjectView(R.id.step_list)
    RecyclerView stepListView;

    @InjectView(R.id.search_button)
    SearchOrbView searchButton;

    public RecipeDetailContainer(Context context) {
        super(context);
    }

    public RecipeDetailContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeDetailContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Binding happens here rather than in a constructor, so the injected fields are null
        // before the first attach; the container is both the target and the view source.
        ButterKnife.inject(this, this);
    }

    /**
     * Depth-first search of the whole subtree, not just direct children. A null view gives false,
     * so a failed focus search counts as not contained.
     */
    private boolean containsView(ViewGroup viewGroup, View view) {
        if (view == null) return false;

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                if (containsView((ViewGroup) child, view)) return true;
            }
            // Matches by equals on the child itself after its subtree has been searched, so nested
            // containers can match as well as leaves.
            if (child.equals(view)) return true;
        }

        return false;
    }


    // Focus may only move to a few specific views inside this container; otherwise the search yields nothing.
    @Override
    public View focusSearch(View focused, int direction) {        View searchAnswer = super.focusSearch(focused, direction);
        // When the normal search finds nothing, containsView returns false, and the && below then
        // skips the getId calls on the null result.
        boolean isSearchResultContainedInThisViewGroup = containsView(this, searchAnswer);

        boolean goToTopButtonFocused = isSearchResultContainedInThisViewGroup
                && (searchAnswer.getId() == R.id.go_to_top_button);

        boolean relatedRecipeFocused = isSearchResultContainedInThisViewGroup
                && (searchAnswer.getId() == R.id.search_button);

        boolean intentNumberFocused = isSearchResultContainedInThisViewGroup
                && (searchAnswer.getId() == R.id.another_story_text);

        boolean ingredientFocused = isSearchResultContainedInThisViewGroup
                && (searchAnswer.getId() == R.id.technique_text);

        // Only views with the go-to-top, search-button, another-story or technique ids are
        // allowed; for example, focus heading to a step card inside the container is refused and
        // null is returned.
        if (goToTopButtonFocused || relatedRecipeFocused || intentNumberFocused || ingredientFocused) {
            return searchAnswer;
        } else {
            return null;
        }
    }
}

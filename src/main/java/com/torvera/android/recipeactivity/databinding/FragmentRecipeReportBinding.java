/*
 * Binds the recipe report layout, whose one required child is the toolbar; bind returns a binding
 * holding the root and that toolbar, or throws naming the toolbar's id if it is absent.
 */
package com.torvera.android.recipeactivity.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvera.android.recipeactivity.R;

/** View binding of layout/fragment_recipe_report.xml. */
public final class FragmentRecipeReportBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;

    private FragmentRecipeReportBinding(LinearLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Casts rootView to LinearLayout only after the toolbar is found, so a missing toolbar is
     * reported before a wrong root type would be.
     */
    public static FragmentRecipeReportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentRecipeReportBinding((LinearLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

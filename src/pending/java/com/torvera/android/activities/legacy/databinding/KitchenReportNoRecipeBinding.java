/*
 * Binds a LinearLayout root and its single Button, which has id recipe_noseru_button. bind is the
 * only factory, so callers inflate the layout elsewhere and pass in its root.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R$id;

import r4.a_2;

public final class KitchenReportNoRecipeBinding implements a_2 {
    public final Button recipeNoseruButton;
    private final LinearLayout rootView;

    private KitchenReportNoRecipeBinding(LinearLayout linearLayout, Button button) {
        this.rootView = linearLayout;
        this.recipeNoseruButton = button;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static KitchenReportNoRecipeBinding bind(View view) {
        // If the lookup returns null, i still holds recipe_noseru_button, so the exception message
        // names that id. The root is cast only when the lookup succeeds.
        int i = R$id.recipe_noseru_button;
        Button button = (Button) o0_2.p(view, i);
        if (button != null) {
            return new KitchenReportNoRecipeBinding((LinearLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

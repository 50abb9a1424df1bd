/*
 * A FrameLayout that holds one inflated layout with a single message text, and shows or hides
 * itself according to a numeric guide status. The constructor inflates and attaches the layout
 * straight away, so setGuideStatus can be called at any time after construction.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvera.android.activities.recipedetail.R;

public class RecipeGuideView extends FrameLayout {

    private TextView guideStatusMessage;

    public RecipeGuideView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    private void setup() {

        // With a null root, the inflated layout is not attached here; addView below makes it this
        // view's only child.
        View root = inflate(getContext(), R.layout.view_recipe_guide, null);
        guideStatusMessage = root.findViewById(R.id.guide_status_message);
        addView(root);
    }

    // Shows a message for guide statuses 2, 3, 4 and 6; any other status hides the view.
    public void setGuideStatus(int guideStatus) {
        switch (guideStatus) {
            default:
                // Hiding leaves the previous message text in place; for example, status 5 makes
                // the view GONE without touching the text.
                setVisibility(View.GONE);
                break;

            case 2:
                setVisibility(View.VISIBLE);
                guideStatusMessage.setText(R.string.recipe_guide_message_depublished);
                break;

            case 3:
                setVisibility(View.VISIBLE);
                guideStatusMessage.setText(R.string.recipe_guide_message_locked);
                break;

            case 4:
                setVisibility(View.VISIBLE);
                guideStatusMessage.setText(R.string.recipe_guide_message_warn);
                break;

            case 6:
                setVisibility(View.VISIBLE);
                guideStatusMessage.setText(R.string.recipe_guide_message_ask);
                break;
        }
    }
}

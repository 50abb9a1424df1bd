/*
 * A frame that shows a status message for a recipe or hides itself, depending on a numeric status
 * code.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.legacy.R$layout;
import com.torvera.android.activities.legacy.R$string;

public class RecipeGuideView extends FrameLayout {
    private TextView guideStatusMessage;

    /**
     * This is the constructor that XML layout inflation calls, so the child view exists as soon as
     * the view is built.
     */
    public RecipeGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        // With a null root, the inflated layout's own root layout attributes are not applied, and
        // addView then attaches it with this frame's default parameters.
        View guideView = inflate(getContext(), R$layout.view_recipe_guide, null);
        // setGuideStatus relies on this field, which setup fills during construction.
        guideStatusMessage = (TextView) guideView.findViewById(R$id.guide_status_message);
        addView(guideView);
    }

    // status: 2 = depublished, 3 = locked, 4 = warn, 6 = ask; others hide the view
    public void setGuideStatus(int status) {
        // Each shown case sets VISIBLE again because an earlier code may have set GONE. For
        // example, status 5 followed by status 3 shows the locked message.
        switch (status) {
            case 2:
                setVisibility(VISIBLE);
                guideStatusMessage.setText(R$string.recipe_guide_message_depublished);
                break;
            case 3:
                setVisibility(VISIBLE);
                guideStatusMessage.setText(R$string.recipe_guide_message_locked);
                break;
            case 4:
                setVisibility(VISIBLE);
                guideStatusMessage.setText(R$string.recipe_guide_message_warn);
                break;
            case 6:
                setVisibility(VISIBLE);
                guideStatusMessage.setText(R$string.recipe_guide_message_ask);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }
}

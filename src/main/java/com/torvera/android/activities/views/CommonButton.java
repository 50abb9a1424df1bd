/*
 * Wraps an inflated common_button layout in a FrameLayout that carries the bg_button background
 * and shows a single label. The label can come from the XML text attribute, read through
 * AttributeSetUtils, or from setButtonLabel. setEnabled passes the state to the inner container
 * and switches the label between black bold text and disable_text normal text.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.commons.util.AttributeSetUtils;

public class CommonButton extends FrameLayout {
    private View container;
    private TextView labelView;

    /**
     * Resolved once in setupViews and reused on every setEnabled call.
     */
    private int enabledTextColor;
    private int disabledTextColor;

    public CommonButton(Context context) {
        super(context);
        setupViews();

    }

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();

        // A null label from the attributes is ignored by setButtonLabel, so the text set in the
        // layout stays.
        String label = AttributeSetUtils.getText(context, attrs);
        setButtonLabel(label);
    }

    /**
     * Each call inflates and adds another copy of the layout, so each constructor calls it exactly
     * once.
     */
    public void setupViews() {
        enabledTextColor = ContextCompat.getColor(getContext(), R.color.black);
        disabledTextColor = ContextCompat.getColor(getContext(), R.color.disable_text);

        // Inflated with a null root and added afterwards, so the layout's root layout_ attributes
        // are not applied and addView uses default FrameLayout params.
        container = View.inflate(getContext(), R.layout.common_button, null);
        labelView = (TextView) container.findViewById(R.id.label_text);
        labelView.setTextColor(enabledTextColor);

        // setBackground exists only from API 16 (JELLY_BEAN); older versions take the deprecated
        // setBackgroundDrawable with the same drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button, null));
        } else {
            //noinspection deprecation
            setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_button, null));
        }
        addView(container);
    }

    public void setButtonLabel(String label) {
        if (labelView != null && label != null) {
            labelView.setText(label);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabling the inner container as well lets its state-based drawables follow. The label is
        // only made bold here, because setupViews sets the colour but not the typeface.
        super.setEnabled(enabled);
        container.setEnabled(enabled);
        labelView.setTextColor(enabled ? enabledTextColor : disabledTextColor);
        labelView.setTypeface(null, enabled ? Typeface.BOLD : Typeface.NORMAL);
    }

}

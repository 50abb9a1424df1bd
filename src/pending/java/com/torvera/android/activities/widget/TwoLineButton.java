/*
 * Compound view that stacks a primary and a secondary line of text, each with its own text, size
 * and color taken from styled attributes. The shorter constructors chain to the three-argument
 * one, passing the twoLineButtonStyle theme attribute as the default style. That constructor
 * inflates the layout first and then applies the attributes to the two text views.
 */
package com.torvera.android.activities.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.StyleableAttributes;

public class TwoLineButton extends LinearLayout {

    TextView primaryTextView, secondaryTextView;

    public TwoLineButton(Context context) {
        this(context, null);
    }

    public TwoLineButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.twoLineButtonStyle);
    }

    public TwoLineButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflateLayout(context);
        applyAttributes(context, attrs, defStyle);
    }

    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_two_line_button, this, true);
        primaryTextView = (TextView) findViewById(R.id.primary_text_view);
        secondaryTextView = (TextView) findViewById(R.id.secondary_text_view);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyle) {
        // With no AttributeSet nothing is applied, so the texts, sizes and colors stay whatever
        // the inflated layout defines.
        if (attrs == null) {
            return;
        }

        // Values resolve from the XML attributes first, then from the theme's defStyle attribute,
        // then from the CommonFormButton style. Indices are positions in
        // StyleableAttributes.TwoLineButton: the two texts at 0 and 1, primary size and color at 2
        // and 3, secondary size and color at 4 and 5.
        TypedArray values = context.obtainStyledAttributes(attrs, StyleableAttributes.TwoLineButton, defStyle, R.style.CommonFormButton);

        String primaryText = values.getString(0);
        primaryTextView.setText(primaryText);
        // getDimension returns pixels, which is why COMPLEX_UNIT_PX is used below; the fallback 12
        // therefore means 12 pixels, not 12sp.
        float primaryTextSize = values.getDimension(2, 12);
        primaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryTextSize);
        int primaryTextColor = values.getColor(3, ContextCompat.getColor(getContext(), android.R.color.primary_text_light));
        primaryTextView.setTextColor(primaryTextColor);

        String secondaryText = values.getString(1);
        secondaryTextView.setText(secondaryText);
        float secondaryTextSize = values.getDimension(4, 12);
        secondaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize);
        int secondaryTextColor = values.getColor(5, ContextCompat.getColor(getContext(), android.R.color.secondary_text_light));
        secondaryTextView.setTextColor(secondaryTextColor);

        values.recycle();
    }

}

/*
 * A filter picker bar. It inflates its layout, maps each FilterType to an ImageButton and label
 * pair, and highlights the selected pair. setup must run its steps in order: the components need
 * the bound views, the listeners need the components, and the initial highlight needs both. A tap
 * records the filter, moves the highlight and passes the filter to the optional callback.
 */
package com.torvera.android.activities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.models.FilterType;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ClickableViewAccessibility")
public class SelectFilterView extends LinearLayout {
    /**
     * ARGB stops for the background gradient, going from opaque black through partly transparent
     * to fully transparent.
     */
    private static final int[] gradientColor = new int[]{0xff000000, 0x55000000, 0x00000000};

    private View parentView;
    /**
     * ORIGINAL is highlighted during setup, so a new bar starts with it selected.
     */
    private FilterType selectedFilterType = FilterType.ORIGINAL;

    private ImageButton originalPhotoButton;
    private ImageButton brightFilterButton;
    private ImageButton contrastFilterButton;
    private ImageButton warmFilterButton;
    private ImageButton softFilterButton;

    private TextView originalTextView;
    private TextView brightFilterTextView;
    private TextView contrastFilterTextView;
    private TextView warmFilterTextView;
    private TextView softFilterTextView;

    /**
     * There must be an entry for every FilterType value, because resetFocus and setupEventListener
     * look up each enum value and dereference the result.
     */
    private Map<FilterType, Pair<ImageButton, TextView>> components;

    /**
     * May be null. Clicks still update the selection and the highlight without it.
     */
    private SelectFilterCallback callback;

    /**
     * BOTTOM_TOP puts the first color at the bottom, so the bar is darkest along its lower edge.
     */
    private GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColor);

    public SelectFilterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setup();
    }

    private void bindViews() {
        originalPhotoButton = (ImageButton) parentView.findViewById(R.id.original_photo);
        brightFilterButton = (ImageButton) parentView.findViewById(R.id.bright_filter);
        contrastFilterButton = (ImageButton) parentView.findViewById(R.id.contrast_filter);
        warmFilterButton = (ImageButton) parentView.findViewById(R.id.warm_filter);
        softFilterButton = (ImageButton) parentView.findViewById(R.id.soft_filter);

        originalTextView = (TextView) parentView.findViewById(R.id.original_text);
        brightFilterTextView = (TextView) parentView.findViewById(R.id.bright_filter_text);
        contrastFilterTextView = (TextView) parentView.findViewById(R.id.contrast_filter_text);
        warmFilterTextView = (TextView) parentView.findViewById(R.id.warm_filter_text);
        softFilterTextView = (TextView) parentView.findViewById(R.id.soft_filter_text);
    }

    private void handleFilterClick(FilterType filterType, View view) {
        // Reselecting the current filter still redraws the highlight and notifies the callback
        // again.
        selectedFilterType = filterType;
        setFocusView(filterType);
        if (callback != null) {
            callback.onSelectFilter(filterType);
        }
    }

    private void resetFocus() {
        int defaultTextColor = getResources().getColor(R.color.photo_filter_name);
        for (FilterType filterType : FilterType.values()) {
            components.get(filterType)
                .first
                .setBackgroundColor(Color.TRANSPARENT);
            components.get(filterType)
                .second
                .setTextColor(defaultTextColor);
        }
    }

    private void setFocusView(FilterType filterType) {
        // Clearing all pairs first leaves only one highlighted. The chosen button background and
        // its label then share the same accent color.
        resetFocus();
        final int color = ContextCompat.getColor(getContext(), R.color.recipe_edit_photo_default_color);
        components.get(filterType)
            .first
            .setBackgroundColor(color);
        components.get(filterType)
            .second
            .setTextColor(color);
    }

    private void setup() {
        setOrientation(LinearLayout.VERTICAL);
        // The layout is inflated without a parent and then added, so this LinearLayout wraps the
        // inflated tree as its single child.
        parentView = inflate(getContext(), R.layout.view_select_filter, null);
        parentView.setBackgroundDrawable(gradient);
        addView(parentView);

        bindViews();
        setupComponents();
        setupEventListener();
        setFocusView(selectedFilterType);
    }

    private void setupComponents() {
        Pair<ImageButton, TextView> original = new Pair<>(originalPhotoButton, originalTextView);
        Pair<ImageButton, TextView> brightFilter = new Pair<>(brightFilterButton, brightFilterTextView);
        Pair<ImageButton, TextView> contrastFilter = new Pair<>(contrastFilterButton, contrastFilterTextView);
        Pair<ImageButton, TextView> warmFilter = new Pair<>(warmFilterButton, warmFilterTextView);
        Pair<ImageButton, TextView> softFilter = new Pair<>(softFilterButton, softFilterTextView);

        components = new HashMap<>();
        components.put(FilterType.ORIGINAL, original);
        components.put(FilterType.BRIGHT, brightFilter);
        components.put(FilterType.CONTRAST, contrastFilter);
        components.put(FilterType.WARM, warmFilter);
        components.put(FilterType.SOFT, softFilter);
    }

    private void setupEventListener() {
        // Each listener captures its own enum value, so a button reports the filter it is mapped
        // to.
        for (FilterType filterType : FilterType.values()) {
            components.get(filterType)
                .first
                .setOnClickListener(view -> handleFilterClick(filterType, view));
        }
    }

    public FilterType getSelectedFilterType() {
        return selectedFilterType;
    }

    public void invertButtonsVisibility() {
        // Anything that is not VISIBLE, including INVISIBLE, becomes VISIBLE; only VISIBLE turns
        // to GONE.
        int visible = getVisibility();
        if (visible == View.VISIBLE) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning true claims every touch that reaches the bar itself, so taps between buttons
        // do not pass to views underneath.
        return true;
    }

    public void setCallback(SelectFilterCallback callback) {
        this.callback = callback;
    }

    public interface SelectFilterCallback {
        void onSelectFilter(FilterType filterType);
    }
}

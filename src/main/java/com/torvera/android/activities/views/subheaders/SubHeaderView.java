/*
 * Compound header row: a FrameLayout that inflates a title, count, description, button and bottom
 * divider into itself and exposes each one's text and visibility through plain getters and
 * setters. The title's line limit and its container's weight are not kept in sync on their own.
 * They are recomputed from the description and button visibility only when
 * updateSubHeaderTitleMaxLine, updateTitleContainerWeight or updateSubHeaderView run, or inside
 * setupDescription. The two line limits come from integer resources read once at construction.
 */
package com.torvera.android.activities.views.subheaders;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ViewSubheaderBinding;

public class SubHeaderView extends FrameLayout {

    /**
     * Title line limit used when the title stands alone; withItemMaxLine is used as soon as the
     * description or the button is not GONE.
     */
    private int defaultMaxLine;
    private int withItemMaxLine;
    /**
     * Set in init during construction, so every accessor below assumes it is non-null.
     */
    private ViewSubheaderBinding binding;

    /**
     * Both shorter constructors end in the three-argument one with null attributes and style 0, so
     * init runs exactly once per instance.
     */
    public SubHeaderView(Context context) {
        this(context, null);
    }

    public SubHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true adds the inflated views as children of this FrameLayout, so no
        // separate addView is needed.
        binding = ViewSubheaderBinding.inflate(LayoutInflater.from(context), this, true);
        defaultMaxLine = context.getResources().getInteger(R.integer.subheader_max_text_line);
        withItemMaxLine = context.getResources().getInteger(R.integer.subheader_with_item_max_text_line);
    }

    private void setupCount(int count) {
        setCount(count);
        setCountVisibility(View.VISIBLE);
    }

    /**
     * Hides an empty or null description with GONE rather than INVISIBLE so it takes no space. It
     * then recomputes the title limit, because that check reads the description's visibility.
     */
    private void setupDescription(CharSequence description) {
        setDescription(description);
        if (!TextUtils.isEmpty(description)) {
            setDescriptionVisibility(View.VISIBLE);
        } else {
            setDescriptionVisibility(View.GONE);
        }
        updateSubHeaderTitleMaxLine();
    }

    public int getBottomDividerVisibility() {
        return binding.bottomDivider.getVisibility();
    }

    public CharSequence getButtonText() {
        return binding.headerButton.getText();
    }

    public int getButtonVisibility() {
        return binding.headerButton.getVisibility();
    }

    public CharSequence getCount() {
        return binding.count.getText();
    }

    public int getCountVisibility() {
        return binding.count.getVisibility();
    }

    public CharSequence getDescription() {
        return binding.description.getText();
    }

    public int getDescriptionVisibility() {
        return binding.description.getVisibility();
    }

    public CharSequence getSubHeaderTitle() {
        return binding.title.getText();
    }

    public int getSubHeaderTitleMaxLines() {
        return binding.title.getMaxLines();
    }

    public void setBottomDividerVisibility(int visibility) {
        binding.bottomDivider.setVisibility(visibility);
    }

    public void setButtonText(CharSequence text) {
        binding.headerButton.setText(text);
    }

    /**
     * Only changes visibility; the title limit and container weight both depend on whether the
     * button is GONE, so they stay stale until updateSubHeaderView runs.
     */
    public void setButtonVisibility(int visibility) {
        binding.headerButton.setVisibility(visibility);
    }

    /**
     * Converts to text first, because passing the int straight to TextView.setText would treat it
     * as a string resource id. Example: 12 becomes "12".
     */
    public void setCount(int countInt) {
        binding.count.setText(String.valueOf(countInt));
    }

    public void setCountVisibility(int visibility) {
        binding.count.setVisibility(visibility);
    }

    public void setDescription(CharSequence description) {
        binding.description.setText(description);
    }

    public void setDescriptionVisibility(int visibility) {
        binding.description.setVisibility(visibility);
    }

    public void setOnButtonClickListener(OnClickListener onClickListener) {
        binding.headerButton.setOnClickListener(onClickListener);
    }

    /**
     * resId names a string resource, unlike setCount's int, which is a plain value.
     */
    public void setSubHeaderTitle(int resId) {
        binding.title.setText(resId);
    }

    public void setSubHeaderTitle(CharSequence subHeaderTitle) {
        binding.title.setText(subHeaderTitle);
    }

    public void setSubHeaderTitleMaxLines(int lines) {
        binding.title.setMaxLines(lines);
    }

    /**
     * The cast requires titleContainer's parent to be a LinearLayout, or it throws
     * ClassCastException. setLayoutParams is called again so the changed weight takes effect in
     * layout.
     */
    public void setTitleContainerWeight(int weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.titleContainer.getLayoutParams();
        params.weight = weight;
        binding.titleContainer.setLayoutParams(params);
    }

    /**
     * Only GONE counts as absent, so an INVISIBLE description or button still selects
     * withItemMaxLine. Example: description GONE and button VISIBLE gives withItemMaxLine; both
     * GONE gives defaultMaxLine.
     */
    public void updateSubHeaderTitleMaxLine() {
        if (getDescriptionVisibility() == View.GONE && getButtonVisibility() == View.GONE) {
            setSubHeaderTitleMaxLines(defaultMaxLine);
        } else {
            setSubHeaderTitleMaxLines(withItemMaxLine);
        }
    }

    /** Fits the title to what is shown beside it: its line limit and its container's width. */
    public void updateSubHeaderView() {
        updateSubHeaderTitleMaxLine();
        updateTitleContainerWeight();
    }

    /**
     * Beside a shown button the title container takes the remaining width; alone it keeps its own.
     */
    public void updateTitleContainerWeight() {
        // An INVISIBLE button also counts as shown here and gets weight 1.
        setTitleContainerWeight(getButtonVisibility() == View.GONE ? 0 : 1);
    }
}

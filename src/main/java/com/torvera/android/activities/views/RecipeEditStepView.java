/*
 * Renders one step of the recipe editor: the step number, its text or a placeholder, an optional
 * photo, and a buttons container with a remove button. bind is the entry point and runs the three
 * private setters in order, while showButtons, hideButtons and setRemoveButtonEnabled are toggled
 * separately by the owner. The remove button's click listener is built once with this view, and
 * the bound number is kept as the button's tag.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.Media;
import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.commons.image.ImageLoader;

import java.io.File;

public class RecipeEditStepView extends LinearLayout {
    OnStepRemoveListener removeListener;
    private View buttonsContainer;
    private TextView stepCountText;
    private TextView stepText;
    private ImageView stepImage;
    private View removeButton;
    boolean removeButtonEnabled = true;

    public RecipeEditStepView(Context context) {
        super(context);
        initView();
    }

    public RecipeEditStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setOnRemoveButtonClickListener(OnStepRemoveListener listener) {
        this.removeListener = listener;
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.view_recipe_edit_step, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        buttonsContainer = view.findViewById(R.id.edit_buttons_container);
        stepCountText = (TextView) view.findViewById(R.id.step_count_text);
        stepText = (TextView) view.findViewById(R.id.recipe_edit_step_text);
        stepImage = (ImageView) view.findViewById(R.id.step_photo_image);
        removeButton = view.findViewById(R.id.remove_button);
        removeButton.setOnClickListener(new StepRemoveClickListener(this));
        addView(view);
        setBackgroundResource(R.drawable.clickable_layout);
    }

    /**
     * Besides showing the number, this tags the remove button with it, so anything reading the
     * button's tag gets the same value bind received; bind(3, step) shows "3" and tags 3.
     */
    private void setStepCount(int count) {
        stepCountText.setText(String.valueOf(count));
        removeButton.setTag(count);
    }

    private void setStepText(String text) {
        // Null and "" both count as empty. Each branch sets a colour, so a view bound first with
        // empty text and then with real text does not keep the placeholder colour.
        if (TextUtils.isEmpty(text)) {
            stepText.setText(getContext().getString(R.string.recipe_edit_placeholder_step));
            stepText.setTextColor(ContextCompat.getColor(getContext(), R.color.placeholder));
        } else {
            stepText.setText(text);
            stepText.setTextColor(Color.BLACK);
        }
    }

    private void setStepImage(Media media) {
        // A missing media object, or a URL that Media.isDeletedUrl flags, hides the image view
        // entirely instead of leaving the previous photo visible.
        if (media == null) {
            stepImage.setVisibility(View.GONE);
            return;
        }

        String imageUrl = media.getOriginal();
        if (Media.isDeletedUrl(imageUrl)) {
            stepImage.setVisibility(View.GONE);
            return;
        }

        stepImage.setVisibility(View.VISIBLE);
        Context context = getContext();

        if (imageUrl.startsWith("/")) {
            Uri fileUri = Uri.fromFile(new File(imageUrl));
            ImageLoader.loadPhoto(context, stepImage, ImageUrls.resolve(context, fileUri.toString()));
        } else {
            ImageLoader.loadPhoto(context, stepImage, ImageUrls.resolve(context, imageUrl));
        }
    }

    public void bind(int stepIndex, Step step) {
        setStepCount(stepIndex);
        setStepText(step.getText());
        setStepImage(step.getMedia());
    }

    public void showButtons() {
        buttonsContainer.setVisibility(View.VISIBLE);
    }

    public void hideButtons() {
        buttonsContainer.setVisibility(View.GONE);
    }

    public void setRemoveButtonEnabled(boolean enabled) {
        removeButtonEnabled = enabled;
        removeButton.setEnabled(enabled);
    }
}

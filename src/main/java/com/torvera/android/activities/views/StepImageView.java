/*
 * Shows one step photo inside a bordered image view, styled as a clickable, focusable tile.
 * setImageURL turns the input into a loadable string and hands it to ImageLoader, and hasImage
 * reports whether the last call got a non-null value.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.core.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.torvera.android.activities.R;
import com.torvera.android.activities.tools.BorderImageView;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.commons.image.ImageLoader;

import java.io.File;

public class StepImageView extends FrameLayout {
    private BorderImageView borderImageView;
    private String imageUrl = null;

    public StepImageView(Context context) {
        super(context);
        initView();
    }

    public StepImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        View view = View.inflate(getContext(), R.layout.view_step_image, null);
        borderImageView = (BorderImageView) view.findViewById(R.id.border_image_view);
        addView(view);

        setBackgroundResource(R.drawable.clickable_layout);
        setClickable(true);
        setFocusable(true);
    }

    /**
     * Returns whatever the inner view currently holds, which may be the blank drawable.
     */
    public Drawable getDrawable() {
        return borderImageView.getDrawable();
    }

    public boolean hasImage() {
        return imageUrl != null;
    }

    public void setImageURL(String stepImage) {
        if (stepImage == null) {
            imageUrl = null;
            borderImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.blank_image, null));
        } else if (stepImage.startsWith("/")) {
            imageUrl = Uri.fromFile(new File(stepImage)).toString();
        } else {
            imageUrl = stepImage;
        }
        Context context = getContext();
        ImageLoader.loadPhoto(context, borderImageView, ImageUrls.resolve(context, imageUrl));
    }
}

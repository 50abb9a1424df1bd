/*
 * Sizes an ImageView so that its height follows the drawable's aspect ratio at whatever width the
 * parent offers. Without a drawable, it measures like a plain ImageView.
 */
package com.torvera.android.activities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class FlexibleImageView extends ImageView {
    public FlexibleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = this.getDrawable();

        if (drawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height scales with the width and is rounded up: a 400x200 drawable at width 300
            // gives 150, and a 3x2 drawable at width 100 gives 66.67, so 67. The height spec is
            // ignored.
            float height = (float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, (int) Math.ceil(height));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

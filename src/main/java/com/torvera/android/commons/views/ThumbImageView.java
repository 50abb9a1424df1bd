/*
 * Image view that is always square: onMeasure lets ImageView measure first, then overrides the
 * height with the measured width, so a 200-pixel-wide slot yields a 200 by 200 view whatever
 * height the layout offered.
 */
package com.torvera.android.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ThumbImageView extends ImageView {
    public ThumbImageView(Context context) {
        super(context);
    }

    public ThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}

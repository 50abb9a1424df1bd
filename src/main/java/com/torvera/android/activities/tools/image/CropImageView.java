/*
 * Keeps an image matrix that fits and centres a given bitmap's size in the view, and draws a
 * HighlightView crop window over what the view shows. initializeImageView stores the bitmap and
 * fits it once the view has a size, and every layout refits it. While touch is on and a window is
 * set, finger moves shift the window. clear drops both the window and the image.
 */
package com.torvera.android.activities.tools.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the whole image fitted in the view, with a {@link HighlightView} crop window that the user
 * drags while touch is enabled.
 */
public class CropImageView extends AppCompatImageView {
    private HighlightView highlightView;
    private Bitmap bitmap;
    private boolean touchEnable = true;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix that fitImage sets; other
        // scale types compute their own.
        setScaleType(ScaleType.MATRIX);
    }

    public HighlightView getHighlightView() {
        return highlightView;
    }

    public void setHighlightView(HighlightView highlightView) {
        this.highlightView = highlightView;
        invalidate();
    }

    /** Zooming is not offered: the image always fits the view. */
    public void setZoomable(boolean zoomable) {
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    /** Fits the bitmap into the view, centred; the crop window is laid over the same matrix. */
    public void initializeImageView(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitImage();
    }

    public void clear() {
        highlightView = null;
        bitmap = null;
        setImageDrawable(null);
    }

    private void fitImage() {
        // Before the first layout the size is zero, so fitting waits; onLayout calls fitImage
        // again once a size is known.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        // CENTER scales uniformly and centres: a 2000×1000 bitmap in a 1000×1000 view is scaled by
        // 0.5 to 1000×500 and shifted 250 px down.
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (highlightView != null) {
            highlightView.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the gesture, so its later events do not come to this view.
        if (!touchEnable || highlightView == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            highlightView.moveBy(event.getX() - lastX, event.getY() - lastY);
        }
        // Every event is recorded, the touch-down included, so the first move's delta runs from
        // the touch-down point; moveBy turns these view-pixel deltas into image pixels and clamps
        // them.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}

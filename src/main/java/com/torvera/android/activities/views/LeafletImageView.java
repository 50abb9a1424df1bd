/*
 * Draws a leaflet page through an image matrix built in applyMatrix: a scale that makes the image
 * the view's width times scale, then a translation by the two offsets. The offsets are shared
 * state: drags change them, and setScale, setCustomScaleCenter and resetOffset set offsetPending
 * so that the next applyMatrix computes them again from the scale center. Each change of drawable,
 * size, scale or offset runs applyMatrix again, which does nothing until there is a drawable with
 * a positive width and a laid-out view. A fling goes to the swipe listener only when it is mostly
 * horizontal and the image already shows the matching edge.
 */
package com.torvera.android.activities.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A leaflet page's image: fitted to the view's width, enlarged by the scale, and placed from the scale center (a point
 * of the image, 0 to 1 on each axis, that stays at the same point of the view). Dragging moves it within its edges; a
 * tap and a fling past its left or right edge go to their listeners.
 */
@SuppressLint("ClickableViewAccessibility")
public class LeafletImageView extends AppCompatImageView {
    private final GestureDetector gestureDetector;
    private float scale = 1.0f;
    /**
     * With the default 0.5, 0.5 a fresh placement centers the overflow: an image drawn 1500 px
     * wide in a 1000 px view starts at x = -250.
     */
    private PointF scaleCenter = new PointF(0.5f, 0.5f);
    /**
     * View pixels after scaling; once applyMatrix has run they are 0 or negative, and 0 shows the
     * image's left or top edge.
     */
    private float offsetX;
    private float offsetY;
    /**
     * Starts true so that the first applyMatrix able to run places the image from the scale
     * center; it stays true while applyMatrix returns early.
     */
    private boolean offsetPending = true;
    private OnImageClickListener onImageClickListener;
    private OnSwipeListener onSwipeListener;
    private OnImageChangeListener onImageChangeListener;

    public LeafletImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what makes the detector go on to report the gesture's
                // scrolls, flings and taps.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return onImageClickListener != null && onImageClickListener.onImageClick(LeafletImageView.this);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector's distance is the previous position minus the current one, so
                // subtracting it moves the image with the finger; applyMatrix then clamps the
                // result.
                offsetX -= distanceX;
                offsetY -= distanceY;
                applyMatrix();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Mostly vertical flings, and any fling with no listener, are not consumed.
                if (onSwipeListener == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                // A positive velocity is a fling to the right; it leads to the page before only
                // when the image's left edge already shows (offset 0).
                if (velocityX > 0 && offsetX >= 0) {
                    return onSwipeListener.onSwipe(Direction.LEFT);
                }
                // A fling to the left counts only at the right edge, where the offset has reached
                // its minimum: for an image 1500 px wide in a 1000 px view that minimum is -500.
                return velocityX < 0 && offsetX <= minOffset(getWidth(), imageWidth())
                        && onSwipeListener.onSwipe(Direction.RIGHT);
            }
        });
    }

    public void setScale(float scale) {
        this.scale = scale;
        // A new scale changes the offset bounds, so the position is placed again from the scale
        // center rather than kept.
        resetOffset();
    }

    public void setCustomScaleCenter(PointF scaleCenter) {
        this.scaleCenter = scaleCenter;
        resetOffset();
    }

    /**
     * Places the image back at its scale center.
     */
    public void resetOffset() {
        offsetPending = true;
        applyMatrix();
    }

    public void setOnClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    public void setOnTransitionListener(OnSwipeListener listener) {
        onSwipeListener = listener;
    }

    public void setOnImageChangeListener(OnImageChangeListener listener) {
        onImageChangeListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Called by the base class's constructor too, before this class's fields are set.
        if (onImageChangeListener != null) {
            onImageChangeListener.onImageChanged(drawable);
        }
        // A new drawable changes the fitted scale and the bounds; unless a reset is pending, the
        // offsets are kept and only clamped again.
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first layout the width is 0 and applyMatrix does nothing, so a drawable set
        // earlier first gets its matrix here.
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first; events it does not consume go to the base ImageView
        // handling.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private float fittedScale() {
        // For a view 1000 px wide, scale 2 and a drawable 500 px wide: 1000 × 2 / 500 = 4, so the
        // image draws 2000 px wide. Callers must make sure a drawable is set.
        return getWidth() * scale / getDrawable().getIntrinsicWidth();
    }

    private float imageWidth() {
        // Equal to the view's width times scale whenever a drawable is set; with none it is 0, so
        // minOffset returns 0.
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicWidth() * fittedScale();
    }

    private static float minOffset(int viewSize, float imageSize) {
        // The most negative offset that still keeps the image's far edge at the view's far edge: a
        // view of 1000 with an image of 2000 gives -1000, and an image of 800 gives 0, pinning it
        // to the near edge.
        return Math.min(0, viewSize - imageSize);
    }

    private void applyMatrix() {
        final Drawable drawable = getDrawable();
        // Returning early leaves offsetPending as it was, so a reset asked for before layout is
        // applied once the view has a size; an intrinsic width of -1, as a drawable with no size
        // reports, is also skipped.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || getWidth() == 0 || scaleCenter == null) {
            return;
        }
        final float fitted = fittedScale();
        final float minX = minOffset(getWidth(), drawable.getIntrinsicWidth() * fitted);
        // The same factor is used for height, so the image keeps its aspect ratio; the vertical
        // bounds come from the view's height.
        final float minY = minOffset(getHeight(), drawable.getIntrinsicHeight() * fitted);
        if (offsetPending) {
            offsetPending = false;
            // With minX at -1000 and a center x of 0.25 the offset is -250: a quarter of the
            // overflow is scrolled off to the left.
            offsetX = minX * scaleCenter.x;
            offsetY = minY * scaleCenter.y;
        }
        // Clamped on every call, so drags past an edge and size changes never leave the offsets
        // out of bounds.
        offsetX = Math.max(minX, Math.min(0, offsetX));
        offsetY = Math.max(minY, Math.min(0, offsetY));
        final Matrix matrix = new Matrix();
        // The scale comes first and the translation after it, so the offsets are in view pixels
        // and are not themselves scaled.
        matrix.setScale(fitted, fitted);
        matrix.postTranslate(offsetX, offsetY);
        setImageMatrix(matrix);
    }
}

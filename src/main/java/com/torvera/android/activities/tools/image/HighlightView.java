package com.torvera.android.activities.tools.image;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * The crop window drawn over a {@link CropImageView}: a rectangle in image coordinates that the
 * user drags inside the image; the area outside it is dimmed.
 */
public class HighlightView {
    private final View view;
    private Matrix matrix;
    private Rect imageRect;
    private RectF cropRect;
    private boolean focused;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outsidePaint = new Paint();

    public HighlightView(View view) {
        this.view = view;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3 * view.getResources().getDisplayMetrics().density);
        outsidePaint.setColor(Color.argb(0x99, 0, 0, 0));
    }

    public void setup(Matrix matrix, Rect imageRect, RectF cropRect, boolean maintainAspectRatio) {
        this.matrix = matrix;
        this.imageRect = new Rect(imageRect);
        this.cropRect = new RectF(cropRect);
        view.invalidate();
    }

    public void setFocus(boolean focused) {
        this.focused = focused;
        view.invalidate();
    }

    /** The crop window in image pixels. */
    public Rect getCropRect() {
        return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
    }

    /** Moves the window by a distance in view pixels, keeping it inside the image. */
    void moveBy(float dx, float dy) {
        float scale = matrix.mapRadius(1f);
        float x = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx / scale));
        float y = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy / scale));
        cropRect.offset(x, y);
        view.invalidate();
    }

    void draw(Canvas canvas) {
        RectF drawRect = new RectF();
        matrix.mapRect(drawRect, cropRect);
        Path outside = new Path();
        outside.addRect(0, 0, view.getWidth(), view.getHeight(), Path.Direction.CW);
        outside.addRect(drawRect, Path.Direction.CCW);
        canvas.drawPath(outside, outsidePaint);
        outlinePaint.setColor(focused ? Color.rgb(0xF4, 0x81, 0x20) : Color.WHITE);
        canvas.drawRect(drawRect, outlinePaint);
    }
}

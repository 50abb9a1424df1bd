/*
 * Draws single-line text with an optional white outline and ellipsizes text wider than the view.
 * When the text color equals the red color resource, measuring applies a shared lazily loaded font
 * and enlarges the measured size to fit the outline. onDraw strokes the outline and then fills the
 * text, at a baseline measured from the view bottom that cancels a negative canvas translation.
 * The boolean setters only change flags and do not request layout or redraw, so changes appear on
 * the next measure or draw.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.utils.TypefaceUtils;
import com.torvera.android.commons.display.DensityScaler;

public class BargainTextView extends TextView {
    /**
     * 赤文字専用のフォント
     */
    private static Typeface maidoFont = null;


    /**
     * One Paint and Rect are reused across measure and draw; onDraw sets only size, antialiasing,
     * color and style, so it relies on the typeface applyPaintStyle set during measuring.
     */
    private final Paint paint = new Paint();
    private final Rect textBounds = new Rect();

    private float density = 1;
    private boolean hasOutline = true;
    private boolean adjustWidth = true;
    private boolean bold = false;
    private boolean adjustLineSpace = false;
    private boolean useFont = true;
    private boolean notSetFont = false;

    public BargainTextView(Context context) {
        this(context, null);
    }

    public BargainTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BargainTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = DensityScaler.getDensity(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 赤文字の部分に使うフォントを返すメソッド
     *
     * @return 赤文字の部分に使うフォント
     */
    private Typeface getMaidoBoldItalicFont() {
        if (maidoFont == null) {
            maidoFont = TypefaceUtils.load(getResources(), "MaidoGothic-Regular.ttf");
        }
        return maidoFont;
    }

    /**
     * Drops the last character until the text bounds plus outline plus the sign's width fit, then
     * appends the sign; if nothing fits, the result is empty with no sign. Example: max 100,
     * outline 10 and sign 8 cut the text until its bounds are at most 82 wide.
     */
    private String ellipsize(String text, int maxWidthPixel, Paint p) {
        int outlineWidth = getOutlineWidth();
        for (; !TextUtils.isEmpty(text); text = text.substring(0, text.length() - 1)) {
            p.getTextBounds(text, 0, text.length(), textBounds);

            int textW = (textBounds.right - textBounds.left) + outlineWidth;

            String sign = "…";
            p.getTextBounds(sign, 0, sign.length(), textBounds);
            int signW = (textBounds.right - textBounds.left);

            if (maxWidthPixel >= textW + signW) {
                text += sign;
                break;
            } else if (TextUtils.isEmpty(text)) {
                break;
            }
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs on every measure, so the font settings follow the current text color.
        applyPaintStyle();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only non-empty red text gets a custom size; other text keeps what TextView measured.
        if (!TextUtils.isEmpty(getText()) && isRedText()) {
            int specWidth = getMeasuredWidth();
            int specHeight = getMeasuredHeight();
            int outlineWidth = getOutlineWidth();

            paint.setTextSize(getTextSize());
            paint.setAntiAlias(true);
            if (bold) {

                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }

            String text = getText().toString();
            paint.getTextBounds(text, 0, text.length(), textBounds);
            int textW = textBounds.right - textBounds.left;
            int textH = textBounds.bottom - textBounds.top;

            int outlineW = outlineWidth;

            // Width grows to the text bounds only with adjustWidth and a smaller measured width,
            // then the outline is always added. Example: measured 80, text 100 and outline 10 give
            // 110.
            int newWidth = specWidth < textW && adjustWidth ? textW : specWidth;
            newWidth += outlineW;
            int newHeight = textH > 0 ? textH : specHeight;
            newHeight += outlineW;

            setMeasuredDimension(newWidth, newHeight);
        }
    }

    /**
     * Without an outline the width is a fixed 5 scaled pixels; with one it is textSize/3.2 above
     * 20 scaled pixels and textSize/2 otherwise. Example at density 2: 48px text gives 15, and
     * 30px text also gives 15.
     */
    private int getOutlineWidth() {
        int outlineWidth;
        if (!hasOutline) {
            outlineWidth = (int) (5 * density);
        } else {
            float textSize = getTextSize();
            if (textSize > 20 * density) {
                outlineWidth = (int) (textSize / 3.2f);
            } else {
                outlineWidth = (int) (textSize / 2);
            }
        }
        return outlineWidth;
    }

    public void setHasOutline(boolean hasOutline) {
        this.hasOutline = hasOutline;
    }

    public void setAdjustWidth(boolean adjustWidth) {
        this.adjustWidth = adjustWidth;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setAdjustLineSpace(boolean adjustLineSpace) {
        this.adjustLineSpace = adjustLineSpace;
    }

    public void setUseFont(boolean useFont) {
        this.useFont = useFont;
    }

    public void setNotSetFont(boolean notSetFont) {
        this.notSetFont = notSetFont;
    }

    private boolean isRedText() {
        // Compares only the default color exactly, so colors for other view states are ignored.
        return getTextColors().getDefaultColor() == ContextCompat.getColor(getContext(), R.color.red);
    }

    private void applyPaintStyle() {
        if (isRedText()) {
            // The red-text font needs useFont set and notSetFont clear; bold below then replaces
            // it with the default bold face.
            if(!notSetFont && useFont)
                paint.setTypeface(getMaidoBoldItalicFont());
        }
        paint.setTextSize(getTextSize());
        paint.setAntiAlias(true);
        if (bold) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting a negative vertical translation from the baseline cancels it: -12 draws at
        // base + 12, which lands at base on screen.
        Matrix m = canvas.getMatrix();

        float mTranslateY = 0;
        float[] values = new float[9];
        m.getValues(values);
        mTranslateY = values[5];
        // only a non-positive vertical translation is compensated
        if (mTranslateY > 0) {
            mTranslateY = 0;
        }

        paint.setTextSize(getTextSize());
        paint.setAntiAlias(true);
        String text = getText().toString();
        int outlineW = getOutlineWidth();
        int textColor = getTextColors().getDefaultColor();
        int lengthAfter = text.length();
        paint.getTextBounds(text, 0, lengthAfter, textBounds);
        int textW = (textBounds.right - textBounds.left) + outlineW;
        int specW = getWidth();

        // Ellipsizes only when the text plus outline is wider than the view.
        if (specW < textW) {
            text = ellipsize(text, specW, paint);
        }

        if (!TextUtils.isEmpty(text)) {
            paint.getTextBounds(text, 0, text.length(), textBounds);
            int left = outlineW / 2;

            float base;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // The baseline sits half a descent above the bottom, raised further by half the
            // outline width with adjustLineSpace or by a quarter otherwise.
            base = getHeight() - metrics.descent / 2;
            if (adjustLineSpace) {
                base -= outlineW / 2;
            } else {
                base -= outlineW / 4;
            }

            if (hasOutline) {
                paint.setColor(0xFFffffff);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                // The stroke width is the outline width divided by 1.4545455; e.g. 16 gives 11.
                paint.setStrokeWidth(outlineW / 1.4545455f);

                canvas.drawText(text, left, base - mTranslateY, paint);
            }

            // The fill is drawn after the stroke, so the text color sits on top of the white
            // outline.
            paint.setColor(textColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(text, left, base - mTranslateY, paint);
        }
    }
}

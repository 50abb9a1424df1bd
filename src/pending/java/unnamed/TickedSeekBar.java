/*
 * Seek bar helper that loads a thumb and a second drawable from the seek bar style, tints the
 * second, and draws it once per step as tick marks. loadFromAttributes must run first: it fills
 * thumbDrawable and the tint fields, and drawTickMarks does nothing while thumbDrawable is null.
 * applyTint reads the tint fields and runs both when a drawable is set and after the tint
 * attributes are read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.torvera.android.activities.R;

import java.util.WeakHashMap;

/**
 * Helper for {@link CompatSeekBar} that applies the thumb and tick mark drawables and draws tick marks.
 */
public final class TickedSeekBar extends ProgressHelper {
  public final CompatSeekBar seekBar;
  public ColorStateList tintList = null;
  public PorterDuff.Mode tintMode = null;
  /**
   * Set only when the matching attribute is present; applyTint touches the drawable only if one of
   * the two flags is set.
   */
  public boolean hasTintList = false;
  public Drawable thumbDrawable;
  public boolean hasTintMode = false;

  public TickedSeekBar(CompatSeekBar seekBar) {

    super(seekBar, (byte) 1);
    this.seekBar = seekBar;
  }

  public final void drawTickMarks(Canvas canvas) {
    if (this.thumbDrawable == null) {
      return;
    }

    final int max = seekBar.getMax();
    // A max of 0 or 1 draws no marks.
    if (max > 1) {
      final int thumbWidth = this.thumbDrawable.getIntrinsicWidth();
      final int thumbHeight = this.thumbDrawable.getIntrinsicHeight();
      // A negative intrinsic size falls back to a half-size of 1; bounds are centered on the
      // origin so each draw is centered on the current canvas position.
      final int halfWidth = thumbWidth >= 0 ? thumbWidth / 2 : 1;
      final int halfHeight = thumbHeight >= 0 ? thumbHeight / 2 : 1;
      this.thumbDrawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
      // Example: width 220 with 10 px padding on each side and max 4 gives 50 px between marks,
      // and five marks are drawn from the left padding along the vertical middle.
      final float spacing = (seekBar.getWidth()
          - seekBar.getPaddingLeft()
          - seekBar.getPaddingRight()) / (float) max;
      final int saveCount = canvas.save();
      canvas.translate(this.seekBar.getPaddingLeft(), this.seekBar.getHeight() / 2);
      for (int i = 0; i <= max; i++) {
        this.thumbDrawable.draw(canvas);
        canvas.translate(spacing, 0);
      }
      canvas.restoreToCount(saveCount);
    }
  }

  @Override
  public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    // R.attr.seekBarStyle is the default style whatever defStyleAttr is passed.
    super.loadFromAttributes(attrs, R.attr.seekBarStyle);
    Context context = seekBar.getContext();
    int[] styleable = Styleables.seekBar;
    StyledAttributes obtainStyledAttributes =
            StyledAttributes.obtain(context, attrs, styleable, R.attr.seekBarStyle);


    Context context2 = seekBar.getContext();
    TypedArray typedArray = (TypedArray) obtainStyledAttributes.typedArray;
    WeakHashMap weakHashMap = ViewHelpers.animatorMap;
    ViewAttributeData.save(seekBar, context2, styleable, attrs, typedArray, R.attr.seekBarStyle, 0);

    Drawable drawable = obtainStyledAttributes.getDrawableIfKnown(0);
    if (drawable != null) {
      seekBar.setThumb(drawable);
    }
    Drawable newThumb = obtainStyledAttributes.getDrawable(1);
    // The old drawable is detached before being replaced so it no longer invalidates the seek bar.
    if (thumbDrawable != null) {
      thumbDrawable.setCallback(null);
    }
    this.thumbDrawable = newThumb;
    if (newThumb != null) {
      newThumb.setCallback(seekBar);
      newThumb.setLayoutDirection(seekBar.getLayoutDirection());
      if (newThumb.isStateful()) {
        newThumb.setState(seekBar.getDrawableState());
      }
      applyTint();
    }

    seekBar.invalidate();


    // Indices 3 and 2 hold tint mode and tint list; they are read after the drawable was set, so
    // applyTint runs again once they are known.
    if (typedArray.hasValue(3)) {
      this.tintMode = TintModes.parse(typedArray.getInt(3, -1), this.tintMode);
      this.hasTintMode = true;
    }
    if (typedArray.hasValue(2)) {
      this.tintList = obtainStyledAttributes.getColorStateList(2);
      this.hasTintList = true;
    }
    obtainStyledAttributes.recycle();
    applyTint();
  }

  public final void applyTint() {
    if (thumbDrawable != null && (hasTintList || hasTintMode)) {
      // Mutating first keeps the tint from reaching other drawables that share the same constant
      // state.
      thumbDrawable = thumbDrawable.mutate();
      if (hasTintList) {
        thumbDrawable.setTintList(tintList);
      }
      if (hasTintMode) {
        thumbDrawable.setTintMode(tintMode);
      }
      if (thumbDrawable.isStateful()) {
        thumbDrawable.setState(seekBar.getDrawableState());
      }
    }
  }
}

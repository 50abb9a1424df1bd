/*
 * Full-window overlay that dims the screen, cuts a circular or rectangular hole over a target
 * view, and places a content view relative to it. show posts a delayed add of this view to the
 * window's decor view. It also registers two layout listeners. A one-shot listener on the content
 * computes the target's window rectangle, center and radius, positions the content through this
 * view's padding, and fades the overlay in. A lasting listener on the target recomputes those
 * values whenever the target's bounds change. onDraw repaints the dim layer and clears the hole on
 * each draw. dismiss cancels a pending add, notifies the dismiss listener, and detaches the
 * overlay; detaching removes the target listener.
 */
package com.torvera.android.activities.ui.components.widgets.spotlight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.components.tools.DisplayUtils;

public class SpotlightView extends FrameLayout {

    /**
     * Null until a layout pass computes it; onDraw paints no dim layer until then.
     */
    private Point targetViewCenterPoint;
    /**
     * Dim layer reused across draws; it is sized once in initView and never resized afterwards.
     */
    private Bitmap lightBitmap;
    private Canvas lightCanvas;
    private Spotlight.SpotlightShape shape;
    /**
     * Spotlightの半径
     */
    private float radius;
    /**
     * Spotlightの半径の拡大係数（最終的な半径は、画面に映る要素のサイズとこの値の乗算で求められる）
     */
    private float radiusScale = 1.2f;
    private Paint spotlightPaint;
    private View targetView;
    private Rect targetViewRect;
    private View contentView;
    private String mainText;
    private String subText;
    private Spotlight.VerticalPosition verticalPosition;
    private Spotlight.HorizontalPosition horizontalPosition;
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private int marginBottom;
    /**
     * Zero means no trigger view; show looks this id up only when the content is a ViewGroup.
     */
    private int dismissTriggerViewId;
    private long delayTimeMillis;
    /**
     * True from the start of show until dismiss; it lets the dismiss listener run at most once per
     * show.
     */
    private boolean isShowing = false;

    public SpotlightView(Context context) {
        this(context, null);
    }

    public SpotlightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpotlightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Bounds in window coordinates, the space the overlay draws in. Example: location (100, 200)
     * and size 80×40 give (100, 200, 180, 240).
     */
    private static Rect calcViewRect(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);

        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = location[1] + view.getHeight();

        return new Rect(left, top, right, bottom);
    }

    /**
     * A non-null rectangle wins over the view's own bounds. For the rectangle above, the center is
     * (140, 220).
     */
    private static Point calcViewCenterPoint(View view, Rect rect) {
        if (rect != null) {
            return new Point(rect.centerX(), rect.centerY());
        } else {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int cx = location[0] + view.getWidth() / 2;
            int cy = location[1] + view.getHeight() / 2;
            return new Point(cx, cy);
        }
    }

    /**
     * A radius of 0 means automatic: half the shorter side, using integer division, times the
     * scale. Example: 80×40 with scale 1.2 gives 40/2×1.2 = 24. A nonzero radius is returned
     * unchanged, including one computed by an earlier pass, so the circle keeps its first size.
     */
    private static float calcRadius(float r, Rect rect, float scale) {
        if (r == 0) {
            return Math.min(rect.width(), rect.height()) / 2 * scale;
        }

        return r;
    }

    private void initView() {
        int width = DisplayUtils.getRealDisplayMetrics(getContext()).widthPixels;
        int height = DisplayUtils.getRealDisplayMetrics(getContext()).heightPixels;

        // FrameLayout skips onDraw by default; without this the dim layer and hole are never
        // painted.
        setWillNotDraw(false);

        spotlightPaint = new Paint();
        spotlightPaint.setColor(Color.TRANSPARENT);
        // CLEAR makes every pixel this paint touches fully transparent, which is how the hole is
        // cut through the dim layer.
        spotlightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        spotlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        lightBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        lightCanvas = new Canvas(lightBitmap);
        lightCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        lightCanvas.drawColor(ContextCompat.getColor(getContext(), R.color.spotlight_background));
    }

    /**
     * Computes the content's top-left corner in window pixels and applies it as this view's left
     * and top padding, which offsets the content child. Both positions must be set, because a
     * switch on a null enum throws NullPointerException. The TARGET_ cases also need
     * targetViewRect.
     */
    private void initContentPosition(View content) {
        Context context = getContext();
        int screenHeight = DisplayUtils.getRealDisplayMetrics(context).heightPixels;
        int screenCenterY = screenHeight / 2;
        int screenWidth = DisplayUtils.getRealDisplayMetrics(context).widthPixels;
        int screenCenterX = screenWidth / 2;
        int contentViewHeight = content.getMeasuredHeight();
        int contentViewWidth = content.getMeasuredWidth();
        int contentViewTop = 0;
        switch (verticalPosition) {
            case PARENT_TOP:
                contentViewTop = 0;
                break;
            case PARENT_CENTER:
                // Example: screen height 2000 and content height 300 give 1000 - 150 = 850.
                contentViewTop = screenCenterY - (contentViewHeight / 2);
                break;
            case PARENT_BOTTOM:
                contentViewTop = (screenCenterY * 2) - contentViewHeight;
                break;
            case TARGET_CENTER:
                contentViewTop = targetViewRect.centerY() - (contentViewHeight / 2);
                break;
            case TARGET_ABOVE:
                // Puts the content's bottom edge on the target's top edge; near the screen top the
                // value can be negative.
                contentViewTop = targetViewRect.top - contentViewHeight;
                break;
            case TARGET_BELOW:
                contentViewTop = targetViewRect.bottom;
                break;
            default:
                break;
        }
        int contentViewLeft = 0;
        switch (horizontalPosition) {
            case PARENT_LEFT:
                contentViewLeft = 0;
                break;
            case PARENT_CENTER:
                contentViewLeft = screenCenterX - (contentViewWidth / 2);
                break;
            case PARENT_RIGHT:
                contentViewLeft = (screenCenterX * 2) - contentViewWidth;
                break;
            case TARGET_CENTER:
                contentViewLeft = targetViewRect.centerX() - (contentViewWidth / 2);
                break;
            case TARGET_LEFT:
                contentViewLeft = targetViewRect.left - contentViewWidth;
                break;
            case TARGET_RIGHT:
                contentViewLeft = targetViewRect.right;
                break;
            default:
                break;
        }
        // Opposite margins cancel: marginLeft 20 with marginRight 5 moves the content 15 px right.
        contentViewLeft += marginLeft - marginRight;
        contentViewTop += marginTop - marginBottom;
        // Padding is replaced on every call rather than added, so repeated passes do not drift.
        setPadding(contentViewLeft, contentViewTop, 0, 0);
    }

    /**
     * Runs only for the default layout, which must contain both text ids, since the views are used
     * without a null check. A null or empty text hides its view with GONE so it takes no space.
     */
    private void initTextsInDefaultLayout(View content) {
        TextView mainTextView = (TextView) content.findViewById(R.id.spotlight_default_main_text);
        TextView subTextView = (TextView) content.findViewById(R.id.spotlight_default_sub_text);
        if (TextUtils.isEmpty(mainText)) {
            mainTextView.setVisibility(View.GONE);
        } else {
            mainTextView.setVisibility(View.VISIBLE);
            mainTextView.setText(mainText);
        }
        if (TextUtils.isEmpty(subText)) {
            subTextView.setVisibility(View.GONE);
        } else {
            subTextView.setVisibility(View.VISIBLE);
            subTextView.setText(subText);
        }
    }

    public void dismiss() {
        if (showHandler != null) {
            // Removes the pending add, so a dismiss before the delay ends means the overlay never
            // appears.
            showHandler.removeCallbacksAndMessages(null);
        }
        if (isShowing && dismissListener != null) {
            dismissListener.dismiss();
        }
        isShowing = false;
        ViewParent parent = getParent();
        // Leaving the decor view triggers onDetachedFromWindow, which unhooks the target listener.
        if (parent != null) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    public long getDelayTimeMillis() {
        return delayTimeMillis;
    }

    public int getDismissTriggerViewId() {
        return dismissTriggerViewId;
    }

    public Spotlight.HorizontalPosition getHorizontalPosition() {
        return horizontalPosition;
    }

    public float getRadius() {
        return radius;
    }

    public float getRadiusScale() {
        return radiusScale;
    }

    public Spotlight.SpotlightShape getShape() {
        return shape;
    }

    public Rect getTargetViewRect() {
        return targetViewRect;
    }

    public Spotlight.VerticalPosition getVerticalPosition() {
        return verticalPosition;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the lasting target listener so a detached overlay no longer recomputes or
        // invalidates; show registers it again.
        if (targetView != null) {
            targetView.getViewTreeObserver().removeOnGlobalLayoutListener(targetViewOnGlobalLayoutListener);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (targetViewCenterPoint == null) {
            return;
        }

        // Clearing and refilling the whole layer erases the previous hole, so a moved target
        // leaves no stale opening.
        lightCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        lightCanvas.drawColor(ContextCompat.getColor(getContext(), R.color.spotlight_background));
        // shape must be non-null or this switch throws; NONE dims everything with no hole.
        switch (shape) {
            case NONE:
                break;
            case CIRCLE:
                lightCanvas.drawCircle(targetViewCenterPoint.x, targetViewCenterPoint.y, radius, spotlightPaint);
                break;
            case RECTANGLE:
                // Uses the exact target bounds and ignores radius and radiusScale.
                lightCanvas.drawRect(targetViewRect, spotlightPaint);
                break;
        }
        // The bitmap is painted in onDraw, before the children are drawn, so the content view
        // appears above the dim layer.
        canvas.drawBitmap(lightBitmap, 0, 0, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setBackKeyDismissEnabled(boolean enabled) {
        // Focus in touch mode lets key events reach this view. The handler acts only on ACTION_UP
        // of back and consumes it; every other key passes on.
        if (enabled) {
            setFocusableInTouchMode(true);
            requestFocus();
            setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            });
        } else {
            setOnKeyListener(null);
        }
    }

    public void setDelayTimeMillis(long delayTimeMillis) {
        this.delayTimeMillis = delayTimeMillis;
    }

    public void setDismissListener(Spotlight.SpotlightDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setDismissTriggerViewId(int dismissTriggerViewId) {
        this.dismissTriggerViewId = dismissTriggerViewId;
    }

    public void setHorizontalPosition(Spotlight.HorizontalPosition horizontalPosition) {
        this.horizontalPosition = horizontalPosition;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setOnSpotlightShownListener(Spotlight.OnSpotlightShownListener listener) {
        this.shownListener = listener;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setRadiusScale(float radiusScale) {
        this.radiusScale = radiusScale;
    }

    public void setShape(Spotlight.SpotlightShape shape) {
        this.shape = shape;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setTapDismissEnabled(boolean enabled) {
        // Taps anywhere on the overlay dismiss it, including the dim area outside the content.
        if (enabled) {
            // タップされたらSpotlightを終了する。
            setOnClickListener((view) -> dismiss());
        } else {
            setOnClickListener(null);
        }
    }

    public void setTargetViewRect(Rect targetViewRect) {
        // A rectangle set before show is used on the first pass; the target listener overwrites it
        // once the measured bounds differ.
        this.targetViewRect = targetViewRect;
    }

    public void setVerticalPosition(Spotlight.VerticalPosition verticalPosition) {
        this.verticalPosition = verticalPosition;
    }

    public void show(Window window, View targetView, int contentLayoutId) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Passing this view as parent lets the root's layout params be read; attaching is left to
        // the delayed add.
        View contentView = layoutInflater.inflate(contentLayoutId, this, false);
        show(window, targetView, contentView);
    }

    private Spotlight.SpotlightDismissListener dismissListener;

    private Spotlight.OnSpotlightShownListener shownListener;

    /**
     * Replaced on each show; dismiss cancels only this latest handler's pending add.
     */
    private Handler showHandler;

    public void show(final Window window, final View targetView, final View contentView) {
        // The flag and onShown fire immediately, before the delay, even if dismiss later cancels
        // the display.
        isShowing = true;
        if (shownListener != null) {
            shownListener.onShown();
        }
        // The default layout is recognized only by its root view id.
        boolean isSpotlightDefaultContentView = contentView.getId() == R.id.spotlight_default_layout;
        if (isSpotlightDefaultContentView) {
            initTextsInDefaultLayout(contentView);
        }

        // The content is not attached yet; its listener takes effect once the delayed add attaches
        // it.
        ViewTreeObserver vto = contentView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                targetViewCenterPoint = calcViewCenterPoint(targetView, targetViewRect);

                if (targetViewRect == null) {
                    targetViewRect = calcViewRect(targetView);
                }

                // A window top of 0 is treated as not yet laid out, so the listener stays
                // registered and retries on the next layout pass.
                if (targetViewRect.top != 0) {
                    radius = calcRadius(radius, targetViewRect, radiusScale);
                    initContentPosition(contentView);

                    /* SpotlightViewが表示された際のアニメーションを設定 */
                    Animation a = new AlphaAnimation(0, 1);
                    a.setDuration(300);
                    startAnimation(a);

                    // Removed only after a successful pass, so positioning and the 300 ms fade-in
                    // run once per show.
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // contentViewがViewGroupの場合、dismissTriggerViewIdのViewに対してOnClickListenerを設定する。
        if (contentView instanceof ViewGroup && dismissTriggerViewId != 0) {
            View view = contentView.findViewById(dismissTriggerViewId);
            if (view != null) {
                view.setOnClickListener((view1) -> dismiss());
            }
        }
        // new Handler() binds to the calling thread's looper, so show must run on a looper thread
        // such as the UI thread.
        showHandler = new Handler();
        showHandler.postDelayed(() -> {
            ((ViewGroup) window.getDecorView()).addView(SpotlightView.this);
            addView(contentView);
            // Being clickable lets the overlay consume touches that miss the content, so the views
            // beneath get none.
            setClickable(true);
        }, delayTimeMillis);
        /*
         * 一つ前のviewに設定されたリスナーを削除する。
         */
        if (this.targetView != null) {
            // Only one target is watched at a time; the old listener is removed before targetView
            // changes, because the listener reads that field.
            this.targetView.getViewTreeObserver().removeOnGlobalLayoutListener(targetViewOnGlobalLayoutListener);
        }
        this.contentView = contentView;
        this.targetView = targetView;
        // Stays registered while the overlay is attached, so the hole follows the target when it
        // scrolls or is laid out again.
        this.targetView.getViewTreeObserver().addOnGlobalLayoutListener(targetViewOnGlobalLayoutListener);
    }

    /**
     * Acts only when the bounds changed and their top is non-zero, which avoids redrawing on every
     * layout pass. The content is repositioned only once it is attached, because before the
     * delayed add it has not been measured.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener targetViewOnGlobalLayoutListener = () -> {
        Rect viewRect = calcViewRect(targetView);
        if ((targetViewRect == null || !targetViewRect.equals(viewRect)) && viewRect.top != 0) {
            targetViewRect = viewRect;
            targetViewCenterPoint = calcViewCenterPoint(targetView, viewRect);
            radius = calcRadius(radius, targetViewRect, radiusScale);
            if (contentView != null && contentView.isAttachedToWindow()) {
                initContentPosition(contentView);
            }
            // Requests a redraw so onDraw cuts the hole at the new bounds.
            invalidate();
        }
    };
}

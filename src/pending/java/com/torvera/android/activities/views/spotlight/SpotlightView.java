/*
 * Draws a dimmed overlay across the window with a transparent circle or rectangle cut over a
 * target view, and places a content view near that hole. Callers set the options through the
 * setters, then call show(). A one-shot layout listener on the content measures the target, sizes
 * the hole, positions the content and fades it in. A delayed handler adds this view to the
 * window's decor view. A second listener on the target redoes the geometry whenever the target
 * moves. onDraw rebuilds the mask bitmap on every pass, and dismiss() cancels a pending add,
 * detaches the view and notifies the listener.
 */
package com.torvera.android.activities.views.spotlight;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.tools.DisplayUtils;

/**
 * コーチマークの描画を行うView
 *
 */
public class SpotlightView extends FrameLayout {

    /**
     * Zero means the radius is derived from the target's size. Once derived it is no longer zero,
     * so later calcRadius calls keep it even if the target changes size.
     */
    private float radius;
    private long delayTimeMillis;
    private int dismissTriggerViewId;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private float radiusScale = 1.2F;
    /**
     * Offscreen mask the size of the display, allocated once in initView and redrawn in every
     * onDraw.
     */
    @Nullable private Bitmap lightBitmap;
    @Nullable private Canvas lightCanvas;
    private Paint spotlightPaint;
    /**
     * Stays null until the first usable layout pass, and onDraw draws nothing until it is set.
     */
    private Point targetViewCenterPoint;
    /**
     * Target bounds in window coordinates, as returned by getLocationInWindow.
     */
    private Rect targetViewRect;
    @Nullable private Spotlight.SpotlightDismissListener dismissListener;
    private Spotlight.HorizontalPosition horizontalPosition;
    @Nullable private String mainText;
    private Spotlight.OnSpotlightShownListener onSpotlightShownListener;
    @Nullable private String subText;
    private Spotlight.VerticalPosition verticalPosition;
    private Spotlight.SpotlightShape shape;
    @Nullable private View targetView;
    @Nullable private View contentView;
    private boolean isShowing = false;
    /**
     * Kept so dismiss() can cancel the delayed add to the window if it has not run yet.
     */
    private Handler showHandler;

    public SpotlightView(final Context context) {
        this(context, null);
    }

    public SpotlightView(final Context context, @Nullable final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SpotlightView(
        final Context context, @Nullable final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    /**
     * With no rect, the centre comes from the view's window location plus half its size, using
     * integer division. For example, a view at (100, 200) sized 81x40 gives (140, 220).
     */
    private static Point calcViewCenterPoint(final View view, @Nullable final Rect rect) {
        if (rect == null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int left = location[0];
            int centerX = left + (view.getWidth() / 2);
            int top = location[1];
            int centerY = top + (view.getHeight() / 2);

            return new Point(centerX, centerY);
        }

        return new Point(rect.centerX(), rect.centerY());
    }

    /**
     * For example, a view at (100, 200) sized 80x40 gives Rect(100, 200, 180, 240).
     */
    private static Rect calcViewRect(final View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();

        return new Rect(left, top, right, bottom);
    }

    /**
     * The halving is integer division before the float scale. A 81x41 rect gives min 41, halved to
     * 20, times 1.2 = 24.0. Any nonzero radius is returned unchanged.
     */
    private static float calcRadius(final float radius, final Rect viewRect, final float radiusScale) {
        return radius == 0 ? Math.min(viewRect.width(), viewRect.height()) / 2 * radiusScale : radius;
    }

    // コンテンツの表示位置を設定する
    private void initContentPosition(final View contentView) {
        final Context context = getContext();
        // PARENT_BOTTOM and PARENT_RIGHT double these halves, so an odd size loses a pixel. A
        // height of 1921 gives a half of 960, which puts the bottom edge at 1920.
        final int halfDisplayHeight = DisplayUtils.getRealDisplayMetrics(context).heightPixels / 2;
        final int halfDisplayWidth = DisplayUtils.getRealDisplayMetrics(context).widthPixels / 2;

        // Measured sizes are only valid after a measure pass, which is why this runs from the
        // layout listeners.
        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidth = contentView.getMeasuredWidth();

        final int top;
        final int left;

        // 縦方向への表示位置の設定
        switch (verticalPosition) {
            case PARENT_CENTER:
                top = halfDisplayHeight - contentHeight / 2;
                break;
            case PARENT_BOTTOM:
                top = halfDisplayHeight * 2 - contentHeight;
                break;
            case TARGET_ABOVE:
                top = targetViewRect.top - contentHeight;
                break;
            case TARGET_BELOW:
                top = targetViewRect.bottom;
                break;
            case TARGET_CENTER:
                top = targetViewRect.centerY() - contentHeight / 2;
                break;
            default:
                top = 0;
                break;
        }

        // 横方向への表示位置の設定
        switch (horizontalPosition) {
            case PARENT_CENTER:
                left = halfDisplayWidth - contentWidth / 2;
                break;
            case PARENT_RIGHT:
                left = halfDisplayWidth * 2 - contentWidth;
                break;
            case TARGET_CENTER:
                left = targetViewRect.centerX() - contentWidth / 2;
                break;
            case TARGET_LEFT:
                left = targetViewRect.left - contentWidth;
                break;
            case TARGET_RIGHT:
                left = targetViewRect.right;
                break;
            default:
                left = 0;
                break;
        }
        // The position is applied as this overlay's left and top padding, so the content sits at
        // the padded origin. Right and bottom margins pull it back. For example, left 100 with
        // marginLeft 10 and marginRight 30 gives padding 80.
        setPadding(
            left + marginLeft - marginRight,
            top + marginTop - marginBottom, 0, 0);
    }

    /**
     * A null or empty string hides its TextView with GONE, so it takes no space in the layout.
     */
    private void initTextsInDefaultLayout(final View defaultContentLayout) {
        TextView mainText = defaultContentLayout.findViewById(R.id.spotlight_default_main_text);
        TextView subText = defaultContentLayout.findViewById(R.id.spotlight_default_sub_text);
        if (TextUtils.isEmpty(this.mainText)) {
            mainText.setVisibility(View.GONE);
        } else {
            mainText.setVisibility(View.VISIBLE);
            mainText.setText(this.mainText);
        }
        if (TextUtils.isEmpty(this.subText)) {
            subText.setVisibility(View.GONE);
        } else {
            subText.setVisibility(View.VISIBLE);
            subText.setText(this.subText);
        }
    }

    /**
     * FrameLayout skips onDraw unless setWillNotDraw(false) is called, and the CLEAR xfermode
     * makes every shape drawn with this paint erase pixels from the mask.
     */
    private void initView() {
        int width = DisplayUtils.getRealDisplayMetrics(getContext()).widthPixels;
        int height = DisplayUtils.getRealDisplayMetrics(getContext()).heightPixels;

        setWillNotDraw(false);
        spotlightPaint = new Paint();
        spotlightPaint.setColor(Color.TRANSPARENT);
        spotlightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // コーナーを滑らかにするために必要
        spotlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // マスクして切り抜き部分を作る
        lightBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        //noinspection ConstantConditions
        lightCanvas = new Canvas(lightBitmap);
        // The mask is cleared first so the background colour is drawn onto empty pixels rather
        // than blended over old ones.
        lightCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        lightCanvas.drawColor(ContextCompat.getColor(getContext(), R.color.spotlight_background));
    }

    /**
     * Pending callbacks are removed first so a delayed add cannot put the overlay back after
     * dismissal. The listener is notified on every call, even if the overlay was never added.
     */
    public void dismiss() {
        if (showHandler != null) {
            showHandler.removeCallbacksAndMessages(null);
        }
        isShowing = false;
        ViewParent parentView = getParent();
        if (parentView != null) {
            ((ViewGroup) parentView).removeView(this);
        }

        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    // listener解除
    @Override
    public void onDetachedFromWindow() {
        // Removing the view in dismiss() brings it here, which stops the target listener from
        // updating a detached overlay.
        super.onDetachedFromWindow();
        if (targetView != null) {
            targetView.getViewTreeObserver().removeOnGlobalLayoutListener(targetViewOnGlobalLayoutListener);
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing until a layout listener has measured the target.
        if (targetViewCenterPoint == null) {
            return;
        }
        // The whole mask is rebuilt because the previous hole may be at the target's old position.
        lightCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        lightCanvas.drawColor(ContextCompat.getColor(getContext(), R.color.spotlight_background));

        // CIRCLE uses the scaled radius around the centre. RECTANGLE clears exactly the target
        // rect, with no scaling.
        switch (shape) {
            case CIRCLE:
                lightCanvas.drawCircle(
                    targetViewCenterPoint.x, targetViewCenterPoint.y, radius, spotlightPaint);
                break;
            case RECTANGLE:
                lightCanvas.drawRect(targetViewRect, spotlightPaint);
                break;
            default:
                break;
        }
        // The mask is in window coordinates and is drawn at this view's own origin.
        canvas.drawBitmap(lightBitmap, 0, 0, null);
    }

    /**
     * Because && binds tighter than ||, this returns when the rect is unchanged or when its top is
     * 0; a top of 0 is treated as the target not yet placed. Otherwise it recomputes the geometry,
     * but the radius stays the same once it is nonzero.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener targetViewOnGlobalLayoutListener = () -> {
        final Rect viewRect = calcViewRect(targetView);
        if (targetViewRect != null && targetViewRect.equals(viewRect) || viewRect.top == 0) {
            return;
        }

        targetViewRect = viewRect;
        targetViewCenterPoint = calcViewCenterPoint(targetView, targetViewRect);
        radius = calcRadius(radius, targetViewRect, radiusScale);

        // Before the delayed add runs, the content is not attached and has no measured size, so it
        // is only repositioned once attached.
        if (contentView != null && contentView.isAttachedToWindow()) {
            initContentPosition(contentView);
        }
        invalidate();
    };

    /**
     * The overlay must be focused to receive key events. Only the release of Back dismisses it;
     * other keys return false and pass on.
     */
    public void setBackKeyDismissEnabled(boolean backKeyDismissEnabled) {
        if (backKeyDismissEnabled) {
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

    /**
     * Tap dismissal listens on the whole overlay, so a touch anywhere outside a clickable child
     * closes it.
     */
    public void setTapDismissEnabled(boolean tapDismissEnabled) {
        if (tapDismissEnabled) {
            setOnClickListener(v -> dismiss());
        } else {
            setOnClickListener(null);
        }
    }

    /**
     * Inflating with this as the parent, but unattached, gives the content this layout's params.
     * The shown listener fires as soon as show() is scheduled, before the delayed add or the
     * fade-in.
     */
    public void show(final Window window, final View target, @LayoutRes final int contentView) {
        show(window, target, LayoutInflater.from(getContext()).inflate(contentView, this, false));

        if (this.onSpotlightShownListener != null) {
            this.onSpotlightShownListener.onShown();
        }
    }

    /**
     * Geometry waits for the content's layout pass, the view is added to the window after
     * delayTimeMillis, and the target listener is swapped last. Show needs a thread with a Looper
     * for its Handler.
     */
    public void show(final Window window, final View target, final View contentView) {
        isShowing = true;

        if (contentView.getId() == R.id.spotlight_default_layout) {
            initTextsInDefaultLayout(contentView);
        }

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The current targetViewRect is passed in, so a rect set through setTargetViewRect
                // decides the centre instead of the target's real position.
                targetViewCenterPoint = calcViewCenterPoint(target, targetViewRect);
                // 初期化が必要なパターン
                if (targetViewRect == null) {
                    targetViewRect = calcViewRect(target);
                }
                // Until the target has a nonzero top, the listener stays registered and retries on
                // each layout pass. It removes itself only after positioning and starting the
                // fade.
                if (targetViewRect.top != 0) {
                    radius = calcRadius(radius, targetViewRect, radiusScale);
                    initContentPosition(contentView);

                    // フェードインのエフェクトを入れる
                    AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(300L);
                    startAnimation(animation);
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // An id of 0 means no trigger view; the lookup only applies when the content is a
        // ViewGroup.
        if (contentView instanceof ViewGroup && dismissTriggerViewId != 0) {
            final View dismissTriggerView = contentView.findViewById(dismissTriggerViewId);
            if (dismissTriggerView != null) {
                dismissTriggerView.setOnClickListener(v -> dismiss());
            }
        }

        // A new Handler is created on each show. A delay of 0 still posts the add to a later
        // message loop turn, after show() returns.
        showHandler = new Handler();
        showHandler.postDelayed(() -> {
            ((ViewGroup) window.getDecorView()).addView(this);

            // The content is added only after the overlay itself is in the decor view, so its
            // layout pass runs in the window.
            addView(contentView);

            // TapDismiss設定
            setClickable(true);
        }, delayTimeMillis);

        this.contentView = contentView;
        // Only one target is tracked at a time, so a listener left on a previous target is removed
        // first.
        if (targetView != null) {
            targetView.getViewTreeObserver().removeOnGlobalLayoutListener(targetViewOnGlobalLayoutListener);
        }
        targetView = target;
        target.getViewTreeObserver().addOnGlobalLayoutListener(targetViewOnGlobalLayoutListener);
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

    @Nullable
    public Spotlight.SpotlightShape getShape() {
        return shape;
    }

    @Nullable
    public Rect getTargetViewRect() {
        return targetViewRect;
    }

    @Nullable
    public Spotlight.VerticalPosition getVerticalPosition() {
        return verticalPosition;
    }

    public void setDelayTimeMillis(long delayTimeMillis) {
        this.delayTimeMillis = delayTimeMillis;
    }

    public void setDismissListener(@Nullable Spotlight.SpotlightDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setDismissTriggerViewId(int dismissTriggerViewId) {
        this.dismissTriggerViewId = dismissTriggerViewId;
    }

    public void setHorizontalPosition(Spotlight.HorizontalPosition horizontalPosition) {
        this.horizontalPosition = horizontalPosition;
    }

    public void setMainText(@Nullable String mainText) {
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

    public void setOnSpotlightShownListener(
        @Nullable Spotlight.OnSpotlightShownListener onSpotlightShownListener) {
        this.onSpotlightShownListener = onSpotlightShownListener;
    }

    /**
     * A nonzero value fixes the circle's radius; 0 lets it be derived from the target and
     * radiusScale.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setRadiusScale(float radiusScale) {
        this.radiusScale = radiusScale;
    }

    public void setShape(@Nullable Spotlight.SpotlightShape shape) {
        this.shape = shape;
    }

    public void setSubText(@Nullable String subText) {
        this.subText = subText;
    }

    /**
     * A non-null rect skips measuring the target in the content's layout listener. The target
     * listener still replaces it when the target's actual rect differs and has a nonzero top.
     */
    public void setTargetViewRect(@Nullable Rect targetViewRect) {
        this.targetViewRect = targetViewRect;
    }

    public void setVerticalPosition(Spotlight.VerticalPosition verticalPosition) {
        this.verticalPosition = verticalPosition;
    }
}

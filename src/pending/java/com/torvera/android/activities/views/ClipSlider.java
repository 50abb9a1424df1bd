/*
 * A drawer-like container with one handle child and one content child, both named by attribute
 * ids. The handle slides along one axis between an open edge at padding and a closed edge at the
 * far side plus margin. Touches on the handle pass through onInterceptTouchEvent into
 * onTouchEvent, which moves the handle with moveHandleTo and, on release, hands a velocity to
 * animateWithVelocity. That method picks an acceleration and posts frames, and stepAnimation
 * advances the handle each frame until it crosses an edge and calls setOpened or setClosed.
 * Drawing, layout and touch handling all share the flags tracking, animating and opened.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.torvera.android.activities.StyleableAttributes;

public class ClipSlider extends ViewGroup {

    private static final String TAG = ClipSlider.class.getSimpleName();

    /**
     * What code for frame messages on handler; removeMessages uses it to drop a pending frame
     * before a new one is queued.
     */
    private static final int MSG_ANIMATE = 1000;
    /**
     * Integer division makes one frame 16 ms.
     */
    private static final int ANIMATION_FRAME_DURATION = 1000 / 60;

    /**
     * Sentinel positions for moveHandleTo that jump the handle straight to padding or to the
     * closed edge, instead of moving it by a delta.
     */
    private static final int EXPANDED_FULL_OPEN = -10001;
    private static final int COLLAPSED_FULL_CLOSED = -10002;

    /**
     * Pixel thresholds scaled by screen density in the constructor. With density 2.0 they come out
     * as touchSlop 12, flingThreshold 200, maxVelocity 300, velocityLimit 400, animationVelocity
     * 4000 and velocityUnits 2000.
     */
    private final int touchSlop;
    private final int flingThreshold;
    private final int velocityLimit;
    private final int velocityUnits;
    private final int animationVelocity;
    private final int maxVelocity;

    private final int handleId;
    private final int contentId;

    private View handle;
    private View content;

    /**
     * Scratch rectangles reused on each touch and move. handleRect receives the handle's hit rect
     * and dirtyRect collects the area to redraw.
     */
    private final Rect handleRect = new Rect();
    private final Rect dirtyRect = new Rect();

    /**
     * tracking is true while a finger drags the handle and animating is true while frames are
     * stepped. opened is set by setOpened and cleared by setClosed.
     */
    private boolean tracking;
    private boolean animating;
    private boolean opened;
    /**
     * Handle size cached at the end of onLayout and used for the closed edge; both are 0 before
     * the first layout.
     */
    private int handleHeight;
    private int handleWidth;
    /**
     * Distance from the handle's leading edge to the first touch. It is subtracted on each move so
     * the handle does not jump under the finger.
     */
    private int touchOffset;
    private VelocityTracker velocityTracker;
    /**
     * Animation state along the drag axis: position is in pixels from the top or left, and
     * advanceAnimation treats velocity and acceleration as per-second values against uptimeMillis
     * frame times.
     */
    private float velocity;
    private long lastFrameTime;
    private long nextFrameTime;
    private float acceleration;
    private float position;

    private final Handler handler = new ClipSliderHandler(this);

    private boolean vertical;
    private int margin;
    private int padding;
    private boolean clickSound;
    /**
     * Package-private flags; when locked is set, both touch callbacks ignore input.
     */
    boolean animated;
    boolean locked;

    private DrawerOpenListener openListener;
    private DrawerCloseListener closeListener;
    private DrawerScrollListener scrollListener;

    public ClipSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read by index: 0 is the handle id, 1 the content id, 2 the orientation
        // (1, the default, means vertical), 3 margin, 4 padding, 5 click sound and 6 animated.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.ClipSlider, defStyle, 0);

        int orientation = a.getInt(2, 1);
        vertical = orientation == 1;
        margin = (int) a.getDimension(3, 0.0f);
        padding = (int) a.getDimension(4, 0.0f);
        clickSound = a.getBoolean(5, true);

        animated = a.getBoolean(6, true);

        // A missing id reads as 0, so a missing id or two equal ids fail at inflation.
        int handleId = a.getResourceId(0, 0);
        if (handleId == 0) {
            throw new IllegalArgumentException("The handle attribute is required and must refer to a valid child.");
        }

        int contentId = a.getResourceId(1, 0);
        if (contentId == 0) {
            throw new IllegalArgumentException("The content attribute is required and must refer to a valid child.");
        }

        if (handleId == contentId) {
            throw new IllegalArgumentException("The content and handle attributes must refer to different children.");
        }

        this.handleId = handleId;
        this.contentId = contentId;

        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating, for
        // example 6 × 1.5 + 0.5 = 9.5, which becomes 9.
        final float density = getResources().getDisplayMetrics().density;
        touchSlop = (int) (6 * density + 0.5f);
        flingThreshold = (int) (100 * density + 0.5f);
        maxVelocity = (int) (150 * density + 0.5f);
        velocityLimit = (int) (200 * density + 0.5f);
        animationVelocity = (int) (2000 * density + 0.5f);
        // velocityUnits goes to computeCurrentVelocity, so tracked velocity is in pixels per
        // velocityUnits milliseconds rather than per second.
        velocityUnits = (int) (1000 * density + 0.5f);

        a.recycle();

        setAlwaysDrawnWithCacheEnabled(false);
    }

    public ClipSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation finishes, so both lookups happen here, and an id
        // that names no child throws.
        handle = findViewById(handleId);
        if (handle == null) {
            throw new IllegalArgumentException("The handle attribute is must refer to an existing child.");
        }
        handle.setOnClickListener(new HandleClickListener(this)
        );
        content = findViewById(contentId);
        if (content == null) {
            throw new IllegalArgumentException("The content attribute is must refer to an existing child.");
        }
        // Content starts hidden; only setOpened makes it visible again.
        content.setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Both sizes must come from the parent, because the content is measured with EXACTLY specs
        // derived from them.
        if (widthSpecMode == MeasureSpec.UNSPECIFIED || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            throw new RuntimeException("SlidingDrawer cannot have UNSPECIFIED dimensions");
        }

        measureChild(handle, widthMeasureSpec, heightMeasureSpec);
        if (vertical) {
            // The content is first given all the height left after the handle and padding.
            int height = heightSpecSize - handle.getMeasuredHeight() - padding;
            content.measure(MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // The slider shrinks to handle plus padding plus children. Example: spec 1000, handle
            // 100 and padding 20 give content 880; with children summing to 300, 1000 - (880 -
            // 300) = 420.
            heightSpecSize -= height - getChildrenHeight(content);

        } else {
            // Horizontally the content takes the leftover width at full height, and the slider
            // keeps the parent's size.
            int width = widthSpecSize - handle.getMeasuredWidth() - padding;
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        final long drawingTime = getDrawingTime();

        final View handle = this.handle;

        // The handle is drawn on every pass; the content is drawn only while moving or when
        // opened.
        drawChild(canvas, handle, drawingTime);

        // While dragging or animating, the content's drawing cache, if present, is drawn just
        // below or right of the handle. Otherwise the canvas is shifted by the handle's offset
        // minus padding and the content is drawn live.
        if (tracking || animating) {
            final Bitmap cache = content.getDrawingCache();
            if (cache != null) {
                if (vertical) {
                    canvas.drawBitmap(cache, 0, handle.getBottom(), null);
                } else {
                    canvas.drawBitmap(cache, handle.getRight(), 0, null);
                }

            } else {
                canvas.save();
                canvas.translate(vertical ? 0 : handle.getLeft() - padding,
                        vertical ? handle.getTop() - padding : 0);
                drawChild(canvas, content, drawingTime);
                canvas.restore();
            }

        } else if (opened) {
            drawChild(canvas, content, drawingTime);
        }
    }

    /**
     * Sums the measured heights of a group's direct children only, not nested ones; a plain view
     * returns its own measured height.
     */
    private int getChildrenHeight(View view) {
        int height = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for (int i = 0 ; i < group.getChildCount() ; i++) {
                height += group.getChildAt(i).getMeasuredHeight();
            }
        } else {
            height = view.getMeasuredHeight();
        }
        return height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Skipped during a drag so a layout pass does not reset the handle the finger is moving.
        if (tracking) {
            return;
        }

        int width = r - l;
        int height = b - t;

        final View handle = this.handle;

        int handleWidth = handle.getMeasuredWidth();
        int handleHeight = handle.getMeasuredHeight();

        int handleLeft;
        int handleTop;

        // Content may be a ViewGroup or a plain View.
        final View content = this.content;

        if (vertical) {
            handleLeft = 0;
            // Closed keeps the handle inside the far edge, plus margin: height - handleHeight +
            // margin here, width - handleWidth + margin below.
            handleTop = opened ? padding : height - handleHeight + margin;
            // The content is placed at a fixed spot past the handle's open position, whatever the
            // handle's current offset, and is as tall as its children.
            content.layout(0, handleHeight + padding, content.getMeasuredWidth(), handleHeight + padding + getChildrenHeight(content));
        } else {
            handleLeft = opened ? padding : width - handleWidth + margin;
            // The handle is centred across the height, for example height 300 and handle 100 give
            // top 100.
            handleTop = (height - handleHeight) / 2;
            content.layout(handleWidth + padding, 0, handleWidth + padding + content.getMeasuredWidth(), getChildrenHeight(content));
        }

        handle.layout(handleLeft, handleTop, handleLeft + handleWidth, handleTop + handleHeight);
        // Cached for moveHandleTo, stepAnimation's edges and getMeasuredHeightWithoutHandle.
        this.handleHeight = handle.getHeight();
        this.handleWidth = handle.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, nothing is intercepted, so children get every touch.
        if (locked) {
            return false;
        }

        final int action = ev.getAction();
        float x = ev.getX();
        float y = ev.getY();

        final Rect ClipSliderFrame = handleRect;
        final View handle = this.handle;
        // The hit rect is refreshed on every event because the handle moves by offsets.
        handle.getHitRect(ClipSliderFrame);

        // Outside a drag, only touches that land on the handle are taken.
        if (!tracking && !ClipSliderFrame.contains((int) x, (int) y)) {
            return false;
        }

        if (action == MotionEvent.ACTION_DOWN) {
            // x is compared with the handle's right edge. Such a press is consumed
            // without starting a drag.
            if (x > handle.getRight()) {
                return true;
            }
            // Starting a drag presses the handle, prepares the content, tells the scroll listener,
            // then records where in the handle the finger landed.
            tracking = true;

            handle.setPressed(true);
            prepareContent();

            if (scrollListener != null) {
                scrollListener.onScrollStart();
            }

            if (vertical) {
                final int top = this.handle.getTop();
                touchOffset = (int) y - top;
                prepareTracking(top);
            } else {
                final int left = this.handle.getLeft();
                touchOffset = (int) x - left;
                prepareTracking(left);
            }
            // The down event goes into the fresh tracker obtained by prepareTracking, so the
            // release velocity includes it.
            velocityTracker.addMovement(ev);
        }

        // Returning true for each event over the handle or during a drag routes the rest of the
        // gesture to onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Locked still consumes events, so nothing beneath reacts to them.
        if (locked) {
            return true;
        }

        if (tracking) {
            velocityTracker.addMovement(event);
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    velocityTracker.computeCurrentVelocity(velocityUnits);

                    float yVel = velocityTracker.getYVelocity();
                    float xVel = velocityTracker.getXVelocity();

                    boolean negative;

                    // Only the drag axis sets the direction; the cross axis is made positive and
                    // capped at maxVelocity, then the two are combined. Example, vertical with
                    // yVel -300, xVel 500 and maxVelocity 300: xVel becomes 300, hypot gives about
                    // 424, and the sign makes it -424.
                    if (vertical) {
                        negative = yVel < 0;
                        if (xVel < 0) {
                            xVel = -xVel;
                        }
                        if (xVel > maxVelocity) {
                            xVel = maxVelocity;
                        }
                    } else {
                        negative = xVel < 0;
                        if (yVel < 0) {
                            yVel = -yVel;
                        }
                        if (yVel > maxVelocity) {
                            yVel = maxVelocity;
                        }
                    }
                    float velocity = (float) Math.hypot(xVel, yVel);
                    if (negative) {
                        velocity = -velocity;
                    }

                    final int top = handle.getTop();
                    final int left = handle.getLeft();

                    // A slow release counts as a tap if it lands within touchSlop of padding when
                    // open, or within touchSlop of the closed edge when closed. With click sound
                    // on, it plays a click and toggles; otherwise the velocity decides like any
                    // other release.
                    if (Math.abs(velocity) < flingThreshold) {
                        if (vertical) {
                            if ((opened && top < (touchSlop + padding)) || (!opened && top > (margin + getBottom() - getTop()
                                    - handleHeight - touchSlop))) {
                                if (clickSound) {
                                    playSoundEffect(SoundEffectConstants.CLICK);
                                    if (opened) {
                                        animateOpen(top);
                                    } else {
                                        animateClose(top);
                                    }
                                } else {
                                    animateWithVelocity(top, velocity, false);
                                }

                            } else {
                                animateWithVelocity(top, velocity, false);
                            }
                        } else {
                            if ((opened && left < (touchSlop + padding)) || (!opened && left > (margin + getRight() - getLeft()
                                    - handleWidth - touchSlop))) {
                                if (clickSound) {
                                    playSoundEffect(SoundEffectConstants.CLICK);
                                    if (opened) {
                                        animateOpen(left);
                                    } else {
                                        animateClose(left);
                                    }
                                } else {
                                    animateWithVelocity(left, velocity, false);
                                }

                            } else {
                                animateWithVelocity(left, velocity, false);
                            }
                        }

                    } else {
                        // Fast releases always pass the measured velocity to animateWithVelocity.
                        animateWithVelocity(vertical ? top : left, velocity, false);
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    // Finger position minus touchOffset gives the handle's new leading edge, and
                    // moveHandleTo clamps it.
                    moveHandleTo((int) (vertical ? event.getY() : event.getX()) - touchOffset);
                    break;
            }
        }

        // Events are consumed while dragging or animating; otherwise the default handling decides.
        return tracking || animating || super.onTouchEvent(event);
    }

    /**
     * Both helpers pass opening as true, and animateWithVelocity then always accelerates away from
     * the current state, so each one toggles. animateOpen starts at +animationVelocity, toward the
     * closed edge.
     */
    private void animateOpen(int position) {
        prepareTracking(position);
        animateWithVelocity(position, animationVelocity, true);
    }

    /**
     * Starts at -animationVelocity, toward padding, and toggles just like animateOpen.
     */
    private void animateClose(int position) {
        prepareTracking(position);
        animateWithVelocity(position, -animationVelocity, true);
    }

    private void animateWithVelocity(int position, float velocity, boolean opening) {
        this.position = position;
        this.velocity = velocity;

        // When open, the handle heads for the closed edge if forced, if flung toward it faster
        // than velocityLimit, or if dragged past padding plus one handle length without a fast
        // flick back. Otherwise it returns to padding.
        if (opened) {
            if (opening || velocity > velocityLimit ||
                    (position > padding + (vertical ? handleHeight : handleWidth) && velocity > -velocityLimit)) {
                acceleration = animationVelocity;
                // A starting velocity against the chosen direction is set to 0, so the handle
                // never first moves away from its target.
                if (velocity < 0) {
                    this.velocity = 0;
                }
            } else {
                acceleration = -animationVelocity;
                if (velocity > 0) {
                    this.velocity = 0;
                }
            }
        } else {
            // When closed, the handle closes again if flung faster than velocityLimit or released
            // past the midpoint without a fast flick back. Example: height 1000, position 600,
            // velocity 100 and limit 400 give 600 > 500 and 100 > -400, so it closes; at position
            // 400 it opens and the velocity is set to 0.
            if (!opening && (velocity > velocityLimit || (
                    position > (vertical ? getHeight() : getWidth()) / 2 && velocity > -velocityLimit))) {
                acceleration = animationVelocity;
                if (velocity < 0) {
                    this.velocity = 0;
                }
            } else {
                acceleration = -animationVelocity;
                if (velocity > 0) {
                    this.velocity = 0;
                }
            }
        }

        // Any pending frame is cleared and the first frame is posted one frame later, then the
        // drag ends so that only animating remains set.
        long now = SystemClock.uptimeMillis();
        lastFrameTime = now;
        nextFrameTime = now + ANIMATION_FRAME_DURATION;
        animating = true;

        handler.removeMessages(MSG_ANIMATE);
        handler.sendMessageAtTime(handler.obtainMessage(MSG_ANIMATE), nextFrameTime);
        endDrag();
    }

    /**
     * Each gesture gets a fresh velocity tracker. When closed, the handle is put at the closed
     * edge and the frame clock restarted with animating set, but no frame is posted. When open,
     * any running animation is cancelled and the handle moved to position.
     */
    private void prepareTracking(int position) {
        tracking = true;
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
        boolean opening = !opened;

        if (opening) {
            acceleration = animationVelocity;
            velocity = velocityLimit;
            // The closed edge is margin plus view size minus handle size, for example 10 + 1000 -
            // 100 = 910.
            int startPosition = margin + (vertical ? getHeight() - handleHeight : getWidth() - handleWidth);
            this.position = startPosition;
            moveHandleTo((int) this.position);
            animating = true;
            handler.removeMessages(MSG_ANIMATE);
            long now = SystemClock.uptimeMillis();
            lastFrameTime = now;
            nextFrameTime = now + ANIMATION_FRAME_DURATION;
            animating = true;
        } else {
            if (animating) {
                animating = false;
                handler.removeMessages(MSG_ANIMATE);
            }
            moveHandleTo(position);
        }
    }

    /**
     * The handle is moved by offsetting it rather than by a layout pass. In vertical mode the
     * scroll listener gets the requested position before clamping; horizontal moves do not notify
     * it.
     */
    private void moveHandleTo(int position) {
        if (vertical) {
            if (scrollListener != null) {
                scrollListener.onScroll(position);
            }

            // The sentinel jumps redraw the whole view.
            if (position == EXPANDED_FULL_OPEN) {
                handle.offsetTopAndBottom(padding - handle.getTop());
                invalidate();

            } else if (position == COLLAPSED_FULL_CLOSED) {
                handle.offsetTopAndBottom((margin + getBottom() - getTop() - handleHeight - handle.getTop()));
                invalidate();

            } else {
                final View child = handle;
                final int top = child.getTop();
                int deltaY = position - top;
                // The top is clamped between padding and the closed edge. Example: padding 20, top
                // 200 and position 5 give a deltaY of -180, so the top lands on 20.
                if (position < padding) {
                    deltaY = padding - top;
                } else if (deltaY > margin + getBottom() - getTop() - handleHeight - top) {
                    deltaY = margin + getBottom() - getTop() - handleHeight - top;
                }
                child.offsetTopAndBottom(deltaY);

                final Rect frame = handleRect;
                child.getHitRect(frame);

                final Rect region = dirtyRect;
                region.set(frame);

                // The dirty area joins the new hit rect, the old one shifted back by deltaY, and a
                // content-high strip below the old bottom, and only that area is redrawn.
                region.union(frame.left, frame.top - deltaY, frame.right, frame.bottom - deltaY);
                region.union(0, frame.bottom - deltaY, getWidth(), frame.bottom - deltaY + content.getHeight());

                invalidate(region);
            }
        } else {
            if (position == EXPANDED_FULL_OPEN) {
                handle.offsetLeftAndRight(padding - handle.getLeft());
                invalidate();

            } else if (position == COLLAPSED_FULL_CLOSED) {
                handle.offsetLeftAndRight(margin + getRight() - getLeft() - handleWidth - handle.getLeft());
                invalidate();

            } else {
                final View child = handle;
                final int left = child.getLeft();
                int deltaX = position - left;
                if (position < padding) {
                    deltaX = padding - left;
                } else if (deltaX > margin + getRight() - getLeft() - handleWidth - left) {
                    deltaX = margin + getRight() - getLeft() - handleWidth - left;
                }
                child.offsetLeftAndRight(deltaX);

                final Rect frame = handleRect;
                child.getHitRect(frame);

                final Rect region = dirtyRect;
                region.set(frame);

                // The same three areas as the vertical case, taken along x, with a content-wide
                // strip right of the old right edge.
                region.union(frame.left - deltaX, frame.top, frame.right - deltaX, frame.bottom);
                region.union(frame.right - deltaX, 0, frame.right - deltaX + content.getWidth(), getHeight());

                invalidate(region);
            }
        }
    }

    /**
     * Skipped while animating. Otherwise content that asked for layout is measured and placed
     * against the current bounds, with the same geometry as onMeasure and onLayout.
     */
    private void prepareContent() {
        if (animating) {
            return;
        }

        final View content = this.content;
        if (content.isLayoutRequested()) {
            if (vertical) {
                final int handleHeight = this.handleHeight;
                int height = getBottom() - getTop() - handleHeight - padding;
                content.measure(MeasureSpec.makeMeasureSpec(getRight() - getLeft(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

                content.layout(0, padding + handleHeight,
                        content.getMeasuredWidth(), handleHeight + padding + getChildrenHeight(content));
            } else {
                final int handleWidth = handle.getWidth();
                int width = getRight() - getLeft() - handleWidth - padding;
                content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getBottom() - getTop(), MeasureSpec.EXACTLY));

                content.layout(padding + handleWidth, 0, handleWidth + padding + content.getMeasuredWidth(), getChildrenHeight(content));
            }
        }
        // Runs the content tree's pre-draw listeners before the move is drawn, then hides the
        // content; it stays GONE until setOpened.
        content.getViewTreeObserver().dispatchOnPreDraw();

        content.setVisibility(View.GONE);
    }

    /**
     * Releases the handle and ends touch tracking.
     */
    private void endDrag() {
        handle.setPressed(false);
        tracking = false;

        // endDrag is called from animateWithVelocity, so the listener's scroll ends when an
        // animation starts, not when it finishes.
        if (scrollListener != null) {
            scrollListener.onScrollEnd();
        }
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Does the animation step. Expects to be fired from the handler.
     */
    final void stepAnimation() {
        if (!animating) {
            return;
        }

        advanceAnimation();

        // The animation stops once it crosses either edge: at view size + margin - 1 or beyond the
        // slider closes, and below padding it opens. Otherwise another frame is queued.
        if (position >= (vertical ? getHeight() : getWidth()) + margin - 1) {
            animating = false;
            setClosed();

        } else if(position < padding) {
            animating = false;
            setOpened();
        } else {
            moveHandleTo((int) position);
            // The next frame time advances from the previous target, not from now, which keeps a
            // steady 16 ms cadence after a late frame.
            nextFrameTime += ANIMATION_FRAME_DURATION;
            handler.sendMessageAtTime(handler.obtainMessage(MSG_ANIMATE), nextFrameTime);
        }
    }

    /**
     * Progresses the animation one frame, (re-)sets velocity and position
     */
    private void advanceAnimation() {
        final long now = SystemClock.uptimeMillis();
        // The local named velocity holds t, the seconds since the last frame. Position moves by
        // v·t + ½·a·t² and velocity by a·t; for example v 0, a 4000 and t 0.016 give 0.512 px and
        // then v 64.
        final float velocity = (now - lastFrameTime) / 1000f;

        position = position + this.velocity * velocity + 0.5f * acceleration * velocity * velocity;
        this.velocity += acceleration * velocity;

        lastFrameTime = now;
    }

    /**
     * Toggles the drawer open and close. Takes effect immediately.
     */
    public void toggle() {
        // Jumps straight to the other state's edge, then a layout pass follows.
        if (!opened) {
            setOpened();
        } else {
            setClosed();
        }
        invalidate();
        requestLayout();
    }

    public void close() {
        // Animated toggle: when closed it runs close2, when open it runs open. Both start with
        // opening set, so either way the slider ends in the other state.
        if (!opened) {
            close2();
        } else {
            open();
        }
    }

    /**
     * Animates the handle towards the collapsed position.
     */
    public void open() {
        // Content is prepared, then animateOpen runs from the handle's current edge; the scroll
        // listener sees start, and then end, right around that start.
        prepareContent();
        final DrawerScrollListener scrollListener = this.scrollListener;
        if (scrollListener != null) {
            scrollListener.onScrollStart();
        }
        animateOpen(vertical ? handle.getTop() : handle.getLeft());

        if (scrollListener != null) {
            scrollListener.onScrollEnd();
        }
    }

    /**
     * Animates the handle towards the expanded position.
     */
    public void close2() {
        prepareContent();
        final DrawerScrollListener scrollListener = this.scrollListener;
        if (scrollListener != null) {
            scrollListener.onScrollStart();
        }
        animateClose(vertical ? handle.getTop() : handle.getLeft());
        // Only this path sends a window-state accessibility event.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

        if (scrollListener != null) {
            scrollListener.onScrollEnd();
        }
    }

    /**
     * Always snaps the handle and hides the content, dropping its drawing cache. The flag and the
     * close listener change only on a real open-to-closed change.
     */
    private void setClosed() {
        moveHandleTo(COLLAPSED_FULL_CLOSED);
        content.setVisibility(View.GONE);
        content.destroyDrawingCache();
        if (!opened) {
            return;
        }
        opened = false;
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /**
     * Always snaps the handle and shows the content. The flag and the open listener change only on
     * a real closed-to-open change.
     */
    private void setOpened() {
        moveHandleTo(EXPANDED_FULL_OPEN);
        content.setVisibility(View.VISIBLE);
        if (opened) {
            return;
        }
        opened = true;
        if (openListener != null) {
            openListener.onOpen();
        }
    }

    /**
     * Uses the handle height cached by onLayout, so before the first layout it returns the full
     * measured height.
     */
    public int getMeasuredHeightWithoutHandle() { return getMeasuredHeight() - handleHeight; }

    public void setOnDrawerOpenListener(DrawerOpenListener onDrawerOpenListener) {
        this.openListener = onDrawerOpenListener;
    }

    public void setOnDrawerCloseListener(DrawerCloseListener onDrawerCloseListener) {
        this.closeListener = onDrawerCloseListener;
    }

    public void setOnDrawerScrollListener(DrawerScrollListener onDrawerScrollListener) {
        this.scrollListener = onDrawerScrollListener;
    }

    public View getHandle() {
        return handle;
    }

    public View getContent() {
        return content;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * True from the first touch on the handle until an animation crosses an edge.
     */
    public boolean isMoving() {
        return tracking || animating;
    }

}

package com.torvera.android.activities.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.torvera.android.activities.ui.R;

/**
 * A FrameLayout that shows a spinning pin as soon as it is inflated. Its constructor reads the
 * boolean "clear" attribute, which defaults to false, builds a PinProgress into itself and starts
 * the animation. No reference to the PinProgress is kept, and the inflated views stay on as
 * children.
 */
public class ProgressView extends FrameLayout {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
        boolean clear = a.getBoolean(R.styleable.ProgressView_clear, false);
        a.recycle();

        initialize(context, clear);
    }

    /**
     * Each call adds another set of pin views to this layout, because inflation attaches to it.
     */
    public void initialize(Context context, boolean clear) {
        PinProgress progress = new PinProgress(context, this, clear);
        progress.startAnimation(context);
    }

    /**
     * Holds the context so that subclasses can get a LayoutInflater through getInflater.
     */
    public static abstract class Progress {
        private Context context;

        public Progress(Context context) {
            this.context = context;
        }

        public LayoutInflater getInflater() {
            return LayoutInflater.from(context);
        }
    }
}

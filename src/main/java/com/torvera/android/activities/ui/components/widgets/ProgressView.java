/*
 * A FrameLayout that reads the boolean clear attribute, false by default, when built from XML. It
 * then fills itself with a PinProgress whose rotation starts at once. The Progress base class
 * stores a context only to supply a LayoutInflater to subclasses.
 */
package com.torvera.android.activities.ui.components.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.torvera.android.activities.ui.R;

public class ProgressView extends FrameLayout {

    public abstract static class Progress {

        private Context context;

        public Progress(Context context) {
            this.context = context;
        }

        public LayoutInflater getInflater() {
            return LayoutInflater.from(this.context);
        }
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
        boolean clear = a.getBoolean(R.styleable.ProgressView_clear, false);
        // The TypedArray is recycled before initialize, since only the copied boolean is needed.
        a.recycle();
        initialize(context, clear);
    }

    /**
     * Each call inflates another pin layout into this frame and starts its rotation.
     */
    public void initialize(Context context, boolean clear) {
        PinProgress progress = new PinProgress(context, this, clear);
        progress.startAnimation(context);
    }

}

/*
 * A text view that shows the premium_1line_message string resource from creation. Both
 * constructors call setup after the superclass has applied the XML attributes, so any text given
 * in the layout is replaced.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvera.android.activities.legacy.R;

public class PsOneLineTextView extends AppCompatTextView {
    public PsOneLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public PsOneLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private String get1LineMessage(Context context) {
        return context.getString(R.string.premium_1line_message);
    }

    private void setup(Context context) {
        String one = get1LineMessage(context);
        setText(one);
    }
}

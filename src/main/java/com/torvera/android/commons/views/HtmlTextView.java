package com.torvera.android.commons.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torvera.android.activities.R;

/**
 * A subclass of TextView that allows to specify html for tags. The <code>src</code>
 * attribute sets the html to be visualized as text. Valid input values are
 * valid inputs for <code>Html.fromHtml()</code>.
 *
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    /**
     * Runs only for XML inflation; the one-argument constructor skips it, so src then applies only
     * through setSrc.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HtmlTextView);
        CharSequence src = a.getText(R.styleable.HtmlTextView_src);
        if (src != null) {
            setSrc(src.toString());
        }

        // The TypedArray is recycled after src is read and must not be used past this point.
        a.recycle();
    }

    /**
     * Set the html to be rendered.
     *
     * @param src Html string
     */
    public void setSrc(String src) {
        Spanned word = Html.fromHtml(src);
        setText(word);
    }
}

/*
 * A TextView whose content is HTML, rendered with android.text.Html.fromHtml. The markup can come
 * from the "src" layout attribute at inflation time or later from setSrc.
 */
package com.torvera.android.activities.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;

@SuppressLint("AppCompatCustomView")
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HtmlTextView);

        // A missing attribute yields null, and the text is then left as the layout set it.
        CharSequence src = a.getText(R.styleable.HtmlTextView_src);
        if (src != null) {
            setSrc(src.toString());
        }

        a.recycle();
    }

    /**
     * Replaces the whole text with the styled result of fromHtml, so tags such as <b> become spans
     * instead of staying literal.
     */
    public void setSrc(String htmlText) {
        this.setText(Html.fromHtml(htmlText));
    }
}

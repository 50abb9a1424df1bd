/*
 * A TextView that renders an HTML string as styled text. The string comes from the optional src
 * XML attribute at inflation, or later from setSrc.
 */
package com.torvera.android.activities.ui.components.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;

@SuppressLint("AppCompatCustomView")
public class HtmlTextView extends TextView {

    public HtmlTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public HtmlTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HtmlTextView);
        final CharSequence src = a.getText(R.styleable.HtmlTextView_src);
        // Without a src attribute the text is left as the TextView set it from its other
        // attributes.
        if (src != null) {
            setSrc(src.toString());
        }
        a.recycle();
    }

    public void setSrc(final String html) {
        // Html.fromHtml turns markup such as bold or italic tags into spans, so the TextView shows
        // formatted text instead of the tags.
        final Spanned spanned = Html.fromHtml(html);
        setText(spanned);
    }
}

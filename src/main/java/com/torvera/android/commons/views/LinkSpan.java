package com.torvera.android.commons.views;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Span over one matched link; a tap hands the matched text to its listener.
 */
public class LinkSpan extends ClickableSpan {
    private final String link;
    private final LinkSpanClickListener listener;

    public LinkSpan(String link, LinkSpanClickListener listener) {
        this.link = link;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(link);
    }
}

/*
 * Shows text in which web addresses, email addresses and phone numbers become clickable spans.
 * Every constructor runs configure, which colours links blue and installs LinkMovementMethod so
 * taps reach the spans. setTextWithLinks scans the raw text with three patterns in turn and
 * attaches one span per match, each with a click listener bound to this view and that pattern's
 * link type. A listener passed to setOnClickLinkListener is stored in clickListener.
 */
package com.torvera.android.commons.views;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkTextView extends TextView {
    @SuppressWarnings("unused")
    static final String TAG = LinkTextView.class.getSimpleName();

    public static final Pattern WEB_LINK_PATTERN =
            Pattern.compile("(http://|https://){1}[\\w\\.\\-/:\\#\\?\\=\\&\\;\\%\\~\\+]+");
    public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;
    public static final Pattern PHONE_PATTERN = Patterns.PHONE;

    OnClickLinkListener clickListener;

    LinkTextView linkView = this;

    private Map<Pattern, LinkAction> actionsByPattern = new HashMap<Pattern, LinkAction>();

    public LinkTextView(Context context) {
        super(context);
        configure();
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configure();
    }

    private void configure() {
        setLinkTextColor(Color.BLUE);
        setLinksClickable(true);
        setMovementMethod(LinkMovementMethod.getInstance());
        setFocusable(false);
    }

    /**
     * This method converts the text linking support into Spans.
     *
     * @param text The String cotaining (raw) text.
     */
    public void setTextWithLinks(String text) {
        SpannableString spannable = new SpannableString(text);

        // The patterns run independently with no overlap check, so one stretch of text can receive
        // spans from more than one pattern.
        addLinkSpans(text, spannable, WEB_LINK_PATTERN, LinkType.WEB_LINK);
        addLinkSpans(text, spannable, EMAIL_PATTERN, LinkType.EMAIL);
        addLinkSpans(text, spannable, PHONE_PATTERN, LinkType.PHONE);

        setText(spannable);
    }

    private void addLinkSpans(String text, SpannableString olditem, Pattern pattern, LinkType linkType) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
            // edge.
            olditem.setSpan(new LinkSpan(matcher.group(),
                            new LinkSpanClickListener(this, linkType)
                    ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
    }

    public void setOnClickLinkListener(OnClickLinkListener listener) {
        this.clickListener = listener;
    }

}

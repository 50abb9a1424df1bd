/*
 * A TextView that finds web URLs, email addresses and phone numbers in a string and puts a
 * clickable span over each match. LinkMovementMethod passes taps to those spans, and each span
 * forwards its matched text to its Callback.
 */
package com.torvera.android.activities.ui.components.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("AppCompatCustomView")
public class LinkTextView extends TextView {

    public static final Pattern WEB_URL_PATTERN = Pattern.compile("(http://|https://){1}[\\w\\.\\-/:\\#\\?\\=\\&\\;\\%\\~\\+]+");
    public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;
    public static final Pattern PHONE_PATTERN = Patterns.PHONE;

    public interface OnClickLinkListener {
    }

    public static enum LinkType {
        WEB_LINK, EMAIL, PHONE
    }

    private LinkTextView self = this;
    private Map<Pattern, InternalURLSpan.Callback> patternAndCallback = new HashMap<>();

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Links are drawn in blue. setFocusable(false) comes after setMovementMethod because setting a
     * movement method turns focusability back on.
     */
    private void initialize() {
        setLinkTextColor(Color.BLUE);
        setLinksClickable(true);
        setMovementMethod(LinkMovementMethod.getInstance());
        setFocusable(false);
    }

    public void setOnClickLinkListener(OnClickLinkListener onClickLinkListener) {
    }

    /**
     * The three passes run in order over the same text. Their spans can overlap; for example, a
     * digit run inside a URL may also get a phone span.
     */
    public void setTextWithLinks(String text) {
        SpannableString spannableString = new SpannableString(text);
        makeLink(text, spannableString, WEB_URL_PATTERN, LinkType.WEB_LINK);
        makeLink(text, spannableString, EMAIL_PATTERN, LinkType.EMAIL);
        makeLink(text, spannableString, PHONE_PATTERN, LinkType.PHONE);
        setText(spannableString);
    }

    private void makeLink(String wholeLinkText, SpannableString spannableString, Pattern pattern, LinkType linkType) {
        // Each find() moves past the previous match, so one pattern never yields overlapping spans
        // of its own.
        Matcher matcher = pattern.matcher(wholeLinkText);
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            final String matchedText = matcher.group();
            InternalURLSpan span = new InternalURLSpan(matchedText,
                    new InternalURLSpan.Callback() {
                        @Override
                        public void onClick(View view, String text) {
                            // clicks on links are ignored
                        }
                    });
            // Exclusive-exclusive flags make the span cover exactly the matched characters, from
            // start up to but not including end.
            spannableString.setSpan(
                    span,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Keeps the matched text so that a tap reports which link was hit, not just the widget.
     */
    public static class InternalURLSpan extends ClickableSpan {

        private Callback callback;
        private String link;

        public InternalURLSpan(String spanText, Callback callback) {
            this.link = spanText;
            this.callback = callback;
        }

        @Override
        public void onClick(View widget) {
            callback.onClick(widget, this.link);
        }

        public interface Callback {
            void onClick(View widget, String text);
        }
    }

}

/*
 * A TextView that turns web URLs, email addresses and phone numbers in plain text into clickable
 * spans. setTextWithLinks scans the text once for each pattern and attaches an InternalURLSpan to
 * each match. A click on a span runs a callback that forwards the matched text, by link type, to
 * the registered OnClickLinkListener.
 */
package com.torvera.android.activities.ui.widget;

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

import timber.log.Timber;

@SuppressLint("AppCompatCustomView")
public class LinkTextView extends TextView {
    private static final String TAG = LinkTextView.class.getSimpleName();

    /**
     * Lets the anonymous callbacks in makeLink pass this view to the listener.
     */
    private LinkTextView self = this;
    /**
     * Read at click time rather than when spans are built, so a listener set after
     * setTextWithLinks still receives clicks, and while it is null clicks do nothing.
     */
    private OnClickLinkListener onClickLinkListener;
    private Map<Pattern, InternalURLSpan.Callback> patternAndCallback = new HashMap<>();

    public static final Pattern WEB_URL_PATTERN = Pattern.compile("(http://|https://){1}[\\w\\.\\-/:\\#\\?\\=\\&\\;\\%\\~\\+]+");
    public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;
    public static final Pattern PHONE_PATTERN = Patterns.PHONE;

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        this.setLinkTextColor(Color.BLUE);
        this.setLinksClickable(true);

        // リンクのClick処理を有効にする
        this.setMovementMethod(LinkMovementMethod.getInstance());

        // Must come after setMovementMethod, which makes a TextView focusable, so this call turns
        // that back off.
        this.setFocusable(false);
    }

    /**
     * Spans are tied to the match's start and end offsets in the same string, so text and
     * spannableString must hold identical characters. SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from
     * growing when text is inserted at its edges.
     */
    private void makeLink(String text, SpannableString spannableString, Pattern pattern, final LinkType linkType) {
        final Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();

            spannableString.setSpan(new InternalURLSpan(matcher.group(), new InternalURLSpan.Callback() {
                @Override
                public void onClick(View v, String link) {
                    if (onClickLinkListener == null) return;

                    switch (linkType) {
                        case WEB_LINK:
                            onClickLinkListener.onClickWebLink(self, link);
                            break;
                        case EMAIL:
                            onClickLinkListener.onClickEmail(self, link);
                            break;
                        case PHONE:
                            onClickLinkListener.onClickPhoneNumber(self, link);
                            break;
                        default:
                            Timber.w("Unknown link type, link type=%s", linkType);
                            break;
                    }
                }
            }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The three passes run over the same SpannableString, so a stretch matched by more than one
     * pattern carries more than one span.
     */
    public void setTextWithLinks(String text) {
        SpannableString spannableString = new SpannableString(text.toString());

        makeLink(text, spannableString, WEB_URL_PATTERN, LinkType.WEB_LINK);
        makeLink(text, spannableString, EMAIL_PATTERN, LinkType.EMAIL);
        makeLink(text, spannableString, PHONE_PATTERN, LinkType.PHONE);

        setText(spannableString);
    }

    public void setOnClickLinkListener(OnClickLinkListener onClickLinkListener) {
        this.onClickLinkListener = onClickLinkListener;
    }

    /**
     * Stores the matched text and hands it to the callback on click, so the listener receives the
     * link exactly as it appeared in the text.
     */
    public static class InternalURLSpan extends ClickableSpan {
        private String link;
        private Callback callback;

        public InternalURLSpan(String link, Callback callback) {
            super();
            this.link = link;
            this.callback = callback;
        }

        public interface Callback {
            void onClick(View v, String link);
        }

        @Override
        public void onClick(View v) {
            callback.onClick(v, link);
        }
    }

    public interface OnClickLinkListener {
        void onClickWebLink(LinkTextView tv, String link);

        void onClickEmail(LinkTextView tv, String link);

        void onClickPhoneNumber(LinkTextView tv, String link);
    }

    public enum LinkType {
        WEB_LINK,
        EMAIL,
        PHONE
    }
}

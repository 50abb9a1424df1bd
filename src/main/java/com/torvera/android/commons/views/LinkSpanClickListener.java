package com.torvera.android.commons.views;

/**
 * Passes a tapped link of a {@link LinkTextView} to the view's {@link OnClickLinkListener}, by the
 * kind of link; nothing happens while the view has no listener.
 */
public class LinkSpanClickListener {
    private final LinkTextView view;
    private final LinkType linkType;

    public LinkSpanClickListener(LinkTextView view, LinkType linkType) {
        this.view = view;
        this.linkType = linkType;
    }

    public void onClick(String link) {
        OnClickLinkListener listener = view.clickListener;
        if (listener == null) {
            return;
        }
        switch (linkType) {
            case WEB_LINK:
                listener.onLinkClicked(view, link);
                break;
            case PHONE:
                listener.onLinkOpenRequested(view, "tel:" + link);
                break;
            case EMAIL:
                listener.onLinkShareRequested(view, link);
                break;
        }
    }
}

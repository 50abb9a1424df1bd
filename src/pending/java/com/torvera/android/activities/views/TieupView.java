/*
 * Shows a single creative's body text in a clickable block that opens the creative's link. The
 * constructor inflates the view_tieup layout into this LinearLayout. setupCreative fills in the
 * text, attaches the click listener and reveals the block, and clicks come back through
 * handleCreativeClick.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.adsdk.models.Creative;

public class TieupView extends LinearLayout {
    private View rootView;
    private ApiClient slot;

    public TieupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rootView = inflate(context, R.layout.view_tieup, null);
        addView(rootView, layoutParams);
    }

    private void setupCreative(Creative creative) {
        if (getContext() == null) return;
        // findViewById on this view also searches the inflated root added in setupView, so the
        // body text view is found through it.
        TextView textView = (TextView) findViewById(R.id.tieup_body_text);
        textView.setText(creative.getBody());
        rootView.setOnClickListener(new TieupClickListener(this, creative));
        rootView.setVisibility(VISIBLE);
    }

    final void handleCreativeClick(Creative clickedCreative) {
        // A null or empty link makes the click do nothing.
        if (!TextUtils.isEmpty(clickedCreative.getLinkUrl())) {
            if (clickedCreative.isInAppLink()) {
                // Passes the slot field as it stands when the click happens.
                UrlOpener.openUrl(getContext(), clickedCreative.getLinkUrl(), slot);
            } else {
                UrlOpener.openExternalUrl(getContext(), clickedCreative.getLinkUrl());
            }
        }
    }
}

/*
 * Text-only list of ad creatives: each row shows a creative's body text followed by a divider,
 * beside a "more" view with its own click listener. Nothing is stored between calls. The ApiClient
 * travels as a parameter from loadCreatives into TextCreativesLoadListener, then through
 * setupCreativeList and each row's TextCreativeClickListener to handleCreativeClick, which opens
 * in-app links with it.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.ads.AdPlacement;
import com.torvera.android.activities.api.AdApi;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.adsdk.models.Creative;

import java.util.List;

public class TieupTextListView extends LinearLayout {
    static final String EVENT_URL = "http://" + ApiHost.getHost() + "/event/";
    private View rootView;
    private LinearLayout listContainer;

    public TieupTextListView(Context context) {
        super(context);
        setupView(context);
    }

    public TieupTextListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        // The view is inflated without a parent, so these parameters replace any root layout
        // parameters the XML declared.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rootView = inflate(context, R.layout.view_tieup_text_list, null);
        listContainer = (LinearLayout) rootView.findViewById(R.id.tieup_text_list);
        rootView.findViewById(R.id.today_recipe_tieup_more).setOnClickListener(new TextMoreClickListener(this));
        addView(rootView, layoutParams);
    }

    public void loadCreatives(ApiClient slot, AdPlacement placement, int count) {
        AdApi.fetchCreatives(getContext(), slot, placement, count, new TextCreativesLoadListener(this, slot));
    }

    public void setupCreativeList(ApiClient slot, List<Creative> creatives) {
        if (getContext() == null) return;
        // Earlier rows are cleared first, and the root is set VISIBLE only after every row and
        // divider is added.
        listContainer.removeAllViews();
        for (int i = 0; i < creatives.size(); i++) {
            addCreativeView(slot, creatives.get(i));
            listContainer.addView(inflate(getContext(), R.layout.divider, null));
        }
        rootView.setVisibility(VISIBLE);
    }

    private void addCreativeView(ApiClient slot, Creative creative) {
        View itemView = inflate(getContext(), R.layout.listitem_creative_text, null);
        LinearLayout tieupTextView = (LinearLayout) itemView.findViewById(R.id.tieup_text_line);
        TextView textBodyView = (TextView) itemView.findViewById(R.id.text_body);

        textBodyView.setText(creative.getBody());
        // Each listener captures its own creative and the slot used to load it, so a later load
        // does not change what an existing row opens.
        tieupTextView.setOnClickListener(new TextCreativeClickListener(this, slot, creative));
        listContainer.addView(itemView);
    }

    final void handleCreativeClick(ApiClient slot, Creative clickedCreative) {
        // Empty or null links are ignored. isInAppLink decides between opening inside the app with
        // the slot and handing the URL to the external opener.
        if (!TextUtils.isEmpty(clickedCreative.getLinkUrl())) {
            if (clickedCreative.isInAppLink()) {
                UrlOpener.openUrl(getContext(), clickedCreative.getLinkUrl(), slot);
            } else {
                UrlOpener.openExternalUrl(getContext(), clickedCreative.getLinkUrl());
            }
        }
    }
}

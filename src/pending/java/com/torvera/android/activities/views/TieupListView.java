/*
 * Shows a list of ad creatives, each an image with body text, plus a "more" view with its own
 * click listener. loadCreatives stores the ApiClient and asks AdApi for creatives, passing a
 * CreativesLoadListener that holds this view and the caller's callback. setupCreativeList rebuilds
 * the rows and reveals the container. Row clicks come back through handleCreativeClick. It records
 * an analytics event and opens the link in the app or externally, using the ApiClient from the
 * most recent load.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.ads.AdPlacement;
import com.torvera.android.activities.api.AdApi;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.adsdk.models.Creative;
import com.torvera.android.commons.utils.ImageLoader;
import com.crashlytics.android.Crashlytics;

import java.util.List;

public class TieupListView extends LinearLayout {
    /**
     * Built once when the class loads, from whatever host ApiHost reports at that moment.
     */
    static final String EVENT_URL = "http://" + ApiHost.getHost() + "/event/";
    private Context context;
    private ApiClient slot;
    private View containerView;
    private LinearLayout listContainer;

    public TieupListView(Context context) {
        super(context);
        setupView(context);
    }

    public TieupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        this.context = context;
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Inflated without a parent, so the layout's own root layout parameters are dropped; the
        // MATCH_PARENT by WRAP_CONTENT parameters passed to addView take their place.
        containerView = inflate(context, R.layout.view_tieup_list, null);
        listContainer = (LinearLayout) containerView.findViewById(R.id.tieup_list);
        containerView.findViewById(R.id.today_recipe_tieup_more).setOnClickListener(new MoreClickListener(this, context));
        addView(containerView, layoutParams);
    }

    public void loadCreatives(ApiClient slot, AdPlacement placement, int count, TieupActionListener callback) {
        // Kept for handleCreativeClick's in-app link opening; a later load replaces it.
        this.slot = slot;
        AdApi.fetchCreatives(context, slot, placement, count, new CreativesLoadListener(this, callback));
    }

    private void invokeCallback(TieupActionListener callback) {
        // A null callback is allowed and simply skipped.
        if (callback != null) {
            callback.onComplete();
        }
    }

    final void setupCreativeList(List<Creative> creatives) {
        if (getContext() == null) return;
        // Rows from any earlier load are cleared, so repeated calls replace rather than append. A
        // divider follows every creative, so n creatives add up to 2n children.
        listContainer.removeAllViews();
        for (int i = 0; i < creatives.size(); i++) {
            addCreativeView(creatives.get(i));
            listContainer.addView(inflate(getContext(), R.layout.divider, null));
        }
        containerView.setVisibility(VISIBLE);
    }

    private void addCreativeView(Creative creative) {
        View itemView = inflate(getContext(), R.layout.listitem_creative, null);
        LinearLayout tieupView = (LinearLayout) itemView.findViewById(R.id.tieup_line);
        ImageView creativeImageView = (ImageView) itemView.findViewById(R.id.creative_image);
        TextView textBodyView = (TextView) itemView.findViewById(R.id.text_body);

        // A NullPointerException here, such as from a creative with no image, is logged to
        // Crashlytics. The row is then left out because addView comes last, but its divider is
        // still added.
        try {
            ImageLoader.load(getContext(), creativeImageView, ImageUrls.build(getContext(), creative.getImage().getUrl()));
            textBodyView.setText(creative.getBody());
            tieupView.setOnClickListener(new CreativeClickListener(this, creative));
            listContainer.addView(itemView);
        } catch (NullPointerException e) {
            Crashlytics.logException(e);
        }
    }

    final void handleCreativeClick(Creative clickedCreative) {
        // A null or empty link makes the click do nothing, not even the analytics event.
        if (!TextUtils.isEmpty(clickedCreative.getLinkUrl())) {
            AnalyticsTracker
                    .getInstance(context)
                    .sendEvent("トップタブ", "選択(v4.12.0)〜", "top_tie-up", 0L);
            if (clickedCreative.isInAppLink()) {
                UrlOpener.openUrl(getContext(), clickedCreative.getLinkUrl(), slot);
            } else {
                UrlOpener.openExternalUrl(getContext(), clickedCreative.getLinkUrl());
            }
        }
    }
}

/*
 * Wraps an ad view from the ad SDK in an inflated frame with a close button and a link panel that
 * starts out as the layout defines it. One of the two bind methods, or initAd directly, must run
 * first: it inflates the layout, stores the close button and link panel that later calls use, and
 * registers this view as the ad's load and click listener. The ad reports its size to resize and
 * its clicks to onAdAction. toggleAdVisibility and collapse switch the link panel and close icon
 * between two states, while hideAd removes the whole ad and releases it.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.models.CardItemAd;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.PsLinkResolver;
import com.torvera.android.activities.utils.CardUtils;
import com.torvera.android.activities.utils.NetworkUtils;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.adsdk.BaseAdLayout;
import com.torvera.android.adsdk.OnAdClickListener;
import com.torvera.android.adsdk.OnAdLoadedListener;

public class AdPsLinkLayout extends RelativeLayout implements OnAdClickListener, OnAdLoadedListener {
    private ApiClient apiClient;
    private Context context;
    private com.torvera.android.activities.views.creators.OnAdCloseListener creatorListener;
    PsLinkResolver analytics;
    private BaseAdLayout adView;

    /**
     * Set only by bindCardAd; while it is null, onAdAction opens the URL without sending a card
     * selection event.
     */
    private CardItemAd cardItem;
    private int position;
    private String trackingId;
    private String trackingName;

    public AdPsLinkLayout(final Context context) {
        this(context, null);
    }

    public AdPsLinkLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        analytics = new PsLinkResolver(context);
    }

    public void bindCardAd(final BaseAdLayout adView, final CardItemAd cardItemAd, final ApiClient apiClient, final int position, String trackingId, com.torvera.android.activities.views.creators.OnAdCloseListener creatorListener, final String trackingName) {
        this.position = position;
        this.cardItem = cardItemAd;
        this.trackingId = trackingId;
        this.trackingName = trackingName;
        this.creatorListener = creatorListener;

        // The card's ad supplies the link URL. The adapter is null, so hideAd removes no list row,
        // and 0 is stored as adapterPosition.
        initAd(adView, cardItemAd.getAd().getGa(), apiClient, null, 0);

    }

    public void bindAd(final BaseAdLayout adView, final String psLinkUrl, final ApiClient apiClient) {
        // No card fields are set here, so clicks send no card selection event; -1 is stored as
        // adapterPosition, and the adapter is null.
        initAd(adView, psLinkUrl, apiClient, null, -1);
    }

    private RecipeAdapter adapter;
    private int adapterPosition;

    public void initAd(final BaseAdLayout adView, final String psLinkUrl, final ApiClient apiClient, final RecipeAdapter adapter, int adapterPosition) {
        this.apiClient = apiClient;
        this.adapter = adapter;
        this.adView = adView;
        this.adapterPosition = adapterPosition;
        // Inflating with attachToRoot true makes the layout's views children of this layout, which
        // is what the findViewById calls below search.
        LayoutInflater.from(context).inflate(R.layout.layout_ad_ps_link, this, true);
        final int margin = getResources().getDimensionPixelSize(R.dimen.ad_vertical_margin);
        // Only top and bottom padding are set; left and right are zero.
        setPadding(0, margin, 0, margin);

        adView.setOnAdLoadedListener(this);
        adView.setOnAdClickListener(this);

        FrameLayout container = (FrameLayout) findViewById(R.id.ad_frame);
        // closeButton and psLinkContainer are kept in fields because toggleAdVisibility uses them,
        // so it must not run before initAd.
        closeButton = (ImageView) findViewById(R.id.close_btn);
        Button btnPsLink = (Button) findViewById(R.id.btn_ps_link);
        psLinkContainer = (LinearLayout) findViewById(R.id.ps_link_linear);


        container.addView(adView, NetworkUtils.adLayoutParams(container));
        closeButton.setOnClickListener(new AdCloseButtonClickListener(this));
        // The link URL is held by the button's listener, not stored on this layout.
        btnPsLink.setOnClickListener(new PsLinkButtonClickListener(this, psLinkUrl));
    }

    private ImageView closeButton;

    LinearLayout psLinkContainer;
    /**
     * Hides this view, asks the adapter, if one was given, to drop the row at adapterPosition, and
     * tells the creator listener; the ad is released only after these steps.
     */
    final void hideAd()
    {
        setVisibility(View.GONE);
        if (adapter != null) {
            adapter.removeAd(adapterPosition);
        }
        if(creatorListener != null)
            creatorListener.onAdClosed();


        adView.release();
    }

    public void collapse()
    {
        // Looks the views up again rather than reading the fields set in initAd.
        ImageView closeButton = (ImageView) findViewById(R.id.close_btn);
        LinearLayout psLinkContainer = (LinearLayout) findViewById(R.id.ps_link_linear);
        // Acts only while the link panel is showing: it hides the panel and restores the clear
        // close icon, undoing the else branch of toggleAdVisibility.
        if (psLinkContainer.getVisibility() == View.VISIBLE) {
            psLinkContainer.setVisibility(View.GONE);
            closeButton.setImageResource(R.drawable.ad_back_button_clear);
        }
    }

    @Override
    public void resize(int width, int height, boolean hasCloseBtn) {
        // Without a close button both extras stay 0, so the frames get exactly the ad's width and
        // height.
        int relativeLayoutHeight = 0;
        int relativeLayoutMargin = 0;
        if (hasCloseBtn) {
            relativeLayoutHeight = getResources().getDimensionPixelSize(R.dimen.ad_close_button_layout_height);
            relativeLayoutMargin = getResources().getDimensionPixelSize(R.dimen.ad_close_button_ad_frame_margin);
        }

        // E.g. width 320, height 50, with close-bar dimensions of 24 and 4 px: both frames become
        // 320 by 78, and the close bar below becomes 320 by 28.
        RelativeLayout.LayoutParams layoutParams1 = new LayoutParams(width, height + relativeLayoutHeight + relativeLayoutMargin);
        layoutParams1.addRule(CENTER_IN_PARENT);
        ((RelativeLayout) findViewById(R.id.ps_link_relative)).setLayoutParams(layoutParams1);

        // A separate params object is built for the second frame, since each view gets its own
        // LayoutParams.
        RelativeLayout.LayoutParams layoutParams2 = new LayoutParams(width, height + relativeLayoutHeight + relativeLayoutMargin);
        layoutParams2.addRule(CENTER_IN_PARENT);
        ((LinearLayout) findViewById(R.id.ps_link_linear)).setLayoutParams(layoutParams2);


        LinearLayout layoutCloseBtn = (LinearLayout) findViewById(R.id.layout_ad_close_button);
        if (hasCloseBtn) {
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(width, relativeLayoutHeight + relativeLayoutMargin);
            layoutCloseBtn.setLayoutParams(lp);
            layoutCloseBtn.setGravity(Gravity.RIGHT | Gravity.TOP);
            layoutCloseBtn.setVisibility(View.VISIBLE);
        } else {
            layoutCloseBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdAction(boolean isExternal, String url) {
        if(cardItem != null){
            // The card's content id is passed for both of the first two id arguments.
            CardUtils.sendCardSelectionEvent(context, cardItem.getContentId(), cardItem.getContentId(), position, trackingId, trackingName);
        }

        if (isExternal) {
            UrlOpener.openExternal(getContext(), url, apiClient);
        } else {
            UrlOpener.openInternal(getContext(), url);
        }
    }

    public void toggleAdVisibility() {
        // When NetworkUtils says to close at once, the whole ad is removed; otherwise the link
        // panel is shown, the close icon becomes a back button, and a close event is tracked with
        // value 0.
        if (NetworkUtils.shouldCloseImmediately(context)) {
            hideAd();
        } else {
            psLinkContainer.setVisibility(View.VISIBLE);
            closeButton.setImageResource(R.drawable.ad_back_button);
            AnalyticsTracker.getInstance(context).sendEvent("広告", "閉じる", "バナー", 0L);
        }
    }
}

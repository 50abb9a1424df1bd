package com.torvera.android.activities.fragments.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.activities.BargainShopImageAnnounceDetailActivity;
import com.torvera.android.activities.models.BargainShopImageAnnounce;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.commons.image.ImageLoader;

import rx.functions.Action0;

/**
 * A shop's image announcement on its page: whether it runs at a time, and its banner, which opens the announcement.
 */
public final class BargainAnnouncementHelper {
    /** The followed shops that a bargain screen fetches at once: as many as the other bargain screens fetch. */
    private static final int FETCH_LIMIT = 100;

    private BargainAnnouncementHelper() {
    }

    public static int getFetchLimit(Context context) {
        return FETCH_LIMIT;
    }

    /** True when the time lies within the announcement's start and end; a missing start or end leaves that side open. */
    public static boolean isVisibleAt(long timeMillis, BargainShopImageAnnounce announce) {
        long started = announce.getStartedLong();
        long ended = announce.getEndedLong();
        return (started < 0 || started <= timeMillis) && (ended < 0 || timeMillis <= ended);
    }

    /** The banner of the shop's announcement while it is on (createView), else null. */
    public static View createAnnounceView(Context context, long shopId, BargainShopImageAnnounce announce, Action0 onClick) {
        if (announce == null || !isVisibleAt(System.currentTimeMillis(), announce)) {
            return null;
        }
        return createView(context, shopId, announce, onClick);
    }

    /** The banner (title and thumbnail); a tap runs onClick and opens the announcement's page. */
    public static View createView(final Context context, final long shopId, final BargainShopImageAnnounce announce,
                                  final Action0 onClick) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_bargain_shop_announcement, null);
        ((TextView) view.findViewById(R.id.title)).setText(announce.getTitle());
        if (announce.getMedia() != null) {
            ImageLoader.loadPhoto(context, (ImageView) view.findViewById(R.id.image),
                    ImageUrls.resolve(context, announce.getMedia().getThumbnail()));
        }
        view.setOnClickListener(v -> {
            onClick.call();
            context.startActivity(BargainShopImageAnnounceDetailActivity.createIntent(context, shopId, announce));
        });
        return view;
    }
}

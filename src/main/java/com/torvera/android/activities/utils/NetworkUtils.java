package com.torvera.android.activities.utils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.TorveraApplication;
import com.torvera.android.activities.puree.logger.KombuLogger;

/**
 * The legacy visited-history list's premium footers, on the current ones (PsUtils).
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** A non-premium user's footer: the link to the premium landing page, logged as the history's footer. */
    public static View createLinkFooterView(FragmentActivity activity, String referrer) {
        return PsUtils.getPsFooterViewForNonPsUserWithMargin(activity,
                ((TorveraApplication) activity.getApplication()).getServerSettings(), referrer,
                new KombuLogger.KombuContext.ReferenceSource.VisitedHistory(
                        KombuLogger.KombuContext.ReferenceSource.VisitedHistory.Position.FOOTER));
    }

    /** A premium user's footer: the bottom margin only. */
    public static View createPremiumFooterView(FragmentActivity activity) {
        return PsUtils.getPsFooterViewForPsUserWithMargin(activity);
    }
}

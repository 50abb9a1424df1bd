/*
 * Builds list footer views. For non-PS users, the footer is an inflated link that opens the
 * default PS landing page with a KombuContext built from the caller's reference source and the
 * common appeal label. For PS users, it is an empty spacer of fixed height. Two paths reach the
 * landing page: one goes through AppDestinationFactory and the activity's navigation controller,
 * the other starts the subscription web view activity directly with the server settings.
 */
package com.torvera.android.activities.utils;

import android.content.Context;
import com.torvera.android.activities.ui.navigation.Destination;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.puree.logger.KombuLogger;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity;
import com.torvera.android.activities.ui.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public class PsUtils {
    public static View getPsFooterViewForNonPsUser(FragmentActivity activity, AppDestinationFactory internalDeepLinkDestinationFactory, String beforeContent, KombuLogger.KombuContext.ReferenceSource referenceSource) {
        View view = View.inflate(activity, R.layout.ps_footer_link_no_topline, null);
        // The click target is the ps_link_container inside the inflated layout, not the root view
        // that is returned.
        RelativeLayout layout = view.findViewById(R.id.ps_link_container);
        setupPSFooter(activity, internalDeepLinkDestinationFactory, layout, beforeContent, referenceSource);
        return view;
    }

    /**
     * The same footer for a caller that holds the server settings: its link opens the default landing page.
     */
    public static View getPsFooterViewForNonPsUserWithMargin(FragmentActivity activity, ServerSettings serverSettings, String beforeContent, KombuLogger.KombuContext.ReferenceSource referenceSource) {
        View view = View.inflate(activity, R.layout.ps_footer_link_no_topline, null);
        // Built once when the footer is created and reused on every click.
        KombuLogger.KombuContext kombuContext = new KombuLogger.KombuContext(referenceSource, KombuLogger.KombuContext.AppealLabel.Common.INSTANCE);
        view.findViewById(R.id.ps_link_container).setOnClickListener(v -> activity.startActivity(
                GooglePlaySubscriptionWebViewActivity.Navigator.INSTANCE.createDefaultPsLandingPageForClickLog(activity, serverSettings, kombuContext)));
        return view;
    }

    public static View getPsFooterViewForPsUserWithMargin(Context context) {
        View view = new View(context);
        // The height is the footer_bottom_margin dimension in pixels. AbsListView.LayoutParams is
        // used because the view is added as a list footer, as ListViewAutoLoadingUtil does.
        int msettingsListMarginInDP = context.getResources().getDimensionPixelSize(R.dimen.footer_bottom_margin);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, msettingsListMarginInDP));
        return view;
    }

    public static RelativeLayout setupPSFooter(FragmentActivity activity, AppDestinationFactory internalDeepLinkDestinationFactory, RelativeLayout psLink, String beforeContent, KombuLogger.KombuContext.ReferenceSource referenceSource) {
        // Returns the same layout it was given so the caller can keep using it.
        psLink.setOnClickListener(v -> openLink(activity, internalDeepLinkDestinationFactory, beforeContent, referenceSource));
        return psLink;
    }

    private static void openLink(FragmentActivity activity, AppDestinationFactory internalDeepLinkDestinationFactory, String beforeContent, KombuLogger.KombuContext.ReferenceSource source) {
        // Unlike the server-settings footer, a fresh context is built on each click.
        KombuLogger.KombuContext kombuContext = new KombuLogger.KombuContext(
                source,
                KombuLogger.KombuContext.AppealLabel.Common.INSTANCE
        );
        Destination landingPageIntent = internalDeepLinkDestinationFactory.createDefaultPsLandingPageActivityIntent(activity, kombuContext);
        // Navigates through the activity's navigation controller rather than calling
        // startActivity.
        NavigationControllerExtensionsKt.getNavigationController(activity).navigate(landingPageIntent);
    }
}

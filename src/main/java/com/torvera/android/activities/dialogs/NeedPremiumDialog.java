/*
 * Base premium-upsell dialog: it reads its style ordinal, link id and optional after-login intent
 * from the fragment arguments, logs a HakariLog show event, and hands those values to the
 * subclass's abstract getBodyView to build the content. The click handlers log an event keyed by
 * the same link id and dismiss the dialog; login also navigates to the custom-tab login
 * destination made by the injected AppDestinationFactory. Style ties style names to string and
 * drawable resource ids, and getAppealLabelByStyleName maps style-name strings to KombuLogger
 * appeal labels.
 */
package com.torvera.android.activities.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.exceptions.TorveraRuntimeException;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.puree.logger.KombuLogger;
import com.torvera.android.activities.puree.logs.HakariLog;
import com.torvera.android.activities.ui.navigation.Destination;
import com.torvera.android.activities.ui.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.ui.navigation.entity.DestinationParams;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public abstract class NeedPremiumDialog extends Hilt_NeedPremiumDialog {

    @Inject
    AppDestinationFactory appDestinationFactory;

    /**
     * Set in getBodyView and read by every click handler, so the body must be built before any
     * click is logged.
     */
    private String psLinkId;
    private Intent afterLoginIntent;

    public enum Style {
        MYFOLDER_RECIPE,

        SEARCH_FILTER;

        /**
         * Filled by the constructor from the constant's name and read directly by subclasses in
         * this package.
         */
        protected int titleId;
        protected int descriptionImageId;
        protected int normalDescriptionId;
        protected int primaryDescriptionId;
        protected int messageId;
        protected int registerTextId;

        /**
         * Keys are the lowercase constant names, e.g. SEARCH_FILTER is stored under
         * "search_filter", so fromName matches only lowercase input.
         */
        private static final Map<String, Style> STYLES = new HashMap<>();
        static {
            for (Style style : Style.values()) {
                STYLES.put(style.name().toLowerCase(Locale.JAPAN), style);
            }
        }

        Style() {
            // Lowercasing with a fixed locale keeps the switch key independent of the device
            // locale; a name with no case reaches default and throws
            // UnknownPremiumDialogStyleException.
            switch (name().toLowerCase(Locale.JAPAN)) {
                case "search_filter":
                    titleId = R.string.need_premium_search_filter_title;
                    descriptionImageId = R.drawable.need_premium_search_filter;
                    normalDescriptionId = R.string.need_premium_search_filter_description;
                    primaryDescriptionId = R.string.need_premium_search_filter_primary_description;
                    messageId = R.string.need_premium_search_filter_message;
                    registerTextId = R.string.need_premium_search_filter_register;
                    break;

                default:
                    throw new UnknownPremiumDialogStyleException(name().toLowerCase(Locale.JAPAN));
            }
        }

        public static Style fromName(String name) {
            Style ret = STYLES.get(name);
            if (ret == null) {
                throw new UnknownPremiumDialogStyleException(name);
            }
            return ret;
        }

        public static Style fromOrdinal(int ordinal) {
            // An ordinal outside the constant range throws ArrayIndexOutOfBoundsException;
            // getBodyView reads it from the "ps_style" argument.
            return Style.values()[ordinal];
        }

        /**
         * These names cover more cases than the enum constants; for example "access_ranking" has a
         * label in getAppealLabelByStyleName but fromName rejects it.
         */
        public static final String STYLE_NAME_ACCESS_RANKING = "access_ranking";
        public static final String STYLE_NAME_PREMIUM_KONDATE = "premium_kondate";
        public static final String STYLE_NAME_TSUKUREPO10_RECIPE = "tsukurepo10_recipe";
        public static final String STYLE_NAME_TSUKUREPO100_RECIPE = "tsukurepo100_recipe";
        public static final String STYLE_NAME_HONOR_RECIPE = "honor_recipe";
        public static final String STYLE_NAME_PREMIUM_CATEGORY = "premium_category";
        public static final String STYLE_NAME_SEARCH_FILTER = "search_filter";
        public static final String STYLE_NAME_RECOMMENDED_RECIPE = "recommended_recipe";
        public static final String STYLE_NAME_POPULARITY_SEARCH = "popularity_search";
    }

    static public KombuLogger.KombuContext.AppealLabel getAppealLabelByStyleName(String appealStyleName) {
        // A null name throws NullPointerException from the string switch; any unlisted name
        // returns the Unknown label.
        switch (appealStyleName) {
            case Style.STYLE_NAME_ACCESS_RANKING:
                return KombuLogger.KombuContext.AppealLabel.DailyRankingRecipe.INSTANCE;
            case Style.STYLE_NAME_TSUKUREPO10_RECIPE:
                return KombuLogger.KombuContext.AppealLabel.Tsukurepo10.INSTANCE;
            case Style.STYLE_NAME_TSUKUREPO100_RECIPE:
                return KombuLogger.KombuContext.AppealLabel.Tsukurepo100.INSTANCE;
            case Style.STYLE_NAME_HONOR_RECIPE:
                return KombuLogger.KombuContext.AppealLabel.HonorRecipe.INSTANCE;
            case Style.STYLE_NAME_PREMIUM_CATEGORY:
                return KombuLogger.KombuContext.AppealLabel.PremiumCategory.INSTANCE;
            case Style.STYLE_NAME_PREMIUM_KONDATE:
                return KombuLogger.KombuContext.AppealLabel.PremiumKondate.INSTANCE;
            case Style.STYLE_NAME_SEARCH_FILTER:
                return KombuLogger.KombuContext.AppealLabel.SearchFiltering.INSTANCE;
            case Style.STYLE_NAME_RECOMMENDED_RECIPE:
                return KombuLogger.KombuContext.AppealLabel.PremiumKondate.INSTANCE;
            case Style.STYLE_NAME_POPULARITY_SEARCH:
                return KombuLogger.KombuContext.AppealLabel.PopularitySearch.INSTANCE;
            default:
                return KombuLogger.KombuContext.AppealLabel.Unknown.INSTANCE;
        }
    }

    public static class UnknownPremiumDialogStyleException extends TorveraRuntimeException {
        public UnknownPremiumDialogStyleException(String style) {
            super("Unknown premium dialog style: " + style);
        }
    }

    /**
     * Subclasses build the view from the resolved style; afterLoginIntent is never null here
     * because of the fallback below.
     */
    public abstract View getBodyView(Style style, String psLinkId, Intent afterLoginIntent);
    @Override
    public View getBodyView(TextView titleTextView, TextView detailTextView,
                               TextView hintTextView, Bundle savedInstanceState) {
        // getArguments() must be non-null; a missing "ps_style" reads as 0, the first constant.
        Style style = Style.fromOrdinal(getArguments().getInt("ps_style"));
        psLinkId = getArguments().getString("ps_link_id");
        afterLoginIntent = getArguments().getParcelable("afterLoginIntent");
        // Without a caller-supplied intent the dialog falls back to an intent for
        // TorveraMainActivity.
        if (afterLoginIntent == null) {
            afterLoginIntent = TorveraMainActivity.createIntent(requireActivity());
        }
        // A missing link id concatenates as "null"; with id "abc" the event is
        // "ps.android.ps_dialog.show.abc".
        HakariLog.send("ps.android.ps_dialog.show." + psLinkId);
        return getBodyView(style, psLinkId, afterLoginIntent);
    }

    public void onClickLoginButton() {
        HakariLog.send("ps.android.ps_dialog.login." + psLinkId);

        // requireActivity throws IllegalStateException if the fragment is not attached.
        FragmentActivity activity = requireActivity();
        // The current navigation's login destination. Navigation is started before the dialog is
        // dismissed.
        Destination loginDestination = appDestinationFactory.createDestination(activity, DestinationParams.LoginWithCustomTab.INSTANCE);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(loginDestination);
        dismiss();
    }

    public void onClickPsLink() {
        HakariLog.send("ps.android.ps_dialog.register." + psLinkId);
        dismiss();
    }

    public void onClickCancelButton() {
        HakariLog.send("ps.android.ps_dialog.cancel." + psLinkId);
        dismiss();
    }
}

/*
 * Turns timeline card data into models and views and routes taps on cards. JSON arrays and bundled
 * asset files become CardItem objects by matching each object's "type" against the CardType
 * values. The two local-card loaders decide whether to show a card from preference flags, user
 * status and connectivity. Binding helpers fill footers, labels and badges on views.
 * handleCardLink records analytics, then acts on the link's resource by switching fragments,
 * starting an activity, posting an event or showing a dialog, and finally marks one-time cards as
 * shown, a flag both loaders read on their next call.
 */
package com.torvera.android.activities.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.KitchenSettingActivity;
import com.torvera.android.activities.dialogs.ReviewDialog;
import com.torvera.android.activities.events.ReloadTimelineEvent;
import com.torvera.android.activities.events.SelectTopTabEvent;
import com.torvera.android.activities.fragments.ArticleListFragment;
import com.torvera.android.activities.fragments.BargainSearchKeywordRelatedRecipeListFragment;
import com.torvera.android.activities.fragments.Bookmark2Fragment;
import com.torvera.android.activities.fragments.BookmarkTagViewFragment;
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment;
import com.torvera.android.activities.fragments.HotRecipeContainerFragment;
import com.torvera.android.activities.fragments.KeywordRankingFragment;
import com.torvera.android.activities.fragments.PickupRecipeSetFragment;
import com.torvera.android.activities.fragments.RecentRecipeFragment;
import com.torvera.android.activities.fragments.RecipeDetailFragment;
import com.torvera.android.activities.fragments.SearchResultContainerFragment;
import com.torvera.android.activities.fragments.VisitedHistoryFragment;
import com.torvera.android.activities.fragments.WebViewFragment;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.models.Bookmarks;
import com.torvera.android.activities.models.CardAdNetworkDefinition;
import com.torvera.android.activities.models.CardCreative;
import com.torvera.android.activities.models.CardFooter;
import com.torvera.android.activities.models.CardItem;
import com.torvera.android.activities.models.CardLink;
import com.torvera.android.activities.models.CardLinkBargainShopKeywordRelatedRecipes;
import com.torvera.android.activities.models.CardMedia;
import com.torvera.android.activities.models.CardPath;
import com.torvera.android.activities.models.CardPsDialog;
import com.torvera.android.activities.models.CardType;
import com.torvera.android.activities.models.InfoCard;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.puree.logs.card.CardClickLog;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.Bookmark2Logger;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.activities.tracking.EventTracker;
import com.torvera.android.activities.views.creators.ViewHolderListener;
import com.torvera.android.adsdk.models.AdNetworkDefinition;
import com.torvera.android.adsdk.models.Creative;
import com.torvera.android.adsdk.models.Media;
import com.torvera.android.commons.exceptions.TorveraException;
import com.torvera.android.commons.exceptions.TorveraRuntimeException;
import com.torvera.android.commons.utils.AssetUtils;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.StringUtils;
import com.torvera.puree.Puree;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import roboguice.RoboGuice;

/**
 * Stateless helpers shared by the card views. Everything except convertCreative and its two
 * private converters is static, so convertCreative needs an instance.
 */
public class CardUtils {

    /**
     * Tag passed to Logger for the parse timing, unknown-type errors and the page-view debug line.
     */
    private static final String logTag = CardUtils.class.getSimpleName();

    /**
     * Builds a new CardCreative from an ad SDK Creative field by field. Media and both network
     * definitions go through the private converters below, so a missing media or network gives a
     * null field instead of an exception. A null creative gives null.
     */
    public CardCreative convertCreative(Creative creative) {
        if (creative == null) return null;
        CardCreative card = new CardCreative();

        card.setId(creative.getCreativeId());
        card.setAltText(creative.getTrackingUrl());
        card.setClickUrl(creative.getLandingUrl());
        card.setLabel(creative.getTitle());
        card.setTextTitle(creative.getImageUrl());
        card.setTextBody(creative.getClickUrl());
        card.setTemplate(creative.getDescription());
        card.setExternal(creative.isVideo());
        card.setDrawCloseButton(creative.isSkippable());
        // The primary network becomes the card's ad network definition and the secondary one
        // becomes its fallback.
        card.setMedia(convertMedia(creative.getMedia()));
        card.setAdNetworkDefinition(convertAdNetworkDefinition(creative.getPrimaryNetwork()));
        card.setFallbackDefinition(convertAdNetworkDefinition(creative.getSecondaryNetwork()));

        return card;
    }

    /**
     * Returns null for null media. The one source URL fills both the original and the url fields,
     * so the two always match on converted media.
     */
    private CardMedia convertMedia(Media media) {
        if (media == null) return null;
        CardMedia cardMedia = new CardMedia();
        cardMedia.setHeight(media.getHeight());
        cardMedia.setWidth(media.getWidth());
        cardMedia.setOriginal(media.getUrl());
        cardMedia.setUrl(media.getUrl());
        return cardMedia;
    }

    /**
     * Maps one SDK network definition onto the card model, keeping width and height as they are.
     * Null input gives null, so an absent primary or secondary network just leaves that field
     * empty.
     */
    private CardAdNetworkDefinition convertAdNetworkDefinition(AdNetworkDefinition def) {
        if (def == null) return null;
        CardAdNetworkDefinition cardDef = new CardAdNetworkDefinition();
        cardDef.setTemplate(def.getNetworkName());
        cardDef.setSdkId(def.getAdUnitId());
        cardDef.setSdkSlotId(def.getAdType());
        cardDef.setWidth(def.getWidth());
        cardDef.setHeight(def.getHeight());
        cardDef.setDrawCloseButton(def.isRefreshable());
        return cardDef;
    }

    /**
     * Same as bindFooterWithClickAction with no click action, for footers that only need the
     * default tap handling.
     */
    public static void bindFooter(ViewHolderListener listener,
                                  Context context,
                                  String contentId,
                                  int position,
                                  String pureeTab,
                                  CardFooter footer,
                                  View container,
                                  TextView label,
                                  String tab) {
        bindFooterWithClickAction(listener, context, contentId, position, pureeTab, footer, container, label, null, tab);
    }

    /**
     * Binds an optional footer to its container and label. With a footer, the container gets a
     * FooterClickListener carrying the click action, the footer's ps dialog and the tracking
     * values, and the container is shown. A null footer clears the listener and hides the
     * container, so a reused container keeps no listener from an earlier footer.
     */
    public static void bindFooterWithClickAction(ViewHolderListener listener,
                                                 Context context,
                                                 String contentId,
                                                 int position,
                                                 String pureeTab,
                                                 CardFooter footer,
                                                 View container,
                                                 TextView label,
                                                 rx.a.a_2 clickAction,
                                                 String tab) {
        if (footer != null) {
            final CardPsDialog psDialog = footer.getPsDialog();
            container.setOnClickListener(new FooterClickListener(clickAction, psDialog, listener, context,
                    contentId, position, pureeTab, tab, footer));
            String labelText = footer.getLabel();
            // An empty label leaves the TextView's existing text and icon untouched, so any
            // earlier text stays visible while the container itself is still shown.
            if (!TextUtils.isEmpty(labelText)) {
                label.setText(labelText);
                int iconId = footer.getIcon();
                // The footer's icon code picks the drawable via setBadgeIcon. Codes it does not
                // know leave the current drawable in place.
                setBadgeIcon(label, iconId);
            }
            container.setVisibility(View.VISIBLE);
        } else {
            container.setOnClickListener(null);
            container.setVisibility(View.GONE);
        }
    }

    /**
     * A null array gives an empty list. A non-object element throws TorveraRuntimeException. Items
     * whose type is not recognised are dropped, and input order is kept for the rest.
     */
    public static List<CardItem> parseCardItems(JSONArray json) {
        // Wall-clock start time, used only for the debug timing line after the loop.
        long startTime = System.currentTimeMillis();
        List<CardItem> items = new ArrayList<>();
        if (json == null) return items;

        int jsonLen = json.length();
        for (int i = 0; i < jsonLen; ++i) {
            JSONObject jsonObj;
            try {
                // getJSONObject throws when element i is not an object. That is rethrown
                // unchecked, which aborts the whole parse and discards items already built.
                jsonObj = json.getJSONObject(i);
            } catch (JSONException e) {
                throw new TorveraRuntimeException("unexpected JSON exception", e);
            }
            CardItem item = parseCardItem(jsonObj);
            // parseCardItem returns null for unrecognised types, so those entries are skipped and
            // the list can be shorter than the array.
            if (item != null) items.add(item);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        Logger.debug(logTag, "jsonToCardItems " + elapsedTime + "ms");
        return items;
    }

    /**
     * Reads the "type" string and hands the object to the first CardType, in declaration order,
     * whose isMatchType accepts it. A missing type gives optString's empty string, so it matches
     * only a CardType that accepts "". Unmatched objects are logged in full and give null.
     */
    public static CardItem parseCardItem(JSONObject jsonObj) {
        String type = jsonObj.optString("type");
        for (CardType ct : CardType.values()) {
            if (ct.isMatchType(type)) {
                return ct.createCardItem(jsonObj);
            }
        }
        Logger.error(logTag, "unexpected card item: " + jsonObj);
        return null;
    }

    /**
     * Loads the bundled info_card.json and returns its card only when every gate passes. The gates
     * run in this order: not yet shown, audience flags for guest, free and premium users, not
     * reviewed, online. The asset is read twice: Gson for the gating flags, org.json for the
     * "card" object.
     */
    public static CardItem loadInfoCard(Context context, User user) {
        String jsonStr = AssetUtils.readText(context, "info_card.json");
        CardItem card = null;
        TorveraPreferenceManager cxt_pm = new TorveraPreferenceManager(context);
        InfoCard infoCard = GsonHolder.GSON.fromJson(jsonStr, InfoCard.class);

        if (cxt_pm.getLocalCardShowed(infoCard.getId())) {
            //show onetime only
            card = null;
        } else if (user == null && infoCard.getGuest().equals("false")) {
            //not for guest
            card = null;
        } else if (user != null && !user.isPremiumStatus() && infoCard.getFree().equals("false")) {
            //not for free
            card = null;
        } else if (user != null && user.isPremiumStatus() && infoCard.getPs().equals("false")) {
            //not for premium
            card = null;
        } else if (cxt_pm.getReviewed() || NetworkUtils2.isOffline(context)) {
            //already reviewed or offline
            card = null;
        } else {
            try {
                // The same JSON text is parsed again as a JSONObject, and its "card" member goes
                // through the normal type matching, so an unknown card type here also gives null.
                card = parseCardItem(new JSONObject(jsonStr).getJSONObject("card"));
            } catch (JSONException e) {
                throw new TorveraRuntimeException("unexpected JSON exception", e);
            }
        }
        return card;
    }

    /**
     * Header version of loadInfoCard, read from top_info_card.json. It adds two gates: the card's
     * visibility flag must be on, and the openid flag is checked for users without bookmark
     * access. The other gates run in the same order as loadInfoCard.
     */
    public static CardItem loadHeaderLocalCard(Context context, User user) {
        Logger.debug(logTag, "loadHeaderLocalCard");
        String jsonStr = AssetUtils.readText(context, "top_info_card.json");
        CardItem card = null;
        TorveraPreferenceManager cxt_pm = new TorveraPreferenceManager(context);
        InfoCard infoCard = GsonHolder.GSON.fromJson(jsonStr, InfoCard.class);

        // Checked first, so a card marked not visible is never returned, whatever the user or
        // network state.
        if (!cxt_pm.getLocalCardVisible(infoCard.getId())) {
            card = null;
        } else if (cxt_pm.getLocalCardShowed(infoCard.getId())) {
            //show onetime only
            card = null;
        } else if (user == null && infoCard.getGuest().equals("false")) {
            //not for guest
            card = null;
        } else if (user != null && !user.isPremiumStatus() && infoCard.getFree().equals("false")) {
            //not for free
            card = null;
        } else if (user != null && user.isPremiumStatus() && infoCard.getPs().equals("false")) {
            //not for premium
            card = null;
        } else if (user != null && !user.canAccessBookmark() && infoCard.getOpenid().equals("false")) {
            card = null;
        } else if (cxt_pm.getReviewed() || NetworkUtils2.isOffline(context)) {
            //already reviewed or offline
            card = null;
        } else {
            try {
                card = parseCardItem(new JSONObject(jsonStr).getJSONObject("card"));
            } catch (JSONException e) {
                throw new TorveraRuntimeException("unexpected JSON exception", e);
            }
        }
        return card;
    }

    /**
     * Sends a tap to Google Analytics and Puree and passes the card id to EventTracker. The
     * analytics category comes from tab: a fixed label when tab is null, one shared label for
     * every tab name starting with the news-tab prefix, and otherwise the tab name itself.
     */
    public static void sendCardSelectionEvent(Context context,
                                              String contentId,
                                              String cardId,
                                              int position,
                                              String pureeTab,
                                              String tab) {
        String tabEventName;
        if (tab == null) {
            tabEventName = "カード選択：タブ不明";
        } else if (tab.startsWith("ニュースタブ選択")) {
            tabEventName = "ニュースタブ選択";
        } else {
            tabEventName = tab;
        }
        // position is zero-based and is sent one-based. Example: cardId "abc" at position 2 sends
        // the action "abc3" and logs position 3 to Puree.
        final int pos = position + 1;
        // Both analytics sends need contentId and cardId to be non-null. EventTracker.track below
        // runs in every case, including with a null cardId.
        if (contentId != null && cardId != null) {
            AnalyticsTracker.getInstance(context).sendEvent(tabEventName, contentId, cardId + Integer.toString(pos), 0L);
            sendPureeLog(contentId, pos, TorveraAccount.getInstance(context).getCurrentUser(), pureeTab);
        }
        EventTracker.track(cardId);
    }

    /**
     * Wraps the click data in a CardClickLog and hands it to Puree.
     */
    private static void sendPureeLog(String contentId, int pos, User user, String pureeTab) {
        Puree.send(new CardClickLog(contentId, pos, user, pureeTab));
    }

    /**
     * Records a tap on a card's ps dialog as a card selection whose card id is contentId plus
     * "_psdialog". Example: content "c1" at position 0 becomes action "c1_psdialog1".
     */
    public static void sendPsDialogEvent(Context context,
                                         String contentId,
                                         int position,
                                         String pureeTab,
                                         String tab) {
        sendCardSelectionEvent(context, contentId, contentId + "_psdialog", position, pureeTab, tab);
    }

    /**
     * Acts on a tapped card link. A null link does nothing. Otherwise the tap is logged first,
     * then the link's resource selects the action. An unknown resource throws
     * UnsupportedSchemeException after the tap was already logged, and in that case the one-time
     * handling at the end is skipped.
     */
    public static void handleCardLink(CardLink link,
                                      Context context,
                                      FragmentTransitionController transitionController,
                                      String contentId,
                                      int position,
                                      String pureeTab,
                                      String tab) throws UnsupportedSchemeException {
        if (link != null) {
            // The CardPath built from the link supplies the data, path, type and scheme used by
            // the custom, app, empty and default branches.
            final CardPath path = CardPath.create(link);
            final TorveraPreferenceManager cxt_pm = new TorveraPreferenceManager(context);
            // contentId is used as the card id too, so the analytics action is contentId followed
            // by the one-based position.
            sendCardSelectionEvent(context, contentId, contentId, position, pureeTab, tab);

            String scheme = link.getResource();
            switch (scheme) {
                case "recipe":
                    transitionController.transition(RecipeDetailFragment.newInstance(link.getId(), contentId));
                    break;
                case "myfolder":
                    // An empty tag representing all bookmarks. It opens the Bookmark2 screen only
                    // when canShowNamedAllTag allows it, and the older tag view otherwise. The
                    // Bookmark2Logger entry with source "timeline" is written either way.
                    BookmarkTag tag = Bookmarks.createEmptyBookmarkTagNamedAll(context);
                    final boolean namedAllTagCanBeUsed = canShowNamedAllTag(tag, context, cxt_pm);
                    if (namedAllTagCanBeUsed) {
                        transitionController.transition(Bookmark2Fragment.newInstance(tag));
                    } else {
                        transitionController.transition(BookmarkTagViewFragment.newInstance(tag));
                    }
                    RoboGuice.getInjector(context).getInstance(Bookmark2Logger.class)
                            .log(tag, "timeline");
                    break;
                case "kitchenEdit":
                    // Kitchen settings need a signed-in user. Without one the tap only logs a
                    // warning.
                    User user = TorveraAccount.getInstance(context).getCurrentUser();
                    if (user != null) {
                        context.startActivity(KitchenSettingActivity.createIntent(context, user));
                    } else {
                        Logger.warn("kitchen edit", "user null");
                    }
                    break;
                case "pickup":
                    transitionController.transition(PickupRecipeSetFragment.newInstance());
                    break;
                case "history":
                    transitionController.transition(VisitedHistoryFragment.newInstance());
                    break;
                case "search":
                    // The link's keywords are joined with single spaces into one query. Example:
                    // ["egg", "rice"] searches "egg rice".
                    transitionController.transition(SearchResultContainerFragment.newInstance(StringUtils.join(link.getKeywords(), " "), false));
                    break;
                case "dailyranking":
                    transitionController.transition(DailyAccessRankingContainerFragment.newInstance());
                    break;
                case "ranking":
                    transitionController.transition(KeywordRankingFragment.newInstance());
                    break;
                case "hot":
                    // With the 2015 top config on, switching to the hot tab is left to the event
                    // bus subscriber instead of pushing a new fragment. The news case below
                    // follows the same pattern.
                    if (cxt_pm.shouldShowTop2015Config()) {
                        EventBus.getInstance().post(new SelectTopTabEvent(R.string.top_tab_hot));
                    } else {
                        transitionController.transition(HotRecipeContainerFragment.newInstance());
                    }
                    break;
                case "honour":
                    EventBus.getInstance().post(new SelectTopTabEvent(R.string.top_tab_honor));
                    break;
                case "news":
                    if (cxt_pm.shouldShowTop2015Config()) {
                        EventBus.getInstance().post(new SelectTopTabEvent(R.string.top_tab_news));
                    } else {
                        transitionController.transition(ArticleListFragment.newInstance());
                    }
                    break;
                case "recent_recipe":
                    transitionController.transition(RecentRecipeFragment.newInstance());
                    break;
                case "custom":
                    // Only data beginning with "reviewdialog" does anything. The cast requires
                    // context to be a FragmentActivity, since the dialog is shown through its
                    // support fragment manager. Other custom data is ignored.
                    if (path.getData().startsWith("reviewdialog")) {
                        ReviewDialog reviewDialog = ReviewDialog.newInstance(context, R.string.dialog_review_message, -1);
                        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                        reviewDialog.show(fm, null);
                    }
                    break;
                case "bargain_shop_keyword_related_recipes":
                    // The extra shop, chain and keyword fields exist only on the bargain subclass,
                    // so a plain CardLink with this resource does nothing.
                    if (link instanceof CardLinkBargainShopKeywordRelatedRecipes) {
                        CardLinkBargainShopKeywordRelatedRecipes bargainLink = (CardLinkBargainShopKeywordRelatedRecipes) link;
                        transitionController.transition(BargainSearchKeywordRelatedRecipeListFragment.newInstance(context.getString(R.string.bargain_economic_recipe_title), bargainLink.getShopAndChainName(), bargainLink.getBargainShopId(), bargainLink.getKeyword()));
                    }
                    break;
                case "app": {
                    // path data is treated as a package name. When no launch intent exists, the
                    // Play Store details page for that package is opened.
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(path.getData());
                    if (intent != null) {
                        context.startActivity(intent);
                    } else {
                        //no app installed
                        context.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + path.getData())));
                    }
                }
                break;
                // An empty resource means a plain URL. Only paths starting with "http" are
                // handled, and path type "inApp" opens them in a WebViewFragment tagged "web".
                // Anything else goes to an external viewer through UrlOpener.
                case "": {
                    if (path != null) {
                        String url = path.getPath();
                        if (url.startsWith("http") || url.startsWith("https")) {
                            if (path.getType().equals("inApp")) {
                                transitionController.transitionWithTag(WebViewFragment.newInstance(path.getPath()), "web");
                            } else {
                                Intent action = new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(path.getPath()));
                                try {
                                    UrlOpener.open(context, action);
                                } catch (ActivityNotFoundException e) {
                                    Crashlytics.log(Log.ERROR,
                                            context.getString(R.string.webviewfragment_going_unknown),
                                            path.getPath());
                                }
                            }
                        }
                    }
                }
                break;
                default:
                    throw new UnsupportedSchemeException("unknown scheme type : " + path.getScheme(), link, path);
            }
            String type = link.getType();
            if (type.startsWith("oneTimeId://")) {
                cxt_pm.setLocalCardShowed(type.substring("oneTimeId://".length()), true);
                EventBus.getInstance().post(new ReloadTimelineEvent());
            }
        }
    }

    /**
     * Puts the drawable for an icon code at the label's left edge. Codes 2 and 3 both use the
     * premium icon, 0 removes every compound drawable, and other codes leave the label as it is.
     */
    public static void setBadgeIcon(TextView label, int icon) {
        switch (icon) {
            case 1:
                label.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.badge_icon_ad, 0, 0, 0);
                break;
            case 5:
                label.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.badge_icon_new, 0, 0, 0);
                break;
            case 2:
                label.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_premium_head, 0, 0, 0);
                break;
            case 3:
                label.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_premium_head, 0, 0, 0);
                break;
            case 4:
                label.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_hot_keyword, 0, 0, 0);
                break;
            case 0:
                label.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null);
                break;
            default:
                // unknown icon types keep the current drawable
                break;
        }
    }

    /**
     * Shows text in the child TextView, or hides the child when the text is null or empty. The
     * child with childId must exist and be a TextView.
     */
    public static void setChildTextOrHide(View parent, int childId, String text) {
        if (TextUtils.isEmpty(text)) {
            parent.findViewById(childId).setVisibility(View.GONE);
        } else {
            TextView tv = (TextView) parent.findViewById(childId);
            tv.setText(text);
            parent.findViewById(childId).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same show-or-hide rule as setChildTextOrHide, applied directly to a TextView.
     */
    public static void setTextOrHide(TextView tv, String text) {
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows text on a coloured badge. A null view is ignored. Empty text or color 0 hides the
     * badge. Colors 1, 2 and 3 select pink, green and orange backgrounds. Any other color hides
     * the view, though padding and text are still applied below.
     */
    public static void setLabelBadge(TextView v, String text, int color) {
        if (v != null) {
            if (TextUtils.isEmpty(text) || color == 0) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
                // The padding is saved before the background changes so it can be put back after
                // setBackgroundResource.
                int top = v.getPaddingTop();
                int bottom = v.getPaddingBottom();
                int left = v.getPaddingLeft();
                int right = v.getPaddingRight();
                switch (color) {
                    case 1:
                        v.setBackgroundResource(R.drawable.badge_pink);
                        break;
                    case 2:
                        v.setBackgroundResource(R.drawable.badge_green);
                        break;
                    case 3:
                        v.setBackgroundResource(R.drawable.badge_orange);
                        break;
                    default:
                        v.setVisibility(View.GONE);
                }
                // setting a background resource resets the padding
                v.setPadding(left, top, right, bottom);
                // Sets the text itself, with the digits enlarged.
                highlightDigits(v, text);
            }
        }
    }

    /**
     * Sets text on the view with every digit character given the absolute pixel size of
     * card_pickup_label, and the rest left at the view's own size. Example: "3 new" gets one span
     * covering index 0 to 1. Null or empty text leaves the view unchanged.
     */
    public static void highlightDigits(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            Context context = textView.getContext();
            int fontSizeId = R.dimen.card_pickup_label;
            int fontSize = context.getResources().getDimensionPixelSize(fontSizeId);
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(text);
            int l = text.length();
            for (int i = 0; i < l; i++) {
                // Character.isDigit also accepts digits from other scripts, such as full-width
                // digits, so those are enlarged too.
                if (Character.isDigit(text.charAt(i))) {
                    spannable.setSpan(new AbsoluteSizeSpan(fontSize),
                            i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            textView.setText(spannable);
        }
    }

    /**
     * Sends one page-view event per card that has a non-empty content id, with that id as the
     * label. A null or empty list sends nothing.
     */
    public static void sendCardPvEvent(List<CardItem> cardList, AnalyticsTracker tracker) {
        Logger.debug(logTag, "sendCardPvEvent");
        if (!CollectionUtils.isEmpty(cardList)) {
            for (CardItem card : cardList) {
                String id = card.getContentId();
                if (!TextUtils.isEmpty(id)) {
                    tracker.sendEvent("タイムラインカードPV(v4.12.0)〜", "表示", id, 0);
                }
            }
        }
    }

    /**
     * All four must hold: a tag exists, the user is logged in, the Bookmark2 config is enabled,
     * and the tag is the named-all tag. handleCardLink uses this to choose between the two
     * bookmark screens.
     */
    private static boolean canShowNamedAllTag(BookmarkTag tag, Context context, TorveraPreferenceManager cxt_pm) {
        return tag != null && TorveraAccount.getInstance(context).isLoggedIn() && cxt_pm.getBookmark2Config().isEnabled() && tag.isNamedAll();
    }

    /**
     * Checked exception thrown by handleCardLink for a resource it does not handle. It keeps the
     * link and the path built from it for the caller.
     */
    public static class UnsupportedSchemeException extends TorveraException {
        CardLink link;
        CardPath path;

        public UnsupportedSchemeException(String msg, CardLink link, CardPath path) {
            super(msg);
            this.link = link;
            this.path = path;
        }
    }
}

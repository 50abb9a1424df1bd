/*
 * Builds the side navigation menu in sections: user home, smartpass, premium, bookmark tags and
 * other. Each section keeps its items in its own list, so a setup call can remove exactly its
 * previous items from the shared adapter and add new ones. Most sections are appended to the end
 * of the adapter, so the final order follows the order of the setup calls. The bookmark section is
 * instead inserted at an index equal to the size of the user home list. That places it right after
 * the user home items only if those were added first.
 */
package com.torvera.android.activities.models;

import android.content.Context;
import android.support.v4.content.h;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.events.BookmarkTagHeaderEvent;
import com.torvera.android.activities.events.MenuCategory;
import com.torvera.android.activities.events.MenuItemEvent;
import com.torvera.android.activities.fragments.SideMenuFragment.OnSelectSideMenuItemListener;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.utils.DateUtils;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.utils.SmartpassUtils;
import com.torvera.android.activities.views.BookmarkExpireMenuItemBuilder;
import com.torvera.android.activities.views.BookmarkTagHeaderMenuItemBuilder;
import com.torvera.android.activities.views.BookmarkTagMenuItemBuilder;
import com.torvera.android.activities.views.HeaderMenuItem;
import com.torvera.android.activities.views.HeaderMenuItemBuilder;
import com.torvera.android.activities.views.ImportantMessageMenuItemBuilder;
import com.torvera.android.activities.views.LoadingMenuItem;
import com.torvera.android.activities.views.MenuItem2;
import com.torvera.android.activities.views.MenuItemBuilder;
import com.torvera.android.activities.views.OnMenuItemClickListener;
import com.torvera.android.activities.views.PhotoRecipeMenuItemBuilder;
import com.torvera.android.activities.views.ReloadMenuItem;
import com.torvera.android.activities.views.SideMenuAdapter;
import com.torvera.android.commons.utils.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SideMenu {

    // SideMenuAdapter
    private SideMenuAdapter adapter;

    // Context
    private Context context;

    // Debug Menu
    private DebugMenu debugMenu;

    // TorveraPreferenceManager
    private TorveraPreferenceManager torveraPreferenceManager;

    // UserHome MenuItemList
    private List<MenuItem2> userHomeMenuItemList = new ArrayList<MenuItem2>();

    // BookmarkTag MenuItemList
    private List<MenuItem2> bookmarkTagMenuItemList = new ArrayList<MenuItem2>();

    // Smartpass MenuItemList
    private List<MenuItem2> smartPassMenuItemList = new ArrayList<MenuItem2>();

    // Ps MenuItemList
    private List<MenuItem2> psMenuItemList = new ArrayList<MenuItem2>();

    // Other MenuItemList
    private List<MenuItem2> otherMenuItemList = new ArrayList<MenuItem2>();

    // Beta MenuItemList
    private List<MenuItem2> betaMenuItemList = new ArrayList<MenuItem2>();


    /**
     * Creates the preference manager from the given context and hands it to the debug menu. Menu
     * titles and icons are read from the same context.
     */
    public SideMenu(Context context, SideMenuAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        this.torveraPreferenceManager = new TorveraPreferenceManager(context);
        this.debugMenu = new DebugMenu(context, torveraPreferenceManager);
    }

    /**
     * Empties only the adapter. The per-section lists keep whatever items they last held.
     */
    public void allClear() {
        adapter.clear();
    }

    /**
     * Removes from the adapter the items this section added last time, then empties the list, so
     * each setup call replaces its section rather than duplicating it.
     */
    private void clearMenuItemListIfNecessary(List<MenuItem2> menuItemList) {
        if (menuItemList.size() > 0) {
            adapter.removeMenuItems(menuItemList);
            menuItemList.clear();
        }
    }

    /**
     * Clears the section first and then adds the three kitchen entries only when the user has a
     * kitchen. With a null user or kitchen the section stays empty, so the bookmark insertion
     * index becomes 0.
     */
    public void setupUserHomeMenuItemList(final User user) {
        clearMenuItemListIfNecessary(userHomeMenuItemList);

        if (user != null && user.getKitchen() != null) {
            // 自分のレシピ
            userHomeMenuItemList.add(new MenuItemBuilder()
                    .setCategory(MenuCategory.USER_RECIPES)
                    .setTitle(context.getString(R.string.menu_title_user_recipes))
                    .setIcon(R.drawable.menu_recipe)
                    .build());

            // つくれぽ Feedbacks
            userHomeMenuItemList.add(new MenuItemBuilder()
                    .setCategory(MenuCategory.USER_SENT_FEEDBACKS)
                    .setTitle(context.getString(R.string.menu_title_user_feedbacks))
                    .setIcon(R.drawable.menu_tsukurepo)
                    .build());

            // レポ
            userHomeMenuItemList.add(new MenuItemBuilder()
                    .setCategory(MenuCategory.KITCHEN_REPORT)
                    .setTitle(context.getString(R.string.menu_title_kitchen_report))
                    .setIcon(R.drawable.menu_report_icon)
                    .build());
        }
        // The list size at this point decides where the bookmark section is inserted, so this
        // section should be set up before any bookmark setup.
        adapter.addMenuItems(userHomeMenuItemList);
    }


    public void setupSmartpassMenuItemList(User user) {
        // Returns before clearing, so for a non-smartpass user any items this section added
        // earlier stay in the adapter.
        if (!isAbleToShowSmartpassMenu()) return;
        clearMenuItemListIfNecessary(smartPassMenuItemList);
        // Header
        smartPassMenuItemList.add(new HeaderMenuItemBuilder()
                .setCategory(MenuCategory.HEADER)
                .setTitle(context.getString(R.string.menu_title_torvera_for_au_smartpass))
                .build());

        // Healthy
        smartPassMenuItemList.add(new MenuItemBuilder()
                .setCategory(MenuCategory.HEALTHY)
                .setTitle(context.getString(R.string.menu_title_healthy))
                .setIcon(R.drawable.menu_healthy_kondate)
                .build());

        // Hot Recipes 100
        smartPassMenuItemList.add(new MenuItemBuilder()
                .setCategory(MenuCategory.HOT_RECIPES_100)
                .setTitle(context.getString(R.string.menu_title_hot_recipes_100))
                .setIcon(R.drawable.menu_tsukurepo100)
                .build());

        // About Smartpass
        smartPassMenuItemList.add(new MenuItemBuilder()
                .setCategory(MenuCategory.ABOUT_SMARTPASS)
                .setTitle(context.getString(R.string.menu_title_about_smartpass))
                .setIcon(R.drawable.menu_other_icon)
                .build());

        adapter.addMenuItems(smartPassMenuItemList);
    }

    /**
     * Always adds the header, then exactly one more entry chosen by premium status.
     */
    public void setupPsMenuItemList(User user) {
        clearMenuItemListIfNecessary(psMenuItemList);

        // Header
        psMenuItemList.add(new HeaderMenuItemBuilder()
                .setCategory(MenuCategory.PS_HEADER)
                .setTitle(context.getString(R.string.menu_title_ps_header))
                .build());

        // PS Recommend or Registration
        if (user != null && user.isPremiumStatus()) {
            // Premium users get the recommend entry.
            psMenuItemList.add(new MenuItemBuilder()
                    .setCategory(MenuCategory.PS_RECOMMEND)
                    .setTitle(context.getString(R.string.menu_title_ps_recommend))
                    .setIcon(R.drawable.menu_ps_feature_icon)
                    .build());
        } else {
            // A null user or a non-premium user gets the registration entry.
            psMenuItemList.add(new MenuItemBuilder()
                    .setCategory(MenuCategory.PS_REGISTRATION)
                    .setTitle(context.getString(R.string.menu_title_ps_regist))
                    .setIcon(R.drawable.menu_ps_icon)
                    .build());
        }

        adapter.addMenuItems(psMenuItemList);
    }

    /**
     * Builds a header whose only settings are the HEADER category and title, unlike the bookmark
     * tag header built in setupBookmarkTagMenuItemList, which carries an event and click listener.
     */
    private HeaderMenuItem createNonClickableBookmarkTagHeaderMenuItem() {
        return new HeaderMenuItemBuilder().setCategory(MenuCategory.HEADER)
                .setTitle(context.getString(R.string.menu_title_bookmark_tag))
                .build();
    }

    /**
     * Replaces the bookmark section with the header, a red important message and an entry for
     * registering an id, inserted after the user home items.
     */
    public void setupBookmarkTagForOpenIdOnlyUser() {
        clearMenuItemListIfNecessary(bookmarkTagMenuItemList);
        bookmarkTagMenuItemList.add(createNonClickableBookmarkTagHeaderMenuItem());
        bookmarkTagMenuItemList.add(new ImportantMessageMenuItemBuilder()
        .setCategory(MenuCategory.HEADER)
        .setTitle(context.getString(R.string.important_infomation))
        .setTitleColor(h.b(context, R.color.red))
        .setMessage(context.getString(R.string.menu_for_openid_only_user_message))
        .build());
        bookmarkTagMenuItemList.add(new MenuItemBuilder()
                .setCategory(MenuCategory.EDIT_PROVIDER_ID_BOOKMARK)
                .setTitle(context.getString(R.string.menu_register_torvera_id))
                .build());
        adapter.insertMenuItems(bookmarkTagMenuItemList, userHomeMenuItemList.size());
    }

    /**
     * Shows the header with a loading row in the bookmark slot. The reload variant below does the
     * same with a reload row, so these can swap in place while tags load.
     */
    public void setupBookmarkTagForLoading() {
        clearMenuItemListIfNecessary(bookmarkTagMenuItemList);
        bookmarkTagMenuItemList.add(createNonClickableBookmarkTagHeaderMenuItem());
        bookmarkTagMenuItemList.add(new LoadingMenuItem());
        adapter.insertMenuItems(bookmarkTagMenuItemList, userHomeMenuItemList.size());
    }

    public void setupBookmarkTagForReload() {
        clearMenuItemListIfNecessary(bookmarkTagMenuItemList);
        bookmarkTagMenuItemList.add(createNonClickableBookmarkTagHeaderMenuItem());
        bookmarkTagMenuItemList.add(new ReloadMenuItem());
        adapter.insertMenuItems(bookmarkTagMenuItemList, userHomeMenuItemList.size());
    }

    /**
     * Rebuilds the bookmark section from the given bookmarks: a clickable header, an optional
     * expiry notice, one entry per tag and an optional photo recipe entry. The whole section is
     * inserted after the user home items.
     */
    public void setupBookmarkTagMenuItemList(Bookmarks bookmarks, final OnSelectSideMenuItemListener listener) {
        clearMenuItemListIfNecessary(bookmarkTagMenuItemList);

        User user = TorveraAccount.getInstance(context).getUser();
        // Returns after clearing, so a user without bookmark access ends up with no bookmark
        // section at all. A null user passes this check and the section is built.
        if (user != null && !user.canAccessBookmark())
            return;

        // Header: Bookmark tag menu header.
        bookmarkTagMenuItemList.add(new BookmarkTagHeaderMenuItemBuilder()
                .setEvent(new BookmarkTagHeaderEvent(bookmarks.getBookmarkTagList()))
                .setTitle(context.getString(R.string.menu_title_bookmark_tag))
                .setOnClickListener(new OnMenuItemClickListener() {
                    @Override
                    public void onClick(MenuItemEvent event) {
                        // Clicks on the header are forwarded to the listener captured when this
                        // method was called.
                        listener.onSelectSideMenuItem(event);
                    }
                })
                .build());

        BookmarkStats bookmarkedRecipesStats = bookmarks.getBookmarkedRecipesStats();
        // The expiry notice needs a user, an expiry string and stats. If any is null the notice is
        // skipped and the rest of the section is still built.
        if (user != null && user.getBookmarkExpired() != null && bookmarkedRecipesStats != null) {
            Logger.debug("BookmarkLimits", "total:" + bookmarkedRecipesStats.getTotalCount());
            Logger.debug("BookmarkLimits", "capacity:" + user.getBookmarkCapacity());
            // Check if bookmark limitation is needed.
            Date expireDate = DateUtils.parseDate(user.getBookmarkExpired());
            // The notice appears only when the expiry string parses and more recipes are
            // bookmarked than the capacity allows.
            if (expireDate != null && bookmarkedRecipesStats.getTotalCount() > user.getBookmarkCapacity()) {
                // Check bookmark expiration
                int span = DateUtils.getDaysUntil(expireDate.getTime());
                Logger.debug("BookmarkLimits", "expireDate:" + expireDate.getTime());
                Logger.debug("BookmarkLimits", "span:" + span);
                // Example: a capacity of 100, 120 bookmarks and an expiry 5 days ahead adds a
                // notice titled with 100 and led with 5. A span of 0 or less adds nothing.
                if (span > 0) {
                    bookmarkTagMenuItemList.add(new BookmarkExpireMenuItemBuilder().setContext(context)
                            .setTitle(context.getString(R.string.menu_title_bookmark_expire, user.getBookmarkCapacity()))
                            .setLead(context.getString(R.string.menu_lead_bookmark_expire, span))
                            .build());
                }
            }
        }

        // Bookmark tag list
        List<BookmarkTag> bookmarkTagList = bookmarks.getBookmarkTagListForSideMenu(context);
        // Only the tag that isNamedAll reports can be highlighted, and only while its highlight is
        // not dismissed and the highlight setting is enabled.
        for (BookmarkTag bt : bookmarkTagList) {
            bookmarkTagMenuItemList.add(new BookmarkTagMenuItemBuilder(bt)
                    .setContext(context)
                    .setName(bt.getName())
                    .setThumbnailUrl(bt.getThumbnailImageUrl())
                    .setRecipeCount(bt.getRecipeCount())
                    .setHighlighted(bt.isNamedAll() && !torveraPreferenceManager.isAllTagHighlightDismissed()
                            && torveraPreferenceManager.getAllTagHighlightSetting().isEnabled())
                    .build());
        }

        // Photo recipe app, only when it is installed
        if (DeviceUtils.isAppInstalled(context, "com.torvera.android.photorecipe")) {
            // Added only when the package named above is installed on the device.
            bookmarkTagMenuItemList.add(new PhotoRecipeMenuItemBuilder()
                    .setCategory(MenuCategory.PHOTO_RECIPE)
                    .setTitle(context.getString(R.string.photo_recipe))
                    .setIcon(R.drawable.menu_photorecipe)
                    .build());
        }

        // Inserted at the user home list size rather than appended, so the bookmark block stays
        // between the user home items and the sections added later.
        adapter.insertMenuItems(bookmarkTagMenuItemList, userHomeMenuItemList.size());
    }

    /**
     * Always adds the header, recently viewed recipes, suggestion and settings entries. Shopping
     * list, my calendar and review are added only for a non-null user, and the last two also
     * depend on premium status and stored preferences.
     */
    public void setupOtherMenuItemList(User user) {
        clearMenuItemListIfNecessary(otherMenuItemList);

        // その他
        otherMenuItemList.add(new HeaderMenuItemBuilder()
                .setCategory(MenuCategory.HEADER)
                .setTitle(context.getString(R.string.menu_title_other))
                .build());

        // 買い物リスト
        if (user != null) {
            // The shopping list needs only a logged-in user, not premium status.
            otherMenuItemList.add(new MenuItemBuilder()
                    .setCategory(MenuCategory.SHOPPING_LIST)
                    .setTitle(context.getString(R.string.menu_title_shopping_list))
                    .setIcon(R.drawable.menu_shoppinglist_icon)
                    .build());

            // マイカレンダー
            if (user.isPremiumStatus() && torveraPreferenceManager.isMyCalendarEnabled()) {
                // My calendar needs both premium status and the calendar preference enabled.
                otherMenuItemList.add(new MenuItemBuilder()
                        .setCategory(MenuCategory.MY_CALENDAR)
                        .setTitle(context.getString(R.string.menu_title_my_calendar))
                        .setIcon(R.drawable.menu_mycalendar_icon)
                        .build());
            }
        }

        // 最近みたレシピ
        otherMenuItemList.add(new MenuItemBuilder()
                .setCategory(MenuCategory.RECENTLY_RECIPE)
                .setTitle(context.getString(R.string.menu_title_recently_recipe))
                .setIcon(R.drawable.menu_history_icon)
                .build());

        // レビュー（PS）
        if (user != null) {
            // The review entry is offered to premium users who have not yet posted a review.
            if (user.isPremiumStatus() && !torveraPreferenceManager.hasPostedReview()) {
                otherMenuItemList.add(new MenuItemBuilder()
                        .setCategory(MenuCategory.REVIEW)
                        .setTitle(context.getString(R.string.menu_title_review))
                        .setIcon(R.drawable.menu_goiken)
                        .build());
            }
        }

        // ごいけんをきかせて
        otherMenuItemList.add(new MenuItemBuilder()
                .setCategory(MenuCategory.SUGGEST)
                .setTitle(context.getString(R.string.menu_title_suggest))
                .setIcon(R.drawable.menu_goiken)
                .build());

        // 設定
        otherMenuItemList.add(new MenuItemBuilder()
                .setCategory(MenuCategory.SETTINGS)
                .setTitle(context.getString(R.string.menu_title_settings))
                .setIcon(R.drawable.menu_settings_icon)
                .build());

        // Appended, so this section lands after whatever sections were added before this call.
        adapter.addMenuItems(otherMenuItemList);

        setupBetaMenuItem();
    }

    public void setupBetaMenuItem() {
    }

    /**
     * Gates setupSmartpassMenuItemList on the smartpass user check.
     */
    private boolean isAbleToShowSmartpassMenu() {
        return SmartpassUtils.isSmartpassUser();
    }

}

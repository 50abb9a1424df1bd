/*
 * Builds the list of debug menu entries: a header followed by debug items, each with a title, a
 * shared settings icon and a click handler that receives the current Activity. Handlers open debug
 * screens, clear stored data or flip flags in TorveraPreferenceManager and ConfigManager. Many
 * then show a long toast through toast and post a UserStatusEvent through refresh so subscribers
 * can redraw. Toggle titles and their actions are fixed from flag values read when buildMenuItems
 * runs, so the list must be rebuilt to reflect a change.
 */
package com.torvera.android.activities.models;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.activeandroid.query.Delete;
import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.ApiEndpointSettingActivity;
import com.torvera.android.activities.activities.GeofenceDebugActivity;
import com.torvera.android.activities.activities.TicketCreateActivity;
import com.torvera.android.activities.activities.UserStatusActivity;
import com.torvera.android.activities.activities.WebViewActivity;
import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.events.MenuCategory;
import com.torvera.android.activities.events.OnMenuClickListener;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.utils.LeakDumper;
import com.torvera.android.activities.views.HeaderMenuItemBuilder;
import com.torvera.android.activities.views.MenuItem2;
import com.torvera.android.activities.views.MenuItemBuilder;
import com.torvera.android.commons.utils.ConfigManager;
import com.torvera.android.commons.utils.Logger;
import com.torvera.puree.Puree;

import java.util.ArrayList;
import java.util.List;

public class DebugMenu {
    Context context;
    TorveraPreferenceManager torveraPreferenceManager;

    public DebugMenu(Context context, TorveraPreferenceManager torveraPreferenceManager) {
        // The application context is kept instead of the one passed in. The click handlers capture
        // this field, but only the user status item uses it; the others use the Activity passed to
        // each click.
        this.context = context.getApplicationContext();
        this.torveraPreferenceManager = torveraPreferenceManager;
    }

    /**
     * Returns a new list on each call, in display order: the header first, then the debug items in
     * the order added. Flag-dependent titles are computed now, from the values read below.
     */
    public List<MenuItem2> buildMenuItems() {
        final List<MenuItem2> menuItems = new ArrayList<>();

        menuItems.add(new HeaderMenuItemBuilder()
                .setCategory(MenuCategory.HEADER)
                .setTitle(context.getString(R.string.menu_title_beta))
                .build());

        // Builds the user status intent from the stored application context and starts it from the
        // clicked activity.
        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle("Show User Status")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    @Override
                    public void handleEvent(Activity activity) {
                        activity.startActivity(UserStatusActivity.createIntent(context));
                    }
                })
                .build());

        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle("Clear DB")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    @Override
                    public void handleEvent(Activity activity) {
                        // Only SearchHistory rows are deleted from the database, then all
                        // preferences are cleared; the refresh afterwards posts the user so views
                        // can redraw against the emptied state.
                        new Delete().from(SearchHistory.class).execute();
                        torveraPreferenceManager.clearAll();
                        toast(activity, "Clear DB");
                        refresh(activity);
                    }
                })
                .build());

        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle("Clear Initialize Config")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        // Only the timeline cache time is cleared, and the calling activity is
                        // finished instead of refreshed.
                        torveraPreferenceManager.clearTimelineCacheTime();
                        activity.finish();
                    }
                })
                .build());

        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle("Show JS Interface Demo")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        // The URL is built at click time with a plain http scheme and whatever
                        // host ApiHost returns then, followed by /smart_phone/interface_demo.
                        activity.startActivity(WebViewActivity.createIntent(activity,
                                "JavaScript Interface Demo",
                                "http://"
                                        + ApiHost.getHost()
                                        + "/smart_phone/interface_demo"));
                    }
                })
                .build());

        // Read once while building. The item writes the opposite of this captured value, so
        // clicking it twice on the same list writes the same value twice until the list is
        // rebuilt, e.g. captured true writes false both times.
        final boolean isSensorEnabled = torveraPreferenceManager.getSensorMode();
        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle(isSensorEnabled ? "Disable Sensor" : "Enable Sensor")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        torveraPreferenceManager.setSensorMode(!isSensorEnabled);
                        refresh(activity);
                    }
                })
                .build());

        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle("Dump Memory Leaks")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        // The toast is shown only after LeakDumper.dump returns.
                        LeakDumper.dump();
                        toast(activity, "Memory Leaks Dumped");
                    }
                })
                .build());

        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle("Flush Puree")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        Puree.a();
                        toast(activity, "Puree Flushed");
                    }
                })
                .build());

        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle("API Endpoint Settings")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        activity.startActivity(ApiEndpointSettingActivity.newIntent(activity));
                    }
                })
                .build());

        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle("Open In-App Support")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        activity.startActivity(TicketCreateActivity.createIntent(activity, "debug menu"));
                    }
                })
                .build());

        // The 'ad_imp' config flag uses the same captured-value toggle as the sensor item: the
        // written value, the toast and the title all come from the value read here. For example,
        // if the read gives false, the title says Enable, the click writes true and the toast says
        // Enabled.
        final boolean adImpLoggerEnabled = ConfigManager.getInstance().getBoolean("ad_imp");
        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle(adImpLoggerEnabled ? "Disable 'ad_imp' Logger" : "Enable 'ad_imp' Logger")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        ConfigManager.getInstance().setBoolean("ad_imp", !adImpLoggerEnabled);
                        toast(activity, (adImpLoggerEnabled ? "'ad_imp' Logger Disabled" : "'ad_imp' Logger Enabled"));
                        refresh(activity);
                    }
                })
                .build());
        // Same toggle pattern for the 'auth' config flag, read and written through the same
        // ConfigManager instance.
        final boolean authLoggerEnabled = ConfigManager.getInstance().getBoolean("auth");
        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle(authLoggerEnabled ? "Disable 'auth' Logger" : "Enable 'auth' Logger")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        ConfigManager.getInstance().setBoolean("auth", !authLoggerEnabled);
                        toast(activity, (authLoggerEnabled ? "'auth' Logger Disabled" : "'auth' Logger Enabled"));
                        refresh(activity);
                    }
                })
                .build());

        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle("Set enable kitchen edit card")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        // Resets both the shown and visible local card flags for the
                        // kitcheneditCard key, then logs out. The toast asks, in Japanese, to log
                        // in with an account that has no nickname set.
                        torveraPreferenceManager.setLocalCardShowed("kitcheneditCard", false);
                        torveraPreferenceManager.setLocalCardVisible("kitcheneditCard", false);
                        TorveraAccount.getInstance(activity).logout("called from debug menu");
                        toast(activity, "ニックネーム未設定のアカウントでログインしてください");
                    }
                })
                .build());

        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle("Show Development OpenID Registration")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        // Same URL pattern as the interface demo item, ending in
                        // /user/edit_provider_id, with the host read at click time.
                        activity.startActivity(WebViewActivity.createIntent(activity,
                                "Development OpenID Registration",
                                "http://"
                                        + ApiHost.getHost()
                                        + "/user/edit_provider_id"));
                    }
                })
                .build());

        menuItems.add(new MenuItemBuilder()
                .setCategory(MenuCategory.DEBUG)
                .setTitle("Open GeofenceDebugActivity")
                .setIcon(R.drawable.menu_settings_icon)
                .setOnClickListener(new OnMenuClickListener() {
                    public void handleEvent(Activity activity) {
                        activity.startActivity(GeofenceDebugActivity.createIntent(activity));
                    }
                })
                .build());

        return menuItems;
    }

    /**
     * Logs the text at debug level under this class's simple name, then shows it as a long toast
     * on the given activity.
     */
    void toast(Activity activity, String text) {
        Logger.debug(DebugMenu.class.getSimpleName(), text);
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Posts the current user from TorveraAccount. Subscribers to UserStatusEvent decide what to
     * redraw.
     */
    void refresh(Activity activity) {
        // Called after a handler changes stored state; the posted event carries whatever getUser
        // returns at that moment.
        EventBus.getInstance().post(new UserStatusEvent(TorveraAccount.getInstance(activity).getUser()));
    }
}

/*
 * Static setters that write a TorveraAccount and a HotRecipeDataStore straight into a
 * PopularRecipesWidgetService. The direct assignments require those fields to be non-private and
 * visible within this package.
 */
package com.torvera.android.activities.appwidget;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.hotrecipe.HotRecipeDataStore;

public final class PopularRecipesWidgetService_MembersInjector {
    public static void injectTorveraAccount(PopularRecipesWidgetService service,
            TorveraAccount torveraAccount) {
        service.torveraAccount = torveraAccount;
    }

    public static void injectHotRecipeDataStore(PopularRecipesWidgetService service,
            HotRecipeDataStore hotRecipeDataStore) {
        service.hotRecipeDataStore = hotRecipeDataStore;
    }
}

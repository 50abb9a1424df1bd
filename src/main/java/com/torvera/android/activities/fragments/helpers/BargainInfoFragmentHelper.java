package com.torvera.android.activities.fragments.helpers;

import com.google.inject.Inject;
import com.torvera.android.activities.R;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.utils.TabUtils;
import com.torvera.android.activities.utils.TorveraPreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The bargain top's merge of followed shops after a sign-in: a user who signs in on a device whose user followed
 * shops is asked whether to take them over (the merge dialog); one whose device user followed none gets the flagged
 * merge directly. It also keeps the shops last listed.
 */
public class BargainInfoFragmentHelper {
    private final TorveraPreferenceManager preferences;
    private final List<SubscribedShop> cachedShops = new ArrayList<>();

    @Inject
    public BargainInfoFragmentHelper(TorveraPreferenceManager preferences) {
        this.preferences = preferences;
    }

    /**
     * Starts a waiting merge while the bargain tab is the current one: the dialog, or the merge itself. False when no
     * merge waits, so that the caller loads the list itself.
     */
    public boolean tryLoad(int currentTabPosition, Runnable showMergeDialog, Runnable mergeDirectly) {
        if (!preferences.getBargainShouldMerge()
                || currentTabPosition != TabUtils.getTabPosition(R.string.top_tab_bargain)) {
            return false;
        }
        preferences.setBargainShouldMerge(false);
        if (preferences.getBargainShouldShowMergeDialog()) {
            preferences.setBargainShouldShowMergeDialog(false);
            showMergeDialog.run();
        } else {
            mergeDirectly.run();
        }
        return true;
    }

    /** A sign-in (no user before, one now) makes a merge wait; the dialog only when shops were followed before. */
    public void onUserChanged(User oldUser, User newUser, boolean hadRegisteredShops) {
        cachedShops.clear();
        if (oldUser == null && newUser != null) {
            preferences.setBargainShouldMerge(true);
            preferences.setBargainShouldShowMergeDialog(hadRegisteredShops);
        }
    }

    public void cacheShops(List<SubscribedShop> shops) {
        cachedShops.clear();
        cachedShops.addAll(shops);
    }

    /** Whether the user followed shops when the list was last shown (it has been emptied since). */
    public boolean hasRegisteredShops() {
        return !cachedShops.isEmpty();
    }
}

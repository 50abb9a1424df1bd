/*
 * Declares what the date-content view model offers: the current screen content, a flag saying
 * whether the grace-period header was already shown, and an ad request by offset and limit.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date;

import androidx.fragment.app.FragmentActivity;

import zk.f1_2;

public interface SearchResultContentDateContract$ViewModel {
    boolean getAlreadyGracePeriodHeaderVisible();

    f1_2<SearchResultContentDateContract$ScreenContent> getScreenContent();

    void requestAd(FragmentActivity fragmentActivity, int offset, int limit);

    /**
     * Setter paired with getAlreadyGracePeriodHeaderVisible.
     */
    void setAlreadyGracePeriodHeaderVisible(boolean visible);
}

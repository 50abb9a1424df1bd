/*
 * Declares the interactor's single request: ask for ads with the host activity, a text, a UserId
 * and a g_2 option, and get back an ri.t_2 of FetchedAds.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateContract$FetchedAds;

import ok.g_2;

import ri.t_2;

public interface SearchResultContentDateContract$Interactor {
    t_2<SearchResultDateContract$FetchedAds> requestAd(FragmentActivity fragmentActivity, String text, UserId userId, g_2 option);
}

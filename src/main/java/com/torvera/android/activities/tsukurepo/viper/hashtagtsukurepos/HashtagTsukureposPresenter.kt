/*
 * Loads the hashtag header on an IO thread, renders it on the UI thread, and forwards navigation
 * requests to routing unchanged. Header subscriptions go into one CompositeDisposable that
 * onDestroy clears, so results that arrive after destroy do not reach the view.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.puree.daifuku.logs.type.HashtagDetailsDisplayType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class HashtagTsukureposPresenter @Inject constructor(
    private val view: HashtagTsukureposContract.View,
    private val interactor: HashtagTsukureposContract.Interactor,
    private val routing: HashtagTsukureposContract.Routing
) : HashtagTsukureposContract.Presenter {

    private val disposable = CompositeDisposable()

    override fun onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable, so later
        // header requests can still subscribe.
        disposable.clear()
    }

    override fun onHeaderRequested(hashtagId: Long) {
        disposable += interactor.fetchHeader(hashtagId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                // Header loading failures are ignored.
                onError = {},
                onSuccess = {
                    if (it is HashtagTsukureposContract.Header.TsukurepoPartyHeader) {
                        // A party header switches the display type before rendering, so the view
                        // already has the type when renderHeader runs.
                        view.setDisplayType(HashtagDetailsDisplayType.TSUKUREPO_PARTY)
                    }
                    view.renderHeader(it)
                }
            )
    }

    override fun onNavigateLinkRequested(link: String) {
        routing.navigateLink(link)
    }

    override fun onNavigateTsukurepoRequested(
        tsukurepos: List<HashtagTsukureposContract.Tsukurepo>,
        position: Int,
        tagName: String,
        hashtagId: Long,
        keyword: String?
    ) {
        routing.navigateTsukurepo(tsukurepos, position, tagName, hashtagId, keyword)
    }
}

/*
 * Handles the boolean outcome of a store-review check. When it is true, it first stores the
 * non_ps_after_clip flag in the data source's preferences and then asks the view to show the
 * review request. When it is false, nothing happens.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray

import com.torvera.android.activities.datasource.storereviewrequest.SharedPreferenceStoreReviewRequestDataSource

class ClipTrayPresenterOnStoreReviewRequestRequested1(private val presenter: ClipTrayPresenter) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            // クリップ後のレビュー依頼を表示済みとして記録する
            val dataSource = (presenter.interactor as ClipTrayInteractor).storeReviewRequestDataSource
                as SharedPreferenceStoreReviewRequestDataSource
            dataSource.preferences.edit().putBoolean("non_ps_after_clip", true).apply()
            presenter.view.renderStoreReviewRequest()
        }
    }
}

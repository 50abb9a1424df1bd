/*
 * Presenter that answers view requests synchronously on the calling thread. A campaign-type
 * request always renders DEFAULT. A Sumisei Vitality request reads the interactor's flag and
 * passes it to the view unchanged.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SideMenuPresenter @Inject constructor(
    private val view: SideMenuContract.View,
    private val interactor: SideMenuContract.Interactor,
) : SideMenuContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun onCampaignTypeRequested() {
        view.renderCampaignType(SideMenuContract.CampaignType.DEFAULT)
    }

    override fun onDestroy() {
        // After dispose, the CompositeDisposable disposes anything added to it later instead of
        // holding it.
        compositeDisposable.dispose()
    }

    override fun onSumiseiVitalityLpRequested() {
        val result = interactor.fetchShouldShowSumiseiVitalityLp()
        view.renderShouldShowSumiseiVitalityLp(result)
    }
}

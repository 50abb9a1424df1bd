package com.torvera.android.activities.viper.myrecipes.tsukurepo.self

import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Needs a cached user: a null cachedUser throws at construction. A null name gives an empty
 * user name.
 */
internal class SelfTsukurepoViewModel @Inject constructor(
    paging: TsukurepoContract.Paging,
    interactor: SelfTsukurepoContract.Interactor,
    torveraAccount: TorveraAccount,
) : TsukurepoViewModel(
    paging = paging,
    userName = torveraAccount.cachedUser!!.name ?: "",
    userId = torveraAccount.cachedUser!!.id,
) {
    init {
        // Collection stops when viewModelScope is cancelled. Every update reloads the list.
        viewModelScope.launch {
            interactor.tsukurepoUpdated.collect { buildPaging("") }
        }
    }
}

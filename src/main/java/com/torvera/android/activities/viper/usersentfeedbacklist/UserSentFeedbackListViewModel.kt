/*
 * Backs a screen that lists feedback sent by a user, optionally filtered by keywords. The user id
 * and keywords come from the saved state and drive both the paged list and the keywords shown to
 * the view. On creation, the view model may fetch a total count from the interactor. That count is
 * exposed as a state flow, which stays null until a fetch succeeds.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isOwnUserId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class UserSentFeedbackListViewModel @Inject constructor(
    paging: UserSentFeedbackListContract.Paging,
    private val torveraAccount: TorveraAccount,
    private val interactor: UserSentFeedbackListContract.Interactor,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), UserSentFeedbackListContract.ViewModel {
    private val args by lazy { UserSentFeedbackListContract.Arguments.fromSavedStateHandle(savedStateHandle) }
    private val _tsukurepoTotalPvState = MutableStateFlow<Long?>(null)

    override val feedbacksFlow: Flow<PagingData<UserSentFeedbackListContract.Feedback>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            initialLoadSize = 20
        ),
    ) {
        // The Pager calls this factory for each new paging generation, so every refresh gets a
        // fresh source with the same arguments.
        UserSentFeedbackListPagingSource(args.userId, args.keywords, paging)
    }.flow.cachedIn(viewModelScope)

    override val keywords: String? = args.keywords

    override val tsukurepoTotalPvState: StateFlow<Long?> = _tsukurepoTotalPvState.asStateFlow()

    private fun fetchTsukurepoTotalPv(): Job {
        return viewModelScope.launch {
            // Throws IllegalArgumentException inside the coroutine when the cached user or its
            // kitchen id is null.
            val kitchenId = requireNotNull(torveraAccount.cachedUser?.kitchen?.id)
            // A failure is ignored, so the state keeps its previous value, which is null.
            interactor.fetchKitchenPublicationStats(kitchenId).onSuccess {
                _tsukurepoTotalPvState.value = it
            }
        }
    }

    init {
        // 自分のつくれぽ一覧をキーワードなしで表示する場合のみ，Kitchen の総PVを取得
        if (torveraAccount.cachedUser.isOwnUserId(args.userId)) {
            if (keywords.isNullOrEmpty()) {
                fetchTsukurepoTotalPv()
            }
        }
    }

    companion object
}

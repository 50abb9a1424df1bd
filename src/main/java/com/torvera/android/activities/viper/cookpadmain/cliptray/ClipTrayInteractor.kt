/*
 * Supplies the clip tray with a live list of clips, mapping each repository clip to a tray clip
 * that holds only its recipe id and thumbnail.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.clip.ClipRepository
import com.torvera.android.activities.datastore.storereviewrequest.StoreReviewRequestDataStore
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

internal class ClipTrayInteractor @Inject constructor(
    private val clipRepository: ClipRepository,
    @Suppress("unused") private val torveraAccount: TorveraAccount,
    @Suppress("unused") private val storeReviewRequestUseCase: StoreReviewRequestUseCase,
    @Suppress("unused") private val storeReviewRequestDataStore: StoreReviewRequestDataStore,
) : ClipTrayContract.Interactor {

    /**
     * Returns a [Flow] that combines clips retrieved from [ClipRepository.getClips] with
     * data changes from [ClipRepository.getDidChangeClips]
     */
    override fun fetchCurrentClips(dispatcher: CoroutineDispatcher): Flow<List<ClipTrayContract.Clip>> =
        merge(
            flow { emit(clipRepository.clips.await()) },
            clipRepository.didChangeClips.asFlow(),
        ).map { clips ->
            clips.map { ClipTrayContract.Clip(RecipeId(it.recipeId), it.thumbnailUrl) }
        }.flowOn(dispatcher)
}

/*
 * Backs the send-feedback screen by turning datastore and use-case results into contract types. In
 * sendFeedback, up to three image items are converted to Base64 strings in parallel and posted
 * with the comment and hashtags. A publish notification then goes out, and a Feedback is built
 * from the posted result. The other methods read or set the flags for the store review prompt and
 * the onboarding dialog, map suggested hashtags with their colors, and label autocomplete
 * candidates.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

import android.content.Context
import android.graphics.Color
import com.torvera.android.activities.datastore.autocompletehashtag.AutoCompleteHashtagDataStore
import com.torvera.android.activities.datastore.onboarding.OnboardingFlagsDataStore
import com.torvera.android.activities.datastore.posttsukurepo.PostTsukurepoDataStore
import com.torvera.android.activities.datastore.posttsukurepo.PostTsukurepoItem
import com.torvera.android.activities.datastore.storereviewrequest.StoreReviewRequestDataStore
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore
import com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags.TsukurepoPartySuggestedHashtagsDataStore
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecase
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCase
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.roundToInt

class SendFeedbackInteractor @Inject constructor(
    private val postTsukurepoDataStore: PostTsukurepoDataStore,
    private val tsukurepoNotificationDataStore: TsukurepoNotificationDataStore,
    private val autoCompleteHashtagDataStore: AutoCompleteHashtagDataStore,
    private val convertFileToBase64StringUsecase: ConvertFileToBase64StringUsecase,
    private val storeReviewRequestDataStore: StoreReviewRequestDataStore,
    private val storeReviewRequestUseCase: StoreReviewRequestUseCase,
    private val onboardingFlagsDataStore: OnboardingFlagsDataStore,
    private val tsukurepoPartySuggestedHashtagsDataStore: TsukurepoPartySuggestedHashtagsDataStore,
    internal val context: Context
) : SendFeedbackContract.Interactor {

    override fun markStoreReviewRequestCalled() {
        storeReviewRequestDataStore.reviewRequestedForAfterPostTsukurepo = true
    }

    override fun fetchStoreReviewRequestAvailability(): Single<Boolean> =
        storeReviewRequestUseCase.shouldRequestReviewForAfterPostTsukurepo()

    override fun isPostTsukurepoOnboardingDialogDisplayed(): Boolean =
        onboardingFlagsDataStore.isNaraPostTsukurepoOnboardingDisplayed()

    override fun markPostTsukurepoOnboardingDialogDisplayed() {
        onboardingFlagsDataStore.setNaraPostTsukurepoOnboardingDisplayed(true)
    }

    override fun fetchTsukurepoParty(): Single<SendFeedbackContract.TsukurepoParty> =
        tsukurepoPartySuggestedHashtagsDataStore.fetchSuggestedHashtagsData().map {
            SendFeedbackContract.TsukurepoParty(
                it.messageBanner?.url,
                it.hashtags.map { hashtag ->
                    val hashtagName = HashtagName(hashtag.name)
                    // Alpha comes as a fraction and is scaled to 0–255, while r, g and b are
                    // passed unchanged, so they must already be in 0–255; for example a = 0.5
                    // gives 127.5, which roundToInt makes 128.
                    val rgba = hashtag.textColor.rgba
                    val color = Color.argb((rgba.a * 255).roundToInt(), rgba.r, rgba.g, rgba.b)
                    SendFeedbackContract.TsukurepoParty.SuggestedHashtag(hashtagName, color)
                }
            )
        }

    override fun getHashtagCandidates(
        query: String,
        recipeId: RecipeId
    ): Single<List<SendFeedbackContract.HashtagCandidate>> =
        autoCompleteHashtagDataStore.getHashtagCandidates(query, recipeId)
            .map { hashtagCandidates ->
                hashtagCandidates.candidates.map { candidate ->
                    SendFeedbackContract.HashtagCandidate(
                        HashtagName(candidate.hashtag.name),
                        when {
                            // A blank query labels every candidate as recent, whatever its count;
                            // otherwise a count of 5 or more gets the over-five label, and a count
                            // of 4 gets an empty annotation.
                            query.isBlank() -> context.getString(R.string.post_tsukurepo_hashtags_autocomplete_annotation_recent)
                            candidate.totalCount >= 5 -> context.getString(
                                R.string.post_tsukurepo_hashtags_autocomplete_annotation_over_five
                            )
                            else -> ""
                        }
                    )
                }
            }

    /**
     * item1 is required, while item2 and item3 are optional. zip waits for all three conversions,
     * so an error in any one fails the whole Single before anything is posted. The returned
     * Feedback takes its uri from the local item1, not from the server response.
     */
    override fun sendFeedback(
        recipeId: RecipeId,
        comment: String,
        item1: SendFeedbackContract.Item,
        item2: SendFeedbackContract.Item?,
        item3: SendFeedbackContract.Item?,
        hashtags: List<String>,
        promotionType: String?
    ): Single<SendFeedbackContract.Feedback> =
        Single.zip(convert(item1), convert(item2), convert(item3)) { v1, v2, v3 -> Triple(v1, v2, v3) }
            .flatMap { (v1, v2, v3) ->
                postTsukurepoDataStore.postTsukurepo(
                    recipeId,
                    comment,
                    checkNotNull(transform(v1)),
                    transform(v2),
                    transform(v3),
                    hashtags,
                    promotionType
                ).map { postedTsukurepo -> postedTsukurepo }
            }
            .doOnSuccess {
                // This runs only after the post succeeds; if it throws, RxJava turns that into an
                // error for the whole Single, even though the post already went through.
                tsukurepoNotificationDataStore.notifyTsukurepoPublish(
                    TsukurepoId.TsukurepoV2Id(it.tsukurepo.id),
                    recipeId
                )
            }
            .flatMap { postedTsukurepo ->
                Single.just(
                    SendFeedbackContract.Feedback(
                        TsukurepoId.TsukurepoV2Id(postedTsukurepo.tsukurepo.id),
                        postedTsukurepo.version,
                        postedTsukurepo.tsukurepo.comment,
                        item1.uri,
                        recipeId
                    )
                )
            }

    /**
     * An absent item becomes ConvertedItem.None instead of null, so zip still gets three sources,
     * each emitting a non-null value as RxJava 2 requires.
     */
    private fun convert(item: SendFeedbackContract.Item?): Single<ConvertedItem> =
        item?.let {
            convertFileToBase64StringUsecase
                .build(item.uri)
                .map<ConvertedItem> { ConvertedItem.Image(it) }
        } ?: Single.just(ConvertedItem.None)

    /**
     * None maps back to null here, so an absent optional slot is passed to postTsukurepo as no
     * item.
     */
    private fun transform(item: ConvertedItem): PostTsukurepoItem? =
        when (item) {
            is ConvertedItem.Image -> PostTsukurepoItem.Photo(item.data)
            is ConvertedItem.None -> null
        }

    /**
     * Holds the result of one slot's conversion; None stands in for an absent slot, since a Single
     * cannot emit null.
     */
    sealed class ConvertedItem {
        data class Image(val data: String) : ConvertedItem()
        data object None : ConvertedItem()
    }
}

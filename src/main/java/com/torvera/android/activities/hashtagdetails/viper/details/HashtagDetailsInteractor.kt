/*
 * Supplies the hashtag details screen with its data, running each call on the IO dispatcher and
 * returning contract-level types. Hashtag contents come from the data store by id and pass through
 * the inherited translate to become the contract model. The set of tabs depends on the user type,
 * so a caller can pass fetchUserType's result into fetchTabs. The class holds no mutable state of
 * its own, only its injected dependencies.
 */
package com.torvera.android.activities.hashtagdetails.viper.details

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.hashtagdetails.HashtagDetailsDataStore
import com.torvera.android.activities.datastore.hashtagdetailstabcontents.HashtagDetailsTabContent
import com.torvera.android.activities.datastore.hashtagdetailstabcontents.HashtagDetailsTabContentsDataStore
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.puree.logger.KombuLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import javax.inject.Inject

/**
 * The primary constructor takes any dispatcher, while the injected secondary constructor always
 * passes Dispatchers.IO.
 */
class HashtagDetailsInteractor(
    private val ioDispatcher: CoroutineDispatcher,
    private val hashtagDetailsTabContentsDataStore: HashtagDetailsTabContentsDataStore,
    private val torveraAccount: TorveraAccount,
    private val hashtagDetailsDataStore: HashtagDetailsDataStore,
) : HashtagDetailsContract.Interactor, HashtagDetailsTranslator {

    // This constructor is just needed for Dagger initialization
    @Inject
    constructor(
        hashtagDetailsTabContentsDataStore: HashtagDetailsTabContentsDataStore,
        torveraAccount: TorveraAccount,
        hashtagDetailsDataStore: HashtagDetailsDataStore
    ) : this(
        ioDispatcher = Dispatchers.IO,
        hashtagDetailsTabContentsDataStore = hashtagDetailsTabContentsDataStore,
        torveraAccount = torveraAccount,
        hashtagDetailsDataStore = hashtagDetailsDataStore
    )

    /**
     * Any exception thrown by fetchContents or translate is rethrown to the caller by withContext.
     */
    override suspend fun fetchHashtagDetailsContents(hashtagId: Long):
            HashtagDetailsContract.HashtagDetails = withContext(ioDispatcher) {
        hashtagDetailsDataStore
            .fetchContents(hashtagId)
            .let { translate(it) }
    }

    /**
     * The flag is decided by type alone: Ps passes true, and every NonPs value passes false
     * whatever its fields hold.
     */
    override suspend fun fetchTabs(userType: HashtagDetailsContract.UserType):
            List<HashtagDetailsTabContent> = withContext(ioDispatcher) {
        hashtagDetailsTabContentsDataStore.getTabs(
            isPopularRecipes = userType is HashtagDetailsContract.UserType.Ps
        )
    }

    override suspend fun fetchUserType(now: Instant): HashtagDetailsContract.UserType = withContext(ioDispatcher) {
        val user = torveraAccount.cachedUser
        // A premium user maps to Ps, which carries no extra data. Any other user maps to NonPs,
        // which carries the premium landing page URL constant and the Common appeal label.
        if (user.isPremiumUser) {
            HashtagDetailsContract.UserType.Ps
        } else {
            HashtagDetailsContract.UserType.NonPs(
                landingPageUrlConstants = TorveraUrlConstants.PS_ANDROID_APP_LP,
                appealLabel = KombuLogger.KombuContext.AppealLabel.Common,
            )
        }
    }
}

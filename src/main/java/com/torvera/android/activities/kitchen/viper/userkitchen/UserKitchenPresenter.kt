/*
 * Turns user actions on a kitchen screen into either navigation through routing or interactor work
 * whose outcome is rendered on the view. Block, unblock and kitchen-data requests are Rx streams
 * that subscribe through subscribeOnIO, deliver through observeOnUI, and are collected in one
 * CompositeDisposable that onDestroy disposes. Follow and unfollow are suspend functions that wait
 * for a Result from the interactor. They map each failure reason to a message and to the follow
 * state the view should show afterwards.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.FollowValidationError
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.Tsukurepo
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.UnfollowValidationError
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class UserKitchenPresenter @Inject constructor(
    private val view: UserKitchenContract.View,
    private val interactor: UserKitchenContract.Interactor,
    private val routing: UserKitchenContract.Routing
) : UserKitchenContract.Presenter {

    /**
     * Holds every Rx subscription started by this presenter. After onDestroy has disposed it, a
     * CompositeDisposable disposes anything added later straight away, so requests made after
     * destruction render nothing.
     */
    private val disposable = CompositeDisposable()

    override fun onDestroy() {
        disposable.dispose()
    }

    override fun onShareActionRequested(
        userId: UserId,
        kitchenUserName: String
    ) {
        routing.navigateShareApplication(userId, kitchenUserName)
    }

    override fun onRecipePageRequested(recipeId: RecipeId) {
        routing.navigateRecipeDetailPage(recipeId)
    }

    override fun onRecipeListPageRequested(userId: UserId) {
        routing.navigateRecipeListPage(userId)
    }

    override fun onReportUserRequested(userId: UserId) {
        routing.navigateReportUser(userId)
    }

    override fun onBlockUserRequested(userId: UserId) {
        // Both callbacks run on the scheduler chosen by observeOnUI, so they can touch the view
        // directly. A failure is passed to the view as the raw throwable.
        val completable = interactor.blockUser(userId).subscribeOnIO().observeOnUI()
        val blockDisposable = completable.subscribe({
            view.renderUserBlock()
        }, {
            view.renderUserBlockError(it)
        })
        disposable.add(blockDisposable)
    }

    override fun onUnblockUserRequested(userId: UserId) {
        // Mirrors the block flow, with its own success and error rendering.
        val completable = interactor.unblockUser(userId).subscribeOnIO().observeOnUI()
        val unblockDisposable = completable.subscribe({
            view.renderUserUnblock()
        }, {
            view.renderUserUnBlockError(it)
        })
        disposable.add(unblockDisposable)
    }

    override fun onTsukurepoListPageRequested(userId: UserId, kitchenUserName: String) {
        routing.navigateTsukurepoListPage(userId, kitchenUserName)
    }

    override fun onFollowerListPageRequested(userId: UserId) {
        routing.navigateFollowerListPage(userId)
    }

    override fun onFollowingListPageRequested(userId: UserId) {
        routing.navigateFollowingListPage(userId)
    }

    override fun onTsukurepoDetailRequested(
        tsukurepo: Tsukurepo,
        kitchenUserName: String
    ) {
        routing.navigateTsukurepoDetailPage(tsukurepo, kitchenUserName)
    }

    override fun onKitchenDataRequested(userId: UserId) {
        val kitchenDisposable = interactor.fetchKitchenData(userId).subscribeOnIO().observeOnUI()
            .subscribe({ kitchenData ->
                when {
                    // A sponsored kitchen is never rendered here. The user is routed away using
                    // the id from the response header, not the userId that was requested.
                    kitchenData.header.userInfo.isSponsoredKitchen -> routing.navigateSponsoredKitchenPage(kitchenData.header.userInfo.userId)
                    else -> view.renderKitchenData(kitchenData)
                }
            }, { throwable ->
                Timber.w(throwable)
                // After the warning is logged, a failed fetch replaces the content with the error
                // view. No retry is started here.
                view.renderErrorView()
            })
        disposable.add(kitchenDisposable)
    }

    /**
     * Success and failure are checked separately on the same Result, and exactly one of them
     * applies. Every failure branch below also sets the follow status, so the view's button is
     * either confirmed or reverted after any outcome.
     */
    override suspend fun onFollowRequested(id: UserId, kitchenUserName: String) {
        val followResult = interactor.followUser(id)
        if (followResult.isSuccess) {
            view.updateFollowStatus(following = true, id, kitchenUserName)
        }
        followResult.onFailure { throwable ->
            when (throwable) {
                is FollowValidationError -> when (throwable.reason) {
                    // These reasons all mean the follow cannot happen at all. The user sees
                    // unable_to_follow and the button reverts to not following.
                    FollowValidationError.Reason.TORVERA_ACCOUNT_IS_NULL,
                    FollowValidationError.Reason.UNKNOWN,
                    FollowValidationError.Reason.TARGET_USER_HAS_NO_KITCHEN,
                    FollowValidationError.Reason.TARGET_USER_NOT_FOUND -> {
                        view.showFollowErrorMessage(R.string.unable_to_follow, isError = false)
                        view.updateFollowStatus(following = false, id, kitchenUserName)
                    }
                    // Duplicate counts as success: if the target is already followed, the user
                    // sees the "added" message and following=true, the same state a real success
                    // gives.
                    FollowValidationError.Reason.FOLLOWING_USER_DUPLICATE -> {
                        view.showFollowErrorMessage(R.string.follow_toast_added, isError = false)
                        view.updateFollowStatus(following = true, id, kitchenUserName)
                    }
                    // Reaching the follow limit shows the limit message and leaves the user not
                    // following.
                    FollowValidationError.Reason.FOLLOWING_USER_NOT_REMAINING -> {
                        view.showFollowErrorMessage(R.string.follow_toast_limit, isError = false)
                        view.updateFollowStatus(following = false, id, kitchenUserName)
                    }
                    // The requester must have their own kitchen or contact means first, so a
                    // dialog is shown instead of a message.
                    FollowValidationError.Reason.SOURCE_USER_HAS_NO_COMMUNICATION_MEANS,
                    FollowValidationError.Reason.SOURCE_USER_HAS_NO_KITCHEN -> {
                        view.showRequireKitchenDialog()
                        view.updateFollowStatus(following = false, id, kitchenUserName)
                    }
                }
                else -> {
                    // Any throwable other than FollowValidationError, such as a network error,
                    // gets the generic error message and reverts to not following.
                    view.showFollowErrorMessage(R.string.follow_toast_error, isError = false)
                    view.updateFollowStatus(following = false, id, kitchenUserName)
                }
            }
        }
    }

    /**
     * Unlike follow, the status updates here omit kitchenUserName.
     */
    override suspend fun onUnfollowRequested(id: UserId) {
        val unfollowResult = interactor.unfollowUser(id)
        if (unfollowResult.isSuccess) {
            view.updateFollowStatus(following = false, id)
        }
        unfollowResult.onFailure { throwable ->
            when (throwable) {
                is UnfollowValidationError -> when (throwable.reason) {
                    UnfollowValidationError.Reason.TORVERA_ACCOUNT_IS_NULL,
                    UnfollowValidationError.Reason.UNKNOWN -> {
                        // Failure keeps the button at following=true, and this message is flagged
                        // isError=true, while the follow path flags all its messages false.
                        view.showFollowErrorMessage(R.string.unable_to_unfollow, isError = true)
                        view.updateFollowStatus(following = true, id)
                    }
                    UnfollowValidationError.Reason.TARGET_USER_FOLLOWING_NOT_FOUND -> {
                        // A follow that is already gone is treated as a completed unfollow: the
                        // "removed" message is shown with following=false.
                        view.showFollowErrorMessage(R.string.follow_toast_removed, isError = false)
                        view.updateFollowStatus(following = false, id)
                    }
                }
                else -> {
                    // Unexpected failures keep the user shown as following.
                    view.showFollowErrorMessage(R.string.follow_toast_error, isError = true)
                    view.updateFollowStatus(following = true, id)
                }
            }
        }
    }
}

/*
 * Builds the state for the top shopping screen. fetchContents asks the interactor for the user's
 * mart station and builds one of two screens. Without a station it builds a Required screen. With
 * one it builds a Completed screen, which becomes Regular or CurrentDeliveriesNotFound depending
 * on what the cart fetch reports. Results go out through private mutable flows, exposed read-only:
 * StateFlow for lasting state, and SharedFlow for one-shot cart-update and navigation events. User
 * actions launch coroutines in viewModelScope. A PantryException becomes an alert; other failures
 * become a full-screen network error whose retry objects call back into this view model.
 */
package com.torvera.android.activities.kaimono.viper.top

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.isUnsupportedAppVersionError
import com.torvera.android.activities.kaimono.toDeliveryCalendarComponentsFromCurrentDeliveries
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract.Cart
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract.Feature
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract.MartStationSettingState.Completed
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract.MartStationSettingState.Required
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract.ProductCategoryGroup
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract.RecentDeliveriesBanner
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract.UserMartStation
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract.ViewModel.RoutingDestination
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract.ViewModel.ScreenContent
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.MartServerErrorCode
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

/**
 * The interactor is the only dependency, and every data call goes through it. The view model
 * itself keeps state only in the flows below.
 */
class KaimonoTopViewModel @Inject constructor(
    private val interactor: KaimonoTopContract.Interactor,
) : ViewModel(), KaimonoTopContract.ViewModel {
    /**
     * Null until fetchContents resolves the user mart station, then true if one exists and false
     * otherwise. It stays null if fetchUserMartStation throws before this is set.
     */
    private val _isMartStationSettingCompleted = MutableStateFlow<Boolean?>(null)
    private val _inAppNotificationCount = MutableStateFlow(0)
    private val _hasUncheckedSupportMessages = MutableStateFlow(false)
    /**
     * Starts as Loading. fetchContents, onLoadingScreenRequested and the failure paths of cart and
     * delivery actions all overwrite it, so a later reload can replace an error an action set.
     */
    private val _screenState = MutableStateFlow<ScreenState<ScreenContent>>(ScreenState.Loading)
    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    /**
     * Has no replay and no buffer. emit suspends until the current collectors take the value, and
     * an event emitted with no collector is dropped.
     */
    private val _cartUpdated = MutableSharedFlow<Unit>()
    private val _currentMartStationId = MutableStateFlow<Long?>(null)
    /**
     * Treated as granted until the screen reports otherwise through
     * onSetPushNotificationPermissionGrantedStatus.
     */
    private val _isPushNotificationPermissionGranted = MutableStateFlow(true)
    private val _shouldShowMarketingTopicRequestDialog = MutableStateFlow(false)
    /**
     * Internal visibility lets code elsewhere in the module emit routes directly. Like
     * _cartUpdated it has no replay, so a route emitted while nothing collects is lost.
     */
    internal val _navigateDestinationRequested = MutableSharedFlow<RoutingDestination>()

    override val isMartStationSettingCompleted: StateFlow<Boolean?> = _isMartStationSettingCompleted
        .asStateFlow()
    override val inAppNotificationCount: StateFlow<Int> = _inAppNotificationCount.asStateFlow()
    override val hasUncheckedSupportMessages: StateFlow<Boolean> =
        _hasUncheckedSupportMessages.asStateFlow()
    override val screenState: StateFlow<ScreenState<ScreenContent>> = _screenState.asStateFlow()
    override val alertState: StateFlow<AlertState> = _alertState.asStateFlow()
    override val cartUpdated: SharedFlow<Unit> = _cartUpdated.asSharedFlow()
    override val currentMartStationId: StateFlow<Long?> = _currentMartStationId.asStateFlow()
    override val isPushNotificationPermissionGranted: StateFlow<Boolean> =
        _isPushNotificationPermissionGranted.asStateFlow()
    override val shouldShowMarketingTopicRequestDialog: StateFlow<Boolean> =
        _shouldShowMarketingTopicRequestDialog.asStateFlow()
    override val navigateDestinationRequested: SharedFlow<RoutingDestination> =
        _navigateDestinationRequested.asSharedFlow()

    /**
     * Any failure counts as the cart having products. onChangeUserDelivery then shows the
     * renew-cart confirmation instead of changing the delivery straight away.
     */
    private suspend fun fetchCartProductExistence() =
        kotlin.runCatching { interactor.fetchCartProductExistence() }
            .getOrElse { true }

    /**
     * Turns the cart fetch into a status. Only a PantryException whose code is
     * MartServerErrorCode.ACCEPTING_CURRENT_DELIVERIES_NOT_FOUND becomes NotFound. Every other
     * exception is rethrown, including other MartServerErrorCode values and non-Mart codes, and
     * the caller turns it into the network error state.
     */
    private suspend fun fetchCurrentDeliveriesStatus(): CurrentDeliveriesStatus {
        val cart = try {
            interactor.fetchCart()
        } catch (p: PantryException) {
            // The outer when checks only the type of the error code; the inner when compares it
            // against the one constant.
            when (p.errorStatus.errorCode) {
                is MartServerErrorCode -> {
                    when (p.errorStatus.errorCode) {
                        MartServerErrorCode.ACCEPTING_CURRENT_DELIVERIES_NOT_FOUND -> {
                            return CurrentDeliveriesStatus.NotFound
                        }

                        else -> throw p
                    }
                }

                else -> throw p
            }
        }
        return CurrentDeliveriesStatus.Regular(cart)
    }

    /**
     * Runs six interactor calls one after another inside one runCatching. If any of them throws,
     * the whole screen becomes the network error state and the marketing dialog flag keeps its
     * previous value.
     */
    private suspend fun fetchMartStationSettingCompletedRegularState(
        banner: RecentDeliveriesBanner,
        cart: Cart,
        isAndroidTorveraKaimonoTopicEnabled: Boolean,
        userMartStation: UserMartStation,
    ): ScreenState<ScreenContent> {
        val data = kotlin.runCatching {
            CompletedStateRegularData(
                primeFeature = interactor.fetchPrimeFeature(),
                recommendedFeatures = interactor.fetchFeaturesForGrid(),
                productCategoryGroups = interactor.fetchProductCategoryGroupsForGrid(),
                shouldShowMarketingTopicRequestDialog = interactor.shouldShowMarketingTopicRequestDialog(),
                shouldShowAutoRegistrationMartStationNotice = interactor.shouldShowAutoRegistrationMartStationNotice(),
                saleProducts = interactor.fetchSaleProducts(),
            )
        }.getOrElse {
            return getNetworkErrorState()
        }
        // Written only after every fetch has succeeded, so the dialog flag and the Idle content
        // come from the same pass.
        _shouldShowMarketingTopicRequestDialog.value =
            data.shouldShowMarketingTopicRequestDialog
        // The calendar components come from the station's current deliveries, anchored at the
        // local date the cart's delivery started. The banner, topic flag and mart station are the
        // caller's values and are not fetched again.
        return ScreenState.Idle(
            ScreenContent(
                martStationSettingState = Completed(
                    state = Completed.CompletedState.Regular(
                        recentDeliveriesBanner = banner,
                        shouldShowAutoRegistrationMartStationNotice = data.shouldShowAutoRegistrationMartStationNotice,
                        deliveryCalendarComponents = cart.martStation.currentDeliveries.toDeliveryCalendarComponentsFromCurrentDeliveries(
                            cart.delivery.startedAt.toLocalDate()
                        ),
                        userMartStation = userMartStation,
                        isAndroidTorveraKaimonoTopicEnabled = isAndroidTorveraKaimonoTopicEnabled,
                        productCategoryGroups = data.productCategoryGroups,
                        primeFeature = data.primeFeature,
                        recommendedFeatures = data.recommendedFeatures,
                        saleProducts = data.saleProducts,
                    )
                )
            )
        )
    }

    /**
     * Fetches the banner, the topic flag and the delivery status, in that order, and the status
     * decides the branch. If any of the three fails, including a cart exception rethrown by
     * fetchCurrentDeliveriesStatus, the network error state is returned and the Regular fetches
     * never run.
     */
    private suspend fun fetchMartStationSettingCompletedState(mart: UserMartStation): ScreenState<ScreenContent> {
        val data = kotlin.runCatching {
            CompletedStateCommonData(
                recentDeliveriesBanner = interactor.fetchRecentDeliveriesBanner(),
                isAndroidTorveraKaimonoTopicEnabled = interactor.fetchAndroidTorveraKaimonoTopicEnabled(),
                currentDeliveriesStatus = fetchCurrentDeliveriesStatus(),
            )
        }.getOrElse {
            return getNetworkErrorState()
        }
        // This when is exhaustive over the sealed status, so adding a status needs a new branch
        // here.
        return when (val status = data.currentDeliveriesStatus) {
            is CurrentDeliveriesStatus.Regular -> {
                fetchMartStationSettingCompletedRegularState(
                    banner = data.recentDeliveriesBanner,
                    cart = status.cart,
                    isAndroidTorveraKaimonoTopicEnabled = data.isAndroidTorveraKaimonoTopicEnabled,
                    userMartStation = mart
                )
            }

            is CurrentDeliveriesStatus.NotFound -> {
                getMartStationSettingCompletedCurrentDeliveriesNotFoundState(
                    banner = data.recentDeliveriesBanner,
                    isAndroidTorveraKaimonoTopicEnabled = data.isAndroidTorveraKaimonoTopicEnabled,
                    userMartStation = mart,
                )
            }
        }
    }

    /**
     * Used when no station is set. Only the prime feature and the grid features are fetched, and
     * if either fails the result is the network error state.
     */
    private suspend fun fetchMartStationSettingRequiredState(): ScreenState<ScreenContent> {
        return kotlin.runCatching {
            val primeFeature = interactor.fetchPrimeFeature()
            val recommendedFeatures = interactor.fetchFeaturesForGrid()
            ScreenState.Idle(
                ScreenContent(
                    martStationSettingState = Required(
                        primeFeature = primeFeature,
                        recommendedFeatures = recommendedFeatures
                    )
                )
            )
        }.getOrElse {
            getNetworkErrorState()
        }
    }

    /**
     * Makes no network call. It builds Completed content from an empty delivery list with a null
     * start date, so the calendar has no deliveries to show.
     */
    private fun getMartStationSettingCompletedCurrentDeliveriesNotFoundState(
        banner: RecentDeliveriesBanner,
        isAndroidTorveraKaimonoTopicEnabled: Boolean,
        userMartStation: UserMartStation,
    ): ScreenState<ScreenContent> {
        return ScreenState.Idle(
            ScreenContent(
                martStationSettingState = Completed(
                    state = Completed.CompletedState.CurrentDeliveriesNotFound(
                        recentDeliveriesBanner = banner,
                        deliveryCalendarComponents = emptyList<KaimonoContract.CurrentDelivery>().toDeliveryCalendarComponentsFromCurrentDeliveries(
                            null
                        ),
                        userMartStation = userMartStation,
                        isAndroidTorveraKaimonoTopicEnabled = isAndroidTorveraKaimonoTopicEnabled,
                    )
                )
            )
        )
    }

    /**
     * Each call creates a new retry object that holds this view model. The string tag is the same
     * one used by the other error states in this class.
     */
    private fun getNetworkErrorState(): ScreenState.Error {
        return ScreenState.Error(R.string.network_error, "KaimonoTop", KaimonoTopViewModelNetworkErrorRetry(this))
    }

    /**
     * onConfirm is wired straight to the confirm button. The alert stays in alertState until
     * onHideDialog resets it to Empty.
     */
    private fun showRenewCartAlert(onConfirm: (() -> Unit)?) {
        _alertState.value = AlertState.CustomAlert(
            title = RenewCartAlertTitle,
            message = RenewCartAlertMessage,
            confirmButtonTitle = R.string.kaimono_cart_changing_alert_confirm_button,
            dismissButtonTitle = R.string.kaimono_cart_changing_alert_dismiss_button,
            onClickConfirmButton = onConfirm
        )
    }

    /**
     * Hides the dialog before the request starts, so it stays hidden even if enabling fails. On
     * failure the screen is asked to route to the push settings instead.
     */
    override fun onEnableAndroidTorveraKaimonoMarketingTopic() {
        _shouldShowMarketingTopicRequestDialog.value = false
        viewModelScope.launch {
            val result = runCatching {
                interactor.enableAndroidTorveraKaimonoMarketingTopic()
            }
            if (result.isFailure) {
                _navigateDestinationRequested.emit(RoutingDestination.PushSetting)
            }
        }
    }

    /**
     * Launches the notification count and the content reload as two separate coroutines and waits
     * for neither, so their results can arrive in either order.
     */
    override fun onRetry() {
        fetchInAppNotificationCount()
        fetchContents()
    }

    internal fun changeUserDelivery(deliveryId: Long): Job {
        return viewModelScope.launch {
            kotlin.runCatching {
                interactor.changeUserDelivery(deliveryId)
            }.onFailure { e ->
                if (e is PantryException) {
                    _alertState.value = AlertState.ResponseError(e)
                } else {
                    // Any other failure replaces the whole screen with a network error, and its
                    // retry is KaimonoTopViewModelChangeUserDeliveryRetry.
                    _screenState.value = ScreenState.Error(
                        R.string.network_error, "KaimonoTop", KaimonoTopViewModelChangeUserDeliveryRetry(this@KaimonoTopViewModel)
                    )
                }
            }.onSuccess {
                // On success the reload is only launched, not awaited, so cartUpdated can fire
                // before the new content arrives.
                onRetry()
                _cartUpdated.emit(Unit)
            }
        }
    }

    /**
     * Publishes the station id and the completion flag before the screen content, so observers see
     * them while the completed or required fetches are still running.
     */
    private fun fetchContents(): Job {
        return viewModelScope.launch {
            kotlin.runCatching {
                val userMartStation = interactor.fetchUserMartStation()
                _currentMartStationId.value = userMartStation?.martStation?.id
                _isMartStationSettingCompleted.value = userMartStation != null
                if (userMartStation != null) {
                    // fetchMartStationSettingCompletedState catches its own failures and returns
                    // an error state. The mark call and the support-message check therefore run
                    // whichever state comes back, and only when a station exists.
                    _screenState.value = fetchMartStationSettingCompletedState(userMartStation)
                    interactor.markKaimonoTopWithMartStationSettingCompletedShown()
                    fetchUncheckedSupportMessagePresence()
                } else {
                    _screenState.value = fetchMartStationSettingRequiredState()
                }
            }.onFailure { e ->
                this@KaimonoTopViewModel._screenState.value = getNetworkErrorState()
                // Every failure that reaches here sets the error state. The extra alert appears
                // only for an unsupported app version, and its confirm action is
                // KaimonoTopViewModelNavigateToGooglePlay.
                if (e.isUnsupportedAppVersionError()) {
                    _alertState.value = AlertState.CustomAlert(
                        title = UnsupportedAppVersionAlertTitle,
                        message = UnsupportedAppVersionAlertMessage,
                        confirmButtonTitle = R.string.kaimono_unsupported_app_version_alert_confirm_button,
                        dismissButtonTitle = R.string.kaimono_unsupported_app_version_alert_dismiss_button,
                        onClickConfirmButton = KaimonoTopViewModelNavigateToGooglePlay(this@KaimonoTopViewModel)
                    )
                }
            }
        }
    }

    /**
     * A failed count is shown as 0, not as an error.
     */
    private fun fetchInAppNotificationCount(): Job {
        return viewModelScope.launch {
            _inAppNotificationCount.value =
                kotlin.runCatching { interactor.fetchInAppNotificationCount() }
                    .getOrElse { 0 }
        }
    }

    /**
     * Failures are ignored, so the previous value stays, which is false at start.
     */
    private fun fetchUncheckedSupportMessagePresence() {
        viewModelScope.launch {
            kotlin.runCatching { interactor.fetchUncheckedSupportMessagePresence() }
                .onSuccess { _hasUncheckedSupportMessages.value = it }
        }
    }

    /**
     * Failures split the same way as in changeUserDelivery, with KaimonoTopViewModelAddToCartRetry
     * as the retry. On success it only emits cartUpdated and does not reload the screen.
     */
    override fun onAddToCart(productId: Long) {
        viewModelScope.launch {
            kotlin.runCatching {
                interactor.addToCart(productId)
            }.onFailure {
                if (it is PantryException) {
                    _alertState.value = AlertState.ResponseError(it)
                } else {
                    _screenState.value = ScreenState.Error(
                        R.string.network_error, "KaimonoTop", KaimonoTopViewModelAddToCartRetry(this@KaimonoTopViewModel)
                    )
                }
            }.onSuccess {
                _cartUpdated.emit(Unit)
            }
        }
    }

    /**
     * If the cart has products, or the check fails, the change waits for the user to confirm the
     * renew-cart alert, whose confirm action carries deliveryId. Otherwise changeUserDelivery
     * starts right away.
     */
    override fun onChangeUserDelivery(deliveryId: Long) {
        viewModelScope.launch {
            if (fetchCartProductExistence()) {
                showRenewCartAlert(KaimonoTopViewModelChangeUserDeliveryAction(this@KaimonoTopViewModel, deliveryId))
            } else {
                changeUserDelivery(deliveryId)
            }
        }
    }

    /**
     * Clears whichever alert is showing, including the renew-cart and unsupported-version ones.
     */
    override fun onHideDialog() {
        _alertState.value = AlertState.Empty
    }

    override fun onHideMarketingTopicRequestDialog() {
        _shouldShowMarketingTopicRequestDialog.value = false
    }

    /**
     * Only switches to Loading and starts no fetch.
     */
    override fun onLoadingScreenRequested() {
        _screenState.value = ScreenState.Loading
    }

    /**
     * A plain, non-suspending call made directly on the caller's thread, outside any coroutine.
     */
    override fun onMarkMarketingTopicRequestDialogShown() {
        interactor.markMarketingTopicRequestDialogShown()
    }

    override fun onSetPushNotificationPermissionGrantedStatus(isGranted: Boolean) {
        _isPushNotificationPermissionGranted.value = isGranted
    }

    /**
     * Leaves out button titles and the confirm action, so CustomAlert's default values apply to
     * them.
     */
    override fun onShowDeliveryUnavailableAlert(date: LocalDate, martStationName: String) {
        _alertState.value = AlertState.CustomAlert(
            title = DeliveryUnavailableAlertTitle,
            message = DeliveryUnavailableAlertDescription(date = date, martStationName = martStationName)
        )
    }

    /**
     * Holds the results that are needed before choosing between the Regular branch and the
     * not-found branch.
     */
    data class CompletedStateCommonData(
        val recentDeliveriesBanner: RecentDeliveriesBanner,
        val isAndroidTorveraKaimonoTopicEnabled: Boolean,
        val currentDeliveriesStatus: CurrentDeliveriesStatus
    )

    /**
     * Holds the data fetched only for the Regular branch. The nested lists are passed into the
     * content unchanged.
     */
    data class CompletedStateRegularData(
        val primeFeature: Feature?,
        val recommendedFeatures: List<List<Feature?>>,
        val productCategoryGroups: List<List<ProductCategoryGroup?>>,
        val shouldShowMarketingTopicRequestDialog: Boolean,
        val shouldShowAutoRegistrationMartStationNotice: Boolean,
        val saleProducts: List<KaimonoContract.SaleProduct>?
    )

    /**
     * The result of fetchCurrentDeliveriesStatus. Regular carries the fetched cart, and NotFound
     * stands for the ACCEPTING_CURRENT_DELIVERIES_NOT_FOUND error.
     */
    sealed class CurrentDeliveriesStatus {
        data class Regular(val cart: Cart) : CurrentDeliveriesStatus()
        object NotFound : CurrentDeliveriesStatus()
    }
}

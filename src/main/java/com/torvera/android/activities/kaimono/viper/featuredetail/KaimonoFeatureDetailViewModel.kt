/*
 * Backs a feature detail screen by loading a feature, the user's mart station and, when a station
 * is set, the cart, then exposing them as flows and LiveData for the view to observe. Simple user
 * actions go straight to routing. Actions that need data launch coroutines in viewModelScope, call
 * the interactor and write results into the private mutable holders, each of which is published
 * read-only. PantryException failures from cart and delivery actions surface in alertState and
 * leave the screen content in place, while other failures replace the screen with an error state.
 * Changing delivery first checks the cart and may hold the change behind a confirmation alert.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.kaimono.viper.featuredetail.KaimonoFeatureDetailContract.MartStationSettingNeededDialogVisibility
import com.torvera.android.activities.kaimono.viper.featuredetail.KaimonoFeatureDetailContract.ScreenContent
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.widget.ScreenState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * featureId is supplied at creation through Factory.create, while the other dependencies come from
 * injection.
 */
class KaimonoFeatureDetailViewModel @AssistedInject constructor(
    @Assisted private val featureId: Long,
    private val interactor: KaimonoFeatureDetailContract.Interactor,
    private val routing: KaimonoFeatureDetailContract.Routing,
    private val serverSettings: ServerSettings
) : KaimonoFeatureDetailContract.ViewModel, ViewModel() {
    // Private -----------------------------------------------------------------------------------
    private val _screenState = MutableStateFlow<ScreenState<ScreenContent>>(ScreenState.Loading)
    /**
     * alertState starts as Empty and returns to Empty whenever onHideDialog is called.
     */
    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    private val _actionBarTitle = MutableLiveData<String>()
    /**
     * A MutableSharedFlow built with defaults keeps no replay, so a cart-update event emitted
     * while nothing is collecting is dropped rather than delivered later.
     */
    private val _cartUpdated = MutableSharedFlow<Unit>()
    /**
     * This stays null until fetchContents finds a user mart station, and it is set back to null if
     * a later fetch finds none.
     */
    private val _currentMartStationId = MutableStateFlow<Long?>(null)
    /**
     * The Visible state carries the destination that onMartStationSettingPageRequested later
     * passes to routing.
     */
    private val _martStationSettingDialogVisibility =
        MutableStateFlow<MartStationSettingNeededDialogVisibility>(MartStationSettingNeededDialogVisibility.Invisible)

    // Public ------------------------------------------------------------------------------------
    override val currentMartStationId: StateFlow<Long?> = _currentMartStationId.asStateFlow()
    override val screenState: StateFlow<ScreenState<ScreenContent>> = _screenState.asStateFlow()
    override val alertState: StateFlow<AlertState> = _alertState.asStateFlow()
    override val actionBarTitle: LiveData<String> = _actionBarTitle
    override val cartUpdated: SharedFlow<Unit> = _cartUpdated.asSharedFlow()
    override val martStationSettingNeededDialogVisibility =
        _martStationSettingDialogVisibility.asStateFlow()

    // Public functions --------------------------------------------------------------------------
    override fun onFeatureListPageRequested() {
        routing.navigateKaimonoFeatureList()
    }

    override fun onProductDetailPageRequested(productId: Long) {
        routing.navigateKaimonoProductDetail(productId)
    }

    override fun onOpenDestinationParams(destinationParams: DestinationParams) {
        routing.navigateDestination(destinationParams)
    }

    /**
     * A URL that toDestinationParams maps is opened in-app; any other URL is opened in the
     * external browser only when its scheme is http or https, and every other scheme is ignored
     * without any feedback.
     */
    override fun onOpenUrl(url: String) {
        val uri = Uri.parse(url)
        val navParams = uri.toDestinationParams(serverSettings)
        if (navParams != null) {
            onOpenDestinationParams(navParams)
        } else {
            val scheme = Uri.parse(url).scheme
            if (scheme == "http" || scheme == "https") {
                routing.navigateExternalBrowser(url)
            }
        }
    }

    override fun onHideDialog() {
        _alertState.value = AlertState.Empty
    }

    /**
     * Passing true shows the Loading state before refetching; passing false, as after a delivery
     * change, keeps the current content on screen while it reloads.
     */
    override fun onRetry(isLoading: Boolean) {
        if (isLoading) _screenState.value = ScreenState.Loading
        fetchContents()
    }

    override fun onAddToCart(productId: Long) {
        viewModelScope.launch {
            runCatching {
                interactor.addToCart(productId)
            }.onSuccess {
                _cartUpdated.emit(Unit)
            }.onFailure { throwable ->
                if (throwable is PantryException) {
                    _alertState.value = AlertState.ResponseError(throwable)
                } else {
                    val error = ScreenState.Error(
                        R.string.network_error,
                        "KaimonoProductDetail"
                    ) {
                        onRetry()
                    }
                    _screenState.value = error
                }
            }
        }
    }

    /**
     * The title and message are lambdas that receive a Context, so the strings are resolved when
     * the alert is shown, with the date formatted as a slashed month and day plus day of week.
     */
    override fun onShowDeliveryUnavailableAlert(date: LocalDate) {
        _alertState.value = AlertState.CustomAlert(
            title = {
                it.getString(R.string.kaimono_feature_detail_change_user_delivery_error_title)
            },
            message = {
                it.getString(
                    R.string.kaimono_feature_detail_change_user_delivery_error_description,
                    date.format(KaimonoDateTimeFormatter.slashedMonthDayAndDayOfWeek)
                )
            }
        )
    }

    /**
     * When the cart holds products, the delivery change runs only if the user confirms the
     * renew-cart alert; when the cart is empty, it runs at once.
     */
    override fun onChangeUserDelivery(deliveryId: Long) {
        viewModelScope.launch {
            if (fetchCartProductExistence()) {
                showRenewCartAlert {
                    changeUserDelivery(deliveryId)
                }
            } else {
                changeUserDelivery(deliveryId)
            }
        }
    }

    /**
     * The dialog's destination is the product detail page, with the given id used as productId.
     */
    override fun onMartStationSettingNeededDialogRequested(featureId: Long) {
        _martStationSettingDialogVisibility.value =
            MartStationSettingNeededDialogVisibility.Visible(
                destinationParams = DestinationParams.KAIMONO_PRODUCT_DETAIL(productId = featureId)
            )
    }

    override fun onMartStationSettingNeededDialogRequested(url: String) {
        val uri = Uri.parse(url)
        // toDestinationParams can return null, in which case the dialog is still shown but carries
        // no destination.
        val destinationParams = uri.toDestinationParams(serverSettings)
        _martStationSettingDialogVisibility.value =
            MartStationSettingNeededDialogVisibility.Visible(
                destinationParams = destinationParams
            )
    }

    override fun onMartStationSettingPageRequested(params: DestinationParams?) {
        // The dialog is hidden only after the navigation request has been issued.
        routing.navigateKaimonoMartStationSetting(params)
        _martStationSettingDialogVisibility.value = MartStationSettingNeededDialogVisibility.Invisible
    }

    // Private functions -------------------------------------------------------------------------
    private suspend fun fetchCartProductExistence(): Boolean {
        // If the check fails, getOrDefault(true) treats the cart as non-empty, so an error leads
        // to the confirmation alert rather than an unconfirmed change.
        return runCatching {
            interactor.fetchCartProductExistence()
        }.getOrDefault(true)
    }

    /**
     * The mart station is fetched first because the cart is requested only when a station exists.
     * Any failure in the three calls yields the Error state, but _currentMartStationId keeps the
     * value written before the failure.
     */
    private fun fetchContents(): Job {
        return viewModelScope.launch {
            val result = runCatching {
                val userMartStation = interactor.fetchUserMartStation()
                val hasMartStation = userMartStation != null
                _currentMartStationId.value = userMartStation?.id
                val feature = interactor.fetchFeature(featureId = featureId)
                ScreenContent(
                    feature = feature,
                    cart = if (hasMartStation) interactor.fetchCart() else null,
                    isMartStationSettingCompleted = hasMartStation,
                )
            }

            result.onSuccess { content ->
                _actionBarTitle.value = content.feature.name
                _screenState.value = ScreenState.Idle(content)
            }.onFailure {
                _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoFeatureDetail") { onRetry() }
            }
        }
    }

    private fun changeUserDelivery(deliveryId: Long): Job {
        return viewModelScope.launch {
            runCatching {
                interactor.changeUserDelivery(deliveryId = deliveryId)
            }.onSuccess {
                // Contents reload without the Loading state, and cartUpdated is then emitted so
                // observers refresh the cart. The emit runs before the reload job finishes.
                onRetry(false)
                _cartUpdated.emit(Unit)
            }.onFailure { throwable ->
                if (throwable is PantryException) {
                    _alertState.value = AlertState.ResponseError(throwable)
                } else {
                    // Any failure other than PantryException replaces the screen with an error
                    // whose retry reloads the contents and does not repeat the delivery change.
                    _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoTop") { onRetry() }
                }
            }
        }
    }

    /**
     * onConfirm is attached only to the confirm button, so the change it wraps runs only when the
     * user confirms.
     */
    private fun showRenewCartAlert(onConfirm: () -> Unit) {
        _alertState.value = AlertState.CustomAlert(
            title = { it.getString(R.string.kaimono_change_delivery_cart_changing_alert_title) },
            message = { it.getString(R.string.kaimono_change_delivery_cart_changing_alert_message) },
            confirmButtonTitle = R.string.kaimono_cart_changing_alert_confirm_button,
            dismissButtonTitle = R.string.kaimono_cart_changing_alert_dismiss_button,
            onClickConfirmButton = onConfirm
        )
    }

    // Factory -----------------------------------------------------------------------------------
    @AssistedFactory
    interface Factory {
        /**
         * The caller passes the featureId for the screen, and dependency injection fills in the
         * remaining constructor arguments.
         */
        fun create(featureId: Long): KaimonoFeatureDetailViewModel
    }
}

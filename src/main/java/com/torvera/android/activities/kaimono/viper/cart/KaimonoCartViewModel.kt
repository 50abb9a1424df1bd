/*
 * Backs the cart screen. It loads the cart, primary credit card, user, available coupons and terms
 * acceptance through the interactor and publishes them as screen state. Each cart change (coupon,
 * product count, plastic bag count) calls the interactor and then reloads through retry. A
 * PantryException becomes a dialog in alertState, while any other failure replaces the screen with
 * a network error whose reload action is retry. Page requests mark cartModelResult as
 * NavigatedOtherPage before handing off to routing. Finalizing an order checks the pickup name,
 * then the card, then age verification, and only then posts the order.
 */
package com.torvera.android.activities.kaimono.viper.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.kaimono.utils.KaimonoAdjustEvent
import com.torvera.android.activities.kaimono.viper.cart.KaimonoCartContract.ScreenContent
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The interactor does all data and network work and routing does all screen changes; the view
 * model only sequences them and holds the resulting state.
 */
class KaimonoCartViewModel @Inject constructor(
    private val interactor: KaimonoCartContract.Interactor,
    private val routing: KaimonoCartContract.Routing,
) : KaimonoCartContract.ViewModel, ViewModel() {

    /**
     * Stays Loading until the first fetchContents finishes, and after that holds only Idle or
     * Error.
     */
    private val _screenState = MutableStateFlow<ScreenState<ScreenContent>>(ScreenState.Loading)
    override val screenState: StateFlow<ScreenState<ScreenContent>> = _screenState.asStateFlow()

    /**
     * Empty means no dialog is shown. Every dialog built here replaces the previous one, and
     * onHideDialog puts this back to Empty.
     */
    private val _alertState = MutableStateFlow<AlertState>(AlertState.Empty)
    override val alertState: StateFlow<AlertState> = _alertState.asStateFlow()

    /**
     * Raised only around addCoupon, changePlasticBagCount and postOrder. It drops when the request
     * ends, before the reload launched by retry has finished.
     */
    private val _isProcessing = MutableStateFlow(false)
    override val isProcessing: StateFlow<Boolean> = _isProcessing.asStateFlow()

    /**
     * Stays Initial until a navigation, a confirmed order or an empty cart sets it. No shown code
     * resets it to Initial.
     */
    private val _cartModelResult = MutableStateFlow<KaimonoCartContract.CartModelResult>(KaimonoCartContract.CartModelResult.Initial)
    val cartModelResult: StateFlow<KaimonoCartContract.CartModelResult> = _cartModelResult.asStateFlow()

    /**
     * After each successful fetch this holds the coupon code stored on the cart, so a code set or
     * cleared ahead of time in onSetCoupon or onUnsetCoupon is replaced by the server's value.
     */
    private val _selectedCouponCode = MutableStateFlow<String?>(null)
    override val selectedCouponCode: StateFlow<String?> = _selectedCouponCode.asStateFlow()

    /**
     * Has no replay and no buffer, so an emit made while nobody is collecting is dropped and a
     * later collector never sees it.
     */
    private val _couponAdded = MutableSharedFlow<Unit>()
    override val couponAdded: SharedFlow<Unit> = _couponAdded.asSharedFlow()

    override fun onAddCoupon(couponCode: String) {
        viewModelScope.launch {
            runCatching {
                _isProcessing.value = true
                interactor.addCoupon(couponCode)
            }.onSuccess {
                // Emitted before the reload is launched, so collectors hear about the added coupon
                // before fresh cart data arrives.
                _couponAdded.emit(Unit)
                retry()
            }.onFailure { throwable ->
                if (throwable as? PantryException != null) {
                    _alertState.value = AlertState.ResponseError(throwable)
                } else {
                    // A non-Pantry failure replaces the whole screen content, and tapping reload
                    // runs fetchContents again.
                    _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoCart",
                        reloadAction = ::retry)
                }
            }
            // Runs after either branch because runCatching has already caught the failure.
            _isProcessing.value = false
        }
    }

    override fun onChangeProductCount(product: KaimonoContract.OrderProductList.Product, newCount: Int) {
        // A count of zero or less asks for confirmation first. Confirming sends the same count to
        // the interactor, so a minus tap at 1 sends 0. Dismissing changes nothing.
        if (newCount <= 0) {
            // Title and message are lambdas that call getString on the value they receive, so the
            // product name can be formatted into the message when it is shown.
            _alertState.value = AlertState.CustomAlert(
                title = { it.getString(R.string.kaimono_cart_remove_product_alert_title) },
                message = { it.getString(R.string.kaimono_cart_remove_product_alert_message, product.name) },
                confirmButtonTitle = R.string.kaimono_cart_remove_product_alert_confirm,
                dismissButtonTitle = R.string.kaimono_cart_remove_product_alert_dismiss,
                onClickConfirmButton = { changeProductCount(product.id, newCount) },
            )
        } else {
            changeProductCount(product.id, newCount)
        }
    }

    /**
     * Same shape as onAddCoupon: raise isProcessing, send the request, reload on success, and
     * route a failure to a dialog or the error screen.
     */
    override fun onChangePlasticBagCount(cartCode: String, plasticBagCount: Int) {
        viewModelScope.launch {
            runCatching {
                _isProcessing.value = true
                interactor.changePlasticBagCount(cartCode, plasticBagCount)
            }.onSuccess {
                retry()
            }.onFailure { throwable ->
                if (throwable as? PantryException != null) {
                    _alertState.value = AlertState.ResponseError(throwable)
                } else {
                    _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoCart",
                        reloadAction = ::retry)
                }
            }
            _isProcessing.value = false
        }
    }

    override fun onCommercialTransactionsTermsRequested() {
        // The result is updated before routing runs, so anything observing it sees
        // NavigatedOtherPage when the new page opens. The other page handlers below follow the
        // same order.
        _cartModelResult.value = KaimonoCartContract.CartModelResult.NavigatedOtherPage
        routing.navigateCommercialTransactionsTermsPage()
    }

    override fun onCreditCardSettingPageRequested() {
        _cartModelResult.value = KaimonoCartContract.CartModelResult.NavigatedOtherPage
        routing.navigateKaimonoCreditCardSetting()
    }

    override fun onFaqPageRequested(url: String?) {
        _cartModelResult.value = KaimonoCartContract.CartModelResult.NavigatedOtherPage
        // The url is passed on unchanged, null included.
        routing.navigateFaqPage(url)
    }

    override fun onFinalizeOrder(
        cartCode: String,
        torveraUserId: Long,
        financierCardId: String?,
        pickupName: String?,
        stripeCustomerId: String,
        isAlcoholicBeverageIncluded: Boolean,
        shouldAcceptTerms: Boolean,
        totalPriceForLog: Int,
    ) {
        // Checks run in a fixed order: if both the pickup name and the card are missing, only this
        // pickup-name dialog appears, and confirming it opens the pickup name setting.
        if (pickupName == null) {
            _alertState.value = AlertState.CustomAlert(
                title = R.string.kaimono_cart_pickup_name_not_set_alert_title,
                message = R.string.kaimono_cart_pickup_name_not_set_alert_description,
                onClickConfirmButton = routing::navigateKaimonoPickupNameSetting,
            )
            return
        }
        // Past this check financierCardId is smart-cast to String, which executeFinalizeOrder
        // needs.
        if (financierCardId == null) {
            _alertState.value = AlertState.CustomAlert(
                title = R.string.kaimono_cart_credit_card_not_set_alert_title,
                message = R.string.kaimono_cart_credit_card_not_set_alert_description,
                onClickConfirmButton = routing::navigateKaimonoCreditCardSetting,
            )
            return
        }
        // Starts a chain of dialogs: required alert, then birthday input, then success alert, and
        // the order is posted only from the last confirm. Dismissing any step leaves the order
        // unposted.
        if (isAlcoholicBeverageIncluded && interactor.isNeedAgeVerification()) {
            showAgeVerificationRequiredAlert {
                routing.showBirthdayInputDialog { localDate ->
                    val result: Boolean = localDate?.let { interactor.verifyAgeForSellingAlcoholicBeverages(it) } ?: false
                    if (result) {
                        showAgeVerificationSucceededAlert {
                            executeFinalizeOrder(
                                cartCode, torveraUserId, financierCardId, stripeCustomerId,
                                true, shouldAcceptTerms, totalPriceForLog
                            )
                        }
                    } else {
                        showCannotPurchaseAlcoholicBeveragesAlert()
                    }
                }
            }
            // Returns at once; the order is posted later, from the dialog callback.
            return
        } else {
            // With alcohol but no verification needed this is true; without alcohol it is null.
            // For example, a cart with beer and an already verified user posts ageVerified = true.
            val ageVerified = if (isAlcoholicBeverageIncluded) true else null
            executeFinalizeOrder(cartCode, torveraUserId, financierCardId, stripeCustomerId, ageVerified, shouldAcceptTerms, totalPriceForLog)
        }
    }

    override fun onMartStationDetailPageRequested(martStationId: Long) {
        _cartModelResult.value = KaimonoCartContract.CartModelResult.NavigatedOtherPage
        routing.navigateKaimonoMartStationDetail(martStationId)
    }

    override fun onPickupNameSettingPageRequested() {
        _cartModelResult.value = KaimonoCartContract.CartModelResult.NavigatedOtherPage
        routing.navigateKaimonoPickupNameSetting()
    }

    override fun onProductDetailPageRequested(productId: Long) {
        _cartModelResult.value = KaimonoCartContract.CartModelResult.NavigatedOtherPage
        routing.navigateKaimonoProductDetail(productId)
    }

    override fun onHideDialog() {
        // Clears whatever dialog is currently set, including the confirmation dialogs.
        _alertState.value = AlertState.Empty
    }

    override fun onServiceTermsPageRequested() {
        _cartModelResult.value = KaimonoCartContract.CartModelResult.NavigatedOtherPage
        routing.navigateServiceTermsPage()
    }

    override fun onSetCoupon(cartCode: String, couponCode: String) {
        viewModelScope.launch {
            // The code is set before the request, so the UI reflects the choice at once. The reload
            // below runs after setCoupon finishes, whether it succeeded or failed.
            _selectedCouponCode.value = couponCode
            // Unlike onAddCoupon, this request does not raise isProcessing.
            runCatching {
                interactor.setCoupon(cartCode, couponCode)
            }.onFailure { throwable ->
                if (throwable as? PantryException != null) {
                    _alertState.value = AlertState.ResponseError(throwable)
                } else {
                    _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoCart",
                        reloadAction = ::retry)
                }
            }
            // Runs even after a failure. If the error screen was just set, a successful reload
            // replaces it with Idle, and selectedCouponCode goes back to the cart's real coupon.
            retry()
        }
    }

    override fun onUnsetCoupon(cartCode: String) {
        viewModelScope.launch {
            // Cleared before the request, then reset from the cart by the reload at the end.
            _selectedCouponCode.value = null
            runCatching {
                interactor.unsetCoupon(cartCode)
            }.onFailure { throwable ->
                if (throwable as? PantryException != null) {
                    _alertState.value = AlertState.ResponseError(throwable)
                } else {
                    _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoCart",
                        reloadAction = ::retry)
                }
            }
            retry()
        }
    }

    /**
     * Returns the launched Job. Only postOrder, addCoupon and changePlasticBagCount touch
     * isProcessing, so this one does not, and it reloads only on success.
     */
    private fun changeProductCount(productId: Long, newCount: Int) = viewModelScope.launch {
        runCatching {
            interactor.changeProductCount(productId, newCount)
        }.onSuccess {
            retry()
        }.onFailure { throwable ->
            if (throwable as? PantryException != null) {
                _alertState.value = AlertState.ResponseError(throwable)
            } else {
                _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoCart",
                    reloadAction = ::retry)
            }
        }
    }

    /**
     * Any failure is caught and dropped, so it never affects order completion.
     */
    private fun enableKaimonoPushNotificationTopic() = viewModelScope.launch {
        runCatching {
            interactor.enableKaimonoPushNotificationTopic()
        }
    }

    /**
     * Called directly by onFinalizeOrder, or from the age-verification success dialog when
     * verification was needed.
     */
    internal fun executeFinalizeOrder(
        cartCode: String,
        torveraUserId: Long,
        financierCardId: String,
        stripeCustomerId: String,
        ageVerified: Boolean?,
        shouldAcceptTerms: Boolean,
        totalPriceForLog: Int,
    ) {
        viewModelScope.launch {
            runCatching {
                _isProcessing.value = true
                // Only postOrder is inside runCatching, so the follow-up steps in onSuccess run
                // only after the order was accepted.
                interactor.postOrder(cartCode, torveraUserId, financierCardId, stripeCustomerId, ageVerified)
            }.onSuccess {
                // The terms date is saved only for an order that needed terms acceptance, and only
                // after it succeeds.
                if (shouldAcceptTerms) {
                    interactor.saveTermsAcceptedDate()
                }
                send(KaimonoLog.completeOrder(cartCode))
                // The integer total is converted for the event, so 1280 is tracked as 1280.0.
                KaimonoAdjustEvent.eCommercePurchase(totalPriceForLog.toDouble()).trackEvent()
                enableKaimonoPushNotificationTopic()
                // Confirmed is set before routing to the completion page. No reload follows a
                // successful order.
                _cartModelResult.value = KaimonoCartContract.CartModelResult.Confirmed
                routing.navigateKaimonoOrderCompletion(cartCode)
            }.onFailure { throwable ->
                if (throwable as? PantryException != null) {
                    _alertState.value = AlertState.ResponseError(throwable)
                } else {
                    _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoCart",
                        reloadAction = ::retry)
                }
            }
            // Cleared whether postOrder succeeded or failed.
            _isProcessing.value = false
        }
    }

    internal fun showCannotPurchaseAlcoholicBeveragesAlert() {
        // Has no confirm button and no confirm action, so the only choice is to dismiss it, and
        // the order is not posted.
        _alertState.value = AlertState.CustomAlert(
            title = {
                it.getString(R.string.kaimono_cart_cannot_purchase_alcoholic_beverages_alert_title)
            },
            message = {
                it.getString(R.string.kaimono_cart_cannot_purchase_alcoholic_beverages_alert_message)
            },
            confirmButtonTitle = null,
            dismissButtonTitle = R.string.kaimono_cart_cannot_purchase_alcoholic_beverages_alert_dismiss,
        )
    }

    private fun showAgeVerificationRequiredAlert(onConfirm: () -> Unit) {
        // onConfirm runs only when confirm is tapped; dismissing ends the purchase flow.
        _alertState.value = AlertState.CustomAlert(
            title = {
                it.getString(R.string.kaimono_cart_age_verification_required_alert_title)
            },
            message = {
                it.getString(R.string.kaimono_cart_age_verification_required_alert_message)
            },
            confirmButtonTitle = R.string.kaimono_cart_age_verification_required_alert_confirm,
            dismissButtonTitle = R.string.kaimono_cart_age_verification_required_alert_dismiss,
            onClickConfirmButton = onConfirm,
        )
    }

    internal fun showAgeVerificationSucceededAlert(onConfirm: () -> Unit) {
        // Confirming runs onConfirm, which posts the order with ageVerified = true.
        _alertState.value = AlertState.CustomAlert(
            title = {
                it.getString(R.string.kaimono_cart_age_verification_succeeded_alert_title)
            },
            message = {
                it.getString(R.string.kaimono_cart_age_verification_succeeded_alert_message)
            },
            confirmButtonTitle = R.string.kaimono_cart_age_verification_succeeded_alert_confirm,
            dismissButtonTitle = R.string.kaimono_cart_age_verification_succeeded_alert_dismiss,
            onClickConfirmButton = onConfirm,
        )
    }

    /**
     * カート画面に表示するのに必要なデータを取得し、Viewに渡す
     */
    private fun fetchContents() = viewModelScope.launch {
        // The calls run one after another, and if any of them throws, getOrNull collapses the
        // whole result to null, so a single failure shows the error screen. fetchAvailableCoupons
        // runs last, inside the constructor arguments.
        val screenContent = runCatching {
            val cart = interactor.fetchCart()
            val creditCard = interactor.fetchPrimaryCreditCard()
            val user = interactor.fetchUser()
            val isServiceTermsAccepted = interactor.getServiceTermsAcceptance()
            ScreenContent(
                cart,
                creditCard,
                user,
                interactor.fetchAvailableCoupons(),
                isServiceTermsAccepted,
            )
        }.getOrNull()
        if (screenContent != null) {
            // Keeps selectedCouponCode in step with the coupon actually stored on the cart.
            _selectedCouponCode.value = screenContent.cart.coupon?.code
            _screenState.value = ScreenState.Idle(screenContent)
        } else {
            // The reload action is passed here by position instead of by name, and it is again
            // retry.
            _screenState.value = ScreenState.Error(R.string.network_error, "KaimonoCart", ::retry)
        }
        // Reads the state just written, so an Error never counts as empty. A loaded cart with
        // totalProductCount 0 sets CartIsEmpty; a non-empty cart leaves the previous result
        // unchanged.
        if (isCartEmpty(_screenState.value)) {
            _cartModelResult.value = KaimonoCartContract.CartModelResult.CartIsEmpty
        }
    }

    /**
     * True only for an Idle state whose cart count is zero or below; Loading and Error give false.
     */
    private fun isCartEmpty(screenState: ScreenState<ScreenContent>): Boolean =
        screenState is ScreenState.Idle && screenState.content.cart.totalProductCount <= 0

    /**
     * Viewから再実行させるための関数
     */
    fun retry() {
        // Each call launches a new fetch without cancelling earlier ones, so when several overlap,
        // the one that finishes last sets the screen state.
        fetchContents()
    }
}

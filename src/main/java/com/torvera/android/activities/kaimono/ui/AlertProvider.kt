/*
 * Shows a modal error or notice dialog driven by an observed AlertState, and draws nothing when
 * that state is Empty. For a network error it picks a title and message in a fixed order: the
 * server's custom text first, then a per-code string resource, then a generic default. A custom
 * alert supplies its own text, button labels and click handlers. Both paths render through one
 * shared dialog builder. Every button press ends by calling onHiddenDialogRequested, so the caller
 * must reset the state to Empty there, or the dialog stays on screen.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.annotation.StringRes
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.network.garage.legacy.MartServerErrorCode
import com.torvera.android.activities.network.garage.legacy.MartServerErrorCode.*
import com.torvera.android.activities.ui.components.compose.TorveraColor

/**
 * Builds a Material AlertDialog with optional confirm and dismiss buttons, both in the orange text
 * colour. A button is drawn only when its title is non-null, so passing null for both titles gives
 * a dialog with no way to close it. The click callbacks are optional, but onHiddenDialogRequested
 * is always called after any of them.
 */
@Composable
private fun AlertDialogWrapper(
    titleText: String,
    messageText: String,
    confirmButtonTitle: String?,
    dismissButtonTitle: String?,
    onClickConfirmButton: (() -> Unit)?,
    onClickDismissButton: (() -> Unit)?,
    onHiddenDialogRequested: () -> Unit
) {
    // The empty lambda means a back press or a tap outside the dialog does nothing. Only the
    // buttons can close it, and they do so through onHiddenDialogRequested.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            confirmButtonTitle?.let {
                // The caller's action runs before onHiddenDialogRequested. That callback therefore
                // still sees the alert that was showing, before the caller clears it.
                TextButton(
                    colors = ButtonDefaults.textButtonColors(contentColor = TorveraColor.orange),
                    onClick = {
                        onClickConfirmButton?.invoke()
                        onHiddenDialogRequested()
                    }
                ) {
                    Text(confirmButtonTitle)
                }
            }
        },
        dismissButton = {
            dismissButtonTitle?.let {
                // The dismiss button follows the same order as the confirm button. If
                // dismissButtonTitle is null, the slot gets an empty composable and no button
                // appears.
                TextButton(
                    colors = ButtonDefaults.textButtonColors(contentColor = TorveraColor.orange),
                    onClick = {
                        onClickDismissButton?.invoke()
                        onHiddenDialogRequested()
                    }
                ) { Text(dismissButtonTitle) }
            }
        },
        title = {
            Text(titleText)
        },
        text = {
            Text(messageText)
        },
    )
}

/**
 * Entry point to call from screen content. It reads state.value during composition, so any change
 * to the AlertState recomposes it and swaps, shows or removes the dialog. The caller owns the
 * state: onHiddenDialogRequested is its only signal that the user closed the dialog.
 */
@Composable
fun AlertProvider(state: State<AlertState>, onHiddenDialogRequested: () -> Unit) {
    when (val current = state.value) {
        is AlertState.Empty -> {
            /* do nothing */
        }

        is AlertState.ResponseError -> {
            // errorCode is checked with a type test below, so codes that are not
            // MartServerErrorCode values fall back to the generic default strings.
            val errorCode = current.pantryException.errorStatus.errorCode
            val errorResponseBody = current.pantryException.errorResponseBody

            // The server's text is used only when both the code is a MartServerErrorCode and the
            // body is a MartServerErrorResponseBody. For example, with NOT_FOUND and
            // customError.title equal to "Gone", the title is "Gone". With a null customError or a
            // null title, it is the not_found_alert_title resource. If either type test fails, it
            // is the default title.
            val titleText = when {
                errorCode is MartServerErrorCode &&
                    errorResponseBody is PantryException.ErrorResponseBody.MartServerErrorResponseBody -> {
                    errorResponseBody.customError?.title ?: stringResource(getToAlertTitleRes(errorCode))
                }

                else -> {
                    // Reached when the error came from some other kind of server or body, so no
                    // per-code mapping applies.
                    stringResource(R.string.alert_provider_default_error_title)
                }
            }

            // This choice is separate from the title's, so the two can come from different
            // sources. For example, a customError with a title but a null message shows the
            // server's title above the resource message for that code.
            val messageText = when {
                errorCode is MartServerErrorCode &&
                    errorResponseBody is PantryException.ErrorResponseBody.MartServerErrorResponseBody -> {
                    errorResponseBody.customError?.message ?: stringResource(getToAlertMessageRes(errorCode))
                }

                else -> {
                    stringResource(R.string.alert_provider_default_error_message)
                }
            }

            // A network error always gets a single confirm button with the default label and no
            // action of its own. Pressing it only calls onHiddenDialogRequested.
            AlertDialogWrapper(
                titleText = titleText,
                messageText = messageText,
                confirmButtonTitle = stringResource(R.string.alert_provider_default_confirm_button_title),
                dismissButtonTitle = null,
                onClickConfirmButton = null,
                onClickDismissButton = null,
                onHiddenDialogRequested = onHiddenDialogRequested
            )
        }

        is AlertState.CustomAlert -> {
            // Title and message are functions of a Context, computed here on every recomposition.
            // They can therefore build text from resources or formatting at display time.
            val titleText = current.title(LocalContext.current)
            val messageText = current.message(LocalContext.current)

            // The button labels are resource ids, resolved only when set. A null id leaves that
            // button out entirely, as the wrapper shows.
            val confirmButtonTitle = current.confirmButtonTitle?.let { stringResource(it) }
            val dismissButtonTitle = current.dismissButtonTitle?.let { stringResource(it) }

            // The alert's own handlers are passed through, so they run before the hide request on
            // each press.
            AlertDialogWrapper(
                titleText = titleText,
                messageText = messageText,
                confirmButtonTitle = confirmButtonTitle,
                dismissButtonTitle = dismissButtonTitle,
                onClickConfirmButton = current.onClickConfirmButton,
                onClickDismissButton = current.onClickDismissButton,
                onHiddenDialogRequested = onHiddenDialogRequested
            )
        }
    }
}

/**
 * Maps a server error code to its dialog title resource. This when is used as a value and has no
 * else branch, so it must cover every MartServerErrorCode constant. A new constant fails to
 * compile until it gets a branch here and in getToAlertMessageRes.
 */
@StringRes
private fun getToAlertTitleRes(code: MartServerErrorCode): Int {
    return when (code) {
        // Each resource name is the constant's name in lower case plus _alert_title. For example,
        // CART_PRICE_CHANGED maps to cart_price_changed_alert_title.
        INTERNAL_SERVER_ERROR -> R.string.internal_server_error_alert_title
        NOT_FOUND -> R.string.not_found_alert_title
        FORBIDDEN -> R.string.forbidden_alert_title
        BAD_REQUEST -> R.string.bad_request_alert_title
        CONFLICT -> R.string.conflict_alert_title
        PARAMETERS_VALIDATION_ERROR -> R.string.parameters_validation_error_alert_title
        PAYMENT_GATEWAY_ERROR -> R.string.payment_gateway_error_alert_title
        PAYMENT_CHARGE_ERROR -> R.string.payment_charge_error_alert_title
        CART_ALREADY_ORDERED_ERROR -> R.string.cart_already_ordered_error_alert_title
        CART_INVALID_ERROR -> R.string.cart_invalid_error_alert_title
        COUPON_INVALID_ERROR -> R.string.coupon_invalid_error_alert_title
        V2_OUT_OF_STOCK_ERROR -> R.string.v2_out_of_stock_error_alert_title
        V2_EXCEED_MAX_SALES_LIMIT_ERROR -> R.string.v2_exceed_max_sales_limit_error_alert_title
        V2_OVER_CAPACITY -> R.string.v2_over_capacity_alert_title
        LOCATION_UNAVAILABLE -> R.string.location_unavailable_alert_title
        AVAILABLE_LOCATION_NOT_FOUND -> R.string.available_location_not_found_alert_title
        USER_LOCATION_UNSET -> R.string.user_location_unset_alert_title
        DELIVERY_ALREADY_CLOSED_ERROR -> R.string.delivery_already_closed_error_alert_title
        UNSUPPORTED_APP_VERSION -> R.string.unsupported_app_version_alert_title
        V2_CART_PRODUCTS_UPDATED -> R.string.v2_cart_products_updated_alert_title
        FORBIDDEN_PURCHASE_PROMOTED_PRODUCT -> R.string.forbidden_purchase_promoted_product_alert_title
        CREDIT_CARD_INVALID_ERROR -> R.string.credit_card_invalid_error_alert_title
        MIN_CART_PRICE_ERROR -> R.string.min_cart_price_error_alert_title
        SEARCH_SERVER_CONNECTION_FAILED -> R.string.search_server_connection_failed_alert_title
        INVALID_LOCATION_PASSPHRASE -> R.string.invalid_location_passphrase_alert_title
        INVALID_ZIP_NEAREST_LOCATION -> R.string.invalid_zip_nearest_location_alert_title
        CART_SECURE_USER_ADDRESS_UNSET_ERROR -> R.string.cart_secure_user_address_unset_error_alert_title
        DELIVERY_LAST_MILE_TIME_WINDOW_UNAVAILABLE -> R.string.delivery_last_mile_time_window_unavailable_alert_title
        ACCEPTING_CURRENT_DELIVERIES_NOT_FOUND -> R.string.accepting_current_deliveries_not_found_alert_title
        DELIVERY_LAST_MILE_TIME_WINDOW_UNSET -> R.string.delivery_last_mile_time_window_unset_alert_title
        DUPLICATE_PICKUP_NAME -> R.string.duplicate_pickup_name_alert_title
        INVALID_COUPON_CODE -> R.string.invalid_coupon_code_alert_title
        DUPLICATE_COUPON_CODE -> R.string.duplicate_coupon_code_alert_title
        DUPLICATE_ORDER_CODE_ERROR -> R.string.duplicate_order_code_error_alert_title
        INVITATION_COUPON_UNAVAILABLE -> R.string.invitation_coupon_unavailable_alert_title
        ZIP_CODE_LOCATION_NOT_FOUND -> R.string.zip_code_location_not_found_alert_title
        DELIVERY_METHOD_NOT_SUPPORTED -> R.string.delivery_method_not_supported_alert_title
        NO_CART_PRODUCT_ERROR -> R.string.no_cart_product_error_alert_title
        V2_CUSTOM_PICKUP_INSTRUCTION_NOT_AVAILABLE -> R.string.v2_custom_pickup_instruction_not_available_alert_title
        PROMOTED_DELIVERY_PRODUCTS_NOT_FOUND -> R.string.promoted_delivery_products_not_found_alert_title
        UNLOCK_FRIDGE_AS_USER_FAILED_ERROR -> R.string.unlock_fridge_as_user_failed_error_alert_title
        ONLINE_UNLOCK_EXECUTED_TOO_MUCH_ERROR -> R.string.online_unlock_executed_too_much_error_alert_title
        NO_ACTIVE_SHEPHERD_DEVICES_ERROR -> R.string.no_active_shepherd_devices_error_alert_title
        FRIDGE_KEY_EXPIRED_ERROR -> R.string.fridge_key_expired_error_alert_title
        V2_RECURRING_ORDER_NOT_ORDERABLE -> R.string.v2_recurring_order_not_orderable_alert_title
        RECURRING_ORDER_TO_CART_NOT_ALLOWED -> R.string.recurring_order_to_cart_not_allowed_alert_title
        PRODUCT_REVIEW_REQUEST_ALREADY_RATED_ERROR -> R.string.product_review_request_already_rated_error_alert_title
        PRODUCT_REVIEW_IMAGE_UPLOAD_ERROR -> R.string.product_review_image_upload_error_alert_title
        INVALID_PRODUCT_REVIEW_ERROR -> R.string.invalid_product_review_error_alert_title
        UNKNOWN_PRODUCT_REVIEW_LABEL_CATEGORY_ID_ERROR -> R.string.unknown_product_review_label_category_id_error_alert_title
        V2_CROSS_BOUNDARY_ALCOHOL_ERROR -> R.string.v2_cross_boundary_alcohol_error_alert_title
        UNSUPPORTED_CLIENT_TYPE -> R.string.unsupported_client_type_alert_title
        COUPON_REJECTED -> R.string.coupon_rejected_alert_title
        ZERO_YEN_COUPON_NOT_APPLICABLE -> R.string.zero_yen_coupon_not_applicable_alert_title
        UNSUPPORTED_DEVICE_OS_VERSION -> R.string.unsupported_device_os_version_alert_title
        PRODUCT_LIST_INVALID -> R.string.product_list_invalid_alert_title
        UNAVAILABLE_PRODUCT_ERROR -> R.string.unavailable_product_error_alert_title
        SEARCH_FILTER_INVALID -> R.string.search_filter_invalid_alert_title
        // A new code's branch should name a string resource that exists in every locale's strings
        // file, or the build fails on the missing R.string field.
        CART_PRICE_CHANGED -> R.string.cart_price_changed_alert_title
    }
}

/**
 * Counterpart of getToAlertTitleRes for the dialog body. The same constants map to resources
 * ending in _alert_message instead of _alert_title, so the two functions must be kept in step.
 */
@StringRes
private fun getToAlertMessageRes(code: MartServerErrorCode): Int {
    return when (code) {
        INTERNAL_SERVER_ERROR -> R.string.internal_server_error_alert_message
        NOT_FOUND -> R.string.not_found_alert_message
        FORBIDDEN -> R.string.forbidden_alert_message
        BAD_REQUEST -> R.string.bad_request_alert_message
        CONFLICT -> R.string.conflict_alert_message
        PARAMETERS_VALIDATION_ERROR -> R.string.parameters_validation_error_alert_message
        PAYMENT_GATEWAY_ERROR -> R.string.payment_gateway_error_alert_message
        PAYMENT_CHARGE_ERROR -> R.string.payment_charge_error_alert_message
        CART_ALREADY_ORDERED_ERROR -> R.string.cart_already_ordered_error_alert_message
        CART_INVALID_ERROR -> R.string.cart_invalid_error_alert_message
        COUPON_INVALID_ERROR -> R.string.coupon_invalid_error_alert_message
        V2_OUT_OF_STOCK_ERROR -> R.string.v2_out_of_stock_error_alert_message
        V2_EXCEED_MAX_SALES_LIMIT_ERROR -> R.string.v2_exceed_max_sales_limit_error_alert_message
        V2_OVER_CAPACITY -> R.string.v2_over_capacity_alert_message
        LOCATION_UNAVAILABLE -> R.string.location_unavailable_alert_message
        AVAILABLE_LOCATION_NOT_FOUND -> R.string.available_location_not_found_alert_message
        USER_LOCATION_UNSET -> R.string.user_location_unset_alert_message
        DELIVERY_ALREADY_CLOSED_ERROR -> R.string.delivery_already_closed_error_alert_message
        UNSUPPORTED_APP_VERSION -> R.string.unsupported_app_version_alert_message
        V2_CART_PRODUCTS_UPDATED -> R.string.v2_cart_products_updated_alert_message
        FORBIDDEN_PURCHASE_PROMOTED_PRODUCT -> R.string.forbidden_purchase_promoted_product_alert_message
        CREDIT_CARD_INVALID_ERROR -> R.string.credit_card_invalid_error_alert_message
        MIN_CART_PRICE_ERROR -> R.string.min_cart_price_error_alert_message
        SEARCH_SERVER_CONNECTION_FAILED -> R.string.search_server_connection_failed_alert_message
        INVALID_LOCATION_PASSPHRASE -> R.string.invalid_location_passphrase_alert_message
        INVALID_ZIP_NEAREST_LOCATION -> R.string.invalid_zip_nearest_location_alert_message
        CART_SECURE_USER_ADDRESS_UNSET_ERROR -> R.string.cart_secure_user_address_unset_error_alert_message
        DELIVERY_LAST_MILE_TIME_WINDOW_UNAVAILABLE -> R.string.delivery_last_mile_time_window_unavailable_alert_message
        ACCEPTING_CURRENT_DELIVERIES_NOT_FOUND -> R.string.accepting_current_deliveries_not_found_alert_message
        DELIVERY_LAST_MILE_TIME_WINDOW_UNSET -> R.string.delivery_last_mile_time_window_unset_alert_message
        DUPLICATE_PICKUP_NAME -> R.string.duplicate_pickup_name_alert_message
        INVALID_COUPON_CODE -> R.string.invalid_coupon_code_alert_message
        DUPLICATE_COUPON_CODE -> R.string.duplicate_coupon_code_alert_message
        DUPLICATE_ORDER_CODE_ERROR -> R.string.duplicate_order_code_error_alert_message
        INVITATION_COUPON_UNAVAILABLE -> R.string.invitation_coupon_unavailable_alert_message
        ZIP_CODE_LOCATION_NOT_FOUND -> R.string.zip_code_location_not_found_alert_message
        DELIVERY_METHOD_NOT_SUPPORTED -> R.string.delivery_method_not_supported_alert_message
        NO_CART_PRODUCT_ERROR -> R.string.no_cart_product_error_alert_message
        V2_CUSTOM_PICKUP_INSTRUCTION_NOT_AVAILABLE -> R.string.v2_custom_pickup_instruction_not_available_alert_message
        PROMOTED_DELIVERY_PRODUCTS_NOT_FOUND -> R.string.promoted_delivery_products_not_found_alert_message
        UNLOCK_FRIDGE_AS_USER_FAILED_ERROR -> R.string.unlock_fridge_as_user_failed_error_alert_message
        ONLINE_UNLOCK_EXECUTED_TOO_MUCH_ERROR -> R.string.online_unlock_executed_too_much_error_alert_message
        NO_ACTIVE_SHEPHERD_DEVICES_ERROR -> R.string.no_active_shepherd_devices_error_alert_message
        FRIDGE_KEY_EXPIRED_ERROR -> R.string.fridge_key_expired_error_alert_message
        V2_RECURRING_ORDER_NOT_ORDERABLE -> R.string.v2_recurring_order_not_orderable_alert_message
        RECURRING_ORDER_TO_CART_NOT_ALLOWED -> R.string.recurring_order_to_cart_not_allowed_alert_message
        PRODUCT_REVIEW_REQUEST_ALREADY_RATED_ERROR -> R.string.product_review_request_already_rated_error_alert_message
        PRODUCT_REVIEW_IMAGE_UPLOAD_ERROR -> R.string.product_review_image_upload_error_alert_message
        INVALID_PRODUCT_REVIEW_ERROR -> R.string.invalid_product_review_error_alert_message
        UNKNOWN_PRODUCT_REVIEW_LABEL_CATEGORY_ID_ERROR -> R.string.unknown_product_review_label_category_id_error_alert_message
        V2_CROSS_BOUNDARY_ALCOHOL_ERROR -> R.string.v2_cross_boundary_alcohol_error_alert_message
        UNSUPPORTED_CLIENT_TYPE -> R.string.unsupported_client_type_alert_message
        COUPON_REJECTED -> R.string.coupon_rejected_alert_message
        ZERO_YEN_COUPON_NOT_APPLICABLE -> R.string.zero_yen_coupon_not_applicable_alert_message
        UNSUPPORTED_DEVICE_OS_VERSION -> R.string.unsupported_device_os_version_alert_message
        PRODUCT_LIST_INVALID -> R.string.product_list_invalid_alert_message
        UNAVAILABLE_PRODUCT_ERROR -> R.string.unavailable_product_error_alert_message
        SEARCH_FILTER_INVALID -> R.string.search_filter_invalid_alert_message
        // Like the title table, this when must stay exhaustive. A message string missing for a
        // constant shows up as a compile error here rather than as a blank dialog at runtime.
        CART_PRICE_CHANGED -> R.string.cart_price_changed_alert_message
    }
}

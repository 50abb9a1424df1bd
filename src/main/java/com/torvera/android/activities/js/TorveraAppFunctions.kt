/*
 * Exposes the methods that page JavaScript inside a WebView can call on the app. Every bridge
 * method first writes a Timber debug line and sends a WebviewLog event named after itself. It then
 * either forwards to one of the two callback objects given at construction or returns a fixed
 * value without touching app state. Methods marked @JavascriptInterface are invoked on the
 * WebView's background bridge thread rather than the main thread, so callback implementations must
 * move UI work themselves. The nested sealed interface lists the destinations that
 * JavaScript-driven navigation can request.
 */
package com.torvera.android.activities.js

import android.webkit.JavascriptInterface
import com.torvera.android.activities.puree.daifuku.logs.category.WebviewLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logs.HakariLog
import timber.log.Timber
class TorveraAppFunctions(
    private val availableCallback: TorveraAppFunctionsCallbacks.Available,
    private val deprecatedCallback: TorveraAppFunctionsCallbacks.Deprecated
) {

    /**
     * This method and the others here whose body stops after logging record that the page called
     * them but leave every argument unused, so the call has no effect beyond the two log entries.
     */
    @JavascriptInterface
    fun cacheRegistrationData(key: String?, value: String?) {
        Timber.d("cacheRegistrationData")
        // The WebviewLog name is a string literal, so renaming the Kotlin method does not rename
        // the logged event; keep the two in step when editing.
        WebviewLog.callJsInterfaceMethod("cacheRegistrationData").send()
        // Do nothing
    }

    @JavascriptInterface
    fun cancelPurchase() {
        Timber.d("cancelPurchase")
        WebviewLog.callJsInterfaceMethod("cancelPurchase").send()
        // Do nothing
    }

    @JavascriptInterface
    fun chooseTsukurepo(title: String?, type: String?, value: String?) {
        Timber.d("chooseTsukurepo")
        WebviewLog.callJsInterfaceMethod("chooseTsukurepo").send()
        // Do nothing
    }

    @JavascriptInterface
    fun clearCache() {
        Timber.d("clearCache")
        WebviewLog.callJsInterfaceMethod("clearCache").send()
        // Do nothing
    }

    @JavascriptInterface
    fun clearHistory() {
        Timber.d("clearHistory")
        WebviewLog.callJsInterfaceMethod("clearHistory").send()
        // Do nothing
    }

    @JavascriptInterface
    fun closeMenu() {
        Timber.d("closeMenu")
        WebviewLog.callJsInterfaceMethod("closeMenu").send()
        // Do nothing
    }

    @JavascriptInterface
    fun deleteStorage(key: String?) {
        Timber.d("deleteStorage")
        WebviewLog.callJsInterfaceMethod("deleteStorage").send()
        // Do nothing
    }

    @JavascriptInterface
    fun finishApplication() {
        Timber.d("finishApplication")
        WebviewLog.callJsInterfaceMethod("finishApplication").send()
        // Do nothing
    }

    @JavascriptInterface
    fun forceLogout() {
        Timber.d("forceLogout")
        WebviewLog.callJsInterfaceMethod("forceLogout").send()
        // The Available implementation starts the account logout and keeps its subscription, so
        // this call returns before the logout finishes.
        availableCallback.forceLogout()
    }

    @JavascriptInterface
    fun getBillingInformation(): String? {
        // Returns null to the page for every call, without reading any billing data.
        Timber.d("getBillingInformation")
        WebviewLog.callJsInterfaceMethod("getBillingInformation").send()
        // Do nothing
        return null
    }

    @JavascriptInterface
    fun getTorveraDeviceId(): String? {
        Timber.d("getTorveraDeviceId")
        WebviewLog.callJsInterfaceMethod("getTorveraDeviceId").send()
        // The interface type is nullable, so other implementations may hand null back to the page;
        // the shown implementation always returns a string.
        return availableCallback.getTorveraDeviceId()
    }

    @JavascriptInterface
    fun getEmailAddress(): String {
        Timber.d("getEmailAddress")
        // Returns an empty string rather than null because the declared return type is non-null
        // String.
        WebviewLog.callJsInterfaceMethod("getEmailAddress").send()
        // Do nothing
        return ""
    }

    @JavascriptInterface
    fun getHashedEmailAddress(address: String?): String {
        Timber.d("getHashedEmailAddress")
        WebviewLog.callJsInterfaceMethod("getHashedEmailAddress").send()
        // Served by the Deprecated callback; the address reaches it unchanged, including null.
        return deprecatedCallback.getHashedEmailAddress(address)
    }

    @JavascriptInterface
    fun getStorage(key: String?): String? {
        Timber.d("getStorage")
        // Returns null for any key, so the storage methods act as an always-empty store.
        WebviewLog.callJsInterfaceMethod("getStorage").send()
        // Do nothing
        return null
    }

    @JavascriptInterface
    fun getStorageKeys(): String {
        Timber.d("getStorageKeys")
        // "[]" is the text of an empty JSON array, so a page that runs JSON.parse on the result
        // gets an empty list.
        WebviewLog.callJsInterfaceMethod("getStorageKeys").send()
        // Do nothing
        return "[]"
    }

    @JavascriptInterface
    fun goToDebug() {
        Timber.d("goToDebug")
        WebviewLog.callJsInterfaceMethod("goToDebug").send()
        // Do nothing
    }

    @JavascriptInterface
    fun isInstalledApp(packageName: String?): Boolean {
        Timber.d("isInstalledApp")
        // Reports false for any packageName, including null, without querying the package manager.
        WebviewLog.callJsInterfaceMethod("isInstalledApp").send()
        // Do nothing
        return false
    }

    @JavascriptInterface
    fun isInstalledMyKitchenApp(): Boolean {
        Timber.d("isInstalledMyKitchenApp")
        WebviewLog.callJsInterfaceMethod("isInstalledMyKitchenApp").send()
        // Do nothing
        return false
    }

    @JavascriptInterface
    fun keepPage() {
        Timber.d("keepPage")
        WebviewLog.callJsInterfaceMethod("keepPage").send()
        // Do nothing
    }

    @JavascriptInterface
    fun launchMyKitchenApp() {
        Timber.d("launchMyKitchenApp")
        WebviewLog.callJsInterfaceMethod("launchMyKitchenApp").send()
        // Do nothing
    }

    /**
     * Unlike most parameters in this class, url is declared non-null, so Kotlin's parameter check
     * throws if the page passes null or undefined, before either log runs.
     */
    @JavascriptInterface
    fun loadMain(url: String) {
        Timber.d("loadMain")
        WebviewLog.callJsInterfaceMethod("loadMain").send()
    }

    @JavascriptInterface
    fun openBillingActivity() {
        Timber.d("openBillingActivity")
        // This is the only bridge method that sends a HakariLog event; it goes out before the
        // WebviewLog event and the navigation.
        HakariLog.send("ps.openBillingActivity")
        WebviewLog.callJsInterfaceMethod("openBillingActivity").send()
        availableCallback.openBillingActivity()
    }

    @JavascriptInterface
    fun openBrowser(url: String?) {
        Timber.d("openBrowser")
        WebviewLog.callJsInterfaceMethod("openBrowser").send()
        // A null url is forwarded as is; the shown implementation drops it and does nothing
        // further.
        availableCallback.openBrowser(url)
    }

    @JavascriptInterface
    fun openGeoLocationSettings() {
        Timber.d("openGeoLocationSettings")
        // Logs only; no callback is reached, so no settings screen opens from here.
        WebviewLog.callJsInterfaceMethod("openGeoLocationSettings").send()
    }

    @JavascriptInterface
    fun openLoginForm() {
        Timber.d("openLoginForm")
        WebviewLog.callJsInterfaceMethod("openLoginForm").send()
        availableCallback.openLoginForm()
    }

    @JavascriptInterface
    fun openLoginFormWithPhoneNumberOrEmail(phoneNumberOrEmail: String, via: String) {
        Timber.d("openLoginFormWithPhoneNumberOrEmail")
        WebviewLog.callJsInterfaceMethod("openLoginFormWithPhoneNumberOrEmail").send()
        availableCallback.openLoginFormWithPhoneNumberOrEmail(phoneNumberOrEmail, via)
    }

    @JavascriptInterface
    fun openMarket(url: String?) {
        Timber.d("openMarket")
        // Logs only; the url is not used.
        WebviewLog.callJsInterfaceMethod("openMarket").send()
    }

    @JavascriptInterface
    fun openMenu() {
        Timber.d("openMenu")
        WebviewLog.callJsInterfaceMethod("openMenu").send()
        // Do nothing
    }

    @JavascriptInterface
    fun openSendMailIntent(address: String?, subject: String?) {
        Timber.d("openSendMailIntent")
        WebviewLog.callJsInterfaceMethod("openSendMailIntent").send()
        // Both nullable values go to the Deprecated callback in order, as its toAddress and
        // subject.
        deprecatedCallback.openSendMailIntent(address, subject)
    }

    @JavascriptInterface
    fun openShareIntent(title: String?, text: String?) {
        Timber.d("openShareIntent")
        // Logs only; title and text are unused and no share sheet is started.
        WebviewLog.callJsInterfaceMethod("openShareIntent").send()
    }

    @JavascriptInterface
    fun openTop() {
        Timber.d("openTop")
        WebviewLog.callJsInterfaceMethod("openTop").send()
        // The shown implementation starts the main activity directly from the bridge thread rather
        // than through the main-thread executor.
        availableCallback.openTop()
    }

    @JavascriptInterface
    fun reloadMenu() {
        Timber.d("reloadMenu")
        WebviewLog.callJsInterfaceMethod("reloadMenu").send()
        // Do nothing
    }

    @JavascriptInterface
    fun removeAccountInformation() {
        Timber.d("removeAccountInformation")
        WebviewLog.callJsInterfaceMethod("removeAccountInformation").send()
        // Do nothing
    }

    @JavascriptInterface
    fun sendNotification(title: String?, message: String?, url: String?, silent: Boolean) {
        Timber.d("sendNotification")
        WebviewLog.callJsInterfaceMethod("sendNotification").send()
        // Do nothing
    }

    @JavascriptInterface
    fun setChoosePhotoSettings(title: String?, type: String?, value: String?) {
        Timber.d("setChoosePhotoSettings")
        WebviewLog.callJsInterfaceMethod("setChoosePhotoSettings").send()
        // Do nothing
    }

    @JavascriptInterface
    fun setStorage(key: String?, value: String?) {
        Timber.d("setStorage")
        WebviewLog.callJsInterfaceMethod("setStorage").send()
        // Do nothing
    }

    @JavascriptInterface
    fun setUrlLoadAnimation() {
        Timber.d("setUrlLoadAnimation")
        WebviewLog.callJsInterfaceMethod("setUrlLoadAnimation").send()
        // Do nothing
    }

    @JavascriptInterface
    fun setUserIdentifier(identifier: String, provider: String) {
        Timber.d("setUserIdentifier")
        WebviewLog.callJsInterfaceMethod("setUserIdentifier").send()
        availableCallback.setUserIdentifier(identifier, provider)
    }

    @JavascriptInterface
    fun setUserInfo(id: String?, name: String?, birth: Int, gender: Int) {
        Timber.d("setUserInfo")
        WebviewLog.callJsInterfaceMethod("setUserInfo").send()
        // Do nothing
    }

    @JavascriptInterface
    fun showAlertWithTitle(title: String?, text: String?) {
        Timber.d("showAlertWithTitle")
        WebviewLog.callJsInterfaceMethod("showAlertWithTitle").send()
        // Do nothing
    }

    @JavascriptInterface
    fun showAlertWithTitleAnd2button(
        title: String?,
        text: String?,
        buttonTitle1: String?,
        buttonTitle2: String?,
        url: String?,
        cancelable: Boolean
    ) {
        // Logs only; all six parameters, including cancelable, are unused and no dialog appears.
        Timber.d("showAlertWithTitleAnd2button")
        WebviewLog.callJsInterfaceMethod("showAlertWithTitleAnd2button").send()
        // Do nothing
    }

    @JavascriptInterface
    fun showToast(message: String?) {
        Timber.d("showToast")
        WebviewLog.callJsInterfaceMethod("showToast").send()
        // Do nothing
    }

    @JavascriptInterface
    fun startCreatingRecipe() {
        Timber.d("startCreatingRecipe")
        WebviewLog.callJsInterfaceMethod("startCreatingRecipe").send()
        // In the shown implementation this becomes a RecipeEditor destination request handed to
        // the presenter.
        availableCallback.startCreatingRecipe()
    }

    @JavascriptInterface
    fun startEditingRecipe(recipeId: String?) {
        Timber.d("startEditingRecipe")
        // Logs only; recipeId is ignored, so no editor opens for an existing recipe.
        WebviewLog.callJsInterfaceMethod("startEditingRecipe").send()
        // Do nothing
    }

    @JavascriptInterface
    fun updateUserInfo() {
        Timber.d("updateUserInfo")
        WebviewLog.callJsInterfaceMethod("updateUserInfo").send()
        // Forwards with no arguments; the presenter decides what refresh happens.
        availableCallback.updateUserInfo()
    }

    /**
     * Groups the two interfaces the bridge depends on; it declares no members of its own.
     */
    interface TorveraAppFunctionsCallbacks {
        /**
         * Each method here has a same-named bridge method above that forwards to it, and calls
         * arrive on the bridge thread.
         */
        interface Available {
            fun forceLogout()

            fun getTorveraDeviceId(): String?

            fun openBillingActivity()

            fun openBrowser(url: String?)

            fun openLoginForm()

            fun openLoginFormWithPhoneNumberOrEmail(phoneNumberOrEmail: String, via: String)

            fun openTop()

            fun setUserIdentifier(identifier: String, provider: String)

            fun startCreatingRecipe()

            fun updateUserInfo()

            /**
             * Being sealed, a Kotlin when over it can be exhaustive across Login, LoginMenu and
             * RecipeEditor; Login carries the two strings passed to
             * openLoginFormWithPhoneNumberOrEmail.
             */
            sealed interface JsSupportedDestinationParams {
                data class Login(val phoneNumberOrEmail: String, val via: String) : JsSupportedDestinationParams
                object LoginMenu : JsSupportedDestinationParams
                object RecipeEditor : JsSupportedDestinationParams
            }
        }

        /**
         * Its two methods back getHashedEmailAddress and openSendMailIntent; the parameter names
         * differ from the bridge's, but the values are passed by position.
         */
        interface Deprecated {
            fun getHashedEmailAddress(email: String?): String

            fun openSendMailIntent(toAddress: String?, subject: String?)
        }
    }

    /**
     * An empty companion object lets code declare extension members on
     * TorveraAppFunctions.Companion.
     */
    companion object
}

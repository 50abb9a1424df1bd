/*
 * Declares the callbacks a web-view host implements for loading, URL loads, errors, closing, URL
 * lookup and page-view logging, plus a shared set of disposables.
 */
package com.torvera.android.activities.auth.viper.userregistration

import io.reactivex.disposables.CompositeDisposable

internal interface WebViewContainer {

    val disposables: CompositeDisposable

    fun handleWebViewLoading()

    fun handleWebViewLoadUrl(url: String)

    fun handleWebViewLoadFinished()

    fun handleWebViewHideLoading()

    fun handleWebViewError(errorDescription: String, failingUrl: String)

    fun handleWebViewClose()

    fun handleWebViewGetUrl(): String?

    fun handleSendPvLog(url: String?)
}

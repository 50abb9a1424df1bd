package com.torvera.android.ads.view

/**
 * 広告をロード（または失敗）した時に通知を受け取る
 */
interface AdEventListener {
    /**
     * 広告が表示した時の通知を受け取る
     *
     * @param responseKey レスポンスキー
     */
    fun onAdLoaded(responseKey: String?)

    /**
     * 広告が表示に失敗した時の通知を受け取る
     */
    fun onAdFailedToLoad(e: Exception)

    /**
     * 広告がクリックされた時の通知を受け取る
     *
     * @param inExternalApp 外部アプリでの動作の場合true
     * @param url 遷移先のURL
     */
    fun onAdClick(inExternalApp: Boolean, url: String)
}

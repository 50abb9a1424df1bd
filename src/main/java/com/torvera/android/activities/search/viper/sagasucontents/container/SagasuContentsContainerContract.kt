/*
 * Defines the contract between the view, presenter, interactor and routing of a container screen
 * that shows a device banner and opens recipe search and other screens. The presenter receives the
 * user's requests and passes them to the routing, which turns them into navigation. The interactor
 * supplies a banner wrapped in a Result. The routing's recipe search launcher must be initialized
 * before either recipe search navigation is called.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container

import com.torvera.iab.models.ProductId

import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult

interface SagasuContentsContainerContract {
    interface View

    /**
     * Each subclass is one kind of banner. The web and text variants carry an optional link, and
     * the support ticket, serious message and grace period variants carry the data that their
     * target screen needs. Because id is a private constructor property, it still counts in the
     * data class equality, hashCode and toString.
     */
    sealed class DeviceBanner {
        data class WebHtml(val html: String, private val id: String, val linkUrl: String?) : DeviceBanner()
        data class WebUrl(val url: String, private val id: String, val linkUrl: String?) : DeviceBanner()
        data class RemoteText(val text: String, private val id: String, val linkUrl: String?) : DeviceBanner()
        data class SupportTicket(val ticketId: Long, val supportContactId: Long, val title: String) : DeviceBanner()
        data class SeriousMessage(val title: String, val isNew: Boolean) : DeviceBanner()
        data class InGracePeriod(val productId: ProductId) : DeviceBanner()
    }

    interface Presenter {
        /**
         * デバイスバナーのリンクへ遷移する。
         */
        fun onNavigateLinkForDeviceBannerRequested(linkUrl: String)

        /**
         * 猶予期間通知画面へ遷移する。
         */
        fun onNavigateInGracePeriodNotificationRequested(productId: ProductId)

        /**
         * レシピ検索画面に遷移する。
         */
        fun onNavigateRecipeSearchRequested()

        /**
         * 音声入力でレシピ検索画面に遷移する。
         */
        fun onNavigateRecipeSearchWithVoiceInputRequested()

        /**
         * 重要なお知らせ画面に遷移する。
         */
        fun onNavigateSeriousMessageRequested()

        /**
         * サポートチケット詳細画面に遷移する。
         */
        fun onNavigateSupportTicketRequested(supportTicket: DeviceBanner.SupportTicket)

        /**
         * 画面破棄時に呼び出されるよ。
         */
        fun onDestroyView()
    }

    interface Interactor {
        /**
         * バナーを取得する。
         */
        suspend fun fetchDeviceBanner(forceRefresh: Boolean): Result<DeviceBanner>
    }

    interface Routing {
        /**
         * The callback may receive null when the search screen returns no result. It must be
         * registered before navigateRecipeSearch or navigateRecipeSearchWithVoiceInput use the
         * launcher.
         */
        fun initializeRecipeSearchLauncher(callback: (RecipeSearchResult?) -> Unit)

        /**
         * Url から画面遷移する。
         */
        fun navigateFromUrl(linkUrl: String)

        /**
         * 猶予期間通知画面を表示する。
         */
        fun navigateInGracePeriodNotification(productId: ProductId)

        /**
         * リンクを外部ブラウザで開く。
         */
        fun navigateLinkWithExternalBrowser(linkUrl: String)

        /**
         * レシピ検索画面に遷移する。
         */
        fun navigateRecipeSearch()

        /**
         * 音声入力モードでレシピ検索画面に遷移する。
         */
        fun navigateRecipeSearchWithVoiceInput()

        /**
         * Result からレシピ検索結果画面に画面遷移する。
         */
        fun navigateSearchResultFragmentFromRecipeSearchResult(recipeSearchResult: RecipeSearchResult)

        /**
         * 重要なお知らせ画面に入る。
         */
        fun navigateSeriousMessage()

        /**
         * サポートチケット画面に遷移する。
         */
        fun navigateSupportTicket(supportTicket: DeviceBanner.SupportTicket)

        /**
         * 画面破棄時発火ハンドラ。
         */
        fun onDestroyView()
    }
}

/*
 * Defines the interfaces for a menu screen's View, Interactor, Presenter and Routing roles, plus
 * the data types they pass between them. Interactor supplies menus and user data as RxJava
 * Singles, View renders those results or a request error, and Routing navigates to ads, keyword,
 * scene and pickup menus.
 */
package com.torvera.android.activities.viper.menu

import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getBuilder
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings

import io.reactivex.Single

interface MenuContract {

    interface View {
        fun renderMenu(menus: List<Menu>)
        fun renderAds(user: User)
        fun renderMenuRequestError(throwable: Throwable)
    }

    /**
     * Each Single emits either one value or an error.
     */
    interface Interactor {
        fun fetchPickupMenuList(): Single<List<Menu>>
        fun fetchUserData(): Single<User>
    }

    interface Presenter {
        fun onPickupMenuListRequested()
        fun onUserDataForAdsRequested()
        fun onAdsRequested(context: KombuLogger.KombuContext)
        fun onPickupMenuRequested(squareId: Long)
        fun onSceneMenuRequested(url: String)
        fun onKeywordMenuRequested(keyword: String)
        fun onDestroyView()
    }

    /**
     * Each navigation takes the same argument type as the matching Presenter request handler.
     */
    interface Routing {
        fun navigateAds(context: KombuLogger.KombuContext)
        fun navigateMenuFromKeyword(keyword: String)
        fun navigateSceneMenu(url: String)
        fun navigatePickupMenu(squareId: Long)
    }

    /**
     * Carries only the premium flag that renderAds receives.
     */
    data class User(val isPremiumStatus: Boolean)

    data class Menu(
        val id: Long,
        val title: String,
        val squareUrl: String,
        val author: Author,
        val members: List<Recipe>
    ) {
        data class Recipe(val id: Long)
        data class Author(val name: String, val thumbnailUrl: String?)

        /**
         * The declared order does not follow the ids, so getUrl uses id rather than ordinal;
         * SCENE_LUNCH appends path segment "5".
         */
        enum class Category(val id: Int) {
            SCENE_BREAKFAST(4),
            SCENE_LUNCH(5),
            SCENE_DINNER(6),
            SCENE_LUNCH_BOX(7),
            SCENE_PARTY(8),
            GENRE_JAPANESE(1),
            GENRE_WESTERN(2),
            GENRE_CHINESE(3);

            // Web URL of this category's menu list
            fun getUrl(serverSettings: ServerSettings): String =
                serverSettings.getBuilder(TorveraUrlConstants.KONDATE_CATEGORIES).appendPath(id.toString()).toString()

            companion object
        }
    }
}

/*
 * Supplies the menu screen's data as RxJava Singles: pickup menus from the data store, translated
 * into the contract's menu model, and the user's premium flag from the cached account.
 */
package com.torvera.android.activities.viper.menu

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.menus.Menu
import com.torvera.android.activities.datastore.menus.PickupMenusDataStore
import io.reactivex.Single

class MenuInteractor(
    private val pickupMenusDataStore: PickupMenusDataStore,
    private val torveraAccount: TorveraAccount,
    private val perPage: Int
) : MenuContract.Interactor {

    /**
     * Translate a [com.torvera.android.activities.datastore.menus.Menu] to [MenuContract.Menu]
     */
    private fun translateMenu(menu: Menu) = MenuContract.Menu(
        id = menu.id,
        title = menu.title,
        squareUrl = menu.media.alternates.mediumSquare.url,
        author = MenuContract.Menu.Author(menu.user.name, menu.user.media?.thumbnail),
        members = menu.members.map { MenuContract.Menu.Recipe(id = it.id) }
    )

    override fun fetchPickupMenuList(): Single<List<MenuContract.Menu>> {
        // Always asks for page 1 only, with the page size the fragment computed from the screen
        // width.
        return pickupMenusDataStore.getPickupMenus(page = 1, perPage = perPage)
            .map { menus -> menus.map { translateMenu(it) } }
    }

    override fun fetchUserData(): Single<MenuContract.User> {
        // Single.just evaluates its argument when this method is called, so the premium flag is
        // read from the cached user at that moment, not when the Single is subscribed.
        return Single.just(MenuContract.User(torveraAccount.cachedUser.isPremiumUser))
    }

    companion object
}

/*
 * Declares the side menu's view, interactor and presenter roles, plus the shared types they
 * exchange: the events a row can emit, the listener that receives them, and a snapshot of the
 * menu's state.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu

import android.content.Context
import com.torvera.android.activities.datastore.appinitialization.TorveraUser

interface SideMenuContract {

    interface View {
        fun renderCampaignType(campaignType: CampaignType)
        fun renderShouldShowSumiseiVitalityLp(shouldShow: Boolean)
    }

    interface Interactor {
        fun fetchShouldShowSumiseiVitalityLp(): Boolean
    }

    interface Presenter {
        fun onCampaignTypeRequested()
        fun onSumiseiVitalityLpRequested()
        fun onDestroy()
    }

    sealed class MenuEvent {
        object Regist : MenuEvent()
        object Login : MenuEvent()
        object MyKitchen : MenuEvent()
        object RecentlyRecipe : MenuEvent()
        object SubmitRecipe : MenuEvent()
        object Album : MenuEvent()
        object BookmarkedRecipes : MenuEvent()
        object PremiumServiceIntroduction : MenuEvent()
        object PsRegistration : MenuEvent()
        object Services : MenuEvent()
        object CookingGuide : MenuEvent()
        object Settings : MenuEvent()
        /**
         * The only event that carries data: an action run with a Context. Because it is a data
         * class, its equality rests on the lambda reference.
         */
        data class Action(val action: (context: Context) -> Unit) : MenuEvent()
        object Help : MenuEvent()
        object Suggest : MenuEvent()
        object SumiseiVitalityLp : MenuEvent()
    }

    /**
     * Being a fun interface, it lets callers pass a lambda wherever the listener is expected.
     */
    fun interface OnSelectSideMenuItemListener {
        fun onSelectSideMenu(menuEvent: MenuEvent)
    }

    /**
     * The defaults describe a menu with no user, the DEFAULT campaign and the vitality entry
     * hidden.
     */
    data class SideMenu(
        val user: TorveraUser? = null,
        val campaignType: CampaignType = CampaignType.DEFAULT,
        val shouldShowSumiseiVitalityLP: Boolean = false
    )

    /**
     * DEFAULT is the only value, so every SideMenu built here carries it.
     */
    enum class CampaignType {
        DEFAULT
    }
}

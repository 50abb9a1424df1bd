/*
 * Declares factory methods that each turn a Context plus screen-specific arguments into a
 * Destination, with no shared state and no required call order. AppDestinationFactory extends this
 * interface together with the fragment and dialog-fragment factories, so one object serves all
 * three. Kotlin applies the defaults declared here to every implementation and forbids overrides
 * from restating them.
 */
package com.torvera.android.activities.navigation.factory

import android.content.Context
import android.content.Intent

import com.torvera.android.activities.navigation.Destination
import com.torvera.android.activities.navigation.entity.ContactKind
import com.torvera.android.activities.navigation.entity.ShishamoNavigator
import com.torvera.android.activities.navigation.entity.SuggestionType
import com.torvera.android.activities.puree.logger.KombuLogger

interface AppActivityDestinationFactory {
    /**
     * Takes the caller's Intent alongside userName, and both login menu methods below take an
     * Intent as well.
     */
    fun createLoginActivityByUserNameIntent(context: Context, userName: String, intent: Intent): Destination

    fun createLoginMenuActivityIntent(context: Context, intent: Intent): Destination

    fun createLoginMenuActivityForAccountSwitchingIntent(context: Context, intent: Intent): Destination

    fun createKitchenSettingActivityIntent(context: Context): Destination

    /**
     * url is nullable here, unlike createSimpleWebViewActivityIntent, which requires url and
     * defaults only title.
     */
    fun createSeriousMessageActivityIntent(context: Context, url: String?): Destination

    fun createSimpleWebViewActivityIntent(context: Context,
                                          url: String, title: String? = null): Destination

    fun createDefaultPsLandingPageActivityIntent(
        context: Context,
        kombuContext: KombuLogger.KombuContext
    ): Destination

    /**
     * All seven arguments after context are nullable and default to null, so callers name only the
     * ones they need.
     */
    fun createSuggestionsIntent(context: Context, type: SuggestionType? = null, query: String? = null, categoryId: String? = null, title: String? = null, subtitle: String? = null, imageUrl: String? = null, url: String? = null): Destination

    fun createSuggestionsForRecipeDetailIntent(context: Context, recipeId: Long): Destination

    fun createSuggestionsForUserIntent(context: Context, id: Long): Destination

    fun createSuggestionsForTsukurepoV1Intent(context: Context, id: Long): Destination

    fun createSuggestionsForTsukurepoV2Intent(context: Context, id: Long): Destination

    fun createSupportTicketListActivityIntent(context: Context): Destination

    fun createSupportTicketDetailActivityIntent(
        context: Context,
        userId: Long,
        messageId: Long
    ): Destination

    fun createSupportTicketCreateActivityIntent(
        context: Context,
        text: String,
        contactKind: ContactKind? = null
    ): Destination

    fun createInGracePeriodNotificationActivityIntent(context: Context, requestCode: String): Destination

    /**
     * The star projection accepts a ShishamoNavigator with any type argument, so an implementation
     * cannot depend on that argument's type.
     */
    fun createUserRegistrationActivityIntent(context: Context, shishamoNavigator: ShishamoNavigator<*>): Destination
}

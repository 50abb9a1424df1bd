/*
 * Contract for building activity destinations: each method takes a Context plus screen-specific
 * arguments and returns a non-null Destination.ActivityDestination, so callers need no null
 * checks. Default argument values declared here carry over to every implementation, since Kotlin
 * forbids overrides from redeclaring them.
 */
package com.torvera.android.activities.ui.navigation.factory

import android.content.Context
import android.net.Uri

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.entity.ContactKind
import com.torvera.android.activities.ui.navigation.entity.SuggestionType

interface AppActivityDestinationFactory {
    fun createTorveraMainActivity(context: Context): Destination.ActivityDestination
    /**
     * Both landing-page methods take a KombuLogger.KombuContext; this click-log variant also takes
     * the Uri.
     */
    fun createDefaultPsLandingPageActivityIntent(context: Context, kombuContext: KombuLogger.KombuContext): Destination.ActivityDestination
    fun createDefaultPsLandingPageForClickLog(context: Context, uri: Uri, kombuContext: KombuLogger.KombuContext): Destination.ActivityDestination
    /**
     * All five strings are required and non-null, so a caller must supply each label and the url.
     */
    fun createForceUpdateActivity(
        context: Context,
        title: String,
        message: String,
        buttonLabel: String,
        cancelLabel: String,
        url: String
    ): Destination.ActivityDestination
    /**
     * A call with only a Context passes isRestoring = false.
     */
    fun createGooglePlaySubscriptionRestoreActivity(context: Context, isRestoring: Boolean = false): Destination.ActivityDestination
    fun createInGracePeriodNotificationActivityIntent(context: Context, message: String): Destination.ActivityDestination
    fun createKitchenSettingActivityIntent(context: Context): Destination.ActivityDestination
    /**
     * message is nullable here, unlike in createInGracePeriodNotificationActivityIntent.
     */
    fun createSeriousMessageActivityIntent(context: Context, message: String?): Destination.ActivityDestination
    /**
     * title defaults to null, so only the url is mandatory.
     */
    fun createSimpleWebViewActivityIntent(context: Context, url: String, title: String? = null): Destination.ActivityDestination
    fun createSuggestionsForRecipeDetailIntent(context: Context, recipeId: RecipeId): Destination.ActivityDestination
    fun createSuggestionsForSagasuContentsIntent(context: Context): Destination.ActivityDestination
    fun createSuggestionsForTsukurepoIntent(context: Context, tsukurepoId: TsukurepoId): Destination.ActivityDestination
    fun createSuggestionsForUserIntent(context: Context, userId: UserId): Destination.ActivityDestination
    /**
     * Every argument after context is nullable and defaults to null, so
     * createSuggestionsIntent(context) is a valid call; named arguments let a caller set, say,
     * only title and hint.
     */
    fun createSuggestionsIntent(
        context: Context,
        suggestionType: SuggestionType? = null,
        title: String? = null,
        hint: String? = null,
        referrer: String? = null,
        extName: String? = null,
        messagePrefix: String? = null,
        buttonText: String? = null
    ): Destination.ActivityDestination
    fun createSupportTicketCreateActivityIntent(
        context: Context,
        subject: String,
        contactKind: ContactKind?
    ): Destination.ActivityDestination
    /**
     * ticketId and commentId are plain Longs, not wrapped id types like RecipeId.
     */
    fun createSupportTicketDetailActivityIntent(
        context: Context,
        ticketId: Long,
        commentId: Long
    ): Destination.ActivityDestination
    fun createSupportTicketListActivityIntent(context: Context): Destination.ActivityDestination
}

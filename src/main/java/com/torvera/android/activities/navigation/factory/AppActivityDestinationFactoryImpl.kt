/*
 * Builds launch intents for app screens and wraps each one as a Destination.ActivityDestination
 * through toDestination, so callers of AppActivityDestinationFactory never deal with the activity
 * classes directly. Most methods pass their arguments to the target activity's createIntent
 * companion and wrap the result. The suggestion methods also build a referrer string from an
 * entity id and read a localized title and message prefix from the given Context's resources. The
 * only state is the ServerSettings passed to the constructor, and only the default landing page
 * method reads it.
 */
package com.torvera.android.activities.navigation.factory

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.torvera.android.activities.activities.SuggestionsActivity
import com.torvera.android.activities.base.R
import com.torvera.android.activities.forceupdate.ForceUpdateActivity
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingActivity
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.toDestination
import com.torvera.android.activities.ui.navigation.entity.ContactKind
import com.torvera.android.activities.ui.navigation.entity.SuggestionType
import com.torvera.android.activities.ui.navigation.factory.AppActivityDestinationFactory
import com.torvera.android.activities.usersupport.viper.seriousmessage.SeriousMessageActivity
import com.torvera.android.activities.usersupport.viper.supportticket.create.SupportTicketCreateActivity
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListActivity
import com.torvera.android.activities.utils.UrlUtils
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionRestoreActivity
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity
import com.torvera.android.activities.viper.ingraceperiodnotification.InGracePeriodNotificationActivity
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewActivity

/**
 * serverSettings is never changed after construction and is read only by
 * createDefaultPsLandingPageActivityIntent.
 */
class AppActivityDestinationFactoryImpl(private val serverSettings: ServerSettings) :
    AppActivityDestinationFactory {
    override fun createSuggestionsForSagasuContentsIntent(context: Context): Destination.ActivityDestination {
        return SuggestionsActivity.createIntent(
            context,
            title = context.getString(R.string.hashtag_search_goiken_title),
            referrer = "native://sagasu",
            messagePrefix = context.getString(R.string.sagasu_goiken_message_prefix)
        ).toDestination()
    }

    override fun createSuggestionsForRecipeDetailIntent(
        context: Context,
        recipeId: RecipeId
    ): Destination.ActivityDestination {
        // The referrer is the recipe URL built by UrlUtils. Unlike the user and tsukurepo
        // variants, no title or message prefix is passed here.
        return SuggestionsActivity.createIntentForGuide(
            context,
            referrer = UrlUtils.buildRecipeUrl(recipeId),
        ).toDestination()
    }

    override fun createSuggestionsForUserIntent(
        context: Context,
        userId: UserId
    ): Destination.ActivityDestination {
        return SuggestionsActivity.createIntentForGuide(
            context,
            referrer = "native://user/${userId.value}",
            title = context.getString(R.string.suggestion_title_for_kitchen),
            messagePrefix = context.getString(R.string.suggestion_message_prefix_for_kitchen)
        ).toDestination()
    }

    override fun createSuggestionsForTsukurepoIntent(
        context: Context,
        tsukurepoId: TsukurepoId
    ): Destination.ActivityDestination {
        // This when expression has no else branch, so it compiles only because the two is-checks
        // cover every TsukurepoId subtype. Adding a subtype means adding a branch here.
        return when (tsukurepoId) {
            is TsukurepoId.TsukurepoV1Id -> createSuggestionsForTsukurepoV1Intent(
                context,
                tsukurepoId
            )
            is TsukurepoId.TsukurepoV2Id -> createSuggestionsForTsukurepoV2Intent(
                context,
                tsukurepoId
            )
        }
    }

    private fun createSuggestionsForTsukurepoV1Intent(
        context: Context,
        id: TsukurepoId.TsukurepoV1Id
    ): Destination.ActivityDestination {
        return SuggestionsActivity.createIntentForGuide(
            context,
            referrer = "native://nara/tsukurepo/${id.value}",
            title = context.getString(R.string.suggestion_title_for_tsukurepo),
            messagePrefix = context.getString(R.string.suggestion_message_prefix_for_tsukurepo_v1)
        ).toDestination()
    }

    private fun createSuggestionsForTsukurepoV2Intent(
        context: Context,
        id: TsukurepoId.TsukurepoV2Id
    ): Destination.ActivityDestination {
        // Differs from the V1 builder only in the "tsukurepo2" path segment and the v2 message
        // prefix. This keeps the two id kinds apart in the referrer even when their numeric values
        // match.
        return SuggestionsActivity.createIntentForGuide(
            context,
            referrer = "native://nara/tsukurepo2/${id.value}",
            title = context.getString(R.string.suggestion_title_for_tsukurepo),
            messagePrefix = context.getString(R.string.suggestion_message_prefix_for_tsukurepo_v2)
        ).toDestination()
    }

    override fun createSuggestionsIntent(
        context: Context,
        suggestionType: SuggestionType?,
        title: String?,
        header: String?,
        message: String?,
        button: String?,
        buttonUrl: String?,
        footer: String?
    ): Destination.ActivityDestination {
        // All arguments are forwarded by position, nulls included. Their order must match the
        // parameter order of SuggestionsActivity.createIntent.
        return SuggestionsActivity.createIntent(
            context,
            suggestionType,
            title,
            header,
            message,
            button,
            buttonUrl,
            footer
        ).toDestination()
    }

    override fun createGooglePlaySubscriptionRestoreActivity(
        context: Context,
        isRestoreRequired: Boolean
    ): Destination.ActivityDestination {
        // isRestoreRequired is forwarded unchanged. Any branching on it happens inside the restore
        // activity.
        return GooglePlaySubscriptionRestoreActivity.createIntent(context, isRestoreRequired)
            .toDestination()
    }

    override fun createKitchenSettingActivityIntent(context: Context): Destination.ActivityDestination {
        return KitchenSettingActivity.createIntent(context).toDestination()
    }

    override fun createSimpleWebViewActivityIntent(
        context: Context,
        url: String,
        title: String?
    ): Destination.ActivityDestination {
        return SimpleWebViewActivity.createIntent(context, url, title).toDestination()
    }

    override fun createForceUpdateActivity(
        context: Context,
        contentId: String,
        title: String,
        description: String,
        openPlayStoreButtonTitle: String,
        playStoreLink: String
    ): Destination.ActivityDestination {
        // Every text shown on the force update screen, including the Play Store link, comes from
        // the caller. None of it is read from resources here.
        val intent = ForceUpdateActivity.createIntent(
            context,
            contentId,
            title,
            description,
            openPlayStoreButtonTitle,
            playStoreLink
        ).apply {
            // NEW_TASK lets the intent be started from a Context that is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // CLEAR_TOP finishes any activities above an existing instance of this activity in its
            // task, so that instance comes to the front.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NO_ANIMATION suppresses the transition when the screen appears.
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        return intent.toDestination()
    }

    override fun createSupportTicketListActivityIntent(context: Context): Destination.ActivityDestination {
        return SupportTicketListActivity.createIntent(context).toDestination()
    }

    override fun createSupportTicketDetailActivityIntent(
        context: Context,
        contactId: Long,
        requestedCommentId: Long
    ): Destination.ActivityDestination {
        // Both ids are passed through as Long values, with no check or conversion here.
        return SupportTicketDetailActivity.createIntent(context, contactId, requestedCommentId)
            .toDestination()
    }

    override fun createSupportTicketCreateActivityIntent(
        context: Context,
        referrer: String,
        kind: ContactKind?
    ): Destination.ActivityDestination {
        // kind may be null and is forwarded as is, alongside the caller's referrer string.
        return SupportTicketCreateActivity.createIntent(context, referrer, kind)
            .toDestination()
    }

    override fun createInGracePeriodNotificationActivityIntent(
        context: Context,
        productIdString: String
    ): Destination.ActivityDestination {
        // The product id is handed over as a raw string, not a typed id.
        return InGracePeriodNotificationActivity.createIntent(
            context,
            productIdString
        ).toDestination()
    }

    override fun createDefaultPsLandingPageForClickLog(
        context: Context,
        uri: Uri,
        kombuContext: KombuLogger.KombuContext
    ): Destination.ActivityDestination {
        // Opens the caller's uri in the subscription web view and passes kombuContext along for
        // click logging.
        return GooglePlaySubscriptionWebViewActivity.Navigator.createIntentForClickLog(
            context,
            uri,
            kombuContext
        ).toDestination()
    }

    override fun createDefaultPsLandingPageActivityIntent(
        context: Context,
        kombuContext: KombuLogger.KombuContext
    ): Destination.ActivityDestination {
        // No uri is taken here. The navigator receives serverSettings instead, which is the only
        // place this class uses its constructor state.
        return GooglePlaySubscriptionWebViewActivity.Navigator.createDefaultPsLandingPageForClickLog(
            context,
            serverSettings,
            kombuContext
        ).toDestination()
    }

    override fun createSeriousMessageActivityIntent(
        context: Context,
        message: String?
    ): Destination.ActivityDestination {
        // A null message is forwarded unchanged.
        return SeriousMessageActivity.createIntent(context, message).toDestination()
    }

    override fun createTorveraMainActivity(context: Context): Destination.ActivityDestination {
        // Only the no-animation flag is added here. Unlike the force update intent, no task or
        // clear-top flags are set.
        return TorveraMainActivity.createIntent(context).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }.toDestination()
    }
}

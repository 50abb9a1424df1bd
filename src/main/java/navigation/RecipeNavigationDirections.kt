package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvera.android.activities.R
import androidx.core.os.bundleOf
import com.torvera.android.entity.CommentThreadInitialData
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.MediaAttachment
import com.torvera.android.entity.MediaChooserLaunchFrom
import com.torvera.android.entity.reactions.ReactionResourceType
import com.torvera.android.entity.RecipeCommentsInitialData
import com.torvera.android.entity.bookmarkfolders.BookmarkFoldersBundle
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.cookingtips.CookingTip
import com.torvera.android.entity.report.ReportContentType
import com.torvera.android.entity.userprofile.UserProfileBundle
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.cooksnap.DeletedRecipeCooksnapDetailBundle
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.search.SearchQueryParams

/** Safe Args directions of the graph res/xml/nav_graph.xml (R.navigation.nav_graph; Debian's aapt has no navigation folder) (its global actions). */
public class RecipeNavigationDirections private constructor() {
    private data class OpenLogin(
        public val loggingContext: LoggingContext,
        public val screenName: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.openLogin

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("loggingContext", this.loggingContext as Parcelable)
                result.putString("screenName", this.screenName)
                return result
            }
    }

    private data class OpenRecipe(
        public val recipeId: RecipeId,
        public val loggingContext: LoggingContext,
    ) : NavDirections {
        public override val actionId: Int = R.id.openRecipe

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("recipeId", this.recipeId as Parcelable)
                result.putParcelable("loggingContext", this.loggingContext as Parcelable)
                return result
            }
    }

    private data class ActionGlobalHome(
        public val deepLinkRedirect: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionGlobalHome

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deepLinkRedirect", this.deepLinkRedirect)
                return result
            }
    }

    private data class ActionCooksnapDetail(
        public val bundle: CooksnapDetailBundle,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionCooksnapDetail

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("bundle", this.bundle as Parcelable)
                return result
            }
    }

    private data class Action(public override val actionId: Int, public override val arguments: Bundle) : NavDirections

    public companion object {
        /** The recipes [recipeIds] shown one a page; [origin]: the shown recipe can be linked. */
        public fun actionRecipeView(recipeIds: Array<String>, previewedRecipe: Recipe?, origin: Boolean): NavDirections =
            Action(R.id.actionRecipeView, bundleOf("recipeIds" to recipeIds, "previewedRecipe" to previewedRecipe, "origin" to origin))

        /** The page of the recipe of [bundle] (the graph's openRecipe). */
        public fun actionRecipeView(bundle: RecipeViewBundle): NavDirections =
            openRecipe(bundle.recipeId, LoggingContext(findMethod = bundle.findMethod, via = bundle.via))

        public fun openRecipe(bundle: RecipeViewBundle): NavDirections = actionRecipeView(bundle)

        public fun actionPublishedRecipe(recipeId: RecipeId): NavDirections = openRecipe(recipeId, LoggingContext())

        public fun actionDrafts(): NavDirections = ActionOnlyNavDirections(R.id.actionDrafts)

        public fun mediaGallery(mediaAttachments: Array<String>, currentPosition: Int): NavDirections =
            Action(R.id.mediaGallery, bundleOf("mediaAttachments" to mediaAttachments, "currentPosition" to currentPosition))

        public fun userProfile(bundle: UserProfileBundle): NavDirections = NavGraphDirections.toUserProfile(bundle)

        public fun recipe(recipeId: RecipeId, source: String): NavDirections = openRecipe(recipeId, LoggingContext())

        public fun reportTip(type: ReportContentType, id: String): NavDirections =
            Action(R.id.reportContent, bundleOf("type" to type, "id" to id))

        public fun login(): NavDirections = openAuthentication()

        // The cooksnap page's targets: its report (the graph's reportContent), the recipe, its photo, its reactions and its thread (actions with no destination).
        public fun reportContent(type: ReportContentType, id: String): NavDirections = reportTip(type, id)

        public fun recipe(bundle: RecipeViewBundle): NavDirections = actionRecipeView(bundle)

        public fun mediaViewer(mediaAttachments: Array<MediaAttachment>): NavDirections =
            Action(R.id.mediaGallery, bundleOf("mediaAttachments" to mediaAttachments, "currentPosition" to 0))

        public fun reactionList(resource: ReactionResourceType, loggingContext: LoggingContext): NavDirections =
            Action(R.id.reactionList, bundleOf("loggingContext" to loggingContext,
                "resourceId" to (resource as? ReactionResourceType.Cooksnap)?.id?.value,
                "resourceType" to com.torvera.android.openapi.data.ReactionResourceType.COOKSNAP))

        public fun comments(): NavDirections = ActionOnlyNavDirections(R.id.commentThread)

        // The user's cooksnap list's targets.
        public fun cooksnapDetail(bundle: CooksnapDetailBundle): NavDirections = actionCooksnapDetail(bundle)

        public fun deletedRecipeCooksnapDetail(bundle: DeletedRecipeCooksnapDetailBundle): NavDirections =
            Action(R.id.deletedRecipeCooksnapDetail, bundleOf("bundle" to bundle))

        public fun recipeDetail(recipeId: RecipeId): NavDirections = openRecipe(recipeId, LoggingContext())

        // The full recipe page's targets (the graph's actions; those with no destination: their screens have no file).
        public fun userProfileScreen(userId: UserId, findMethod: FindMethod): NavDirections =
            userProfile(UserProfileBundle(userId, LoggingContext(findMethod = findMethod)))

        public fun authorProfile(userId: UserId, userName: String, loggingContext: LoggingContext): NavDirections =
            userProfile(UserProfileBundle(userId, loggingContext))

        public fun bookmarkFolders(bundle: BookmarkFoldersBundle): NavDirections = Action(R.id.bookmarkFolders, bundleOf("bundle" to bundle))

        public fun search(findMethod: FindMethod = FindMethod.FEED): NavDirections = Action(R.id.openSearch, bundleOf("findMethod" to findMethod))

        /** The graph's cooksnapReminder (no file shows that screen: no destination). */
        public fun cooksnapReminder(recipeId: String, cooksnapImageUri: android.net.Uri?, loggingContext: LoggingContext): NavDirections =
            Action(R.id.cooksnapReminder, bundleOf("recipeId" to recipeId, "cooksnapImageUri" to cooksnapImageUri, "loggingContext" to loggingContext))

        // The inbox's targets: a comment's thread, a user's profile, and following them (the graph's followUser asks for more than an id: no destination).
        public fun actionCommentThread(initialData: CommentThreadInitialData, loggingContext: LoggingContext): NavDirections =
            commentThread(initialData, false, loggingContext)

        public fun actionUser(userId: UserId, user: com.torvera.android.entity.UserThumbnail): NavDirections = userProfile(UserProfileBundle(userId))

        public fun actionUserProfile(bundle: UserProfileBundle): NavDirections = userProfile(bundle)

        public fun actionFollow(userId: UserId): NavDirections = Action(R.id.actionFollow, bundleOf("userId" to userId))

        /** The results of the search [queryParams] (the graph's recipeSearch, to the results host). */
        public fun actionSearchResults(queryParams: SearchQueryParams): NavDirections =
            Action(R.id.recipeSearch, bundleOf("queryParams" to queryParams))

        public fun toSearchResults(queryParams: SearchQueryParams): NavDirections = actionSearchResults(queryParams)

        public fun toRecipe(recipeId: RecipeId): NavDirections = openRecipe(recipeId, LoggingContext())

        public fun commentDetails(commentId: String, recipeId: String): NavDirections =
            Action(R.id.commentDetails, bundleOf("commentId" to commentId, "recipeId" to recipeId))

        public fun commentThread(initialData: CommentThreadInitialData, openKeyboard: Boolean, loggingContext: LoggingContext): NavDirections =
            Action(R.id.commentThread, bundleOf("initialData" to initialData, "openKeyboard" to openKeyboard, "loggingContext" to loggingContext))

        public fun cooksnapComments(initialData: RecipeCommentsInitialData): NavDirections =
            Action(R.id.cooksnapComments, bundleOf("initialData" to initialData))

        public fun shareSheet(text: String, subject: String): NavDirections = Action(R.id.shareSheet, bundleOf("text" to text, "subject" to subject))

        public fun mediaChooser(recipeId: RecipeId, launchFrom: MediaChooserLaunchFrom, authorUserId: UserId): NavDirections =
            Action(R.id.mediaChooser, bundleOf("recipeId" to recipeId, "launchFrom" to launchFrom, "authorUserId" to authorUserId))

        /** The tip shown in a sheet; [canLinkTip]: it can be linked from there. */
        public fun tipPreviewDirections(tip: CookingTip, canLinkTip: Boolean): NavDirections =
            Action(R.id.tipPreview, bundleOf("previewedTip" to tip, "canLinkTip" to canLinkTip))

        public fun actionCooksnapDetail(bundle: CooksnapDetailBundle): NavDirections = ActionCooksnapDetail(bundle)

        public fun actionGlobalHome(deepLinkRedirect: String? = null): NavDirections = ActionGlobalHome(deepLinkRedirect)

        public fun fromRecipeNavigation(): NavDirections = ActionOnlyNavDirections(R.id.fromRecipeNavigation)

        public fun openAuthentication(): NavDirections = OpenLogin(LoggingContext(), "")

        public fun openLogin(loggingContext: LoggingContext, screenName: String): NavDirections =
            OpenLogin(loggingContext, screenName)

        public fun openRecipe(recipeId: RecipeId, loggingContext: LoggingContext): NavDirections =
            OpenRecipe(recipeId, loggingContext)

        // The Koin search home's targets: the graph's actions and destinations (toSearchSettings, toProfile: no destination).
        public fun toHome(): NavDirections = actionGlobalHome()

        public fun toRecipeSearch(): NavDirections = search(FindMethod.SEARCH_TAB)

        public fun toSearchSettings(): NavDirections = ActionOnlyNavDirections(R.id.toSearchSettings)

        public fun toProfile(): NavDirections = ActionOnlyNavDirections(R.id.toUserProfile)

        public fun toLogin(loggingContext: LoggingContext): NavDirections = openLogin(loggingContext, "")

        public fun toRecipeView(bundle: RecipeViewBundle): NavDirections = actionRecipeView(bundle)

        public fun toSearchHistory(): NavDirections = ActionOnlyNavDirections(R.id.searchHistoryFragment)

        public fun toWebView(url: String): NavDirections = Action(R.id.webview, bundleOf("url" to url, "title" to ""))

        public fun toWebViewWithLoggingContext(url: String, loggingContext: LoggingContext): NavDirections =
            Action(R.id.webview, bundleOf("url" to url, "title" to "", "loggingContext" to loggingContext))
    }
}

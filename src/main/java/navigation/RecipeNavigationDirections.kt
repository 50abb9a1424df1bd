/*
 * Turns a screen's request into NavDirections, that is, an action id plus a Bundle of arguments
 * that NavController.navigate reads. Most public functions are aliases that funnel into a few
 * builders: openRecipe for recipe pages, userProfile for profiles, search and actionSearchResults
 * for search, and openLogin for login. Four private data classes fill their Bundle with explicit
 * put calls. Other directions that need arguments use the generic Action with bundleOf, and
 * ActionOnlyNavDirections covers those with none. The argument keys written here must match the
 * names the target destinations read, since nothing checks them when this code compiles.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torvera.android.activities.R
import androidx.core.os.bundleOf
import com.torvera.android.entity.CommentThreadInitialData
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.search.filters.SearchFilters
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
import com.torvera.android.entity.themeselection.ThemeSelectionRef
import com.torvera.android.entity.mylibrary.MyLibrarySearchHistoryBundle
import com.torvera.android.entity.mylibrary.MyLibrarySearchResultBundle
import com.torvera.android.entity.UserCommentsInitialData
import com.torvera.android.entity.Via
import com.torvera.android.entity.insights.AchievementInsightRef

/** Safe Args directions of the graph res/xml/nav_graph.xml (R.navigation.nav_graph; Debian's aapt has no navigation folder) (its global actions). */
public class RecipeNavigationDirections private constructor() {
    /**
     * Login directions; the key names below are the ones the login destination reads.
     */
    private data class OpenLogin(
        public val loggingContext: LoggingContext,
        public val screenName: String,
    ) : NavDirections {
        /**
         * Fixed for every instance, so the caller's values change only the arguments.
         */
        public override val actionId: Int = R.id.openLogin

        /**
         * Builds a new Bundle on each read; the Parcelable cast throws ClassCastException if
         * LoggingContext isn't Parcelable at runtime.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("loggingContext", this.loggingContext as Parcelable)
                result.putString("screenName", this.screenName)
                return result
            }
    }

    /**
     * The one builder that every recipe-page function here ends in, by way of openRecipe(recipeId,
     * loggingContext).
     */
    private data class OpenRecipe(
        public val recipeId: RecipeId,
        public val loggingContext: LoggingContext,
    ) : NavDirections {
        public override val actionId: Int = R.id.openRecipe

        /**
         * Both values go in as Parcelables under recipeId and loggingContext; a new Bundle is made
         * on each read.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("recipeId", this.recipeId as Parcelable)
                result.putParcelable("loggingContext", this.loggingContext as Parcelable)
                return result
            }
    }

    /**
     * Home directions with an optional redirect that a deep link passes through.
     */
    private data class ActionGlobalHome(
        public val deepLinkRedirect: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.actionGlobalHome

        /**
         * putString with a null redirect still writes the key, so the destination has to tell null
         * from a real value.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deepLinkRedirect", this.deepLinkRedirect)
                return result
            }
    }

    /**
     * Cooksnap detail directions; deletedRecipeCooksnapDetail uses the same bundle key for its own
     * type.
     */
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

    /**
     * Carries any action id together with a Bundle built by bundleOf; bundleOf picks the put call
     * from each value's runtime type and throws IllegalArgumentException for a type a Bundle can't
     * hold.
     */
    private data class Action(public override val actionId: Int, public override val arguments: Bundle) : NavDirections

    /**
     * Every direction is made through these functions, since the private constructor leaves no
     * instance of the outer class.
     */
    public companion object {
        /** The directions themselves, as `RecipeNavigation.directions` names them. */
        public val directions: Companion get() = this

        /** The page of the recipe of [bundle] (the hall of fame's entries). */
        public fun recipeDetail(bundle: RecipeViewBundle): NavDirections = actionRecipeView(bundle)

        /** A challenge's web page: a link to [value]'s directions (the graph's openDirections, no destination). */
        public fun actionOpenDirections(value: String): NavDirections = Action(R.id.openDirections, bundleOf("value" to value))

        /**
         * Goes userProfile, then NavGraphDirections.toUserProfile, and so to R.id.toUserProfile.
         */
        public fun actionUserProfile(bundle: UserProfileBundle): NavDirections = userProfile(bundle)

        /** The web page of the challenge [challengeId] at [url] (the graph's challengeWebview). */
        public fun actionToChallenge(url: String, challengeId: String, title: String?): NavDirections =
            Action(R.id.challengeWebview, bundleOf("url" to url, "challengeId" to challengeId, "title" to title))

        /** The user's recipes to choose one from (the graph's recipeSelector, no destination). */
        public fun actionToRecipeSelector(isSelection: Boolean, findMethod: FindMethod): NavDirections =
            Action(R.id.recipeSelector, bundleOf("isSelection" to isSelection, "findMethod" to findMethod))

        /** The graph's showError: a message under [title]. */
        public fun showError(title: String, message: String): NavDirections = Action(R.id.showError, bundleOf("title" to title, "message" to message))

        /** The recipes [recipeIds] shown one a page; [origin]: the shown recipe can be linked. */
        public fun actionRecipeView(recipeIds: Array<String>, previewedRecipe: Recipe?, origin: Boolean): NavDirections =
            Action(R.id.actionRecipeView, bundleOf("recipeIds" to recipeIds, "previewedRecipe" to previewedRecipe, "origin" to origin))

        /** The page of the recipe of [bundle] (the graph's openRecipe). */
        public fun actionRecipeView(bundle: RecipeViewBundle): NavDirections =
            openRecipe(bundle.recipeId, LoggingContext(findMethod = bundle.findMethod, via = bundle.via))

        /**
         * Overload for a RecipeViewBundle; the call is resolved by argument type against
         * openRecipe(RecipeId, LoggingContext).
         */
        public fun openRecipe(bundle: RecipeViewBundle): NavDirections = actionRecipeView(bundle)

        /**
         * The published recipe opens with a fresh LoggingContext().
         */
        public fun actionPublishedRecipe(recipeId: RecipeId): NavDirections = openRecipe(recipeId, LoggingContext())

        /**
         * Carries no arguments; ActionOnlyNavDirections gives an empty Bundle.
         */
        public fun actionDrafts(): NavDirections = ActionOnlyNavDirections(R.id.actionDrafts)

        /**
         * The String array is stored with putStringArray, and currentPosition is the start index
         * into it.
         */
        public fun mediaGallery(mediaAttachments: Array<String>, currentPosition: Int): NavDirections =
            Action(R.id.mediaGallery, bundleOf("mediaAttachments" to mediaAttachments, "currentPosition" to currentPosition))

        /**
         * Hands off to NavGraphDirections, so profile directions are built in one place for both
         * classes.
         */
        public fun userProfile(userProfileBundle: UserProfileBundle): NavDirections = NavGraphDirections.toUserProfile(userProfileBundle)

        /**
         * Gives the same OpenRecipe as toRecipe, with a default LoggingContext().
         */
        public fun recipe(recipeId: RecipeId, source: String): NavDirections = openRecipe(recipeId, LoggingContext())

        /**
         * Sends the report destination the content type and its id under the keys type and id.
         */
        public fun reportTip(type: ReportContentType, id: String): NavDirections =
            Action(R.id.reportContent, bundleOf("type" to type, "id" to id))

        /**
         * Gives the same OpenLogin as openAuthentication.
         */
        public fun login(): NavDirections = openAuthentication()

        // The cooksnap page's targets: its report (the graph's reportContent), the recipe, its photo, its reactions and its thread (actions with no destination).
        public fun reportContent(type: ReportContentType, id: String): NavDirections = reportTip(type, id)

        /**
         * One of several aliases that end in actionRecipeView(bundle).
         */
        public fun recipe(bundle: RecipeViewBundle): NavDirections = actionRecipeView(bundle)

        /**
         * Targets the same R.id.mediaGallery as mediaGallery, always starting at position 0.
         */
        public fun mediaViewer(mediaAttachments: Array<MediaAttachment>): NavDirections =
            Action(R.id.mediaGallery, bundleOf("mediaAttachments" to mediaAttachments, "currentPosition" to 0))

        /**
         * resourceId is the cooksnap id's value when resource is a ReactionResourceType.Cooksnap,
         * and null for any other kind, in which case bundleOf stores a null entry.
         */
        public fun reactionList(resource: ReactionResourceType, loggingContext: LoggingContext): NavDirections =
            Action(R.id.reactionList, bundleOf("loggingContext" to loggingContext,
                "resourceId" to (resource as? ReactionResourceType.Cooksnap)?.id?.value,
                "resourceType" to com.torvera.android.openapi.data.ReactionResourceType.COOKSNAP))

        /**
         * Carries an empty Bundle, so none of the keys that commentThread puts for
         * R.id.commentThread are present.
         */
        public fun comments(): NavDirections = ActionOnlyNavDirections(R.id.commentThread)

        // The user's cooksnap list's targets.
        public fun cooksnapDetail(bundle: CooksnapDetailBundle): NavDirections = actionCooksnapDetail(bundle)

        /**
         * Uses the key bundle, as ActionCooksnapDetail does, but with the deleted-recipe type.
         */
        public fun deletedRecipeCooksnapDetail(bundle: DeletedRecipeCooksnapDetailBundle): NavDirections =
            Action(R.id.deletedRecipeCooksnapDetail, bundleOf("bundle" to bundle))

        /**
         * The recipe opens with a fresh LoggingContext().
         */
        public fun recipeDetail(recipeId: RecipeId): NavDirections = openRecipe(recipeId, LoggingContext())

        // The full recipe page's targets (the graph's actions; those with no destination: their screens have no file).
        public fun userProfileScreen(userId: UserId, findMethod: FindMethod): NavDirections =
            userProfile(UserProfileBundle(userId, LoggingContext(findMethod = findMethod)))

        /**
         * The caller's loggingContext goes into the UserProfileBundle and then down the
         * userProfile path.
         */
        public fun authorProfile(userId: UserId, userName: String, loggingContext: LoggingContext): NavDirections =
            userProfile(UserProfileBundle(userId, loggingContext))

        /**
         * The folders bundle goes under the key bundle.
         */
        public fun bookmarkFolders(bundle: BookmarkFoldersBundle): NavDirections = Action(R.id.bookmarkFolders, bundleOf("bundle" to bundle))

        /**
         * Defaults to FEED. toSearchPage targets the same R.id.openSearch with queryParams
         * instead, so that destination may get either key.
         */
        public fun search(findMethod: FindMethod = FindMethod.FEED): NavDirections = Action(R.id.openSearch, bundleOf("findMethod" to findMethod))

        /** The graph's cooksnapReminder (no file shows that screen: no destination). */
        public fun cooksnapReminder(recipeId: String, cooksnapImageUri: android.net.Uri?, loggingContext: LoggingContext): NavDirections =
            Action(R.id.cooksnapReminder, bundleOf("recipeId" to recipeId, "cooksnapImageUri" to cooksnapImageUri, "loggingContext" to loggingContext))

        // The inbox's targets: a comment's thread, a user's profile, and following them (the graph's followUser asks for more than an id: no destination).
        public fun actionCommentThread(initialData: CommentThreadInitialData, loggingContext: LoggingContext): NavDirections =
            commentThread(initialData, false, loggingContext)

        /**
         * Goes down the same userProfile path as the other profile functions, with
         * UserProfileBundle(userId).
         */
        public fun actionUser(userId: UserId, user: com.torvera.android.entity.UserThumbnail): NavDirections = userProfile(UserProfileBundle(userId))

        /**
         * bundleOf picks the put call for userId from its runtime type.
         */
        public fun actionFollow(userId: UserId): NavDirections = Action(R.id.actionFollow, bundleOf("userId" to userId))

        /** The results of the search [queryParams] (the graph's recipeSearch, to the results host). */
        public fun actionSearchResults(queryParams: SearchQueryParams): NavDirections =
            Action(R.id.recipeSearch, bundleOf("queryParams" to queryParams))

        /**
         * Alias of actionSearchResults.
         */
        public fun toSearchResults(queryParams: SearchQueryParams): NavDirections = actionSearchResults(queryParams)

        /** The search tab's graph, which then starts at its search page (the results host), with the search [params]. */
        public fun toSearchPage(params: SearchQueryParams): NavDirections = Action(R.id.openSearch, bundleOf("queryParams" to params))

        /**
         * Wraps the bare query in SearchQueryParams(query) under queryParams, the key the results
         * directions also use, but targets R.id.searchSuggestions.
         */
        public fun toSearchSuggestionsPage(query: String): NavDirections =
            Action(R.id.searchSuggestions, bundleOf("queryParams" to SearchQueryParams(query)))

        /**
         * Builds SearchQueryParams from the query and findMethod, then takes the
         * actionSearchResults path.
         */
        public fun toSearchResultsPage(query: String, findMethod: FindMethod): NavDirections = actionSearchResults(SearchQueryParams(query, findMethod))

        /**
         * The filters directions live in SearchNavigationDirections, under the keys query and
         * filters.
         */
        public fun toSearchFilters(query: String, filters: SearchFilters): NavDirections = SearchNavigationDirections.toSearchFilters(query, filters)

        /**
         * The recipe opens with a fresh LoggingContext().
         */
        public fun toRecipe(recipeId: RecipeId): NavDirections = openRecipe(recipeId, LoggingContext())

        /**
         * Both ids are passed as plain Strings.
         */
        public fun commentDetails(commentId: String, recipeId: String): NavDirections =
            Action(R.id.commentDetails, bundleOf("commentId" to commentId, "recipeId" to recipeId))

        /**
         * openKeyboard and loggingContext travel with the thread's initial data;
         * actionCommentThread calls this with openKeyboard false.
         */
        public fun commentThread(initialData: CommentThreadInitialData, openKeyboard: Boolean, loggingContext: LoggingContext): NavDirections =
            Action(R.id.commentThread, bundleOf("initialData" to initialData, "openKeyboard" to openKeyboard, "loggingContext" to loggingContext))

        public fun openRecipeWithComments(bundle: RecipeViewBundle): NavDirections = actionRecipeView(bundle)

        public fun openRecipeComment(recipeId: RecipeId, commentText: String): NavDirections = openRecipe(recipeId)

        /**
         * Home with a null deepLinkRedirect.
         */
        public fun openDefaultRecipes(): NavDirections = actionGlobalHome()

        /**
         * Alias of userProfile.
         */
        public fun openUserProfile(bundle: UserProfileBundle): NavDirections = userProfile(bundle)

        /**
         * openRecipeComments calls this with the FEEDBACK label.
         */
        public fun cooksnapComments(initialData: RecipeCommentsInitialData): NavDirections =
            Action(R.id.cooksnapComments, bundleOf("initialData" to initialData))

        /**
         * Text and subject are passed as Strings for the share sheet destination.
         */
        public fun shareSheet(text: String, subject: String): NavDirections = Action(R.id.shareSheet, bundleOf("text" to text, "subject" to subject))

        /**
         * Both this and toMediaChooser target R.id.mediaChooser, but with different keys: here the
         * recipe id goes under cooksnapRecipeId and the author under recipeAuthor.
         */
        public fun mediaChooser(recipeId: RecipeId, launchFrom: MediaChooserLaunchFrom, authorUserId: UserId): NavDirections =
            Action(R.id.mediaChooser, bundleOf("cooksnapRecipeId" to recipeId, "launchFrom" to launchFrom, "recipeAuthor" to authorUserId))

        /** The camera's photo to the image editor, for what [editConfig] says. */
        public fun actionToImageEditor(imageUri: android.net.Uri, editConfig: navargs.ImageEditorInput): NavDirections =
            Action(R.id.imageEditor, bundleOf("imageUri" to imageUri, "requestCode" to editConfig.requestCode, "editorInput" to editConfig))

        /** The tip shown in a sheet; [canLinkTip]: it can be linked from there. */
        public fun tipPreviewDirections(tip: CookingTip, canLinkTip: Boolean): NavDirections =
            Action(R.id.tipPreview, bundleOf("previewedTip" to tip, "canLinkTip" to canLinkTip))

        /**
         * Exposes the private ActionCooksnapDetail; cooksnapDetail and toCooksnapDetail end here.
         */
        public fun actionCooksnapDetail(bundle: CooksnapDetailBundle): NavDirections = ActionCooksnapDetail(bundle)

        /**
         * With no argument the redirect is null, which still writes the key.
         */
        public fun actionGlobalHome(deepLinkRedirect: String? = null): NavDirections = ActionGlobalHome(deepLinkRedirect)

        /**
         * Carries no arguments.
         */
        public fun fromRecipeNavigation(): NavDirections = ActionOnlyNavDirections(R.id.fromRecipeNavigation)

        /**
         * Login with a fresh LoggingContext() and an empty screen name.
         */
        public fun openAuthentication(): NavDirections = OpenLogin(LoggingContext(), "")

        /**
         * The general login builder; toLogin and openAuthentication fill in some of its values.
         */
        public fun openLogin(loggingContext: LoggingContext, screenName: String): NavDirections =
            OpenLogin(loggingContext, screenName)

        /**
         * The default LoggingContext() applies whenever a caller passes only the recipe id.
         */
        public fun openRecipe(recipeId: RecipeId, loggingContext: LoggingContext = LoggingContext()): NavDirections =
            OpenRecipe(recipeId, loggingContext)

        // The Koin search home's targets: the graph's actions and destinations (toSearchSettings, toProfile: no destination).
        public fun toHome(): NavDirections = actionGlobalHome()

        /**
         * The search opened from here is tagged SEARCH_TAB.
         */
        public fun toRecipeSearch(): NavDirections = search(FindMethod.SEARCH_TAB)

        /**
         * Carries no arguments.
         */
        public fun toSearchSettings(): NavDirections = ActionOnlyNavDirections(R.id.toSearchSettings)

        /**
         * Uses the action id that ToUserProfile uses, but with an empty Bundle and so no
         * userProfileBundle key.
         */
        public fun toProfile(): NavDirections = ActionOnlyNavDirections(R.id.toUserProfile)

        /**
         * The caller's context goes through with an empty screen name.
         */
        public fun toLogin(loggingContext: LoggingContext): NavDirections = openLogin(loggingContext, "")

        /**
         * Alias of actionRecipeView(bundle).
         */
        public fun toRecipeView(bundle: RecipeViewBundle): NavDirections = actionRecipeView(bundle)

        /**
         * An empty Bundle for the search history destination.
         */
        public fun toSearchHistory(): NavDirections = ActionOnlyNavDirections(R.id.searchHistoryFragment)

        // The Koin settings root's targets (settingDetail, notificationSettings, accountDeletion: actions with no destination).
        public fun settingDetail(): NavDirections = ActionOnlyNavDirections(R.id.settingDetail)

        /**
         * Carries no arguments.
         */
        public fun notificationSettings(): NavDirections = ActionOnlyNavDirections(R.id.notificationSettings)

        /**
         * Carries no arguments.
         */
        public fun accountDeletion(): NavDirections = ActionOnlyNavDirections(R.id.accountDeletion)

        /**
         * The theme reference goes under the key argument.
         */
        public fun themeSelection(argument: ThemeSelectionRef): NavDirections = Action(R.id.themeSelection, bundleOf("argument" to argument))

        /**
         * Targets R.id.aboutSetting with no arguments.
         */
        public fun appAbout(): NavDirections = ActionOnlyNavDirections(R.id.aboutSetting)

        /**
         * Same keys as toWebView, but with a title from the caller.
         */
        public fun navigateToAppWebPage(url: String, title: String): NavDirections = Action(R.id.webview, bundleOf("url" to url, "title" to title))

        // The in-app browser's ways out of the web: a recipe, a web page of the app, a destination of the graph.
        public fun openRecipeActivity(recipeId: RecipeId): NavDirections = openRecipe(recipeId, LoggingContext())

        /**
         * Alias of toWebView.
         */
        public fun openPageActivity(url: String): NavDirections = toWebView(url)

        /**
         * The caller's id is used as the action id; NavController.navigate also accepts a
         * destination id there.
         */
        public fun openNavWrapperActivity(destinationId: Int): NavDirections = ActionOnlyNavDirections(destinationId)

        /**
         * Same url and title keys as navigateToAppWebPage, with an empty title.
         */
        public fun toWebView(url: String): NavDirections = Action(R.id.webview, bundleOf("url" to url, "title" to ""))

        // The ingredient page's and the recipe report's targets (the graph's actions; actionClose, userComments: no destination).
        public fun actionClose(): NavDirections = ActionOnlyNavDirections(R.id.actionClose)

        /**
         * Wraps the String in RecipeId, then opens with a fresh LoggingContext().
         */
        public fun actionRecipes(recipeId: String): NavDirections = openRecipe(RecipeId(recipeId), LoggingContext())

        /**
         * Builds SearchQueryParams and takes the actionSearchResults path.
         */
        public fun actionRecipeSearch(query: String, findMethod: FindMethod): NavDirections =
            actionSearchResults(SearchQueryParams(query, findMethod))

        /**
         * Alias of actionRecipeSearch.
         */
        public fun actionSearchQuery(query: String, findMethod: FindMethod): NavDirections = actionRecipeSearch(query, findMethod)

        /**
         * Only via is set on the LoggingContext; its other fields keep their defaults.
         */
        public fun actionProfileRecipe(recipeId: String, title: String, via: Via?): NavDirections =
            openRecipe(RecipeId(recipeId), LoggingContext(via = via))

        /**
         * Alias of search.
         */
        public fun actionSearch(findMethod: FindMethod): NavDirections = search(findMethod)

        public fun actionSearchHome(findMethod: FindMethod, via: FindMethod): NavDirections = search(findMethod)

        /**
         * The search opened from here is tagged ACHIEVEMENT.
         */
        public fun recipeSearch(): NavDirections = search(FindMethod.ACHIEVEMENT)

        /**
         * Overload by parameter list alongside recipe(recipeId, source) and recipe(bundle); all
         * three end in OpenRecipe.
         */
        public fun recipe(recipeId: RecipeId): NavDirections = toRecipe(recipeId)

        /**
         * Alias of actionRecipeView(bundle).
         */
        public fun recipeView(bundle: RecipeViewBundle): NavDirections = actionRecipeView(bundle)

        /**
         * The initial data goes under initialData, the same key that the comment-thread and
         * cooksnap-comment directions use.
         */
        public fun userComments(initialData: UserCommentsInitialData): NavDirections =
            Action(R.id.userComments, bundleOf("initialData" to initialData))

        /** The recipe report (the graph's recipeReport), opened from [report]. */
        public fun achievementInsights(report: AchievementInsightRef): NavDirections =
            Action(R.id.recipeReport, bundleOf("report" to report))

        /**
         * Like toWebView, but adds loggingContext as a third key.
         */
        public fun toWebViewWithLoggingContext(url: String, loggingContext: LoggingContext): NavDirections =
            Action(R.id.webview, bundleOf("url" to url, "title" to "", "loggingContext" to loggingContext))

        // The You tab's directions (achievementInsights: above).
        public fun myRecipes(): NavDirections = ActionOnlyNavDirections(R.id.myRecipes)

        /**
         * The history bundle goes under the key bundle.
         */
        public fun searchMyLibrary(bundle: MyLibrarySearchHistoryBundle): NavDirections = Action(R.id.myLibrarySearchHistory, bundleOf("bundle" to bundle))

        /**
         * Alias of searchMyLibrary.
         */
        public fun toMyLibrarySearchHistory(bundle: MyLibrarySearchHistoryBundle): NavDirections = searchMyLibrary(bundle)

        /**
         * The result bundle goes under the key bundle.
         */
        public fun toMyLibrarySearchResult(bundle: MyLibrarySearchResultBundle): NavDirections = Action(R.id.myLibrarySearchResult, bundleOf("bundle" to bundle))

        /**
         * Goes cooksnapDetail, then actionCooksnapDetail.
         */
        public fun toCooksnapDetail(bundle: CooksnapDetailBundle): NavDirections = cooksnapDetail(bundle)

        /**
         * Goes authorProfile, so the caller's loggingContext reaches the UserProfileBundle.
         */
        public fun toCooksnapUserProfile(userId: UserId, userName: String, loggingContext: LoggingContext): NavDirections =
            authorProfile(userId, userName, loggingContext)

        /**
         * requestCode defaults to 0; a caller that sets recipeId and from by name can leave it
         * out.
         */
        public fun toMediaChooser(requestCode: Int = 0, recipeId: RecipeId, from: MediaChooserLaunchFrom): NavDirections =
            Action(R.id.mediaChooser, bundleOf("requestCode" to requestCode, "recipeId" to recipeId, "launchFrom" to from))

        public fun toRecipeComments(bundle: RecipeViewBundle): NavDirections = actionRecipeView(bundle.copy(openComments = true))

        /**
         * Alias of userProfile.
         */
        public fun toUserProfile(bundle: UserProfileBundle): NavDirections = userProfile(bundle)

        /**
         * The tip id goes under the key id as a plain String.
         */
        public fun toTips(id: String): NavDirections = Action(R.id.toTips, bundleOf("id" to id))

        /**
         * The folder's id and name go under folderId and folderName.
         */
        public fun toBookmarkFolder(folderId: String, folderName: String): NavDirections =
            Action(R.id.toBookmarkFolder, bundleOf("folderId" to folderId, "folderName" to folderName))

        /**
         * Alias of bookmarkFolders.
         */
        public fun toBookmarkFolders(bundle: BookmarkFoldersBundle): NavDirections = bookmarkFolders(bundle)
    }
}

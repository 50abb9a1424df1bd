/*
 * Turns events from a recipe screen into UI side effects: navigation, dialogs, sharing, clipboard
 * writes, browser launches and image prefetching. One class serves several event streams. The type
 * byte given at construction picks a branch of handleEffect, and that branch casts the incoming
 * object to its stream's event type. Every branch takes its collaborators from the same
 * RecipeFragment: the navigator, lazily created helpers, the progress dialog, the view model and
 * the nav args. Branches that call requireContext throw if the fragment is detached, while those
 * using getContext skip their work. A handled event returns uie.a; unmatched input goes to
 * WhenBranches.noMatch or Unexpected.fail and leaves the result null.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.torvera.android.activities.R;
import com.torvera.android.entity.Comment;
import com.torvera.android.entity.CommentTarget;
import com.torvera.android.entity.CommentThreadInitialData;
import com.torvera.android.entity.Commentable;
import com.torvera.android.entity.CommentsCreateLogRef;
import com.torvera.android.entity.Image;
import com.torvera.android.entity.Recipe;
import com.torvera.android.entity.RecipeCommentsScreenVisitLogEventRef;
import com.torvera.android.entity.ShareSNSType;
import com.torvera.android.entity.Text;
import com.torvera.android.entity.User;
import com.torvera.android.entity.comment.CommentThreadBundle;
import com.torvera.android.entity.comment.CommentThreadLogInfo;
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle;
import com.torvera.android.entity.cooksnap.CooksnapsListBundle;
import com.torvera.android.entity.cooksnap.CooksnapsListLayoutMode;
import com.torvera.android.entity.ids.RecipeId;
import com.torvera.android.entity.ids.RecipeIdKt;
import com.torvera.android.entity.ids.UserId;
import com.torvera.android.entity.inappbrowser.InAppBrowserBundle;
import com.torvera.android.entity.inappbrowser.InAppBrowserBundleKt;
import com.torvera.android.entity.recipe.EditRecipeBundle;
import com.torvera.android.entity.recipe.RecipeViewBundle;
import com.torvera.android.entity.recipe.SimilarRecipe;
import com.torvera.android.entity.report.ReportContentType;
import com.torvera.android.entity.userprofile.UserProfileComposeBundle;
import com.torvera.android.ui.views.helpers.UnlistedUrlShareResultReceiver;
import com.torvera.android.uicommons.navigate.AddToBookmarkFolderRoute;
import com.torvera.android.uicommons.navigate.CommentThreadRoute;
import com.torvera.android.uicommons.navigate.CooksnapDetailRoute;
import com.torvera.android.uicommons.navigate.CooksnapsListRoute;
import com.torvera.android.uicommons.navigate.FollowUserDialogRoute;
import com.torvera.android.uicommons.navigate.InAppBrowserRoute;
import com.torvera.android.uicommons.navigate.LoginHelper;
import com.torvera.android.uicommons.navigate.MealPlanDateSelectionRoute;
import com.torvera.android.uicommons.navigate.MediaViewerRoute;
import com.torvera.android.uicommons.navigate.PersonalNoteRoute;
import com.torvera.android.uicommons.navigate.PrintRecipeWebViewRoute;
import com.torvera.android.uicommons.navigate.RecipeEditRoute;
import com.torvera.android.uicommons.navigate.RecipeViewRoute;
import com.torvera.android.uicommons.navigate.ReportContentRoute;
import com.torvera.android.uicommons.navigate.UserProfileComposeRoute;
import com.torvera.android.uicommons.navigate.WebviewRoute;
import com.torvera.mobile.kmp.RatingDialogLog;
import com.torvera.mobile.kmp.RecipeLog;
import com.torvera.mobile.kmp.type.CooksnapCreateVia;
import com.torvera.mobile.kmp.type.FindMethod;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlinx.datetime.ClockKt;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;

/**
 * Collects the event streams of {@link RecipeFragment}; {@code type} selects which stream this instance handles.
 */
public final class RecipeEffectHandler implements EffectHandler {
    /**
     * Selects the stream this instance handles. Values 0 to 6 have their own case and any other
     * value falls to the default Uri case, so a handler must only be wired to the stream its type
     * names.
     */
    public final byte type;
    /**
     * Source of every dependency used below, including lazy helpers, the progress dialog, the view
     * model, nav args, resources and the navigator.
     */
    public final RecipeFragment fragment;

    /**
     * Binds one fragment and one stream. Several instances with different type values can share
     * the same fragment.
     */
    public RecipeEffectHandler(RecipeFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Dispatches on type, then on the concrete event class within that stream. Each case casts
     * object without checking, so an event from another stream throws ClassCastException. The
     * result is uie.a once the event is handled. It stays null when a branch reaches
     * WhenBranches.noMatch or Unexpected.fail and that call returns, because the break skips the
     * assignment.
     */
    @Override
    public final Object handleEffect(Object object, s82 continuation) {
        Object result = null;
        RecipeFragment fragment = this.fragment;
        switch (this.type) {
            // Action events: login, follow dialog, messages, the rating prompt and bookmark
            // folders. NoAction is accepted and does nothing.
            case 6: {
                RecipeActionEvent actionEvent = (RecipeActionEvent) object;
                if (actionEvent instanceof RequireLogin) {
                    // The event's source is forwarded so the login flow knows what triggered it.
                    // Case 1 starts login with no source.
                    LoginHelper.startLogin((LoginHelper) fragment.loginHelperLazy.getValue(), fragment.requireContext(),
                            null, ((RequireLogin) actionEvent).source, null, 10);
                } else if (actionEvent instanceof OpenFollowDialog) {
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    OpenFollowDialog followDialog = (OpenFollowDialog) actionEvent;
                    User user = followDialog.user;
                    RecipeId recipeId = followDialog.recipeId;
                    ExecutorHandle.navigate(navigator, new FollowUserDialogRoute(user, recipeId), null, 6);
                } else if (actionEvent instanceof ShowActionMessage) {
                    ContextMessages.showMessage(fragment.requireContext(), ((ShowActionMessage) actionEvent).message);
                } else if (Equality.areEqual(actionEvent, MaybeAskRating.INSTANCE)) {
                    ReportBuilder reportBuilder = (ReportBuilder) fragment.reportBuilderLazy.getValue();
                    Context context = fragment.requireContext();
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    // Reads three stored values. Two come from the rating store and the visit
                    // count comes from the general app store.
                    PreferenceStore ratingStore = reportBuilder.ratingPreferences.store;
                    // Not rated yet, at least two visits, and a week (604800000 ms) since the last prompt
                    if (!(Boolean) ratingStore.preference(RatingCompletedKey.KEY).get()
                            && ((Number) reportBuilder.appPreferences.store.preference(VisitCountKey.KEY).get())
                                    .intValue() >= 2
                            && new Date().getTime()
                                    - ((Number) ratingStore.preference(LastRatingPromptKey.KEY).get()).longValue()
                                    >= 604800000L) {
                        // The ASK_FEELING event is logged only when the dialog will actually be
                        // shown, just before it is built.
                        reportBuilder.logRatingEvent(1, RatingDialogLog.RatingDialog.EventName.ASK_FEELING);
                        StyledDialogBuilder dialogBuilder = new StyledDialogBuilder(context, 0);
                        dialogBuilder.setTitle(R.string.rating_ask_feeling_title);
                        // Unhappy and happy answers get different listeners. The unhappy listener
                        // also receives the navigator so it can move to another screen.
                        DialogBuilderBase builder = dialogBuilder
                                .setNegativeButton(R.string.rating_ask_feeling_unhappy,
                                        new RatingUnhappyClickListener(reportBuilder, context, navigator))
                                .setPositiveButton(R.string.rating_ask_feeling_happy,
                                        new RatingDialogClickListener(reportBuilder, context, (byte) 0));
                        // A dismiss listener fires however the dialog closes, including back press
                        // or an outside tap, not only from the buttons.
                        RatingDialogListener dismissListener = new RatingDialogListener(reportBuilder, (byte) 1);
                        builder.params.onDismissListener = dismissListener;
                        builder.show();
                    }
                } else if (actionEvent instanceof OpenBookmarkFolders) {
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    RecipeId recipeId = ((OpenBookmarkFolders) actionEvent).recipeId;
                    ExecutorHandle.navigate(navigator, new AddToBookmarkFolderRoute(recipeId, true), null, 6);
                } else if (!(actionEvent instanceof NoAction)) {
                    WhenBranches.noMatch();
                    break;
                }
                result = uie.a;
                break;
            }
            // Media viewer requests can be null. A null request is treated as unmatched and
            // returns null rather than uie.a.
            case 5: {
                MediaViewerRequest request = (MediaViewerRequest) object;
                if (request != null) {
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    List media = request.media;
                    int position = request.position;
                    long playbackPosition = request.playbackPosition;
                    // Unlike OpenMediaViewer in case 4, which always starts at 0, this route keeps
                    // the request's playback position so video resumes where it was.
                    ExecutorHandle.navigate(navigator, new MediaViewerRoute(media, position, playbackPosition, 8), null, 6);
                    result = uie.a;
                } else {
                    WhenBranches.noMatch();
                }
                break;
            }
            // Navigation events. Most branches build a route from event fields and push it with
            // the fragment's navigator. The rest share, copy or open content directly.
            case 4: {
                RecipeNavigationEvent event = (RecipeNavigationEvent) object;
                LazyValue webUrlProviderLazy = fragment.webUrlProviderLazy;
                LazyValue shareHelperLazy = fragment.shareHelperLazy;
                ProgressDialogHelper progressDialog = fragment.progressDialogHelper;
                // The progress dialog is closed before any navigation event is handled, whatever
                // its type. An operation that showed progress therefore never leaves it on screen
                // once its follow-up event arrives.
                progressDialog.dismiss();
                DismissProgress dismissProgress = DismissProgress.INSTANCE;
                // DismissProgress needs no work beyond the dismiss above. The explicit branch
                // makes it count as handled.
                if (Equality.areEqual(event, dismissProgress)) {
                    progressDialog.dismiss();
                } else if (event instanceof OpenUserProfile) {
                    OpenUserProfile openUserProfile = (OpenUserProfile) event;
                    UserId userId = openUserProfile.userId;
                    FindMethod findMethod = openUserProfile.findMethod;
                    UserProfileComposeBundle userProfileComposeBundle = new UserProfileComposeBundle(userId, findMethod,
                            null, null, null, null, null, 100);
                    ExecutorHandle.navigate(NavigationExtensions.findNavigator(fragment),
                            new UserProfileComposeRoute(userProfileComposeBundle), null, 6);
                } else if (event instanceof OpenRecipeEditor) {
                    Recipe recipe = ((OpenRecipeEditor) event).recipe;
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    RecipeId recipeId = recipe.id;
                    FindMethod findMethod = FindMethod.UNKNOWN;
                    EditRecipeBundle editRecipeBundle = new EditRecipeBundle(null, recipeId, false, findMethod,
                            findMethod, null, 205);
                    // This is the only navigation here with explicit NavigationOptions. It
                    // supplies the editor's slide-up enter animation and push-out-to-bottom exit
                    // animations.
                    ExecutorHandle.navigate(navigator, new RecipeEditRoute(editRecipeBundle),
                            new NavigationOptions(false, false, -1, false, false, R.anim.pull_up_from_bottom,
                                    R.anim.push_out_to_bottom, -1, R.anim.push_out_to_bottom), 4);
                } else if (event instanceof OpenCreateRoute) {
                    OpenCreateRoute openCreateRoute = (OpenCreateRoute) event;
                    // The factory decides the concrete create route from the event's target and
                    // extra. The find method is fixed to RECIPE.
                    ExecutorHandle.navigate(NavigationExtensions.findNavigator(fragment),
                            CreateRouteFactory.createRoute((CreateRouteFactory) fragment.createRouteFactoryLazy.getValue(),
                                    openCreateRoute.target, FindMethod.RECIPE, null, null, openCreateRoute.extra, 12),
                            null, 6);
                } else if (Equality.areEqual(event, NavigateBack.INSTANCE)) {
                    NavigationExtensions.findNavigator(fragment).navigateUp();
                } else if (event instanceof OpenCooksnapsList) {
                    OpenCooksnapsList openCooksnapsList = (OpenCooksnapsList) event;
                    RecipeId recipeId = openCooksnapsList.recipeId;
                    boolean isOwnRecipe = openCooksnapsList.isOwnRecipe;
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    CooksnapsListLayoutMode layoutMode = CooksnapsListLayoutMode.GRID;
                    CooksnapsListBundle cooksnapsListBundle = new CooksnapsListBundle(recipeId, null, layoutMode,
                            isOwnRecipe);
                    ExecutorHandle.navigate(navigator, new CooksnapsListRoute(cooksnapsListBundle), null, 6);
                } else if (event instanceof OpenCooksnapCreate) {
                    // The recipe id comes from the fragment's nav args, not from the event, so
                    // this always targets the recipe this screen was opened for.
                    ExecutorHandle.navigate(NavigationExtensions.findNavigator(fragment),
                            CooksnapRouteFactory.create(fragment.getNavArgs().bundle.recipeId,
                                    CommentsCreateLogRef.RECIPE_PAGE, CooksnapCreateVia.COOKSNAPS_COMMENTS_SECTION),
                            null, 6);
                } else if (event instanceof OpenCooksnapsListFromSection) {
                    // Builds the same grid-mode cooksnaps list as OpenCooksnapsList. Only the
                    // event class differs, which keeps the two entry points separately matchable.
                    OpenCooksnapsListFromSection openCooksnapsList = (OpenCooksnapsListFromSection) event;
                    RecipeId recipeId = openCooksnapsList.recipeId;
                    boolean isOwnRecipe = openCooksnapsList.isOwnRecipe;
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    CooksnapsListLayoutMode layoutMode = CooksnapsListLayoutMode.GRID;
                    CooksnapsListBundle cooksnapsListBundle = new CooksnapsListBundle(recipeId, null, layoutMode,
                            isOwnRecipe);
                    ExecutorHandle.navigate(navigator, new CooksnapsListRoute(cooksnapsListBundle), null, 6);
                } else if (event instanceof OpenCooksnapDetail) {
                    Comment comment = ((OpenCooksnapDetail) event).comment;
                    Commentable commentable = comment.commentable;
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    // The commentable's string id is converted to a RecipeId for the route and
                    // also passed as-is into the log info.
                    RecipeId recipeId = RecipeIdKt.toRecipeId(commentable.id);
                    CommentTarget commentTarget = comment.toCommentTarget(false);
                    String commentableId = commentable.id;
                    CommentThreadLogInfo logInfo = new CommentThreadLogInfo(null, commentableId, null);
                    FindMethod findMethod = FindMethod.RECIPE_PAGE;
                    CooksnapDetailBundle cooksnapDetailBundle = new CooksnapDetailBundle(recipeId, commentTarget, null,
                            logInfo, findMethod, false, null, null, null, false, 4036);
                    ExecutorHandle.navigate(navigator, new CooksnapDetailRoute(cooksnapDetailBundle), null, 6);
                } else if (event instanceof OpenMediaViewer) {
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    OpenMediaViewer openMediaViewer = (OpenMediaViewer) event;
                    List media = openMediaViewer.media;
                    int position = openMediaViewer.position;
                    // Starts playback at 0. Case 5 is the path that carries a saved position.
                    ExecutorHandle.navigate(navigator, new MediaViewerRoute(media, position, 0L, 12), null, 6);
                } else if (event instanceof OpenCommentThread) {
                    OpenCommentThread openCommentThread = (OpenCommentThread) event;
                    CommentThreadInitialData initialData = openCommentThread.initialData;
                    boolean openKeyboard = openCommentThread.openKeyboard;
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    RecipeCommentsScreenVisitLogEventRef ref = RecipeCommentsScreenVisitLogEventRef.RECIPE_PAGE;
                    // Comment thread visits opened from here are always logged with the
                    // RECIPE_PAGE reference.
                    CommentThreadLogInfo logInfo = new CommentThreadLogInfo(ref, null, null);
                    CommentThreadBundle commentThreadBundle = new CommentThreadBundle(initialData, openKeyboard, null,
                            logInfo, null, null, 36);
                    ExecutorHandle.navigate(navigator, new CommentThreadRoute(commentThreadBundle), null, 6);
                } else if (event instanceof ShareRecipe) {
                    n2d shareHelper = (n2d) shareHelperLazy.getValue();
                    RecipeId recipeId = ((ShareRecipe) event).recipeId;
                    // Public recipes go through the share helper's common SNS path. Unlisted links
                    // use the hand-built chooser below.
                    shareHelper.share(new ShareSNSType.Recipe(recipeId));
                } else if (event instanceof ShareUnlistedUrl) {
                    n2d shareHelper = (n2d) shareHelperLazy.getValue();
                    ShareUnlistedUrl shareUnlistedUrl = (ShareUnlistedUrl) event;
                    String url = shareUnlistedUrl.url;
                    long recipeId = shareUnlistedUrl.recipeId.value;
                    Context shareContext = shareHelper.context;
                    // The result receiver is told which recipe was shared through EXTRA_RECIPE_ID.
                    Intent resultIntent = new Intent(shareContext, UnlistedUrlShareResultReceiver.class);
                    // Request code 0 with the update flag means every unlisted share reuses one
                    // PendingIntent and overwrites its extras. The receiver therefore sees the
                    // most recent recipe id. The mutable flag lets the system add the chosen
                    // target to the broadcast.
                    resultIntent.putExtra("EXTRA_RECIPE_ID", recipeId);
                    // FLAG_UPDATE_CURRENT | FLAG_MUTABLE
                    PendingIntent broadcast = PendingIntent.getBroadcast(shareContext, 0, resultIntent, 167772160);
                    Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
                    // The calling package is written under both the androidx and the older
                    // support-library keys, so receivers reading either key find it.
                    shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", shareContext.getPackageName());
                    shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", shareContext.getPackageName());
                    // FLAG_ACTIVITY_NEW_DOCUMENT
                    shareIntent.addFlags(524288);
                    // Unwrap the context to find the calling activity
                    Context context = shareContext;
                    Activity activity;
                    // Walks the ContextWrapper chain until it finds an Activity. Activity is
                    // itself a ContextWrapper, so the wrapper test passes first and the Activity
                    // test then stops the loop. A themed wrapper around an Activity unwraps once.
                    // A chain ending in a base context that is not a ContextWrapper yields null.
                    while (true) {
                        if (!(context instanceof ContextWrapper)) {
                            activity = null;
                            break;
                        }
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    // Calling-activity extras are only added when an Activity was found. Sharing
                    // from a non-activity context still works without them.
                    if (activity != null) {
                        ComponentName componentName = activity.getComponentName();
                        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                    }
                    // The share carries only plain text. The stream extra, clip data and
                    // read-grant flag are cleared so no URI or permission travels with the link.
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) url);
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.removeExtra("android.intent.extra.STREAM");
                    shareIntent.setClipData(null);
                    // Drop FLAG_GRANT_READ_URI_PERMISSION
                    shareIntent.setFlags(shareIntent.getFlags() & ~1);
                    // The chooser is started from the share helper's context, not the fragment's.
                    // Its IntentSender broadcasts to UnlistedUrlShareResultReceiver when the user
                    // picks a target.
                    shareContext.startActivity(Intent.createChooser(shareIntent, null, broadcast.getIntentSender()));
                } else if (Equality.areEqual(event, ShowUnlistedLinkFailure.INSTANCE)) {
                    Context context = fragment.requireContext();
                    String message = fragment.getString(R.string.recipe_unlisted_share_create_link_failure_message);
                    // A toast length of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, message, 1).show();
                } else if (event instanceof OpenPrintRecipe) {
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    RecipeId recipeId = ((OpenPrintRecipe) event).recipeId;
                    ExecutorHandle.navigate(navigator, new PrintRecipeWebViewRoute(recipeId), null, 6);
                } else if (event instanceof CopyRecipeText) {
                    // getContext is used here, so a detached fragment skips the copy silently
                    // instead of throwing.
                    Context context = fragment.getContext();
                    if (context != null) {
                        Object systemService = context.getSystemService("clipboard");
                        ClipboardManager manager = null;
                        if (systemService instanceof ClipboardManager) {
                            manager = (ClipboardManager) systemService;
                        }
                        ClipData clipData = ClipData.newPlainText("recipe text", ((CopyRecipeText) event).text);
                        // If the clipboard service is missing or not a ClipboardManager, the clip
                        // is built but never set.
                        if (manager != null) {
                            manager.setPrimaryClip(clipData);
                        }
                    }
                } else if (Equality.areEqual(event, OpenCooksnapIntroduction.INSTANCE)) {
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    String title = fragment.getString(R.string.cooksnap_introduction_page_title);
                    String link = fragment.getString(R.string.cooksnap_intro_link);
                    ExecutorHandle.navigate(navigator, new WebviewRoute(link, title), null, 6);
                } else if (event instanceof OpenReportContent) {
                    OpenReportContent openReportContent = (OpenReportContent) event;
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    // The target id is turned into a string for the report route, whatever its
                    // original type.
                    String contentId = String.valueOf(openReportContent.target.id);
                    ReportContentType contentType = openReportContent.contentType;
                    FindMethod visitFindMethod = fragment.getNavArgs().bundle.visitLogBundle.findMethod;
                    // The find method is taken from how this recipe screen was reached and falls
                    // back to UNKNOWN when the visit bundle has none.
                    FindMethod findMethod = visitFindMethod == null ? FindMethod.UNKNOWN : visitFindMethod;
                    ExecutorHandle.navigate(navigator, new ReportContentRoute(contentId, contentType, findMethod, null),
                            null, 6);
                } else if (event instanceof OpenRecipe) {
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    RecipeId recipeId = ((OpenRecipe) event).recipeId;
                    FindMethod findMethod = FindMethod.RECIPE;
                    // A recipe opened from inside another recipe is logged as coming through a
                    // recipe-id link from the recipe page.
                    RecipeLog.Visit.Via via = RecipeLog.Visit.Via.RECIPE_ID_LINK;
                    RecipeLog.Visit.Ref ref = RecipeLog.Visit.Ref.RECIPE_PAGE;
                    RecipeViewBundle.RecipeVisitLogBundle visitLogBundle = new RecipeViewBundle.RecipeVisitLogBundle(
                            null, findMethod, via, ref, null, null, null, null, null, null, null, null, 8177);
                    RecipeViewBundle recipeViewBundle = new RecipeViewBundle(recipeId, null, null, false, null, null,
                            false, false, visitLogBundle, 1790);
                    ExecutorHandle.navigate(navigator, new RecipeViewRoute(recipeViewBundle), null, 6);
                } else if (event instanceof OpenAddToBookmarkFolder) {
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    OpenAddToBookmarkFolder openAddToBookmarkFolder = (OpenAddToBookmarkFolder) event;
                    RecipeId recipeId = openAddToBookmarkFolder.recipeId;
                    boolean isBookmarked = openAddToBookmarkFolder.isBookmarked;
                    AddToBookmarkFolderRoute addToBookmarkFolderRoute = new AddToBookmarkFolderRoute(recipeId,
                            isBookmarked);
                    ExecutorHandle.navigate(navigator, addToBookmarkFolderRoute, null, 6);
                } else if (event instanceof OpenRecipeReport) {
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    WebUrlProvider webUrlProvider = (WebUrlProvider) webUrlProviderLazy.getValue();
                    RecipeId recipeId = ((OpenRecipeReport) event).recipeId;
                    // Example: recipe id 42 gives a URL of base URL, "/", locale segment,
                    // "/webview/me/recipes/reports/42". Both report branches always use the
                    // PRODUCTION environment.
                    String path = "me/recipes/reports/" + recipeId.value;
                    InAppBrowserBundle inAppBrowserBundle = InAppBrowserBundleKt.createInAppBrowserBundle(
                            ServerEnvironment.PRODUCTION.baseUrl() + "/" + webUrlProvider.localeSource.pathSegment()
                                    + "/webview/" + path, null, 3);
                    ExecutorHandle.navigate(navigator, new InAppBrowserRoute(inAppBrowserBundle), null, 6);
                } else if (Equality.areEqual(event, OpenRecipeReports.INSTANCE)) {
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    WebUrlProvider webUrlProvider = (WebUrlProvider) webUrlProviderLazy.getValue();
                    // The same URL shape as OpenRecipeReport but without a recipe id, giving the
                    // list of all the user's reports.
                    InAppBrowserBundle inAppBrowserBundle = InAppBrowserBundleKt.createInAppBrowserBundle(
                            TextConcat.concat(ServerEnvironment.PRODUCTION.baseUrl(), "/",
                                    webUrlProvider.localeSource.pathSegment(), "/webview/me/recipes/reports"),
                            null, 3);
                    ExecutorHandle.navigate(navigator, new InAppBrowserRoute(inAppBrowserBundle), null, 6);
                } else if (event instanceof OpenUrl) {
                    Context context = fragment.requireContext();
                    Uri uri = Uri.parse(((OpenUrl) event).url);
                    Object outcome;
                    // First attempt: a custom-tab intent pinned to a browser package when one is
                    // found. A null package leaves the choice to the system. Any throwable is
                    // captured as a ResultFailure rather than propagated.
                    try {
                        IntentBuilder intentBuilder = new IntentBuilder((byte) 23);
                        ((Intent) intentBuilder.intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        IntentBuilder builtIntent = intentBuilder.build();
                        Intent browserIntent = (Intent) builtIntent.intent;
                        String packageName = BrowserPackages.findPackage(context);
                        if (packageName != null) {
                            browserIntent.setPackage(packageName);
                        }
                        browserIntent.setData(uri);
                        context.startActivity(browserIntent, (Bundle) builtIntent.options);
                        outcome = uie.a;
                    } catch (Throwable e) {
                        // A failure here triggers the plain VIEW fallback below. A failure in that
                        // fallback is swallowed, so an unopenable URL ends with no error shown.
                        outcome = new ResultFailure(e);
                    }
                    // Fall back to a plain VIEW intent when the custom tab could not be opened
                    if (ResultErrors.exceptionOrNull(outcome) != null) {
                        try {
                            Intent viewIntent = new Intent("android.intent.action.VIEW");
                            viewIntent.setData(uri);
                            context.startActivity(viewIntent);
                        } catch (Throwable e) {
                            // No app can open the link
                        }
                    }
                } else if (event instanceof OpenPersonalNote) {
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    OpenPersonalNote openPersonalNote = (OpenPersonalNote) event;
                    RecipeId recipeId = openPersonalNote.recipeId;
                    String note = openPersonalNote.note;
                    ExecutorHandle.navigate(navigator, new PersonalNoteRoute(recipeId, note, false), null, 6);
                } else if (event instanceof OpenExternalContent) {
                    // The content's id is passed to ContentOpener together with a false flag.
                    ContentOpener.open(fragment.requireContext(), ((OpenExternalContent) event).content.id, false);
                } else if (event instanceof OpenMealPlanDateSelection) {
                    TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
                    LocalDate today = ClockKt.todayIn(SystemClocks.SYSTEM, timeZone);
                    ExecutorHandle navigator = NavigationExtensions.findNavigator(fragment);
                    OpenMealPlanDateSelection openMealPlan = (OpenMealPlanDateSelection) event;
                    Long recipeId = openMealPlan.target.id;
                    // When useToday is set, the date is today in the device's current time zone,
                    // as LocalDate's ISO string of the form year-month-day. Otherwise null is
                    // passed and the selection screen starts without a preset date.
                    String date = openMealPlan.useToday ? today.toString() : null;
                    ExecutorHandle.navigate(navigator,
                            new MealPlanDateSelectionRoute(recipeId, date, null, null, "LONG_PRESS"), null, 6);
                } else if (!Equality.areEqual(event, dismissProgress) && !Equality.areEqual(event, IgnoredEvent.INSTANCE)
                        && !Equality.areEqual(event, SkippedEvent.INSTANCE) && !(event instanceof PassiveEvent)) {
                    WhenBranches.noMatch();
                    break;
                }
                result = uie.a;
                break;
            }
            case 3: {
                // Prefetches images for the similar recipes so they are cached before display. The
                // loop is skipped when the fragment is detached, and recipes without an image are
                // passed over.
                SimilarRecipesLoaded similarRecipes = (SimilarRecipesLoaded) object;
                Context context = fragment.getContext();
                if (context != null) {
                    Iterator iterator = similarRecipes.recipes.iterator();
                    while (iterator.hasNext()) {
                        Image image = ((SimilarRecipe) iterator.next()).image;
                        if (image != null) {
                            ImagePrefetcher.prefetch(ImageLoaderProvider.get(context), context, image);
                        }
                    }
                }
                result = uie.a;
                break;
            }
            // Dialog events: load errors, delete confirmation and progress, restore-edits and
            // unlisted-share confirmation. Buttons route back to the fragment through
            // RecipeDialogListener instances told apart by their byte.
            case 2: {
                ProgressDialogHelper progressDialog = fragment.progressDialogHelper;
                RecipeDialogEvent dialogEvent = (RecipeDialogEvent) object;
                if (dialogEvent instanceof ShowLoadError) {
                    Text message = ((ShowLoadError) dialogEvent).message;
                    Context context = fragment.requireContext();
                    StyledDialogBuilder dialogBuilder = new StyledDialogBuilder(context, 0);
                    dialogBuilder.setTitle(R.string.unable_load_recipe);
                    DialogTextExtensions.setMessage(dialogBuilder, message);
                    DialogBuilderBase builder = dialogBuilder
                            .setPositiveButton(R.string.retry, new RecipeDialogListener(fragment, (byte) 5))
                            .setNegativeButton(R.string.cancel, new RecipeDialogListener(fragment, (byte) 6));
                    // The load-error dialog cannot be dismissed by back press or an outside tap,
                    // so the user must choose retry or cancel.
                    builder.params.cancelable = false;
                    builder.show();
                } else if (dialogEvent instanceof ShowDeleteConfirmation) {
                    boolean hasCooksnaps = ((ShowDeleteConfirmation) dialogEvent).hasCooksnaps;
                    // Title and message are chosen as a pair from hasCooksnaps, so the text warns
                    // about cooksnaps only when the recipe has some.
                    int titleRes = hasCooksnaps ? R.string.delete_recipe_with_cooksnaps_dialog_title
                            : R.string.delete_recipe_with_no_cooksnap_dialog_title;
                    int messageRes = hasCooksnaps ? R.string.delete_recipe_with_cooksnaps_dialog_message_text
                            : R.string.delete_recipe_with_no_cooksnap_dialog_message;
                    Context context = fragment.requireContext();
                    StyledDialogBuilder dialogBuilder = new StyledDialogBuilder(context, 0);
                    dialogBuilder.setTitle(titleRes);
                    dialogBuilder.setMessage(messageRes);
                    DialogBuilderBase builder = dialogBuilder
                            .setNegativeButton(R.string.cancel, new RecipeDialogListener(fragment, (byte) 3))
                            .setPositiveButton(R.string._delete, new RecipeDialogListener(fragment, (byte) 4));
                    // The delete confirmation also reports its dismissal to the fragment, covering
                    // closes that bypass both buttons.
                    FragmentDismissListener dismissListener = new FragmentDismissListener(fragment, (byte) 2);
                    builder.params.onDismissListener = dismissListener;
                    builder.show();
                } else if (dialogEvent instanceof ShowDeletingProgress) {
                    progressDialog.show(fragment.requireContext(), R.string.deleting_recipe);
                } else if (Equality.areEqual(dialogEvent, HideProgress.INSTANCE)) {
                    progressDialog.dismiss();
                } else if (dialogEvent instanceof ShowDeleteError) {
                    // The deleting progress is closed before the error appears, so the message is
                    // not hidden behind it.
                    progressDialog.dismiss();
                    ContextMessages.showErrorMessage(fragment.requireContext(), ((ShowDeleteError) dialogEvent).error);
                } else if (dialogEvent instanceof ShowRestoreEditsDialog) {
                    String title = ((ShowRestoreEditsDialog) dialogEvent).title;
                    // A blank title is replaced by the "untitled" string before being formatted
                    // into the description. The dialog then never reads with an empty name.
                    if (TextChecks.isBlank(title)) {
                        title = fragment.getString(R.string.untitled);
                    }
                    Context context = fragment.requireContext();
                    StyledDialogBuilder dialogBuilder = new StyledDialogBuilder(context, 0);
                    dialogBuilder.setTitle(R.string.recipe_edits_restore_dialog_title);
                    Object[] formatArgs = {title};
                    String description = fragment.getResources()
                            .getString(R.string.recipe_edits_restore_dialog_description, formatArgs);
                    // The description is already formatted with the title, so it is assigned as a
                    // string rather than passed as a resource id.
                    dialogBuilder.params.message = description;
                    dialogBuilder
                            .setNegativeButton(R.string.recipe_edits_restore_dialog_negative,
                                    new RecipeDialogListener(fragment, (byte) 0))
                            .setPositiveButton(R.string.recipe_edits_restore_dialog_positive,
                                    new RecipeDialogListener(fragment, (byte) 1))
                            .show();
                } else {
                    // ShowUnlistedShareConfirmation is the last dialog type accepted. Anything
                    // else is unmatched and leaves the result null.
                    if (!(dialogEvent instanceof ShowUnlistedShareConfirmation)) {
                        WhenBranches.noMatch();
                        break;
                    }
                    Context context = fragment.requireContext();
                    StyledDialogBuilder dialogBuilder = new StyledDialogBuilder(context, 0);
                    dialogBuilder.setTitle(R.string.recipe_unlisted_share_confirmation_title);
                    dialogBuilder.setMessage(R.string.recipe_unlisted_share_confirmation_body);
                    DialogBuilderBase builder = dialogBuilder
                            .setPositiveButton(R.string.share, new RecipeDialogListener(fragment, (byte) 2))
                            .setNegativeButton(R.string.cancel, new UnlistedShareCancelListener(fragment));
                    // Like the load-error dialog, this cannot be dismissed by back press or an
                    // outside tap. Cancel goes through its own listener instead of a
                    // RecipeDialogListener.
                    builder.params.cancelable = false;
                    builder.show();
                }
                result = uie.a;
                break;
            }
            case 1: {
                // This stream signals a login requirement with null. Login starts without a
                // source, unlike RequireLogin in case 6. Any non-null value is unexpected.
                if (object == null) {
                    LoginHelper.startLogin((LoginHelper) fragment.loginHelperLazy.getValue(), fragment.requireContext(),
                            null, null, null, 14);
                    result = uie.a;
                } else {
                    Unexpected.fail();
                }
                break;
            }
            case 0: {
                ChoiceResult choiceResult = (ChoiceResult) object;
                // Only a selection forwards its enabled flag to the view model. Other choice
                // results are accepted and ignored.
                if (choiceResult instanceof ChoiceResultSelected) {
                    RecipeViewModel viewModel = fragment.getViewModel();
                    boolean enabled = ((ChoiceResultSelected) choiceResult).selection.enabled;
                    viewModel.onEvent(new OptionChangedEvent(enabled));
                }
                result = uie.a;
                break;
            }
            default: {
                // Any type outside 0 to 6 lands here. The Uri itself is not used; its arrival
                // alone is reported to the view model as UriResultEvent.
                Uri uri = (Uri) object;
                fragment.getViewModel().onEvent(UriResultEvent.INSTANCE);
                result = uie.a;
                break;
            }
        }
        return result;
    }
}

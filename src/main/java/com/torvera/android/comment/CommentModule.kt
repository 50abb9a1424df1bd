package com.torvera.android.comment

import android.text.SpannableString
import android.text.util.Linkify
import android.view.View
import androidx.fragment.app.Fragment
import api.CommentsApi
import api.CooksnapsApi
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.activities.datastore.posttsukurepo.PantryPostTsukurepoDataStore
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl
import com.torvera.android.comment.cooksnapdetail.CooksnapViewModel
import com.torvera.android.comment.databinding.FragmentCooksnapDetailBinding
import com.torvera.android.comment.edit.EditCommentViewModel
import com.torvera.android.comment.recipecomments.photo.CreatePhotoCommentViewModel
import com.torvera.android.cooksnaps.list.CooksnapsListViewModel
import com.torvera.android.entity.Comment
import com.torvera.android.entity.CommentThreadInitialData
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.cooksnap.CommentThreadOptions
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.cooksnap.CooksnapDetailCommentViewDelegateBundle
import commentthread.CommentThreadViewModel
import commentviews.CommentViewDelegate
import cooksnap.CooksnapDetailViewDelegate
import cooksnap.InputController
import cooksnapactions.DetailViewModel
import formatters.TextFormatter
import kotlinx.coroutines.flow.Flow
import linkify.Linkifier
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import success.CooksnapSuccessViewModel
import toolbars.ToolbarHelper
import unnamed.ProfileImageViewModel
import com.torvera.android.uicommons.navigate.CooksnapEditorRoute
import links.LinkHandler
import java.util.regex.Pattern

/** The Koin definitions of the comment and cooksnap screens, over the REST API of the user module's Retrofit. */
val commentModule = module {
    single { get<Retrofit>().create<CommentsApi>() }
    viewModel { (comment: Comment) -> EditCommentViewModel(comment, get()) }
    single { get<Retrofit>().create<CooksnapsApi>() }
    viewModel { CooksnapsListViewModel(get(), get()) }
    // The cooksnap page (`comment/cooksnapdetail`): the cooksnap, its thread, its delete, and the views over them.
    // Also the thread's own screen (`comment/recipecomments`), which passes the thread, the comment to scroll to and its logging context.
    viewModel { params ->
        val initialData: CommentThreadInitialData = params.get()
        CommentThreadViewModel(initialData, params.getOrNull() ?: CommentThreadOptions(), params.getOrNull(), get(), params.getOrNull<String>())
    }
    viewModel { DetailViewModel(get()) }
    viewModel { (bundle: CooksnapDetailBundle, detailViewModel: DetailViewModel) ->
        val account = (androidApplication() as TorveraApplication).torveraAccount
        CooksnapViewModel(bundle, detailViewModel, get(), get(), get()) { account.userIdOrResourceOwnerId?.value?.toString() }
    }
    factory { (fragment: Fragment, binding: FragmentCooksnapDetailBinding, viewModel: CommentThreadViewModel, loggingContext: LoggingContext?) ->
        CooksnapDetailViewDelegate(fragment, binding, viewModel, loggingContext)
    }
    factory { (fragment: Fragment, container: View, toolbarState: Flow<Int>, viewModel: CommentThreadViewModel) ->
        ToolbarHelper(fragment, container, toolbarState, viewModel)
    }
    factory { (fragment: Fragment, binding: FragmentCooksnapDetailBinding, viewModel: CommentThreadViewModel, delegate: CommentViewDelegate?,
               bundle: CooksnapDetailCommentViewDelegateBundle) ->
        InputController(fragment, binding, viewModel, delegate, bundle)
    }
    single { Linkifier() }
    // The photo comment's form (`comment/recipecomments/photo`), over its screen's arguments.
    viewModel { CreatePhotoCommentViewModel(get()) }
    // The app's own links (torvera://…) of a comment, opened by the app when tapped.
    factory<TextFormatter>(named("linkify_torvera")) {
        { text -> SpannableString(text).apply { Linkify.addLinks(this, Pattern.compile("torvera://\\S+"), null) } }
    }
    // The cooksnap editor (unnamed/ProfileImageFragment): sent through the app's tsukurepo post.
    viewModel { (route: CooksnapEditorRoute) ->
        ProfileImageViewModel(route, PantryPostTsukurepoDataStore((androidApplication() as TorveraApplication).pantryApiClient), ConvertFileToBase64StringUsecaseImpl())
    }

    // The cooksnap success screen (`comment/cooksnapsuccess`): the user's cooksnap on the recipe, and its hashtags as links.
    viewModel { (recipeId: String, recipeName: String) ->
        val account = (androidApplication() as TorveraApplication).torveraAccount
        CooksnapSuccessViewModel(recipeId, recipeName, get(), get()) { account.userIdOrResourceOwnerId?.value?.toString() }
    }
    factory(named("hashtagify")) { LinkHandler(emptyList()) }
}

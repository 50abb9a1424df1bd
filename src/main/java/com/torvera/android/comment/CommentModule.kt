package com.torvera.android.comment

import api.CommentsApi
import api.CooksnapsApi
import com.torvera.android.comment.edit.EditCommentViewModel
import com.torvera.android.cooksnaps.list.CooksnapsListViewModel
import com.torvera.android.entity.Comment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/** The Koin definitions of the comment and cooksnap screens, over the REST API of the user module's Retrofit. */
val commentModule = module {
    single { get<Retrofit>().create<CommentsApi>() }
    viewModel { (comment: Comment) -> EditCommentViewModel(comment, get()) }
    single { get<Retrofit>().create<CooksnapsApi>() }
    viewModel { CooksnapsListViewModel(get(), get()) }
}

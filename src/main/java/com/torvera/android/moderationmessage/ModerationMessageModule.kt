package com.torvera.android.moderationmessage

import api.ModerationMessagesApi
import comments.CommentDialog
import moderation.ModerationMessageArgs
import moderation.ReplyAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/** The Koin definitions of the staff's message thread (over the user module's Retrofit). */
val moderationMessageModule = module {
    single { get<Retrofit>().create<ModerationMessagesApi>() }
    single { CommentDialog() }
    factory { ReplyAdapter() }
    viewModel { (args: ModerationMessageArgs) -> ReplyViewModel(args, get()) }
}

package com.torvera.android.block

import api.ReportsApi
import com.torvera.android.block.dialog.report.ReportContentPresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import reporting.ReportParameters
import retrofit2.Retrofit
import retrofit2.create

/** The Koin definitions of the content report (over the user module's Retrofit). */
val blockModule = module {
    single { get<Retrofit>().create<ReportsApi>() }
    viewModel { (parameters: ReportParameters) -> ReportContentPresenter(parameters, get()) }
}

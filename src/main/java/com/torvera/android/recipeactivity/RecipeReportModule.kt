package com.torvera.android.recipeactivity

import achievementdata.AchievementRepository
import api.AchievementsApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import recipereport.RecipeReportViewModel
import retrofit2.Retrofit
import retrofit2.create

/** The Koin definitions of the recipe report and its achievement page (over the user module's Retrofit). */
val recipeReportModule = module {
    single { get<Retrofit>().create<AchievementsApi>() }
    viewModel { RecipeReportViewModel() }
    factory { (recipeReportViewModel: RecipeReportViewModel) -> AchievementRepository(recipeReportViewModel, get()) }
}

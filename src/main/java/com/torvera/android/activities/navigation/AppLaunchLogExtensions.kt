/*
 * Maps a launch destination decoded from a URL, or a widget entry, to the AppLaunchLog to send.
 * URL destinations are logged through launchByUrl with a short screen label. Widget destinations
 * go through launchByWidget with an uppercase label, and the url is not recorded for them.
 */
package com.torvera.android.activities.navigation

import com.torvera.android.activities.puree.daifuku.logs.category.AppLaunchLog
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import java.util.Locale

// 遷移先に応じた起動ログを作る
fun AppLaunchLog.Companion.launchByUrl(url: String, params: DestinationParams?): AppLaunchLog =
    when (params) {
        is DestinationParams.RecipeDetail -> launchByUrl(url, "recipe")
        is DestinationParams.RecipeSearch -> launchByUrl(url, "search")
        is DestinationParams.UserKitchen -> launchByUrl(url, "kitchen")
        is DestinationParams.CategoryList -> launchByUrl(url, "category")
        is DestinationParams.RecipeCategory -> launchByUrl(url, "category")
        is DestinationParams.MyFolder -> launchByUrl(url, "myfolder")
        is DestinationParams.PsLandingPage -> launchByUrl(url, "ps_landing_page")

        // Destinations without a hand-picked label are logged under their class's simple name,
        // lowercased with Locale.ROOT. For example, DestinationParams.KitchenReport becomes
        // "kitchenreport" on every device, including ones with a Turkish locale where default
        // lowercasing would change the letter I.
        DestinationParams.CategoryList,
        DestinationParams.ContentSupportRequestNew,
        DestinationParams.DailyAccessRanking,
        is DestinationParams.DeliciousWay,
        is DestinationParams.HaContest,
        DestinationParams.HonorRecipes,
        is DestinationParams.HotRecipe,
        is DestinationParams.IdeaArticle,
        is DestinationParams.InputSearchKeyword,
        DestinationParams.KeywordRanking,
        DestinationParams.KitchenData,
        DestinationParams.KitchenReport,
        DestinationParams.Launch,
        DestinationParams.LoginWithCustomTab,
        DestinationParams.Logout,
        DestinationParams.MyKitchen,
        is DestinationParams.News,
        DestinationParams.NewsList,
        DestinationParams.PremiumCategories,
        DestinationParams.PremiumKondate,
        DestinationParams.ProRecipe,
        DestinationParams.ReceivedTsukurepo,
        DestinationParams.RecipeEditor,
        is DestinationParams.RecipeList,
        is DestinationParams.RecipeReport,
        DestinationParams.ReOpen,
        is DestinationParams.Sagasu,
        is DestinationParams.Noseru,
        DestinationParams.UserRegistration,
        DestinationParams.Restore,
        DestinationParams.VisitedHistory,
        is DestinationParams.MyTsukurepoCandidateRecipes,
        is DestinationParams.Web,
        is DestinationParams.GoikenNew,
        is DestinationParams.ForceUpdate,
        is DestinationParams.MyRecipesTab,
        -> launchByUrl(url, params::class.java.simpleName.lowercase(Locale.ROOT))

        // Widget launches ignore url and log only the uppercase widget label.
        DestinationParams.LaunchByWidget -> AppLaunchLog.launchByWidget("LAUNCH")
        DestinationParams.InputSearchKeywordByWidget -> AppLaunchLog.launchByWidget("SEARCH")
        DestinationParams.InputSearchVoiceByWidget -> AppLaunchLog.launchByWidget("VOICE")
        is DestinationParams.RecipeDetailByWidget -> AppLaunchLog.launchByWidget("RECIPE")
        // A null params means the URL matched no destination, and it is logged as "unknown". The
        // when has no else branch, so every DestinationParams subtype needs a case, and a new
        // subtype must be added here before the code compiles.
        null -> AppLaunchLog.launchByUrl(url, "unknown")
    }

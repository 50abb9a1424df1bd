/*
 * Maps a model class to a text listing the field names wanted for it, with nested objects written
 * as name[child,fields]. The single function walks one long if/else chain, comparing the given
 * Class against each known type and returning the text written for it. It throws when nothing
 * matches. Nothing is cached or shared between calls. A nested type's text is always written out
 * again in full inside its parent's text, so the entries depend on each other even though the code
 * never links them.
 */
package com.torvera.android.moshicorn.generated

import com.torvera.android.activities.datastore.albums.Album
import com.torvera.android.activities.datastore.albums.AlbumsContainer
import com.torvera.android.activities.datastore.albums.PostedAlbum
import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticle
import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent
import com.torvera.android.activities.datastore.apphome.honorcontents.HonorContents
import com.torvera.android.activities.datastore.apphome.kondates.KondateContents
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.appinitialization.UserFeatureArchive
import com.torvera.android.activities.datastore.appinitialization.UsersInitializeConfig
import com.torvera.android.activities.datastore.autocompletehashtag.HashtagCandidates
import com.torvera.android.activities.datastore.dailyreciperanking.RankingRecipe
import com.torvera.android.activities.datastore.deaucontents.DeauContent
import com.torvera.android.activities.datastore.deaucontents.DeauContents
import com.torvera.android.activities.datastore.devicebanners.DeviceBanner
import com.torvera.android.activities.datastore.googleplayplaymentstatus.GooglePlayPaymentStatus
import com.torvera.android.activities.datastore.hashtagsearchword.HashtagSearchWord
import com.torvera.android.activities.datastore.hotrecipe.HotRecipe
import com.torvera.android.activities.datastore.inappnotification.InAppNotification
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationCount
import com.torvera.android.activities.datastore.ingredients.IngredientUpdatePayload
import com.torvera.android.activities.datastore.kitchenreporttopic.KitchenReportTopic
import com.torvera.android.activities.datastore.kitchens.Kitchen
import com.torvera.android.activities.datastore.kitchens.KitchenContent
import com.torvera.android.activities.datastore.kitchens.KitchenUser
import com.torvera.android.activities.datastore.kitchens.Recipe
import com.torvera.android.activities.datastore.kitchenstats.KitchenStats
import com.torvera.android.activities.datasource.logintokens.LoginToken
import com.torvera.android.activities.datastore.myfoldercategories.MyfolderCategory
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipe
import com.torvera.android.activities.datastore.myfolderrecipesearch.SearchResult
import com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch.RecipesWithCount
import com.torvera.android.activities.datastore.myfoldersubfolders.MyfolderSubfolder
import com.torvera.android.activities.datastore.myfoldersubfolders.UnfolderedStats
import com.torvera.android.activities.datastore.myrecipes.MyRecipe
import com.torvera.android.activities.datastore.ordercode.OrderCodes
import com.torvera.android.activities.datastore.oshibori.PantryOshiboriResponse
import com.torvera.android.activities.datastore.parsedingredients.ParsedIngredients
import com.torvera.android.activities.datastore.posttsukurepo.PostedTsukurepo
import com.torvera.android.activities.datastore.premiumservicepayment.internal.PremiumServicePaymentJsonSerializable
import com.torvera.android.activities.datastore.pushnotificationsettings.UsersPushNotificationSettings
import com.torvera.android.activities.datastore.recipes.RecipeUpdatePayload
import com.torvera.android.activities.datastore.recipessearch.AggregatedSearchResult
import com.torvera.android.activities.datastore.recipessearch.RecipesSearchCount
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard
import com.torvera.android.activities.datastore.recipestats.RecipeStats
import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer
import com.torvera.android.activities.datastore.remotestartupdialog.RemoteStartupDialogContent
import com.torvera.android.activities.datastore.seasoncategories.SeasonCategory
import com.torvera.android.activities.datastore.servicelist.ServiceListContent
import com.torvera.android.activities.datastore.steps.StepUpdatePayload
import com.torvera.android.activities.datastore.subscriptionreceipt.BadReceiptSnapshotsRequestException
import com.torvera.android.activities.datastore.supportcontact.SupportContact
import com.torvera.android.activities.datastore.supportcontact.SupportContactEntity
import com.torvera.android.activities.datastore.supportticket.SupportTicket
import com.torvera.android.activities.datastore.supportticket.SupportTicketComment
import com.torvera.android.activities.datastore.supportticket.SupportTicketDraft
import com.torvera.android.activities.datastore.teaserrecipessearch.TeaserRecipe
import com.torvera.android.activities.datastore.titletoingredients.TitleToIngredients
import com.torvera.android.activities.datastore.topcategories.TopCategory
import com.torvera.android.activities.datastore.tsukurepodetails.TsukurepoDetail
import com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags.TsukurepoPartySuggestedHashtagsData
import com.torvera.android.activities.datastore.userfeaturemask.FeatureMask
import com.torvera.android.activities.datastore.userfeatures.Feature
import com.torvera.android.activities.datastore.userfeatures.UserFeaturePattern
import com.torvera.android.activities.datastore.usersenttsukurepos.KitchenPublicationStatsContainer
import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukurepoContainer
import com.torvera.android.activities.datastore.videos.Video
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams

/**
 * A stateless singleton, so callers reach getValue straight through Fields without building
 * anything. Every result is a fixed literal, so calling it more than once for the same class gives
 * equal strings.
 */
object Fields {
    /**
     * Takes a non-null Class and returns its field list, or throws for a class not in the chain.
     * Matching is exact Class equality, not instanceof, so a subclass or a same-named class from
     * another package does not match. For example, the recipessearch SearchResult and the imported
     * myfolderrecipesearch SearchResult are separate branches with different results
     * ("count,next_page_token,recipes[...]..." versus "count,recipes[id]"). Several branches spell
     * out the fully qualified name because other types with the same simple name are imported.
     */
    fun getValue(clazz: Class<*>): String {
        return if (clazz == Album::class.java) {
            "id,recipe_id,max_count,display_datetime,item_size,items,thumbnail_item,recipe_linked,recipe[id,name,user[name],media[custom],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],visibility],memo"
        } else if (clazz == Album.Recipe::class.java) {
            "id,name,user[name],media[custom],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],visibility"
        } else if (clazz == Album.Recipe.Media::class.java) {
            "custom"
        } else if (clazz == Album.Recipe.User::class.java) {
            "name"
        } else if (clazz == AlbumsContainer::class.java) {
            "next_page_token,kirokus[id,recipe_id,max_count,display_datetime,item_size,items,thumbnail_item,recipe_linked,recipe[id,name,user[name],media[custom],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],visibility],memo]"
        } else if (clazz == PostedAlbum::class.java) {
            "id,recipe_id,max_count,created,items,recipe_linked,recipe[id,name,user[name],media[custom]]"
        } else if (clazz == PostedAlbum.Recipe::class.java) {
            "id,name,user[name],media[custom]"
        } else if (clazz == PostedAlbum.Recipe.Media::class.java) {
            "custom"
        } else if (clazz == PostedAlbum.Recipe.User::class.java) {
            "name"
        } else if (clazz == DeauArticle::class.java) {
            "id,type,title,category[text,color[hex,rgba[r,g,b,a]]],image[id,url,photo_saved_at],video[playable,url_for_hls_playlist,url_for_mp4_low,url_for_mp4_normal,thumbnail_urls],published_at,contents"
        } else if (clazz == DeauArticle.Category::class.java) {
            "text,color[hex,rgba[r,g,b,a]]"
        } else if (clazz == DeauArticle.Category.Color::class.java) {
            "hex,rgba[r,g,b,a]"
        } else if (clazz == DeauArticle.Category.Color.Rgba::class.java) {
            "r,g,b,a"
        } else if (clazz == DeauArticle.Image::class.java) {
            "id,url,photo_saved_at"
        } else if (clazz == DeauArticle.Video::class.java) {
            "playable,url_for_hls_playlist,url_for_mp4_low,url_for_mp4_normal,thumbnail_urls"
        } else if (clazz == DeauArticleContent.Lede::class.java) {
            "type,text"
        } else if (clazz == HonorContents::class.java) {
            "featured_honor_recipe[badge[text,color],recipe[id,name,user[name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],user_history,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]],recent_honor_recipes[title[text,icon],items[badge[text,color],recipe[id,name,user[name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],user_history,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]]],categories[title[text,icon],items[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]]"
        } else if (clazz == HonorContents.Badge::class.java) {
            "text,color"
        } else if (clazz == HonorContents.Categories::class.java) {
            "title[text,icon],items[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]"
        } else if (clazz == HonorContents.Category::class.java) {
            "id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == HonorContents.FeaturedHonorRecipe::class.java) {
            "badge[text,color],recipe[id,name,user[name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],user_history,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]"
        } else if (clazz == HonorContents.RecentHonorRecipes::class.java) {
            "title[text,icon],items[badge[text,color],recipe[id,name,user[name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],user_history,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]]"
        } else if (clazz == HonorContents.Recipe::class.java) {
            "id,name,user[name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],user_history,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == HonorContents.Title::class.java) {
            "text,icon"
        } else if (clazz == HonorContents.User::class.java) {
            "name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == KondateContents::class.java) {
            "today[id,kondate_name,main_dish[recipe[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]],side_dishes[recipe[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]],kcal,cooking_time,published],this_week[id,kondate_name,main_dish[recipe[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]],side_dishes[recipe[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]],kcal,cooking_time,published],recommended_keywords[display_name,query,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],kondate_total_count"
        } else if (clazz == KondateContents.Kondate::class.java) {
            "id,kondate_name,main_dish[recipe[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]],side_dishes[recipe[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]],kcal,cooking_time,published"
        } else if (clazz == KondateContents.Kondate.Dish::class.java) {
            "recipe[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]"
        } else if (clazz == KondateContents.Kondate.Dish.Recipe::class.java) {
            "id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == KondateContents.RecommendedKeyword::class.java) {
            "display_name,query,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == TorveraUser::class.java) {
            "id[value],name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],premium_status,communication_means,role,kitchen[id[value],self_description,stats[recipe_count,feedback_count],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],is_sponsored_kitchen"
        } else if (clazz == TorveraUser.Kitchen::class.java) {
            "id[value],self_description,stats[recipe_count,feedback_count],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == TorveraUser.Kitchen.Stats::class.java) {
            "recipe_count,feedback_count"
        } else if (clazz == UserFeatureArchive::class.java) {
            "savedAt,userFeaturePatterns[code,name,patterns[code,name],selectedPatternCode,isEnabled]"
        } else if (clazz == UsersInitializeConfig::class.java) {
            "support_ticket_endpoint[mode],premium_service[nominal_count],blocked_splashes,sumisei_vitality[show_side_menu_button]"
        } else if (clazz == UsersInitializeConfig.PremiumService::class.java) {
            "nominal_count"
        } else if (clazz == UsersInitializeConfig.SumiseiVitality::class.java) {
            "show_side_menu_button"
        } else if (clazz == UsersInitializeConfig.SupportTicketEndpoint::class.java) {
            "mode"
        } else if (clazz == HashtagCandidates::class.java) {
            "candidates[hashtag[id,name],total_count]"
        } else if (clazz == HashtagCandidates.HashtagCandidate::class.java) {
            "hashtag[id,name],total_count"
        } else if (clazz == HashtagCandidates.HashtagCandidate.Hashtag::class.java) {
            "id,name"
        } else if (clazz == RankingRecipe::class.java) {
            "recipe[id,name,media[custom,alternates[medium[url,width,height],medium-square[url,width,height],smartphone[url,width,height]]]],rank,page_view,up_down"
        } else if (clazz == RankingRecipe.Recipe::class.java) {
            "id,name,media[custom,alternates[medium[url,width,height],medium-square[url,width,height],smartphone[url,width,height]]]"
        } else if (clazz == RankingRecipe.Recipe.Media::class.java) {
            "custom,alternates[medium[url,width,height],medium-square[url,width,height],smartphone[url,width,height]]"
        } else if (clazz == RankingRecipe.Recipe.Media.Alternates::class.java) {
            "medium[url,width,height],medium-square[url,width,height],smartphone[url,width,height]"
        } else if (clazz == RankingRecipe.Recipe.Media.Alternates.UrlInfo::class.java) {
            "url,width,height"
        } else if (clazz == DeauContent.ArticleCategory::class.java) {
            "text,color[hex,rgba[r,g,b,a]]"
        } else if (clazz == DeauContent.ArticleCategory.Color::class.java) {
            "hex,rgba[r,g,b,a]"
        } else if (clazz == DeauContent.ArticleCategory.Color.Rgba::class.java) {
            "r,g,b,a"
        } else if (clazz == DeauContent.ArticleWithImage::class.java) {
            "layout_type,body[id,title,category[text,color[hex,rgba[r,g,b,a]]],image[id,url,photo_saved_at],published_at]"
        } else if (clazz == DeauContent.ArticleWithImage.Body::class.java) {
            "id,title,category[text,color[hex,rgba[r,g,b,a]]],image[id,url,photo_saved_at],published_at"
        } else if (clazz == DeauContent.ArticleWithImage.Body.Image::class.java) {
            "id,url,photo_saved_at"
        } else if (clazz == DeauContents::class.java) {
            "next_page_token,contents"
        } else if (clazz == DeviceBanner::class.java) {
            "id,type,text,link_url"
        } else if (clazz == GooglePlayPaymentStatus::class.java) {
            "sku_id,event_time,notification_type"
        } else if (clazz == HashtagSearchWord::class.java) {
            "items[type,value,delicious_way[count]]"
        } else if (clazz == HashtagSearchWord.SearchWord::class.java) {
            "type,value,delicious_way[count]"
        } else if (clazz == HashtagSearchWord.SearchWord.DeliciousWay::class.java) {
            "count"
        } else if (clazz == HotRecipe::class.java) {
            "id,name,description,user[name,media[thumbnail]],media[original,thumbnail,custom]"
        } else if (clazz == HotRecipe.Author::class.java) {
            "name,media[thumbnail]"
        } else if (clazz == HotRecipe.Author.Media::class.java) {
            "thumbnail"
        } else if (clazz == HotRecipe.Media::class.java) {
            "original,thumbnail,custom"
        } else if (clazz == InAppNotification::class.java) {
            "id,user_id,type,message,link_url,media[original,mime_type],cluster_key,cluster_message,confirmed,expires,created,cluster_count,user_icon[alternates[medium-square[url,width],medium[url,width]],original,mime_type,thumbnail],meta[subjective_user_id]"
        } else if (clazz == InAppNotification.Media::class.java) {
            "original,mime_type"
        } else if (clazz == InAppNotification.Meta::class.java) {
            "subjective_user_id"
        } else if (clazz == InAppNotification.UserIcon::class.java) {
            "alternates[medium-square[url,width],medium[url,width]],original,mime_type,thumbnail"
        } else if (clazz == InAppNotification.UserIcon.Alternates::class.java) {
            "medium-square[url,width],medium[url,width]"
        } else if (clazz == InAppNotification.UserIcon.Alternates.Medium::class.java) {
            "url,width"
        } else if (clazz == InAppNotification.UserIcon.Alternates.MediumSquare::class.java) {
            "url,width"
        } else if (clazz == InAppNotificationCount::class.java) {
            "user_id,notification_count"
        } else if (clazz == IngredientUpdatePayload::class.java) {
            "recipe_id,position,name,quantity"
        } else if (clazz == KitchenReportTopic::class.java) {
            "id,value,topic_message_id,topic_message,complemented_topic_list_text,prize,created_at,recipe[id,name,media[alternates[medium-square[url]]]]"
        } else if (clazz == KitchenReportTopic.Recipe::class.java) {
            "id,name,media[alternates[medium-square[url]]]"
        } else if (clazz == KitchenReportTopic.Recipe.Media::class.java) {
            "alternates[medium-square[url]]"
        } else if (clazz == KitchenReportTopic.Recipe.Media.Alternates::class.java) {
            "medium-square[url]"
        } else if (clazz == KitchenReportTopic.Recipe.Media.Alternates.MediumSquare::class.java) {
            "url"
        } else if (clazz == Kitchen::class.java) {
            "id,stats[recipe_count]"
        } else if (clazz == Kitchen.Stats::class.java) {
            "recipe_count"
        } else if (clazz == KitchenContent.ConnectionContent::class.java) {
            "content_id,body[source_user_id,target_user_id,following]"
        } else if (clazz == KitchenContent.ConnectionContent.ConnectionContentBody::class.java) {
            "source_user_id,target_user_id,following"
        } else if (clazz == KitchenUser::class.java) {
            "id,name,media[original,thumbnail],sponsored_kitchen,kitchen[id,self_description,stats[recipe_count,private_recipe_count,feedback_count,last_updated_at],media[custom]]"
        } else if (clazz == KitchenUser.Kitchen::class.java) {
            "id,self_description,stats[recipe_count,private_recipe_count,feedback_count,last_updated_at],media[custom]"
        } else if (clazz == KitchenUser.Kitchen.Media::class.java) {
            "custom"
        } else if (clazz == KitchenUser.Kitchen.Stats::class.java) {
            "recipe_count,private_recipe_count,feedback_count,last_updated_at"
        } else if (clazz == KitchenUser.Media::class.java) {
            "original,thumbnail"
        } else if (clazz == Recipe::class.java) {
            "id,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == KitchenStats::class.java) {
            "date,daily_stats[myfolder_count,print_count,referred_count,tsukurepo_count,date,pv],total_pv,myfolder_total_count,print_total_count,referred_total_count,tsukurepo_total_pv,tsukurepos"
        } else if (clazz == KitchenStats.DailyStat::class.java) {
            "myfolder_count,print_count,referred_count,tsukurepo_count,date,pv"
        } else if (clazz == LoginToken::class.java) {
            "token"
        } else if (clazz == MyfolderCategory::class.java) {
            "id,parent_id,title,thumbnail,recipe_count,search_keyword"
        } else if (clazz == MyfolderRecipe::class.java) {
            "id,recipe[id,name,user[name],ingredients[id,name,canonical_name,quantity],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[custom]]"
        } else if (clazz == MyfolderRecipe.Recipe::class.java) {
            "id,name,user[name],ingredients[id,name,canonical_name,quantity],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[custom]"
        } else if (clazz == MyfolderRecipe.Recipe.Ingredient::class.java) {
            "id,name,canonical_name,quantity"
        } else if (clazz == MyfolderRecipe.Recipe.Media::class.java) {
            "custom"
        } else if (clazz == MyfolderRecipe.Recipe.User::class.java) {
            "name"
        } else if (clazz == SearchResult::class.java) {
            "count,recipes[id]"
        } else if (clazz == SearchResult.Recipe::class.java) {
            "id"
        } else if (clazz == com.torvera.android.activities.datastore.myfoldersubfolderrecipe.MyfolderRecipe::class.java) {
            "id,recipe[id]"
        } else if (clazz == com.torvera.android.activities.datastore.myfoldersubfolderrecipe.MyfolderRecipe.Recipe::class.java) {
            "id"
        } else if (clazz == com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch.Recipe::class.java) {
            "id"
        } else if (clazz == RecipesWithCount::class.java) {
            "count,recipes[id]"
        } else if (clazz == MyfolderSubfolder::class.java) {
            "id,position,name,recipe_count,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == UnfolderedStats::class.java) {
            "untagged_bookmark_count,latest_untagged_bookmark_media[thumbnail]"
        } else if (clazz == UnfolderedStats.Media::class.java) {
            "thumbnail"
        } else if (clazz == MyRecipe::class.java) {
            "recipe[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],user[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],ingredients[name,canonical_name,quantity]],type"
        } else if (clazz == MyRecipe.Recipe::class.java) {
            "id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],user[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],ingredients[name,canonical_name,quantity]"
        } else if (clazz == MyRecipe.Recipe.Author::class.java) {
            "id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == MyRecipe.Recipe.Ingredient::class.java) {
            "name,canonical_name,quantity"
        } else if (clazz == OrderCodes::class.java) {
            "order_code"
        } else if (clazz == PantryOshiboriResponse::class.java) {
            "id,dialog_enabled,only_once,title,message,buttons[caption,url,position],maximum_version,minimum_version,external_check_required"
        } else if (clazz == PantryOshiboriResponse.ButtonResponse::class.java) {
            "caption,url,position"
        } else if (clazz == ParsedIngredients::class.java) {
            "ingredients"
        } else if (clazz == PostedTsukurepo::class.java) {
            "version,tsukurepo[id,recipe_id,created,comment,items[id,item_type,media[tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]],status,hashtags[id,name]],credentials[bucket,region,key,access_key_id,secret_access_key,session_token]"
        } else if (clazz == PostedTsukurepo.Credential::class.java) {
            "bucket,region,key,access_key_id,secret_access_key,session_token"
        } else if (clazz == PostedTsukurepo.TsukurepoV2::class.java) {
            "id,recipe_id,created,comment,items[id,item_type,media[tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]],status,hashtags[id,name]"
        } else if (clazz == PostedTsukurepo.TsukurepoV2.Hashtag::class.java) {
            "id,name"
        } else if (clazz == PostedTsukurepo.TsukurepoV2.Item::class.java) {
            "id,item_type,media[tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]"
        } else if (clazz == PostedTsukurepo.TsukurepoV2.Item.Media::class.java) {
            "tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == PremiumServicePaymentJsonSerializable::class.java) {
            "id,name,price,price_number,unit,tax_info"
        } else if (clazz == UsersPushNotificationSettings::class.java) {
            "user_id,configurations[android_keyword,android_receive_tsukurepo,android_kitchen_report,android_torvera_news]"
        } else if (clazz == UsersPushNotificationSettings.Configurations::class.java) {
            "android_keyword,android_receive_tsukurepo,android_kitchen_report,android_torvera_news"
        } else if (clazz == com.torvera.android.activities.datastore.recentrecipe.Recipe::class.java) {
            "id,name,user[name],media[custom,alternates[medium-square[url]]],ingredients[id,name,quantity]"
        } else if (clazz == com.torvera.android.activities.datastore.recentrecipe.Recipe.Ingredient::class.java) {
            "id,name,quantity"
        } else if (clazz == com.torvera.android.activities.datastore.recentrecipe.Recipe.Media::class.java) {
            "custom,alternates[medium-square[url]]"
        } else if (clazz == com.torvera.android.activities.datastore.recentrecipe.Recipe.Media.Alternates::class.java) {
            "medium-square[url]"
        } else if (clazz == com.torvera.android.activities.datastore.recentrecipe.Recipe.Media.Alternates.MediumSquare::class.java) {
            "url"
        } else if (clazz == com.torvera.android.activities.datastore.recentrecipe.Recipe.User::class.java) {
            "name"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe::class.java) {
            "id,name,description,serving,published,promotion[type,type_name,description,title,top_url,rule_url],currently_promoted,banners[position,click_url,is_external,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[original,width,height]],visibility,linked_cooking_basics_articles[keyword,title,url,summary],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[original,custom,alternates[medium[url,width,height],medium-square[url,width,height],smartphone[url,width,height]],thumbnail],stats[feedback_count,feedback_users_count],user[id,name,sponsored_kitchen,kitchen[self_description],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[thumbnail]],service_data[torvera.com[guide_status_id,tips,user_history]],videos[id,tonyu[convert_status,play_count,play_time,thumbnail_count,playable,url_for_mp4,url_for_hls_low,url_for_hls_normal,url_for_hls_hi,url_for_hls_playlist,has_remodeled?,remodeled_urls[url_for_mp4,url_for_hls_low]],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[original]],ingredients[id,name,quantity],steps[id,text,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[original]],nutrition[all[salt,energy],per_person[salt,energy]],similar_delicious_ways[type,content_id,label[ingredient[name,category_id],caption],carousel[carousel_item_list[label,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],link[url,type,resource,keywords]]]],similar_recipes[label,recipe_list[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[url],user[id,name],ingredients[name]]],has_reprinting_words_in_history,recipe_kiroku_current[id,created,items],recipe_kirokus[id,created,items],hashtags[id,name]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Album::class.java) {
            "id,created,items"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Author::class.java) {
            "id,name,sponsored_kitchen,kitchen[self_description],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[thumbnail]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Author.Kitchen::class.java) {
            "self_description"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Author.Media::class.java) {
            "thumbnail"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Banner::class.java) {
            "position,click_url,is_external,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[original,width,height]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Banner.Media::class.java) {
            "original,width,height"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.HashTag::class.java) {
            "id,name"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Ingredient::class.java) {
            "id,name,quantity"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.LinkedCookingBasicsArticle::class.java) {
            "keyword,title,url,summary"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Media::class.java) {
            "original,custom,alternates[medium[url,width,height],medium-square[url,width,height],smartphone[url,width,height]],thumbnail"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Media.Alternates::class.java) {
            "medium[url,width,height],medium-square[url,width,height],smartphone[url,width,height]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Media.UrlInfo::class.java) {
            "url,width,height"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Nutrition::class.java) {
            "all[salt,energy],per_person[salt,energy]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Nutrition.Energy::class.java) {
            "salt,energy"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Promotion::class.java) {
            "type,type_name,description,title,top_url,rule_url"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.ServiceData::class.java) {
            "torvera.com[guide_status_id,tips,user_history]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.ServiceData.TorveraCom::class.java) {
            "guide_status_id,tips,user_history"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.SimilarDeliciousWays::class.java) {
            "type,content_id,label[ingredient[name,category_id],caption],carousel[carousel_item_list[label,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],link[url,type,resource,keywords]]]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.SimilarDeliciousWays.Carousel::class.java) {
            "carousel_item_list[label,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],link[url,type,resource,keywords]]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.SimilarDeliciousWays.Carousel.CarouselItem::class.java) {
            "label,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],link[url,type,resource,keywords]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.SimilarDeliciousWays.Carousel.CarouselItem.Link::class.java) {
            "url,type,resource,keywords"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.SimilarDeliciousWays.Label::class.java) {
            "ingredient[name,category_id],caption"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.SimilarDeliciousWays.Label.Ingredient::class.java) {
            "name,category_id"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.SimilarRecipes::class.java) {
            "label,recipe_list[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[url],user[id,name],ingredients[name]]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.SimilarRecipes.SimilarRecipe::class.java) {
            "id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[url],user[id,name],ingredients[name]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.SimilarRecipes.SimilarRecipe.Ingredient::class.java) {
            "name"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.SimilarRecipes.SimilarRecipe.Media::class.java) {
            "url"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.SimilarRecipes.SimilarRecipe.User::class.java) {
            "id,name"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Stats::class.java) {
            "feedback_count,feedback_users_count"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Step::class.java) {
            "id,text,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[original]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Step.Media::class.java) {
            "original"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Video::class.java) {
            "id,tonyu[convert_status,play_count,play_time,thumbnail_count,playable,url_for_mp4,url_for_hls_low,url_for_hls_normal,url_for_hls_hi,url_for_hls_playlist,has_remodeled?,remodeled_urls[url_for_mp4,url_for_hls_low]],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],media[original]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Video.Media::class.java) {
            "original"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Video.Tonyu::class.java) {
            "convert_status,play_count,play_time,thumbnail_count,playable,url_for_mp4,url_for_hls_low,url_for_hls_normal,url_for_hls_hi,url_for_hls_playlist,has_remodeled?,remodeled_urls[url_for_mp4,url_for_hls_low]"
        } else if (clazz == com.torvera.android.activities.datastore.recipes.Recipe.Video.Tonyu.RemodeledUrls::class.java) {
            "url_for_mp4,url_for_hls_low"
        } else if (clazz == RecipeUpdatePayload::class.java) {
            "name,description,auto_naming,image,serving,ingredients[position,name,quantity],service_data[torvera.com[tips,user_history]],shared,published,guide_status_update"
        } else if (clazz == RecipeUpdatePayload.Ingredient::class.java) {
            "position,name,quantity"
        } else if (clazz == RecipeUpdatePayload.ServiceData::class.java) {
            "torvera.com[tips,user_history]"
        } else if (clazz == RecipeUpdatePayload.ServiceData.TorveraCom::class.java) {
            "tips,user_history"
        } else if (clazz == AggregatedSearchResult::class.java) {
            "count,next_page_token,recipes[id,name,description,user[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],ingredients[name,canonical_name,quantity],serving,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],is_bookmarked,searched_hashtag_tsukurepos[hashtag[id,name],users[tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]],stats[feedback_count,feedback_users_count]],search_results_related_cards[related_cards]"
        } else if (clazz == AggregatedSearchResult.Recipe::class.java) {
            "id,name,description,user[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],ingredients[name,canonical_name,quantity],serving,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],is_bookmarked,searched_hashtag_tsukurepos[hashtag[id,name],users[tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]],stats[feedback_count,feedback_users_count]"
        } else if (clazz == AggregatedSearchResult.Recipe.Author::class.java) {
            "id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == AggregatedSearchResult.Recipe.Ingredient::class.java) {
            "name,canonical_name,quantity"
        } else if (clazz == AggregatedSearchResult.Recipe.SearchHashtagTsukurepo::class.java) {
            "hashtag[id,name],users[tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]"
        } else if (clazz == AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.Hashtag::class.java) {
            "id,name"
        } else if (clazz == AggregatedSearchResult.Recipe.SearchHashtagTsukurepo.TsukurepoUser::class.java) {
            "tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == AggregatedSearchResult.Recipe.Stats::class.java) {
            "feedback_count,feedback_users_count"
        } else if (clazz == AggregatedSearchResult.SearchResultsRelatedCards::class.java) {
            "related_cards"
        } else if (clazz == RecipesSearchCount::class.java) {
            "count"
        } else if (clazz == com.torvera.android.activities.datastore.recipessearch.SearchResult::class.java) {
            "count,next_page_token,recipes[id,name,description,media[custom[primary,thumbnail]],user[id,name,media[thumbnail]],ingredients[id,name,quantity],clipped_at],search_results_related_cards[related_cards]"
        } else if (clazz == com.torvera.android.activities.datastore.recipessearch.SearchResult.Recipe::class.java) {
            "id,name,description,media[custom[primary,thumbnail]],user[id,name,media[thumbnail]],ingredients[id,name,quantity],clipped_at"
        } else if (clazz == com.torvera.android.activities.datastore.recipessearch.SearchResult.Recipe.Author::class.java) {
            "id,name,media[thumbnail]"
        } else if (clazz == com.torvera.android.activities.datastore.recipessearch.SearchResult.Recipe.Author.Media::class.java) {
            "thumbnail"
        } else if (clazz == com.torvera.android.activities.datastore.recipessearch.SearchResult.Recipe.Ingredient::class.java) {
            "id,name,quantity"
        } else if (clazz == com.torvera.android.activities.datastore.recipessearch.SearchResult.Recipe.Media::class.java) {
            "custom[primary,thumbnail]"
        } else if (clazz == com.torvera.android.activities.datastore.recipessearch.SearchResult.Recipe.Media.Custom::class.java) {
            "primary,thumbnail"
        } else if (clazz == com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards::class.java) {
            "related_cards"
        } else if (clazz == SearchResultsRelatedCard.Link::class.java) {
            "id,url,type,resource,keywords"
        } else if (clazz == RecipeStats::class.java) {
            "date,recipe[id,name,media[custom,alternates[medium[url,width,height],medium-square[url,width,height],smartphone[url,width,height]]],published],daily_stats[myfolder_count,print_count,referred_count,tsukurepo_count,date,pv],total_pv,myfolder_total_count,print_total_count,referred_total_count,total_pv_via_tsukurepo,tsukurepos"
        } else if (clazz == RecipeStats.DailyStat::class.java) {
            "myfolder_count,print_count,referred_count,tsukurepo_count,date,pv"
        } else if (clazz == RecipeStats.Recipe::class.java) {
            "id,name,media[custom,alternates[medium[url,width,height],medium-square[url,width,height],smartphone[url,width,height]]],published"
        } else if (clazz == RecipeStats.Recipe.Media::class.java) {
            "custom,alternates[medium[url,width,height],medium-square[url,width,height],smartphone[url,width,height]]"
        } else if (clazz == RecipeStats.Recipe.Media.Alternates::class.java) {
            "medium[url,width,height],medium-square[url,width,height],smartphone[url,width,height]"
        } else if (clazz == RecipeStats.Recipe.Media.Alternates.UrlInfo::class.java) {
            "url,width,height"
        } else if (clazz == RecipeTsukurepoContainer.Recipe::class.java) {
            "id,name,user[id,name],ingredients[name],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == RecipeTsukurepoContainer.Recipe.Ingredient::class.java) {
            "name"
        } else if (clazz == RecipeTsukurepoContainer.Recipe.User::class.java) {
            "id,name"
        } else if (clazz == RecipeTsukurepoContainer.RecipeTsukurepoV1Container::class.java) {
            "version,tsukurepo[id,created,body,reply[comment],url,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],recipe[id,name,user[id,name],ingredients[name],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],user[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],tsukurepo2_id]"
        } else if (clazz == RecipeTsukurepoContainer.RecipeTsukurepoV1Container.TsukurepoV1::class.java) {
            "id,created,body,reply[comment],url,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],recipe[id,name,user[id,name],ingredients[name],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],user[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],tsukurepo2_id"
        } else if (clazz == RecipeTsukurepoContainer.Reply::class.java) {
            "comment"
        } else if (clazz == RecipeTsukurepoContainer.User::class.java) {
            "id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == RemoteStartupDialogContent::class.java) {
            "startup_dialog_box[identifier,photo_url,photo_aspect_ratio,primary_button_label,primary_button_link,close_button_label]"
        } else if (clazz == RemoteStartupDialogContent.StartupDialogBox::class.java) {
            "identifier,photo_url,photo_aspect_ratio,primary_button_label,primary_button_link,close_button_label"
        } else if (clazz == SeasonCategory::class.java) {
            "id,title,message,media[thumbnail]"
        } else if (clazz == SeasonCategory.Media::class.java) {
            "thumbnail"
        } else if (clazz == ServiceListContent.HotRecipeContent::class.java) {
            "content_id,recipe_list[id,name,media[url],user[name]]"
        } else if (clazz == ServiceListContent.Media::class.java) {
            "url"
        } else if (clazz == ServiceListContent.Recipe::class.java) {
            "id,name,media[url],user[name]"
        } else if (clazz == ServiceListContent.Recipe.User::class.java) {
            "name"
        } else if (clazz == StepUpdatePayload::class.java) {
            "recipe_id,position,memo,image"
        } else if (clazz == BadReceiptSnapshotsRequestException.AnotherAccount::class.java) {
            "another_account_oauth_token[user[id,user_name,locale],scope,access_token,expires_in,refresh_token,resource_owner_id,token_type],another_account_device_id"
        } else if (clazz == BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken::class.java) {
            "user[id,user_name,locale],scope,access_token,expires_in,refresh_token,resource_owner_id,token_type"
        } else if (clazz == BadReceiptSnapshotsRequestException.AnotherAccount.AnotherAccountOauthToken.AnotherAccountUser::class.java) {
            "id,user_name,locale"
        } else if (clazz == SupportContact::class.java) {
            "id,category,title,body,link,link_text,user_id,device_guest_id"
        } else if (clazz == SupportContactEntity::class.java) {
            "id,service_id,category,title,body,link,link_text,confirmed_at,read_at,created_at,user_id,device_guest_id"
        } else if (clazz == SupportTicket::class.java) {
            "id,subject,description,comments[id,body,created_at,self_comment,author_name,attachments[original_content_url,thumbnail_content_url]],created_at,updated_at,read_at"
        } else if (clazz == SupportTicketComment::class.java) {
            "id,body,created_at,self_comment,author_name,attachments[original_content_url,thumbnail_content_url]"
        } else if (clazz == SupportTicketComment.Attachment::class.java) {
            "original_content_url,thumbnail_content_url"
        } else if (clazz == SupportTicketDraft::class.java) {
            "email,subject,comment,user_info,device_model,device_os_version,app_name,app_version,referrer,current_net_status,ticket_tags"
        } else if (clazz == TeaserRecipe::class.java) {
            "recipes[media[custom[top,normal]]]"
        } else if (clazz == TeaserRecipe.Recipe::class.java) {
            "media[custom[top,normal]]"
        } else if (clazz == TeaserRecipe.Recipe.Media::class.java) {
            "custom[top,normal]"
        } else if (clazz == TeaserRecipe.Recipe.Media.Custom::class.java) {
            "top,normal"
        } else if (clazz == TitleToIngredients::class.java) {
            "ingredients"
        } else if (clazz == TopCategory::class.java) {
            "id,title,media[thumbnail],stats[honor_recipe_count]"
        } else if (clazz == TopCategory.Media::class.java) {
            "thumbnail"
        } else if (clazz == TopCategory.Stats::class.java) {
            "honor_recipe_count"
        } else if (clazz == TsukurepoDetail::class.java) {
            "id,entered_at,comment,reply,hashtags[id,name],media_items,recipe[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],is_deleted,user[id,name]],user[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]]"
        } else if (clazz == TsukurepoDetail.Hashtag::class.java) {
            "id,name"
        } else if (clazz == TsukurepoDetail.Recipe::class.java) {
            "id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],is_deleted,user[id,name]"
        } else if (clazz == TsukurepoDetail.Recipe.RecipeAuthor::class.java) {
            "id,name"
        } else if (clazz == TsukurepoDetail.User::class.java) {
            "id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == TsukurepoPartySuggestedHashtagsData::class.java) {
            "hashtags[name,text_color[rgba[a,b,g,r]]],message_banner[raw_height,raw_width,url]"
        } else if (clazz == TsukurepoPartySuggestedHashtagsData.Hashtag::class.java) {
            "name,text_color[rgba[a,b,g,r]]"
        } else if (clazz == TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor::class.java) {
            "rgba[a,b,g,r]"
        } else if (clazz == TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor.Rgba::class.java) {
            "a,b,g,r"
        } else if (clazz == TsukurepoPartySuggestedHashtagsData.MessageBanner::class.java) {
            "raw_height,raw_width,url"
        } else if (clazz == FeatureMask::class.java) {
            "selected_key,is_enabled"
        } else if (clazz == Feature::class.java) {
            "name,patterns,selectedKey,isEnabled"
        } else if (clazz == UserFeaturePattern::class.java) {
            "code,name,patterns[code,name],selectedPatternCode,isEnabled"
        } else if (clazz == UserFeaturePattern.Pattern::class.java) {
            "code,name"
        } else if (clazz == KitchenPublicationStatsContainer::class.java) {
            "tsukurepo_total_pv"
        } else if (clazz == UserSentTsukurepoContainer.Recipe::class.java) {
            "id,name,user[name],ingredients[name],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],is_deleted"
        } else if (clazz == UserSentTsukurepoContainer.Recipe.Ingredient::class.java) {
            "name"
        } else if (clazz == UserSentTsukurepoContainer.Recipe.RecipeAuthor::class.java) {
            "name"
        } else if (clazz == UserSentTsukurepoContainer.Reply::class.java) {
            "comment"
        } else if (clazz == UserSentTsukurepoContainer.Stats::class.java) {
            "total_pv"
        } else if (clazz == UserSentTsukurepoContainer.User::class.java) {
            "id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]"
        } else if (clazz == UserSentTsukurepoContainer.UserSentTsukurepoV1Container::class.java) {
            "version,tsukurepo[id,created,body,url,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],user[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],recipe[id,name,user[name],ingredients[name],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],is_deleted],tsukurepo2_id,reply[comment],stats[total_pv]]"
        } else if (clazz == UserSentTsukurepoContainer.UserSentTsukurepoV1Container.TsukurepoV1::class.java) {
            "id,created,body,url,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],user[id,name,tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain]],recipe[id,name,user[name],ingredients[name],tofu_image_params[resource_domain,resource_type,resource_id,cache_key,authorization_domain],is_deleted],tsukurepo2_id,reply[comment],stats[total_pv]"
        } else if (clazz == Video::class.java) {
            "id,tonyu[convert_status,play_count,play_time,thumbnail_count,playable,url_for_mp4,url_for_hls_low,url_for_hls_normal,url_for_hls_hi,url_for_hls_playlist,has_remodeled?,remodeled_urls[url_for_mp4,url_for_hls_low]],media[original],recent_recipe_videos[id,recipe_id,title,media[thumbnail]]"
        } else if (clazz == Video.Media::class.java) {
            "original"
        } else if (clazz == Video.RecentRecipeVideo::class.java) {
            "id,recipe_id,title,media[thumbnail]"
        } else if (clazz == Video.RecentRecipeVideo.Media::class.java) {
            "thumbnail"
        } else if (clazz == Video.Tonyu::class.java) {
            "convert_status,play_count,play_time,thumbnail_count,playable,url_for_mp4,url_for_hls_low,url_for_hls_normal,url_for_hls_hi,url_for_hls_playlist,has_remodeled?,remodeled_urls[url_for_mp4,url_for_hls_low]"
        } else if (clazz == Video.Tonyu.RemodeledUrls::class.java) {
            "url_for_mp4,url_for_hls_low"
        } else if (clazz == KitchenId::class.java) {
            "value"
        } else if (clazz == UserId::class.java) {
            "value"
        } else if (clazz == TofuImageParams::class.java) {
            "resource_domain,resource_type,resource_id,cache_key,authorization_domain"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonocart.CartTotals::class.java) {
            "total_product_count,total_price"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonocart.DetailedCart::class.java) {
            "id,code,subtotal,shipping,plastic_bag_count,discount,charge,tax,total_product_count,total_price,total_weight,total_volume,notes,quantity_guide,delivery_method,plastic_bag_unit_charge,plastic_bag_max_available_count,include_alcohols,delivery[id,order_closed_at,started_at,finished_at,status,available_pickup_schedules[begin,end]],location[id,name,open_hours,medias[media[thumbnail]],permanent_announcement,temporary_announcement],cart_products[name,count,status,product[id,name,medias[thumbnail],price_including_tax,sales_unit,discount_rate],price,price_including_tax],cart_subtotals[tax_rate,details[label,price]],coupon[code,discount]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonocart.SummaryCart::class.java) {
            "id,code,delivery_method,location[id,name,open_hours,medias[media[thumbnail]],current_deliveries[id,order_closed_at,started_at,finished_at,status]],delivery[id,order_closed_at,started_at,finished_at,status,available_pickup_schedules[begin,end]]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonocoupons.Coupon::class.java) {
            "name,code,expired_at,discount,min_usage_price,max_usage_count_per_user,available,applicable,invalid_reasons"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonocreditcards.CreditCard::class.java) {
            "id,last4_digits,exp_month,exp_year,brand,is_available,is_locked"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonofeatures.DetailedFeature::class.java) {
            "id,name,description,media[original,thumbnail],destination_label,destination_url,feature_deliverable_dates[date,delivery_id],feature_sections[id,name,description,destination_label,destination_url,photo_destination_product_id,photo_destination_url,media[original,thumbnail,original_aspect_ratio],products[id,name,medias[thumbnail],label[type,text],discount_rate,is_recurring,sales_status,price_including_tax,sales_unit]]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonofeatures.SummaryFeature::class.java) {
            "id,name,description,media[original,thumbnail],updated_on"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonogeolocation.Geolocation::class.java) {
            "latitude,longitude,city_district"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonolocationfridgekey.LocationFridgeKey::class.java) {
            "qr_data"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonomartstations.DetailedMartStation::class.java) {
            "id,name,address,latitude,longitude,google_map_place_id,open_hours,open_days,access,require_passphrase,terms_of_use,fridge_installation_position,permanent_announcement,temporary_announcement,current_deliveries[id,order_closed_at,started_at,finished_at,status,available_pickup_schedules[begin,end]],medias[media[original,thumbnail],caption],location_map_icon_image[id,media[original,thumbnail]]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonomartstations.SummaryMartStation::class.java) {
            "id,name,latitude,longitude,google_map_place_id,open_hours,open_days,require_passphrase,medias[media[original,thumbnail],caption],location_map_icon_image[id,media[original,thumbnail]]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonoorders.DetailedOrder::class.java) {
            "id,code,total_price,order_products[name,count,product[id,name,medias[thumbnail],sales_unit,discount_rate],price_including_tax],status,quantity_guide,delivery[id,order_closed_at,started_at,finished_at,status,available_pickup_schedules[begin,end]],location[id,name,medias[media[thumbnail]]],order_subtotals[tax_rate,details[label,price]],notes,cancellation_deadline_at,cancelable"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonoorders.SummaryOrder::class.java) {
            "id,code,order_products[name,count,product[id,name,medias[thumbnail]]],status,delivery[id,order_closed_at,started_at,finished_at,status],location[id,name,medias[media[thumbnail]]]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonoproductcategories.DetailedProductCategory::class.java) {
            "id,name,products[id,name,medias[thumbnail],label[type,text],discount_rate,is_recurring,sales_status,price_including_tax,sales_unit]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonoproductcategorygroups.DetailedProductCategoryGroup::class.java) {
            "id,name,product_categories[id,name,shorten_name,product_example,products_total_count,media[original,thumbnail],products[id,name,medias[thumbnail],label[type,text],discount_rate,is_recurring,sales_status,price_including_tax,sales_unit]]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonoproductcategorygroups.SummaryProductCategoryGroup::class.java) {
            "id,name,product_categories[media[thumbnail]]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonoproducts.DetailedProduct::class.java) {
            "id,name,summary,price,price_including_tax,normal_price_including_tax,discount_rate,sale_finished_at,label[type,text],sales_unit,sales_status,production_area,alcoholic,notes,medias[original,thumbnail],shops[id,name,tagline,media[thumbnail]],product_deliverable_dates[date,delivery_id,deliverable],items[specifications[label,text]],is_recurring"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonorecentdeliveriesbannerdatastore.RecentDeliveriesBanner::class.java) {
            "label_text,acceptable_orders_exists,visibility"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonosaleproducts.SaleProduct::class.java) {
            "product[id,name,price,price_including_tax,discount_rate,sales_status,sales_unit,label[type,text],medias[thumbnail],is_recurring],finished_at"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonosearchproducts.Product::class.java) {
            "id,name,medias[thumbnail],label[type,text],discount_rate,is_recurring,sales_status,price_including_tax,sales_unit"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonoshops.DetailedShop::class.java) {
            "background[media[original,thumbnail]],id,media[original,thumbnail],name,tagline,summary,shop_deliverable_dates[date,deliverable,delivery_id],shop_product_categories[id,name,products[id,name,medias[original,thumbnail],label[type,text],discount_rate,is_recurring,sales_status,price_including_tax,sales_unit]],sns_accounts[facebook_url,instagram_url,twitter_url]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonosupportmessages.DetailedSupportMessage::class.java) {
            "created_at,id,message,status,title"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonosupportmessages.SummarySupportMessage::class.java) {
            "created_at,id,message,status,title"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonouser.DetailedUser::class.java) {
            "id,torvera_user_id,stripe_customer_id,uuid,pickup_name,user_delivery[id,delivery[id,order_closed_at,started_at,finished_at,status,available_pickup_schedules[begin,end]]],user_location[id,location[id,name,medias[media[original,thumbnail],caption]]]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonouser.KaimonoUserMartStationResponse::class.java) {
            "user_location[id,location[id,name,latitude,longitude,require_passphrase,location_map_icon_image[id,media[original,thumbnail]]]]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonouserordereddeliveries.DetailedUserOrderedDelivery::class.java) {
            "id,order_products_count,delivery[started_at,available_pickup_schedules[begin,end]],status,location[id,name,medias[media[thumbnail]],latitude,longitude],orders[id,pickup_name,code,total_price,status,order_products[product[name,medias[thumbnail]]]],location_fridge_container_order_items[fridge_name,container_name,order_items[id,item[name,media[thumbnail]],status]],delivery_method,include_alcohols,custom_pickup_instruction[code,caption,description,order_items[id,item[name,media[thumbnail]],status]]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonouserordereddeliveries.SummaryUserOrderedDelivery::class.java) {
            "id,delivery[id,started_at,available_pickup_schedules[begin,end]],location[id,name,temporary_announcement],status,orders[id,status]"
        } else if (clazz == com.torvera.android.activities.datastore.kaimonouserresidence.UserResidence::class.java) {
            "latitude,longitude,city_district"
        } else {
            // Kotlin's error() throws IllegalStateException with this message, so an unlisted
            // class fails at call time rather than yielding an empty field list. Any new model
            // type must get its own branch above this line, and so must each nested type looked up
            // on its own.
            error("no available class")
        }
    }
}

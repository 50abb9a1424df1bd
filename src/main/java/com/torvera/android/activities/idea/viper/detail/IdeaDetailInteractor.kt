/*
 * Turns a stored article, fetched by id, into the model that the detail screen renders.
 * fetchArticle asks DeauArticlesDataStore for the article and maps it through the article-level
 * transform. That transform always puts a Header first, built from the article's media, category
 * and title. It then converts each content block with the overload that matches its subtype.
 * Blocks of an unhandled subtype are dropped, and so are image banners hidden for the current
 * user's premium status. The account is read at mapping time, so banner visibility follows the
 * cached user at the moment the Single emits.
 */
package com.torvera.android.activities.idea.viper.detail

import android.graphics.Color
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticle
import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent
import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticlesDataStore
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import javax.inject.Inject
import io.reactivex.Single

/**
 * Holds no state beyond its two injected dependencies, and each fetch builds a new Article.
 */
class IdeaDetailInteractor @Inject constructor(
    private val deauArticlesRepository: DeauArticlesDataStore,
    private val torveraAccount: TorveraAccount
) : IdeaDetailContract.Interactor {

    /**
     * Builds the header from the article itself, then appends the converted blocks in their
     * original order; mapNotNull keeps that order while it drops nulls.
     */
    private fun transform(article: DeauArticle): IdeaDetailContract.Article {
        return IdeaDetailContract.Article(
            id = article.id,
            title = article.title,
            contents = mutableListOf<IdeaDetailContract.Content>().apply {
                // Category text and color are each null when the article has no category. For the
                // color, alpha is multiplied by 0xFF before Color.argb, while r, g and b pass
                // through unchanged.
                add(
                    IdeaDetailContract.Content.Header(
                        storyMedia = if (article.type == DeauArticle.Type.IMAGE) {
                            article.image?.url?.let { StoryMedia.Image(it) }
                        } else {
                            article.video?.urlForMp4Normal?.let { StoryMedia.Movie(it) }
                        },
                        category = article.category?.text,
                        categoryColor = article.category?.color?.rgba?.let { Color.argb(it.a * 0xFF, it.r, it.g, it.b) },
                        title = article.title
                    )
                )

                addAll(
                    article.contents.mapNotNull {
                        // The else branch drops content subtypes not listed here, and the
                        // ImageBanner overload can itself return null, so the result may hold
                        // fewer blocks than article.contents.
                        when (it) {
                            is DeauArticleContent.Lede -> transform(it)
                            is DeauArticleContent.Heading -> transform(it)
                            is DeauArticleContent.Paragraph -> transform(it)
                            is DeauArticleContent.RecipeLarge -> transform(it)
                            is DeauArticleContent.RecipeSmall -> transform(it)
                            is DeauArticleContent.Image -> transform(it)
                            is DeauArticleContent.ImageBanner -> transform(it)
                            is DeauArticleContent.Link -> transform(it)
                            is DeauArticleContent.KitchenLink -> transform(it)
                            is DeauArticleContent.Talk -> transform(it)
                            is DeauArticleContent.HashtagSmall -> transform(it)
                            is DeauArticleContent.HashtagLarge -> transform(it)
                            is DeauArticleContent.Tsukurepo -> transform(it)
                            is DeauArticleContent.Goiken -> transform(it)
                            else -> null
                        }
                    }
                )
            }
        )
    }

    /**
     * Errors from the data store reach the subscriber unchanged; only a successful article goes
     * through transform.
     */
    override fun fetchArticle(deauArticleId: Long): Single<IdeaDetailContract.Article> {
        return deauArticlesRepository.getArticle(deauArticleId)
            .map {
                transform(it)
            }
    }

    private fun transform(lede: DeauArticleContent.Lede): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.Lede(lede.text)
    }

    private fun transform(heading: DeauArticleContent.Heading): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.Heading(
            text = heading.text,
            level = heading.level
        )
    }

    private fun transform(paragraph: DeauArticleContent.Paragraph): IdeaDetailContract.Content {
        // Line separators are turned into plain newlines
        return IdeaDetailContract.Content.Paragraph(paragraph.text.replace('\u2028', '\n'))
    }

    /**
     * The when on displayType has no else, so a new RecipeDisplayType value will not compile until
     * it is mapped here. The RecipeSmall overload below repeats this mapping and differs only in
     * Type.SMALL.
     */
    private fun transform(large: DeauArticleContent.RecipeLarge): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.Recipe(
            recipeId = RecipeId(large.recipe.id),
            type = IdeaDetailContract.Content.Recipe.Type.LARGE,
            displayType = when (large.displayType) {
                DeauArticleContent.RecipeDisplayType.AUTHOR -> IdeaDetailContract.Content.Recipe.DisplayType.AUTHOR
                DeauArticleContent.RecipeDisplayType.INGREDIENTS -> IdeaDetailContract.Content.Recipe.DisplayType.INGREDIENTS
                DeauArticleContent.RecipeDisplayType.DESCRIPTION -> IdeaDetailContract.Content.Recipe.DisplayType.DESCRIPTION
            },
            image = large.recipe.image.url,
            title = large.recipe.name,
            author = large.recipe.user.name,
            ingredients = large.recipe.ingredients.map { it.name },
            description = large.recipe.description
        )
    }

    private fun transform(small: DeauArticleContent.RecipeSmall): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.Recipe(
            recipeId = RecipeId(small.recipe.id),
            type = IdeaDetailContract.Content.Recipe.Type.SMALL,
            displayType = when (small.displayType) {
                DeauArticleContent.RecipeDisplayType.AUTHOR -> IdeaDetailContract.Content.Recipe.DisplayType.AUTHOR
                DeauArticleContent.RecipeDisplayType.INGREDIENTS -> IdeaDetailContract.Content.Recipe.DisplayType.INGREDIENTS
                DeauArticleContent.RecipeDisplayType.DESCRIPTION -> IdeaDetailContract.Content.Recipe.DisplayType.DESCRIPTION
            },
            image = small.recipe.image.url,
            title = small.recipe.name,
            author = small.recipe.user.name,
            ingredients = small.recipe.ingredients.map { it.name },
            description = small.recipe.description
        )
    }

    private fun transform(image: DeauArticleContent.Image): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.Image(image.url)
    }

    private fun transform(banner: DeauArticleContent.ImageBanner): IdeaDetailContract.Content? {
        // A banner is kept only when the flag for the user's tier is exactly true, and a null flag
        // counts as hidden. For example, a premium user with showPs = null and showNonPs = true
        // gets null, and the article transform drops the block.
        if (torveraAccount.cachedUser.isPremiumUser() && banner.showPs != true) {
            return null
        }
        if (!torveraAccount.cachedUser.isPremiumUser() && banner.showNonPs != true) {
            return null
        }
        return IdeaDetailContract.Content.ImageBanner(banner.bannerId, banner.image.url, banner.withMargin, banner.link)
    }

    private fun transform(link: DeauArticleContent.Link): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.Link(
            href = link.href,
            title = link.title,
            body = link.body,
            image = link.image.url,
            direction = when (link.direction) {
                // The when covers both Direction values with no else, so a new link direction has
                // to be mapped here before this compiles.
                DeauArticleContent.Link.Direction.LEFT -> IdeaDetailContract.Direction.LEFT
                DeauArticleContent.Link.Direction.RIGHT -> IdeaDetailContract.Direction.RIGHT
            }
        )
    }

    private fun transform(link: DeauArticleContent.KitchenLink): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.Kitchen(
            userId = UserId(link.user.id),
            image = link.user.image.url,
            name = link.name,
            description = link.description
        )
    }

    /**
     * With no user, userId and tofuImageParams are null and the name falls back to the talk's own
     * name. When a user is present, the user's name wins even if talk.name is set.
     */
    private fun transform(talk: DeauArticleContent.Talk): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.Talk(
            userId = talk.user?.id?.let { UserId(it) },
            name = talk.user?.name ?: talk.name,
            imageUrl = talk.image.url,
            tofuImageParams = talk.user?.tofuImageParams,
            message = talk.message,
            direction = when (talk.direction) {
                DeauArticleContent.Talk.Direction.LEFT -> IdeaDetailContract.Direction.LEFT
                DeauArticleContent.Talk.Direction.RIGHT -> IdeaDetailContract.Direction.RIGHT
            },
            fallbackImage = IdeaDetailContract.BLANK_IMAGES.random()
        )
    }

    /**
     * Only each image's id is passed on, in the order the images arrive.
     */
    private fun transform(small: DeauArticleContent.HashtagSmall): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.HashTagSmall(
            id = HashtagId(small.id),
            text = HashtagName(small.text),
            images = small.images.map { it.id }
        )
    }

    private fun transform(large: DeauArticleContent.HashtagLarge): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.HashTagLarge(
            id = HashtagId(large.id),
            text = HashtagName(large.text),
            images = large.images.map { it.id },
            displayType = when (large.displayType) {
                DeauArticleContent.HashtagLarge.DisplayType.IMAGE -> IdeaDetailContract.Content.HashTagLarge.DisplayType.IMAGE
                DeauArticleContent.HashtagLarge.DisplayType.TEXT -> IdeaDetailContract.Content.HashTagLarge.DisplayType.TEXT
            }
        )
    }

    /**
     * isVideo is true for any multi-item tsukurepo or any item of type VIDEO. So two photos give
     * true, while one photo gives false. The user icon prefers alternativeImage and falls back to
     * the regular image.
     */
    private fun transform(tsukurepo: DeauArticleContent.Tsukurepo): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.Tsukurepo(
            id = TsukurepoId.TsukurepoV2Id(tsukurepo.id),
            hashtags = tsukurepo.staffHashtags,
            isVideo = tsukurepo.tsukurepo2.tsukurepo.items.size > 1 || tsukurepo.tsukurepo2.tsukurepo.items.any { it.itemType == DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.ItemType.VIDEO },
            userIcon = tsukurepo.user.alternativeImage?.let { transform(it) } ?: transform(tsukurepo.user.image),
            userName = tsukurepo.user.name,
            comment = tsukurepo.comment,
            storyMediaList = tsukurepo.tsukurepo2.tsukurepo.items.mapNotNull { item ->
                when (item.itemType) {
                    // Items of other types, and photos or videos without a URL, are left out, so
                    // storyMediaList can be shorter than items or empty.
                    DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.ItemType.PHOTO -> item.media?.custom?.let { StoryMedia.Image(it) }
                    DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.ItemType.VIDEO -> item.video?.urlForMp4?.let { StoryMedia.Movie(it) }
                    else -> null
                }
            }
        )
    }

    private fun transform(goiken: DeauArticleContent.Goiken): IdeaDetailContract.Content {
        return IdeaDetailContract.Content.Goiken(goiken.text)
    }

    /**
     * The id becomes a string, and photoSavedAt becomes epoch seconds as a string; a null
     * timestamp stays null.
     */
    private fun transform(data: DeauArticleContent.ImageData): IdeaDetailContract.ImageData {
        return IdeaDetailContract.ImageData(
            id = data.id.toString(),
            photoSavedAt = data.photoSavedAt?.toInstant()?.epochSecond?.toString(),
            url = data.url
        )
    }
}

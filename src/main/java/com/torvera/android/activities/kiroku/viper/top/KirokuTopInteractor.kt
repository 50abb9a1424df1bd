/*
 * Loads the record-top screen's content and turns it into view models, and passes user actions on
 * to the data stores and repositories. getContent asks the data store for a list of boxed
 * sections, and buildContent drops the failed ones. It then takes the first album, tier-2 and clip
 * section and maps each to its view model, building image URIs through the tofu image factory.
 * Photo uploads convert the picked URI to a base64 string before sending it. A photo's creation
 * date comes from its EXIF tags, with the current time as the fallback.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.content.Context
import android.net.Uri
import com.torvera.android.activities.datastore.albums.AlbumsRepository
import com.torvera.android.activities.datastore.clip.ClipRepository
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.datastore.kirokutop.KirokuTopContent
import com.torvera.android.activities.datastore.kirokutop.KirokuTopDataStore
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeDataStore
import com.torvera.android.activities.infra.FailableBox
import com.torvera.android.activities.infra.toLocalDateOfSystemDefault
import com.torvera.android.activities.infra.utils.ExifHelper
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.ui.components.tools.ImageUtils
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import timber.log.Timber

class KirokuTopInteractor @Inject constructor(
    private val context: Context,
    private val kirokuTopDataStore: KirokuTopDataStore,
    private val tier2RecipeDataStore: Tier2RecipeDataStore,
    private val albumsRepository: AlbumsRepository,
    private val clipRepository: ClipRepository,
    private val convertFileToBase64StringUsecase: ConvertFileToBase64StringUsecase,
    private val tofuImageFactory: TofuImage.Factory,
    private val inAppNotificationDataStore: InAppNotificationDataStore,
) : KirokuTopContract.Interactor {

    override fun getContent(): Single<KirokuTopContract.Content> {
        // A failure of the data store call itself errors the Single; a failed individual section
        // only yields an empty list in buildContent.
        return kirokuTopDataStore.get().map { buildContent(it) }
    }

    override fun addPhotoToAlbum(
        albumPhoto: KirokuTopContract.AddingAlbumPhoto
    ): Completable {
        // The created date is sent only for an existing photo from the library; a just-taken photo
        // sends null.
        return convertFileToBase64StringUsecase
            .build(albumPhoto.uri)
            .flatMapCompletable { imageBase64str ->
                albumsRepository.addPhotoToAlbum(
                    imageBase64str,
                    when (val metaData = albumPhoto.metadata) {
                        is KirokuTopContract.SelectingAlbumMediaMetaData.ExistingPhoto -> metaData.photoCreatedDate
                        is KirokuTopContract.SelectingAlbumMediaMetaData.JustTakenPhoto -> null
                    }
                )
            }
    }

    override fun extractPhotoCreatedDate(
        photoUri: Uri
    ): ZonedDateTime {
        // EXIF date strings have no offset, so they are read as local times in the device's
        // default zone; ofLocal with a null preferred offset picks the earlier offset in an
        // overlap and shifts forward in a gap.
        val defaultZone = ZoneId.systemDefault()
        return try {
            // Tags are tried in order: DateTimeOriginal, DateTimeDigitized, then DateTime. Each
            // fallback opens a fresh stream because reading consumes the previous one. If none of
            // the tags is present, the current time is used.
            ImageUtils.openInputStreamFromUri(context, photoUri).use { inputStream ->
                // EXIFはType, スキャン日時, 画像のコピーがエクスポートされたときに保持している日時
                // > DateTimeOriginal: この画像が生成された日時
                // > DateTimeDigitized: この画像ファイルがデジタル変換された日時
                // > DateTime: ファイルの変更日時
                ExifHelper.getDateTimeOriginal(inputStream)
                    ?.let { ZonedDateTime.ofLocal(ExifHelper.parseExifDateTimeString(it), defaultZone, null) }
                    ?: ImageUtils.openInputStreamFromUri(context, photoUri).use { ExifHelper.getDateTimeDigitized(it) }
                        ?.let { ZonedDateTime.ofLocal(ExifHelper.parseExifDateTimeString(it), defaultZone, null) }
                    ?: ImageUtils.openInputStreamFromUri(context, photoUri).use { ExifHelper.getDateTime(it) }
                        ?.let { ZonedDateTime.ofLocal(ExifHelper.parseExifDateTimeString(it), defaultZone, null) }
                    ?: ZonedDateTime.now()
            }
        } catch (exception: Exception) {
            // Any failure, such as an unopenable URI or an unparsable date string, is logged and
            // replaced by the current time, so callers always get a value.
            Timber.e(exception)
            ZonedDateTime.now()
        }
    }

    override fun fetchInAppNotificationCount(): Single<Int> {
        return inAppNotificationDataStore.fetchCount()
            .map { count -> count.count }
    }

    override fun addTier2Recipe(recipeId: Long): Completable {
        // The data store takes a list, so the single id is wrapped in a one-element list.
        return tier2RecipeDataStore.addTier2Recipes(listOf(recipeId))
    }

    override fun deleteTier2Recipe(recipeId: Long): Completable {
        return tier2RecipeDataStore.deleteTier2Recipe(recipeId)
    }

    override fun isAlbumIntroductionDialogDisplayed(): Single<Boolean> {
        return albumsRepository.isAlbumIntroductionDialogDisplayed()
    }

    override fun markAlbumIntroductionDialogDisplayed(): Completable {
        return albumsRepository.markAlbumIntroductionDialogDisplayed()
    }

    override fun didChangeAlbumStream(): Observable<Boolean> {
        return albumsRepository.getDidChangeAlbums()
    }

    override fun didChangeClipStream(): Observable<Boolean> {
        // Each clip change emission is mapped to true so this stream has the same Boolean shape as
        // the album stream.
        return clipRepository.didChangeClips.map { true }
    }

    private fun buildContent(
        list: List<FailableBox<KirokuTopContent>> // NOTE: Failableなデータをパースしてより扱いやすい形に整える
    ): KirokuTopContract.Content {
        // Boxes whose value is null, meaning that section failed, are dropped. A missing section
        // then gives null from firstOrNull, and its transform returns an empty list. If a kind
        // appears more than once, only the first is used.
        val nonNullContentList = list.mapNotNull { it.value }

        // クックログ
        val albumContent = nonNullContentList
            .filterIsInstance<KirokuTopContent.AlbumContent>()
            .firstOrNull()
            .let { transformAlbumContent(it) }

        // 極クレ
        val tier2RecipeContent = nonNullContentList
            .filterIsInstance<KirokuTopContent.Tier2Content>()
            .firstOrNull()
            .let { transformTier2RecipeContent(it) }

        // キープ
        val clipContent = nonNullContentList
            .filterIsInstance<KirokuTopContent.ClipContent>()
            .firstOrNull()
            .let { transformClipContent(it) }

        return KirokuTopContract.Content(albumContent, tier2RecipeContent, clipContent)
    }

    // Data Store Model => View Model へのはめ込み処理

    private fun transformClipContent(
        content: KirokuTopContent.ClipContent?
    ): KirokuTopContract.Content.ClipContent {
        // Holds the dates already emitted so that only the first clip of each calendar date gets
        // isFirstItemByDate. For example, clips dated May 1, May 1, May 2 give true, false, true.
        // This depends on the order of the incoming list.
        val processedDates = mutableSetOf<LocalDate>()
        return KirokuTopContract.Content.ClipContent(
            clips = content?.body?.clips.orEmpty().map {
                // The clip's timestamp is reduced to a calendar date in the system default zone,
                // so grouping follows the device's local day.
                val clipDate = it.created.toLocalDateOfSystemDefault()
                // The flag is computed in the constructor arguments before apply records the date,
                // so the check sees only earlier clips.
                KirokuTopContract.Content.ClipContent.Clip(
                    recipeId = it.recipeId,
                    recipeName = it.recipeName,
                    recipeAuthorName = it.user.name,
                    recipeThumbnail = tofuImageFactory.create(
                        params = it.tofuImageParams,
                        size = TofuSize.Custom("600x600c")
                    ).getUri(),
                    isTier2Recipe = it.isTier2Recipe,
                    isFirstItemByDate = processedDates.contains(clipDate).not(),
                    created = clipDate
                ).apply {
                    processedDates += clipDate
                }
            }
        )
    }

    private fun transformTier2RecipeContent(
        content: KirokuTopContent.Tier2Content?
    ): KirokuTopContract.Content.Tier2RecipeContent {
        return KirokuTopContract.Content.Tier2RecipeContent(
            tier2Recipes = content?.body?.tier2Recipes.orEmpty().map {
                // A null section or body gives an empty tier-2 list; each entry keeps only the
                // recipe id and a thumbnail URI at a smaller size than clip thumbnails.
                KirokuTopContract.Content.Tier2RecipeContent.Tier2Recipe(
                    recipeId = it.recipeId,
                    recipeThumbnail = tofuImageFactory.create(
                        params = it.tofuImageParams,
                        size = TofuSize.Custom("200x200c")
                    ).getUri(),
                )
            }
        )
    }

    private fun transformAlbumContent(
        content: KirokuTopContent.AlbumContent?
    ): KirokuTopContract.Content.AlbumContent {
        return KirokuTopContract.Content.AlbumContent(
            albums = content?.body?.kirokus.orEmpty().map { item ->
                KirokuTopContract.Content.AlbumContent.Album(
                    id = item.id,
                    displayDatetime = item.displayDatetime,
                    thumbnailItem = item.thumbnailItem.transformItem(),
                    recipeLinked = item.recipeLinked,
                    recipe = item.recipe?.transformRecipe(),
                    hasVideo = item.thumbnailItem is KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem,
                )
            }
        )
    }

    /**
     * imageUrl is null when the recipe has no media; otherwise the media's custom value is passed
     * through unchanged.
     */
    private fun KirokuTopContent.AlbumContent.AlbumBody.Album.Recipe.transformRecipe(): KirokuTopContract.Content.AlbumContent.Album.Recipe {
        return KirokuTopContract.Content.AlbumContent.Album.Recipe(
            id = id,
            name = name,
            authorName = user.name,
            imageUrl = media?.custom,
        )
    }

    /**
     * Photo items keep their tofu image params so the view can build the URI. Video items carry
     * the private thumbnail and mp4 URLs.
     */
    private fun KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.transformItem(): KirokuTopContract.Content.AlbumContent.Album.Item? {
        return when (this) {
            is KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.PhotoAlbumItem -> {
                KirokuTopContract.Content.AlbumContent.Album.Item.PhotoItem(
                    id = id,
                    tofuImageParams = this.tofuImageParams,
                )
            }

            is KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem -> {
                KirokuTopContract.Content.AlbumContent.Album.Item.VideoItem(
                    id = id,
                    thumbnailUrl = video.privateThumbnailUrl,
                    mp4VideoUrl = video.privateMp4Url,
                )
            }

            is KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.UnexpectedAlbumItem -> {
                // NOTE: 対応していないAlbumアイテムがAPIレスポンスで返ってくる際は `null` にする
                null
            }
        }
    }
}

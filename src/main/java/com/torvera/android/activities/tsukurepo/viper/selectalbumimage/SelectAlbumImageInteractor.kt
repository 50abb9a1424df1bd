package com.torvera.android.activities.tsukurepo.viper.selectalbumimage

import android.content.Context
import com.torvera.android.activities.ui.components.tools.ImageDownloadHelper
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SelectAlbumImageInteractor @Inject constructor(
    private val context: Context,
) : SelectAlbumImageContract.Interactor {

    /**
     * A null slot becomes "" inside the zip and is turned back into null by takeIf.
     */
    override fun onRequestSaveSelectedImage(
        selectedFirstImageUri: String?,
        selectedSecondImageUri: String?,
        selectedThirdImageUri: String?,
    ): Single<Triple<String?, String?, String?>> =
        Single.zip(
            selectedFirstImageUri.createTmpFile(),
            selectedSecondImageUri.createTmpFile(),
            selectedThirdImageUri.createTmpFile(),
        ) { f, s, t ->
            Triple(
                f.takeIf { it.isNotBlank() },
                s.takeIf { it.isNotBlank() },
                t.takeIf { it.isNotBlank() },
            )
        }

    /**
     * The empty string stands for a missing URI, since a Single cannot emit null in RxJava 3.
     */
    private fun String?.createTmpFile(): Single<String> {
        return this?.let {
            return@let ImageDownloadHelper(context).createTmpFile(it).map { file -> "file://${file.absolutePath}" }
        } ?: run {
            Single.just("")
        }
    }
}

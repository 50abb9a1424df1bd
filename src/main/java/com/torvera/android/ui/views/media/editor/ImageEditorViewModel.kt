package com.torvera.android.ui.views.media.editor

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import navargs.ImageEditorInput
import java.io.File

sealed interface ImageEditorAction {
    /** The crop is kept: written to a new file for [input]. */
    data class Apply(val input: ImageEditorInput) : ImageEditorAction

    /** The edits are dropped: the image as it was opened. */
    data object Cancel : ImageEditorAction
}

sealed interface ImageEditorEvent {
    /** The crop view writes its crop to [file]; no file: it shows the opened image again. */
    data class UpdateImage(val file: File?) : ImageEditorEvent

    data object RotateImage : ImageEditorEvent
}

/** The image editor's actions: where an applied crop is written. */
class ImageEditorViewModel(private val context: Context) : ViewModel() {
    private val eventChannel = Channel<ImageEditorEvent>(Channel.BUFFERED)
    val events: Flow<ImageEditorEvent> = eventChannel.receiveAsFlow()

    fun onAction(action: ImageEditorAction) {
        when (action) {
            is ImageEditorAction.Apply -> eventChannel.trySend(
                ImageEditorEvent.UpdateImage(File(context.cacheDir, "edited_image_${action.input.requestCode}_${System.currentTimeMillis()}.jpg"))
            )
            ImageEditorAction.Cancel -> eventChannel.trySend(ImageEditorEvent.UpdateImage(null))
        }
    }
}

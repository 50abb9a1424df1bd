package com.torvera.android.ui.views.media.chooser

/** What a page of the media chooser tells its host: the selection's size for the title, and whether Add shows. */
interface MediaChooserCallbacks {
    fun updateTitle(selectedImagesCount: Int, customTitleWording: String?)

    fun setAddButtonVisible(isVisible: Boolean)
}

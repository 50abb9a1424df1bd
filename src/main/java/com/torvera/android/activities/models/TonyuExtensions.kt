/*
 * Copies each field of a stored TonyuEntity into a new Tonyu model. A nested remodeled entity is
 * converted through the TonyuRemodeledEntity mapper.
 */
package com.torvera.android.activities.models

import com.torvera.android.commons.pantry.entities.TonyuEntity

fun TonyuEntity.entityToModel(): Tonyu {
    // Inside apply, `this` is the new Tonyu, so the entity's values must be named with
    // this@entityToModel.
    return Tonyu().apply {
        convertStatus = this@entityToModel.convertStatus
        playCount = this@entityToModel.playCount
        playTime = this@entityToModel.playTime
        thumbnailCount = this@entityToModel.thumbnailCount
        isPlayable = this@entityToModel.isPlayable
        urlForMp4 = this@entityToModel.urlForMp4
        urlForHlsLow = this@entityToModel.urlForHlsLow
        urlForHlsNormal = this@entityToModel.urlForHlsNormal
        urlForHlsHi = this@entityToModel.urlForHlsHi
        urlForHlsPlaylist = this@entityToModel.urlForHlsPlaylist
        setHasRemodeled(this@entityToModel.hasRemodeled())
        // When the entity has no remodeled URLs, the model keeps its default remodeledUrls.
        this@entityToModel.remodeledUrls?.let { remodeledUrls = it.entityToModel() }
    }
}

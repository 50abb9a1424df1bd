/*
 * Copies the MP4 and low HLS URLs from a TonyuRemodeledEntity into a new TonyuRemodeled model.
 */
package com.torvera.android.activities.models

import com.torvera.android.commons.pantry.entities.TonyuRemodeledEntity

fun TonyuRemodeledEntity.entityToModel(): TonyuRemodeled {
    return TonyuRemodeled().apply {
        urlForMp4 = this@entityToModel.urlForMp4
        urlForHlsLow = this@entityToModel.urlForHlsLow
    }
}

/*
 * Maps pantry VideoEntity objects onto Video models, either one entity at a time or over a whole
 * list.
 */
package com.torvera.android.activities.models

import com.torvera.android.commons.pantry.entities.VideoEntity

fun VideoEntity.entityToModel(): Video =
    Video().also { model ->
        model.id = id
        model.title = title
        model.description = description
        // Nullable nested parts are copied only when present, and otherwise the model keeps
        // whatever Video() set.
        tonyu?.let {
            model.tonyu = it.entityToModel()
        }
        model.published = published
        model.updated = updated
        model.deleted = deleted
        // media supplies both the original URL and the thumbnail URL.
        media?.let {
            model.originalUrl = it.original
            model.thumbnailUrl = it.thumbnail
        }
        recentRecipeVideos?.let {
            model.recentRecipeVideos = it.entityToModel()
        }
        model.recipeId = recipeId
    }

fun List<VideoEntity>.entityToModel(): List<Video> =
    mapNotNull {
        it.entityToModel()
    }

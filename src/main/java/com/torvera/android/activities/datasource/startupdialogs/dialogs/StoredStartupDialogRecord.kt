/*
 * Orma table row for one stored startup dialog of a user, holding its identifier, image URL,
 * display window and button texts. Every field has a default, so Kotlin also generates a
 * no-argument constructor.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs

import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.Table

import org.threeten.bp.LocalDateTime

/**
 * A record left with both dates at LocalDateTime.MIN passes the window check in FetchOnSubscribe
 * only when the query time is LocalDateTime.MIN itself.
 */
@Table
data class StoredStartupDialogRecord(
    @Column
    var userId: Long = 0L,

    @Column
    var identifier: String = "",

    @Column
    var dialogImageUrl: String = "",

    @Column
    var displayStartDateTime: LocalDateTime = LocalDateTime.MIN,

    @Column
    var displayEndDateTime: LocalDateTime = LocalDateTime.MIN,

    @Column
    var actionButtonTitle: String = "",

    @Column
    var actionButtonLink: String? = null,

    @Column
    var closeButtonTitle: String? = null
)

/*
 * Orma table row holding one hidden feed id, keyed by its own surrogate id.
 */
package com.torvera.android.activities.datasource.hiddenfeeditem

import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.PrimaryKey
import com.github.gfx.android.orma.annotation.Table

@Table
class HiddenFeedItemRecord : HiddenFeedItem {

    /**
     * Starts at 0; autoincrement asks the database to assign the key.
     */
    @PrimaryKey(autoincrement = true)
    var id: Long = 0

    @Column
    override var feedId: Long = 0
}

package com.torvera.android.activities.datastore.hiddenfeeditem

import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.PrimaryKey
import com.github.gfx.android.orma.annotation.Table

@Table
class HiddenFeedItemRecord: HiddenFeedItem {
    /**
     * id is assigned on insert. feedId has no unique constraint, so repeated ids are all kept.
     */
    @PrimaryKey(auto = true) var id: Long = 0L
    @Column override var feedId: Long = 0L

    companion object
}

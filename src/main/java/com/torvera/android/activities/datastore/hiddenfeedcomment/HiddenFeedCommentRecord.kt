package com.torvera.android.activities.datastore.hiddenfeedcomment

import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.PrimaryKey
import com.github.gfx.android.orma.annotation.Table

@Table
class HiddenFeedCommentRecord: HiddenFeedComment {
    /**
     * The database assigns id on insert. commentId has no unique constraint, so one comment can
     * have several rows.
     */
    @PrimaryKey(auto = true) var id: Long = 0L
    @Column override var commentId: Long = 0L

    companion object
}

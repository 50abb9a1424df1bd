/*
 * Orma table row holding one hidden comment id, keyed by its own surrogate id.
 */
package com.torvera.android.activities.datasource.hiddenfeedcomment

import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.PrimaryKey
import com.github.gfx.android.orma.annotation.Table

@Table
class HiddenFeedCommentRecord : HiddenFeedComment {

    /**
     * Starts at 0; autoincrement asks the database to assign the key.
     */
    @PrimaryKey(autoincrement = true)
    var id: Long = 0

    @Column
    override var commentId: Long = 0
}

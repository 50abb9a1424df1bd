package events

import com.torvera.android.entity.ids.UserId

/** What a text field tells of the @mention being typed: opened (with or without users to offer first), its query, or closed. */
sealed class MentionEvent {
    object Empty : MentionEvent()
    data class Priority(val userIds: List<UserId>) : MentionEvent()
    data class Query(val query: String, val priorityUserIds: List<UserId>) : MentionEvent()
    object Cleared : MentionEvent()
}

package events

/** What a list of cooks to follow asks its screen to do. */
sealed class FollowEvent {
    data class ShowError(val message: String) : FollowEvent()
    data class NavigateWithSource(val destination: Int, val source: String?) : FollowEvent()
    object LaunchLogin : FollowEvent()
    data class Navigate(val destination: Int) : FollowEvent()
}

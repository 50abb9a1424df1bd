package pagedlist

import com.torvera.android.entity.ids.UserId
import com.torvera.android.openapi.data.UserDTO

/** A row of a list of users. */
data class UserListItem(val userId: UserId, val name: String) {
    constructor(user: UserDTO) : this(UserId(user.id.toString()), user.name.orEmpty())
}

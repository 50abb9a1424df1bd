/*
 * Lays out the tip author's name above the creation text and, once bind has run, makes a tap on
 * the name open that author's profile with the state's logging context.
 */
package author

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import navigation.NavGraphDirections
import com.torvera.android.entity.userprofile.UserProfileBundle
import profile.CommentRepository

/** A tip's author: the name and when the tip was made; a tap opens the author's profile. */
class AuthorHighlightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val name = TextView(context)
    private val createdAt = TextView(context)
    private var navController: NavController? = null

    init {
        orientation = VERTICAL
        addView(name)
        addView(createdAt)
    }

    /**
     * Only the NavController is kept; until this is called, a tap on the name does nothing.
     */
    fun setDependencies(owner: LifecycleOwner, navController: NavController, viewModel: CommentRepository) {
        this.navController = navController
    }

    fun bind(state: AuthorHighlightState) {
        name.text = state.user.name
        createdAt.text = state.createdAt
        // The listener captures this state, so each bind replaces it and a tap opens the author of
        // the last bind.
        name.setOnClickListener {
            navController?.navigate(NavGraphDirections.toUserProfile(UserProfileBundle(state.user.id, state.loggingContext)))
        }
    }
}

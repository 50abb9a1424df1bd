package badges

import androidx.annotation.DrawableRes
import com.torvera.android.recipeactivity.R

/** The levels of the achievement badges, each with its picture. */
enum class BadgeLevel(@DrawableRes val imageRes: Int) {
    ONE(R.drawable.badge_green_round),
    TWO(R.drawable.badge_orange_round),
    THREE(R.drawable.badge_red_round),
}

package toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat

/** A toolbar's navigation icon that stays readable: light over a picture, dark over the collapsed bar. */
class NavigationIcon private constructor(drawable: Drawable) : DrawableWrapperCompat(drawable) {
    fun setCollapsed(collapsed: Boolean) = setTint(if (collapsed) Color.BLACK else Color.WHITE)

    companion object {
        fun create(context: Context, @DrawableRes icon: Int) = NavigationIcon(AppCompatResources.getDrawable(context, icon)!!.mutate())
    }
}

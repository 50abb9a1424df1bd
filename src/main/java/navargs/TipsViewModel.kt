package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.cookingtips.CookingTip

/** Safe Args arguments of the graph's tipsModalView destination: the tip previewed, and whether it can be linked from there. */
public class TipsViewModel(private val previewedTip: CookingTip, private val canLinkTip: Boolean) : NavArgs {
    fun previewedTip(): CookingTip = previewedTip

    fun canLinkTip(): Boolean = canLinkTip

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TipsViewModel {
            bundle.setClassLoader(TipsViewModel::class.java.classLoader)
            @Suppress("DEPRECATION")
            return TipsViewModel(requireNotNull(bundle.getParcelable("previewedTip")) { "Argument \"previewedTip\" is missing" }, bundle.getBoolean("canLinkTip"))
        }
    }
}

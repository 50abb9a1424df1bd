package navargs

import android.os.Bundle
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ids.CookingTipId

/** A tip page's arguments as TipsViewFragment.newInstance puts them. */
sealed class TipsArguments {
    object Default : TipsArguments() {
        // In a sheet the sheet's own toolbar is shown instead.
        fun isToolbarHiddenFrom(bundle: Bundle?): Boolean = bundle?.getBoolean("arg_show_modal_view") ?: false

        fun cookingTipIdFrom(bundle: Bundle?) = CookingTipId(requireNotNull(bundle?.getString("arg_cooking_tip_id")) { "No cooking tip id" })

        @Suppress("DEPRECATION")
        fun findMethodFrom(bundle: Bundle?): FindMethod = bundle?.getSerializable("find_method") as FindMethod? ?: FindMethod.TIP_PAGE

        fun isOwnedFrom(bundle: Bundle?): Boolean = bundle?.getBoolean("arg_show_modal_view") ?: false
    }
}

package dialogs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The app's bottom sheet dialog, in the given [theme]. */
class AppBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)

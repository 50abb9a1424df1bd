package cookpadidchange

import android.os.Bundle
import androidx.core.os.bundleOf
import com.torvera.android.entity.cookpadid.TorveraIdChangeContext

/** The arguments that the ID change screen is opened with from another screen: where it was opened from. */
data class TorveraIdChangeArgs(val context: TorveraIdChangeContext) {
    fun toBundle(): Bundle = bundleOf("context" to context)
}

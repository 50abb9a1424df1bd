package itemdecoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider between a vertical list's rows. */
class ListItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)

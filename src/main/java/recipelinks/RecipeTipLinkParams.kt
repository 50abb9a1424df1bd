package recipelinks

import android.content.Context
import android.content.Intent
import android.net.Uri

/** What a tap on a recipe's link to another recipe (its id) or to a tip (its web address) opens. */
class RecipeTipLinkParams(context: Context) {
    val recipeLinkHandler: (String) -> Unit = { id -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("torvera://recipe/$id"))) }
    val tipLinkHandler: (String) -> Unit = { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
}

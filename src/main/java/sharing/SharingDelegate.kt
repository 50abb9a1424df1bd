/*
 * A single-method interface, so callers can pass a lambda.
 */
package sharing

import android.content.Context
import androidx.navigation.NavController

/** Shares the shown recipe. */
fun interface SharingDelegate {
    fun shareRecipe(context: Context, navController: NavController)
}

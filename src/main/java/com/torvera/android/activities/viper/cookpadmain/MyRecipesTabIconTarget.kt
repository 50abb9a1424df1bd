/*
 * Acts as a Coil target that puts the placeholder, error image or loaded image into menu item
 * icons. Each loading stage writes to its own MenuItem.
 */
package com.torvera.android.activities.viper.cookpadmain

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.MenuItem
import coil.target.Target

class MyRecipesTabIconTarget(
    private val startItem: MenuItem,
    private val activity: TorveraMainActivity,
    private val errorItem: MenuItem,
    private val successItem: MenuItem,
) : Target {

    override fun onError(errorDrawable: Drawable?) {
        errorItem.icon = createTabIconWithBorder(errorDrawable, activity)
    }

    override fun onSuccess(result: Drawable) {
        successItem.icon = createTabIconWithBorder(result, activity)
    }

    override fun onStart(placeHolderDrawable: Drawable?) {
        startItem.icon = createTabIconWithBorder(placeHolderDrawable, activity)
    }

    /**
     * The border is added after the image, so it is drawn on top of it. A null placeholder or
     * error drawable is passed to addLayer as is.
     */
    private fun createTabIconWithBorder(drawable: Drawable?, context: TorveraMainActivity) =
        LayerDrawable(arrayOf()).apply {
            addLayer(drawable)
            addLayer(context.myRecipesTabBorder)
        }
}

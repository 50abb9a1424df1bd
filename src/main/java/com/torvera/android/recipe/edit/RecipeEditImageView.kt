package com.torvera.android.recipe.edit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.torvera.android.entity.Image

/** The editor's recipe photo: the image given, or a plain grey area while the recipe has none. */
class RecipeEditImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    fun setImage(image: Image?) {
        if (image == null || image.isEmpty) {
            setImageDrawable(ColorDrawable(Color.LTGRAY))
        } else {
            Glide.with(this).load(image.url ?: image.uri ?: image.path).into(this)
        }
    }
}

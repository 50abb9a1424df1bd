/*
 * A custom follow toggle whose look depends only on the following property: assigning it swaps
 * background, icon, tint, label and colour between on and off states, and both states show the
 * label row and hide the progress view.
 */
package com.torvera.android.activities.infra.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torvera.android.activities.legacy.R

/**
 * JvmOverloads yields the two- and three-argument constructors used for XML inflation; attrs has
 * no default, so there is no context-only constructor.
 */
class FollowButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0,) : LinearLayout(context, attrs, defStyle) {

    /**
     * The false initializer writes the field without running the setter, so the layout keeps its
     * XML state until the first assignment.
     */
    var following: Boolean = false
      set(following) {
        field = following

        if (following) {
            findViewById<LinearLayout>(R.id.follow_button_root).setBackgroundResource(
                R.drawable.follow_button_bg_on
            )

            findViewById<ImageView>(R.id.icon_text).apply {
                setImageResource(R.drawable.torvera_symbols_24dp_user_added)
                this.imageTintList = context.getColorStateList(R.color.white)
            }

            findViewById<TextView>(R.id.status_text).apply {
                text = context.getString(R.string.follow_button_following)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        } else {
            findViewById<LinearLayout>(R.id.follow_button_root).setBackgroundResource(
                R.drawable.follow_button_bg_off
            )

            findViewById<ImageView>(R.id.icon_text).apply {
                setImageResource(R.drawable.torvera_symbols_24dp_user_add)
                this.imageTintList = context.getColorStateList(R.color.orange)
            }

            findViewById<TextView>(R.id.status_text).apply {
                text = context.getString(R.string.follow_button_dofollow)
                setTextColor(ContextCompat.getColor(context, R.color.orange))
            }
        }
        findViewById<LinearLayout>(R.id.text_button).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.progress).visibility = View.GONE
          }

    /**
     * Attaches the inflated layout to this view; every lookup in the setter depends on it.
     */
    init {
        inflate(getContext(), R.layout.view_follow_button, this)
    }
}

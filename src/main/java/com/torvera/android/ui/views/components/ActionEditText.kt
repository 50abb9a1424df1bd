/*
 * Extends a mentions-aware edit text so that it accepts every drag, keeps the keyboard's enter
 * action unless the view's own imeOptions disable it, and reports the release of the back key
 * before the keyboard handles it. The back listener can be set through the property or the setter.
 * onKeyPreIme calls the listener first and then always defers to the superclass, so the default
 * back handling still runs.
 */
package com.torvera.android.ui.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.torvera.android.ui.views.mentions.MentionsEditText
import ui.R

class ActionEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.actionEditTextStyle) : MentionsEditText(context, attrs, defStyleAttr) {

    fun interface SoftKeyboardBackListener {

        fun onBack(actionEditText: ActionEditText, keyEvent: KeyEvent)
    }

    var listener: SoftKeyboardBackListener? = null

    /**
     * Returns true for every drag event, whatever its action or content, so this view claims the
     * whole drag.
     */
    private fun acceptDrag(view: View, event: DragEvent): Boolean {
        return true
    }

    init {
        setOnDragListener(this::acceptDrag)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(outAttrs)
        // Keep the enter action available unless this view explicitly disables it.
        if ((imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0) {
            // The superclass may have set the no-enter flag in outAttrs. For example, if the
            // view's imeOptions are IME_ACTION_SEND without the flag, outAttrs keeps
            // IME_ACTION_SEND and only the no-enter bit is cleared.
            outAttrs.imeOptions = outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        }
        return inputConnection
    }

    fun setOnSoftKeyboardBackListener(listener: SoftKeyboardBackListener?) {
        this.listener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            // This runs only for the up of the back key, and passes a new
            // ACTION_UP event instead of the received one.
            listener?.onBack(this, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        // The listener's result is not used, so it cannot consume the event.
        return super.onKeyPreIme(keyCode, event)
    }
}

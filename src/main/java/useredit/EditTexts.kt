package useredit

import android.widget.EditText

/** Sets [text] unless the field holds it already (so the cursor and the text watchers stay put). */
fun EditText.setTextIfChanged(text: String?) {
    if (this.text.toString() != text.orEmpty()) setText(text)
}

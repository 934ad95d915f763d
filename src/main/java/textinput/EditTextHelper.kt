package textinput

import android.widget.EditText

/** Helps with one EditText. */
class EditTextHelper(val editText: EditText)

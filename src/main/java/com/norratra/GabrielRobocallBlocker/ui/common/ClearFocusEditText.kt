/*
 * A Material text field that drops focus and hides the soft keyboard when the user presses Done or
 * Back.
 */
package com.norratra.GabrielRobocallBlocker.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

open class ClearFocusEditText(
    context: Context,
    attrs: AttributeSet
) : TextInputEditText(context, attrs) {

    /**
     * Focus is cleared first, then the keyboard is hidden for this view's window; if the service
     * lookup is not an InputMethodManager, nothing is hidden.
     */
    override fun clearFocus() {
        // hide keyboard
        super.clearFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onEditorAction(actionCode: Int) {
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            clearFocus()
        }
        super.onEditorAction(actionCode)
    }

    /**
     * Back is consumed before the keyboard handles it, so it only clears focus; other keys keep
     * their default handling.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return when(keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                clearFocus()
                true
            }
            else -> {
                super.onKeyPreIme(keyCode, event)
            }
        }
    }
}

// Stand-in for com.google.android.material.textfield.TextInputEditText (the Material components
// library is not served by any reachable registry). Like the real class it is an AppCompatEditText;
// the hint hand-over to an enclosing TextInputLayout is left out, as no layout here has one.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TextInputEditText extends AppCompatEditText {

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

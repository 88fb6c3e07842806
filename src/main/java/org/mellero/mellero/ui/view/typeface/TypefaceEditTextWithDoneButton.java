/*
 * Edit text that adjusts the editor options handed to the soft keyboard, putting the Done action
 * in place of several other actions and clearing the flag that hides the action key.
 */
package org.mellero.mellero.ui.view.typeface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class TypefaceEditTextWithDoneButton extends TypefaceEditText {

    public TypefaceEditTextWithDoneButton(Context context) {
        super(context);
    }

    public TypefaceEditTextWithDoneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypefaceEditTextWithDoneButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);

        // Keeps only the action bits; the test below is bitwise, so any action sharing a bit with
        // IME_ACTION_DONE passes, e.g. IME_ACTION_NEXT since 5 & 6 = 4.
        int imeActions = outAttrs.imeOptions&EditorInfo.IME_MASK_ACTION;
        if ((imeActions & EditorInfo.IME_ACTION_DONE) != 0) {
            // XOR with the extracted bits clears exactly those bits before Done is OR-ed in.
            outAttrs.imeOptions ^= imeActions;
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // Multi-line fields set this flag so Enter inserts a newline; clearing it makes the
        // keyboard show the action instead.
        if ((outAttrs.imeOptions&EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }

        return connection;
    }
}

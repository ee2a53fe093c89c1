/*
 * Parses the format once into literal chars and digit slots, then rewrites the field after each
 * change. Unlike the library, only '0' slots are understood and any other bracketed char, such as
 * '9', is dropped; the TextWatcher argument is never called; and the caret always moves to the
 * end.
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the redmadrobot input-mask library (not served): applies a mask such as
 * "+7 ([000]) [000] [00] [00]". Inside [...] each '0' is a digit slot; outside is literal.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private static final char SLOT = 0;
    private final boolean autocomplete;
    private final EditText field;
    private final ValueListener valueListener;
    private final StringBuilder tokens = new StringBuilder();
    private int slotCount;
    private boolean editing;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        this.autocomplete = autocomplete;
        this.field = field;
        this.valueListener = valueListener;
        boolean inGroup = false;
        for (char c : format.toCharArray()) {
            if (c == '[' || c == ']') {
                inGroup = c == '[';
            } else if (!inGroup) {
                tokens.append(c);
            } else if (c == '0') {
                tokens.append(SLOT);
                slotCount++;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** A literal is written and eats the text's next char if equal; a slot takes the next digit. */
    @Override
    public void afterTextChanged(Editable s) {
        if (editing) return;
        String text = s.toString();
        StringBuilder out = new StringBuilder(), extracted = new StringBuilder();
        int pos = 0;
        for (int t = 0; t < tokens.length() && pos < text.length(); t++) {
            char token = tokens.charAt(t);
            if (token != SLOT) {
                out.append(token);
                if (text.charAt(pos) == token) pos++;
                continue;
            }
            while (pos < text.length() && !Character.isDigit(text.charAt(pos))) pos++;
            if (pos == text.length()) break;
            out.append(text.charAt(pos));
            extracted.append(text.charAt(pos++));
        }
        if (!out.toString().equals(text)) {
            editing = true;
            field.setText(out);
            field.setSelection(out.length());
            editing = false;
        }
        valueListener.onTextChanged(extracted.length() == slotCount, extracted.toString());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && autocomplete && field.getText().length() == 0) {
            int firstSlot = tokens.indexOf(String.valueOf(SLOT));
            field.setText(tokens.substring(0, firstSlot));
            field.setSelection(firstSlot);
        }
    }
}

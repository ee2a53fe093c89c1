package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the redmadrobot input-mask library (not served): applies a mask such as
 * "+7 ([000]) [000] [00] [00]". Inside [...] each '0' is a digit slot; outside is literal.
 * The caller registers it with addTextChangedListener and setOnFocusChangeListener.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    /** Marks a digit slot in the parsed format. */
    private static final char SLOT = 0;

    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private final StringBuilder tokens = new StringBuilder();
    private int slotCount;
    private boolean editing;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
        boolean inGroup = false;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (inGroup) {
                if (c == ']') {
                    inGroup = false;
                } else if (c == '0') {
                    tokens.append(SLOT);
                    slotCount++;
                }
            } else if (c == '[') {
                inGroup = true;
            } else {
                tokens.append(c);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!editing && listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!editing && listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String text = s.toString();
        StringBuilder out = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        apply(text, out, extracted);
        boolean filled = extracted.length() == slotCount;
        String formatted = out.toString();
        if (!formatted.equals(text)) {
            editing = true;
            try {
                field.setText(formatted);
                field.setSelection(formatted.length());
            } finally {
                editing = false;
            }
        }
        if (listener != null) {
            listener.afterTextChanged(field.getText());
        }
        if (valueListener != null) {
            valueListener.onTextChanged(filled, extracted.toString());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && autocomplete && field.getText().length() == 0) {
            StringBuilder prefix = new StringBuilder();
            for (int i = 0; i < tokens.length() && tokens.charAt(i) != SLOT; i++) {
                prefix.append(tokens.charAt(i));
            }
            if (prefix.length() > 0) {
                field.setText(prefix.toString());
                field.setSelection(field.getText().length());
            }
        }
    }

    /** Formats text into out and collects the slot digits into extracted. */
    private void apply(String text, StringBuilder out, StringBuilder extracted) {
        int pos = 0;
        for (int t = 0; t < tokens.length(); t++) {
            if (pos >= text.length()) {
                return;
            }
            char token = tokens.charAt(t);
            if (token != SLOT) {
                out.append(token);
                if (text.charAt(pos) == token) {
                    pos++;
                }
                continue;
            }
            while (pos < text.length() && !isDigit(text.charAt(pos))) {
                pos++;
            }
            if (pos >= text.length()) {
                return;
            }
            out.append(text.charAt(pos));
            extracted.append(text.charAt(pos));
            pos++;
        }
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}

/*
 * Switches an EditText between masked and visible password text under a ToggleButton. bindToggle
 * sets the masked state and unchecks the toggle, and the toggle's listener then calls
 * updateInputType on each change.
 */
package unnamed;

import android.text.InputType;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

public class InputTypeToggleHelper {

    public static void bindToggle(
            EditText editText,
            ToggleButton toggle
    ) {

        // Text class combined with the password variation, so characters show masked.
        final int HIDE_FLAGS =
                InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD;

        editText.setInputType(HIDE_FLAGS);

        // Runs before the listener is attached, so unchecking a toggle that was checked fires no
        // callback; the field is already masked.
        toggle.setChecked(false);

        toggle.setOnCheckedChangeListener((button, isChecked) ->
                updateInputType(editText, button, isChecked)
        );
    }

    public static void updateInputType(
            EditText editText,
            CompoundButton button,
            boolean isChecked
    ) {

        // Checked shows the typed text in plain form; unchecked masks it again. The button
        // argument does not affect the result.
        if (isChecked) {
            editText.setInputType(
                    InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            );
        } else {
            editText.setInputType(
                    InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
            );
        }
    }
}

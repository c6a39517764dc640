/*
 * Holds a text field's editing context and applies batches of edit commands to its state. The
 * constructor captures the state, selection and mapping helpers, flags, callback and max length,
 * and always uses the default key mapping. applyEdits puts an initial command at the front of the
 * batch, runs the batch through the state's edit applier and reports the resulting value through
 * onValueChange.
 */
package app.textfield;

import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.ui.text.input.OffsetMapping;

import editing.EditApplier;
import editing.EditValue;
import editing.InitialEditCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldEditor {
    public final TextFieldState state;
    public final androidx.compose.foundation.text.selection.T_2 selectionManager;
    public final EditValue value;
    public final boolean singleLine;
    public final boolean readOnly;
    public final androidx.compose.foundation.text.selection.a0_2 dragHandler;
    public final OffsetMapping offsetMapping;
    public final TextFilter textFilter;
    public final FocusTarget focusRequester;
    public final KeyMapping keyMapping;
    public final Function1 onValueChange;
    public final int maxLength;

    public TextFieldEditor(
        TextFieldState state,
        androidx.compose.foundation.text.selection.T_2 selectionManager,
        EditValue value,
        boolean singleLine,
        boolean readOnly,
        androidx.compose.foundation.text.selection.a0_2 dragHandler,
        OffsetMapping offsetMapping,
        TextFilter textFilter,
        FocusTarget focusRequester,
        Function1 onValueChange,
        int maxLength)
    {
        DefaultKeyMapping defaultKeyMapping = KeyMappingDefaults.defaultMapping;
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.dragHandler = dragHandler;
        this.offsetMapping = offsetMapping;
        this.textFilter = textFilter;
        this.focusRequester = focusRequester;
        // The constructor takes no key-mapping parameter; every editor gets the shared default
        // mapping read at the start of the constructor.
        this.keyMapping = defaultKeyMapping;
        this.onValueChange = onValueChange;
        this.maxLength = maxLength;
    }

    public final void applyEdits(List edits) {
        EditApplier session = this.state.editApplier;
        ArrayList editList = kotlin.collections.s_2.o2((Collection) edits);
        // Inserting at index 0 makes the initial command run before all of the caller's edits in
        // the same batch.
        editList.add(0, new InitialEditCommand());
        EditValue newValue = session.apply(editList);
        // The new value only goes to the callback; this class keeps no copy of it.
        this.onValueChange.invoke(newValue);
    }
}

/*
 * Pairs a password check function with the text describing it, as an immutable value with equals,
 * hashCode and toString over both fields.
 */
package app.ui.buttons;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordRequirement {
    public final Function1<String, Boolean> check;
    public final String text;

    public PasswordRequirement(Function1<String, Boolean> check, String text) {
        this.check = check;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRequirement)) {
            return false;
        }
        PasswordRequirement other = (PasswordRequirement) obj;
        if (!Intrinsics.areEqual(this.check, other.check) || !Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so a null check or text throws NullPointerException,
        // whereas equals accepts nulls through Intrinsics.areEqual.
        return this.text.hashCode() + this.check.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PasswordRequirement(check=" + this.check + ", text=" + this.text + ")";
    }
}

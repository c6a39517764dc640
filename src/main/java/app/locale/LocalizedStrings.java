package app.locale;

import common.Lazy2;

import android.content.Context;

import util.ComposeHelpers;

import kotlin.text.t_2;

public final class LocalizedStrings {
    public final Context context;
    public final Lazy2 lazyStrings;

    public LocalizedStrings(Context context) {
        this.context = context;
        // Assign context before this line, because the provider reads it through this object when
        // the table is built.
        this.lazyStrings = ComposeHelpers.lazy(new DeferredProvider(this, 0));
    }

    // Falls back to the given default when the resource is blank or cannot be read
    public final String resolveString(int i, String str) {
        try {
            String string = this.context.getString(i);
            return !t_2.c1(string) ? string : str;
        } catch (Exception e) {
            return str;
        }
    }
}

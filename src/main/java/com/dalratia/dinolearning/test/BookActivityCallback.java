/*
 * Wraps a BookActivity and an integer selector in a Kotlin Function0, so one class can stand in
 * for many different no-argument callbacks. Each instance is fixed to one target at construction,
 * and invoke() passes the stored activity to a static method on BookActivity,
 * BookResponseCoroutine or BookCompleteCoroutine.
 */
package com.dalratia.dinolearning.test;

import kotlin.jvm.functions.Function0;

public final class BookActivityCallback implements Function0 {
    /**
     * Passed as the only argument to every target, whichever index is chosen.
     */
    public final BookActivity activity;
    /**
     * Final selector set by the constructor, so one instance always runs the same target.
     */
    public final int index;

    public BookActivityCallback(BookActivity bookActivity, int index) {
        this.index = index;
        this.activity = bookActivity;
    }

    // Dispatches to the BookActivity callback selected by index.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        BookActivity bookActivity = this.activity;
        // Indices 0 to 5 go to BookActivity, 6 to 10 to BookResponseCoroutine, and 11 to
        // BookCompleteCoroutine.
        switch (index) {
            case 0:
                return BookActivity.onRefreshToken$lambda$27$lambda$26(bookActivity);
            case 1:
                return BookActivity.onRefreshToken$lambda$31$lambda$30(bookActivity);
            case 2:
                return BookActivity.downloadConfig$lambda$45$lambda$44(bookActivity);
            case 3:
                return BookActivity.downloadConfig$lambda$48$lambda$47(bookActivity);
            case 4:
                return BookActivity.downloadConfig$lambda$51$lambda$50(bookActivity);
            case 5:
                return BookActivity.onRefreshToken$lambda$34$lambda$33(bookActivity);
            case 6:
                return BookResponseCoroutine.onRefreshToken$lambda$3(bookActivity);
            case 7:
                return BookResponseCoroutine.onBookFetch$lambda$8(bookActivity);
            case 8:
                return BookResponseCoroutine.onBookFetch$lambda$11(bookActivity);
            case 9:
                return BookResponseCoroutine.onBookFetch$lambda$14(bookActivity);
            case 10:
                return BookResponseCoroutine.onBookFetch$lambda$17(bookActivity);
            case 11:
                return BookCompleteCoroutine.completeBook$lambda$11(bookActivity);
            // Any index not matched above, such as 12 or -1, lands here and runs
            // tokenRefresh$lambda$13.
            default:
                return BookCompleteCoroutine.tokenRefresh$lambda$13(bookActivity);
        }
    }
}

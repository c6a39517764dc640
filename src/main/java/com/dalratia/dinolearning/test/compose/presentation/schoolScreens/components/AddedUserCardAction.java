/*
 * Packs the two click handlers of an added user card into one Function0: the kind captured at
 * construction decides whether invoking it runs the delete click or the card click, each receiving
 * the same captured callback and card.
 */
package com.dalratia.dinolearning.test.compose.presentation.schoolScreens.components;

import com.dalratia.dinolearning.test.compose.domain.model.AddedUserCardModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click actions of an added user card; {@code kind} selects which one runs. */
public final class AddedUserCardAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AddedUserCardModel card;

    public AddedUserCardAction(Function1 callback, AddedUserCardModel card, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AddedUserCardModel card = this.card;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                return AddedUserCardKt.deleteClicked(callback, card);
            // Only kind 0 selects delete; every other value, negatives included, falls through to
            // the card click.
            default:
                return AddedUserCardKt.cardClicked(callback, card);
        }
    }
}

/*
 * Exposes the password requirements as a static list built once, when the class is initialized,
 * from method references on StringRequirementsCompare.INSTANCE. The class is abstract and has no
 * other members, so it serves only to hold that list.
 */
package app.ui.buttons;

import com.dalratia.dinolearning.test.compose.utils.StringRequirementsCompare;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The list's order, with character count first and special character last, is the order in which
 * any code walking it sees the requirements.
 */
public abstract class PasswordRules {
    /**
     * Five fixed requirements in one shared static list. Each pairs a StringRequirementsCompare
     * check with its label text.
     */
    public static final List<PasswordRequirement> requirements = CollectionsKt.listOf(new PasswordRequirement[]{
            new PasswordRequirement(
                    StringRequirementsCompare.INSTANCE::checkPasswordForCharacterCount,
                    "At least 8 characters"
            ),
            new PasswordRequirement(
                    StringRequirementsCompare.INSTANCE::checkPasswordForLowercaseChar,
                    "A lowercase letter"
            ),
            new PasswordRequirement(
                    StringRequirementsCompare.INSTANCE::checkPasswordForUppercaseChar,
                    "An uppercase letter"
            ),
            new PasswordRequirement(
                    StringRequirementsCompare.INSTANCE::checkPasswordForNumber,
                    "A number"
            ),
            new PasswordRequirement(
                    StringRequirementsCompare.INSTANCE::checkPasswordForSpecialChar,
                    "A special character"
            )
    });
}

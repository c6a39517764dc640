package app.ui.buttons;

import java.util.List;

public abstract class PasswordRules {
    /**
     * Five fixed requirements in one shared static list. Each pairs a ResultMapperLambda built
     * with its own number, 10 to 14, with its label text.
     */
    public static final List requirements = collections.ListUtils.listOf(new PasswordRequirement[]{
            new PasswordRequirement(
                    new mappers.ResultMapperLambda(10),
                    "At least 8 characters"
            ),
            new PasswordRequirement(
                    new mappers.ResultMapperLambda(11),
                    "A lowercase letter"
            ),
            new PasswordRequirement(
                    new mappers.ResultMapperLambda(12),
                    "An uppercase letter"
            ),
            new PasswordRequirement(
                    new mappers.ResultMapperLambda(13),
                    "A number"
            ),
            new PasswordRequirement(
                    new mappers.ResultMapperLambda(14),
                    "A special character"
            )
    });
}

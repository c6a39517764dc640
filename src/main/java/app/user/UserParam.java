/*
 * An immutable value type for five user fields: id, first and last name, and two tokens, any of
 * which may be null. equals compares all five, hashCode combines them in declaration order with a
 * 31-multiplier chain, and toString lists them under the label "Param".
 */
package app.user;

public final class UserParam {

    public final Integer id;
    public final String firstName;
    public final String lastName;
    public final String accessToken;
    public final String refreshToken;

    /**
     * The parameter order differs from the field order because firstName comes before id. A call
     * such as UserParam("a", 7, "b", null, null) sets id to 7 and firstName to "a".
     */
    public UserParam(String firstName, Integer id, String lastName, String accessToken, String refreshToken) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserParam)) {
            return false;
        }
        UserParam that = (UserParam) other;
        // Intrinsics.areEqual tolerates null on either side, so two instances whose fields are all
        // null are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, that.firstName)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, that.lastName)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.accessToken, that.accessToken)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.refreshToken, that.refreshToken);
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        // A null field contributes 0. With id 1 and the rest null the chain gives 31, 961, 29791
        // and 923521, and 923521 is returned.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String firstName = this.firstName;
        int result2 = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int result3 = (result2 + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String accessToken = this.accessToken;
        int result4 = (result3 + (accessToken == null ? 0 : accessToken.hashCode())) * 31;
        String refreshToken = this.refreshToken;
        return result4 + (refreshToken != null ? refreshToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null field is appended as the text "null". The prefix is "Param(", not the class name.
        StringBuilder builder = new StringBuilder();
        builder.append("Param(id=");
        builder.append(this.id);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", accessToken=");
        builder.append(this.accessToken);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(")");
        return builder.toString();
    }
}

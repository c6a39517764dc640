/*
 * Immutable pair of Android resource ids, text and image, for one course entry of ResourceMap;
 * equals, hashCode and toString all cover both fields.
 */
package app.billing;

public final class CourseResource {
    public final int text;
    public final int image;

    public CourseResource(int text, int image) {
        this.text = text;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseResource)) {
            return false;
        }
        CourseResource other = (CourseResource) obj;
        if (this.text != other.text) {
            return false;
        }
        return this.image == other.image;
    }

    @Override
    public final int hashCode() {
        // Both fields count, so text=1, image=2 hashes to 1*31+2 = 33, while text=2, image=1 gives
        // 63.
        return Integer.hashCode(this.image) + Integer.hashCode(this.text) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CourseResource(text=");
        sb.append(this.text);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(")");
        return sb.toString();
    }
}

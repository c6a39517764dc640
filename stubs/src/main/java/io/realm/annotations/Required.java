/*
 * Stand-in for Realm Java (io.realm.annotations.Required), not the real library: marks a field or
 * list whose values may not be null. The in-memory store does not check it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Required {
}

/*
 * Stand-in for Realm Java (io.realm.annotations.PrimaryKey), not the real library: marks the field
 * whose value is unique in the in-memory store of io.realm.Realm. Kept at run time, as the store
 * finds it by reflection.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

/**
 * Limits every type in this package to use within the library itself.
 */
@RestrictTo(Scope.LIBRARY)
package com.airbnb.lottie.model.animatable;

import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;

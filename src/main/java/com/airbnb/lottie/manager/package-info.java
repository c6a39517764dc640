/**
 * Every type in this package is restricted to use within the library.
 */
@RestrictTo(Scope.LIBRARY)
package com.airbnb.lottie.manager;

import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;

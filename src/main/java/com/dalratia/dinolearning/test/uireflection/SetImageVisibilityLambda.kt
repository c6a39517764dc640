/*
 * Returns a suspend lambda that, once launched or invoked, assigns mustBeVisible to
 * imageView.visibility.
 */
package com.dalratia.dinolearning.test.uireflection

import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope

fun SetImageVisibilityLambda(imageView: ImageView, mustBeVisible: Int): suspend CoroutineScope.() -> Unit = { imageView.visibility = mustBeVisible }

/*
 * A single function object holds three text-field actions, picked by kind, and all of them work on
 * the owner TextFieldState. Kind 0 copies the cached layout result with a restyled input and
 * appends the copy to the caller's list. Kind 1 installs or updates a substitution text and resets
 * its layout cache. Any other kind sets whether the substitution is showing. Kind 1 and the last
 * kind invalidate the state after changing it, and every call returns a Boolean.
 */
package app.layout

import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.E_2
import androidx.compose.ui.text.H_2
import androidx.compose.ui.text.e_2
import graphics.layer.ComposeAlignmentDefaults

class TextStateUpdater(
    val owner: TextFieldState,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * p0 must match the kind: a mutable list for 0, an e_2 text for 1, a Boolean otherwise, or the
     * cast throws.
     */
    override fun invoke(p0: Any?): Any? {
        val state = owner
        var result: Boolean?
        when (kind) {
            0 -> {
                // The list is an output parameter, and it grows only when a layout result exists.
                val list = p0 as MutableList<Any?>
                val layoutResult = state.layoutCache().layoutResult
                val copiedResult =
                    if (layoutResult == null) null else {
                        val input = layoutResult.a
                        val text = input.a
                        // Same style, with the color taken from the producer when one is set
                        val style = H_2.e(
                            0,
                            16777214,
                            state.color?.invoke_0d7_KjU() ?: ComposeAlignmentDefaults.unspecifiedColor,
                            0L,
                            0L,
                            0L,
                            state.style,
                            null,
                            null,
                            null,
                            null
                        )

                        // Every other input field is carried over unchanged, so the new input
                        // differs from the cached one only in style.
                        val density = input.g
                        val layoutDirection = input.h
                        val placeholders = input.c
                        val maxLines = input.d
                        val softWrap = input.e
                        val overflow = input.f
                        val fontFamilyResolver = input.i
                        val constraints = input.j
                        val newInput = D_2(
                            text,
                            style,
                            placeholders,
                            maxLines,
                            softWrap,
                            overflow,
                            density,
                            layoutDirection,
                            fontFamilyResolver,
                            constraints
                        )
                        // The multi-paragraph and size come straight from the cached result.
                        val multiParagraph = layoutResult.b
                        val size = layoutResult.c
                        val newResult = E_2(
                            newInput,
                            multiParagraph,
                            size
                        )
                        list.add(newResult)
                        newResult
                    }
                // True exactly when a copy was made and appended.
                result = copiedResult != null
            }
            1 -> {
                val text = p0 as e_2
                // With no substitution yet, one is created; otherwise the existing one is updated
                // in place.
                val substitution = state.substitution

                if (substitution != null) {
                    // An equal text leaves the substitution and its cache alone, though the state
                    // is still invalidated below.
                    if (text != substitution.substitution) {
                        substitution.substitution = text
                        val cache = substitution.layoutCache
                        // The cache takes the state's current text settings, drops its intrinsics
                        // and layout result, and sets both cached-height fields to -1.
                        if (cache != null) {
                            cache.text = text
                            cache.style = state.style
                            cache.fontFamilyResolver = state.fontFamilyResolver
                            cache.overflow = state.overflow
                            cache.softWrap = state.softWrap
                            cache.maxLines = state.maxLines
                            cache.minLines = state.minLines
                            cache.placeholders = state.placeholders
                            cache.intrinsics = null
                            cache.layoutResult = null
                            cache.cachedHeightInputWidth = -1
                            cache.cachedHeight = -1
                        }
                    }
                } else {
                    // Keeps the state's current text next to the new text, and gives the
                    // substitution its own layout cache.
                    val newSubstitution = TextSubstitution(
                        state.text,
                        text
                    )
                    val cache = TextLayoutCache(
                        text,
                        state.style,
                        state.fontFamilyResolver,
                        state.overflow,
                        state.softWrap,
                        state.maxLines,
                        state.minLines,
                        state.placeholders
                    )
                    // The density comes from the state's main layout cache, so both caches share
                    // it.
                    cache.setDensity(state.layoutCache().density)
                    newSubstitution.layoutCache = cache
                    state.substitution = newSubstitution
                }
                // Runs for both the new and the updated substitution, including when the text was
                // unchanged.
                TextFieldState.invalidate(state)
                result = true
            }
            else -> {
                val showing = p0 as Boolean
                val substitution = state.substitution
                // With no substitution there is nothing to show or hide, so the state is not
                // invalidated.
                if (substitution == null) {
                    result = false
                } else {
                    state.substitutionCallback?.invoke(substitution)
                    // The callback may have replaced the substitution, so it is read again
                    state.substitution?.isShowingSubstitution = showing
                    TextFieldState.invalidate(state)
                    result = true
                }
            }
        }
        return result
    }
}

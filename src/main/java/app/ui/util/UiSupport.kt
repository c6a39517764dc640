/*
 * Holds an abstract decoder base plus a companion of static helpers that are used on their own and
 * share almost no state. The decode entry point validates the incoming buffer and hands the work
 * to a subclass's decodeSample. The helpers cover several areas: big-endian byte packing,
 * MD5-based cache keys, executor sizing, and dispatchers cached per database in its attachments
 * map. They also build Bundles from key/value pairs, make read-only collection snapshots, and do
 * directional focus geometry, where isBetterFocusCandidate builds on the overlap and edge-distance
 * checks. The remaining helpers are Compose functions for an image, a bar chart sheet and a
 * scrollable chart canvas, plus Hilt factory lookup and navigation controller setup, all sharing
 * only the suppressLayoutAllowed flag.
 */
package app.ui.util

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.i1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.B0_2
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.runtime.R
import androidx.work.impl.G_2
import androidx.work.impl.model.RawWorkInfoDao
import bytes.ByteArrayCache
import chart.ChartCanvasContent
import chart.ChartCanvasRestart
import chart.DefaultCallback
import chart.DefaultDrawExtras
import chart.DefaultOnScrolling
import charts.BarChartModel
import checks.Preconditions
import coil.ImageLoader
import com.google.android.exoplayer2.metadata.MetadataDecoder
import com.google.android.exoplayer2.metadata.a_2
import com.google.android.exoplayer2.metadata.b_2
import com.google.crypto.tink.shaded.protobuf.K_2
import common.KeyValue
import composables.BarChartSheetContent
import composables.ComposableLambdas
import composestate.StateFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import database.DatabaseCore
import direction.ReadingDirection
import dispatch.ExecutorDispatcher
import dispatch.TaskDispatcher
import gesture.ScrollAxis
import imagecontent.ImageContent
import imaging.ImageLoaderLocals
import imaging.ImageRequestState
import imaging.ModelEqualityDefaults
import imaging.PainterTransforms
import java.io.File
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.i_2
import kotlinx.coroutines.CoroutineScope
import navigation.EntryFlags
import navigation.HostController
import navigation.ScreenNavigator
import navigators.ControllerFactory
import navigators.ControllerStateSave
import navigators.DefaultNavigator
import navigators.RegistryNavigator
import navigators.SecondaryNavigator
import palette.ColorValues
import restarts.ComposableRestart
import runtimehelpers.ContextRestorer
import runtimehelpers.CoroutineScopes
import runtimehelpers.ScopeHolder
import runtimehelpers.StructuralPolicy
import saveable.SaveableStates
import saving.StateSaver
import scaling.ScaleMode
import scaling.ScaleModes
import scrolling.ScrollDeltaHandler
import sheet.SheetStates
import sheet.SheetVisibility
import sheetactions.SheetDismissAction
import sizing.ImageDimension
import sizing.PixelDimension
import sizing.ScaleKind
import threading.WorkerThreadFactory

/**
 * Only decode is implemented here; concrete subclasses must supply decodeSample, onFailure and
 * onTypeface, and the companion helpers can be called without any instance.
 */
abstract class UiSupport() : RawWorkInfoDao, MetadataDecoder {
  /**
   * Gets the buffer's data with a non-null assertion, so a buffer whose d is null fails here with
   * NullPointerException before any check runs.
   */
  override fun decode(buffer: b_2): a_2? {
    val data: ByteBuffer = buffer.d!!
    // Rejects, with the exception thrown by checkArgument, any buffer whose readable content would
    // not start at index 0 of an accessible backing array. These are a non-zero position, a direct
    // buffer or a non-zero array offset.
    Preconditions.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
    // When buffer.e(Int.MIN_VALUE) returns true, the sample is skipped and null is returned
    // without calling decodeSample.
    return if (buffer.e(Int.MIN_VALUE)) null else this.decodeSample(buffer, data)
  }

  /**
   * Receives the same buffer and its already validated data, so implementations can rely on the
   * position and offset both being 0.
   */
  abstract fun decodeSample(buffer: b_2?, data: ByteBuffer?): a_2?

  abstract fun onFailure(code: Int)

  abstract fun onTypeface(typeface: Typeface, flag: Boolean)

  companion object {
    // Mode value 0, which describeMode renders as "Blocking".
    const val defaultMode: Int = 0

    @JvmStatic
    fun isModeEqual(self: Int, other: Int): Boolean = self == other

    // Maps 0 to "Blocking", 1 to "Optional" and 2 to "Async", with each test going through
    // isModeEqual. Every other value, negatives included, becomes "Invalid(value=n)", so 5 gives
    // "Invalid(value=5)". The "Async" case returns straight from inside the else branch, while the
    // other cases flow through description.
    @JvmStatic
    fun describeMode(self: Int): String {
      val value: Int = self
      val description: String = if (isModeEqual(value, 0)) {
        "Blocking"
      } else if (isModeEqual(value, 1)) {
        "Optional"
      } else {
        if (isModeEqual(value, 2)) {
          return "Async"
        }
        "Invalid(value=$value)"
      }
      return description
    }

    // Packs the first four elements, most significant first, masking each to its low 8 bits so
    // negative bytes count as 0 to 255. For example [1, 2, 3, 4] gives 16909060 and [-1, -1, -1,
    // -1] gives -1. Fewer than four elements throw IndexOutOfBoundsException; any extra elements
    // are ignored.
    @JvmStatic
    fun readIntBigEndian(b: ArrayList<Number>): Int {
      return (b[0].toInt() and 255 shl 24) or (b[1].toInt() and 255 shl 16) or (b[2].toInt() and 255 shl 8) or (b[3].toInt() and 255)
    }

    // Inverse of readIntBigEndian: 16909060 becomes [1, 2, 3, 4]. Each toByte keeps only the low 8
    // bits of the shifted value, so no masking is needed.
    @JvmStatic
    fun intToBytesBigEndian(self: Int): ByteArray {
      return byteArrayOf((self shr 24).toByte(), (self shr 16).toByte(), (self shr 8).toByte(), self.toByte())
    }

    // Reads two elements as an unsigned 16-bit value, most significant first, so the result is
    // always 0 to 65535 and is never sign-extended. For example [0x12, 0x34] gives 4660 and [-1,
    // -1] gives 65535.
    @JvmStatic
    fun readShortBigEndian(b: ArrayList<Number>): Int {
      return (b[0].toInt() and 255 shl 8) or (b[1].toInt() and 255)
    }

    // Joins url, dirPath and fileName with the platform file separator and hashes the result.
    // Equal inputs always give the same key within one platform, and the key is only an Int, so
    // different inputs can share a key.
    @JvmStatic
    fun computeCacheKey(url: String, dirPath: String, fileName: String): Int {
      val key: StringBuilder = StringBuilder()
      key.append(url)
      key.append(File.separator)
      key.append(dirPath)
      key.append(File.separator)
      key.append(fileName)
      // The MD5 digest is 16 bytes, rendered as 32 lowercase hex characters; String.hashCode of
      // that hex text is the returned key.
      return try {
        val digest: MessageDigest = MessageDigest.getInstance("MD5")
        val charset: Charset = Charset.forName("UTF-8")
        val input: ByteArray = key.toString().toByteArray(charset)
        val hash: ByteArray = digest.digest(input)
        val hex: StringBuilder = StringBuilder(hash.size * 2)
        for (b in hash) {
          val value: Int = b.toInt() and 255
          // Pads bytes below 16 with a leading zero so each byte always takes two characters. For
          // example 0x0a becomes "0a", not "a".
          if (value < 16) {
            hex.append("0")
          }
          hex.append(Integer.toHexString(value))
        }
        hex.toString().hashCode()
      } catch (e: Exception) {
        // If MD5 or UTF-8 lookup throws, the key falls back to a base-31 polynomial of the three
        // parts' own hash codes. These keys differ from the digest-based ones for the same input.
        url.hashCode() * 31 * 31 + dirPath.hashCode() * 31 + fileName.hashCode()
      }
    }

    // Returns whatever ByteArrayCache.cached currently holds, cast to ByteArray, so a value of
    // another type throws ClassCastException here.
    @JvmStatic
    val cachedByteArray: ByteArray
      @JvmStatic
      get() {
        val bytes: ByteArray = ByteArrayCache.cached.value as ByteArray
        return bytes
      }

    // Sizes a fixed pool from the CPU count, with threads built by WorkerThreadFactory(flag).
    @JvmStatic
    fun createBoundedExecutor(flag: Boolean): ExecutorService {
      val factory = WorkerThreadFactory(flag)
      val maxThreads: Int = 4
      // Leaves one core free and caps the pool at 4, then the next line raises the size to at
      // least 2. With 8 cores, min(7, 4) gives 4 threads; with 2 cores, min(1, 4) gives 1, which
      // is raised to 2. The pool therefore always has 2 to 4 threads.
      val threads: Int = minOf(Runtime.getRuntime().availableProcessors() - 1, maxThreads)
      val executor: ExecutorService = Executors.newFixedThreadPool(maxOf(2, threads), factory)
      return executor
    }

    // Returns a HostController for the context with three navigators added in order: a
    // RegistryNavigator wrapping the controller's own navigator collection, then DefaultNavigator,
    // then SecondaryNavigator. Reordering these calls changes the order they sit in that
    // collection.
    @JvmStatic
    fun buildImageLoader(self: Context): HostController {
      val controller = HostController(self)
      val registry = controller.navigators
      registry.add(RegistryNavigator(registry))
      controller.navigators.add(DefaultNavigator())
      controller.navigators.add(SecondaryNavigator())
      return controller
    }

    // Creates the ExecutorDispatcher only on the first call for a database and stores it in the
    // attachments under "QueryDispatcher". Later calls return that same instance, so the executor
    // is read once per database.
    @JvmStatic
    fun getQueryDispatcher(database: DatabaseCore): TaskDispatcher {
      val attachments = database.attachments
      var dispatcher: Any? = attachments.get("QueryDispatcher")
      if (dispatcher == null) {
        // The executor is lateinit; reading it before it is set throws.
        val executor: Executor = database.internalQueryExecutor
        dispatcher = ExecutorDispatcher(executor)
        attachments.put("QueryDispatcher", dispatcher)
      }
      return dispatcher as TaskDispatcher
    }

    // Same caching as getQueryDispatcher but under its own key, "TransactionDispatcher", wrapping
    // the transaction executor. The two dispatchers for one database are therefore always separate
    // instances.
    @JvmStatic
    fun getTransactionDispatcher(database: DatabaseCore): TaskDispatcher {
      val attachments = database.attachments
      var dispatcher: Any? = attachments.get("TransactionDispatcher")
      if (dispatcher == null) {
        // The executor is lateinit; reading it before it is set throws.
        val executor = database.internalTransactionExecutor
        dispatcher = ExecutorDispatcher(executor)
        attachments.put("TransactionDispatcher", dispatcher)
      }
      return dispatcher as TaskDispatcher
    }

    @JvmStatic
    fun isTypeEqual(self: Int, other: Int): Boolean = self == other

    @JvmStatic
    fun isValueEqual(self: Int, other: Int): Boolean = self == other

    // A PixelDimension returns its own value whatever the scale. Any other dimension resolves by
    // scale ordinal: 0 gives Float.MIN_VALUE, the smallest positive float, 1 gives
    // Float.MAX_VALUE, and any later ordinal throws NoWhenBranchMatchedException.
    @JvmStatic
    fun resolveDimension(dimension: ImageDimension, scale: ScaleKind): Float {
      if (dimension is PixelDimension) {
        return dimension.value
      }
      val resolved: Float = when (scale.ordinal) {
        0 -> Float.MIN_VALUE
        1 -> Float.MAX_VALUE
        else -> throw NoWhenBranchMatchedException()
      }
      return resolved
    }

    // On API 29 and above the call is made directly. Below that it is attempted only while
    // suppressLayoutAllowed is true; the first NoSuchMethodError clears the flag, so every later
    // call on any ViewGroup skips it silently.
    @JvmStatic
    fun setSuppressLayoutCompat(self: ViewGroup, suppress: Boolean) {
      if (Build.VERSION.SDK_INT >= 29) {
        self.suppressLayout(suppress)
      } else if (suppressLayoutAllowed) {
        try {
          self.suppressLayout(suppress)
        } catch (e: NoSuchMethodError) {
          suppressLayoutAllowed = false
        }
      }
    }

    // Checks this view first, then each ancestor, stopping when a parent is not a View, and
    // returns the first owner found under the view_tree_lifecycle_owner tag. A tag holding a
    // non-LifecycleOwner value is skipped. The result is null when no view on the path has one.
    @JvmStatic
    fun findViewLifecycleOwner(self: View): LifecycleOwner? {
      return generateSequence(self) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner }
        .firstOrNull()
    }

    // Writes the tag that findViewLifecycleOwner reads, so the owner becomes visible to this view
    // and to every descendant without a nearer owner. Passing null clears it for this view.
    @JvmStatic
    fun setViewLifecycleOwner(self: View, viewLifecycleOwner: LifecycleOwner?) {
      self.setTag(R.id.view_tree_lifecycle_owner, viewLifecycleOwner)
    }

    // Each pair's first must be a String or null, or the cast throws ClassCastException. Pairs are
    // stored in order, so a repeated key keeps the last value. The type checks run top to bottom
    // and the first match wins, which makes their order matter.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun toBundle(vararg pairs: KeyValue): Bundle {
      // Presizes the Bundle for the number of pairs.
      val bundle: Bundle = Bundle(pairs.size)

      for (pair in pairs) {
        val key: String? = pair.first as String?
        val value: Any? = pair.second
        // A null value is stored as a null String under the key, so the key is still present in
        // the Bundle.
        if (value == null) {
          bundle.putString(key, null as String?)
        } else if (value is Boolean) {
          bundle.putBoolean(key, value)
        } else if (value is Byte) {
          bundle.putByte(key, value)
        } else if (value is Char) {
          bundle.putChar(key, value)
        } else if (value is Double) {
          bundle.putDouble(key, value)
        } else if (value is Float) {
          bundle.putFloat(key, value)
        } else if (value is Int) {
          bundle.putInt(key, value)
        } else if (value is Long) {
          bundle.putLong(key, value)
        } else if (value is Short) {
          bundle.putShort(key, value)
        } else if (value is Bundle) {
          // A Bundle is checked before Parcelable, which a Bundle also implements, so nested
          // Bundles are stored with putBundle.
          bundle.putBundle(key, value)
        } else if (value is CharSequence) {
          // Strings land here as CharSequence because this check comes before Parcelable and
          // Serializable.
          bundle.putCharSequence(key, value)
        } else if (value is Parcelable) {
          bundle.putParcelable(key, value)
        } else if (value is BooleanArray) {
          bundle.putBooleanArray(key, value)
        } else if (value is ByteArray) {
          bundle.putByteArray(key, value)
        } else if (value is CharArray) {
          bundle.putCharArray(key, value)
        } else if (value is DoubleArray) {
          bundle.putDoubleArray(key, value)
        } else if (value is FloatArray) {
          bundle.putFloatArray(key, value)
        } else if (value is IntArray) {
          bundle.putIntArray(key, value)
        } else if (value is LongArray) {
          bundle.putLongArray(key, value)
        } else if (value is ShortArray) {
          bundle.putShortArray(key, value)
        } else if (value is Array<*>) {
          // The runtime element type of the array decides the storage call, not the declared type
          // of the values it holds.
          val componentType: Class<*> = value.javaClass.componentType!!
          if (Parcelable::class.java.isAssignableFrom(componentType)) {
            bundle.putParcelableArray(key, value as Array<Parcelable>)
          } else if (String::class.java.isAssignableFrom(componentType)) {
            // String is checked before CharSequence, so a String[] is stored as a string array
            // even though String is also a CharSequence.
            bundle.putStringArray(key, value as Array<String>)
          } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
          } else {
            // Arrays of any other element type are accepted only when that type is Serializable.
            // For example an Object[] throws "Illegal value array type java.lang.Object[]…" with
            // the key quoted.
            if (!Serializable::class.java.isAssignableFrom(componentType)) {
              val message: StringBuilder = StringBuilder()
              message.append("Illegal value array type ")
              message.append(componentType.canonicalName)
              message.append(" for key \"")
              message.append(key)
              message.append('"')
              throw IllegalArgumentException(message.toString())
            }

            bundle.putSerializable(key, value as Serializable)
          }
        } else if (value is Serializable) {
          // Reached only by non-array values that matched none of the checks above, so a
          // Serializable Parcelable has already been stored by putParcelable.
          bundle.putSerializable(key, value)
        } else if (value is IBinder) {
          // Only binders that are not Serializable get this far.
          bundle.putBinder(key, value)
        } else if (value is Size) {
          // Size and SizeF values are handed to a_2.a and a_2.b instead of a Bundle method called
          // here.
          androidx.core.os.a_2.a(bundle, key, value)
        } else {
          // Any value matching no branch throws. For example a plain Object gives: Illegal value
          // type java.lang.Object for key "k".
          if (value !is SizeF) {
            val message: StringBuilder = StringBuilder()
            message.append("Illegal value type ")
            message.append(value.javaClass.canonicalName)
            message.append(" for key \"")
            message.append(key)
            message.append('"')
            throw IllegalArgumentException(message.toString())
          }

          androidx.core.os.a_2.b(bundle, key, value)
        }
      }

      return bundle
    }

    // Returns a snapshot that later changes to self do not affect: the shared empty list for size
    // 0, a singleton for size 1, and otherwise an unmodifiable copy in the same order.
    @JvmStatic
    fun toReadOnlyList(self: List<Any?>): List<Any?> {
      val size: Int = self.size
      val result: List<Any?>
      if (size != 0) {
        if (size != 1) {
          result = Collections.unmodifiableList(ArrayList(self))
        } else {
          result = Collections.singletonList(self.first())
        }
      } else {
        result = emptyList()
      }

      return result
    }

    // Same size-based choice as toReadOnlyList. The copy is a LinkedHashMap, so the snapshot
    // iterates in self's order; a single entry keeps its null key or value.
    @JvmStatic
    fun toReadOnlyMap(self: Map<Any?, Any?>): Map<Any?, Any?> {
      val size: Int = self.size
      val result: Map<Any?, Any?>
      if (size != 0) {
        if (size != 1) {
          result = Collections.unmodifiableMap(LinkedHashMap(self))
        } else {
          val entry: Map.Entry<Any?, Any?> = self.entries.first()
          result = Collections.singletonMap(entry.key, entry.value)
        }
      } else {
        result = emptyMap()
      }

      return result
    }

    // Measures the gap between srcRect and destRect along the direction code, using the View codes
    // named in the message: 17 left, 33 up, 66 right, 130 down. For 17 it is src.left minus
    // dest.right.
    @JvmStatic
    fun getEdgeDistance(self: Int, srcRect: Rect, destRect: Rect): Int {
      val start: Int
      val end: Int
      when (self) {
        17 -> {
          start = srcRect.left
          end = destRect.right
        }

        33 -> {
          start = srcRect.top
          end = destRect.bottom
        }

        66 -> {
          start = destRect.left
          end = srcRect.right
        }

        130 -> {
          start = destRect.top
          end = srcRect.bottom
        }

        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }
      // Overlapping rectangles give a negative difference, so the result is clamped to 0. For
      // direction 17 with src.left 100 and dest.right 60 the result is 40; with dest.right 130 it
      // is 0.
      return maxOf(0, start - end)
    }

    // Keeps keys whose flags are both false for hidden and disabled and that function also
    // accepts, in the iteration order of self. function is called only for keys that passed the
    // flag test.
    @JvmStatic
    fun filterVisibleKeys(self: Map<String, EntryFlags?>, function: (String) -> Boolean): ArrayList<String> {
      val visible: LinkedHashMap<String, EntryFlags?> = LinkedHashMap()

      for (entry in self.entries) {
        val value: EntryFlags? = entry.value
        val hidden: Boolean? = value?.hidden
        if (!hidden!! && !value!!.disabled) {
          visible.put(entry.key, entry.value)
        }
      }

      val keys: ArrayList<String> = ArrayList()

      for (key in visible.keys) {
        if (function(key)) {
          keys.add(key)
        }
      }

      return keys
    }

    // Compares centers on the axis across the move: vertical centers for 17 and 66, horizontal
    // centers for 33 and 130. Integer division floors odd sizes.
    @JvmStatic
    fun getCenterDistance(self: Int, srcRect: Rect, destRect: Rect): Int {
      val srcCenter: Int
      val destCenter: Int
      when (self) {
        17, 66 -> {
          srcCenter = srcRect.top + srcRect.height() / 2
          destCenter = destRect.top + destRect.height() / 2
        }

        33, 130 -> {
          srcCenter = srcRect.left + srcRect.width() / 2
          destCenter = destRect.left + destRect.width() / 2
        }

        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }

      // For direction 17, src top 0 with height 100 gives a center of 50, and dest top 80 with
      // height 40 gives 100, so the result is 50. The value is never negative.
      return kotlin.math.abs(srcCenter - destCenter)
    }

    // Direction 17 holds when destRect starts left of srcRect's left edge and ends left of its
    // right edge. For example src 100..200 and dest 50..150 give true, while dest 50..250 gives
    // false. The other codes mirror this for up, right and down.
    @JvmStatic
    fun isFullyBeyond(self: Int, srcRect: Rect, destRect: Rect): Boolean {
      return when (self) {
        17 -> (srcRect.right > destRect.right || srcRect.left >= destRect.right) && srcRect.left > destRect.left

        33 -> (srcRect.bottom > destRect.bottom || srcRect.top >= destRect.bottom) && srcRect.top > destRect.top

        66 -> (srcRect.left < destRect.left || srcRect.right <= destRect.left) && srcRect.right < destRect.right

        130 -> (srcRect.top < destRect.top || srcRect.bottom <= destRect.top) && srcRect.bottom < destRect.bottom

        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }
    }

    // Tests whether the two rectangles share any span on the axis across the move: vertical spans
    // for 17 and 66, horizontal spans for 33 and 130. The bounds are inclusive, so src 0..100 and
    // dest 100..150 count as overlapping.
    @JvmStatic
    fun isOverlappingInDirection(self: Int, srcRect: Rect, destRect: Rect): Boolean {
      return when (self) {
        17, 66 -> if (destRect.bottom >= srcRect.top && destRect.top <= srcRect.bottom) true else false
        33, 130 -> if (destRect.right >= srcRect.left && destRect.left <= srcRect.right) true else false
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }
    }

    // Unknown direction codes throw from isOverlappingInDirection before any other check runs.
    @JvmStatic
    fun isBetterFocusCandidate(
      self: Int,
      srcRect: Rect,
      bestCandidateRect: Rect,
      focusCandidateRect: Rect
    ): Boolean {
      val bestOverlaps: Boolean = isOverlappingInDirection(self, srcRect, bestCandidateRect)
      val candidateOverlaps: Boolean = isOverlappingInDirection(self, srcRect, focusCandidateRect)
      // Continues only when the current best overlaps srcRect's span and the candidate does not;
      // every other combination returns false.
      if (candidateOverlaps || !bestOverlaps) {
        return false
      }
      // The candidate does not lie fully in the search direction.
      val notInDirection: Boolean = when (self) {
        17 -> srcRect.left < focusCandidateRect.right
        33 -> srcRect.top < focusCandidateRect.bottom
        66 -> srcRect.right > focusCandidateRect.left
        130 -> srcRect.bottom > focusCandidateRect.top
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }
      if (notInDirection) {
        return true
      }
      // For 17 and 66 the method returns true here, so the distance comparison below runs only for
      // 33 and 130.
      if (self == 17 || self == 66) {
        return true
      }
      // For 33 this is src.top minus best.bottom, clamped to 0. farEdgeDistance is the distance
      // from srcRect to the candidate's far edge.
      val edgeDistance: Int = getEdgeDistance(self, srcRect, bestCandidateRect)
      val farEdgeDistance: Int = when (self) {
        17 -> srcRect.left - focusCandidateRect.left
        33 -> srcRect.top - focusCandidateRect.top
        66 -> focusCandidateRect.right - srcRect.right
        130 -> focusCandidateRect.bottom - srcRect.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }
      // The far distance is raised to at least 1. For 33, with src.top 200, best.bottom 150 and
      // candidate.top 100, the values are 50 and 100, so the result is true.
      return edgeDistance < maxOf(1, farEdgeDistance)
    }

    // Bit 4 of defaults selects the plain Modifier and bit 0x40 selects ScaleModes.standard. The
    // painter transform, alignment and model equality always come from their defaults, whatever
    // the caller passes.
    @JvmStatic
    fun ModelImage(
      model: Any?,
      contentDescription: String?,
      modifier: Modifier?,
      contentScale: ScaleMode?,
      composer: Composer,
      changed: Int,
      defaults: Int
    ) {
      composer.startReplaceableGroup(1451072229)
      val actualModifier: Modifier? = if ((defaults and 4) != 0) Modifier else modifier
      val transform = PainterTransforms.defaultTransform
      val alignment = androidx.compose.ui.b_2.f
      val scale: ScaleMode? = if ((defaults and 0x40) != 0) ScaleModes.standard else contentScale
      val equality = ModelEqualityDefaults.defaultEquality
      // The loader is read through G_2.I with ImageLoaderLocals.localImageLoader, so it follows
      // the surrounding composition.
      val loader: ImageLoader = G_2.I(ImageLoaderLocals.localImageLoader, composer)
      // Re-map the caller's change flags onto the inner call's parameter slots.
      val shifted: Int = changed shl 3
      val flags: Int = (changed and 0x70) or 0x208 or (shifted and 0x1c00) or (shifted and 0xe000) or
        (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000) or
        (shifted and 0xe000000) or (shifted and 0x70000000)
      composer.startReplaceableGroup(2032051394)
      // A new request state is built on each call from the model, the default equality and the
      // loader.
      val state = ImageRequestState(model, equality, loader)
      val passed: Int = flags shr 3
      // Passes fixed values for the arguments the caller cannot set (null, 1.0f, null, 1, true)
      // and a trailing 0 as the last argument.
      ImageContent.render(
        state, contentDescription, actualModifier, transform, null, alignment, scale, 1.0f, null, 1, true, composer,
        (flags and 0x70) or (passed and 0x380) or (passed and 0x1c00) or (passed and 0xe000) or
          (passed and 0x70000) or (passed and 0x380000) or (passed and 0x1c00000) or (passed and 0xe000000) or
          ((((changed shr 27) and 0xe) shl 27) and 0x70000000),
        0
      )
      // The two ends close the groups opened above in reverse order; adding an early return
      // between them would leave the composer unbalanced.
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
    }

    // Runs inside a restart group so this function can be recomposed alone with the arguments kept
    // at the end.
    @JvmStatic
    fun BarChartScreen(modifier: Modifier, barChartData: BarChartModel, composer: Composer, changed: Int) {
      val restartComposer: Composer = composer.startRestartGroup(853699108)
      val sheetState: ModalBottomSheetState = SheetStates.rememberSheetState(restartComposer)
      restartComposer.startReplaceableGroup(773894976)
      restartComposer.startReplaceableGroup(-492369756)
      val remembered: Any? = restartComposer.rememberedValue()
      // The scope holder is built through K_2.m only when nothing is remembered at this slot yet;
      // otherwise the remembered object is reused and cast to ScopeHolder.
      val holder: Any? = if (remembered === Composer.Empty) {
        K_2.m(CoroutineScopes.create(restartComposer), restartComposer)
      } else {
        remembered
      }
      restartComposer.endReplaceableGroup()
      val scope: CoroutineScope = (holder as ScopeHolder).scope
      restartComposer.endReplaceableGroup()
      val enabledState: MutableState<*> = G_2.t(restartComposer.consume(LocalContext), restartComposer)
      restartComposer.startReplaceableGroup(-848222637)
      // The dismiss action is composed only while the sheet is not Hidden, enabledState holds true
      // and the chart's sheetConfig is enabled. A non-Boolean in enabledState throws
      // ClassCastException here.
      if (sheetState.b.g.value != SheetVisibility.Hidden && enabledState.value as Boolean && barChartData.sheetConfig.enabled) {
        i_2.a(false, SheetDismissAction(scope, sheetState, 1), 0, restartComposer, 1)
      }
      restartComposer.endReplaceableGroup()
      // The sheet content lambda captures the same scope, sheetState and enabledState, so it acts
      // on the state read above.
      i1_2.a(
        modifier, null, 0L, 0L, 0.0f, 0.0f, null,
        ComposableLambdas.create(
          restartComposer, 791523049,
          BarChartSheetContent(barChartData, modifier, scope, sheetState, changed, enabledState)
        ),
        restartComposer,
        (changed and 0xe) or 0xc00000, 126
      )
      // endRestartGroup returns null when nothing was read that can trigger recomposition;
      // otherwise the ComposableRestart re-invokes this function with the same arguments.
      val scopeUpdate = restartComposer.endRestartGroup()
      scopeUpdate?.updateScope(ComposableRestart(modifier, barChartData, changed, 13))
    }

    // Bits 1 to 0x400 of defaults mark, in parameter order from modifier to orientation, which
    // arguments take their default value. changed and changed1 carry the caller's per-argument
    // change bits, three bits per argument, and orientation uses the first slot of changed1.
    @JvmStatic
    fun ChartCanvas(
      modifier: Modifier,
      calculateMaxDistance: Function2<*, *, *>,
      onDraw: Function3<*, *, *, *>,
      drawXAndYAxis: Function5<*, *, *, *, *, *>,
      color: Long,
      layoutDirection: ReadingDirection?,
      drawExtras: Function2<*, *, *>?,
      enabled: Boolean,
      onScrolling: Function0<*>?,
      callback: Function0<*>?,
      orientation: ScrollAxis?,
      composer: Composer,
      changed: Int,
      changed1: Int,
      defaults: Int
    ) {
      val restartComposer: Composer = composer.startRestartGroup(-1956778738)
      var dirty: Int
      // For each argument a default bit sets both bits of its slot (6 in the first slot). When the
      // caller left the slot empty, the composer's comparison sets 4 for a changed value or 2 for
      // an unchanged one; otherwise the caller's bits are kept.
      if ((defaults and 1) != 0) {
        dirty = changed or 6
      } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(calculateMaxDistance)) 32 else 16)
      }
      if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onDraw)) 256 else 128)
      }
      if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(drawXAndYAxis)) 2048 else 1024)
      }
      val colorDefault: Int = defaults and 0x10
      if (colorDefault != 0) {
        dirty = dirty or 0x6000
      } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.changed(color)) 16384 else 8192)
      }
      val directionDefault: Int = defaults and 0x20
      if (directionDefault != 0) {
        dirty = dirty or 0x30000
      } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.changed(layoutDirection)) 131072 else 65536)
      }
      val drawExtrasDefault: Int = defaults and 0x40
      if (drawExtrasDefault != 0) {
        dirty = dirty or 0x180000
      } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(drawExtras)) 1048576 else 524288)
      }
      val enabledDefault: Int = defaults and 0x80
      if (enabledDefault != 0) {
        dirty = dirty or 0xc00000
      } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (restartComposer.changed(enabled)) 8388608 else 4194304)
      }
      val onScrollingDefault: Int = defaults and 0x100
      if (onScrollingDefault != 0) {
        dirty = dirty or 0x6000000
      } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onScrolling)) 67108864 else 33554432)
      }
      val callbackDefault: Int = defaults and 0x200
      if (callbackDefault != 0) {
        dirty = dirty or 0x30000000
      } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(callback)) 536870912 else 268435456)
      }
      val orientationDefault: Int = defaults and 0x400
      val dirty1: Int = if (orientationDefault != 0) {
        changed1 or 6
      } else if ((changed1 and 0xe) == 0) {
        changed1 or (if (restartComposer.changed(orientation)) 4 else 2)
      } else {
        changed1
      }
      // Color and enabled start from the caller's values and are replaced only when their default
      // bits are set and the body runs.
      var resolvedColor: Long = color
      var resolvedEnabled: Boolean = enabled
      val resolvedDirection: ReadingDirection?
      val resolvedDrawExtras: Function2<*, *, *>?
      val resolvedOnScrolling: Function0<*>?
      val resolvedCallback: Function0<*>?
      val resolvedOrientation: ScrollAxis?
      // Skip recomposition when no parameter changed.
      if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && restartComposer.skipping) {
        // When skipping, the arguments are kept exactly as passed, so the restart lambda below
        // receives the unresolved values.
        restartComposer.skipToGroupEnd()
        resolvedDirection = layoutDirection
        resolvedDrawExtras = drawExtras
        resolvedOnScrolling = onScrolling
        resolvedCallback = callback
        resolvedOrientation = orientation
      } else {
        // Defaults resolve as follows: ColorValues.defaultColor, Ltr direction, DefaultDrawExtras,
        // enabled true, DefaultOnScrolling, DefaultCallback and Horizontal orientation.
        if (colorDefault != 0) {
          resolvedColor = ColorValues.defaultColor
        }
        resolvedDirection = if (directionDefault != 0) ReadingDirection.Ltr else layoutDirection
        resolvedDrawExtras = if (drawExtrasDefault != 0) DefaultDrawExtras else drawExtras
        if (enabledDefault != 0) {
          resolvedEnabled = true
        }
        resolvedOnScrolling = if (onScrollingDefault != 0) DefaultOnScrolling else onScrolling
        resolvedCallback = if (callbackDefault != 0) DefaultCallback else callback
        resolvedOrientation = if (orientationDefault != 0) ScrollAxis.Horizontal else orientation
        // The offset and max distance start at 0f and the scale at 1f. Each is created once at its
        // slot and then reused, so scrolling and zoom survive recomposition.
        restartComposer.startReplaceableGroup(-492369756)
        var offsetValue: Any? = restartComposer.rememberedValue()
        val empty: Any = Composer.Empty
        val policy = StructuralPolicy
        if (offsetValue === empty) {
          offsetValue = StateFactories.mutableState(0.0f, policy)
          restartComposer.updateRememberedValue(offsetValue)
        }
        restartComposer.endReplaceableGroup()
        val offsetState: MutableState<*> = offsetValue as MutableState<*>
        restartComposer.startReplaceableGroup(-492369756)
        var maxValue: Any? = restartComposer.rememberedValue()
        if (maxValue === empty) {
          maxValue = StateFactories.mutableState(0.0f, policy)
          restartComposer.updateRememberedValue(maxValue)
        }
        restartComposer.endReplaceableGroup()
        val maxState: MutableState<*> = maxValue as MutableState<*>
        restartComposer.startReplaceableGroup(-492369756)
        var scaleValue: Any? = restartComposer.rememberedValue()
        if (scaleValue === empty) {
          scaleValue = StateFactories.mutableState(1.0f, policy)
          restartComposer.updateRememberedValue(scaleValue)
        }
        restartComposer.endReplaceableGroup()
        val scaleState: MutableState<*> = scaleValue as MutableState<*>
        restartComposer.startReplaceableGroup(511388516)
        // The delta handler is rebuilt whenever either state instance differs from the last
        // composition. Otherwise the remembered handler keeps writing to the same offset and max
        // states.
        val statesChanged: Boolean = restartComposer.changed(offsetState) or restartComposer.changed(maxState)
        var deltaHandler: Any? = restartComposer.rememberedValue()
        if (statesChanged || deltaHandler === empty) {
          deltaHandler = ScrollDeltaHandler(3, offsetState, maxState)
          restartComposer.updateRememberedValue(deltaHandler)
        }
        restartComposer.endReplaceableGroup()
        // The scroll state is driven by that delta handler, so scroll deltas update offsetState
        // within the limits held in maxState.
        val scrollState: ScrollableState = StateFactories.rememberScrollable(deltaHandler as Function1<*, *>, restartComposer)
        // The scroll callback is invoked during composition, once for each recomposition that sees
        // a scroll in progress, not once per delta. The non-null assertion throws if a null
        // onScrolling was passed explicitly.
        if (scrollState.isScrollInProgress) {
          resolvedOnScrolling!!.invoke()
        }
        // The content lambda receives the raw dirty mask along with the resolved values and all
        // three remembered states.
        i_2.f(
          arrayOf(B0_2.l.c(resolvedDirection)),
          ComposableLambdas.create(
            restartComposer, 1840312398,
            ChartCanvasContent(
              modifier, resolvedColor, scrollState, resolvedOrientation, resolvedDrawExtras, offsetState, dirty,
              resolvedEnabled, scaleState, resolvedCallback, maxState, calculateMaxDistance, onDraw, drawXAndYAxis
            )
          ),
          restartComposer, 56
        )
      }
      // The restart gets the resolved values together with the original change and defaults masks,
      // so a restart re-runs the same default checks.
      val scopeUpdate = restartComposer.endRestartGroup()
      scopeUpdate?.updateScope(
        ChartCanvasRestart(
          modifier, calculateMaxDistance, onDraw, drawXAndYAxis, resolvedColor, resolvedDirection, resolvedDrawExtras,
          resolvedEnabled, resolvedOnScrolling, resolvedCallback, resolvedOrientation, changed, changed1, defaults
        )
      )
    }

    // Returns null when owner offers no default factory; otherwise the factory wraps owner's
    // default factory and the unwrapped context.
    @JvmStatic
    fun createHiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): HiltViewModelFactory? {
      composer.startReplaceableGroup(1770922558)
      var factory: HiltViewModelFactory? = null
      // The group opened above is always closed, whether the factory is built or not.
      if (owner is HasDefaultViewModelProviderFactory) {
        var context: Context = composer.consume(LocalContext)
        val delegateFactory: ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
        // Unwrap the context until the hosting activity is found.
        while (true) {
          if (context !is ContextWrapper) {
            throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
          }
          // The walk stops at the first context that is an androidx.activity.r_2. Until then each
          // ContextWrapper is replaced by its baseContext, and a plain Context throws with its
          // description in the message.
          if (context is androidx.activity.r_2) {
            factory = HiltViewModelFactory.a(context, delegateFactory)
            break
          }
          context = context.baseContext
        }
      }
      composer.endReplaceableGroup()
      return factory
    }

    // Deletes name under path, then the sibling whose absolute path ends in ".temp". Each file is
    // handled on its own, so either one may be missing, and the results of delete are not checked.
    @JvmStatic
    fun deleteFileWithTemp(path: String, name: String) {
      val file = File(path, name)
      if (file.exists()) {
        file.delete()
      }
      val tempFile = File(file.absolutePath + ".temp")
      if (tempFile.exists()) {
        tempFile.delete()
      }
    }

    // The navigator array is copied before it is used as the remember inputs, so later writes to
    // the caller's array do not change those inputs.
    @JvmStatic
    fun rememberHostController(navigators: Array<ScreenNavigator>, composer: Composer): HostController {
      val context: Context = composer.consume(LocalContext)
      val inputs = Arrays.copyOf(navigators, navigators.size)
      val restorer = ContextRestorer(context, 20)
      val saver = StateSaver(ControllerStateSave, restorer)
      // The factory is rebuilt whenever a different context instance arrives; otherwise the
      // remembered factory is reused.
      val contextChanged: Boolean = composer.changedInstance(context)
      var factory: Any? = composer.rememberedValue()
      if (contextChanged || factory === Composer.Empty) {
        factory = ControllerFactory(context, 0)
        composer.updateRememberedValue(factory)
      }
      // SaveableStates.remember uses the saver built from ControllerStateSave and the
      // ContextRestorer, and calls the factory only when it has no stored controller to use.
      val controller = SaveableStates.remember(inputs, saver, factory as Function0<*>, composer, 0, 4) as HostController
      // The passed navigators are added after the controller is obtained, in array order, on each
      // call.
      for (navigator in navigators) {
        controller.navigators.add(navigator)
      }
      return controller
    }

    // Shared by every ViewGroup passed to setSuppressLayoutCompat. It starts true, and the shown
    // code only ever sets it to false.
    @JvmField
    var suppressLayoutAllowed: Boolean = true
  }
}

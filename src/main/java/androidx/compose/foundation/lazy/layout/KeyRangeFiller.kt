/*
 * Fills keys for one interval, which covers intervalContent.a through a + b - 1, by clipping that
 * span to startIndex..endIndex and recording each key in both keyIndexMap and keyArray.
 */
package androidx.compose.foundation.lazy.layout

import androidx.appcompat.widget.b0_2
import androidx.collection.MutableObjectIntMap

/**
 * Stores the key of every item of an interval that lies within [startIndex]..[endIndex],
 * falling back to [DefaultLazyKey] when the interval provides no key.
 */
class KeyRangeFiller(
    private val startIndex: Int,
    private val endIndex: Int,
    private val keyIndexMap: MutableObjectIntMap<Any>,
    private val keyArray: b0_2
) : (g_2) -> Unit {
    override fun invoke(intervalContent: g_2) {
        val keyFactory = intervalContent.c.getKey()
        val intervalStart = intervalContent.a
        // Example: startIndex 10, endIndex 20, a 15 and b 10 give indices 15 to 20, and the key
        // factory is asked for local positions 0 to 5.
        val firstIndex = kotlin.math.max(startIndex, intervalStart)
        val lastIndex = kotlin.math.min(
            endIndex,
            intervalStart + intervalContent.b - 1
        )
        if (firstIndex <= lastIndex) {
            for (i in firstIndex..lastIndex) {
                val key = if (keyFactory == null) {
                    DefaultLazyKey(i)
                } else {
                    (keyFactory.invoke(
                        (i - intervalStart)
                    ) ?: DefaultLazyKey(i))
                }

                // A key already present is overwritten with the newer index.
                keyIndexMap[key] = i
                keyArray.u[i - keyArray.s] = key
            }
        }
    }
}

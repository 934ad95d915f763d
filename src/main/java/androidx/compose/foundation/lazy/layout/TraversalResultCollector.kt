/*
 * Traversal callback that accumulates into the shared result ref according to mode. Mode 0 gathers
 * each v1_2's E into a list, mode 1 keeps the first e2.l_2 whose F is true, and any other mode
 * keeps the last i2.t0_2 seen.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

class TraversalResultCollector(
    private val result: Ref.ObjectRef<Any?>,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any {
        when (mode) {
            0 -> {
                val prefetchState = (it as v1_2).E
                // The list is created on the first visit and appended in place afterwards.
                val existingList = result.element as MutableList<c1_2>?
                val newList = if (existingList != null) {
                    existingList.add(prefetchState)
                    existingList
                } else {
                    mutableListOf(prefetchState)
                }
                result.element = newList
                // Descendants of a collected node are not visited, but traversal continues past
                // them.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }

            1 -> {
                val node: e2.l_2 = it as e2.l_2
                val current: Any? = result.element
                // Only the first node with F true is kept; later matches leave result.element unchanged.
                // Traversal always continues.
                if (current == null && node.F) {
                    result.element = node
                }
                return true
            }

            else -> {
                // Overwritten on each call, so the last node visited wins.
                result.element = it as i2.t0_2
                return Unit
            }
        }
    }
}

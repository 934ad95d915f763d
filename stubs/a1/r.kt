// Stand-in for Compose's ComposerImpl: records the tree of groups and layout nodes it is asked to
// build. A composer over an empty tree inserts (O): entries are created; one given an earlier pass's
// root walks its entries again in order and reuses their nodes.
package a1

class r(val root: Entry = Entry(null)) : n_2 {
    /** One recorded group (key set) or layout node (node made by createNode). */
    class Entry(val key: Int?) {
        var node: Any? = null
        var remembered: Any? = null
        val children = mutableListOf<Entry>()
    }

    private class Frame(val entry: Entry, val hash: Int) {
        var cursor = 0
    }

    private val stack = ArrayDeque(listOf(Frame(root, 0)))

    /** Inserting: true while the tree is built for the first time. */
    var O = root.children.isEmpty()

    /** Set when something the skipped content reads has changed. */
    var invalid = false

    /** The composite key hash of the current position. */
    var P = 0

    var locals: Map<Any, Any?> = emptyMap()

    val current: Entry get() = stack.last().entry

    private fun enter(key: Int?) {
        val frame = stack.last()
        val entry = if (O) Entry(key).also { frame.entry.children += it } else frame.entry.children[frame.cursor]
        frame.cursor++
        stack.addLast(Frame(entry, P))
    }

    override fun startGroup(key: Int) {
        enter(key)
        P = P.rotateLeft(3) xor key
    }

    override fun endGroup() = p(false)

    /** Skipping: not inserting and nothing invalid. */
    fun C(): Boolean = !O && !invalid

    /** Skips the rest of the current group: its remaining entries are kept as they are. */
    fun P() {
        val frame = stack.last()
        frame.cursor = frame.entry.children.size
    }

    /** Starts a layout node. */
    fun Z() = enter(null)

    /** Creates the started node. */
    fun l(factory: () -> Any?) {
        current.node = factory()
    }

    /** Uses the node recorded for this position on the earlier pass. */
    fun i0() {
        checkNotNull(current.node)
    }

    /** Ends the current group or node. */
    fun p(isNode: Boolean) {
        P = stack.removeLast().hash
    }

    /** The key hash remembered at the current node. */
    fun L(): Any? = current.remembered

    /** The composition locals in effect. */
    fun m(): Map<Any, Any?> = locals

    fun <T> apply(value: T, setter: (Any?, T) -> Unit) = setter(current.node, value)
}

// Stand-in for the lazy layout's key array: u holds the keys, slot 0 holding item index s.
package androidx.appcompat.widget

class b0_2(@JvmField val s: Int, size: Int) {
    @JvmField
    val u: Array<Any?> = arrayOfNulls(size)
}

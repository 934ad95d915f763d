// Stand-in for the lazy layout's key-to-index map (a mutable object-to-int map).
package x

class z_2 {
    val map = HashMap<Any?, Int>()

    fun f(index: Int, key: Any?) {
        map[key] = index
    }
}

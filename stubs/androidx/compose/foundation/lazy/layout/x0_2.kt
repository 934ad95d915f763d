// Stand-in for a library controller that is told item indices through b(index); it records them.
package androidx.compose.foundation.lazy.layout

class x0_2 {
    val indices = mutableListOf<Int>()

    fun b(index: Int) {
        indices += index
    }
}

// Stand-in for Compose's Modifier: the list of the elements chained onto it; a is the empty Modifier.
package m1

data class n_2(val elements: List<Any>) {
    fun then(element: Any) = n_2(elements + element)

    companion object {
        val a = n_2(emptyList())
    }
}

package inject

/** Gives an instance each time it is asked. */
interface Provider {
    fun get(): Any
}

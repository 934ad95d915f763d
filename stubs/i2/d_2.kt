// Stand-in for Compose's zero-argument Boolean function type.
package i2

interface d_2 {
    fun a(): Boolean
}

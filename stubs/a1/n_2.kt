// Stand-in for Compose's Composer: the calls a composable lambda makes around its body.
package a1

interface n_2 {
    fun startGroup(key: Int)
    fun endGroup()
}

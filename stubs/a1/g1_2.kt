// Stand-in for Compose's MutableState (joined to it).
package a1

typealias g1_2 = androidx.compose.runtime.MutableState<Any?>

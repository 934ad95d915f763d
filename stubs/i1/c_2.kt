// Stand-in for Compose's composable lambda: invoked with or without a receiver, with the composer and
// the changed flags.
package i1

interface c_2 {
    operator fun invoke(composer: a1.n_2, changed: Int): Any?
    operator fun invoke(receiver: Any?, composer: a1.n_2, changed: Int): Any?
}

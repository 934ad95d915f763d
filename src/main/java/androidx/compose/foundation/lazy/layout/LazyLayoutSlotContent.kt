/*
 * Runs one of several fixed composable bodies around content, chosen by caseIndex. Cases 0 and 4
 * forward content to another function, and case 1 calls content directly. The remaining cases
 * build a modifier and a policy, call composerImpl.Z(), write the policy, locals, key hash and
 * modifier through a1.e_2.a0, invoke content and finish with p(true). Every case except 0 and 4
 * first tests the changed bits and may return early after composerImpl.P() without touching
 * content.
 */
package androidx.compose.foundation.lazy.layout

import x0.x2_2

class LazyLayoutSlotContent(
    private val content: i1.c_2,
    private val caseIndex: Int,
    marker: Byte
) : (a1.n_2, Int) -> Unit {

    /**
     * The Int argument is dropped and marker is set to 0, so this form selects its body only
     * through caseIndex.
     */
    constructor(content: i1.c_2, unused: Int, caseIndex: Int) : this(content, caseIndex, 0.toByte())

    override fun invoke(composer: a1.n_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                // No changed-bit check here; content, the composer and a1.e_2.e0(7) go straight to
                // v_2.c.
                v_2.c(content, composer, a1.e_2.e0(7))
            }

            1 -> {
                // The early exit needs the low two bits of changed to be exactly 10 in binary:
                // changed 2 or 6 qualify, changed 3 does not. Even then, content still runs unless
                // composerImpl.C() is true.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Case 1 emits no node of its own; content gets g0.s0.a as receiver and 6 as its
                // changed value.
                content.invoke(g0.s0.a, composer, 6)
            }

            2 -> {
                // Mask 11 is binary 1011, so bit 3 must also be clear: changed 2 passes, but
                // changed 10 gives 10 and skips the check, where mask 3 would have given 2.
                if ((changed and 11) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.k(m1.n_2.a, 16)
                val policy = g0.t_2.a(g0.h_2.h(8), m1.b_2.D, composer, 6)
                val composerImpl = composer as a1.r
                // Captured before Z() runs, so the test below compares L() against the value read
                // here.
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, modifier)
                val factory = k2.j.b
                // Exactly one of l(factory) or i0() follows Z(), chosen by composerImpl.O.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, policy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                // The key-hash setter runs when O is true or when L() no longer equals the
                // captured keyHash; otherwise the step is skipped.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(g0.x_2.a, composer, 6)
                // Each path that reaches Z() ends with p(true) once content returns; the early
                // return happens before Z(), so it has no matching call.
                composerImpl.p(true)
            }

            3 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // Same sequence as case 2, but with the plain m1.n_2.a modifier, g0.h_2.c, and 0
                // as the last argument to g0.t_2.a.
                val policy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, m1.n_2.a)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, policy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(g0.x_2.a, composer, 6)
                composerImpl.p(true)
            }

            4 -> {
                // Like case 0, this is a plain forward with no changed-bit check, here to x0.g_2.b
                // with a1.e_2.e0(439).
                x0.g_2.b(content, composer, a1.e_2.e0(439))
            }

            5, 6 -> {
                // Cases 5 and 6 share one body, which matches case 3 except that it tests mask 3
                // instead of 11.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                val policy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, m1.n_2.a)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, policy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(g0.x_2.a, composer, 6)
                composerImpl.p(true)
            }

            7 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                // The modifier nests two calls, the inner one taking x2_2.d and the outer one
                // x2_2.c. The policy comes from g0.j1_2.b with 54 instead of g0.t_2.a, and content
                // receives g0.m1_2.a.
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.p(m1.n_2.a, x2_2.d, 0f, 0f, 14),
                    x2_2.c, 0f, 2
                )
                val policy = g0.j1_2.b(g0.h_2.e, m1.b_2.B, composer, 54)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, modifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, policy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(g0.m1_2.a, composer, 6)
                composerImpl.p(true)
            }

            8 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.m(m1.n_2.a, z0.a0_2.a)
                // Case 8's policy is built by g0.o_2.e with false and without the composer, and
                // content below is called with the composer and 0 and no receiver.
                val policy = g0.o_2.e(m1.b_2.v, false)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, modifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, policy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(composer, 0)
                composerImpl.p(true)
            }

            else -> {
                // Any caseIndex outside 0 to 8, negative ones included, lands here. It differs
                // from case 8 in the modifier tagged "Container" and in calling g0.o_2.e with
                // m1.b_2.r and true.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as a1.r
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifier = androidx.compose.ui.layout.a_2.c(m1.n_2.a, "Container")
                val policy = g0.o_2.e(m1.b_2.r, true)
                val composerImpl = composer as a1.r
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = m1.a_2.c(composer, modifier)
                val factory = k2.j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composer, policy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    t0.a_2.B(keyHash, composerImpl, keyHash, setKeyHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                content.invoke(composer, 0)
                composerImpl.p(true)
            }
        }
    }
}

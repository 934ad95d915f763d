package androidx.compose.foundation.lazy.layout

import a1.r as Composer
import android.webkit.WebView
import androidx.appcompat.widget.b0_2
import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import app.jobs.u2_2
import com.webtoapp.data.model.BgmPlayMode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref
import m1.n_2 as Mod
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LazyLayoutPartsTest {
    class Rec : i1.c_2 {
        val calls = mutableListOf<Any?>()
        override fun invoke(composer: a1.n_2, changed: Int): Any? = calls.add(changed)
        override fun invoke(receiver: Any?, composer: a1.n_2, changed: Int): Any? = calls.add(receiver)
    }

    @Test
    fun visibilityReadsIntervalOnEveryCall() {
        val ref = Ref.ObjectRef<Any?>()
        val after = ItemVisibilityCheck(r(10), ref, 2)
        assertThrows(NullPointerException::class.java) { after() }
        ref.element = n_2(0, 3)
        assertTrue(after())
        assertFalse(ItemVisibilityCheck(r(10), ref, 1)())
        ref.element = n_2(6, 9)
        assertFalse(after())
        assertTrue(ItemVisibilityCheck(r(10), ref, 1)())
    }

    @Test
    fun keyFillerClipsToRangeAndFallsBack() {
        val keys = b0_2(5, 8)
        val scope = MutableObjectIntMap<Any>()
        KeyRangeFiller(5, 12, scope, keys)(g_2(3, 4, g_2.Content { "k$it" }))
        assertEquals(listOf("k2", "k3", null), keys.u.take(3))
        assertEquals(listOf(2, 5, 6), listOf(scope.size, scope["k2"], scope["k3"]))
        KeyRangeFiller(5, 12, scope, keys)(g_2(7, 2, g_2.Content { if (it == 0) null else "x" }))
        KeyRangeFiller(5, 12, scope, keys)(g_2(9, 1, g_2.Content(null)))
        assertEquals(listOf(DefaultLazyKey(7), "x", DefaultLazyKey(9)), keys.u.slice(2..4))
        KeyRangeFiller(5, 12, scope, keys)(g_2(13, 3, g_2.Content { "y" }))
        KeyRangeFiller(5, 12, scope, keys)(g_2(0, 5, g_2.Content { "y" }))
        assertFalse("y" in keys.u || "y" in scope)
    }

    private fun build(case: Int, rec: Rec = Rec(), c: Composer = Composer()): Map<*, *>? {
        LazyLayoutSlotContent(rec, 0, case)(c, 0)
        return c.root.children.firstOrNull()?.node as Map<*, *>?
    }

    @Test
    fun slotCasesBuildTheirLayouts() {
        fun check(case: Int, policy: String, mod: List<Any>, arg: Any) {
            val rec = Rec()
            val node = build(case, rec)!!
            assertEquals(policy, node["measurePolicy"])
            assertEquals(Mod(mod), node["modifier"])
            assertEquals(listOf(arg), rec.calls)
        }
        check(2, "Column(spacedBy(8), Alignment.D)", listOf("padding(16)"), g0.x_2)
        for (case in listOf(3, 5, 6)) check(case, "Column(Arrangement.c, Alignment.D)", listOf(), g0.x_2)
        check(7, "Row(Arrangement.e, Alignment.B)", listOf("sizeIn(48.0, 0.0, 0.0)", "padding(horizontal=16.0, vertical=0.0)"), g0.m1_2)
        check(8, "Box(Alignment.v, false)", listOf("fillMaxSize"), 0)
        check(-1, "Box(Alignment.r, true)", listOf("layoutId(Container)"), 0)
        for ((case, arg) in listOf(1 to g0.s0, 0 to 7, 4 to 439)) {
            val rec = Rec()
            assertNull(build(case, rec))
            assertEquals(listOf(arg), rec.calls)
        }
    }

    @Test
    fun slotSkipsAndReusesNodes() {
        val first = Composer().apply { P = 42; locals = mapOf("l" to 1) }
        val node = build(2, c = first) as MutableMap<Any?, Any?>
        assertEquals(listOf(42, mapOf("l" to 1)), listOf(node["keyHash"], node["locals"]))
        fun again(case: Int, changed: Int, hash: Int = 42, invalid: Boolean = false): Int {
            val rec = Rec()
            val c = Composer(first.root).apply { P = hash; this.invalid = invalid }
            LazyLayoutSlotContent(rec, 0, case)(c, changed)
            assertSame(node, c.root.children.single().node)
            return rec.calls.size
        }
        node["keyHash"] = "kept"
        assertEquals(listOf(0, 1, 1, 1), listOf(again(2, 2), again(2, 10), again(2, 3), again(2, 2, invalid = true)))
        assertEquals("kept", node["keyHash"])
        assertEquals(listOf(0, 1), listOf(again(5, 6), again(5, 3, hash = 7)))
        assertEquals(7, node["keyHash"])
    }

    @Test
    fun prefetchFactoryInstallsNewHandlerEachCall() {
        val state = c1_2()
        val provider = l0_2()
        val factory = PrefetchStateFactory(state, provider, i2.d1_2(), t1_2())
        val wrapper = factory(DisposableEffectScope())
        val handler = state.c as u2_2
        assertSame(state, wrapper.state)
        assertSame(provider, handler.itemProvider)
        factory(DisposableEffectScope())
        assertNotSame(handler, state.c)
    }

    @Test
    fun toggleKindsUpdateState() {
        val s = mutableStateOf<Any?>(null)
        fun run(kind: Int, v: Any?): Any? {
            s.value = v
            val out = StateToggleAction(s, kind)()
            return if (kind < 3) out else s.value
        }
        for (k in listOf(6, 8, 11, 14, 17)) assertEquals(listOf(false, true), listOf(run(k, true), run(k, false)))
        assertThrows(NullPointerException::class.java) { run(6, null) }
        for (k in listOf(7, 10, 13, 16, 19, 27, 28)) assertEquals(false, run(k, true))
        for (k in listOf(4, 12, 15, 18, 20, 21, 26)) assertEquals(true, run(k, false))
        for (k in listOf(3, 22, 99)) assertNull(run(k, 1))
        assertEquals(BgmPlayMode.values().toList(), listOf(23, 24, 25).map { run(it, null) })
        assertSame(bf.x_2.r, run(9, null))
        val web = WebView(RuntimeEnvironment.getApplication())
        run(5, web)
        run(5, null)
        assertEquals(1, shadowOf(web).reloadInvocations)
        val result = n0_2()
        val fn: (Any?) -> Any? = { it }
        assertSame(result, run(0, { result }))
        assertSame(fn, (run(1, fn) as h0.g_2).a)
        assertSame(fn, (run(2, fn) as i0.i_2).a)
    }

    @Test
    fun traversalModes() {
        val list = Ref.ObjectRef<Any?>()
        val s1 = c1_2()
        val s2 = c1_2()
        val collect = TraversalResultCollector(list, 0)
        assertEquals(TraverseDescendantsAction.SkipSubtreeAndContinueTraversal, collect(v1_2(s1)))
        collect(v1_2(s2))
        assertEquals(listOf(s1, s2), list.element)
        val first = Ref.ObjectRef<Any?>()
        val a = e2.l_2(true)
        for (n in listOf(e2.l_2(false), a, e2.l_2(true))) assertEquals(true, TraversalResultCollector(first, 1)(n))
        assertSame(a, first.element)
        val last = Ref.ObjectRef<Any?>()
        val t = i2.t0_2()
        TraversalResultCollector(last, 2)(i2.t0_2())
        TraversalResultCollector(last, 2)(t)
        assertSame(t, last.element)
    }
}

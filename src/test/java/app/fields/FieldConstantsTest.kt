package app.fields

import a1.r
import androidx.compose.foundation.lazy.layout.LazyLayoutSlotContent
import composable.ComposableContent
import composable.ComposableContents
import java.lang.reflect.Modifier
import org.junit.Assert.*
import org.junit.Test

class FieldConstantsTest {
    @Test
    fun allContentsCarryTheKeyInTheirName() {
        val fields = FieldConstants::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) }
        assertEquals(220, fields.size)
        for (f in fields) {
            val key = f.name.removePrefix("content").replace("Neg", "-").toInt()
            assertEquals(f.name, key, (f.get(null) as ComposableContent).key)
        }
    }

    @Test
    fun invokingRunsBodyInsideKeyedGroup() {
        val c = r()
        FieldConstants.content413565913(c, 0)
        val seen = mutableListOf<Int?>()
        ComposableContents.create(-5) { comp: a1.n_2, _: Int -> seen += (comp as r).current.key }(c, 0)
        assertEquals(listOf(413565913, -5), c.root.children.map { it.key })
        assertEquals(listOf(-5), seen)
        assertSame(c.root, c.current)
    }

    @Test
    fun contentFillsSlot() {
        val c = r()
        LazyLayoutSlotContent(FieldConstants.contentNeg1694766777, 0, 3)(c, 0)
        assertEquals(-1694766777, c.root.children.single().children.single().key)
    }
}

package app.core

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.google.gson.JsonParser
import com.google.gson.JsonIOException
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.gson.reflect.TypeToken
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder
import com.webtoapp.util.JsonSupport
import encryption.EncryptionConfig
import encryption.KeyDerivationMethod
import inject.ContextHolder
import layout.ContextComponent
import layout.Remeasurement
import lazylist.LazyItemInfo
import lazylist.LazyItemsLayoutInfo
import lazylist.LazyItemsState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pager.PageInfo
import pager.PagerMeasureResult
import pager.PagerState
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.DayOfWeek
import java.util.EnumSet
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class MultiHolderDataTest {
    @Test
    fun listScrollsAndEstimatesOffsets() {
        val items = listOf(LazyItemInfo(4, -30, 100), LazyItemInfo(5, 70, 120), LazyItemInfo(6, 200, 110))
        val list = MultiHolder(LazyItemsState(LazyItemsLayoutInfo(items, 10)), 4)
        list.setPosition(4, 30)
        assertEquals(listOf(4, 30, 4), listOf(list.getFirstVisibleItemIndex(), list.getFirstVisibleItemScrollOffset(), list.getFirstIndex()))
        assertEquals(70f, list.computeOffset(5), 0f)
        assertEquals(690f, list.computeOffset(10), 0f)
        val empty = MultiHolder(LazyItemsState(LazyItemsLayoutInfo(emptyList(), 10)), 4)
        assertEquals(0f, empty.computeOffset(3), 0f)
        assertEquals(0, empty.getFirstIndex())
    }

    @Test
    fun pagerSetsPageAndEstimatesOffsets() {
        val state = PagerState(PagerMeasureResult(listOf(PageInfo(2, -130), PageInfo(3, 390)), 500, 20))
        val pager = MultiHolder(state, 0)
        state.scrollPosition.lastKnownPageKey = "key"
        pager.setPosition(2, 130) // no remeasurement held
        var remeasured = 0
        state.remeasurementState.value = object : Remeasurement {
            override fun forceRemeasure() { remeasured++ }
        }
        pager.setPosition(2, 130)
        assertEquals(1, remeasured)
        assertEquals(0.25f, state.scrollPosition.offsetFractionState.floatValue, 0f)
        assertEquals(listOf(2, 2), state.scrollPosition.nearestRange.indices)
        assertNull(state.scrollPosition.lastKnownPageKey)
        assertEquals(1430f, pager.computeOffset(5), 0f)
        assertEquals(390f, pager.computeOffset(3), 0f)
        assertEquals(listOf(2, 130, 2), listOf(pager.getFirstVisibleItemIndex(), pager.getFirstVisibleItemScrollOffset(), pager.getFirstIndex()))
        val empty = MultiHolder(PagerState(PagerMeasureResult(emptyList(), 500, 20)), 0)
        assertThrows(NoSuchElementException::class.java) { empty.getFirstIndex() }
    }

    @Test
    fun encryptionMetaGoesIntoZip() {
        val holder = MultiHolder(RuntimeEnvironment.getApplication())
        val bytes = ByteArrayOutputStream()
        val zip = ZipOutputStream(bytes)
        holder.writeEncryptionMeta(zip, EncryptionConfig(), "com.off", byteArrayOf(9))
        val config = EncryptionConfig(enabled = true, encryptStrings = true, keyDerivationMethod = KeyDerivationMethod.HKDF)
        holder.writeEncryptionMeta(zip, config, "com.app", byteArrayOf(1, 2, 3))
        zip.putNextEntry(ZipEntry("next"))
        zip.close()
        val read = ZipInputStream(ByteArrayInputStream(bytes.toByteArray()))
        val entry = read.nextEntry
        assertEquals("assets/encryption_meta.json", entry.name)
        assertEquals(ZipEntry.DEFLATED, entry.method)
        val json = JsonParser.parseString(read.readBytes().toString(Charsets.UTF_8)).asJsonObject
        assertEquals(15, json.size())
        assertEquals("com.app", json["packageName"].asString)
        assertEquals("AQID", json["securityKey"].asString)
        assertEquals("HKDF", json["keyDerivationMethod"].asString)
        assertTrue(json["encryptStrings"].asBoolean)
        assertEquals("next", read.nextEntry.name)
        assertNull(read.nextEntry)
    }

    @Test
    fun decodeBytesCorrectsAllEvenAndOdd() {
        val encoder = ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256)
        val all = IntArray(14) { it * 17 + 3 }.also { encoder.encode(it, 4) }
        val good = ByteArray(15) { if (it == 0) 7 else all[it - 1].toByte() }
        val data = good.copyOf()
        data[2]++
        data[13]++
        assertEquals(2, MultiHolder(0).decodeBytes(data, 1, 10, 4, 0))
        assertArrayEquals(good.copyOf(11), data.copyOf(11))
        assertNotEquals(good[13], data[13]) // parity is not written back

        val even = IntArray(7) { it * 5 + 1 }.also { encoder.encode(it, 2) }
        val odd = IntArray(7) { it * 9 + 2 }.also { encoder.encode(it, 2) }
        val mixed = ByteArray(15) { if (it == 0) 7 else (if (it % 2 == 1) even else odd)[(it - 1) / 2].toByte() }
        val damaged = mixed.copyOf()
        damaged[5]++
        damaged[4]++
        assertEquals(1, MultiHolder(3).decodeBytes(damaged, 1, 10, 4, 1))
        assertEquals(mixed[5], damaged[5])
        assertNotEquals(mixed[4], damaged[4])
        assertEquals(1, MultiHolder(3).decodeBytes(damaged, 1, 10, 4, 2))
        assertArrayEquals(mixed, damaged)

        val broken = good.copyOf()
        for (i in 1..5) broken[i]++
        val before = broken.copyOf()
        assertThrows(ChecksumException::class.java) { MultiHolder(0).decodeBytes(broken, 1, 10, 4, 0) }
        assertArrayEquals(before, broken)
    }

    @Test
    fun createEnumSetNeedsConcreteEnumType() {
        val gson = JsonSupport.createSerializer()
        val set = gson.fromJson<Any>("[\"MONDAY\"]", TypeToken.getParameterized(EnumSet::class.java, DayOfWeek::class.java).type)
        assertEquals(EnumSet.of(DayOfWeek.MONDAY), set)
        for (type in listOf(EnumSet::class.java, object : TypeToken<EnumSet<*>>() {}.type)) {
            val e = assertThrows(JsonIOException::class.java) { gson.fromJson<Any>("[]", type) }
            assertTrue(e.message!!.startsWith("Invalid EnumSet type"))
        }
    }

    @Test
    fun schemaCreatedValidatedAndMismatchesNamed() {
        val db = SQLiteDatabase.create(null)
        MultiHolder.createTables(db)
        MultiHolder.createTables(db)
        assertTrue(MultiHolder.validateSchema(db).isValid)
        assertEquals(1L, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM room_master_table", null))
        db.execSQL("DROP INDEX index_app_usage_stats_lastUsedAt")
        assertMismatch("app_usage_stats(", MultiHolder.validateSchema(db))
        val other = SQLiteDatabase.create(null)
        other.execSQL("CREATE TABLE web_apps (id INTEGER PRIMARY KEY NOT NULL)")
        assertMismatch("web_apps(", MultiHolder.validateSchema(other))
        db.close()
        other.close()
    }

    private fun assertMismatch(table: String, result: androidx.room.RoomOpenHelper.ValidationResult) {
        assertFalse(result.isValid)
        val message = result.expectedFoundMsg!!
        assertTrue(message, message.startsWith(table) && message.contains("Expected:") && message.contains("Found:"))
    }

    @Test
    fun getBuildsNewComponentEachCall() {
        val context = RuntimeEnvironment.getApplication()
        val holder = MultiHolder(ContextHolder(context), 0)
        val first = holder.get() as ContextComponent
        assertNotSame(first, holder.get())
        assertSame(context, first.context)
    }
}

package schema

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/** A table's schema: two are equal when their names, columns, foreign keys and indices are. */
class TableInfo(
    val name: String,
    val columns: Map<String, ColumnInfo>,
    val foreignKeys: Set<ForeignKeyInfo>,
    val indices: Set<IndexInfo>,
) {
    override fun equals(other: Any?): Boolean =
        other is TableInfo && name == other.name && columns == other.columns &&
            foreignKeys == other.foreignKeys && indices == other.indices

    override fun hashCode(): Int = ((name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()) * 31 + indices.hashCode()

    override fun toString(): String =
        "TableInfo{name='$name', columns=${columns.values.sortedBy { it.name }}, foreignKeys=$foreignKeys, indices=$indices}"

    companion object {
        /** Reads table's schema from SQLite's own table_info, foreign_key_list, index_list and index_xinfo. */
        @JvmStatic
        fun read(db: SQLiteDatabase, table: String): TableInfo =
            TableInfo(table, readColumns(db, table), readForeignKeys(db, table), readIndices(db, table))

        private fun <T> query(db: SQLiteDatabase, sql: String, arg: String, row: (Cursor) -> T): List<T> {
            val result = ArrayList<T>()
            db.rawQuery(sql, arrayOf(arg)).use { cursor ->
                while (cursor.moveToNext()) result.add(row(cursor))
            }
            return result
        }

        private fun Cursor.string(column: String): String? = getString(getColumnIndexOrThrow(column))

        private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

        private fun readColumns(db: SQLiteDatabase, table: String): Map<String, ColumnInfo> =
            query(db, "SELECT * FROM pragma_table_info(?)", table) {
                ColumnInfo(it.string("name")!!, it.string("type") ?: "", it.int("notnull") != 0, it.int("pk"), it.string("dflt_value"), 2)
            }.associateBy { it.name }

        private fun readForeignKeys(db: SQLiteDatabase, table: String): Set<ForeignKeyInfo> {
            class Row(val id: Int, val seq: Int, val table: String, val from: String, val to: String, val onDelete: String, val onUpdate: String)
            val rows = query(db, "SELECT * FROM pragma_foreign_key_list(?)", table) {
                Row(it.int("id"), it.int("seq"), it.string("table")!!, it.string("from")!!, it.string("to") ?: "",
                    it.string("on_delete")!!, it.string("on_update")!!)
            }
            return rows.groupBy { it.id }.values.map { key ->
                val parts = key.sortedBy { it.seq }
                ForeignKeyInfo(parts[0].table, parts[0].onDelete, parts[0].onUpdate, parts.map { it.from }, parts.map { it.to })
            }.toSet()
        }

        private fun readIndices(db: SQLiteDatabase, table: String): Set<IndexInfo> {
            // Only indices made by CREATE INDEX ("c"); those SQLite makes for UNIQUE or PRIMARY KEY are left out.
            val indices = query(db, "SELECT * FROM pragma_index_list(?)", table) {
                Triple(it.string("name")!!, it.int("unique") != 0, it.string("origin"))
            }.filter { it.third == "c" }
            return indices.map { (name, unique, _) ->
                val keys = query(db, "SELECT * FROM pragma_index_xinfo(?)", name) {
                    Triple(it.int("seqno"), it.int("key") != 0, it.string("name") to if (it.int("desc") != 0) "DESC" else "ASC")
                }.filter { it.second }.sortedBy { it.first }.map { it.third }
                IndexInfo(name, unique, keys.map { it.first ?: "" }, keys.map { it.second })
            }.toSet()
        }
    }
}

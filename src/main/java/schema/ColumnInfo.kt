package schema

/**
 * One column of a table. createdFrom says where the description came from (1 the entity, 2 the
 * database) and takes no part in equality.
 */
class ColumnInfo(
    val name: String,
    val type: String,
    val notNull: Boolean,
    val primaryKeyPosition: Int,
    val defaultValue: String?,
    val createdFrom: Int,
) {
    override fun equals(other: Any?): Boolean =
        other is ColumnInfo && name == other.name && type.equals(other.type, ignoreCase = true) &&
            notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition && defaultValue == other.defaultValue

    override fun hashCode(): Int = ((name.hashCode() * 31 + type.uppercase().hashCode()) * 31 + notNull.hashCode()) * 31 + primaryKeyPosition

    override fun toString(): String =
        "Column{name='$name', type='$type', notNull=$notNull, primaryKeyPosition=$primaryKeyPosition, defaultValue='$defaultValue'}"
}

/** A foreign key: its columns reference refColumns of table, with the ON DELETE / ON UPDATE actions. */
data class ForeignKeyInfo(
    val table: String,
    val onDelete: String,
    val onUpdate: String,
    val columns: List<String>,
    val refColumns: List<String>,
)

/** An index made by CREATE INDEX: its columns in order, each with its sort order (ASC or DESC). */
data class IndexInfo(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>)

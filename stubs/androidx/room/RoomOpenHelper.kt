// Stands in for Room's RoomOpenHelper (Google Maven only), of which only the schema validation result
// is used: isValid says whether the schema matched, expectedFoundMsg (when not valid) names the table
// with what was expected and what was found.
package androidx.room

class RoomOpenHelper {
    class ValidationResult(@JvmField val isValid: Boolean, @JvmField val expectedFoundMsg: String?)
}

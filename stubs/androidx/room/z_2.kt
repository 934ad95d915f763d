// Stands in for Room's obfuscated schema validation result: ok says whether the schema matched,
// message (when not ok) names the table with what was expected and what was found.
package androidx.room

class z_2(@JvmField val ok: Boolean, @JvmField val message: String?)

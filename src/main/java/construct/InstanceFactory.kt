package construct

/** Makes an empty instance of a collection type, for JSON deserialization (Gson-style). */
interface InstanceFactory {
    fun createEnumSet(): Any
}

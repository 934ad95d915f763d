package values

/** Values shared across holders; DEFAULT is the one instance the app uses. */
class SharedValues private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SharedValues()
    }
}

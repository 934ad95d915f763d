package support

/** Marks the constructor overload that builds a SharedState holder. */
class ConstructorMarker

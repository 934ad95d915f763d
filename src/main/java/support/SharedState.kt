package support

/** State shared by the holders built with a ConstructorMarker. */
class SharedState

package webkit

/** The value a callback reports on success. */
class CallbackResult(val value: Any?)

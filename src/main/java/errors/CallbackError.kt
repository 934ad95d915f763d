package errors

/** The error a callback reports instead of a result. */
class CallbackError(message: String) : Exception(message)

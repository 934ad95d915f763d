package remote

/** A call made over a remote connection: source is the connection, request the completion. */
interface RemoteCall {
    fun accept(source: Any?, request: Any?)
}

package callbacks

/** Marks an object that completes a pending call with a result or an error. */
interface ResultCallback

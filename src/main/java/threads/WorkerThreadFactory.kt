package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Makes the worker threads of the app's thread pool, named "worker-1", "worker-2", ... */
class WorkerThreadFactory : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(task: Runnable): Thread = Thread(task, "worker-" + count.incrementAndGet())
}

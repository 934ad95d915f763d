package interop

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object InteropUtils {
    /** Makes a proxy of type cls whose calls all go to the given InvocationHandler. */
    @JvmStatic
    fun castTo(cls: Class<*>, handler: Any): Any {
        return Proxy.newProxyInstance(cls.classLoader, arrayOf(cls), handler as InvocationHandler)
    }
}

package webkit

import app.core.MultiHolder
import interop.InteropUtils
import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/** The WebView provider's features and its boundary objects. */
interface ProviderFactory {
    fun getFeatureNames(): Array<String>
    fun getDropDataProvider(): DropDataContentProviderBoundaryInterface
    fun getStatics(): StaticsBoundaryInterface
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface

    companion object {
        /** Wraps the provider's factory object (an InvocationHandler) as a ProviderFactory. */
        @JvmStatic
        fun of(factory: InvocationHandler): ProviderFactory {
            return MultiHolder(InteropUtils.castTo(WebViewProviderFactoryBoundaryInterface::class.java, factory), 5)
        }
    }
}

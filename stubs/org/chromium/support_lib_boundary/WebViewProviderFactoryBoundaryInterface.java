// Stand-in for Chromium's WebView support-library boundary interface (Google Maven only, shipped in androidx.webkit):
// the provider factory, whose objects cross the boundary as InvocationHandlers.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler getDropDataProvider();

    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();
}

// Stand-in for Chromium's WebView support-library boundary interface (Google Maven only, shipped in androidx.webkit).
// No member of it is called here.
package org.chromium.support_lib_boundary;

public interface DropDataContentProviderBoundaryInterface {
}

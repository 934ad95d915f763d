// Stand-in for the result type of the function a state holds.
package androidx.compose.foundation.lazy.layout

class n0_2

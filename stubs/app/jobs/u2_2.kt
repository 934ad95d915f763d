// Stand-in for the lazy layout's prefetch handler: keeps what it was built from.
package app.jobs

import androidx.compose.foundation.lazy.layout.l0_2
import androidx.compose.foundation.lazy.layout.t1_2

class u2_2(val itemProvider: l0_2, val measureScope: i2.d1_2, val prefetchScope: t1_2, val kind: Int)

package material

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

/** How a swiped offset animates back: quickly from part way, more slowly from all the way. */
object ResetAnimationSpecs {
    val partial: AnimationSpec<Float> = tween(durationMillis = 150)
    val full: AnimationSpec<Float> = tween(durationMillis = 300)
}

// Stand-in for Compose's DisposableEffectScope.
package a1

class m0_2

// Stand-in for Compose UI's traversal action (TraverseDescendantsAction).
package k2

enum class n1_2 { SkipSubtreeAndContinueTraversal }

// Stand-in for Kotlin's object reference (Ref.ObjectRef): a box whose public field r a lambda may reassign.
package kotlin.jvm.internal;

public final class w_2 {
    public Object r;
}

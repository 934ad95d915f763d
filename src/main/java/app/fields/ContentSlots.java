package app.fields;

import a1.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Content bodies. Each is a placeholder: what it draws is not in the first commit, so it draws nothing. */
public final class ContentSlots implements Function2<n_2, Integer, Unit>, Function3<Object, n_2, Integer, Unit> {
    public static final ContentSlots bodyNeg758052784 = new ContentSlots();
    public static final ContentSlots bodyNeg1373976965 = new ContentSlots();
    public static final ContentSlots body448071026 = new ContentSlots();
    public static final ContentSlots bodyNeg1511831099 = new ContentSlots();
    public static final ContentSlots bodyNeg96587218 = new ContentSlots();
    public static final ContentSlots body1949495628 = new ContentSlots();
    public static final ContentSlots bodyNeg1464850520 = new ContentSlots();
    public static final ContentSlots body1771521664 = new ContentSlots();
    public static final ContentSlots bodyNeg1922126635 = new ContentSlots();
    public static final ContentSlots bodyNeg306912752 = new ContentSlots();
    public static final ContentSlots bodyNeg9749383 = new ContentSlots();
    public static final ContentSlots body1497962507 = new ContentSlots();
    public static final ContentSlots bodyNeg506874219 = new ContentSlots();

    @Override
    public Unit invoke(n_2 composer, Integer changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object receiver, n_2 composer, Integer changed) {
        return Unit.INSTANCE;
    }
}

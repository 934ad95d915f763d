package app.fields;

import a1.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Content bodies. Each is a placeholder: what it draws is not in the first commit, so it draws nothing. */
public final class ContentElements implements Function2<n_2, Integer, Unit>, Function3<Object, n_2, Integer, Unit> {
    public static final ContentElements bodyNeg1487926234 = new ContentElements();
    public static final ContentElements body1294254237 = new ContentElements();
    public static final ContentElements bodyNeg1353041858 = new ContentElements();
    public static final ContentElements body1061902768 = new ContentElements();
    public static final ContentElements bodyNeg620329254 = new ContentElements();
    public static final ContentElements body378567242 = new ContentElements();

    @Override
    public Unit invoke(n_2 composer, Integer changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object receiver, n_2 composer, Integer changed) {
        return Unit.INSTANCE;
    }
}

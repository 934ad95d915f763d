package app.fields;

import a1.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Content bodies. Each is a placeholder: what it draws is not in the first commit, so it draws nothing. */
public final class ContentBodies implements Function2<n_2, Integer, Unit>, Function3<Object, n_2, Integer, Unit> {
    public static final ContentBodies body413565913 = new ContentBodies();
    public static final ContentBodies body1498960984 = new ContentBodies();
    public static final ContentBodies bodyNeg1897370074 = new ContentBodies();
    public static final ContentBodies bodyNeg1842089815 = new ContentBodies();
    public static final ContentBodies body1188791645 = new ContentBodies();
    public static final ContentBodies body426042166 = new ContentBodies();
    public static final ContentBodies bodyNeg685380149 = new ContentBodies();
    public static final ContentBodies body130691292 = new ContentBodies();
    public static final ContentBodies body1877783379 = new ContentBodies();
    public static final ContentBodies bodyNeg1181242547 = new ContentBodies();
    public static final ContentBodies body1111656781 = new ContentBodies();
    public static final ContentBodies bodyNeg16686919 = new ContentBodies();
    public static final ContentBodies bodyNeg1828254120 = new ContentBodies();
    public static final ContentBodies bodyNeg397681040 = new ContentBodies();
    public static final ContentBodies bodyNeg1852006321 = new ContentBodies();
    public static final ContentBodies body1205251358 = new ContentBodies();
    public static final ContentBodies bodyNeg1831988011 = new ContentBodies();
    public static final ContentBodies body1537604420 = new ContentBodies();
    public static final ContentBodies body1820236740 = new ContentBodies();
    public static final ContentBodies bodyNeg150898786 = new ContentBodies();
    public static final ContentBodies bodyNeg1427603627 = new ContentBodies();
    public static final ContentBodies body520759211 = new ContentBodies();
    public static final ContentBodies body742670892 = new ContentBodies();
    public static final ContentBodies body964582573 = new ContentBodies();

    @Override
    public Unit invoke(n_2 composer, Integer changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object receiver, n_2 composer, Integer changed) {
        return Unit.INSTANCE;
    }
}

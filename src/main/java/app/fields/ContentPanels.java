package app.fields;

import a1.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Content bodies. Each is a placeholder: what it draws is not in the first commit, so it draws nothing. */
public final class ContentPanels implements Function2<n_2, Integer, Unit>, Function3<Object, n_2, Integer, Unit> {
    public static final ContentPanels bodyNeg1441794432 = new ContentPanels();
    public static final ContentPanels body1252421597 = new ContentPanels();
    public static final ContentPanels body1982664096 = new ContentPanels();
    public static final ContentPanels bodyNeg1377224940 = new ContentPanels();
    public static final ContentPanels body1325964646 = new ContentPanels();
    public static final ContentPanels body1959696396 = new ContentPanels();
    public static final ContentPanels body289428471 = new ContentPanels();
    public static final ContentPanels body1419671836 = new ContentPanels();
    public static final ContentPanels bodyNeg1050983762 = new ContentPanels();
    public static final ContentPanels bodyNeg1187011059 = new ContentPanels();
    public static final ContentPanels body680147161 = new ContentPanels();
    public static final ContentPanels body1790158862 = new ContentPanels();
    public static final ContentPanels body140477444 = new ContentPanels();
    public static final ContentPanels body1877449543 = new ContentPanels();
    public static final ContentPanels body953343597 = new ContentPanels();
    public static final ContentPanels bodyNeg1544414340 = new ContentPanels();
    public static final ContentPanels body238512690 = new ContentPanels();
    public static final ContentPanels bodyNeg1067360608 = new ContentPanels();
    public static final ContentPanels bodyNeg551588605 = new ContentPanels();
    public static final ContentPanels bodyNeg1758378773 = new ContentPanels();
    public static final ContentPanels body1244519114 = new ContentPanels();
    public static final ContentPanels bodyNeg47550295 = new ContentPanels();
    public static final ContentPanels body1642834527 = new ContentPanels();
    public static final ContentPanels bodyNeg2074311582 = new ContentPanels();
    public static final ContentPanels bodyNeg1757342741 = new ContentPanels();
    public static final ContentPanels bodyNeg461552353 = new ContentPanels();
    public static final ContentPanels bodyNeg1790543658 = new ContentPanels();
    public static final ContentPanels body1105255129 = new ContentPanels();
    public static final ContentPanels body1998157648 = new ContentPanels();
    public static final ContentPanels body748091887 = new ContentPanels();

    @Override
    public Unit invoke(n_2 composer, Integer changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object receiver, n_2 composer, Integer changed) {
        return Unit.INSTANCE;
    }
}

package app.fields;

import a1.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content bodies' common form. Each body is a placeholder: what it draws is not in the first
 * commit, so it draws nothing, whether invoked with a receiver or without.
 */
public abstract class PlaceholderBody implements Function2<n_2, Integer, Unit>, Function3<Object, n_2, Integer, Unit> {
    @Override
    public Unit invoke(n_2 composer, Integer changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object receiver, n_2 composer, Integer changed) {
        return Unit.INSTANCE;
    }
}

package composable;

import a1.n_2;
import i1.c_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A keyed composable lambda. The body takes (composer, changed), or (receiver, composer, changed)
 * when the content is invoked with a receiver; either way it runs inside a group keyed with key.
 * Written in Java so that a body serving both forms is cast by its interface alone.
 */
public final class ComposableContent implements c_2 {
    private final Object body;
    private final boolean tracked;
    private final int key;

    public ComposableContent(Object body, boolean tracked, int key) {
        this.body = body;
        this.tracked = tracked;
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(n_2 composer, int changed) {
        composer.startGroup(key);
        Object result = ((Function2<n_2, Integer, Object>) body).invoke(composer, changed);
        composer.endGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object receiver, n_2 composer, int changed) {
        composer.startGroup(key);
        Object result = ((Function3<Object, n_2, Integer, Object>) body).invoke(receiver, composer, changed);
        composer.endGroup();
        return result;
    }
}

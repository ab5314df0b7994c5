package app.briromex.store.data;

import app.briromex.store.source.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRegistry$1 extends Lambda<Provider> implements Function0<Provider> {
    public static final ActionRegistry$1 INSTANCE = new ActionRegistry$1();

    public ActionRegistry$1() {
        super(0);
    }

    @Override
    public final Provider invoke() {
        return new Provider();
    }
}

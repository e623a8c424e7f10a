package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Volatile;

/** Makes the semver-intersects fn, whose engine is made on its first call. */
public final class npm_deps$fn__15795 extends AFunction {
    public static Object invokeStatic() {
        // Each call gives a new fn with its own empty engine slot. Only calls to that one fn share
        // an engine.
        return new npm_deps$fn__15795$fn__15796(new Volatile(null));
    }

    public Object invoke() {
        return invokeStatic();
    }
}

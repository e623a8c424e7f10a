/*
 * Adds the npm-deps symbol to the set of loaded libraries, so require treats that namespace as
 * already loaded.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Commutes the npm-deps namespace onto clojure.core's *loaded-libs*, in the load transaction. */
public final class npm_deps$fn__15792 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final AFn const__3 = Symbol.intern(null, "shadow.cljs.devtools.server.npm-deps");

    public static Object invokeStatic() {
        // commute only works inside a running transaction, so this must be called through
        // LockingTransaction.runInTransaction; get() reads the ref held by *loaded-libs*.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
    }

    public Object invoke() {
        return invokeStatic();
    }
}

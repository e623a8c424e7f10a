/*
 * Prepares the fs-watch-jvm namespace before its definitions run by referring every public var of
 * clojure.core while the compiler's loader var is bound.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The fs-watch-jvm ns form's loading fn: with this class's loader bound, refers clojure.core. */
public final class fs_watch_jvm$loading__6706__auto____101 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");

    public static Object invokeStatic() {
        // Compiler.LOADER is bound to this class's loader for the duration, so classes needed
        // during the refer resolve through it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, fs_watch_jvm$loading__6706__auto____101.class.getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            return null;
        } finally {
            // Popping in finally keeps the thread-binding stack balanced even if refer throws.
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}

/*
 * Binds Compiler.LOADER on the current thread for the duration of the load, so that the require
 * below loads through the same class loader as this class.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns-explorer ns form's loading fn: with this class's loader bound, refers clojure.core and requires cljs.analyzer.api. */
public final class ns_explorer$loading__6706__auto____16819 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "cljs.analyzer.api");

    public static Object invokeStatic() {
        // Each push needs a matching pop on the same thread, hence the finally block. Without it,
        // the LOADER binding would outlive the load whenever refer or require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, ns_explorer$loading__6706__auto____16819.class.getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) const__2.getRawRoot()).invoke(const__3);
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}

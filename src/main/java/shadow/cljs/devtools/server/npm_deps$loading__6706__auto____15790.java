/*
 * Prepares the npm-deps namespace before its definitions run. It refers clojure.core, then
 * requires clojure.edn and clojure.data.json so those namespaces are loaded before any code that
 * calls them.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The npm-deps ns form's loading fn: with this class's loader bound, refers clojure.core and requires clojure.edn, clojure.data.json. */
public final class npm_deps$loading__6706__auto____15790 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "clojure.edn");
    public static final AFn const__4 = Symbol.intern(null, "clojure.data.json");

    public static Object invokeStatic() {
        // Compiler.LOADER is bound to this class's loader for the duration, so the required
        // namespaces load through it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, npm_deps$loading__6706__auto____15790.class.getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) const__2.getRawRoot()).invoke(const__3, const__4);
            return null;
        } finally {
            // Popping in finally keeps the binding stack balanced even when a require fails.
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}

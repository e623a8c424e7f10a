/*
 * Undoes start by dispatching on the ::ns key that start stored in the service map.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Stops a watch with the stop var of the namespace that its start named. */
public final class fs_watch$stop extends AFunction {
    public static final Keyword const__0 = RT.keyword("shadow.cljs.devtools.server.fs-watch", "ns");
    public static final Var const__1 = RT.var("clojure.core", "requiring-resolve");

    public static Object invokeStatic(Object svc) {
        Object ns = RT.get(svc, const__0);
        // For a symbol ns, String.valueOf gives its name, so this resolves
        // shadow.cljs.devtools.server.fs-watch-jvm/stop and calls it with the whole map; a map
        // without ::ns yields the namespace name "null".
        return ((IFn) ((IFn) const__1.getRawRoot()).invoke(Symbol.intern(String.valueOf(ns), "stop"))).invoke(svc);
    }

    public Object invoke(Object svc) {
        return invokeStatic(svc);
    }
}

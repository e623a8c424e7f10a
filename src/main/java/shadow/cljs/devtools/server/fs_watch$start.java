/*
 * Picks the watcher implementation at call time and tags its result so stop can find it again.
 * requiring-resolve loads fs-watch-jvm on first use and returns its start var, which is called
 * with all four arguments. The returned service map gets the ::ns key naming that namespace, and
 * fs-watch's stop reads that key back.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Starts a watch with fs-watch-jvm's start and marks the returned map with that namespace. */
public final class fs_watch$start extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "requiring-resolve");
    public static final AFn const__1 = Symbol.intern("shadow.cljs.devtools.server.fs-watch-jvm", "start");
    public static final Var const__2 = RT.var("clojure.core", "assoc");
    public static final Keyword const__3 = RT.keyword("shadow.cljs.devtools.server.fs-watch", "ns");
    public static final AFn const__4 = Symbol.intern(null, "shadow.cljs.devtools.server.fs-watch-jvm");

    public static Object invokeStatic(Object config, Object directories, Object file_exts, Object publish_fn) {
        // The resolved var is invoked rather than its value captured, so a redefinition of
        // fs-watch-jvm/start takes effect on the next call.
        Object svc = ((IFn) ((IFn) const__0.getRawRoot()).invoke(const__1)).invoke(config, directories, file_exts, publish_fn);
        // The key is namespaced, so it cannot clash with the :watch-service and :thread keys that
        // fs-watch-jvm/start puts in the map.
        return ((IFn) const__2.getRawRoot()).invoke(svc, const__3, const__4);
    }

    public Object invoke(Object config, Object directories, Object file_exts, Object publish_fn) {
        return invokeStatic(config, directories, file_exts, publish_fn);
    }
}

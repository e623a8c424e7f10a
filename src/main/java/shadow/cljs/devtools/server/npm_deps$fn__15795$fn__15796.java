/*
 * Creates the script engine lazily, once per closure, and runs semver's intersects in it, with
 * every call serialized on a shared lock.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import clojure.lang.Volatile;

import javax.script.Invocable;
import javax.script.ScriptEngine;

/** semver-intersects: true when the two npm version ranges share a version, by semver's intersects. */
public final class npm_deps$fn__15795$fn__15796 extends AFunction {
    public static final Var const__0 = RT.var("shadow.cljs.devtools.server.npm-deps", "engine-lock");
    public static final Var const__1 = RT.var("shadow.cljs.devtools.server.npm-deps", "make-engine");
    /**
     * Volatile holding the engine; it is nil until the first call.
     */
    final Object engine_ref;

    public npm_deps$fn__15795$fn__15796(Object engine_ref) {
        this.engine_ref = engine_ref;
    }

    public Object invoke(Object a, Object b) {
        // Locking on the root of engine-lock means the engine is created only once and that no two
        // calls use it concurrently.
        synchronized (const__0.getRawRoot()) {
            Object engine = ((Volatile) engine_ref).deref();
            if (engine == null)
                engine = ((Volatile) engine_ref).reset(((IFn) const__1.getRawRoot()).invoke());
            try {
                // semver is the global that make-engine's script defines; a and b are npm range
                // strings such as "^1.2.0" and ">=1.5.0".
                return ((Invocable) engine).invokeMethod(((ScriptEngine) engine).get("semver"), "intersects", a, b);
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
    }
}

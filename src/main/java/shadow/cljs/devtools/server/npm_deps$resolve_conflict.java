/*
 * Checks two declarations of one npm package. Equal version strings pass silently; otherwise
 * semver-intersects decides, and only a pair that doesn't intersect prints a warning to *out*. The
 * accumulator comes back unchanged, so a, which the caller has already stored there, stays the
 * chosen dep.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** Keeps dep a over a later b of the same id, warning when their versions don't intersect. */
public final class npm_deps$resolve_conflict extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "id");
    public static final Keyword const__1 = RT.keyword(null, "version");
    public static final Keyword const__2 = RT.keyword(null, "url");
    public static final Var const__3 = RT.var("shadow.cljs.devtools.server.npm-deps", "semver-intersects");
    public static final Var const__4 = RT.var("clojure.core", "println");

    public static Object invokeStatic(Object deps_to_install, Object a, Object b) {
        Object a_version = RT.get(a, const__1);
        Object b_version = RT.get(b, const__1);
        // equiv short-circuits identical strings, for example "^1.0.0" twice, so semver-intersects
        // runs only for ranges that differ; nil versions on both sides also count as equal.
        if (!Util.equiv(a_version, b_version) && !RT.booleanCast(((IFn) const__3.getRawRoot()).invoke(a_version, b_version)))
            ((IFn) const__4.getRawRoot()).invoke("WARNING: npm package", RT.get(a, const__0), "is declared twice with versions that don't intersect:",
                    a_version, "from", RT.get(a, const__2), "and", b_version, "from", RT.get(b, const__2), "- using", a_version);
        // b is never stored, so a later declaration can only add a warning.
        return deps_to_install;
    }

    public Object invoke(Object deps_to_install, Object a, Object b) {
        return invokeStatic(deps_to_install, a, b);
    }
}

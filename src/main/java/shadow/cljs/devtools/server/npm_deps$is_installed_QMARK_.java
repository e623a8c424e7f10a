/*
 * Checks one dep against the parsed package.json map, whose keys are strings.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** True when package.json's dependencies or devDependencies name the dep, warning on a range that doesn't intersect. */
public final class npm_deps$is_installed_QMARK_ extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "id");
    public static final Keyword const__1 = RT.keyword(null, "version");
    public static final Keyword const__2 = RT.keyword(null, "url");
    public static final Var const__3 = RT.var("shadow.cljs.devtools.server.npm-deps", "semver-intersects");
    public static final Var const__4 = RT.var("clojure.core", "println");

    public static Object invokeStatic(Object dep, Object package_json) {
        Object id = RT.get(dep, const__0);
        Object version = RT.get(dep, const__1);
        // dependencies wins over devDependencies when both list the id.
        Object installed = RT.get(RT.get(package_json, "dependencies"), id);
        if (installed == null)
            installed = RT.get(RT.get(package_json, "devDependencies"), id);
        // Only absence counts as not installed; a present entry always returns true, even when its
        // range conflicts.
        if (installed == null)
            return Boolean.FALSE;
        // The warning names both ranges and the :url of the deps.cljs that asked for the dep, for
        // example an installed ^15.0.0 against a requested ^16.0.0.
        if (!RT.booleanCast(((IFn) const__3.getRawRoot()).invoke(installed, version)))
            ((IFn) const__4.getRawRoot()).invoke("WARNING: npm package", id, "is", installed, "in package.json, which doesn't intersect", version, "from", RT.get(dep, const__2));
        return Boolean.TRUE;
    }

    public Object invoke(Object dep, Object package_json) {
        return invokeStatic(dep, package_json);
    }
}

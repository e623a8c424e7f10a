/*
 * Runs the whole npm-deps flow. It reads package.json and gathers deps from the classpath, then
 * settles conflicting versions. It keeps only the deps that package.json lacks and installs them
 * with a single command.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

/** Installs the npm deps of the deps.cljs files on the classpath that package.json doesn't name yet. */
public final class npm_deps$main extends AFunction {
    public static final Var const__0 = RT.var("shadow.cljs.devtools.server.npm-deps", "read-package-json");
    public static final Var const__1 = RT.var("shadow.cljs.devtools.server.npm-deps", "resolve-conflicts");
    public static final Var const__2 = RT.var("shadow.cljs.devtools.server.npm-deps", "get-deps-from-classpath");
    public static final Var const__3 = RT.var("shadow.cljs.devtools.server.npm-deps", "is-installed?");
    public static final Var const__4 = RT.var("shadow.cljs.devtools.server.npm-deps", "install-deps");

    public static Object invokeStatic(Object config, Object opts) {
        Object package_json = ((IFn) const__0.getRawRoot()).invoke();
        // resolve-conflicts receives every classpath dep, so duplicates across deps.cljs files are
        // settled before the installed check.
        Object deps = ((IFn) const__1.getRawRoot()).invoke(((IFn) const__2.getRawRoot()).invoke());
        ArrayList deps_to_install = new ArrayList();
        // A dep that package.json names is never reinstalled, whatever its version; is-installed?
        // only warns about it.
        for (ISeq s = RT.seq(deps); s != null; s = s.next())
            if (!RT.booleanCast(((IFn) const__3.getRawRoot()).invoke(s.first(), package_json)))
                deps_to_install.add(s.first());
        // When every dep is already listed, no install process starts.
        if (!deps_to_install.isEmpty())
            ((IFn) const__4.getRawRoot()).invoke(config, PersistentVector.create(deps_to_install));
        return null;
    }

    public Object invoke(Object config, Object opts) {
        return invokeStatic(config, opts);
    }
}

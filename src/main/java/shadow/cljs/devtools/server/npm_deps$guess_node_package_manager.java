/*
 * Decides which tool installs npm packages.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.File;

/** :managed-by of the :node-modules config when set, else :yarn where yarn.lock is, else :npm. */
public final class npm_deps$guess_node_package_manager extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "node-modules");
    public static final Keyword const__1 = RT.keyword(null, "managed-by");
    public static final Keyword const__2 = RT.keyword(null, "yarn");
    public static final Keyword const__3 = RT.keyword(null, "npm");

    public static Object invokeStatic(Object config) {
        Object managed_by = RT.get(RT.get(config, const__0), const__1);
        if (managed_by != null)
            return managed_by;
        // yarn.lock is resolved against the JVM's working directory, so the guess depends on where
        // the process was started; an explicit :managed-by skips this check, even with a value
        // other than :yarn or :npm.
        return new File("yarn.lock").exists() ? const__2 : const__3;
    }

    public Object invoke(Object config) {
        return invokeStatic(config);
    }
}

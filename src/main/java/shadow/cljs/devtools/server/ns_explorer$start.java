/*
 * Builds the service map that get-ns-data and stop work on. The five arguments are stored
 * unchanged under their own keys, next to a new executor under :control and an empty analyzer
 * state under :state. Each call creates a separate executor.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.Executors;

/** Creates the explorer service: its own single-thread executor and a fresh cljs compiler state. */
public final class ns_explorer$start extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "server-config");
    public static final Keyword const__1 = RT.keyword(null, "npm");
    public static final Keyword const__2 = RT.keyword(null, "babel");
    public static final Keyword const__3 = RT.keyword(null, "classpath");
    public static final Keyword const__4 = RT.keyword(null, "build-executor");
    public static final Keyword const__5 = RT.keyword(null, "control");
    public static final Keyword const__6 = RT.keyword(null, "state");
    public static final Var const__7 = RT.var("cljs.analyzer.api", "empty-state");

    public static Object invokeStatic(Object server_config, Object npm, Object babel, Object classpath, Object build_executor) {
        // The single thread is what serializes access to :state. The executor's thread is not a
        // daemon, so a service that is never stopped keeps the JVM from exiting.
        return RT.mapUniqueKeys(const__0, server_config, const__1, npm, const__2, babel, const__3, classpath, const__4, build_executor,
                const__5, Executors.newSingleThreadExecutor(), const__6, ((IFn) const__7.getRawRoot()).invoke());
    }

    public Object invoke(Object server_config, Object npm, Object babel, Object classpath, Object build_executor) {
        return invokeStatic(server_config, npm, babel, classpath, build_executor);
    }
}

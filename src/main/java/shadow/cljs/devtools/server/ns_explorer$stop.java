/*
 * Ends a service created by start. shutdown lets an already submitted task finish but refuses new
 * ones, so later get-ns-data calls on that service throw RejectedExecutionException.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.ExecutorService;

/** Asserts the :pre condition (service? svc), then shuts the service's control executor down. */
public final class ns_explorer$stop extends AFunction {
    public static final Var const__0 = RT.var("shadow.cljs.devtools.server.ns-explorer", "service?");
    public static final Keyword const__1 = RT.keyword(null, "control");

    public static Object invokeStatic(Object svc) {
        // The check throws AssertionError directly, so it holds even with assertions disabled; the
        // test matches its message.
        if (!RT.booleanCast(((IFn) const__0.getRawRoot()).invoke(svc)))
            throw new AssertionError("Assert failed: (service? svc)");
        ((ExecutorService) RT.get(svc, const__1)).shutdown();
        return null;
    }

    public Object invoke(Object svc) {
        return invokeStatic(svc);
    }
}

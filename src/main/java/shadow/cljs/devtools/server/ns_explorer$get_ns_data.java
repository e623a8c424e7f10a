/*
 * Submits the request to the executor under :control and blocks on Future.get. Callers on any
 * thread therefore get their requests served one after another on that executor's thread.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Runs the analysis of ns-sym on the service's control thread and waits for its result. */
public final class ns_explorer$get_ns_data extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "control");

    public static Object invokeStatic(Object svc, Object ns_sym) throws Exception {
        return ((ExecutorService) RT.get(svc, const__0)).submit((Callable) new ns_explorer$get_ns_data$fn__16830(svc, ns_sym)).get();
    }

    public Object invoke(Object svc, Object ns_sym) {
        try {
            return invokeStatic(svc, ns_sym);
        } catch (Exception e) {
            // Failures inside the task arrive wrapped in ExecutionException; sneakyThrow rethrows
            // that exception unchecked without wrapping it again.
            throw Util.sneakyThrow(e);
        }
    }
}

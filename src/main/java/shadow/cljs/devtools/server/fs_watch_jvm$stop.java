/*
 * Shuts down what start created, in this order: closing the service first wakes the loop's
 * blocking take with ClosedWatchServiceException, so join then returns once the thread has left
 * its loop.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.nio.file.WatchService;

/** Closes the watch service and waits for the watch thread to end. */
public final class fs_watch_jvm$stop extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "watch-service");
    public static final Keyword const__1 = RT.keyword(null, "thread");

    public static Object invokeStatic(Object svc) throws Exception {
        ((WatchService) RT.get(svc, const__0)).close();
        ((Thread) RT.get(svc, const__1)).join();
        return null;
    }

    public Object invoke(Object svc) {
        try {
            return invokeStatic(svc);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}

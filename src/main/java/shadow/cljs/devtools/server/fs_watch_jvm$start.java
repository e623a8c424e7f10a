/*
 * Builds one shared watcher object and registers every directory first, so their keys are already
 * in the map when the loop starts reading it. It then hands the same object to a daemon thread as
 * its Runnable. The returned map holds the service and the thread that stop needs.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.WatchService;
import java.util.HashMap;

/** Registers the directories with a WatchService and starts the daemon thread that publishes changes. */
public final class fs_watch_jvm$start extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "watch-service");
    public static final Keyword const__1 = RT.keyword(null, "thread");

    public static Object invokeStatic(Object config, Object directories, Object file_exts, Object publish_fn) throws Exception {
        WatchService ws = FileSystems.getDefault().newWatchService();
        fs_watch_jvm$start$fn__105 watch = new fs_watch_jvm$start$fn__105(ws, new HashMap(), file_exts, publish_fn);
        // Each entry of directories must be a java.io.File; it serves both as the root for
        // relative :name values and as the start of the walk.
        for (ISeq s = RT.seq(directories); s != null; s = s.next())
            watch.invoke(s.first(), ((File) s.first()).toPath());
        Thread thread = new Thread(watch, "fs-watch");
        // A daemon thread does not keep the JVM alive once the other threads finish.
        thread.setDaemon(true);
        thread.start();
        return RT.mapUniqueKeys(const__0, ws, const__1, thread);
    }

    public Object invoke(Object config, Object directories, Object file_exts, Object publish_fn) {
        try {
            return invokeStatic(config, directories, file_exts, publish_fn);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}

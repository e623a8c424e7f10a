/*
 * One object serves both roles of the watcher. Its two-argument invoke registers every directory
 * under a path with the shared WatchService and records each WatchKey in the keys map against its
 * root File and directory Path. Its no-argument invoke, run by the watch thread as a Runnable,
 * turns the events of those keys into change maps. The loop calls registration again for each
 * newly created directory so the watch follows new subtrees. Each published batch is a vector of
 * maps with :event, :dir, :name, :ext and :file.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.File;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import static java.nio.file.StandardWatchEventKinds.*;

/**
 * The watch closure of fs-watch-jvm/start. With a root File and a Path below it, it registers that
 * directory tree; with no arguments it is the thread's loop, publishing each batch of changes.
 */
public final class fs_watch_jvm$start$fn__105 extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "event");
    public static final Keyword const__1 = RT.keyword(null, "new");
    public static final Keyword const__2 = RT.keyword(null, "mod");
    public static final Keyword const__3 = RT.keyword(null, "del");
    public static final Keyword const__4 = RT.keyword(null, "dir");
    public static final Keyword const__5 = RT.keyword(null, "name");
    public static final Keyword const__6 = RT.keyword(null, "ext");
    public static final Keyword const__7 = RT.keyword(null, "file");
    /**
     * WatchService that every directory is registered with; closing it ends the loop.
     */
    final Object ws;
    /**
     * Map from WatchKey to a two-element array: the root File it was registered under and the
     * watched directory Path; it is written by both the starting thread and the loop.
     */
    final Object keys;
    /**
     * Tested with RT.contains against the text after the last dot of a file name, without the dot.
     */
    final Object file_exts;
    /**
     * Called with one vector per batch, and only when the batch is non-empty.
     */
    final Object publish_fn;

    public fs_watch_jvm$start$fn__105(Object ws, Object keys, Object file_exts, Object publish_fn) {
        this.ws = ws;
        this.keys = keys;
        this.file_exts = file_exts;
        this.publish_fn = publish_fn;
    }

    /**
     * Files.walk includes dir itself, so the start directory and each subdirectory at any depth
     * get a key; files are filtered out because only directories can be registered.
     */
    public Object invoke(Object root, Object dir) {
        // try-with-resources closes the directory handles the walk holds open.
        try (Stream<Path> paths = Files.walk((Path) dir)) {
            for (Iterator<Path> it = paths.filter(Files::isDirectory).iterator(); it.hasNext(); ) {
                Path path = it.next();
                ((Map) keys).put(path.register((WatchService) ws, ENTRY_CREATE, ENTRY_MODIFY, ENTRY_DELETE), new Object[]{root, path});
            }
            return null;
        } catch (Exception e) {
            // sneakyThrow rethrows checked IO errors without declaring them, so a missing or
            // unreadable directory fails the caller.
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke() {
        try {
            while (true) {
                // A fresh list on each pass holds the changes of one batch.
                ArrayList changes = new ArrayList();
                // One batch: the first key, and those that follow it within 25 ms.
                for (WatchKey key = ((WatchService) ws).take(); key != null; key = ((WatchService) ws).poll(25, TimeUnit.MILLISECONDS)) {
                    Object[] watched = (Object[]) ((Map) keys).get(key);
                    File root = (File) watched[0];
                    for (WatchEvent event : key.pollEvents()) {
                        if (event.kind() == OVERFLOW)
                            continue;
                        // An event's context is relative to the watched directory, so it is
                        // resolved against that directory's Path; for example, context a.cljs in
                        // /src/app gives /src/app/a.cljs.
                        Path path = ((Path) watched[1]).resolve((Path) event.context());
                        // A new directory and its subtree are registered at once so later changes
                        // inside it reach this loop; the directory's own name is still checked
                        // below like any other entry.
                        if (event.kind() == ENTRY_CREATE && Files.isDirectory(path))
                            invoke(root, path);
                        String name = path.getFileName().toString();
                        // lastIndexOf finds the final dot, so app.test.cljs has extension cljs;
                        // names without a dot are never published, and .gitignore yields the
                        // extension gitignore.
                        int dot = name.lastIndexOf('.');
                        // :name is the path relative to the root with '/' separators on every
                        // platform, so root /p/src and file /p/src/app/core.cljs give
                        // app/core.cljs; any kind other than create or modify is reported as :del.
                        if (dot >= 0 && RT.booleanCast(RT.contains(file_exts, name.substring(dot + 1))))
                            changes.add(RT.mapUniqueKeys(const__0, event.kind() == ENTRY_CREATE ? const__1 : event.kind() == ENTRY_MODIFY ? const__2 : const__3,
                                    const__4, root, const__5, root.toPath().relativize(path).toString().replace(File.separatorChar, '/'),
                                    const__6, name.substring(dot + 1), const__7, path.toFile()));
                    }
                    // reset re-arms the key for further events; when it returns false the
                    // directory is no longer watched, so its entry is dropped.
                    if (!key.reset())
                        ((Map) keys).remove(key);
                }
                if (!changes.isEmpty())
                    ((IFn) publish_fn).invoke(PersistentVector.create(changes));
            }
        } catch (ClosedWatchServiceException | InterruptedException e) {
            // Closing the service makes take or poll throw ClosedWatchServiceException, which ends
            // the thread normally; an interrupt ends it too.
            return null;
        }
    }
}

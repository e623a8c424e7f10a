/*
 * Exercises the fs-watch, ns-explorer and npm-deps namespaces through Clojure's Java API. Each
 * eval wraps the given source in an ns form that requires and aliases all three namespaces, so a
 * test's first eval also loads them. Results come back as printed strings and are compared with
 * literal expected text.
 */
package shadow.cljs.devtools.server;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

/** Calls the namespaces' vars from Clojure code, as a REPL user does. */
class ServerNamespacesTest {
    /** Evaluates code with the three namespaces loaded and aliased, and returns its pr-str. */
    static String eval(String code) {
        // load-string returns the value of its last form. The given code is spliced in as the
        // arguments of pr-str, so it must consist of complete forms.
        return (String) Clojure.var("clojure.core", "load-string").invoke("""
                (ns server-test (:require [shadow.cljs.devtools.server.fs-watch :as fs-watch]
                  [shadow.cljs.devtools.server.ns-explorer :as explorer] [shadow.cljs.devtools.server.npm-deps :as npm]))
                (pr-str\s""" + code + ")");
    }

    @Test
    void namespacesLoad() {
        // Expects the require to return nil, all three libs to be in *loaded-libs*, and main's
        // arglists and :line metadata, which shifts if the source above main changes.
        assertEquals("[nil true ([config opts]) 199]", eval("""
                [(require 'shadow.cljs.devtools.server.fs-watch 'shadow.cljs.devtools.server.ns-explorer 'shadow.cljs.devtools.server.npm-deps)
                 (every? @@#'clojure.core/*loaded-libs* '[shadow.cljs.devtools.server.fs-watch shadow.cljs.devtools.server.ns-explorer
                                                          shadow.cljs.devtools.server.npm-deps])
                 (:arglists (meta #'npm/main)) (:line (meta #'npm/main))]"""));
    }

    @Test
    void fsWatchPublishesCljsChangesUntilStopped(@TempDir Path dir) throws Exception {
        // Evaluating nil only loads the namespaces, so the start and stop vars below have roots.
        eval("nil");
        // Created before the watcher starts; the expected name a/b.cljs shows that names are
        // reported relative to the watched directory.
        Files.createDirectory(dir.resolve("a"));
        LinkedBlockingQueue<List<Map>> batches = new LinkedBlockingQueue<>();
        // Each call of publish delivers one batch, a list of change maps, and the queue hands that
        // batch to the test thread.
        IFn publish = new AFn() {
            public Object invoke(Object changes) {
                return batches.add((List<Map>) changes);
            }
        };
        Object svc = Clojure.var("shadow.cljs.devtools.server.fs-watch", "start")
                .invoke(null, PersistentVector.create(dir.toFile()), PersistentHashSet.create("cljs"), publish);
        // .txt is outside the extension set, so no batch may name c.txt; the loop below checks
        // this.
        Files.writeString(dir.resolve("c.txt"), "x");
        Files.writeString(dir.resolve("a/b.cljs"), "(ns a.b)");
        // poll returns null after ten seconds, so a missing event fails the test with a
        // NullPointerException.
        Map change = batches.poll(10, TimeUnit.SECONDS).get(0);
        assertEquals("a/b.cljs", change.get(Keyword.intern("name")));
        assertEquals("cljs", change.get(Keyword.intern("ext")));
        // The pause gives any further batches time to arrive before all of them are checked.
        Thread.sleep(500);
        for (List<Map> batch : batches)
            for (Map c : batch)
                assertEquals("a/b.cljs", c.get(Keyword.intern("name")));
        Clojure.var("shadow.cljs.devtools.server.fs-watch", "stop").invoke(svc);
        // Cleared after stop so that only events published afterwards count.
        batches.clear();
        Files.writeString(dir.resolve("d.cljs"), "x");
        Thread.sleep(500);
        assertTrue(batches.isEmpty());
    }

    @Test
    void nsExplorerServesAnalyzerDataOfClasspathNamespaces() {
        // An empty config and nils are enough, since get-ns-data reads only :control and :state.
        // demo.explore-me must be on the test classpath. The expected vector holds the ns name,
        // its sorted defs, shout's arglists, nil for an unknown ns, stop's nil and the assert
        // message for a map without :control.
        assertEquals("[demo.explore-me (greeting shout) (quote ([s])) nil nil \"Assert failed: (service? svc)\"]", eval("""
                (let [svc (explorer/start {} nil nil nil nil) data (explorer/get-ns-data svc 'demo.explore-me)]
                  [(:name data) (sort (keys (:defs data))) (get-in data [:defs 'shout :arglists])
                   (explorer/get-ns-data svc 'no.such-ns) (explorer/stop svc) (try (explorer/stop {}) (catch AssertionError e (ex-message e)))])"""));
    }

    @Test
    void npmDepsMainInstallsClasspathDeps() throws Exception {
        // Deleted first so that a file from an earlier run can't pass the check.
        Files.deleteIfExists(Path.of("target/npm-args.txt"));
        // sh -c takes the next "sh" as $0 and the substituted packages as $@, and echo writes them
        // to the file; the expected packages come from deps declared on the classpath.
        eval("""
                (npm/main {:node-modules {:install-cmd ["sh" "-c" "echo \\"$@\\" > target/npm-args.txt" "sh" :packages]}} {})""");
        assertEquals("left-pad@^1.3.0 @scope/pkg@~2.0.0", Files.readString(Path.of("target/npm-args.txt")).trim());
    }

    @Test
    void npmDepsRules() {
        // ^1.2.0 and 1.x share every 1.x version from 1.2.0 up, while ^1.0.0 and ^2.0.0 share
        // none.
        assertEquals("[true false]", eval("[(npm/semver-intersects \"^1.2.0\" \"1.x\") (npm/semver-intersects \"^1.0.0\" \"^2.0.0\")]"));
        // The second a dep is dropped, so x and y remain in first-seen order; its non-intersecting
        // range also prints a warning.
        assertEquals("[\"x\" \"y\"]", eval("""
                (mapv :url (npm/resolve-conflicts [{:id "a" :version "^1.0.0" :url "x"} {:id "b" :version "1.0.0" :url "y"}
                                                   {:id "a" :version "^2.0.0" :url "z"}]))"""));
        // :packages is replaced in place by the packages; without the placeholder, the packages
        // are appended at the end.
        assertEquals("[[\"yarn\" \"add\" \"a@1\" \"b@2\" \"--exact\"] [\"npm\" \"i\" \"a@1\"]]", eval("""
                [(npm/fill-packages-placeholder ["yarn" "add" :packages "--exact"] ["a@1" "b@2"])
                 (npm/fill-packages-placeholder ["npm" "i"] ["a@1"])]"""));
        // A keyword gives its name with the scope kept, while a number fails with ex-data naming
        // the bad id.
        assertEquals("[\"@scope/pkg\" {:dep-id 1}]",
                eval("[(npm/dep->str (keyword \"@scope/pkg\")) (try (npm/dep->str 1) (catch clojure.lang.ExceptionInfo e (ex-data e)))]"));
        // An id declared under devDependencies counts as installed; an id missing from
        // package.json does not.
        assertEquals("[true false]", eval("""
                [(npm/is-installed? {:id "a" :version "^1.0.0"} {"devDependencies" {"a" "^1.2.0"}})
                 (npm/is-installed? {:id "b" :version "1.0.0"} {"dependencies" {"a" "1.0.0"}})]"""));
        // A non-zero exit of the install command surfaces as ExceptionInfo whose :exit holds the
        // status, here 3.
        assertEquals("3", eval("""
                (try (npm/install-deps {:node-modules {:install-cmd ["sh" "-c" "exit 3"]}} [{:id "a" :version "1"}])
                  (catch clojure.lang.ExceptionInfo e (:exit (ex-data e))))"""));
    }
}

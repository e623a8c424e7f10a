/*
 * Loads the shadow.cljs.devtools.server.ns-explorer namespace, documented as an explorer for cljs
 * analyzer data of the current classpath that is not tied to any build or REPL. __init0 builds the
 * constants. load enters the namespace, replaces its metadata with the doc map, runs the loading
 * function and a transaction step, then binds service?, get-ns-data, start and stop to their
 * function objects in that order. The arglist metadata for stop records a :pre check that names
 * service?.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class ns_explorer__init {
    /**
     * Handle to clojure.core/in-ns. Calling it creates the namespace if needed, which the
     * Namespace.find in load depends on.
     */
    public static Var const__0;
    /**
     * The namespace symbol, with the doc string attached as metadata.
     */
    public static AFn const__1;
    /**
     * The same doc map, kept separately for the Namespace object. resetMeta installs it, replacing
     * any existing metadata rather than merging.
     */
    public static AFn const__3;
    /**
     * The clojure.core symbol, compared with const__1 only to decide whether the transaction step
     * runs.
     */
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    public static Var const__14;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__25;
    static {
        __init0();
        // Pushes thread bindings for the current namespace and class loader. The finally block
        // pops them even when load throws, so the thread's bindings end up as they were.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.cljs.devtools.server.ns_explorer__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // sneakyThrow rethrows the checked exception without wrapping, since a static
            // initializer cannot declare it.
            throw clojure.lang.Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
        new ns_explorer$loading__6706__auto____16819().invoke();
        // Symbol equality ignores metadata and compares only namespace and name. ns-explorer
        // differs from clojure.core, so the transaction body always runs.
        if (!const__1.equals(const__4))
            LockingTransaction.runInTransaction(new ns_explorer$fn__16852());
        // Metadata is set before each root is bound, so every var has its :arglists and source
        // position as soon as it has a value.
        Object boundVar = const__5;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__13);
            ((Var) boundVar).bindRoot(new ns_explorer$service_QMARK_());
        }
        boundVar = const__14;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__17);
            ((Var) boundVar).bindRoot(new ns_explorer$get_ns_data());
        }
        boundVar = const__18;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__21);
            ((Var) boundVar).bindRoot(new ns_explorer$start());
        }
        boundVar = const__22;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__25);
            ((Var) boundVar).bindRoot(new ns_explorer$stop());
        }
    }

    /**
     * Must complete before load, which reads these static fields directly.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = ((AFn) ((Symbol) ((IObj) (Symbol) Symbol.intern((String) null, (String) "shadow.cljs.devtools.server.ns-explorer")).withMeta((IPersistentMap) RT.map((Object) RT.keyword((String) null, (String) "doc"), (Object) "explorer for cljs analyzer data of the current classpath\n   not tied to any build or REPL"))));
        const__3 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "doc"), (Object) "explorer for cljs analyzer data of the current classpath\n   not tied to any build or REPL")));
        const__4 = ((AFn) ((Symbol) Symbol.intern((String) null, (String) "clojure.core")));
        const__5 = RT.var("shadow.cljs.devtools.server.ns-explorer", "service?");
        // service? takes a single svc argument.
        const__13 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "svc"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(12), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/ns_explorer.clj")));
        const__14 = RT.var("shadow.cljs.devtools.server.ns-explorer", "get-ns-data");
        // get-ns-data destructures :control from its first argument with :keys, keeps that map as
        // svc, and takes ns-sym second.
        const__17 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) RT.map((Object) RT.keyword((String) null, (String) "keys"), (Object) Tuple.create((Symbol) Symbol.intern((String) null, (String) "control")), (Object) RT.keyword((String) null, (String) "as"), (Object) Symbol.intern((String) null, (String) "svc")), (Symbol) Symbol.intern((String) null, (String) "ns-sym"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(16), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/ns_explorer.clj")));
        const__18 = RT.var("shadow.cljs.devtools.server.ns-explorer", "start");
        // start takes five positional arguments: server-config, npm, babel, classpath and
        // build-executor.
        const__21 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "server-config"), (Symbol) Symbol.intern((String) null, (String) "npm"), (Symbol) Symbol.intern((String) null, (String) "babel"), (Symbol) Symbol.intern((String) null, (String) "classpath"), (Symbol) Symbol.intern((String) null, (String) "build-executor"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(21), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/ns_explorer.clj")));
        const__22 = RT.var("shadow.cljs.devtools.server.ns-explorer", "stop");
        // stop destructures :control and keeps the map as svc. Its argument vector carries :pre
        // metadata holding the form (service? svc) with its own source position. That form is
        // stored here as data only and is not evaluated anywhere in this class.
        const__25 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create((Object) RT.map((Object) RT.keyword((String) null, (String) "keys"), (Object) Tuple.create((Symbol) Symbol.intern((String) null, (String) "control")), (Object) RT.keyword((String) null, (String) "as"), (Object) Symbol.intern((String) null, (String) "svc")))).withMeta((IPersistentMap) RT.map((Object) RT.keyword((String) null, (String) "pre"), (Object) Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern((String) null, (String) "service?"), Symbol.intern((String) null, (String) "svc")}))).withMeta((IPersistentMap) RT.map((Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(49), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(10))))))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(48), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/ns_explorer.clj")));
    }

}

/*
 * Sets up the shadow.cljs.devtools.server.fs-watch namespace when the class is initialized.
 * __init0 builds the var handles, symbols and metadata maps. load then switches into the
 * namespace, runs its loading function and a transaction step, and binds three vars: the
 * operating-system name string, and the function objects fs_watch$start and fs_watch$stop. Every
 * constant must be set before load reads it, so the static block calls __init0 first.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class fs_watch__init {
    /**
     * Handle to clojure.core/in-ns; load calls its root with the namespace symbol, so the
     * namespace exists and is current before any of its vars is bound.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * Metadata for os-name holds only source position. It has no :arglists because that var holds
     * a string, not a function.
     */
    public static AFn const__9;
    public static Var const__10;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__18;
    static {
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader. The finally
        // block pops them whether load succeeds or throws, so a failed load leaves no extra
        // bindings on this thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.cljs.devtools.server.fs_watch__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // sneakyThrow rethrows the checked exception unchanged, because a static initializer
            // cannot declare checked exceptions.
            throw clojure.lang.Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new fs_watch$loading__6706__auto____13973().invoke();
        // Symbol equality compares namespace and name only. const__1 names fs-watch and const__2
        // names clojure.core, so the test is true and the transaction body always runs.
        if (!const__1.equals(const__2))
            LockingTransaction.runInTransaction(new fs_watch$fn__13975());
        Object boundVar = const__3;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__9);
            ((Var) boundVar).bindRoot(System.getProperty("os.name"));
        }
        boundVar = const__10;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__14);
            ((Var) boundVar).bindRoot(new fs_watch$start());
        }
        boundVar = const__15;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__18);
            ((Var) boundVar).bindRoot(new fs_watch$stop());
        }
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = ((AFn) ((Symbol) Symbol.intern((String) null, (String) "shadow.cljs.devtools.server.fs-watch")));
        const__2 = ((AFn) ((Symbol) Symbol.intern((String) null, (String) "clojure.core")));
        const__3 = RT.var("shadow.cljs.devtools.server.fs-watch", "os-name");
        const__9 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(9), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/fs_watch.clj")));
        const__10 = RT.var("shadow.cljs.devtools.server.fs-watch", "start");
        // Records start as taking four positional arguments: config, directories, file-exts and
        // publish-fn.
        const__14 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "config"), (Symbol) Symbol.intern((String) null, (String) "directories"), (Symbol) Symbol.intern((String) null, (String) "file-exts"), (Symbol) Symbol.intern((String) null, (String) "publish-fn"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(11), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/fs_watch.clj")));
        const__15 = RT.var("shadow.cljs.devtools.server.fs-watch", "stop");
        // The stop arglist uses the namespaced ::keys form. The ns symbol is therefore read from
        // the key :shadow.cljs.devtools.server.fs-watch/ns of the argument map, and the whole map
        // is kept as svc.
        const__18 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) RT.map((Object) RT.keyword((String) "shadow.cljs.devtools.server.fs-watch", (String) "keys"), (Object) Tuple.create((Symbol) Symbol.intern((String) null, (String) "ns")), (Object) RT.keyword((String) null, (String) "as"), (Object) Symbol.intern((String) null, (String) "svc")))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(29), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/fs_watch.clj")));
    }

}

/*
 * Loads the fs-watch-jvm namespace when the class is initialized. The static block fills the
 * constants, pushes a namespace and loader binding, runs load and then pops the bindings. load
 * switches to the namespace, runs its ns-form loading fn, registers it as loaded, and binds the
 * start and stop vars together with their metadata. fs-watch's start and stop reach those vars
 * through requiring-resolve.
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

/**
 * Loader class for the fs-watch-jvm namespace, the watcher that fs-watch starts by default. It
 * binds the start and stop vars.
 */
public class fs_watch_jvm__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * Metadata for the start var: its arglists plus the :line, :column and :file where it is
     * defined in source.
     */
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__6;
    static {
        // The constants must exist before load reads them.
        __init0();
        // pushNSandLoader binds the current namespace and the loader, so the in-ns inside load
        // changes only this thread's binding; popThreadBindings in finally restores the earlier
        // namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.cljs.devtools.server.fs_watch_jvm__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            throw clojure.lang.Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new fs_watch_jvm$loading__6706__auto____101().invoke();
        // The two symbols differ, so the transaction always runs and the namespace is added to
        // *loaded-libs*.
        if (!const__1.equals(const__2))
            LockingTransaction.runInTransaction(new fs_watch_jvm$fn__103());
        // Metadata is set before bindRoot, so the var already carries its arglists when the
        // function becomes its value.
        Object boundVar = const__3;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__4);
            ((Var) boundVar).bindRoot(new fs_watch_jvm$start());
        }
        boundVar = const__5;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__6);
            ((Var) boundVar).bindRoot(new fs_watch_jvm$stop());
        }
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = ((AFn) ((Symbol) Symbol.intern((String) null, (String) "shadow.cljs.devtools.server.fs-watch-jvm")));
        const__2 = ((AFn) ((Symbol) Symbol.intern((String) null, (String) "clojure.core")));
        const__3 = RT.var("shadow.cljs.devtools.server.fs-watch-jvm", "start");
        // The :line and :column values record where start is defined in the source file named
        // under :file.
        const__4 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "config"), (Symbol) Symbol.intern((String) null, (String) "directories"), (Symbol) Symbol.intern((String) null, (String) "file-exts"), (Symbol) Symbol.intern((String) null, (String) "publish-fn"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(48), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/fs_watch_jvm.clj")));
        const__5 = RT.var("shadow.cljs.devtools.server.fs-watch-jvm", "stop");
        const__6 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "svc"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(63), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/fs_watch_jvm.clj")));
    }

}

/*
 * Loads the shadow.cljs.devtools.server.npm-deps namespace, whose doc string says it installs npm
 * deps found in deps.cljs files. __init0 fills the static constants. load enters the namespace,
 * copies the doc map onto the Namespace object, runs the loading function and a transaction step,
 * then binds thirteen vars in a fixed order. Eleven roots are function objects; engine-lock gets a
 * new plain Object, and semver-intersects gets whatever npm_deps$fn__15795 returns when it is
 * invoked during load. That call happens in the middle of the sequence, so make-engine and
 * engine-lock already have their new roots at that point, while the vars bound after it do not
 * yet.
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

public class npm_deps__init {
    /**
     * Handle to clojure.core/in-ns. load calls its root with const__1 to create or enter the
     * namespace before anything else touches it.
     */
    public static Var const__0;
    /**
     * The namespace symbol, carrying the :doc map as its own metadata. The same map is also held
     * in const__3 for the Namespace object.
     */
    public static AFn const__1;
    /**
     * The doc metadata that resetMeta installs on the Namespace. resetMeta replaces the whole
     * metadata map rather than merging into it.
     */
    public static AFn const__3;
    /**
     * The clojure.core symbol, used only to decide whether the transaction step runs.
     */
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__13;
    /**
     * The engine-lock var. Its metadata in const__16 has no :arglists, since its root is an
     * object, not a function.
     */
    public static Var const__14;
    public static AFn const__16;
    /**
     * The semver-intersects var, whose root is a computed value rather than a function object. Its
     * metadata in const__19 therefore also lacks :arglists.
     */
    public static Var const__17;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__43;
    public static Var const__44;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__51;
    public static Var const__52;
    public static AFn const__55;
    public static Var const__56;
    public static AFn const__59;
    static {
        __init0();
        // Pushes thread bindings for the current namespace and this class's loader for the
        // duration of load. The finally block pops them on success and on failure alike.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.cljs.devtools.server.npm_deps__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // sneakyThrow rethrows the checked exception as it is, because a static initializer
            // cannot declare checked exceptions.
            throw clojure.lang.Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Order matters here. in-ns must run first, because Namespace.find returns null for a
     * namespace that does not exist yet, and the cast and the resetMeta call would then fail.
     */
    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        ((AReference) Namespace.find((Symbol) const__1)).resetMeta((IPersistentMap) const__3);
        // The loading function object is invoked before any var in this namespace gets a root.
        new npm_deps$loading__6706__auto____15790().invoke();
        // const__1 carries metadata, but symbol equality ignores it. Compared with clojure.core
        // the test is true, so the transaction body always runs.
        if (!const__1.equals(const__4))
            LockingTransaction.runInTransaction(new npm_deps$fn__15792());
        // Each var gets its metadata before its root, so a var never has a root without its
        // :arglists and source position.
        Object boundVar = const__5;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__13);
            ((Var) boundVar).bindRoot(new npm_deps$make_engine());
        }
        // A fresh Object with no behaviour of its own; only its identity is stored. Each class
        // initialization produces a distinct instance.
        boundVar = const__14;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__16);
            ((Var) boundVar).bindRoot(new Object());
        }
        // Unlike the other vars, this root is the result of invoking npm_deps$fn__15795 once
        // during load, not the function object itself. If that call throws, the exception leaves
        // load and is rethrown by the static block's catch, so the vars after this one are never
        // bound.
        boundVar = const__17;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__19);
            ((Var) boundVar).bindRoot(new npm_deps$fn__15795().invoke());
        }
        boundVar = const__20;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__23);
            ((Var) boundVar).bindRoot(new npm_deps$dep__GT_str());
        }
        boundVar = const__24;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__27);
            ((Var) boundVar).bindRoot(new npm_deps$resolve_conflict());
        }
        boundVar = const__28;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__31);
            ((Var) boundVar).bindRoot(new npm_deps$resolve_conflicts());
        }
        boundVar = const__32;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__35);
            ((Var) boundVar).bindRoot(new npm_deps$guess_node_package_manager());
        }
        boundVar = const__36;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__39);
            ((Var) boundVar).bindRoot(new npm_deps$fill_packages_placeholder());
        }
        boundVar = const__40;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__43);
            ((Var) boundVar).bindRoot(new npm_deps$install_deps());
        }
        boundVar = const__44;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__47);
            ((Var) boundVar).bindRoot(new npm_deps$get_deps_from_classpath());
        }
        boundVar = const__48;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__51);
            ((Var) boundVar).bindRoot(new npm_deps$read_package_json());
        }
        boundVar = const__52;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__55);
            ((Var) boundVar).bindRoot(new npm_deps$is_installed_QMARK_());
        }
        // main is bound last, so every other var of this namespace has its root once load returns
        // normally.
        boundVar = const__56;
        {
            ((Var) boundVar).setMeta((IPersistentMap) const__59);
            ((Var) boundVar).bindRoot(new npm_deps$main());
        }
    }

    /**
     * Fills every static constant that load reads. It must finish first, because load dereferences
     * these fields without null checks.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        // The doc string is attached to the symbol itself as metadata and repeated as a plain map
        // in const__3.
        const__1 = ((AFn) ((Symbol) ((IObj) (Symbol) Symbol.intern((String) null, (String) "shadow.cljs.devtools.server.npm-deps")).withMeta((IPersistentMap) RT.map((Object) RT.keyword((String) null, (String) "doc"), (Object) "utility namespaces for installing npm deps found in deps.cljs files"))));
        const__3 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "doc"), (Object) "utility namespaces for installing npm deps found in deps.cljs files")));
        const__4 = ((AFn) ((Symbol) Symbol.intern((String) null, (String) "clojure.core")));
        // RT.var interns or finds the var in the named namespace, so load can set its metadata and
        // root through this handle.
        const__5 = RT.var("shadow.cljs.devtools.server.npm-deps", "make-engine");
        // Each metadata map records :arglists as a list of argument vectors, one per arity, plus
        // source :line, :column and :file. For make-engine the list holds one empty vector, which
        // means a single zero-argument arity.
        const__13 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(11), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__14 = RT.var("shadow.cljs.devtools.server.npm-deps", "engine-lock");
        // engine-lock's map holds only source position, with no arglist.
        const__16 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(26), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__17 = RT.var("shadow.cljs.devtools.server.npm-deps", "semver-intersects");
        const__19 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(28), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__20 = RT.var("shadow.cljs.devtools.server.npm-deps", "dep->str");
        // dep->str has one arity, taking dep-id.
        const__23 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "dep-id"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(46), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__24 = RT.var("shadow.cljs.devtools.server.npm-deps", "resolve-conflict");
        // resolve-conflict takes deps-to-install and two maps. The first binds a-version, a-url
        // and id from :version, :url and :id and keeps the whole map as a. The second binds
        // b-version and b-url from :version and :url and keeps the map as b; only the first map
        // pulls :id.
        const__27 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "deps-to-install"), (Object) RT.map((Symbol) Symbol.intern((String) null, (String) "a-version"), (Object) RT.keyword((String) null, (String) "version"), (Symbol) Symbol.intern((String) null, (String) "a-url"), (Object) RT.keyword((String) null, (String) "url"), (Object) RT.keyword((String) null, (String) "as"), (Object) Symbol.intern((String) null, (String) "a"), (Symbol) Symbol.intern((String) null, (String) "id"), (Object) RT.keyword((String) null, (String) "id")), (Object) RT.map((Symbol) Symbol.intern((String) null, (String) "b-version"), (Object) RT.keyword((String) null, (String) "version"), (Symbol) Symbol.intern((String) null, (String) "b-url"), (Object) RT.keyword((String) null, (String) "url"), (Object) RT.keyword((String) null, (String) "as"), (Object) Symbol.intern((String) null, (String) "b")))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(61), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__28 = RT.var("shadow.cljs.devtools.server.npm-deps", "resolve-conflicts");
        // resolve-conflicts takes a single deps argument.
        const__31 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "deps"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(78), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__32 = RT.var("shadow.cljs.devtools.server.npm-deps", "guess-node-package-manager");
        // guess-node-package-manager takes only config.
        const__35 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "config"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(90), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__36 = RT.var("shadow.cljs.devtools.server.npm-deps", "fill-packages-placeholder");
        // fill-packages-placeholder takes install-cmd and packages, in that order.
        const__39 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "install-cmd"), (Symbol) Symbol.intern((String) null, (String) "packages"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(98), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__40 = RT.var("shadow.cljs.devtools.server.npm-deps", "install-deps");
        // install-deps takes config and deps.
        const__43 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "config"), (Symbol) Symbol.intern((String) null, (String) "deps"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(113), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__44 = RT.var("shadow.cljs.devtools.server.npm-deps", "get-deps-from-classpath");
        // get-deps-from-classpath records one empty argument vector, as does read-package-json in
        // const__51.
        const__47 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(157), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__48 = RT.var("shadow.cljs.devtools.server.npm-deps", "read-package-json");
        const__51 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(177), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__52 = RT.var("shadow.cljs.devtools.server.npm-deps", "is-installed?");
        // is-installed? destructures id, version and url with :keys from its first argument and
        // takes package-json second.
        const__55 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Object) RT.map((Object) RT.keyword((String) null, (String) "keys"), (Object) Tuple.create((Symbol) Symbol.intern((String) null, (String) "id"), (Symbol) Symbol.intern((String) null, (String) "version"), (Symbol) Symbol.intern((String) null, (String) "url"))), (Symbol) Symbol.intern((String) null, (String) "package-json"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(184), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
        const__56 = RT.var("shadow.cljs.devtools.server.npm-deps", "main");
        // main takes config and opts.
        const__59 = ((AFn) (RT.map((Object) RT.keyword((String) null, (String) "arglists"), (Object) PersistentList.create(Arrays.asList(new Object[]{Tuple.create((Symbol) Symbol.intern((String) null, (String) "config"), (Symbol) Symbol.intern((String) null, (String) "opts"))})), (Object) RT.keyword((String) null, (String) "line"), (Object) Integer.valueOf(199), (Object) RT.keyword((String) null, (String) "column"), (Object) Integer.valueOf(1), (Object) RT.keyword((String) null, (String) "file"), (Object) "shadow/cljs/devtools/server/npm_deps.clj")));
    }

}

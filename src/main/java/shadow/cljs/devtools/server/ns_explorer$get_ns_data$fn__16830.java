/*
 * Runs as a Callable on the service's control thread, so its reads and updates of the shared
 * analyzer state happen one request at a time. The constructor captures the service map and the
 * symbol. invoke looks the namespace up, and only on a miss finds its source and analyzes it
 * before looking it up again.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.net.URL;

/**
 * The request of get-ns-data: loads cljs.core's cached analysis into the state once, then analyzes
 * the source of ns-sym from the classpath unless the state has it already.
 */
public final class ns_explorer$get_ns_data$fn__16830 extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "state");
    public static final Var const__1 = RT.var("cljs.analyzer.api", "find-ns");
    public static final AFn const__2 = Symbol.intern(null, "cljs.core");
    public static final Var const__3 = RT.var("cljs.analyzer.api", "analyze-file");
    public static final AFn const__4 = (AFn) RT.mapUniqueKeys(RT.keyword(null, "cache-analysis"), Boolean.TRUE);
    final Object svc;
    final Object ns_sym;

    public ns_explorer$get_ns_data$fn__16830(Object svc, Object ns_sym) {
        this.svc = svc;
        this.ns_sym = ns_sym;
    }

    public Object invoke() {
        Object state = RT.get(svc, const__0);
        IFn find_ns = (IFn) const__1.getRawRoot();
        // The costly analysis of cljs/core.cljs runs only while find-ns returns nil, which in
        // practice means the first request on a given state.
        if (find_ns.invoke(state, const__2) == null)
            ((IFn) const__3.getRawRoot()).invoke(state, "cljs/core.cljs", const__4);
        Object data = find_ns.invoke(state, ns_sym);
        if (data != null)
            return data;
        // Maps the symbol to a resource path, for example demo.explore-me becomes demo/explore_me.
        // A ns_sym that isn't a Symbol fails this cast, but only on a lookup miss.
        String path = ((Symbol) ns_sym).getName().replace('-', '_').replace('.', '/');
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL source = loader.getResource(path + ".cljs");
        if (source == null)
            source = loader.getResource(path + ".cljc");
        // If neither .cljs nor .cljc is found, the result is nil, which get-ns-data returns for an
        // unknown namespace.
        if (source == null)
            return null;
        ((IFn) const__3.getRawRoot()).invoke(state, source, null);
        // The return value of analyze-file is discarded, and the namespace data is read back from
        // the state it updated.
        return find_ns.invoke(state, ns_sym);
    }
}

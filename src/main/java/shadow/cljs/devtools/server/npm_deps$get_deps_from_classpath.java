/*
 * Collects npm dependency declarations from libraries. Every deps.cljs resource visible to the
 * context class loader is read as EDN, and each entry of its :npm-deps map becomes a map with :id
 * as a string, :version as declared and :url of the resource it came from. The result may hold the
 * same id several times with different versions; main passes it to resolve-conflicts.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;

/** The npm deps that the :npm-deps maps of every deps.cljs on the classpath declare, in classpath order. */
public final class npm_deps$get_deps_from_classpath extends AFunction {
    public static final Var const__0 = RT.var("clojure.edn", "read-string");
    public static final Var const__1 = RT.var("clojure.core", "slurp");
    public static final Keyword const__2 = RT.keyword(null, "npm-deps");
    public static final Keyword const__3 = RT.keyword(null, "id");
    public static final Var const__4 = RT.var("shadow.cljs.devtools.server.npm-deps", "dep->str");
    public static final Keyword const__5 = RT.keyword(null, "version");
    public static final Keyword const__6 = RT.keyword(null, "url");

    public static Object invokeStatic() throws Exception {
        ArrayList deps = new ArrayList();
        // getResources returns every match across jars and folders, not just the first one.
        for (Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources("deps.cljs"); urls.hasMoreElements(); ) {
            URL url = urls.nextElement();
            Object deps_cljs = ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(url));
            // A deps.cljs without :npm-deps gives a nil seq and adds nothing; {:npm-deps {"react"
            // "^16.0.0"}} yields {:id "react" :version "^16.0.0" :url …}.
            for (ISeq s = RT.seq(RT.get(deps_cljs, const__2)); s != null; s = s.next()) {
                IMapEntry entry = (IMapEntry) s.first();
                // Keys go through dep->str, so keyword and symbol ids become strings and a key of
                // any other type throws.
                deps.add(RT.mapUniqueKeys(const__3, ((IFn) const__4.getRawRoot()).invoke(entry.key()), const__5, entry.val(), const__6, url));
            }
        }
        return PersistentVector.create(deps);
    }

    public Object invoke() {
        try {
            return invokeStatic();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}

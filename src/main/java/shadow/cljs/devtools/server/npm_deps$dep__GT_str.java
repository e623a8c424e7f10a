/*
 * Normalizes a dep key read from deps.cljs so the rest of the namespace can treat every id as a
 * string.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The npm package name for a key of :npm-deps: a string, keyword or symbol. */
public final class npm_deps$dep__GT_str extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "ex-info");
    public static final Keyword const__1 = RT.keyword(null, "dep-id");

    public static Object invokeStatic(Object dep_id) {
        if (dep_id instanceof String)
            return dep_id;
        if (dep_id instanceof Keyword)
            return ((Keyword) dep_id).sym.toString();
        if (dep_id instanceof Symbol)
            return dep_id.toString();
        // Any other type, nil included, throws ex-info with the value under :dep-id; printString
        // renders it readably in the message.
        throw (RuntimeException) ((IFn) const__0.getRawRoot()).invoke("invalid npm dep id: " + RT.printString(dep_id), RT.mapUniqueKeys(const__1, dep_id));
    }

    public Object invoke(Object dep_id) {
        return invokeStatic(dep_id);
    }
}

/*
 * Collapses a sequence of dep maps to one per :id. The first dep seen for an id is stored in a
 * hash map keyed by that id. Because a hash map loses insertion order, the ids are also recorded
 * in a list. Each later duplicate goes, with the kept dep, to resolve-conflict, and its return
 * becomes the new map.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

/** Keeps the first dep of each id, in order; each later one of a kept id goes to resolve-conflict. */
public final class npm_deps$resolve_conflicts extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "id");
    public static final Var const__1 = RT.var("shadow.cljs.devtools.server.npm-deps", "resolve-conflict");

    public static Object invokeStatic(Object deps) {
        Object deps_to_install = PersistentHashMap.EMPTY;
        ArrayList ids = new ArrayList();
        for (ISeq s = RT.seq(deps); s != null; s = s.next()) {
            Object id = RT.get(s.first(), const__0);
            Object kept = RT.get(deps_to_install, id);
            // A kept dep is detected by a non-nil lookup. A nil :id is a valid hash-map key, so
            // deps without :id collapse into one.
            if (kept != null) {
                deps_to_install = ((IFn) const__1.getRawRoot()).invoke(deps_to_install, kept, s.first());
            } else {
                deps_to_install = RT.assoc(deps_to_install, id, s.first());
                ids.add(id);
            }
        }
        // Rebuilds the result in first-seen order. For example, ids a, b, a give [first a dep, b
        // dep].
        ArrayList result = new ArrayList();
        for (Object id : ids)
            result.add(RT.get(deps_to_install, id));
        return PersistentVector.create(result);
    }

    public Object invoke(Object deps) {
        return invokeStatic(deps);
    }
}

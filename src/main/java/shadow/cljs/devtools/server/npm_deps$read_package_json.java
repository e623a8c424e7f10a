/*
 * Resolves the read-str and slurp vars once, when the class loads, but calls their current roots
 * on each call, so a redefinition of either var takes effect here.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

/** package.json of the working folder, with string keys, or {} where there is none. */
public final class npm_deps$read_package_json extends AFunction {
    public static final Var const__0 = RT.var("clojure.data.json", "read-str");
    public static final Var const__1 = RT.var("clojure.core", "slurp");

    public static Object invokeStatic() {
        // The path is relative, so it resolves against the JVM's working directory and not against
        // the classpath.
        File file = new File("package.json");
        if (!file.exists())
            return PersistentArrayMap.EMPTY;
        // A file that exists but holds malformed JSON makes read-str throw instead of yielding {}.
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(file));
    }

    public Object invoke() {
        return invokeStatic();
    }
}

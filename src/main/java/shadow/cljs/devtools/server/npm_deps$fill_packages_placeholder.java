/*
 * Builds the argument vector for the install process from a command template; packages must be a
 * java.util.Collection, such as a vector.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.ArrayList;
import java.util.Collection;

/** The install command with each :packages replaced by the packages, or them appended where it has none. */
public final class npm_deps$fill_packages_placeholder extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "packages");

    public static Object invokeStatic(Object install_cmd, Object packages) {
        ArrayList cmd = new ArrayList();
        boolean filled = false;
        for (ISeq s = RT.seq(install_cmd); s != null; s = s.next()) {
            // Every occurrence of the placeholder is replaced, so a template with two :packages
            // lists the packages twice; equiv compares by value.
            if (Util.equiv(s.first(), const__0)) {
                cmd.addAll((Collection) packages);
                filled = true;
            } else {
                cmd.add(s.first());
            }
        }
        // For example, ["npm" "install"] with ["a@1"] gives ["npm" "install" "a@1"], while ["yarn"
        // "add" :packages "--dev"] gives ["yarn" "add" "a@1" "--dev"].
        if (!filled)
            cmd.addAll((Collection) packages);
        return PersistentVector.create(cmd);
    }

    public Object invoke(Object install_cmd, Object packages) {
        return invokeStatic(install_cmd, packages);
    }
}

/*
 * Turns the deps to install into name@version strings, picks a command template, fills it with
 * fill-packages-placeholder and runs it as a child process that shares this process's standard
 * streams. The template comes from :install-cmd under :node-modules when that is set, and
 * otherwise from the package manager guess.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

/** Runs the install command for the deps in the working folder and throws when it fails. */
public final class npm_deps$install_deps extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "id");
    public static final Keyword const__1 = RT.keyword(null, "version");
    public static final Keyword const__2 = RT.keyword(null, "node-modules");
    public static final Keyword const__3 = RT.keyword(null, "install-cmd");
    public static final Var const__4 = RT.var("shadow.cljs.devtools.server.npm-deps", "guess-node-package-manager");
    public static final Keyword const__5 = RT.keyword(null, "yarn");
    /**
     * Default template for yarn: yarn add followed by the packages.
     */
    public static final AFn const__6 = (AFn) Tuple.create("yarn", "add", RT.keyword(null, "packages"));
    /**
     * Default template for every other manager: npm install --save followed by the packages.
     */
    public static final AFn const__7 = (AFn) Tuple.create("npm", "install", "--save", RT.keyword(null, "packages"));
    public static final Var const__8 = RT.var("shadow.cljs.devtools.server.npm-deps", "fill-packages-placeholder");
    public static final Var const__9 = RT.var("clojure.core", "println");
    public static final Var const__10 = RT.var("clojure.core", "ex-info");
    public static final Keyword const__11 = RT.keyword(null, "cmd");
    public static final Keyword const__12 = RT.keyword(null, "exit");

    public static Object invokeStatic(Object config, Object deps) throws Exception {
        ArrayList packages = new ArrayList();
        for (ISeq s = RT.seq(deps); s != null; s = s.next())
            packages.add(RT.get(s.first(), const__0) + "@" + RT.get(s.first(), const__1));
        Object install_cmd = RT.get(RT.get(config, const__2), const__3);
        if (install_cmd == null)
            install_cmd = Util.equiv(((IFn) const__4.getRawRoot()).invoke(config), const__5) ? const__6 : const__7;
        Object cmd = ((IFn) const__8.getRawRoot()).invoke(install_cmd, PersistentVector.create(packages));
        ((IFn) const__9.getRawRoot()).invoke("Installing npm packages:", cmd);
        // inheritIO lets the installer print straight to this process's console; waitFor blocks
        // the calling thread until the installer exits.
        int exit = new ProcessBuilder((List) cmd).inheritIO().start().waitFor();
        // A non-zero exit throws ex-info carrying the full command under :cmd and the code under
        // :exit.
        if (exit != 0)
            throw (Exception) ((IFn) const__10.getRawRoot()).invoke("npm install failed with exit code " + exit, RT.mapUniqueKeys(const__11, cmd, const__12, exit));
        return null;
    }

    public Object invoke(Object config, Object deps) {
        try {
            return invokeStatic(config, deps);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}

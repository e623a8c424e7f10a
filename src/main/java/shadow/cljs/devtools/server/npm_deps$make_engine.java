/*
 * Builds the script engine that semver-intersects calls into.
 */
package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

import javax.script.ScriptEngine;

/** A Nashorn engine that has loaded npm's semver package as the global semver, through a CommonJS shim. */
public final class npm_deps$make_engine extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "slurp");

    public static Object invokeStatic() throws Exception {
        ScriptEngine engine = new NashornScriptEngineFactory().getScriptEngine();
        // The semver source is read from a webjar resource on this class's classpath.
        Object source = ((IFn) const__0.getRawRoot()).invoke(npm_deps$make_engine.class.getClassLoader().getResource("META-INF/resources/webjars/semver/5.7.1/semver.js"));
        // The shim defines module and exports before the source, so the CommonJS export lands in
        // module.exports; that object is then exposed as the global semver, which
        // semver-intersects looks up with engine.get.
        engine.eval("var module = {exports: {}}; var exports = module.exports;\n" + source + "\nvar semver = module.exports;");
        return engine;
    }

    public Object invoke() {
        try {
            return invokeStatic();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}

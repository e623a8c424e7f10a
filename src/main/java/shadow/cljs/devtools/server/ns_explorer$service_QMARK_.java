package shadow.cljs.devtools.server;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** True for a service map that start returned, that is a map holding :control. */
public final class ns_explorer$service_QMARK_ extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "control");

    public static Object invokeStatic(Object svc) {
        // Only a persistent map with a :control key passes, even one whose :control is nil; {}
        // fails.
        return svc instanceof IPersistentMap && ((IPersistentMap) svc).containsKey(const__0) ? Boolean.TRUE : Boolean.FALSE;
    }

    public Object invoke(Object svc) {
        return invokeStatic(svc);
    }
}

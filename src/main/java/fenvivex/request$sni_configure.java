/*
 * Sets the server name indication on the given SSL engine to the URI's host, switches the engine
 * to client mode and returns the same engine, whose updated parameters callers then read.
 */
package fenvivex;

import clojure.lang.AFunction;

import java.net.URI;
import java.util.List;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

public final class request$sni_configure extends AFunction {
    public static Object invokeStatic(Object sslEngine, Object uri) {
        SSLEngine engine = (SSLEngine) sslEngine;
        SSLParameters parameters = engine.getSSLParameters();
        // This replaces any server names already set. SNIHostName rejects a null host, so a URI
        // without a host fails here.
        parameters.setServerNames(List.of(new SNIHostName(((URI) uri).getHost())));
        engine.setSSLParameters(parameters);
        engine.setUseClientMode(true);
        return engine;
    }

    public Object invoke(Object sslEngine, Object uri) {
        return invokeStatic(sslEngine, uri);
    }
}

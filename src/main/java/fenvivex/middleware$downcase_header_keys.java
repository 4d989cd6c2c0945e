/*
 * Copies a header map into a new map with each key lower-cased and the values unchanged. Keys that
 * differ only in case collapse into one entry, and the later one in iteration order wins.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

import java.util.Map;

public final class middleware$downcase_header_keys extends AFunction {
    public static Object invokeStatic(Object headers) {
        IPersistentMap result = PersistentArrayMap.EMPTY;
        // A null or empty input gives an empty map.
        for (ISeq s = RT.seq(headers); s != null; s = s.next()) {
            Map.Entry header = (Map.Entry) s.first();
            // Every key must be a String; any other key type fails the cast.
            result = result.assoc(((String) header.getKey()).toLowerCase(), header.getValue());
        }
        return result;
    }

    public Object invoke(Object headers) {
        return invokeStatic(headers);
    }
}

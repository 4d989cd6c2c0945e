/*
 * Turns a composed string to sign into a one-entry map. Its MCC-Authentication value is "MWSV2 ",
 * then the app UUID, a colon, the RSA signature and a trailing semicolon.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class header_v2$generate_headers_v2 extends AFunction {
    public static final Var const__0 = RT.var("clojure-mauth-client.header-v2", "encrypt-signature-rsa");

    public static Object invokeStatic(Object mccAuthStringToSign, Object appUuid, Object privateKey) {
        // Argument order flips here: the signer takes the key first and the string second.
        return RT.map("MCC-Authentication", "MWSV2 " + appUuid + ":"
                + ((IFn) const__0.getRawRoot()).invoke(privateKey, mccAuthStringToSign) + ";");
    }

    public Object invoke(Object mccAuthStringToSign, Object appUuid, Object privateKey) {
        return invokeStatic(mccAuthStringToSign, appUuid, privateKey);
    }
}

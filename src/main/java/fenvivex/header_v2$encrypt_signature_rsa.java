/*
 * Signs the UTF-8 bytes of the string with SHA512withRSA, using the key parsed by the shared PEM
 * helper, and returns the signature in Base64. Hashing happens inside the signature scheme, so
 * there is no hex step as in version one.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.Base64;

public final class header_v2$encrypt_signature_rsa extends AFunction {
    public static Object invokeStatic(Object privateKeyString, Object stringToSign) {
        try {
            Signature signature = Signature.getInstance("SHA512withRSA");
            signature.initSign(header$sign_mauth.privateKey(privateKeyString));
            signature.update(((String) stringToSign).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            // Checked exceptions from key parsing or signing propagate undeclared.
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object privateKeyString, Object stringToSign) {
        return invokeStatic(privateKeyString, stringToSign);
    }
}

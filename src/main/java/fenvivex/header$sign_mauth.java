/*
 * Produces the version-one signature. The message is hashed with SHA-512 and written as 128
 * lowercase hex characters. Those character bytes are encrypted with the RSA private key under
 * PKCS#1 padding, Base64-encoded and prefixed with "MWS appUuid:". The PEM-parsing helper and the
 * hex-hash helper are package-visible, and the version-two classes reuse them.
 */
package fenvivex;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.Objects;
import javax.crypto.Cipher;

public final class header$sign_mauth extends AFunction {
    public static Object invokeStatic(Object message, Object appUuid, Object privateKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey(privateKey));
            // getBytes uses the platform charset here, but the input is only hex digits, so any
            // ASCII-compatible charset gives the same bytes.
            return "MWS " + appUuid + ":" + Base64.getEncoder().encodeToString(cipher.doFinal(sha512Hex(message).getBytes()));
        } catch (Exception e) {
            // Checked crypto and parsing exceptions are rethrown unchanged without being declared.
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * Accepts a PEM key-pair block, from which it takes the private half, or a bare
     * private-key-info block. Any other PEM object type fails the cast.
     */
    static PrivateKey privateKey(Object pem) throws Exception {
        Object key = new PEMParser(new StringReader((String) pem)).readObject();
        JcaPEMKeyConverter converter = new JcaPEMKeyConverter();
        return key instanceof PEMKeyPair ? converter.getKeyPair((PEMKeyPair) key).getPrivate()
                : converter.getPrivateKey((PrivateKeyInfo) key);
    }

    static String sha512Hex(Object text) {
        try {
            // %0128x left-pads the unsigned digest with zeros, so a digest that starts with a zero
            // byte still gives exactly 128 characters. A null text is hashed as the empty string.
            return String.format("%0128x", new BigInteger(1, MessageDigest.getInstance("SHA-512")
                    .digest(Objects.toString(text, "").getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object message, Object appUuid, Object privateKey) {
        return invokeStatic(message, appUuid, privateKey);
    }
}

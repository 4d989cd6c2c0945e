/*
 * Sets up the clojure-mauth-client.header-v2 namespace during class initialization. It binds
 * encrypt-signature-rsa and generate-headers-v2 as private vars and build-mauth-headers-v2 as the
 * public one. __init0 fills the static fields, and the static block pushes a namespace and loader
 * binding. load then reads the fields to switch namespace, run the setup function in a transaction
 * and attach metadata and a function to each var in turn.
 */
package fenvivex;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the clojure-mauth-client.header-v2 namespace and binds its vars.
 */
public class header_v2__init {
    /**
     * Nine fields, set once by __init0: const__0 is in-ns, const__1 and const__2 are the two
     * symbols compared in load, and the rest are pairs of Var and metadata map.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;

    static {
        __init0();
        // Uses this class's own loader; the string must be kept in step with the class name.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("fenvivex.header_v2__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        } finally {
            // Pops exactly the bindings pushed above, whether load returned or threw.
            Var.popThreadBindings();
        }
    }

    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new header_v2$loading__6789__auto____2748().invoke();
        // Always true here, because const__1 names this namespace and const__2 names clojure.core.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new header_v2$fn__2767());
        }
        final Var encryptSignatureRsaVar = const__3;
        encryptSignatureRsaVar.setMeta((IPersistentMap) const__12);
        encryptSignatureRsaVar.bindRoot(new header_v2$encrypt_signature_rsa());
        final Var generateHeadersV2Var = const__13;
        generateHeadersV2Var.setMeta((IPersistentMap) const__16);
        generateHeadersV2Var.bindRoot(new header_v2$generate_headers_v2());
        final Var buildMauthHeadersV2Var = const__17;
        buildMauthHeadersV2Var.setMeta((IPersistentMap) const__20);
        buildMauthHeadersV2Var.bindRoot(new header_v2$build_mauth_headers_v2());
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "clojure-mauth-client.header-v2");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure-mauth-client.header-v2", "encrypt-signature-rsa");
        const__12 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "private-key-string"),
                Symbol.intern(null, "string-to-sign"))})), RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "fenvivex/header_v2.clj"});
        const__13 = (Var) RT.var("clojure-mauth-client.header-v2", "generate-headers-v2");
        // generate-headers-v2 takes the string to sign with app-uuid and private-key, three
        // arguments, and is private like encrypt-signature-rsa.
        const__16 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                "mcc-auth-string-to-sign"), Symbol.intern(null, "app-uuid"), Symbol.intern(null, "private-key"))})),
                RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "fenvivex/header_v2.clj"});
        const__17 = (Var) RT.var("clojure-mauth-client.header-v2", "build-mauth-headers-v2");
        // Two arities: four arguments (verb-or-status body app-uuid private-key) and six, which
        // add url after verb-or-status and query-param at the end. The shorter one has no url
        // slot.
        const__20 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "verb-or-status"),
                Symbol.intern(null, "body"), Symbol.intern(null, "app-uuid"), Symbol.intern(null, "private-key")),
                Tuple.create(Symbol.intern(null, "verb-or-status"), Symbol.intern(null, "url"),
                Symbol.intern(null, "body"), Symbol.intern(null, "app-uuid"), Symbol.intern(null, "private-key"),
                Symbol.intern(null, "query-param"))})), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "fenvivex/header_v2.clj"});
    }
}

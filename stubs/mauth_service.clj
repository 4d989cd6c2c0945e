;; Stand-in for the MAuth service, an outside sign-in server: it knows one app and its public key,
;; and checks the signature of each authentication ticket with that key.
(ns mauth-service
  (:require [clojure.data.json :as json])
  (:import (com.sun.net.httpserver HttpHandler HttpServer)
           (java.net InetSocketAddress)
           (java.security KeyFactory MessageDigest Signature)
           (java.security.spec X509EncodedKeySpec)
           (java.util Base64)
           (javax.crypto Cipher)))

(defn- sha512-hex [^bytes data]
  (format "%0128x" (BigInteger. 1 (.digest (MessageDigest/getInstance "SHA-512") data))))

(defn- signature-holds? [key {:strs [verb request_url b64encoded_body app_uuid request_time client_signature token query_string]}]
  (try
    (let [body (.decode (Base64/getDecoder) ^String b64encoded_body)
          signature (.decode (Base64/getDecoder) ^String client_signature)]
      (if (= token "MWSV2")
        (let [verifier (doto (Signature/getInstance "SHA512withRSA") (.initVerify key))]
          (.update verifier (.getBytes (str verb "\n" request_url "\n" (sha512-hex body) "\n" app_uuid "\n" request_time "\n" query_string)))
          (.verify verifier signature))
        (let [cipher (doto (Cipher/getInstance "RSA/ECB/PKCS1Padding") (.init Cipher/DECRYPT_MODE key))]
          (= (sha512-hex (.getBytes (str verb "\n" request_url "\n" (String. body "UTF-8") "\n" app_uuid "\n" request_time) "UTF-8"))
             (String. (.doFinal cipher signature))))))
    (catch Exception _ false)))

(defn start [port app-uuid public-key-pem]
  (let [der (.decode (Base64/getMimeDecoder) (.replaceAll ^String public-key-pem "-----[A-Z ]+-----" ""))
        key (.generatePublic (KeyFactory/getInstance "RSA") (X509EncodedKeySpec. der))
        server (HttpServer/create (InetSocketAddress. "localhost" (int port)) 0)]
    (.createContext server "/mauth/v1/authentication_tickets.json"
      (reify HttpHandler
        (handle [_ exchange]
          (let [ticket (get (json/read-str (slurp (.getRequestBody exchange))) "authentication_ticket")]
            (.sendResponseHeaders exchange (cond (not= app-uuid (ticket "app_uuid")) 404
                                                 (signature-holds? key ticket) 204
                                                 :else 412) -1)
            (.close exchange)))))
    (.start server)
    server))

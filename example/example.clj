;; Signs requests with MAuth and checks them in wrap-mauth-verification; run as README.md says.
(load "/fenvivex/middleware")
(load-file "stubs/mauth_service.clj")
(doseq [ns '[credentials header header-v2 request middleware]]
  (refer (symbol (str "clojure-mauth-client." ns))))
(import '(com.sun.net.httpserver HttpHandler HttpServer) '(java.net InetSocketAddress))

(defn serve [handler]
  (doto (HttpServer/create (InetSocketAddress. "localhost" 0) 0)
    (.createContext "/" (reify HttpHandler
      (handle [_ exchange]
        (let [uri (.getRequestURI exchange)
              response (handler {:request-method (keyword (.toLowerCase (.getRequestMethod exchange)))
                                 :uri (.getRawPath uri)
                                 :query-string (.getRawQuery uri)
                                 :headers (into {} (for [[k v] (.getRequestHeaders exchange)] [k (first v)]))
                                 :body (.getRequestBody exchange)})
              body (.getBytes (str (:body response)))]
          (.sendResponseHeaders exchange (:status response) (alength body))
          (with-open [out (.getResponseBody exchange)] (.write out body))))))
    (.start)))

(let [[private-key-file public-key-file] *command-line-args*
      app-uuid (str (java.util.UUID/randomUUID))
      private-key (slurp private-key-file)
      mauth (mauth-service/start 0 app-uuid (slurp public-key-file))
      server (serve (wrap-mauth-verification (fn [request] {:status 200 :body (str (:request-method request) " " (slurp (:body request)))})))
      base-url (str "http://localhost:" (.getPort (.getAddress server)))]
  (define-credentials app-uuid private-key (str "http://localhost:" (.getPort (.getAddress mauth))))
  (println "V1 headers:" (build-mauth-headers "GET" "/things" nil app-uuid private-key))
  (println "V2 headers:" (build-mauth-headers-v2 "GET" "/things" nil app-uuid private-key nil))
  (doseq [response [(get! base-url "/things?page=1") (post! base-url "/things" "{\"a\":1}") (put! base-url "/things/1" "x")
                    (delete! base-url "/things/1")
                    (get! base-url "/things" :additional-headers {"MCC-Authentication" (str "MWSV2 " app-uuid ":wrong;")})]]
    (println (:status response) (:body response)))
  (.stop server 0)
  (.stop mauth 0))

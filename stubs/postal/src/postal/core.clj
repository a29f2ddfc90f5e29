;; Stand-in for the postal mail library: send-message over SMTP with javax.mail.
(ns postal.core
  (:require [postal.message :as message])
  (:import (java.util Properties)
           (javax.mail Session Transport)))

(defn send-message
  "Sends msg, a map of :from, :to, :subject and :body, through the SMTP server of conn, a map of
  :host and :port, and of :user and :pass where the server wants them. Returns the message sent."
  [{:keys [host port user pass]} msg]
  (let [props (doto (Properties.)
                (.put "mail.smtp.host" (str host))
                (.put "mail.smtp.port" (str (or port 25)))
                (.put "mail.smtp.auth" (str (some? user))))
        mime (message/mime-message msg (Session/getInstance props))]
    (if user
      (Transport/send mime (str user) (str pass))
      (Transport/send mime))
    mime))

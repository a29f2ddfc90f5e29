;; Stand-in for the postal mail library: the message that postal.core sends, a proxy of
;; MimeMessage whose class ships compiled with the plug-in.
(ns postal.message
  (:import (java.util UUID)
           (javax.mail Message$RecipientType)
           (javax.mail.internet InternetAddress MimeMessage)))

(defn mime-message
  "The MimeMessage of msg in session. Its Message-ID names the sender's domain rather than this
  host, whose name a closed network may not resolve."
  [{:keys [from to subject body]} session]
  (let [sender (InternetAddress. (str from))
        address (.getAddress sender)
        domain (subs address (inc (.lastIndexOf address "@")))]
    (doto (proxy [MimeMessage] [session]
            (updateMessageID []
              (.setHeader ^MimeMessage this "Message-ID" (str "<" (UUID/randomUUID) "@" domain ">"))))
      (.setFrom sender)
      (.setRecipients Message$RecipientType/TO (InternetAddress/parse (str to)))
      (.setSubject (str subject))
      (.setText (str body)))))

/*
 * Passes postal's send-message two maps. The first is a server map that select-keys cuts from the
 * mail map down to host, port, user and pass, leaving out any that are absent. The second is a
 * message map: from and to are read from the same mail map and are nil when missing, and the
 * subject and body are built from the player name and the amount.
 */
package fr.albelor.shutcraft;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * send-mail: mails the financing request of the player named :player-name, for the amount, from
 * :from to :to, through the SMTP server at :host and :port (with :user and :pass when set).
 */
public final class mail$send_mail extends AFunction {
    public static final Var SEND_MESSAGE_VAR = RT.var("postal.core", "send-message");
    public static final Var SELECT_KEYS_VAR = RT.var("clojure.core", "select-keys");
    public static final Keyword KEY_HOST = RT.keyword(null, "host");
    public static final Keyword KEY_PORT = RT.keyword(null, "port");
    public static final Keyword KEY_USER = RT.keyword(null, "user");
    public static final Keyword KEY_PASS = RT.keyword(null, "pass");
    public static final Keyword KEY_FROM = RT.keyword(null, "from");
    public static final Keyword KEY_TO = RT.keyword(null, "to");
    public static final Keyword KEY_SUBJECT = RT.keyword(null, "subject");
    public static final Keyword KEY_BODY = RT.keyword(null, "body");
    public static final Keyword KEY_PLAYER_NAME = RT.keyword(null, "player-name");

    @Override
    public Object invoke(Object mail, Object financingRequestAmount) {
        // Read once because both subject and body use it; when the key is absent it is null, and
        // string concatenation prints it as "null".
        Object playerName = RT.get(mail, KEY_PLAYER_NAME);
        // For "alice" and 250 the subject is "Financing request from alice" and the body "alice
        // won at ShutCraft and requests financing of 250.".
        return ((IFn) SEND_MESSAGE_VAR.getRawRoot()).invoke(
                ((IFn) SELECT_KEYS_VAR.getRawRoot()).invoke(mail, Tuple.create(KEY_HOST, KEY_PORT, KEY_USER, KEY_PASS)),
                RT.map(KEY_FROM, RT.get(mail, KEY_FROM),
                        KEY_TO, RT.get(mail, KEY_TO),
                        KEY_SUBJECT, "Financing request from " + playerName,
                        KEY_BODY, playerName + " won at ShutCraft and requests financing of " + financingRequestAmount + "."));
    }
}

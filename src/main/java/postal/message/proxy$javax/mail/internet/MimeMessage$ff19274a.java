/*
 * Extends the JavaMail MimeMessage so that each overridden method can be replaced at runtime by a
 * Clojure function stored under the method's name in a persistent map. Every override reads the
 * map once. If its name maps to a function, it invokes that function with this followed by the
 * call's own arguments and casts or unboxes the result to the declared return type; otherwise it
 * runs the superclass method. The map is null until __initClojureFnMappings installs one, so
 * earlier calls behave like a plain MimeMessage. __updateClojureFnMappings later merges more
 * entries in, and overloads share one key.
 */
package postal.message.proxy$javax.mail.internet;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;

import javax.activation.DataHandler;
import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeMessage;
import javax.mail.search.SearchTerm;

/**
 * Implements IProxy, whose three methods read and replace the function map. Every other overriding
 * method follows the same lookup-then-fallback shape and differs only in its key, its argument
 * list and how the function's result is converted.
 */
public class MimeMessage$ff19274a extends MimeMessage implements IProxy {
  // Clojure fns keyed by method name; a missing entry falls back to the superclass method.
  private volatile IPersistentMap __clojureFnMap;
  /**
   * Each constructor only forwards to the matching MimeMessage constructor and leaves the function
   * map null. If a superclass constructor calls any of the overridable methods here, that call
   * sees the null map and takes the superclass path.
   */
  public MimeMessage$ff19274a(Folder folder, InternetHeaders headers, byte[] content, int msgnum) throws MessagingException {
    super(folder,headers,content,msgnum);
  }

  public MimeMessage$ff19274a(Folder folder, InputStream is, int msgnum) throws MessagingException {
    super(folder,is,msgnum);
  }

  public MimeMessage$ff19274a(Folder folder, int msgnum)  {
    super(folder,msgnum);
  }

  /**
   * Passes only the session up. The setters later used to fill in the message are routed through
   * the map once one is installed.
   */
  public MimeMessage$ff19274a(Session session)  {
    super(session);
  }

  public MimeMessage$ff19274a(Session session, InputStream is) throws MessagingException {
    super(session,is);
  }

  /**
   * Nothing here copies the source's function map, even if the source is also of this class, so
   * the new message starts with a null map and superclass behaviour.
   */
  public MimeMessage$ff19274a(MimeMessage source) throws MessagingException {
    super(source);
  }

  /**
   * Replaces the whole map and discards any earlier entries. Passing null sends every method back
   * to superclass behaviour, because RT.get on a null map yields null.
   */
  public  void __initClojureFnMappings(IPersistentMap m) {
    // The field is volatile, so a map set here is visible to other threads on their next lookup.
    __clojureFnMap = m;
  }

  /**
   * Merges m into the current map rather than replacing it: cons with a map argument adds each of
   * its entries, and an entry for an existing key replaces the old function. For example, a
   * current map {"getSubject" f} updated with {"getSubject" g, "toString" h} becomes {"getSubject"
   * g, "toString" h}.
   */
  public  void __updateClojureFnMappings(IPersistentMap m) {
    // Requires __initClojureFnMappings to have run first: with the field still null, the cast
    // succeeds but the cons call throws NullPointerException. The persistent map is not changed in
    // place; a new one is built and assigned, so a caller holding the old map keeps seeing the old
    // entries.
    __clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap).cons(m);
  }

  /**
   * Returns the current persistent map itself. Because persistent maps are immutable, dispatch can
   * only change by passing a new map to the init or update method.
   */
  public  IPersistentMap __getClojureFnMappings() {
    return __clojureFnMap;
  }

  public Object clone() throws CloneNotSupportedException{
    // Reading the field once into a local means a single lookup decides both the test and the
    // call, even if another thread swaps the map between them.
    Object __value = RT.get(__clojureFnMap, "clone");
    // Only a null lookup result falls back. A mapped value that is present but is not a function
    // fails with ClassCastException at the cast below.
    if (__value != null) {
      // The function receives only this, and whatever it returns is handed back as the clone with
      // no type check, unlike the typed methods below.
      return ((IFn) __value).invoke(this);
    }
    else {
      return super.clone();
    }

  }

  public Enumeration getAllHeaderLines() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getAllHeaderLines");
    if (__value != null) {
      // A result that is not an Enumeration throws ClassCastException here, while a nil result
      // passes the cast and is returned as null.
      return ((Enumeration) ((IFn) __value).invoke(this));
    }
    else {
      return super.getAllHeaderLines();
    }

  }

  public Enumeration getAllHeaders() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getAllHeaders");
    if (__value != null) {
      return ((Enumeration) ((IFn) __value).invoke(this));
    }
    else {
      return super.getAllHeaders();
    }

  }

  public Address[] getAllRecipients() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getAllRecipients");
    if (__value != null) {
      // The function must return a real Address array or nil; a Clojure vector of addresses fails
      // this cast.
      return ((Address[]) ((IFn) __value).invoke(this));
    }
    else {
      return super.getAllRecipients();
    }

  }

  public Object getContent() throws IOException, MessagingException{
    Object __value = RT.get(__clojureFnMap, "getContent");
    if (__value != null) {
      // Unlike the typed getters, this result needs no cast, so any object the function returns is
      // passed through as the content.
      return ((IFn) __value).invoke(this);
    }
    else {
      return super.getContent();
    }

  }

  public String getContentID() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getContentID");
    if (__value != null) {
      return ((String) ((IFn) __value).invoke(this));
    }
    else {
      return super.getContentID();
    }

  }

  public String[] getContentLanguage() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getContentLanguage");
    if (__value != null) {
      // As with every array return here, a Clojure sequence of strings is not a String[] and would
      // throw ClassCastException.
      return ((String[]) ((IFn) __value).invoke(this));
    }
    else {
      return super.getContentLanguage();
    }

  }

  public String getContentMD5() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getContentMD5");
    if (__value != null) {
      return ((String) ((IFn) __value).invoke(this));
    }
    else {
      return super.getContentMD5();
    }

  }

  public InputStream getContentStream() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getContentStream");
    if (__value != null) {
      return ((InputStream) ((IFn) __value).invoke(this));
    }
    else {
      return super.getContentStream();
    }

  }

  public String getContentType() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getContentType");
    if (__value != null) {
      return ((String) ((IFn) __value).invoke(this));
    }
    else {
      return super.getContentType();
    }

  }

  public DataHandler getDataHandler() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getDataHandler");
    if (__value != null) {
      return ((DataHandler) ((IFn) __value).invoke(this));
    }
    else {
      return super.getDataHandler();
    }

  }

  public String getDescription() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getDescription");
    if (__value != null) {
      return ((String) ((IFn) __value).invoke(this));
    }
    else {
      return super.getDescription();
    }

  }

  public String getDisposition() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getDisposition");
    if (__value != null) {
      return ((String) ((IFn) __value).invoke(this));
    }
    else {
      return super.getDisposition();
    }

  }

  public String getEncoding() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getEncoding");
    if (__value != null) {
      return ((String) ((IFn) __value).invoke(this));
    }
    else {
      return super.getEncoding();
    }

  }

  public String getFileName() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getFileName");
    if (__value != null) {
      return ((String) ((IFn) __value).invoke(this));
    }
    else {
      return super.getFileName();
    }

  }

  public Flags getFlags() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getFlags");
    if (__value != null) {
      return ((Flags) ((IFn) __value).invoke(this));
    }
    else {
      return super.getFlags();
    }

  }

  public Folder getFolder(){
    Object __value = RT.get(__clojureFnMap, "getFolder");
    if (__value != null) {
      return ((Folder) ((IFn) __value).invoke(this));
    }
    else {
      return super.getFolder();
    }

  }

  public Address[] getFrom() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getFrom");
    if (__value != null) {
      return ((Address[]) ((IFn) __value).invoke(this));
    }
    else {
      return super.getFrom();
    }

  }

  public InputStream getInputStream() throws IOException, MessagingException{
    Object __value = RT.get(__clojureFnMap, "getInputStream");
    if (__value != null) {
      return ((InputStream) ((IFn) __value).invoke(this));
    }
    else {
      return super.getInputStream();
    }

  }

  public int getLineCount() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getLineCount");
    if (__value != null) {
      // Primitive int results go through Number.intValue, so the function may return any Number. A
      // Long 42 becomes 42, a Double 3.9 becomes 3, and a Long above the int range keeps only its
      // low 32 bits, so 4294967297 becomes 1. A nil result throws NullPointerException and a
      // non-numeric one throws ClassCastException instead of falling back.
      return ((Number) ((IFn) __value).invoke(this)).intValue();
    }
    else {
      return super.getLineCount();
    }

  }

  public String getMessageID() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getMessageID");
    if (__value != null) {
      return ((String) ((IFn) __value).invoke(this));
    }
    else {
      return super.getMessageID();
    }

  }

  /**
   * Looked up separately from setMessageNumber, so replacing only the setter leaves this getter
   * returning whatever the superclass method returns.
   */
  public int getMessageNumber(){
    Object __value = RT.get(__clojureFnMap, "getMessageNumber");
    if (__value != null) {
      return ((Number) ((IFn) __value).invoke(this)).intValue();
    }
    else {
      return super.getMessageNumber();
    }

  }

  public InputStream getRawInputStream() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getRawInputStream");
    if (__value != null) {
      return ((InputStream) ((IFn) __value).invoke(this));
    }
    else {
      return super.getRawInputStream();
    }

  }

  public Date getReceivedDate() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getReceivedDate");
    if (__value != null) {
      return ((Date) ((IFn) __value).invoke(this));
    }
    else {
      return super.getReceivedDate();
    }

  }

  public Address[] getReplyTo() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getReplyTo");
    if (__value != null) {
      return ((Address[]) ((IFn) __value).invoke(this));
    }
    else {
      return super.getReplyTo();
    }

  }

  public Address getSender() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getSender");
    if (__value != null) {
      return ((Address) ((IFn) __value).invoke(this));
    }
    else {
      return super.getSender();
    }

  }

  public Date getSentDate() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getSentDate");
    if (__value != null) {
      return ((Date) ((IFn) __value).invoke(this));
    }
    else {
      return super.getSentDate();
    }

  }

  public Session getSession(){
    Object __value = RT.get(__clojureFnMap, "getSession");
    if (__value != null) {
      return ((Session) ((IFn) __value).invoke(this));
    }
    else {
      return super.getSession();
    }

  }

  public int getSize() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getSize");
    if (__value != null) {
      // Uses the same Number narrowing as the other int methods, so a size returned as a Long
      // beyond the int range wraps.
      return ((Number) ((IFn) __value).invoke(this)).intValue();
    }
    else {
      return super.getSize();
    }

  }

  public String getSubject() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getSubject");
    if (__value != null) {
      return ((String) ((IFn) __value).invoke(this));
    }
    else {
      return super.getSubject();
    }

  }

  /**
   * Looked up independently of equals. A map that supplies an equals function should supply a
   * matching hashCode one, or equal messages may land in different hash buckets.
   */
  public int hashCode(){
    Object __value = RT.get(__clojureFnMap, "hashCode");
    if (__value != null) {
      return ((Number) ((IFn) __value).invoke(this)).intValue();
    }
    else {
      return super.hashCode();
    }

  }

  public boolean isExpunged(){
    Object __value = RT.get(__clojureFnMap, "isExpunged");
    if (__value != null) {
      // Boolean results are cast to Boolean and unboxed, so the function must return true or
      // false. A nil result throws NullPointerException, and a truthy non-Boolean such as a string
      // throws ClassCastException, unlike Clojure's own truthiness rules.
      return ((Boolean) ((IFn) __value).invoke(this)).booleanValue();
    }
    else {
      return super.isExpunged();
    }

  }

  public void saveChanges() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "saveChanges");
    // For void methods the function's return value is discarded. When a function is present the
    // superclass method is not called at all, so a replacement that still needs the default work
    // must do it itself.
    if (__value != null) {
      ((IFn) __value).invoke(this);
    }
    else {
      super.saveChanges();
    }


  }

  /**
   * Shares the key "setFrom" with setFrom(String) and setFrom(Address). This form calls the
   * function with only this and the others call it with this and one argument, so a single
   * function must accept both arities.
   */
  public void setFrom() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setFrom");
    if (__value != null) {
      ((IFn) __value).invoke(this);
    }
    else {
      super.setFrom();
    }


  }

  /**
   * Also reached implicitly through string concatenation and String.valueOf, where a function
   * returning a non-String throws ClassCastException.
   */
  public String toString(){
    Object __value = RT.get(__clojureFnMap, "toString");
    if (__value != null) {
      return ((String) ((IFn) __value).invoke(this));
    }
    else {
      return super.toString();
    }

  }

  /**
   * Public here, so code outside the class hierarchy can trigger it directly; a mapped function
   * fully replaces the superclass header update.
   */
  public void updateHeaders() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "updateHeaders");
    if (__value != null) {
      ((IFn) __value).invoke(this);
    }
    else {
      super.updateHeaders();
    }


  }

  /**
   * Like the other void hooks, a mapped function runs instead of the superclass method, not in
   * addition to it.
   */
  public void updateMessageID() throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "updateMessageID");
    if (__value != null) {
      ((IFn) __value).invoke(this);
    }
    else {
      super.updateMessageID();
    }


  }

  public void addFrom(Address[] addresses) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "addFrom");
    // Array arguments are passed to the function as the Java array itself, not converted to a
    // Clojure sequence.
    if (__value != null) {
      ((IFn) __value).invoke(this,addresses);
    }
    else {
      super.addFrom(addresses);
    }


  }

  public void addHeaderLine(String line) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "addHeaderLine");
    if (__value != null) {
      ((IFn) __value).invoke(this,line);
    }
    else {
      super.addHeaderLine(line);
    }


  }

  public InternetHeaders createInternetHeaders(InputStream is) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "createInternetHeaders");
    if (__value != null) {
      // The function receives the stream as given and must return InternetHeaders or nil.
      return ((InternetHeaders) ((IFn) __value).invoke(this,is));
    }
    else {
      return super.createInternetHeaders(is);
    }

  }

  public MimeMessage createMimeMessage(Session session) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "createMimeMessage");
    if (__value != null) {
      // The result is cast to MimeMessage, so the function may return any MimeMessage subclass,
      // including another instance of this class.
      return ((MimeMessage) ((IFn) __value).invoke(this,session));
    }
    else {
      return super.createMimeMessage(session);
    }

  }

  public boolean equals(Object o){
    Object __value = RT.get(__clojureFnMap, "equals");
    if (__value != null) {
      // The argument is passed unchanged, so the function itself must handle a null o.
      return ((Boolean) ((IFn) __value).invoke(this,o)).booleanValue();
    }
    else {
      return super.equals(o);
    }

  }

  public String[] getHeader(String name) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getHeader");
    if (__value != null) {
      // Shares the key "getHeader" with getHeader(String, String), but this form must return a
      // String array while the two-argument form must return a single String, so one function has
      // to return different types by arity.
      return ((String[]) ((IFn) __value).invoke(this,name));
    }
    else {
      return super.getHeader(name);
    }

  }

  public Enumeration getMatchingHeaderLines(String[] names) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getMatchingHeaderLines");
    if (__value != null) {
      // Each of the four header-enumeration methods has its own key, so replacing the matching
      // variants leaves the non-matching ones on the superclass.
      return ((Enumeration) ((IFn) __value).invoke(this,names));
    }
    else {
      return super.getMatchingHeaderLines(names);
    }

  }

  public Enumeration getMatchingHeaders(String[] names) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getMatchingHeaders");
    if (__value != null) {
      return ((Enumeration) ((IFn) __value).invoke(this,names));
    }
    else {
      return super.getMatchingHeaders(names);
    }

  }

  public Enumeration getNonMatchingHeaderLines(String[] names) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getNonMatchingHeaderLines");
    if (__value != null) {
      return ((Enumeration) ((IFn) __value).invoke(this,names));
    }
    else {
      return super.getNonMatchingHeaderLines(names);
    }

  }

  public Enumeration getNonMatchingHeaders(String[] names) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getNonMatchingHeaders");
    if (__value != null) {
      return ((Enumeration) ((IFn) __value).invoke(this,names));
    }
    else {
      return super.getNonMatchingHeaders(names);
    }

  }

  public Address[] getRecipients(javax.mail.Message.RecipientType recipientType) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getRecipients");
    if (__value != null) {
      // The RecipientType object is passed as is, so the function can compare it with
      // Message.RecipientType.TO and the other constants.
      return ((Address[]) ((IFn) __value).invoke(this,recipientType));
    }
    else {
      return super.getRecipients(recipientType);
    }

  }

  public boolean isMimeType(String mimeType) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "isMimeType");
    if (__value != null) {
      return ((Boolean) ((IFn) __value).invoke(this,mimeType)).booleanValue();
    }
    else {
      return super.isMimeType(mimeType);
    }

  }

  public boolean isSet(javax.mail.Flags.Flag flag) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "isSet");
    if (__value != null) {
      // The Flags.Flag constant is passed through unchanged, and the result must be a Boolean as
      // for isExpunged.
      return ((Boolean) ((IFn) __value).invoke(this,flag)).booleanValue();
    }
    else {
      return super.isSet(flag);
    }

  }

  public boolean match(SearchTerm term) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "match");
    if (__value != null) {
      // When a function is mapped, the term is handed to it unevaluated; nothing here calls the
      // term.
      return ((Boolean) ((IFn) __value).invoke(this,term)).booleanValue();
    }
    else {
      return super.match(term);
    }

  }

  public void parse(InputStream is) throws MessagingException{
    // The function receives the stream unread and is responsible for consuming it.
    Object __value = RT.get(__clojureFnMap, "parse");
    if (__value != null) {
      ((IFn) __value).invoke(this,is);
    }
    else {
      super.parse(is);
    }


  }

  public void removeHeader(String name) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "removeHeader");
    if (__value != null) {
      ((IFn) __value).invoke(this,name);
    }
    else {
      super.removeHeader(name);
    }


  }

  public Message reply(boolean onlySender) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "reply");
    if (__value != null) {
      // Primitive boolean arguments are boxed to the shared Boolean.TRUE or Boolean.FALSE before
      // the call. reply(boolean) and reply(boolean, boolean) share the key "reply", so the
      // function is called with two or three arguments counting this.
      return ((Message) ((IFn) __value).invoke(this,onlySender?Boolean.TRUE:Boolean.FALSE));
    }
    else {
      return super.reply(onlySender);
    }

  }

  public void setContent(Multipart multipart) throws MessagingException{
    // Shares "setContent" with setContent(Object, String): the two-argument call carries the
    // Multipart, and the three-argument call carries the content object and its type.
    Object __value = RT.get(__clojureFnMap, "setContent");
    if (__value != null) {
      ((IFn) __value).invoke(this,multipart);
    }
    else {
      super.setContent(multipart);
    }


  }

  public void setContentID(String cid) throws MessagingException{
    // Each single-string setter passes its string unchanged, null included, so the function
    // decides how to treat a missing value.
    Object __value = RT.get(__clojureFnMap, "setContentID");
    if (__value != null) {
      ((IFn) __value).invoke(this,cid);
    }
    else {
      super.setContentID(cid);
    }


  }

  public void setContentLanguage(String[] languages) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setContentLanguage");
    if (__value != null) {
      ((IFn) __value).invoke(this,languages);
    }
    else {
      super.setContentLanguage(languages);
    }


  }

  public void setContentMD5(String md5) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setContentMD5");
    if (__value != null) {
      ((IFn) __value).invoke(this,md5);
    }
    else {
      super.setContentMD5(md5);
    }


  }

  public void setDataHandler(DataHandler dataHandler) throws MessagingException{
    // The DataHandler object itself reaches the function; nothing is wrapped or copied here.
    Object __value = RT.get(__clojureFnMap, "setDataHandler");
    if (__value != null) {
      ((IFn) __value).invoke(this,dataHandler);
    }
    else {
      super.setDataHandler(dataHandler);
    }


  }

  public void setDescription(String description) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setDescription");
    if (__value != null) {
      ((IFn) __value).invoke(this,description);
    }
    else {
      super.setDescription(description);
    }


  }

  public void setDisposition(String disposition) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setDisposition");
    if (__value != null) {
      ((IFn) __value).invoke(this,disposition);
    }
    else {
      super.setDisposition(disposition);
    }


  }

  public void setExpunged(boolean expunged){
    // The flag is boxed to Boolean.TRUE or Boolean.FALSE before the call, as in every
    // boolean-taking method here.
    Object __value = RT.get(__clojureFnMap, "setExpunged");
    if (__value != null) {
      ((IFn) __value).invoke(this,expunged?Boolean.TRUE:Boolean.FALSE);
    }
    else {
      super.setExpunged(expunged);
    }


  }

  public void setFileName(String filename) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setFileName");
    if (__value != null) {
      ((IFn) __value).invoke(this,filename);
    }
    else {
      super.setFileName(filename);
    }


  }

  public void setFrom(String address) throws MessagingException{
    // Same key and arity as setFrom(Address), so the function must tell a String from an Address
    // by its type.
    Object __value = RT.get(__clojureFnMap, "setFrom");
    if (__value != null) {
      ((IFn) __value).invoke(this,address);
    }
    else {
      super.setFrom(address);
    }


  }

  public void setFrom(Address address) throws MessagingException{
    // Reaches the same "setFrom" function as the String form, with the Address object as the
    // second argument.
    Object __value = RT.get(__clojureFnMap, "setFrom");
    if (__value != null) {
      ((IFn) __value).invoke(this,address);
    }
    else {
      super.setFrom(address);
    }


  }

  public void setMessageNumber(int msgnum){
    // The int is autoboxed to an Integer for the call, whereas the boolean methods box through
    // explicit constants.
    Object __value = RT.get(__clojureFnMap, "setMessageNumber");
    if (__value != null) {
      ((IFn) __value).invoke(this,msgnum);
    }
    else {
      super.setMessageNumber(msgnum);
    }


  }

  public void setReplyTo(Address[] addresses) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setReplyTo");
    if (__value != null) {
      ((IFn) __value).invoke(this,addresses);
    }
    else {
      super.setReplyTo(addresses);
    }


  }

  public void setSender(Address address) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setSender");
    if (__value != null) {
      ((IFn) __value).invoke(this,address);
    }
    else {
      super.setSender(address);
    }


  }

  public void setSentDate(Date date) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setSentDate");
    if (__value != null) {
      ((IFn) __value).invoke(this,date);
    }
    else {
      super.setSentDate(date);
    }


  }

  public void setSubject(String subject) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setSubject");
    if (__value != null) {
      ((IFn) __value).invoke(this,subject);
    }
    else {
      super.setSubject(subject);
    }


  }

  public void setText(String text) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setText");
    if (__value != null) {
      ((IFn) __value).invoke(this,text);
    }
    else {
      super.setText(text);
    }


  }

  public void writeTo(OutputStream os) throws IOException, MessagingException{
    // writeTo(OutputStream) and writeTo(OutputStream, String[]) share one key. The function
    // receives the stream, plus the ignore list for the second form, and must write the whole
    // message itself.
    Object __value = RT.get(__clojureFnMap, "writeTo");
    if (__value != null) {
      ((IFn) __value).invoke(this,os);
    }
    else {
      super.writeTo(os);
    }


  }

  public void addHeader(String name, String value) throws MessagingException{
    // addHeader and setHeader use distinct keys, so replacing one leaves the other on the
    // superclass.
    Object __value = RT.get(__clojureFnMap, "addHeader");
    if (__value != null) {
      ((IFn) __value).invoke(this,name,value);
    }
    else {
      super.addHeader(name,value);
    }


  }

  public void addRecipient(javax.mail.Message.RecipientType recipientType, Address address) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "addRecipient");
    if (__value != null) {
      ((IFn) __value).invoke(this,recipientType,address);
    }
    else {
      super.addRecipient(recipientType,address);
    }


  }

  public void addRecipients(javax.mail.Message.RecipientType recipientType, Address[] addresses) throws MessagingException{
    // Same arity as addRecipients(RecipientType, String), so one function must tell the Address
    // array from the String by type.
    Object __value = RT.get(__clojureFnMap, "addRecipients");
    if (__value != null) {
      ((IFn) __value).invoke(this,recipientType,addresses);
    }
    else {
      super.addRecipients(recipientType,addresses);
    }


  }

  public void addRecipients(javax.mail.Message.RecipientType recipientType, String address) throws MessagingException{
    // Reaches the same "addRecipients" function as the array form, with a String as the third
    // argument.
    Object __value = RT.get(__clojureFnMap, "addRecipients");
    if (__value != null) {
      ((IFn) __value).invoke(this,recipientType,address);
    }
    else {
      super.addRecipients(recipientType,address);
    }


  }

  public String getHeader(String name, String delimiter) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "getHeader");
    if (__value != null) {
      // The two-argument getHeader form must return a String, unlike the one-argument form sharing
      // this key.
      return ((String) ((IFn) __value).invoke(this,name,delimiter));
    }
    else {
      return super.getHeader(name,delimiter);
    }

  }

  public Message reply(boolean onlySender, boolean setAnswered) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "reply");
    if (__value != null) {
      // Both booleans are boxed before the call, so the shared "reply" function sees them as
      // Boolean objects at arity three.
      return ((Message) ((IFn) __value).invoke(this,onlySender?Boolean.TRUE:Boolean.FALSE,setAnswered?Boolean.TRUE:Boolean.FALSE));
    }
    else {
      return super.reply(onlySender,setAnswered);
    }

  }

  public void setContent(Object object, String type) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setContent");
    if (__value != null) {
      ((IFn) __value).invoke(this,object,type);
    }
    else {
      super.setContent(object,type);
    }


  }

  public void setDescription(String description, String charset) throws MessagingException{
    // Shares the key "setDescription" with the one-argument form, so the function must accept both
    // arities.
    Object __value = RT.get(__clojureFnMap, "setDescription");
    if (__value != null) {
      ((IFn) __value).invoke(this,description,charset);
    }
    else {
      super.setDescription(description,charset);
    }


  }

  public void setFlag(javax.mail.Flags.Flag flag, boolean set) throws MessagingException{
    // setFlag and setFlags use distinct keys, so a function for one does not affect the other;
    // each gets its boolean boxed.
    Object __value = RT.get(__clojureFnMap, "setFlag");
    if (__value != null) {
      ((IFn) __value).invoke(this,flag,set?Boolean.TRUE:Boolean.FALSE);
    }
    else {
      super.setFlag(flag,set);
    }


  }

  public void setFlags(Flags flag, boolean set) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setFlags");
    if (__value != null) {
      ((IFn) __value).invoke(this,flag,set?Boolean.TRUE:Boolean.FALSE);
    }
    else {
      super.setFlags(flag,set);
    }


  }

  public void setHeader(String name, String value) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setHeader");
    if (__value != null) {
      ((IFn) __value).invoke(this,name,value);
    }
    else {
      super.setHeader(name,value);
    }


  }

  public void setRecipient(javax.mail.Message.RecipientType recipientType, Address address) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setRecipient");
    if (__value != null) {
      ((IFn) __value).invoke(this,recipientType,address);
    }
    else {
      super.setRecipient(recipientType,address);
    }


  }

  public void setRecipients(javax.mail.Message.RecipientType recipientType, Address[] addresses) throws MessagingException{
    // Same arity as setRecipients(RecipientType, String), so one function must dispatch on the
    // type of the third argument.
    Object __value = RT.get(__clojureFnMap, "setRecipients");
    if (__value != null) {
      ((IFn) __value).invoke(this,recipientType,addresses);
    }
    else {
      super.setRecipients(recipientType,addresses);
    }


  }

  public void setRecipients(javax.mail.Message.RecipientType recipientType, String address) throws MessagingException{
    Object __value = RT.get(__clojureFnMap, "setRecipients");
    if (__value != null) {
      ((IFn) __value).invoke(this,recipientType,address);
    }
    else {
      super.setRecipients(recipientType,address);
    }


  }

  public void setSubject(String subject, String charset) throws MessagingException{
    // Shares the key "setSubject" with the one-argument form, where charset is absent rather than
    // null.
    Object __value = RT.get(__clojureFnMap, "setSubject");
    if (__value != null) {
      ((IFn) __value).invoke(this,subject,charset);
    }
    else {
      super.setSubject(subject,charset);
    }


  }

  public void setText(String text, String charset) throws MessagingException{
    // setText has three overloads under one key, so the function is called with two, three or four
    // arguments counting this.
    Object __value = RT.get(__clojureFnMap, "setText");
    if (__value != null) {
      ((IFn) __value).invoke(this,text,charset);
    }
    else {
      super.setText(text,charset);
    }


  }

  public void writeTo(OutputStream os, String[] ignoreList) throws IOException, MessagingException{
    // The ignore list array is passed unchanged, and when a function is mapped, nothing here
    // applies it.
    Object __value = RT.get(__clojureFnMap, "writeTo");
    if (__value != null) {
      ((IFn) __value).invoke(this,os,ignoreList);
    }
    else {
      super.writeTo(os,ignoreList);
    }


  }

  public void setText(String text, String charset, String subtype) throws MessagingException{
    // The widest setText form; all arguments pass through unchanged, including a null charset or
    // subtype.
    Object __value = RT.get(__clojureFnMap, "setText");
    if (__value != null) {
      ((IFn) __value).invoke(this,text,charset,subtype);
    }
    else {
      super.setText(text,charset,subtype);
    }


  }

}

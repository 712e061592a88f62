/*
 * A test double for the service side. Every ISipService method records its name and arguments as
 * text in the field last, then answers with a value computed only from those arguments. This lets
 * a test check both what arrived through the binder and what came back. run builds the record and
 * an int result, and filled also checks for empty strings. The methods with boolean, float or
 * String results derive those results directly from their arguments. Because the class extends
 * SipServiceStub, it is the object that onTransact dispatches to.
 */
package com.garridex.cash.service;

import java.util.Arrays;

/**
 * The example's service: it keeps the last call it ran and answers each call from its arguments.
 * It is concrete, so each of its methods implements one of ISipService.
 */
class EchoSipService extends SipServiceStub {
    /**
     * This stays null until the first call, which lets the token test show that nothing ran, and
     * each later call overwrites it.
     */
    String last;

    /** Keeps the call as its name and arguments, and answers the hash code of that text. */
    int run(String method, Object... args) {
        // For example, run("setMode", 9) stores "setMode[9]", and a null argument appears as null,
        // as in "setServer[null]".
        last = method + Arrays.toString(args);
        // The tests compute the same hash from their expected text, so any change to this record
        // format breaks them.
        return last.hashCode();
    }

    /** Keeps the call, and answers true when no argument is empty. */
    boolean filled(String method, String... args) {
        // The cast passes the strings as the argument list itself, so each one appears as a
        // separate item in the record.
        run(method, (Object[]) args);
        // Only an empty string gives false, and a null argument still gives true; for example,
        // login("a", "b", "", "d") answers false.
        return !Arrays.asList(args).contains("");
    }

    public void start() {
        run("start");
    }

    public void stop() {
        run("stop");
    }

    public void pause() {
        run("pause");
    }

    public void resume() {
        run("resume");
    }

    public void hangUp() {
        run("hangUp");
    }

    public int getState() {
        return run("getState");
    }

    public int placeCall(String number, boolean video, boolean speaker) {
        return run("placeCall", number, video, speaker);
    }

    public int register(String account, boolean enabled, String password) {
        return run("register", account, enabled, password);
    }

    public void setMode(int mode) {
        run("setMode", mode);
    }

    public void setFlag(int flag, boolean on) {
        run("setFlag", flag, on);
    }

    public String getCallInfo(int callId) {
        run("getCallInfo", callId);
        // Returns the record itself, so the caller gets back exactly the text the service stored.
        return last;
    }

    public void removeCall(int callId) {
        run("removeCall", callId);
    }

    public boolean login(String server, String user, String password, String domain) {
        return filled("login", server, user, password, domain);
    }

    public boolean authenticate(String server, String user, String password, String domain, String realm) {
        return filled("authenticate", server, user, password, domain, realm);
    }

    public void setCodec(int index, String codec, int priority) {
        run("setCodec", index, codec, priority);
    }

    public void setEnabled(int id, boolean enabled) {
        run("setEnabled", id, enabled);
    }

    public void setHold(int line, boolean hold) {
        run("setHold", line, hold);
    }

    public void selectLine(int line) {
        run("selectLine", line);
    }

    public void dropLine(int line) {
        run("dropLine", line);
    }

    public void setDisplayName(int line, String name) {
        run("setDisplayName", line, name);
    }

    public void setVolume(int stream, int volume) {
        run("setVolume", stream, volume);
    }

    public float getLevel(int line) {
        run("getLevel", line);
        return line / 4f;
    }

    public void setEcho(int line, boolean on) {
        run("setEcho", line, on);
    }

    public boolean isActive(int line) {
        run("isActive", line);
        // Zero and negative lines answer false.
        return line > 0;
    }

    public void setSpeaker(boolean on) {
        run("setSpeaker", on);
    }

    public void setMicEnabled(boolean enabled) {
        run("setMicEnabled", enabled);
    }

    public void setPriority(int priority) {
        run("setPriority", priority);
    }

    public void setServer(String server) {
        run("setServer", server);
    }

    public void setRoute(String host, int port, int transport) {
        run("setRoute", host, port, transport);
    }

    public int sendDigits(int line, String digits) {
        return run("sendDigits", line, digits);
    }

    public int subscribe(String uri, boolean presence) {
        return run("subscribe", uri, presence);
    }

    public int unsubscribe(String uri, boolean presence) {
        return run("unsubscribe", uri, presence);
    }

    public int ping(String host) {
        return run("ping", host);
    }

    public int query(String request) {
        return run("query", request);
    }
}

/*
 * Declares the SIP service's remote calls as one binder contract, with transaction codes 1 to 34
 * in declaration order. A client reaches them through SipServiceProxy, which packs each call's
 * arguments into a Parcel under its code. The service side implements them by subclassing
 * SipServiceStub, whose onTransact reads the arguments back in the same order. The codes and the
 * parameter order are the whole agreement between the two processes, so renumbering a method or
 * reordering its parameters must change both sides together.
 */
package com.garridex.cash.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The SIP service's binder interface. SipServiceStub receives it in the service, SipServiceProxy
 * sends it from a client in another process. The comment on each method is its transaction code.
 */
public interface ISipService extends IInterface {
    void start() throws RemoteException; // 1
    void stop() throws RemoteException; // 2
    void pause() throws RemoteException; // 3
    void resume() throws RemoteException; // 4
    void hangUp() throws RemoteException; // 5
    int getState() throws RemoteException; // 6
    /**
     * Both booleans travel as the int 1 or 0, after the number string, and the result comes back
     * as an int.
     */
    int placeCall(String number, boolean video, boolean speaker) throws RemoteException; // 7
    int register(String account, boolean enabled, String password) throws RemoteException; // 8
    void setMode(int mode) throws RemoteException; // 9
    void setFlag(int flag, boolean on) throws RemoteException; // 10
    /**
     * The result is read with Parcel.readString, so a null that the service returns reaches the
     * caller as null.
     */
    String getCallInfo(int callId) throws RemoteException; // 11
    void removeCall(int callId) throws RemoteException; // 12
    /**
     * The boolean result travels as an int, and the proxy reads any nonzero value as true.
     */
    boolean login(String server, String user, String password, String domain) throws RemoteException; // 13
    boolean authenticate(String server, String user, String password, String domain, String realm) throws RemoteException; // 14
    void setCodec(int index, String codec, int priority) throws RemoteException; // 15
    void setEnabled(int id, boolean enabled) throws RemoteException; // 16
    void setHold(int line, boolean hold) throws RemoteException; // 17
    void selectLine(int line) throws RemoteException; // 18
    void dropLine(int line) throws RemoteException; // 19
    void setDisplayName(int line, String name) throws RemoteException; // 20
    void setVolume(int stream, int volume) throws RemoteException; // 21
    /**
     * This is the only call whose result travels as a float.
     */
    float getLevel(int line) throws RemoteException; // 22
    void setEcho(int line, boolean on) throws RemoteException; // 23
    boolean isActive(int line) throws RemoteException; // 24
    void setSpeaker(boolean on) throws RemoteException; // 25
    void setMicEnabled(boolean enabled) throws RemoteException; // 26
    void setPriority(int priority) throws RemoteException; // 27
    void setServer(String server) throws RemoteException; // 28
    void setRoute(String host, int port, int transport) throws RemoteException; // 29
    int sendDigits(int line, String digits) throws RemoteException; // 30
    int subscribe(String uri, boolean presence) throws RemoteException; // 31
    int unsubscribe(String uri, boolean presence) throws RemoteException; // 32
    int ping(String host) throws RemoteException; // 33
    /**
     * This is the last code, and the tests show that code 35 is passed on to Binder, whose
     * transaction answers false.
     */
    int query(String request) throws RemoteException; // 34
}

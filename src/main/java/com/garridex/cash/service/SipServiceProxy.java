/*
 * Turns each ISipService call into one synchronous binder transaction. Each public method only
 * chooses its transaction code, a reader for the reply and the list of arguments. The private call
 * helper does all the packing, sending and unpacking. Arguments go into a new request Parcel, pass
 * through IBinder.transact to the service's onTransact, and come back in a reply Parcel whose
 * exception header is checked before any result is read. The only state is the remote binder,
 * which is fixed at construction, and each call obtains and recycles its own pair of Parcels.
 */
package com.garridex.cash.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.function.Function;

/**
 * Sending side of the ISipService binder interface, for a binder in another process. Each method
 * packs its arguments in the order that SipServiceStub.onTransact reads them for its code.
 */
public class SipServiceProxy implements ISipService {
    /**
     * Every transaction goes to this binder, and asBinder hands back this same object.
     */
    private final IBinder mRemote;

    /**
     * The remote binder isn't checked for null here, and the tests show that
     * SipServiceStub.asInterface answers null for a null binder instead of building a proxy.
     */
    public SipServiceProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return mRemote;
    }

    /**
     * Sends the descriptor token and the arguments in order (a boolean as int 1 or 0). The reply's
     * exception header, which rethrows what the service threw, comes before any result.
     */
    private <T> T call(int code, Function<Parcel, T> result, Object... args) throws RemoteException {
        // Both Parcels come from the platform's pool and are returned to it in the finally block,
        // even when transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must be written before any argument, and the tests show that a different
            // token makes the caller's readException throw SecurityException.
            data.writeInterfaceToken("com.garridex.cash.service.ISipService");
            for (Object arg : args) {
                // The type test chooses the wire form, so an int must arrive boxed as an Integer,
                // which varargs autoboxing does for every int and boolean parameter below.
                if (arg instanceof Integer) {
                    data.writeInt((Integer) arg);
                } else if (arg instanceof Boolean) {
                    // For example, setFlag(10, true) writes the int 10 and then the int 1.
                    data.writeInt((Boolean) arg ? 1 : 0);
                } else {
                    // A String, which may be null.
                    data.writeString((String) arg);
                }
            }
            // A flags value of 0 makes the call wait until the service has filled in the reply.
            mRemote.transact(code, data, reply, 0);
            // This runs for void methods too, so an exception thrown by the service still reaches
            // the caller instead of looking like success.
            reply.readException();
            // The void methods pass a null reader and discard the null that comes back, while the
            // other methods get back the boxed value their reader read.
            return result == null ? null : result.apply(reply);
        } finally {
            // Recycling comes after result.apply, so a reader has to finish with the reply before
            // it returns.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void start() throws RemoteException {
        // A call with no arguments sends only the token under its code.
        call(1, null);
    }

    @Override
    public void stop() throws RemoteException {
        call(2, null);
    }

    @Override
    public void pause() throws RemoteException {
        call(3, null);
    }

    @Override
    public void resume() throws RemoteException {
        call(4, null);
    }

    @Override
    public void hangUp() throws RemoteException {
        call(5, null);
    }

    @Override
    public int getState() throws RemoteException {
        // Parcel::readInt gives an Integer, which call returns as T and which is unboxed here to
        // an int.
        return call(6, Parcel::readInt);
    }

    @Override
    public int placeCall(String number, boolean video, boolean speaker) throws RemoteException {
        // The number string goes first, then video and speaker as 1 or 0, in the interface's
        // parameter order.
        return call(7, Parcel::readInt, number, video, speaker);
    }

    @Override
    public int register(String account, boolean enabled, String password) throws RemoteException {
        return call(8, Parcel::readInt, account, enabled, password);
    }

    @Override
    public void setMode(int mode) throws RemoteException {
        call(9, null, mode);
    }

    @Override
    public void setFlag(int flag, boolean on) throws RemoteException {
        call(10, null, flag, on);
    }

    @Override
    public String getCallInfo(int callId) throws RemoteException {
        return call(11, Parcel::readString, callId);
    }

    @Override
    public void removeCall(int callId) throws RemoteException {
        call(12, null, callId);
    }

    @Override
    public boolean login(String server, String user, String password, String domain) throws RemoteException {
        // Only 0 maps to false, and any other int, not just 1, maps to true.
        return call(13, p -> p.readInt() != 0, server, user, password, domain);
    }

    @Override
    public boolean authenticate(String server, String user, String password, String domain, String realm) throws RemoteException {
        return call(14, p -> p.readInt() != 0, server, user, password, domain, realm);
    }

    @Override
    public void setCodec(int index, String codec, int priority) throws RemoteException {
        call(15, null, index, codec, priority);
    }

    @Override
    public void setEnabled(int id, boolean enabled) throws RemoteException {
        call(16, null, id, enabled);
    }

    @Override
    public void setHold(int line, boolean hold) throws RemoteException {
        call(17, null, line, hold);
    }

    @Override
    public void selectLine(int line) throws RemoteException {
        call(18, null, line);
    }

    @Override
    public void dropLine(int line) throws RemoteException {
        call(19, null, line);
    }

    @Override
    public void setDisplayName(int line, String name) throws RemoteException {
        call(20, null, line, name);
    }

    @Override
    public void setVolume(int stream, int volume) throws RemoteException {
        call(21, null, stream, volume);
    }

    @Override
    public float getLevel(int line) throws RemoteException {
        // The service must write this reply with writeFloat, or the bytes won't line up.
        return call(22, Parcel::readFloat, line);
    }

    @Override
    public void setEcho(int line, boolean on) throws RemoteException {
        call(23, null, line, on);
    }

    @Override
    public boolean isActive(int line) throws RemoteException {
        return call(24, p -> p.readInt() != 0, line);
    }

    @Override
    public void setSpeaker(boolean on) throws RemoteException {
        call(25, null, on);
    }

    @Override
    public void setMicEnabled(boolean enabled) throws RemoteException {
        call(26, null, enabled);
    }

    @Override
    public void setPriority(int priority) throws RemoteException {
        call(27, null, priority);
    }

    @Override
    public void setServer(String server) throws RemoteException {
        // A null server is written as a null String, and the tests show it arriving at the service
        // as null.
        call(28, null, server);
    }

    @Override
    public void setRoute(String host, int port, int transport) throws RemoteException {
        // The arguments keep the interface's order of types: the host String, then port and
        // transport as ints.
        call(29, null, host, port, transport);
    }

    @Override
    public int sendDigits(int line, String digits) throws RemoteException {
        return call(30, Parcel::readInt, line, digits);
    }

    @Override
    public int subscribe(String uri, boolean presence) throws RemoteException {
        return call(31, Parcel::readInt, uri, presence);
    }

    @Override
    public int unsubscribe(String uri, boolean presence) throws RemoteException {
        return call(32, Parcel::readInt, uri, presence);
    }

    @Override
    public int ping(String host) throws RemoteException {
        return call(33, Parcel::readInt, host);
    }

    @Override
    public int query(String request) throws RemoteException {
        return call(34, Parcel::readInt, request);
    }
}

/*
 * Exposes an ISipService implementation over Android Binder by turning numbered transactions into
 * calls on the abstract interface methods, which a concrete subclass supplies. The constructor
 * registers the object under the interface descriptor, which lets asInterface hand back the object
 * itself to callers in the same process and a SipServiceProxy to callers elsewhere. For each
 * incoming transaction, onTransact checks the descriptor token, reads the arguments from the data
 * parcel in a fixed order, calls the method, and writes a no-exception header followed by any
 * result into the reply. Each numbered case must match the sending side's codes and argument order
 * exactly, or values are read out of the wrong slots.
 */
package com.garridex.cash.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SipServiceStub extends Binder implements ISipService {
    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    /**
     * Registering the descriptor here is what lets queryLocalInterface in asInterface find this
     * object; without it, even same-process callers would be sent through a proxy.
     */
    public SipServiceStub() {
        attachInterface(this, "com.garridex.cash.service.ISipService");
    }

    /**
     * A null binder gives null rather than a proxy, so callers must check the result before use.
     */
    public static ISipService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // Only succeeds when obj is a stub in this process whose attachInterface used the same
        // descriptor string.
        IInterface iin = obj.queryLocalInterface("com.garridex.cash.service.ISipService");
        // Any other case wraps the binder in a SipServiceProxy; a local ISipService is returned as
        // is, with no parcel marshalling.
        if (iin == null || !(iin instanceof ISipService)) {
            return new SipServiceProxy(obj);
        }
        return (ISipService) iin;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 34 each name one interface method; a caller using a different numbering would
        // run the wrong method with misread arguments.
        switch (code) {
            case 1:
                // Reads and checks the interface token at the head of the parcel, so the sender
                // must write this same descriptor before any arguments, and the arguments are read
                // only after this check.
                data.enforceInterface("com.garridex.cash.service.ISipService");
                start();
                // The reply always begins with the no-exception header, even for methods with no
                // result, because the caller reads that header first.
                reply.writeNoException();
                break;
            case 2:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                stop();
                reply.writeNoException();
                break;
            case 3:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                pause();
                reply.writeNoException();
                break;
            case 4:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                resume();
                reply.writeNoException();
                break;
            case 5:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                hangUp();
                reply.writeNoException();
                break;
            case 6:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                // The result is written only after the header; writing it first would make the
                // caller read the state as the exception header.
                int _result = getState();
                reply.writeNoException();
                reply.writeInt(_result);
                break;
            case 7:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                // The string and the first flag are read into locals before the second flag so the
                // three values are taken from the parcel in the order the sender wrote them.
                String _arg0 = data.readString();
                // Booleans travel as ints: any nonzero value is true, so a sender writing 1 or -1
                // both yield true.
                boolean _arg1 = data.readInt() != 0;
                int _result2 = placeCall(_arg0, _arg1, data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(_result2);
                break;
            case 8:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                String _arg02 = data.readString();
                boolean _arg12 = data.readInt() != 0;
                // Reads a string, an int flag, then a second string; the middle value is a
                // boolean, not a count.
                int _result3 = register(_arg02, _arg12, data.readString());
                reply.writeNoException();
                reply.writeInt(_result3);
                break;
            case 9:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                setMode(data.readInt());
                reply.writeNoException();
                break;
            case 10:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                setFlag(data.readInt(), data.readInt() != 0);
                reply.writeNoException();
                break;
            case 11:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                String _result4 = getCallInfo(data.readInt());
                reply.writeNoException();
                reply.writeString(_result4);
                break;
            case 12:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                removeCall(data.readInt());
                reply.writeNoException();
                break;
            case 13:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                // Java evaluates arguments left to right, so the four strings are read in parcel
                // order without temporaries, and the first one read becomes login's first
                // parameter.
                boolean _result5 = login(data.readString(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                // The boolean result goes back as 1 for true and 0 for false.
                reply.writeInt(_result5 ? 1 : 0);
                break;
            case 14:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                boolean _result6 = authenticate(data.readString(), data.readString(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeInt(_result6 ? 1 : 0);
                break;
            case 15:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                // Arguments come off the parcel as int, string, int; a sender that swaps the last
                // two would fail to line up.
                setCodec(data.readInt(), data.readString(), data.readInt());
                reply.writeNoException();
                break;
            case 16:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                setEnabled(data.readInt(), data.readInt() != 0);
                reply.writeNoException();
                break;
            case 17:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                setHold(data.readInt(), data.readInt() != 0);
                reply.writeNoException();
                break;
            case 18:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                selectLine(data.readInt());
                reply.writeNoException();
                break;
            case 19:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                dropLine(data.readInt());
                reply.writeNoException();
                break;
            case 20:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                setDisplayName(data.readInt(), data.readString());
                reply.writeNoException();
                break;
            case 21:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                setVolume(data.readInt(), data.readInt());
                reply.writeNoException();
                break;
            case 22:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                // The level is returned as a float, so the caller must read it with readFloat, not
                // readInt.
                float _result7 = getLevel(data.readInt());
                reply.writeNoException();
                reply.writeFloat(_result7);
                break;
            case 23:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                setEcho(data.readInt(), data.readInt() != 0);
                reply.writeNoException();
                break;
            case 24:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                boolean _result8 = isActive(data.readInt());
                reply.writeNoException();
                reply.writeInt(_result8 ? 1 : 0);
                break;
            case 25:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                // One int is read and turned into the single boolean argument; nothing else
                // follows it in the parcel.
                setSpeaker(data.readInt() != 0);
                reply.writeNoException();
                break;
            case 26:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                setMicEnabled(data.readInt() != 0);
                reply.writeNoException();
                break;
            case 27:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                setPriority(data.readInt());
                reply.writeNoException();
                break;
            case 28:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                setServer(data.readString());
                reply.writeNoException();
                break;
            case 29:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                // Reads a string and then two ints for the route, in that order.
                setRoute(data.readString(), data.readInt(), data.readInt());
                reply.writeNoException();
                break;
            case 30:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                int _result9 = sendDigits(data.readInt(), data.readString());
                reply.writeNoException();
                reply.writeInt(_result9);
                break;
            case 31:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                String _arg07 = data.readString();
                boolean _arg13 = data.readInt() != 0;
                // subscribe and unsubscribe share the same layout, a string then a flag, and each
                // sends back an int result.
                int _result10 = subscribe(_arg07, _arg13);
                reply.writeNoException();
                reply.writeInt(_result10);
                break;
            case 32:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                String _arg08 = data.readString();
                boolean _arg14 = data.readInt() != 0;
                int _result11 = unsubscribe(_arg08, _arg14);
                reply.writeNoException();
                reply.writeInt(_result11);
                break;
            case 33:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                int _result12 = ping(data.readString());
                reply.writeNoException();
                reply.writeInt(_result12);
                break;
            case 34:
                data.enforceInterface("com.garridex.cash.service.ISipService");
                int _result13 = query(data.readString());
                reply.writeNoException();
                reply.writeInt(_result13);
                break;
            // Answers the binder's descriptor query with the same string used in attachInterface,
            // without checking a token first.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.garridex.cash.service.ISipService");
                break;
            default:
                // Codes outside the handled set go to Binder's own handling, and its result
                // becomes this method's return value.
                return super.onTransact(code, data, reply, flags);
        }
        // Signals that the transaction was handled and the reply parcel is filled.
        return true;
    }
}

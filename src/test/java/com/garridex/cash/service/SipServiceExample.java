/*
 * Runs one short session end to end under Robolectric. The EchoSipService sits behind a plain
 * Binder, and the client gets its ISipService from that binder. As a result, each call crosses
 * SipServiceProxy, the binder and onTransact as it would between processes. After each call, print
 * shows the service's record next to the value the client received.
 */
package com.garridex.cash.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's start: a service that subclasses SipServiceStub (EchoSipService), a plain Binder
 * that stands in for its binder in another process, and a client that gets the service from that
 * binder with SipServiceStub.asInterface, so that its calls go through SipServiceProxy and
 * onTransact. Each line printed is a call as the service ran it and the result the client got.
 */
@RunWith(RobolectricTestRunner.class)
public class SipServiceExample {
    private final EchoSipService service = new EchoSipService();

    @Test
    public void run() throws RemoteException {
        // Because the service is wrapped in a separate Binder, asInterface builds a proxy instead
        // of handing back the service object.
        ISipService sip = SipServiceStub.asInterface(remote(service));
        print(sip.login("sip.example.org", "alice", "secret", "example.org"));
        // The empty password makes the service answer false.
        print(sip.login("sip.example.org", "alice", "", "example.org"));
        print(sip.placeCall("100", false, true));
        print(sip.placeCall("2001", true, false));
        print(sip.getCallInfo(1));
        print(sip.getLevel(3));
        print(sip.isActive(0));
    }

    private void print(Object result) {
        System.out.println(service.last + " -> " + result);
    }

    /** The binder of another process: it hands each transaction on to the service. */
    static IBinder remote(SipServiceStub service) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Going through the stub's public transact lets Binder's own handling run before
                // onTransact, including the interface query that the tests check.
                return service.transact(code, data, reply, flags);
            }
        };
    }
}

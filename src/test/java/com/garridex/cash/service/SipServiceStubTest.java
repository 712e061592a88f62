/*
 * Checks the binder contract end to end, with EchoSipService behind a plain Binder that stands in
 * for another process. The fields build one chain for each test: the service, its binder from
 * SipServiceExample.remote, and the proxy that asInterface makes from that binder. The call tests
 * read service.last to see what arrived, and they compare int results with the hash of the
 * expected text. The raw transact tests build Parcels by hand to cover a wrong token, the
 * interface query and an unknown code.
 */
package com.garridex.cash.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library's jobs, with the example's service behind a binder of another process. */
@RunWith(RobolectricTestRunner.class)
public class SipServiceStubTest {
    private final EchoSipService service = new EchoSipService();
    private final IBinder remote = SipServiceExample.remote(service);
    /**
     * Since remote is a separate Binder and not the stub itself, this is a SipServiceProxy.
     */
    private final ISipService proxy = SipServiceStub.asInterface(remote);

    @Test
    public void asInterfaceAnswersNullTheLocalServiceOrAProxy() {
        assertNull(SipServiceStub.asInterface(null));
        assertSame(service, SipServiceStub.asInterface(service));
        assertTrue(proxy instanceof SipServiceProxy);
    }

    /** Asserts the call that the service ran, as its name and arguments in order. */
    private void ran(String call) {
        assertEquals(call, service.last);
    }

    /** Asserts the call that the service ran and that its int result came back. */
    private void answered(int result, String call) {
        ran(call);
        // This works because EchoSipService answers the hash of exactly this text; for example,
        // getState must return the hash of "getState[]".
        assertEquals(call.hashCode(), result);
    }

    @Test
    public void everyCallReachesTheServiceInOrderAndItsResultComesBack() throws RemoteException {
        // Trying both values catches a swapped or inverted 1/0 encoding, and !b makes the two
        // booleans of placeCall differ from each other.
        for (boolean b : new boolean[] {true, false}) {
            answered(proxy.placeCall("100", b, !b), "placeCall[100, " + b + ", " + !b + "]");
            answered(proxy.register("alice", b, "secret"), "register[alice, " + b + ", secret]");
            proxy.setFlag(10, b);
            ran("setFlag[10, " + b + "]");
            proxy.setEnabled(16, b);
            ran("setEnabled[16, " + b + "]");
            proxy.setHold(17, b);
            ran("setHold[17, " + b + "]");
            proxy.setEcho(23, b);
            ran("setEcho[23, " + b + "]");
            proxy.setSpeaker(b);
            ran("setSpeaker[" + b + "]");
            proxy.setMicEnabled(b);
            ran("setMicEnabled[" + b + "]");
            answered(proxy.subscribe("bob", b), "subscribe[bob, " + b + "]");
            answered(proxy.unsubscribe("bob", b), "unsubscribe[bob, " + b + "]");
        }
        proxy.start();
        ran("start[]");
        proxy.stop();
        ran("stop[]");
        proxy.pause();
        ran("pause[]");
        proxy.resume();
        ran("resume[]");
        proxy.hangUp();
        ran("hangUp[]");
        answered(proxy.getState(), "getState[]");
        proxy.setMode(9);
        ran("setMode[9]");
        assertEquals("getCallInfo[11]", proxy.getCallInfo(11));
        proxy.removeCall(12);
        ran("removeCall[12]");
        assertTrue(proxy.login("a", "b", "c", "d"));
        ran("login[a, b, c, d]");
        // The empty string makes filled fail, so false shows that a 0 in the reply decodes as
        // false.
        assertFalse(proxy.login("a", "b", "", "d"));
        assertTrue(proxy.authenticate("a", "b", "c", "d", "e"));
        ran("authenticate[a, b, c, d, e]");
        assertFalse(proxy.authenticate("a", "b", "c", "d", ""));
        proxy.setCodec(15, "opus", 2);
        ran("setCodec[15, opus, 2]");
        proxy.selectLine(18);
        ran("selectLine[18]");
        proxy.dropLine(19);
        ran("dropLine[19]");
        proxy.setDisplayName(20, "Alice");
        ran("setDisplayName[20, Alice]");
        proxy.setVolume(21, 5);
        ran("setVolume[21, 5]");
        // 22 divided by 4 is exactly 5.5, so a tolerance of zero is enough.
        assertEquals(5.5f, proxy.getLevel(22), 0f);
        ran("getLevel[22]");
        assertTrue(proxy.isActive(24));
        ran("isActive[24]");
        assertFalse(proxy.isActive(0));
        proxy.setPriority(27);
        ran("setPriority[27]");
        // Checks that a null String survives the round trip.
        proxy.setServer(null);
        ran("setServer[null]");
        proxy.setRoute("proxy", 5060, 29);
        ran("setRoute[proxy, 5060, 29]");
        answered(proxy.sendDigits(30, "123#"), "sendDigits[30, 123#]");
        answered(proxy.ping("host"), "ping[host]");
        answered(proxy.query("status"), "query[status]");
    }

    @Test
    public void anotherInterfacesTokenFailsAtTheCallerAndRunsNothing() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token of another interface is written by hand, and the service rejects it before
        // reading any argument.
        data.writeInterfaceToken("com.garridex.cash.service.IOther");
        // The return value isn't checked here, because the failure is read from the reply's
        // exception header.
        remote.transact(1, data, reply, 0);
        assertThrows(SecurityException.class, reply::readException);
        // last is still null, which shows that no method ran.
        assertNull(service.last);
    }

    @Test
    public void interfaceQueryAnswersTheDescriptorAlone() throws RemoteException {
        Parcel reply = Parcel.obtain();
        // The request Parcel is empty, because the interface query needs no token.
        assertTrue(remote.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals("com.garridex.cash.service.ISipService", reply.readString());
    }

    @Test
    public void anotherCodeGoesToBinderWhichAnswersFalse() throws RemoteException {
        // 35 is one past the last code, so the transaction goes on to Binder's default handling,
        // which answers false.
        assertFalse(remote.transact(35, Parcel.obtain(), Parcel.obtain(), 0));
    }
}

/*
 * Robolectric tests for the ad creators and their helpers. A fake binder stands in for the client
 * API: it checks the transaction code and replies with a chosen binder, so each creator's three
 * paths (client API, remote load and fallback) can be checked. Other tests round-trip a
 * ConfigurationParcel, check that ForwardingAdListener forwards to whichever delegate is current
 * and updates videoController state, and check that InstanceManager is a singleton.
 */
package ads.internal;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import ads.AdListener;
import ads.LoadError;
import com.google.android.gms.internal.measurement.R1_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import remote.IOfflineUtils;
import remote.OfflineUtilsProxy;
import remote.OfflineUtilsStub;

@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Returns a ClientApi whose binder asserts that the transaction code equals code, then replies
     * with no exception and the given binder, which may be null.
     */
    static ClientApi api(int code, IBinder b) {
        return new ClientApi(new Binder() {
            @Override
            protected boolean onTransact(int c, Parcel d, Parcel r, int f) {
                assertEquals(code, c);
                r.writeNoException();
                r.writeStrongBinder(b);
                return true;
            }
        });
    }

    /**
     * One banner creator and one search creator, sharing a broker and a 320 by 50 size; the tests
     * index them 0 and 1 in this order.
     */
    AdCreatorTask[] creators() {
        AdSizeParcel s = new AdSizeParcel(320, 50);
        AdManagerBroker b = new AdManagerBroker();
        return new AdCreatorTask[] {
            new BannerAdCreator(b, ctx, s, "u", () -> new Binder()),
            new SearchAdCreator(b, ctx, s, "u")};
    }

    @Test
    public void adManagerFromClientApi() {
        IAdManager m = new NoOpAdManager();
        Binder local = new Binder();
        local.attachInterface(m, "com.google.android.gms.ads.internal.client.IAdManager");
        Binder plain = new Binder();
        int[] codes = {1, 10};
        AdCreatorTask[] ts = creators();
        for (int i = 0; i < 2; i++) {
            // Each creator has three outcomes: a binder with IAdManager attached yields that same
            // object, a plain binder yields an AdManagerProxy around it, and a null binder yields
            // null. The banner creator uses code 1 and the search creator uses code 10.
            assertSame(m, ts[i].createFromClientApi(api(codes[i], local)));
            Object p = ts[i].createFromClientApi(api(codes[i], plain));
            assertSame(plain, ((AdManagerProxy) p).asBinder());
            assertNull(ts[i].createFromClientApi(api(codes[i], null)));
        }
    }

    @Test
    public void adManagerFromRemote() {
        for (AdCreatorTask t : creators()) {
            // Under Robolectric the remote load succeeds for both creators and yields an
            // IAdManager.
            assertTrue(t.createFromRemote() instanceof IAdManager);
        }
    }

    @Test
    public void adManagerFallback() {
        String[] kinds = {"banner", "search"};
        AdCreatorTask[] ts = creators();
        for (int i = 0; i < 2; i++) {
            assertTrue(ts[i].createFallback() instanceof NoOpAdManager);
            // Each fallback logs under the tag Ads, and log entry i must mention creator i's kind,
            // so the fallbacks are called in array order.
            assertTrue(ShadowLog.getLogsForTag("Ads").get(i).msg.contains(kinds[i]));
        }
    }

    @Test
    public void offlineUtilsFromClientApi() {
        OfflineUtilsCreator c = new OfflineUtilsCreator(ctx, () -> null);
        OfflineUtilsStub local = new OfflineUtilsStub();
        Binder plain = new Binder();
        // The code is 15, and OfflineUtilsStub attaches itself as its local interface, so the same
        // object comes back.
        assertSame(local, c.createFromClientApi(api(15, local)));
        Object p = c.createFromClientApi(api(15, plain));
        assertSame(plain, ((OfflineUtilsProxy) p).asBinder());
        assertNull(c.createFromClientApi(api(15, null)));
    }

    @Test
    public void offlineUtilsRemoteAndFallback() {
        OfflineUtilsCreator c = new OfflineUtilsCreator(ctx, () -> null);
        assertTrue(c.createFromRemote() instanceof IOfflineUtils);
        // Unlike the ad creators, this fallback yields null rather than a no-op object.
        assertNull(c.createFallback());
        Context bad = new ContextWrapper(ctx) {
            @Override
            public ClassLoader getClassLoader() {
                // A class loader with no parent cannot find the creator class, so createFromRemote
                // must return null instead of throwing.
                return new ClassLoader(null) {};
            }
        };
        assertNull(new OfflineUtilsCreator(bad, () -> null).createFromRemote());
    }

    @Test
    public void configurationParcelRoundTrip() {
        // Both a present name and a null name must survive the round trip.
        for (String name : new String[] {"cfg", null}) {
            Parcel p = Parcel.obtain();
            new ConfigurationParcel(name, 7, 42).writeToParcel(p, 0);
            p.setDataPosition(0);
            ConfigurationParcel r = ConfigurationParcel.CREATOR.createFromParcel(p);
            assertEquals(7, r.major);
            assertEquals(42, r.minor);
            assertEquals(name, r.name);
            // The reader must consume exactly what was written, leaving no trailing bytes.
            assertEquals(p.dataSize(), p.dataPosition());
            p.recycle();
        }
    }

    /**
     * Records each AdListener call as its letter, and c also appends the error code.
     */
    static AdListener rec(StringBuilder sb) {
        return new AdListener() {
            public void a() { sb.append('a'); }
            public void b() { sb.append('b'); }
            public void c(LoadError e) { sb.append('c').append(e.code); }
            public void d() { sb.append('d'); }
            public void e() { sb.append('e'); }
            public void f() { sb.append('f'); }
        };
    }

    static void fire(ForwardingAdListener l) {
        // Calls all six methods in order, and c gets error code 3, so a full record reads abc3def.
        l.a(); l.b(); l.c(new LoadError(3, "x")); l.d(); l.e(); l.f();
    }

    @Test
    public void forwardsToCurrentDelegate() {
        // Firing before any delegate is assigned must not throw.
        ForwardingAdListener l = new ForwardingAdListener(new AdViewCore(null));
        fire(l);
        StringBuilder s1 = new StringBuilder(), s2 = new StringBuilder();
        l.delegate = rec(s1);
        fire(l);
        l.delegate = rec(s2);
        fire(l);
        // Each recorder sees only the calls made while it was the delegate.
        assertEquals("abc3def", s1.toString());
        assertEquals("abc3def", s2.toString());
    }

    @Test
    public void refreshesVideoControllerBeforeCandE() {
        AdViewCore o = new AdViewCore(null);
        R1_2 v = o.videoController;
        RemoteVideoController vc = new RemoteVideoController(null);
        boolean[] fail = {false};
        // A fake manager whose h() returns vc, or throws RemoteException once fail[0] is set.
        o.adManager = new IAdManager() {
            public RemoteVideoController h() throws RemoteException {
                if (fail[0]) throw new RemoteException();
                return vc;
            }
            public IBinder asBinder() { return null; }
        };
        List<Object> seen = new ArrayList<>();
        ForwardingAdListener l = new ForwardingAdListener(o);
        l.delegate = new AdListener() {
            public void c(LoadError e) { seen.add(v.m); }
            public void e() { seen.add(v.m); }
        };
        l.c(null);
        v.m = null;
        l.e();
        fail[0] = true;
        l.c(null);
        v.m = vc;
        l.e();
        // The expected list shows that c and e set v.m from h() before the delegate runs: both see
        // vc even after v.m was cleared. Once h() throws, both see null, even though v.m was reset
        // to vc.
        assertEquals(Arrays.asList(vc, vc, null, null), seen);
    }

    @Test
    public void instanceManagerSingleton() {
        InstanceManager i = InstanceManager.getInstance();
        // Repeat calls return one instance, whose settings start with no test device ids.
        assertSame(i, InstanceManager.getInstance());
        assertTrue(i.settings.testDeviceIds.isEmpty());
    }
}

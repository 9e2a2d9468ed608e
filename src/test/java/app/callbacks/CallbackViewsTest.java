/*
 * Checks CallbackDispatcher entry points that drive views, menus, path trimming, window insets,
 * binder transactions and package lookups under Robolectric. rec makes a dynamic proxy that
 * records each call into log as its method name plus arguments. Tests then compare log with the
 * exact sequence of callbacks expected. JUnit creates a new instance per test, so log, the toolbar
 * and the menu start empty each time.
 */
package app.callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adapters.BarMenuListener;
import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.content.res.Configuration;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;
import androidx.appcompat.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import bridges.ToolbarBridge;
import com.facebook.ads.AdView;
import com.google.android.gms.internal.measurement.j0_2;
import com.tamil.bhakti.ringtones.murugan.ringtone.ringtonemaker.activity.MainActivity;
import connector.*;
import delegate.*;
import delegate.WindowCallbackWrapper;
import dynamic.ObjectWrapper;
import handles.RemoteHandle;
import java.lang.reflect.Proxy;
import java.util.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import remote.*;
import shapes.*;
import tracking.*;
import viewsupport.WindowInsetsWrapper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallbackViewsTest {
    Context ctx = RuntimeEnvironment.getApplication();
    List<String> log = new ArrayList<>();
    Toolbar tb = new Toolbar(ctx);
    MenuModel mm = new MenuModel(ctx);

    <T> T rec(Class<T> c) {
        // Boolean methods answer true, as if each callback had handled the call. Every other
        // method gets null, which suits the void callbacks used here.
        return c.cast(Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (p, m, a) -> {
            log.add(m.getName() + Arrays.toString(a));
            return m.getReturnType() == boolean.class ? true : null;
        }));
    }

    ToolbarBar bar() {
        // Window callbacks from the bar are routed through the wrapper into the recording proxy,
        // so they appear in log.
        return new ToolbarBar(new ToolbarDecor(tb), new WindowCallbackWrapper(rec(Window.Callback.class)));
    }

    @Test
    public void modeChanged() {
        // With 14 and a bar target, an open overflow closes panel 108. A closed overflow prepares
        // panel 0, then opens menu 108, which gives the first three log entries in that order.
        CallbackDispatcher d = new CallbackDispatcher(14, bar());
        tb.overflowShowing = true;
        d.onModeChanged(mm);
        tb.overflowShowing = false;
        d.onModeChanged(mm);
        ActionMenuView v = new ActionMenuView(ctx);
        v.F = rec(MenuCallback.class);
        // With an ActionMenuView target, the call goes only to the view's F callback, which gives
        // the last log entry.
        new CallbackDispatcher(0, v).onModeChanged(mm);
        assertEquals(Arrays.asList("onPanelClosed[108, " + mm + "]", "onPreparePanel[0, null, " + mm + "]",
                "onMenuOpened[108, " + mm + "]", "onModeChanged[" + mm + "]"), log);
    }

    @Test
    public void itemSelected() {
        MenuItem it = mm.add("x");
        ToolbarBar b = bar();
        ActionMenuView v = new ActionMenuView(ctx);
        CallbackDispatcher d = new CallbackDispatcher(0, v);
        // The view has no K handler yet, so selection is not handled.
        assertFalse(d.onItemSelected(mm, it));
        v.K = new ToolbarBridge(tb);
        tb.S = new BarMenuListener(b);
        // The item now passes from the toolbar bridge to the toolbar's listener and then to the
        // window callback as onMenuItemSelected(0, x).
        assertTrue(d.onItemSelected(mm, it));
        assertEquals(Arrays.asList("onMenuItemSelected[0, x]"), log);
        assertFalse(new CallbackDispatcher(14, b).onItemSelected(mm, it));
    }

    RectF trim(TrimSegment... s) {
        CallbackDispatcher d = new CallbackDispatcher(5);
        // With 5, the target is a list of trim segments. Null entries are allowed, as the second
        // case in trimPaths shows.
        Collections.addAll((List<TrimSegment>) d.target, s);
        Path p = new Path();
        // The path is a single line from (0,0) to (100,0), so its bounds show which part of the
        // line survives trimming.
        p.lineTo(100, 0);
        d.applyTrimPaths(p);
        RectF r = new RectF();
        p.computeBounds(r, true);
        return r;
    }

    TrimSegment seg(boolean hidden) {
        return new TrimSegment(hidden, new AnimatedValue(25), new AnimatedValue(75), new AnimatedValue(90));
    }

    @Test
    public void trimPaths() {
        // One visible segment with these values trims the 100-long line to x from 50 to 100.
        assertEquals(new RectF(50, 0, 100, 0), trim(seg(false)));
        // A hidden segment followed by a null entry leaves the whole line from 0 to 100.
        assertEquals(new RectF(0, 0, 100, 0), trim(seg(true), null));
    }

    @Test
    public void insets() {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout sub = new FrameLayout(a);
        a.setContentView(sub);
        View bar = new View(a);
        sub.addView(bar, new FrameLayout.LayoutParams(-1, 40));
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();
        AppDelegate ad = new AppDelegate(a, sub);
        ad.modeBar = bar;
        CallbackDispatcher d = new CallbackDispatcher(0, ad);
        // The system window insets are 63 at the top and 10 at the bottom. The mode bar is 40 high
        // and matches its parent's width.
        WindowInsetsWrapper in = WindowInsetsWrapper.wrap(new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(0, 63, 0, 10)).build(), sub);
        // A plain subDecor consumes the insets in computeFitSystemWindows: nothing to fit.
        assertEquals(63, d.applyInsets(sub, in).toWindowInsets().getSystemWindowInsets().top);
        assertEquals(0, lp.topMargin);
        // No status guard view is created when there is nothing to fit.
        assertNull(ad.statusGuard);
        // As AppCompat's subDecor in an edge-to-edge window, the rect keeps the raw insets.
        sub.makeOptionalFitsSystemWindows();
        a.getWindow().setDecorFitsSystemWindows(false);
        android.graphics.Insets r = d.applyInsets(sub, in).toWindowInsets().getSystemWindowInsets();
        // The top inset is consumed by pushing the bar down 63 and adding a 63-high status guard,
        // so only the bottom 10 is passed on.
        assertEquals(android.graphics.Insets.of(0, 0, 0, 10), r);
        assertEquals(63, lp.topMargin);
        View g = ad.statusGuard;
        assertEquals(View.VISIBLE, g.getVisibility());
        assertEquals(63, g.getLayoutParams().height);
        assertEquals(a.getColor(0x7f050005), ((ColorDrawable) g.getBackground()).getColor());
        // In overlay mode the top inset is passed on unconsumed.
        ad.overlayMode = true;
        assertEquals(63, d.applyInsets(sub, in).toWindowInsets().getSystemWindowInsets().top);
        // Once the bar is gone, its margin is reset to 0 and the guard is hidden.
        bar.setVisibility(View.GONE);
        d.applyInsets(sub, in);
        assertEquals(0, lp.topMargin);
        assertEquals(View.GONE, g.getVisibility());
    }

    @Test
    public void removeChildAt() {
        RecyclerView rv = new RecyclerView(ctx);
        View v = new View(ctx);
        rv.addView(new View(ctx));
        rv.addView(v);
        CallbackDispatcher d = new CallbackDispatcher(0, rv);
        // Removing index 0 shifts the second child to index 0.
        d.removeChildAt(0);
        assertEquals(1, rv.getChildCount());
        assertSame(v, rv.getChildAt(0));
        // An index past the last child ends in NullPointerException rather than an index error.
        // ViewGroup.getChildAt returns null for such an index.
        assertThrows(NullPointerException.class, () -> d.removeChildAt(5));
    }

    @Test
    public void onBundle() {
        j0_2 c = new j0_2();
        CallbackDispatcher d = new CallbackDispatcher(0, new EventConnectorImpl(new MeasurementSdk(c)));
        Bundle b = new Bundle(), x = new Bundle();
        // A bundle without "_o" gets "_r" set to 1L and is logged once as origin "clx", name
        // "_ae", with that same bundle as its params.
        d.onBundle(b);
        assertEquals(1L, b.get("_r"));
        Bundle e = c.events.get(0);
        assertEquals("clx", e.getString("origin"));
        assertEquals("_ae", e.getString("name"));
        assertSame(b, e.getBundle("params"));
        x.putString("_o", "o");
        // A bundle that has "_o" is left unmarked, and no second event is logged.
        d.onBundle(x);
        assertFalse(x.containsKey("_r"));
        assertEquals(1, c.events.size());
    }

    /**
     * A Binder that records the last transaction code and the binder read from the request. Its
     * descriptor must match the token the caller writes.
     */
    static class B extends Binder {
        String desc;
        int code;
        IBinder got;

        B(String d) {
            desc = d;
        }

        @Override
        protected boolean onTransact(int c, Parcel in, Parcel out, int f) throws RemoteException {
            // A null descriptor makes every transaction fail, to test error handling.
            if (desc == null) throw new RemoteException();
            in.enforceInterface(desc);
            code = c;
            got = in.readStrongBinder();
            out.writeNoException();
            return true;
        }
    }

    @Test
    public void onReady() {
        ObjectWrapper w = new ObjectWrapper("x");
        RemoteHandle h = new RemoteHandle(w);
        B b3 = new B("d"), b4 = new B("c");
        // DelegateProxy with 3 sends transaction 3 and ClientProxy sends transaction 4. Both write
        // the handle's wrapper as the binder argument.
        new CallbackDispatcher(3, new DelegateProxy(b3, "d")).onReady(h);
        new CallbackDispatcher(0, new ClientProxy(b4, "c")).onReady(h);
        assertEquals(3, b3.code);
        assertSame(w, b3.got);
        assertEquals(4, b4.code);
        assertSame(w, b4.got);
        new CallbackDispatcher(3, new DelegateProxy(new B(null), "d")).onReady(h);
        // The failing transaction's RemoteException is logged under "ErrorLog" rather than thrown.
        // It is the first such entry, because the earlier transactions succeeded.
        assertTrue(ShadowLog.getLogsForTag("ErrorLog").get(0).throwable instanceof RemoteException);
    }

    @Test
    public void configurationChanged() {
        Configuration[] got = {null};
        Configuration cf = new Configuration();
        new CallbackDispatcher(0, new AdView(ctx) {
            @Override
            protected void onConfigurationChanged(Configuration c) {
                got[0] = c;
            }
        }).onConfigurationChanged(cf);
        // The dispatcher hands the same Configuration object to the view's protected
        // onConfigurationChanged.
        assertSame(cf, got[0]);
    }

    @Test
    public void playStore() {
        CallbackDispatcher d = new CallbackDispatcher(0, new TrackerCore(ctx, new TrackerLog()));
        // The Play Store package is not installed yet, so the check fails.
        assertFalse(d.isPlayStoreVersionSupported());
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.android.vending";
        pi.versionCode = 80837300;
        shadowOf(ctx.getPackageManager()).installPackage(pi);
        // Versions 80837300 and 80837299 straddle the threshold, so 80837300 is the lowest version
        // accepted. Installing again under the same package name replaces the version the check
        // reads.
        assertTrue(d.isPlayStoreVersionSupported());
        pi.versionCode = 80837299;
        shadowOf(ctx.getPackageManager()).installPackage(pi);
        assertFalse(d.isPlayStoreVersionSupported());
        // A context with no PackageManager makes the check fail and log, rather than throw.
        assertFalse(new CallbackDispatcher(0, new TrackerCore(new ContextWrapper(ctx) {
            @Override
            public PackageManager getPackageManager() {
                return null;
            }
        }, new TrackerLog())).isPlayStoreVersionSupported());
        // Only the first two entries are checked, in order: a version-retrieval failure, then the
        // null-PackageManager message.
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("Tracker");
        assertTrue(l.get(0).msg.startsWith("Failed to retrieve Play Store version"));
        assertEquals("Failed to get PackageManager for Install Referrer Play Store compatibility check", l.get(1).msg);
    }
}

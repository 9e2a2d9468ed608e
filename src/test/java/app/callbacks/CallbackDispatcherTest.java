/*
 * Checks CallbackDispatcher entry points that touch the crash-report, settings, event,
 * fragment-result and async-operation helpers. Each test builds a dispatcher from an int and
 * usually a target object, calls one method, and asserts on that target, a recording callback, or
 * Robolectric's captured logs and toasts. The logged helper is how most failure paths are checked:
 * a warning or error with a known message prefix stands in for a thrown exception. Tests that
 * touch files get a fresh TemporaryFolder, so cached reports and settings never leak between
 * tests.
 */
package app.callbacks;

import static org.junit.Assert.*;

import adapters.OperationHolder;
import android.content.Intent;
import android.util.Log;
import androidx.activity.result.a_2;
import androidx.fragment.app.i_2;
import androidx.fragment.app.u_2;
import androidx.fragment.app.x_2;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.firebase.crashlytics.ReportServer;
import com.tamil.bhakti.ringtones.murugan.ringtone.ringtonemaker.activity.MainActivity;
import crash.AppData;
import crash.CrashController;
import crash.ReportManager;
import files.FileStore;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import results.ResumableCall;
import status.ConnectionOutcome;
import tasks.AsyncOperation;
import tasks.OperationSource;
import tracking.EventLogger;
import tracking.TrackerCore;
import tracking.TrackerHost;
import tracking.TrackerLog;
import wrappers.Failures;

/**
 * The Robolectric runner lets android.util.Log, Intent, Toast and activities run on the JVM, and
 * its shadows record logs and toasts for the assertions.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    /**
     * JUnit creates this folder fresh for each test and deletes it afterwards. crash() puts its
     * report directory here, and the settings tests put their settings file here.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Scans every entry Robolectric captured under the tag. It matches on level and message prefix
     * only, so messages with appended detail still count.
     */
    static boolean logged(String tag, int type, String prefix) {
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag(tag))
            if (l.type == type && l.msg.startsWith(prefix)) return true;
        return false;
    }

    /**
     * Overwrites any existing content with the string's UTF-8 bytes.
     */
    static void write(File f, String s) throws Exception {
        Files.write(f.toPath(), s.getBytes("UTF-8"));
    }

    @Test public void showMessageToasts() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity comes fully set up because showing a toast needs a live context.
        new CallbackDispatcher(0, a).showMessage("hi");
        // Runs any work queued on the main looper so that a posted toast has been shown before the
        // latest toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test public void logErrorLogs() {
        // A null target is accepted here, because logError only writes to the log under the
        // "AdSettings" tag.
        new CallbackDispatcher(0, null).logError("x");
        assertTrue(logged("AdSettings", Log.ERROR, "Error fetching ad settings: x"));
    }

    /**
     * Builds a report directory "r" holding one cached report file "a" with body "boom". With app
     * id "app-id", the server therefore records "app-id: boom".
     */
    CrashController crash(ReportServer s) throws Exception {
        File d = tmp.newFolder("r");
        write(new File(d, "a"), "boom");
        return new CrashController(new ReportManager(d, s), new AppData("app-id"));
    }

    @Test public void nextSendsCachedReports() throws Exception {
        ReportServer s = new ReportServer();
        CrashController c = crash(s);
        // The dispatcher reaches the controller through field m of this holder.
        R1_2 h = new R1_2();
        h.m = c;
        AsyncOperation op = new CallbackDispatcher(0, h).next(new settings.AppSettings());
        assertEquals(List.of("app-id: boom"), s.received);
        // An empty directory shows that the sent report file was deleted.
        assertEquals(0, c.reportManager.dir.list().length);
        assertTrue(c.unsentReports.done);
        assertTrue(op.done);
    }

    @Test public void nextNullSettingsSendsNothing() throws Exception {
        ReportServer s = new ReportServer();
        R1_2 h = new R1_2();
        h.m = crash(s);
        // With null settings the returned operation still finishes. The reports stay unsent and a
        // warning is logged instead.
        AsyncOperation op = new CallbackDispatcher(0, h).next(null);
        assertTrue(op.done);
        assertTrue(s.received.isEmpty());
        assertTrue(logged("FirebaseCrashlytics", Log.WARN, "Received null app settings"));
    }

    @Test public void interceptLogsErrOrThrows() {
        TrackerHost h = new TrackerHost(new TrackerCore(RuntimeEnvironment.getApplication(), new TrackerLog()));
        CallbackDispatcher d = new CallbackDispatcher(h);
        // An empty first argument is accepted and recorded as a single event with origin "auto"
        // and name "_err".
        d.intercept("", "n", null);
        List<EventLogger.Event> ev = h.eventLogger.events;
        assertEquals(1, ev.size());
        assertEquals("auto", ev.get(0).origin());
        assertEquals("_err", ev.get(0).name());
        // "app" as the first argument is rejected with IllegalStateException, and the event list
        // still holds only the earlier event.
        assertThrows(IllegalStateException.class, () -> d.intercept("app", "n", null));
        assertEquals(1, ev.size());
    }

    @Test public void readCachedSettingsParsesFile() throws Exception {
        write(tmp.newFile("com.crashlytics.settings.json"), "{\"a\":1}");
        // The parsed object prints back exactly as the compact input text, so toString is enough
        // to check the parse.
        assertEquals("{\"a\":1}", new CallbackDispatcher(new FileStore(tmp.getRoot())).readCachedSettings().toString());
    }

    @Test public void readCachedSettingsNullWhenMissingOrInvalid() throws Exception {
        CallbackDispatcher d = new CallbackDispatcher(new FileStore(tmp.getRoot()));
        // The settings file does not exist yet, so the first call covers the missing-file case.
        // The second call covers malformed JSON. Both give null rather than throwing.
        assertNull(d.readCachedSettings());
        write(tmp.newFile("com.crashlytics.settings.json"), "{bad");
        assertNull(d.readCachedSettings());
    }

    @Test public void copyBoxedValues() {
        // With 18, the dispatcher's target is a HashMap, and this test reads it as the copy
        // destination.
        CallbackDispatcher d = new CallbackDispatcher(18);
        HashMap<String, Object> in = new HashMap<>(), out = (HashMap<String, Object>) d.target;
        String[] s = {"s"};
        in.put("i", 7);
        in.put("s", s);
        in.put("p", new int[]{1, 2});
        in.put("n", null);
        // Integers are copied as they are, object arrays keep the same reference, int[] becomes
        // Integer[], and a null value is kept under its key.
        d.copyBoxedValues(in);
        assertEquals(7, out.get("i"));
        assertSame(s, out.get("s"));
        assertArrayEquals(new Integer[]{1, 2}, (Integer[]) out.get("p"));
        assertTrue(out.containsKey("n"));
        assertNull(out.get("n"));
        // The map is cleared so that only the Short entry is present when the
        // IllegalArgumentException is expected.
        in.clear();
        in.put("c", (short) 1);
        assertThrows(IllegalArgumentException.class, () -> d.copyBoxedValues(in));
    }

    @Test public void iDeliversResultToFragment() {
        x_2 fm = new x_2();
        Intent data = new Intent();
        List<Object> got = new ArrayList<>();
        fm.c.active.put("w", new i_2() {
            @Override public void i(int rq, int rc, Intent in) { got.addAll(List.of(rq, rc, in)); }
        });
        CallbackDispatcher d = new CallbackDispatcher(0, fm);
        // The pending-launch deque is empty, so nothing is delivered and a warning is logged.
        d.i(new a_2(5, data));
        assertTrue(got.isEmpty());
        assertTrue(logged("FragmentManager", Log.WARN, "No Activities were started for result"));
        // The record names "zz", which is not in the active registry, so the result is dropped
        // with an "unknown Fragment" warning.
        fm.w.push(new u_2("zz", 3));
        d.i(new a_2(5, data));
        assertTrue(logged("FragmentManager", Log.WARN, "Activity result delivered for unknown Fragment zz"));
        fm.w.push(new u_2("w", 3));
        d.i(new a_2(5, data));
        // Arguments arrive as request code 3 from the u_2 record, result code 5 from the a_2
        // result, and the same Intent.
        assertEquals(List.of(3, 5, data), got);
    }

    @Test public void onCompletedResumesOrCancels() {
        List<Object> got = new ArrayList<>();
        CallbackDispatcher d = new CallbackDispatcher(0, new ResumableCall() {
            public void resume(Object r) { got.add(r); }
            public void cancel(Throwable c) { got.add("cancel:" + c); }
        });
        AsyncOperation op = new AsyncOperation();
        op.error = new Exception("e");
        // A failed operation resumes with a Failures object that wraps the same exception. A
        // cancelled operation calls cancel(null). A completed operation resumes with its value.
        // Each call makes exactly one callback, so three in total.
        d.onCompleted(op);
        assertSame(op.error, ((Failures) got.get(0)).exception);
        op = new AsyncOperation();
        op.cancelled = true;
        d.onCompleted(op);
        assertEquals("cancel:null", got.get(1));
        op = new AsyncOperation();
        op.complete("ok");
        d.onCompleted(op);
        assertEquals("ok", got.get(2));
        assertEquals(3, got.size());
    }

    @Test public void onSucceededSettlesOperation() {
        OperationSource src = new OperationSource();
        // A null argument is enough, because only the holder's operation being settled is checked.
        new CallbackDispatcher(0, new OperationHolder(src)).onSucceeded(null);
        assertTrue(src.operation.done);
    }

    @Test public void onFailureForwardsOutcome() {
        Object[] got = new Object[1];
        ConnectionOutcome o = new ConnectionOutcome(8);
        // The lambda is cast to ClientCallbacks so the constructor overload taking that type is
        // chosen.
        new CallbackDispatcher(0, (connections.ClientCallbacks) r -> got[0] = r).onFailure(o);
        assertSame(o, got[0]);
    }

    @Test public void getInstanceIsShared() {
        assertSame(CallbackDispatcher.getInstance(), CallbackDispatcher.getInstance());
    }
}

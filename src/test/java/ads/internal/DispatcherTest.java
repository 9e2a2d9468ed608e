/*
 * Robolectric tests for Dispatcher, which runs the work chosen by an int type against a target and
 * an argument. Each test builds the target for one type, runs the Dispatcher directly and checks
 * the effect: a view added, work scheduled and logged, recreation callbacks set or removed, a
 * reflective stop logged, constraint watchers updated, a connection outcome handled, a typeface
 * delivered, or a value received. The tests for types 5 and 7 drive BoundedDispatcher and
 * SerialTaskExecutor directly, with fakes that collect posted runnables so the test runs them by
 * hand. The shared log list collects what the fakes see.
 */
package ads.internal;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Binder;
import android.view.View;
import android.widget.FrameLayout;
import api.*;
import apiclient.ApiClient;
import account.AccountAccessor;
import callbacks.ValueReceiver;
import common.ConnectionOutcome;
import connection.ClientConnectionState;
import controllers.ConstraintWatcher;
import dispatch.TaskDispatcher;
import dynamic.ObjectWrapper;
import executors.SerialTaskExecutor;
import fonts.FontLoadTask;
import java.lang.reflect.InvocationTargetException;
import java.util.*;
import limited.BoundedDispatcher;
import model.WorkItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;
import org.robolectric.util.ReflectionHelpers;
import recreate.RecreationCallbacks;
import scheduling.DelayedScheduler;
import trackers.StateTracker;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    final List<Object> log = new ArrayList<>();

    @Test
    public void type0AddsWrappedView() {
        FrameLayout f = new FrameLayout(RuntimeEnvironment.getApplication());
        View v = new View(f.getContext());
        // Type 0 unwraps the ObjectWrapper and adds its view as the frame's first child.
        new Dispatcher(new AdViewCore(f), 0, new ObjectWrapper(v)).run();
        assertSame(v, f.getChildAt(0));
    }

    @Test
    public void type1LogsAndSchedules() {
        WorkItem w = new WorkItem("w1");
        // The Scheduler lambda records the item it is given. The last log line under
        // DelayedWorkTracker must name the work id, here w1.
        new Dispatcher(w, 1, new DelayedScheduler(log::add)).run();
        assertEquals(List.of(w), log);
        List<LogItem> l = ShadowLog.getLogsForTag(DelayedScheduler.TAG);
        assertEquals("Scheduling work w1", l.get(l.size() - 1).msg);
    }

    @Test
    public void type2SetsRecreatingActivity() {
        RecreationCallbacks c = new RecreationCallbacks();
        Object a = new Object();
        new Dispatcher(c, 2, a).run();
        // Type 2 stores the argument as the callbacks' recreating activity.
        assertSame(a, c.recreatingActivity);
    }

    @Test
    public void type3Unregisters() {
        Application app = RuntimeEnvironment.getApplication();
        RecreationCallbacks c = new RecreationCallbacks();
        app.registerActivityLifecycleCallbacks(c);
        // The application's private callback list is read by reflection, so registration and
        // removal can be seen directly.
        List<?> l = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(l.contains(c));
        new Dispatcher(app, 3, c).run();
        assertFalse(l.contains(c));
    }

    @Test
    public void type4StopsReflectivelyAndSwallows() {
        // A plain Object as target must neither throw nor log anything.
        new Dispatcher(new Object(), 4, new Binder()).run();
        assertTrue(ShadowLog.getLogsForTag("ActivityRecreator").isEmpty());
        // With the real activity thread, the invoked call fails inside, and that
        // InvocationTargetException is logged rather than thrown.
        new Dispatcher(RuntimeEnvironment.getActivityThread(), 4, new Binder()).run();
        LogItem i = ShadowLog.getLogsForTag("ActivityRecreator").get(0);
        assertEquals("Exception while invoking performStopActivity", i.msg);
        assertTrue(i.throwable instanceof InvocationTargetException);
    }

    @Test
    public void type5RunsSixteenThenRedispatches() {
        List<Runnable> d = new ArrayList<>();
        TaskDispatcher td = (ctx, r) -> d.add(r);
        BoundedDispatcher b = new BoundedDispatcher(td, 1);
        // Twenty tasks with a limit of 1 post only one worker runnable.
        for (int i = 0; i < 20; i++) {
            int n = i;
            b.dispatch(() -> log.add(n));
        }
        assertEquals(1, d.size());
        // The first run executes tasks 0 to 15, then posts the same runnable again. The second run
        // finishes tasks 16 to 19 and, with the queue empty, posts nothing more, so d stays at 2.
        d.get(0).run();
        assertEquals(16, log.size());
        assertEquals(2, d.size());
        assertSame(d.get(0), d.get(1));
        d.get(1).run();
        assertEquals(20, log.size());
        assertEquals(19, log.get(19));
        assertEquals(2, d.size());
    }

    @Test
    public void type5ReportsFailureAndGoesOn() {
        Thread t = Thread.currentThread();
        Thread.UncaughtExceptionHandler h = t.getUncaughtExceptionHandler();
        RuntimeException e = new RuntimeException();
        t.setUncaughtExceptionHandler((th, x) -> log.add(x));
        try {
            List<Runnable> d = new ArrayList<>();
            BoundedDispatcher b = new BoundedDispatcher((c, r) -> d.add(r), 1);
            // The first task throws, the exception goes to the thread's uncaught handler, and the
            // same run still executes the next task.
            b.dispatch(() -> { throw e; });
            b.dispatch(() -> log.add("ok"));
            d.get(0).run();
        } finally {
            // Restored so the fake handler cannot leak into later tests.
            t.setUncaughtExceptionHandler(h);
        }
        assertEquals(List.of(e, "ok"), log);
    }

    @Test
    public void type6CachesAndDelivers() {
        StateTracker s = new StateTracker();
        s.currentState = "s";
        ArrayList<ConstraintWatcher> ws =
                new ArrayList<>(List.of(new ConstraintWatcher(log::add), new ConstraintWatcher(log::add)));
        // Type 6 reads the tracker's current state and gives it to every watcher, each of which
        // stores it and passes it to its callback.
        new Dispatcher(ws, 6, s).run();
        assertEquals(List.of("s", "s"), log);
        for (ConstraintWatcher w : ws) assertEquals("s", w.currentValue);
    }

    @Test
    public void type7RunsInOrderEvenAfterThrow() {
        List<Runnable> q = new ArrayList<>();
        SerialTaskExecutor x = new SerialTaskExecutor(q::add);
        x.execute(() -> log.add("a"));
        x.execute(() -> { throw new IllegalStateException(); });
        x.execute(() -> log.add("c"));
        // A task that throws still lets the next queued runnable run, and afterwards no task is
        // active.
        q.get(0).run();
        assertThrows(IllegalStateException.class, q.get(1)::run);
        q.get(2).run();
        assertEquals(List.of("a", "c"), log);
        assertNull(x.active);
    }

    /**
     * A fake that is both the client and its connection. signIn sets what requiresSignIn returns,
     * and sec makes getRemoteService throw SecurityException.
     */
    class Conn implements ApiClient, ApiConnection {
        boolean signIn, sec;
        final Set<?> scopes = Set.of("c");
        public boolean requiresSignIn() { return signIn; }
        public void getRemoteService(AccountAccessor a, Set s) {
            log.add(a);
            log.add(s);
            if (sec) throw new SecurityException();
        }
        public Set getScopes() { return scopes; }
        public void disconnect(String r) { log.add("disc"); }
        public void onConnectionFailed(ConnectionOutcome o, Exception e) { log.add(o); }
    }

    /**
     * Runs type 8 with a cleared log. reg decides whether the client is registered under its key,
     * a becomes the state's account accessor, and the state's scopes are {s} while the client's
     * are {c}.
     */
    List<Object> conn(ConnectionOutcome o, boolean signIn, AccountAccessor a, boolean sec, boolean reg) {
        log.clear();
        Conn c = new Conn();
        c.signIn = signIn;
        c.sec = sec;
        ApiManager m = new ApiManager();
        ApiKey k = new ApiKey();
        if (reg) m.connections.put(k, c);
        ClientConnectionState st = new ClientConnectionState(m, c, k);
        st.accountAccessor = a;
        st.scopes = Set.of("s");
        new Dispatcher(o, 8, st).run();
        return log;
    }

    @Test
    public void type8HandlesOutcome() {
        ConnectionOutcome ok = new ConnectionOutcome(0), bad = new ConnectionOutcome(7);
        AccountAccessor a = new AccountAccessor() {};
        // A success with no sign-in needed calls getRemoteService with a null accessor and the
        // client's scopes.
        assertEquals(Arrays.asList(null, Set.of("c")), conn(ok, false, null, false, true));
        // Sign-in is required but there is no accessor, so nothing happens.
        assertEquals(List.of(), conn(ok, true, null, false, true));
        // With an accessor, getRemoteService gets that accessor and the state's scopes.
        assertEquals(List.of(a, Set.of("s")), conn(ok, true, a, false, true));
        List<Object> l = conn(ok, false, null, true, true);
        // After SecurityException the client is disconnected, then a failure with code 10 is
        // reported.
        assertEquals("disc", l.get(2));
        assertEquals(10, ((ConnectionOutcome) l.get(3)).errorCode);
        // A failed outcome on a registered client is reported unchanged.
        assertEquals(List.of(bad), conn(bad, false, null, false, true));
        // For an unregistered client nothing happens, whatever the outcome.
        assertEquals(List.of(), conn(bad, false, null, false, false));
        assertEquals(List.of(), conn(ok, false, null, false, false));
    }

    @Test
    public void type9DeliversTypefaceIfCallback() {
        // Type 9 gives the typeface to the task's callback, and a null callback is skipped without
        // error.
        new Dispatcher(new FontLoadTask(log::add), 9, Typeface.DEFAULT).run();
        assertEquals(List.of(Typeface.DEFAULT), log);
        new Dispatcher(new FontLoadTask(null), 9, Typeface.DEFAULT).run();
    }

    @Test
    public void otherTypeDeliversArgumentAndFourArgSwaps() {
        ValueReceiver r = log::add;
        // Any other type gives the argument to a ValueReceiver target.
        new Dispatcher(r, 10, "x").run();
        // The four-argument form takes the argument first and the target second, and delivers y
        // the same way.
        new Dispatcher("y", r, 10, false).run();
        assertEquals(List.of("x", "y"), log);
    }
}

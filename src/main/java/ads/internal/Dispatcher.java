/*
 * Packs many small deferred actions into one Runnable: the int type picks a branch in run(), and
 * target and argument are that branch's two operands, cast to whatever that branch expects. The
 * branches add an unwrapped view to an ad container, schedule a work item, finish or unregister
 * activity recreation, drain a bounded task queue, push a tracker state to watchers, advance a
 * serial executor, finish a client API connection, deliver a loaded typeface, or pass a value to a
 * receiver. A wrong type or mismatched operand fails with a ClassCastException when run()
 * executes.
 */
package ads.internal;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.K2_2;

import java.lang.reflect.Method;
import java.util.ArrayList;

import account.AccountAccessor;
import api.ApiConnection;
import apiclient.ApiClient;
import callbacks.ValueReceiver;
import common.ConnectionOutcome;
import connection.ClientConnectionState;
import controllers.ConstraintWatcher;
import coroutine.EmptyContext;
import dispatch.TaskDispatcher;
import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;
import errors.ExceptionHandlers;
import executors.SerialTaskExecutor;
import fonts.FontLoadTask;
import limited.BoundedDispatcher;
import model.WorkItem;
import recreate.RecreationCallbacks;
import recreate.Recreator;
import scheduling.DelayedScheduler;
import text.TypefaceCallback;
import trackers.StateTracker;
import work.WorkLogger;

/** Runnable that performs one of several actions, chosen by {@code type}. */
public final class Dispatcher implements Runnable {
    public final int type;
    /**
     * Not final because the type 5 branch moves it along to each next task it takes from the
     * queue.
     */
    public Object target;
    public final Object argument;

    /**
     * This overload stores its first parameter in argument and its second in target, crosswise to
     * the other constructor, and the boolean is never read.
     */
    public Dispatcher(Object target, Object argument, int type, boolean swap) {
        this.type = type;
        this.argument = target;
        this.target = argument;
    }

    public Dispatcher(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object arg = this.argument;
        switch (type) {
            case 0: {
                // The argument is an IObjectWrapper whose unwrapped content must be a View.
                AdViewCore self = (AdViewCore) target;

                Object view =
                        ObjectWrapper.unwrap((IObjectWrapper) arg);

                self.container.addView((View) view);
                break;
            }
            case 1:
                // The work item id is logged before the item is handed to the scheduler.
                WorkLogger.get().debug(
                        DelayedScheduler.TAG,
                        K2_2.j(
                                "Scheduling work ",
                                ((WorkItem) target).id));
                ((DelayedScheduler) arg).scheduler.schedule((WorkItem) target);
                break;
            case 2:
                ((RecreationCallbacks) target).recreatingActivity = arg;
                break;
            case 3:
                ((Application) target).unregisterActivityLifecycleCallbacks((RecreationCallbacks) arg);
                break;
            case 4:
                try {
                    // The three-parameter performStopActivity is preferred; the two-parameter one
                    // is used only when the three-parameter method is null.
                    Method method = Recreator.performStopActivity3Params;
                    if (method != null) {
                        method.invoke(
                                target,
                                arg, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        Recreator.performStopActivity2Params.invoke(
                                target, arg, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; any other RuntimeException, including a subclass or one with a
                    // null message, is dropped without logging.
                    if (e.getClass() == RuntimeException.class
                            && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th) {
                    // Checked failures from the reflective call, such as the target throwing
                    // inside invoke, are logged and not rethrown.
                    Log.e(
                            "ActivityRecreator",
                            "Exception while invoking performStopActivity",
                            th);
                }
                break;
            case 5: {
                BoundedDispatcher task = (BoundedDispatcher) arg;
                int i = 0;
                while (true) {
                    // A failing task goes to the exception handler, so it does not stop the loop
                    // from taking the next one.
                    try {
                        ((Runnable) target).run();
                    } catch (Throwable th) {
                        ExceptionHandlers.handle(
                                EmptyContext.INSTANCE,
                                th);
                    }
                    Runnable next = task.nextTask();
                    if (next == null) {
                        break;
                    }
                    target = next;
                    i++;
                    // Example: the first pass runs task 1 and sets i to 1; after task 16 runs, i
                    // reaches 16 and task 17 sits in target, so this Runnable is dispatched again
                    // to run it and returns, never running more than 16 tasks in one call.
                    if (i >= 16) {
                        TaskDispatcher dispatcher = task.dispatcher;
                        dispatcher.dispatch(task, this);
                        break;
                    }
                }
                break;
            }
            case 6:
                for (ConstraintWatcher watcher : (ArrayList<ConstraintWatcher>) target) {
                    // The tracker state is read again for each watcher, stored as its
                    // currentValue, then delivered with that watcher's callback.
                    StateTracker snapshot = (StateTracker) arg;
                    Object value = watcher.currentValue = snapshot.currentState;
                    watcher.setValue(watcher.callback, value);
                }
                break;
            case 7: {
                SerialTaskExecutor executor = (SerialTaskExecutor) target;
                try {
                    ((Runnable) arg).run();
                } finally {
                    // In finally, so the next queued task is scheduled even when this one throws.
                    executor.scheduleNext();
                }
                break;
            }
            case 8: {
                ClientConnectionState state = (ClientConnectionState) arg;
                ApiConnection connection = state.manager.connections.get(state.apiKey);
                // Nothing happens when no connection is registered under the state's API key.
                if (connection != null) {
                    ConnectionOutcome outcome = (ConnectionOutcome) target;
                    // An errorCode of 0 is the success branch; any other outcome is passed
                    // unchanged to onConnectionFailed.
                    if (outcome.errorCode == 0) {
                        state.ready = true;
                        ApiClient client = state.client;
                        // A client that needs sign-in gets its service only once an account
                        // accessor is present, using the state's scopes; without one this branch
                        // does nothing.
                        if (client.requiresSignIn()) {
                            if (state.ready) {
                                AccountAccessor accessor = state.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, state.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException e) {
                                Log.e(
                                        "GoogleApiManager",
                                        "Failed to get service from broker. ",
                                        e);
                                // A SecurityException disconnects the client and reports a new
                                // outcome with code 10 in place of the original error.
                                client.disconnect(
                                        "Failed to get service from broker.");
                                ConnectionOutcome failure = new ConnectionOutcome(10);
                                connection.onConnectionFailed(failure, null);
                            }
                        }
                    } else {
                        connection.onConnectionFailed(outcome, null);
                    }
                }
                break;
            }
            case 9: {
                FontLoadTask task = (FontLoadTask) target;
                TypefaceCallback callback = task.callback;
                // With no callback set, the loaded typeface is dropped.
                if (callback != null) {
                    callback.onTypefaceLoaded((Typeface) arg);
                }
                break;
            }
            default:
                ((ValueReceiver) target).receive(arg);
        }
    }
}

/*
 * Forwards callbacks from many unrelated interfaces, including menus, window insets, activity
 * results, async tasks, remote handles, analytics bundles and settings, to a single untyped target
 * object. Each instance stores an int kind and one Object target, set by whichever constructor
 * built it. Most methods cast target to the one type they need and delegate to it. An instance can
 * therefore serve only the callbacks that match what its constructor stored; other calls fail on
 * the cast. Only onModeChanged, onItemSelected and onReady also branch on kind.
 */
package app.callbacks;

import adapters.BarMenuListener;
import adapters.OperationHolder;

import ads.internal.FragmentRegistry;
import ads.internal.WrappedObject;

import bridges.ToolbarBridge;

import collections.ReadOnlyList;

import colors.ColorLookup;

import connections.ClientCallbacks;
import connections.FailureListener;

import connector.EventConnectorImpl;

import crash.CrashController;
import crash.CrashUtils;

import delegate.AppDelegate;
import delegate.ToolbarBar;

import errors.IterationErrors;

import eventfilter.EventRules;

import eventsink.BundleListener;

import files.FileStore;

import functions.Callback;

import futures.TaskResults;

import geometry.EdgeInsets;

import graphics.PathTrimmer;

import handles.RemoteHandle;

import lambdas.Handler;

import logging.ErrorLog;

import menu.MenuCallback;
import menu.MenuModel;

import ready.ReadyCallback;

import remote.ClientProxy;
import remote.DelegateProxy;
import remote.Parcels;

import results.ResumableCall;

import settings.AppSettings;

import shapes.TrimSegment;

import status.ConnectionOutcome;

import tasks.AsyncOperation;
import tasks.ChainStep;
import tasks.CompletionListener;
import tasks.SuccessListener;

import tracking.EventInterceptor;
import tracking.EventLogger;
import tracking.TrackerCore;
import tracking.TrackerHost;
import tracking.TrackerLog;

import ui.DispatchTask;

import viewsupport.InsetsBuilder;
import viewsupport.InsetsBuilder29;
import viewsupport.InsetsBuilder30;
import viewsupport.InsetsBuilderBase;
import viewsupport.InsetsDispatch;
import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.LegacyInsets;
import viewsupport.ModernInsets;
import viewsupport.WindowInsetsWrapper;

import widget.MenuItemClickHandler;
import widget.ToolbarMenuListener;
import widget.ViewReflection;

import wrappers.Failures;
import wrappers.PackageManagerHandle;
import wrappers.PackageManagers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.u_2;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.tamil.bhakti.ringtones.murugan.ringtone.ringtonemaker.activity.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class CallbackDispatcher implements ReadyCallback, EventInterceptor, StatusListener, CompletionListener, androidx.activity.result.b_2, AdViewParentApi, InsetsListener, MenuCallback, BundleListener, ChainStep, SuccessListener, FailureListener {
    /**
     * Shared instance created lazily by getInstance with kind 0 and a null target, so only methods
     * that never read target can be used through it.
     */
    public static CallbackDispatcher sInstance;

    //
    // Singleton implementation
    //
    public synchronized static CallbackDispatcher getInstance() {
        // The method is synchronized on the class, so concurrent first callers still create only
        // one instance.
        if (sInstance == null) {
            sInstance = new CallbackDispatcher(0, false);
        }
        return sInstance;
    }

    // Selects which of the callbacks below this instance serves and what target holds.
    public final int kind;
    /**
     * Not final: the constructors assign it, and it holds whatever collaborator the chosen
     * callback casts to.
     */
    public Object target;

    /**
     * General constructor: callers pick the kind and supply the matching target themselves.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void showMessage(final String message) {
        // Posts a DispatchTask (code 1, carrying the message) to the activity's UI thread. Any
        // exception, including a failed cast when target is not that activity, is printed and
        // swallowed.
        try {
            ((MainActivity) target).runOnUiThread(new DispatchTask(this, 1, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public AsyncOperation next(Object obj) {
        // A null settings object still returns a completed task, so the chain that called next
        // continues without sending reports.
        if (((AppSettings) obj) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskResults.completed(null);
        }
        R1_2 holder = (R1_2) target;
        // prepare runs on the controller before its report manager sends reports for the app id.
        // The unsent-reports completion is then signalled with null.
        CrashController.prepare((CrashController) holder.m);
        CrashController controller = (CrashController) holder.m;
        controller.reportManager.sendReports(controller.appData.id, null);
        controller.unsentReports.complete(null);
        return TaskResults.completed(null);
    }

    @Override
    public void intercept(String origin, String name, Bundle bundle) {
        // An empty or null origin logs the bundle as event "_err" under origin "auto" with the
        // current wall-clock time. Any other origin throws.
        if (TextUtils.isEmpty(origin)) {
            EventLogger logger = (EventLogger) target;
            long currentTimeMillis = System.currentTimeMillis();
            // The result of getClass is unused, so this line only dereferences clock: a null clock
            // throws NullPointerException before anything is logged.
            logger.core.clock.getClass();
            logger.logEvent("auto", "_err", bundle, true, true, currentTimeMillis);
            return;
        }
        EventLogger logger = (EventLogger) target;
        logger.core.getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }


    /**
     * Requires target to be the settings File set by the FileStore constructor. Returns null when
     * the file is absent or when reading or JSON parsing fails.
     */
    public JSONObject readCachedSettings() {
        FileInputStream fileInputStream = null;
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages appear only when that
        // tag is enabled at those levels.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File) target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            // The finally block passes the stream to closeOrLog on every path, including when the
            // stream is still null because the file was missing.
            fileInputStream = new FileInputStream(file);
            return new JSONObject(CrashUtils.readFully(fileInputStream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            CrashUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * Copies each entry into the target HashMap (set up by kind 18). Null values, boxed scalars,
     * Strings and their object arrays are stored as they are; primitive arrays are boxed element
     * by element. For example, int[]{1, 2} is stored as Integer[]{1, 2}.
     */
    public void copyBoxedValues(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                ((HashMap) target).put(key, null);
            } else {
                Class<?> cls = value.getClass();
                // Matching is by exact class identity, so types outside this list such as char[],
                // short[] or a List fall through to the primitive-array checks below.
                if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
                    if (cls == boolean[].class) {
                        boolean[] flags = (boolean[]) value;
                        Boolean[] boxedFlags = new Boolean[flags.length];
                        for (int i = 0; i < flags.length; i++) {
                            boxedFlags[i] = Boolean.valueOf(flags[i]);
                        }
                        ((HashMap) target).put(key, boxedFlags);
                    } else if (cls == byte[].class) {
                        byte[] bytes = (byte[]) value;
                        Byte[] boxedBytes = new Byte[bytes.length];
                        for (int i = 0; i < bytes.length; i++) {
                            boxedBytes[i] = Byte.valueOf(bytes[i]);
                        }
                        ((HashMap) target).put(key, boxedBytes);
                    } else if (cls == int[].class) {
                        int[] ints = (int[]) value;
                        Integer[] boxedInts = new Integer[ints.length];
                        for (int i = 0; i < ints.length; i++) {
                            boxedInts[i] = Integer.valueOf(ints[i]);
                        }
                        ((HashMap) target).put(key, boxedInts);
                    } else if (cls == long[].class) {
                        long[] longs = (long[]) value;
                        Long[] boxedLongs = new Long[longs.length];
                        for (int i = 0; i < longs.length; i++) {
                            boxedLongs[i] = Long.valueOf(longs[i]);
                        }
                        ((HashMap) target).put(key, boxedLongs);
                    } else if (cls == float[].class) {
                        float[] floats = (float[]) value;
                        Float[] boxedFloats = new Float[floats.length];
                        for (int i = 0; i < floats.length; i++) {
                            boxedFloats[i] = Float.valueOf(floats[i]);
                        }
                        ((HashMap) target).put(key, boxedFloats);
                    } else if (cls == double[].class) {
                        double[] doubles = (double[]) value;
                        Double[] boxedDoubles = new Double[doubles.length];
                        for (int i = 0; i < doubles.length; i++) {
                            boxedDoubles[i] = Double.valueOf(doubles[i]);
                        }
                        ((HashMap) target).put(key, boxedDoubles);
                    } else {
                        // Entries copied before the bad one stay in target, so a failure leaves
                        // the map partly filled.
                        throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
                    }
                } else {
                    ((HashMap) target).put(key, value);
                }
            }
        }
    }

    /**
     * The Runnable is not stored. Target becomes an empty CopyOnWriteArrayList, the list type
     * onItemSelected reads from a toolbar's Q dispatcher.
     */
    public CallbackDispatcher(Runnable runnable) {
        this.kind = 1;
        this.target = new CopyOnWriteArrayList();
        new HashMap();
    }
    
    /**
     * Kind 18 gets the HashMap that copyBoxedValues fills. Every other kind gets an ArrayList, the
     * type applyTrimPaths reads.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                target = new HashMap();
                return;
            default:
                target = new ArrayList();
                return;
        }
    }

    /**
     * Kind 6 targets the host's event logger, which intercept casts target to.
     */
    public CallbackDispatcher(TrackerHost host) {
        this.kind = 6;
        this.target = host.eventLogger;
    }

    /**
     * The flag is ignored and target stays null.
     */
    public CallbackDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 19 points target at the settings JSON file in the store's root directory, which
     * readCachedSettings reads.
     */
    public CallbackDispatcher(FileStore store) {
        this.kind = 19;
        this.target = new File(store.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Kind 5: the cast to Handler happens here, so a Callback that is not a Handler fails at
     * construction rather than at use.
     */
    public CallbackDispatcher(Callback callback) {
        this.kind = 5;
        this.target = (Handler) callback;
    }


    /**
     * Delivers an activity result to the fragment that asked for it. The oldest pending request is
     * taken from the fragment manager's queue w, its fragment is found by the who key k, and the
     * fragment receives request.l plus the result's k and l.
     */
    @Override
    public void i(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        x_2 fragmentManager = (x_2) target;
        // pollFirst removes the request even when its fragment later proves unknown, so that
        // request is dropped after the warning.
        u_2 request = (u_2) fragmentManager.w.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        FragmentRegistry registry = fragmentManager.c;
        String who = request.k;
        androidx.fragment.app.i_2 fragment = registry.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.i(request.l, result.k, result.l);
    }

    @Override
    public void onCompleted(AsyncOperation operation) {
        // An error takes precedence over cancellation: a failed operation resumes the call with a
        // wrapped failure even if it is also marked cancelled.
        Exception error = operation.getError();
        if (error != null) {
            ((ResumableCall) target).resume(Failures.wrap(error));
        } else if (operation.cancelled) {
            ((ResumableCall) target).cancel(null);
        } else {
            ((ResumableCall) target).resume(operation.getOutcome());
        }
    }

    @Override
    public void onSucceeded(Object obj) {
        ((OperationHolder) target).source.operation.settle();
    }

    @Override
    public void onModeChanged(MenuModel menuModel) {

        switch (kind) {

            // Kind 14 toggles the toolbar's panel. When p() is true, panel 108 is closed.
            // Otherwise panel 108 is opened, but only if the window callback agrees to prepare the
            // options panel.
            case 14: {

                ToolbarBar bar = (ToolbarBar) target;

                if (bar.decor.toolbar.p()) {

                    bar.windowCallback.onPanelClosed(108, menuModel);

                } else if (bar.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuModel)) {

                    bar.windowCallback.onMenuOpened(108, menuModel);

                }

                break;

            }

            // Every other kind forwards to the ActionMenuView's own F callback, and does nothing
            // when that is unset.
            default:
                MenuCallback callback = ((ActionMenuView) target).F;
                if (callback != null) {
                    callback.onModeChanged(menuModel);
                    break;
                }
                break;
        }
    }

    @Override
    public boolean onItemSelected(MenuModel menuModel, MenuItem menuItem) {
        boolean handled = false;
        switch (kind) {
            // Kind 14 never handles item selection.
            case 14:
                return false;
            default:
                MenuItemClickHandler handler = ((ActionMenuView) target).K;
                if (handler == null) {
                    break;
                } else {
                    Toolbar toolbar = ((ToolbarBridge) handler).owner;
                    // Q's target is the list built by the Runnable constructor. Any element in it
                    // makes IterationErrors raise an error, so only an empty list lets selection
                    // reach the menu listener.
                    Iterator it = ((CopyOnWriteArrayList) toolbar.Q.target).iterator();
                    if (it.hasNext()) {
                        throw IterationErrors.unexpectedElement(it);
                    }
                    ToolbarMenuListener listener = toolbar.S;
                    // Returns true only when a toolbar menu listener exists and its bar's wrapped
                    // window callback consumes the item for the options panel.
                    if (listener != null && ((BarMenuListener) listener).bar.windowCallback.wrapped.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem)) {
                        handled = true;
                    }
                }
                return handled;
        }
        return handled;
    }

    /**
     * Trims the path with each visible segment, walking the list from last to first. Percent
     * values are divided by 100 and the offset by 360. For example, start 25, end 75 and offset 90
     * become 0.25, 0.75 and 0.25.
     */
    public void applyTrimPaths(Path path) {
        ArrayList arrayList = (ArrayList) this.target;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimSegment segment = (TrimSegment) arrayList.get(size);
            if (segment != null && !segment.hidden) {
                PathTrimmer.trim(path, segment.start.currentValue() / 100.0f, segment.end.currentValue() / 100.0f, segment.offset.currentValue() / 360.0f);
            }
        }
    }

    
    /**
     * Positions the action mode bar below the status bar and maintains a status guard view behind
     * it. When the guard absorbs the top inset, it rewrites the insets before dispatching them to
     * the view. Returns the insets as the view finally applied them.
     */
    public WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper result = insets;
        InsetsImpl impl = insets.impl;
        // The incoming top inset is kept so that a change made below can be detected when deciding
        // whether to rebuild the insets.
        int originalTop = impl.systemWindowInsets().top;
        AppDelegate appDelegate = (AppDelegate) target;
        int adjustedTop = impl.systemWindowInsets().top;
        View modeBar = appDelegate.modeBar;
        boolean showGuard;
        // Without a mode bar that uses margin layout params, no guard is shown and the insets pass
        // through unchanged.
        if (modeBar == null || !(modeBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            showGuard = false;
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) modeBar.getLayoutParams();
            boolean changed;
            if (appDelegate.modeBar.isShown()) {
                // Both rects are created once and reused on later passes to avoid allocating on
                // every insets dispatch.
                if (appDelegate.insetsRect == null) {
                    appDelegate.insetsRect = new Rect();
                    appDelegate.fitRect = new Rect();
                }
                Rect rect = appDelegate.insetsRect;
                Rect fitRect = appDelegate.fitRect;
                rect.set(impl.systemWindowInsets().left, impl.systemWindowInsets().top, impl.systemWindowInsets().right, impl.systemWindowInsets().bottom);
                // The reflective fit-system-windows method may be unavailable. When it is, or when
                // invoking it throws, rect keeps the raw system window insets.
                Method method = ViewReflection.fitSystemWindowsMethod;
                if (method != null) {
                    try {
                        method.invoke(appDelegate.subDecor, rect, fitRect);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                // Root insets are read differently below API 23. Null root insets count as zero
                // side margins for the guard.
                WindowInsetsWrapper rootInsets = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ModernInsets.rootInsets(appDelegate.subDecor) : LegacyInsets.rootInsets(appDelegate.subDecor);
                int insetLeft = rootInsets == null ? 0 : rootInsets.impl.systemWindowInsets().left;
                int insetRight = rootInsets == null ? 0 : rootInsets.impl.systemWindowInsets().right;
                // changed is set only on a real difference, so setLayoutParams, which triggers a
                // layout pass, is skipped when nothing moved.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    changed = true;
                } else {
                    changed = false;
                }
                Context context = appDelegate.context;
                // A guard is created only when there is a positive top inset and none exists yet.
                // An existing guard is just resized to the bar's top margin and the side insets.
                if (top <= 0 || appDelegate.statusGuard != null) {
                    View guard = appDelegate.statusGuard;
                    if (guard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != insetLeft || guardParams.rightMargin != insetRight) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = insetLeft;
                            guardParams.rightMargin = insetRight;
                            guard.setLayoutParams(guardParams);
                        }
                    }
                } else {
                    // The new guard starts GONE; its visibility is set once the layout pass below
                    // decides whether to show it.
                    appDelegate.statusGuard = new View(context);
                    appDelegate.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                    guardParams.leftMargin = insetLeft;
                    guardParams.rightMargin = insetRight;
                    appDelegate.subDecor.addView(appDelegate.statusGuard, -1, guardParams);
                }
                View guard = appDelegate.statusGuard;
                showGuard = guard != null;
                // The colour is chosen only while the guard is not yet visible: one colour
                // resource when the window requests a light status bar, the other otherwise.
                if (showGuard && guard.getVisibility() != View.VISIBLE) {
                    if ((guard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                        guard.setBackgroundColor(ColorLookup.getColor(context, 2131034118));
                    } else {
                        guard.setBackgroundColor(ColorLookup.getColor(context, 2131034117));
                    }
                }
                // Outside overlay mode, a shown guard takes over the status bar area, so the top
                // inset is consumed for the content.
                if (!appDelegate.overlayMode && showGuard) {
                    adjustedTop = 0;
                }
            } else {
                // A hidden mode bar shows no guard and has its top margin reset to 0.
                showGuard = false;
                if (marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0;
                    changed = true;
                } else {
                    changed = false;
                }
            }
            if (changed) {
                appDelegate.modeBar.setLayoutParams(marginLayoutParams);
            }
        }
        View guard = appDelegate.statusGuard;
        if (guard != null) {
            guard.setVisibility(showGuard ? View.VISIBLE : View.GONE);
        }
        // Example: a top inset of 63 with a shown guard outside overlay mode gives adjustedTop 0.
        // Because 63 != 0, new insets are built with top 0 and the other sides kept.
        if (originalTop != adjustedTop) {
            int newLeft = impl.systemWindowInsets().left;
            int newRight = impl.systemWindowInsets().right;
            int newBottom = impl.systemWindowInsets().bottom;
            int sdk = Build.VERSION.SDK_INT;
            // The builder implementation is chosen by platform level: 30 and up, 29, or the base
            // builder below that.
            InsetsBuilder builder = sdk >= 30 ? new InsetsBuilder30(insets) : sdk >= 29 ? new InsetsBuilder29(insets) : new InsetsBuilderBase(insets);
            builder.setSystemWindowInsets(EdgeInsets.of(newLeft, adjustedTop, newRight, newBottom));
            result = builder.build();
        }
        // If the view returns different insets from the ones it was given, the result is rewrapped
        // so callers see what the view actually consumed.
        WindowInsets platformInsets = result.toWindowInsets();
        if (platformInsets != null) {
            WindowInsets applied = InsetsDispatch.dispatchApply(view, platformInsets);
            if (!applied.equals(platformInsets)) {
                result = WindowInsetsWrapper.wrap(applied, view);
            }
        }
        return result;
    }


    /**
     * A non-null child at the index is passed to RecyclerView.I and has its animation cleared
     * before removal. removeViewAt still runs when the index yields no child.
     */
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) target;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            RecyclerView.I(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public void onFailure(ConnectionOutcome outcome) {
        // Forwards the outcome to the client callbacks unchanged.
        ClientCallbacks callbacks = (ClientCallbacks) target;
        callbacks.handleFailure(outcome);
    }

 
    /**
     * Re-logs the bundle as event "_ae" from origin "clx", but only when neither is blocked and
     * the bundle holds none of the blocked parameter keys. The bundle itself is changed by adding
     * "_r" = 1 before it is handed to the client.
     */
    @Override
    public void onBundle(Bundle bundle) {
        boolean noneReserved;
        EventConnectorImpl eventConnector = (EventConnectorImpl) this.target;
        // The result is unused; this only dereferences the connector, so a null target throws here
        // before any filtering.
        eventConnector.getClass();
        if (!EventRules.blockedOrigins.contains("clx") && !EventRules.blockedEvents.contains("_ae")) {
            ReadOnlyList params = EventRules.blockedParams;
            int size = params.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    noneReserved = true;
                    break;
                } else if (bundle.containsKey(params.get(i))) {
                    noneReserved = false;
                    break;
                } else {
                    i++;
                }
            }
            if (noneReserved) {
                bundle.putLong("_r", 1L);
                j0_2 client = eventConnector.sdk.client;
                client.f(new m0_2(client, "clx", "_ae", bundle, 1));
            }
        }
    }

    @Override
    public void onReady(RemoteHandle handle) {
        // Kind 3 sends the handle's wrapped binder to a DelegateProxy with transaction code 3.
        // Every other kind sends it to a ClientProxy with code 4. A RemoteException is reported
        // with an empty message and not rethrown.
        switch (kind) {
            case 3:
                try {
                    DelegateProxy delegateProxy = (DelegateProxy) target;
                    WrappedObject wrapped = handle.wrapper();
                    Parcel data = delegateProxy.obtainData();
                    Parcels.writeBinder(data, wrapped);
                    delegateProxy.transact(data, 3);
                    return;
                } catch (RemoteException e) {
                    ErrorLog.report("", e);
                    return;
                }
            default:
                try {
                    ClientProxy clientProxy = (ClientProxy) target;
                    WrappedObject wrapped = handle.wrapper();
                    Parcel data = clientProxy.obtainData();
                    Parcels.writeBinder(data, wrapped);
                    clientProxy.transact(data, 4);
                    return;
                } catch (RemoteException e) {
                    ErrorLog.report("", e);
                    return;
                }
        }
    }

    @Override
    public void logError(String error) {
        // Only logs the error; nothing is retried or returned.
        Log.e("AdSettings", "Error fetching ad settings: " + error);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Passes the configuration to the target AdView through a static helper on AdView, so
        // target must be that ad view.
        AdView.access$001((AdView) target, configuration);
    }

    /**
     * Returns true only when a package manager is available and the Play Store package's
     * versionCode is at or above a fixed threshold. A missing manager or any exception, including
     * an absent package, logs a warning and returns false.
     */
    public boolean isPlayStoreVersionSupported() {
        TrackerCore core = (TrackerCore) target;
        try {
            PackageManagerHandle packageManager = PackageManagers.forContext(core.context);
            if (packageManager != null) {
                return packageManager.getPackageInfo(PackageManager.GET_META_DATA, "com.android.vending").versionCode >= 80837300;
            }
            TrackerLog log = core.logger;
            // The logger is checked for initialization before each warning is written.
            TrackerCore.checkInitialized(log);
            log.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
        } catch (Exception e) {
            TrackerLog log = core.logger;
            TrackerCore.checkInitialized(log);
            log.warning.logWithCause(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }

}

/*
 * Forwards ad callbacks to a replaceable delegate listener, with the delegate read and called
 * under one lock, so a callback arriving while no delegate is set is dropped. Before forwarding c
 * and e, it asks the owning view's ad manager for its video controller and gives the result to the
 * owner's video controller.
 */
package ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.R1_2;

import ads.AdListener;
import ads.LoadError;
import util.RemoteUtil;

/**
 *  Reicht die Callbacks an einen austauschbaren Listener weiter.
 *  Vor dem Weiterreichen von Lade- und Fehler-Callbacks wird der
 *  Video-Controller der Anzeige aktualisiert.
 * */
public final class ForwardingAdListener extends AdListener {

    public final Object lock;

    /**
     * Writers should hold lock, since every forwarding method reads this field only inside it.
     */
    public AdListener delegate;

    public final AdViewCore owner;

    public ForwardingAdListener(AdViewCore creator) {
        owner = creator;
        lock = new Object();
    }

    @Override
    public final void a() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.a();
            }
        }
    }

    @Override
    public final void b() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.b();
            }
        }
    }

    @Override
    public final void c(LoadError error) {
        // The controller refresh runs outside the lock: a missing ad manager or a RemoteException
        // leaves videoController null, and y is still called with that null.
        R1_2 controller = owner.videoController;
        RemoteVideoController videoController = null;
        IAdManager adManager = owner.adManager;

        if (adManager != null) {
            try {
                videoController = adManager.h();
            } catch (RemoteException e) {
                RemoteUtil.logRemoteError(e);
            }
        }
        controller.y(videoController);

        synchronized (lock) {
            if (delegate != null) {
                delegate.c(error);
            }
        }
    }

    @Override
    public final void d() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.d();
            }
        }
    }

    @Override
    public final void e() {
        // Same refresh as in c, done before the delegate is told.
        R1_2 controller = owner.videoController;
        RemoteVideoController videoController = null;
        IAdManager adManager = owner.adManager;

        if (adManager != null) {
            try {
                videoController = adManager.h();
            } catch (RemoteException e) {
                RemoteUtil.logRemoteError(e);
            }
        }
        controller.y(videoController);

        synchronized (lock) {
            if (delegate != null) {
                delegate.e();
            }
        }
    }

    @Override
    public final void f() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.f();
            }
        }
    }
}

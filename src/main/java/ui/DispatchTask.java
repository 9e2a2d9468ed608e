package ui;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.CallbackDispatcher;

/** Work posted to the UI thread for a dispatcher; type 1 shows the argument as a toast. */
public final class DispatchTask implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final int type;
    public final Object argument;

    public DispatchTask(CallbackDispatcher dispatcher, int type, Object argument) {
        this.dispatcher = dispatcher;
        this.type = type;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (type == 1) {
            // target must be a Context and argument a String, or the casts throw. Any other type
            // does nothing.
            Toast.makeText((Context) dispatcher.target, (String) argument, Toast.LENGTH_LONG).show();
        }
    }
}

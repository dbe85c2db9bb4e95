/*
 * Base for plugins that receive an Android Context after construction through setContext, then use
 * it for long toasts and debug logs; subclasses supply start and stop.
 */
package it.telnetia.nativeLibs;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public abstract class BasePlugin {

    private Context context;

    public BasePlugin() {

    }

    public void setContext(Context context) {
        this.context = context;
    }


    abstract public void start();

    abstract public void stop();

    protected Context getContext() {
        return this.context;
    }



    public void showToast(String text) {
        log("showToast " + text);
        Toast toast = Toast.makeText(this.context, text, Toast.LENGTH_LONG);
        toast.show();
    }

    protected void log(String message) {
        // The tag uses the runtime subclass name, for example
        // PLUGIN-it.telnetia.nativeLibs.SmartLocationGPS.
        Log.d("PLUGIN-" + this.getClass().getName(), message);
    }
}

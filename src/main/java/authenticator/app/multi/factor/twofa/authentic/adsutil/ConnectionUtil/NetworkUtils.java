package authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil;

import android.content.Context;

import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.internal.ConnectivityMonitorFactory;

/**
 * Entry point for connectivity watching: one instance per process, bound to the application
 * context. Each monitor call starts a monitor that reports the current state once and then every
 * change.
 */
public class NetworkUtils {
    /**
     * Connection types a monitor reports: every bit set, so no network type is filtered out.
     */
    private static final int ALL_TYPES = ~0;
    private static NetworkUtils instance;
    private final Context context;
    private final MonitorFactory monitorFactory = new ConnectivityMonitorFactory();

    private NetworkUtils(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two threads cannot create two instances. The first caller's context is
     * kept and later arguments are ignored.
     */
    public static synchronized NetworkUtils from(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an activity.
            instance = new NetworkUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Starts watching for the listener; it is called on the main thread. The returned monitor
     * stops with onStop.
     */
    public Monitor monitor(Monitor.ConnectivityListener listener) {
        Monitor monitor = monitorFactory.create(context, ALL_TYPES, listener);
        // Started here, so the listener gets the current state at once. The caller must stop the
        // returned monitor itself.
        monitor.onStart();
        return monitor;
    }
}

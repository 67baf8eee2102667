/*
 * Tracks the active network's type and connected state in two fields that readState refreshes and
 * report reads. onStart reads the state, registers a receiver for the connectivity broadcast and
 * posts one report; the receiver then reports only when the type or the connected flag differs
 * from the last read. Each report also carries whether the active network is metered, checked at
 * report time. isRegistered makes repeated starts and stops do nothing, and onDestroy just stops.
 */
package authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.Monitor;

/**
 * Watches connectivity broadcasts while started. When it starts it reports the current state
 * once; after that it reports only changes. The listener is always called on the main thread.
 */
public class ConnectivityMonitor implements Monitor {
    private final Context context;
    private final Monitor.ConnectivityListener listener;
    private final int supportedTypes;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean isRegistered = false;
    /**
     * -1 together with lastConnected false means no connected network of a supported type.
     */
    private int lastType = -1;
    private boolean lastConnected = false;

    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The old values are saved before readState overwrites them and are then compared; a
            // switch from Wi-Fi to mobile data changes only the type and is still reported.
            boolean wasConnected = lastConnected;
            int previousType = lastType;
            readState();
            if (wasConnected != lastConnected || previousType != lastType) {
                report();
            }
        }
    };

    public ConnectivityMonitor(Context context, Monitor.ConnectivityListener listener, int supportedTypes) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.supportedTypes = supportedTypes;
    }

    @Override
    public void onStart() {
        if (isRegistered) {
            return;
        }
        // Read before registering, so the first report shows the current network; the sticky
        // connectivity broadcast that registration delivers then matches this state and adds no
        // second report.
        readState();
        context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        isRegistered = true;
        report();
    }

    @Override
    public void onStop() {
        if (!isRegistered) {
            return;
        }
        context.unregisterReceiver(connectivityReceiver);
        isRegistered = false;
    }

    @Override
    public void onDestroy() {
        onStop();
    }

    /**
     * A network counts as connected only when its type is among the supported ones.
     */
    private void readState() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // Each network type is a bit index: type 1 tests bit 1 (value 2). With supportedTypes set
        // to ~0, as NetworkUtils passes, every connected type passes.
        if (networkInfo != null && networkInfo.isConnected() && (supportedTypes & (1 << networkInfo.getType())) != 0) {
            lastType = networkInfo.getType();
            lastConnected = true;
        } else {
            lastType = -1;
            lastConnected = false;
        }
    }

    private void report() {
        // Copied now so the posted lambda reports this state even if a later broadcast changes the
        // fields before it runs.
        final int type = lastType;
        final boolean connected = lastConnected;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When no ConnectivityManager is available, the network counts as not metered.
        final boolean metered = connectivityManager != null && connectivityManager.isActiveNetworkMetered();
        mainHandler.post(() -> listener.onConnectivityChanged(type, connected, metered));
    }
}

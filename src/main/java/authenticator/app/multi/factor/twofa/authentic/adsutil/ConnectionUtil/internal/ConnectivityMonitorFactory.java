/*
 * Chooses which Monitor to return: only when the network-state permission is granted does it build
 * a ConnectivityMonitor from the caller's context, listener and types; otherwise it returns a
 * NoopMonitor.
 */
package authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.Monitor;
import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.MonitorFactory;

public class ConnectivityMonitorFactory implements MonitorFactory
{
    public static final String ACCESS_NETWORK_PERMISSION = Manifest.permission.ACCESS_NETWORK_STATE;

    @Override
    public  Monitor create(Context context, int supportedTypes, Monitor.ConnectivityListener listener) {
        int res = ContextCompat.checkSelfPermission(context, ACCESS_NETWORK_PERMISSION);
        boolean hasPermission = res == PackageManager.PERMISSION_GRANTED;
        // The argument order changes here: supportedTypes moves from second place in create to
        // last place in the ConnectivityMonitor constructor.
        return !hasPermission ? new NoopMonitor() : new ConnectivityMonitor(context, listener, supportedTypes);
    }
}

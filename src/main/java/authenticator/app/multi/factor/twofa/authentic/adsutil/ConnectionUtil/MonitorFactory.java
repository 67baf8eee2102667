/*
 * Builds a Monitor from a context, supported-type value and callback.
 */
package authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil;

import android.content.Context;

public interface MonitorFactory
{
    Monitor create(Context context, int supported, Monitor.ConnectivityListener listener);
}

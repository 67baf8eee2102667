/*
 * A Monitor whose start, stop and destroy callbacks all do nothing; ConnectivityMonitorFactory
 * returns it when the network-state permission is not granted.
 */
package authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.internal;

import authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil.Monitor;

public class NoopMonitor implements Monitor
{

    @SuppressWarnings("EmptyMethod")
    @Override
    public void onStart()
    {
        // Do nothing.
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void onStop()
    {
        // Do nothing.
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void onDestroy()
    {
        // Do nothing.
    }

}

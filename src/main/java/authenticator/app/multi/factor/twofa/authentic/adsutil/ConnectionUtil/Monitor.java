/*
 * Declares a Glide lifecycle listener type for monitors, with a nested callback taking type,
 * connected and metered values.
 */
package authenticator.app.multi.factor.twofa.authentic.adsutil.ConnectionUtil;

import com.bumptech.glide.manager.LifecycleListener;

public interface Monitor extends LifecycleListener
{

    interface ConnectivityListener
    {
        @SuppressWarnings("EmptyMethod")
        void onConnectivityChanged(int type, boolean isConnected, boolean isMetered);
    }
}

/*
 * Watches the device's default network and forwards its changes to a Callback that the starting
 * Context must implement. startInstance builds one shared handler, whose constructor stores the
 * Context as the callback and then registers networkCallback with ConnectivityManager. onAvailable
 * reports the first network as available and any later one, after a loss, as reconnected, while
 * onLost reports each loss. isOnline is a separate synchronous query of the active network and
 * does not depend on the callbacks.
 */
package net.raldano.my4d.functions.InternetConnectionManager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class InternetConnectionHandler
{
    /**
     * Shared across the process; once set, later startInstance calls keep the first Context's
     * callback and ignore their own argument.
     */
    private static InternetConnectionHandler instance;
    private ConnectivityManager connectivityManager;
    private final Callback callback;
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback()
    {
        // Set on the first loss and never cleared, so every onAvailable after any loss is reported
        // as a reconnection.
        private boolean internetLost = false;
        @Override
        public void onAvailable(Network network)
        {
            super.onAvailable(network);
            try
            {
                if(!internetLost)
                    callback.onConnectionAvailable(network);
                else
                    callback.onConnectionReconnected(network);
            }catch (NullPointerException e){}
        }

        @Override
        public void onLost(Network network)
        {
            super.onLost(network);
            try
            {
                this.internetLost = true;
                callback.onConnectionLost(network);
            }catch (NullPointerException e){}

        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities)
        {
            super.onCapabilitiesChanged(network, networkCapabilities);
        }
    };

    private InternetConnectionHandler(Context context)
    {
        // The context must implement Callback or this cast throws ClassCastException. The field is
        // set before the network callback is registered, which may report a network at once.
        this.callback = (Callback) context;
        registerNetworkCallback(context);
    }

    public static InternetConnectionHandler startInstance(Context context)
    {
        if(instance == null)
            instance = new InternetConnectionHandler(context);
        return instance;
    }

    private void registerNetworkCallback(Context context)
    {
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        // Default-network callbacks exist from API 24; below that nothing is registered and the
        // Callback is never invoked, though isOnline still works because connectivityManager was
        // assigned above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }
    }

    public boolean isOnline()
    {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result means no active network; a network that is still connecting also counts as
        // online.
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    public interface Callback
    {
        void onConnectionAvailable(Network network);
        void onConnectionLost(Network network);
        void onConnectionReconnected(Network network);
    }


}

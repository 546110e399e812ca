/*
 * Runnable holding a NetworkRequest, a URL and a NetworkListener; when run, it calls
 * fetchInBackground, which blocks on network I/O and belongs on a worker thread.
 */
package com.renvavo.loginuix.task;

public final class NetworkFetchRunnable implements Runnable {
    final NetworkRequest request;
    final String url;
    final NetworkListener listener;

    public NetworkFetchRunnable(NetworkRequest request, String url, NetworkListener listener) {
        this.request = request;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public final void run() {
        request.fetchInBackground(this.url, this.listener);
    }
}

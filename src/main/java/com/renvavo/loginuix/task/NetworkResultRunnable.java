/*
 * Runnable holding one fetch outcome (an error or a body) and its listener; when the main-looper
 * Handler runs it, it passes them to NetworkRequest.deliverResult.
 */
package com.renvavo.loginuix.task;

public final class NetworkResultRunnable implements Runnable {
    private final Exception error;
    private final NetworkListener listener;
    private final String body;

    public NetworkResultRunnable(final Exception error, final NetworkListener listener,final String body) {
        this.error = error;
        this.listener = listener;
        this.body = body;
    }

    @Override
    public final void run() {
        NetworkRequest.deliverResult(this.error, this.listener,this.body);
    }
}

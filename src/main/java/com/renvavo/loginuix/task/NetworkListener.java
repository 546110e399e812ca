package com.renvavo.loginuix.task;

/**
 * Each callback carries isSuccess alongside the outcome it reports.
 */
public interface NetworkListener {
    void onError(Exception error, boolean isSuccess);
    void onSuccess(String response, boolean isSuccess);
}

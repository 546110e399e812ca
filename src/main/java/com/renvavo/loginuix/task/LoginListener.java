package com.renvavo.loginuix.task;

public interface LoginListener {
    /**
     * errorCode carries the HTTP status; a 401 means bad credentials or an expired account.
     */
    void onError(Exception error, boolean isSuccess, int errorCode);
    void onSuccess(String response, boolean isSuccess, int auth, String status, String message);
}

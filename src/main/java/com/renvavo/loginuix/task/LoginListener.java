package com.renvavo.loginuix.task;

public interface LoginListener {
    void onError(Exception error, boolean isError, int errorCode);
    void onSuccess(String server, boolean isSuccess, int status, String task, String responseBody);
}

package com.renvavo.loginuix.task;

public interface NetworkListener {
    void onError(Exception error, boolean isError);
    void onSuccess(String response, boolean isSuccess);
}

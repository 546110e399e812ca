/*
 * Runnable that calls Taskrun on the stored login_no_limit activity, on whichever thread runs it.
 */
package com.renvavo.loginuix.activity.login;

class TaskrunRunnable implements Runnable {
    final login_no_limit activity;
    TaskrunRunnable(final login_no_limit login_no_limit)
    {
        this.activity = login_no_limit;
    }
    @Override
    public void run() {
        activity.Taskrun();
    }
}

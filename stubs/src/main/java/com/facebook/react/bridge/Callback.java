/* Stand-in for React Native (served only as an Android archive with native code): the members this app calls. */
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}

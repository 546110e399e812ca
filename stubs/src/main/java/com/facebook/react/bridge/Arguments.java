/* Stand-in for React Native (served only as an Android archive with native code): the members this app calls. */
package com.facebook.react.bridge;

public class Arguments {
    public static WritableMap createMap() {
        return new WritableMap();
    }
}

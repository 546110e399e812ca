/* Stand-in for React Native (served only as an Android archive with native code): the members this app calls. */
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public abstract class Event<T extends Event<T>> {
    protected Event(int surfaceId, int viewTag) {
    }

    public abstract String getEventName();

    public abstract WritableMap getEventData();
}

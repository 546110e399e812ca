/*
 * Defines a React Native view event for a press beginning on a view, sent under the name
 * topPressIn with an empty data map.
 */
package com.facebook.react.uimanager.events

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class PressInEvent(surfaceId: Int, viewId: Int) : Event<PressInEvent>(surfaceId, viewId) {

    override fun getEventData(): WritableMap = Arguments.createMap()
    override fun getEventName(): String = EVENT_NAME

    private companion object {
        private const val EVENT_NAME: String = "topPressIn"
    }
}

// Stands in for the Mapbox Maps SDK (com.mapbox.maps.extension.observable.eventdata): map event payloads.
package com.mapbox.maps.extension.observable.eventdata

/** The camera changed at [begin] (milliseconds since the epoch). */
class CameraChangedEventData(val begin: Long)

class MapLoadingErrorEventData(val message: String)

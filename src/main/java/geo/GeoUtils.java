package geo;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfMeasurement;

/**
 * 测量工具类（turf）
 */
public class GeoUtils {

    /** Distance between two points in the given turf units, e.g. "meters". */
    public static double distance(Point from, Point to, String units) {
        return TurfMeasurement.distance(from, to, units);
    }

    /** Area in square meters. */
    public static double area(Feature feature) {
        // Geodesic area, so it differs from the planar area of the raw coordinates.
        return TurfMeasurement.area(feature);
    }

    /** Centre of the feature's bounding box, as a point feature. */
    public static Feature center(Feature feature) {
        // This is the bounding-box centre, not the centroid, so for an L-shaped polygon it can
        // fall outside the shape.
        return TurfMeasurement.center(feature);
    }
}

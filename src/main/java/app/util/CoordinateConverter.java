/*
 * Converts coordinates among WGS84, GCJ-02, BD-09 and Web Mercator metres. wgs84ToGcj02 leaves
 * points outside a bounding rectangle unchanged and otherwise adds offsets from the
 * transformLat/transformLng series, turned into degrees with the ellipsoid's radii of curvature at
 * that latitude. gcj02ToBd09 applies a small polar-form perturbation and a fixed shift. Argument
 * and result orders differ between methods.
 */
package app.util;

/**
 * 地理坐标转换
 */
public class CoordinateConverter {

    /**
     * Ellipsoid semi-major axis in metres, used as the radius in wgs84ToGcj02.
     */
    static double a = 6378245.0;

    /**
     * Squared eccentricity of that ellipsoid, as used in the radius-of-curvature formulas.
     */
    static double ee = 0.00669342162296594323 ;

    static double pi = Math.PI ;

    /**
     * 火星坐标转百度坐标
     * @param lat 纬度
     * @param lng 经度
     * @return 索引0为纬度，1为经度
     */
    public static double[] gcj02ToBd09(double lat, double lng){
        // Takes and returns latitude first, unlike wgs84ToGcj02.
        double x = lng ,
                y = lat;
        // 52.35987755982988 = 3000 * π / 180
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;

        return new double[]{bdLat, bdLng};

    }

    public static boolean outOfChina(double lng, double lat){
        // A plain rectangle: (116.4, 39.9) is inside; (-0.13, 51.5) is outside and returned
        // unchanged by wgs84ToGcj02.
        return (lng < 72.004 || lng > 137.8347) || (lat < 0.8293 || lat > 55.8271);

    }

    public static double transformLat(double x, double y){
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    public static double transformLng(double x, double y){
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * WGS84转国标火星坐标
     * @param lon 经度
     * @param lat 纬度
     * @return 包含转换后经纬度的数组，索引0为经度，1为纬度
     */
    public static double[] wgs84ToGcj02(double lon, double lat) {
        if (outOfChina(lon, lat)) {
            return new double[]{lon, lat};
        }
        // Series inputs are offsets from 105°E, 35°N; the results are distances the lines below
        // turn into degrees.
        double dlat = transformLat(lon-105.0,lat-35.0);
        double dlng = transformLng(lon-105.0,lat-35.0);

        double radLat = lat/180.0*pi;
        double magic = Math.sin(radLat);
        magic = 1-ee*magic*magic;
        double sqrtMagic = Math.sqrt(magic);
        // Divides by the meridian radius a(1-ee)/(1-ee·sin²φ)^1.5 and the parallel radius
        // a·cosφ/√(1-ee·sin²φ), each times π/180.
        dlat = (dlat*180.0) / ((a*(1- ee))/(magic*sqrtMagic) *pi);
        dlng = (dlng*180.0) / (a/sqrtMagic*Math.cos(radLat)*pi);

        double mglat = lat+dlat;
        double mglng = lon+dlng;

        return new double[]{mglng, mglat};
    }

    /** Web Mercator sphere radius in metres. */
    static double mercatorRadius = 6378137.0;

    /**
     * 经纬度转墨卡托平面坐标
     * @return 索引0为x，1为y（米）
     */
    public static double[] toMapCoords(double lng, double lat) {
        // Spherical Mercator: longitude 180 gives x ≈ 20037508.34 m; y grows without bound toward
        // the poles.
        double x = Math.toRadians(lng) * mercatorRadius;
        double y = Math.log(Math.tan(pi / 4 + Math.toRadians(lat) / 2)) * mercatorRadius;
        return new double[]{x, y};
    }

    /**
     * 墨卡托平面坐标转经纬度
     * @return 索引0为经度，1为纬度
     */
    public static double[] fromMapCoords(double x, double y) {
        double lng = Math.toDegrees(x / mercatorRadius);
        // Inverse of toMapCoords: x 20037508.34 gives 180°, y 0 gives 0°.
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(y / mercatorRadius)) - pi / 2);
        return new double[]{lng, lat};
    }
}

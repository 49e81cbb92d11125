/*
 * Static helpers that build OkHttp request bodies, turn a timestamp into a short relative-time
 * label, and parse date strings. Each body builder serializes its input with Gson or
 * JSONObject.toString and tags it with a fixed media type. parseToMillis builds on parseDate and
 * toMillis, and maps a failed parse to 0.
 */
package uni.app.utils;

import android.net.ParseException;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppUtils {
    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * The content is an empty string, so the request carries zero bytes while still declaring a
     * JSON content type.
     */
    public static RequestBody emptyJsonBody(){
        return RequestBody.create(MediaType
                .get("application/json; charset=utf-8")
                , "");
    }

    /**
     * Gson writes the map as JSON object text, for example {"k":"v"}, and that text is sent under
     * the media type given below.
     */
    public static RequestBody formBody(Map<String,String> params){
        return RequestBody.create(MediaType
                .get("application/x-www-form-urlencoded; charset=utf-8")
                , new Gson().toJson(params));
    }

    /**
     * Gson writes the integer values as JSON numbers, so a map of id to 3 becomes {"id":3}.
     */
    public static RequestBody intMapJsonBody(Map<String,Integer> map,boolean isCheck){
        return RequestBody.create(MediaType
                .get("application/json; charset=utf-8")
                , new Gson().toJson(map));
    }

    /**
     * The body is the compact text form of the JSONObject.
     */
    public static RequestBody jsonObjectBody(JSONObject json){
        return RequestBody.create(MediaType
                .get("application/json; charset=utf-8")
                , json.toString());
    }

    /**
     * 格式化时间文字
     */
    public static String formatRelativeTime(long timeMillis) {

        // 用于格式化日期,如果不格式化为xx分钟前
        String timeString = "";

        try {
            // 得到秒的形式
            long between = System.currentTimeMillis() / 1000 - timeMillis / 1000;
            SimpleDateFormat sdf;
            // 得到月
            long month = between / 30 / 24 / 3600;
            // 得到天
            long days = between / 24 / 3600;
            // 不到一天的时
            long hours = (between - days * 24 * 3600) / 3600;
            // 不到一小时的 分
            long minutes = (between - days * 24 * 3600 - hours * 3600) / 60;
            // Worked case: 5,400 seconds gives month 0, days 0, hours 1 and minutes 30, so the
            // result is "1小时前". Anything from 1 to 389 days takes the month-day-time branch.
            if (month > 12) {// 如果是一年前的就显示xx年xx月xx日
                sdf = new SimpleDateFormat("yy-MM-dd");
                timeString = sdf.format(new Date(timeMillis));
                return timeString;
            } else if (days > 0) {
                sdf = new SimpleDateFormat("MM-dd HH:mm");
                timeString = sdf.format(new Date(timeMillis));
                return timeString;
            } else if (days <= 0 && hours > 0) {
                timeString = String.valueOf(hours) + "小时前";
                return timeString;

            } else if (days <= 0 && hours <= 0 && minutes > 0) {
                timeString = String.valueOf(minutes) + "分钟前";
                return timeString;
            } else if (days <= 0 && hours <= 0 && minutes <= 0) {
                timeString = "刚刚";
                return timeString;
            } else {
                sdf = new SimpleDateFormat("MM-dd HH:mm");
                timeString = sdf.format(new Date(timeMillis));
                return timeString;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty string is returned only when formatting throws.
        return "";
    }

    /**
     * The year is the text before the first space and then before the first hyphen, so "2034-01-05
     * 10:00" gives 2034 and true. Null input, or a leading part that is not an integer, reaches
     * the catch and gives false.
     */
    public static boolean isYearOver2033(String date){
        try{
            String[] year = date.split(" ");
            String[] tmp = year[0].split("-");
            Integer iYear = Integer.valueOf(tmp[0]);
            return iYear > 2033;
        }catch(Exception e){
            e.getMessage();
            return false;
        }
    }

    /**
     * The pattern is applied in the default locale. A parse failure is printed and null is
     * returned, so callers must check the result.
     */
    public static Date parseDate(String date, String template) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(template);
        Date value = null;
        try {
            value = format.parse(date);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static long parseToMillis(String date, String template) throws ParseException {
        final Date d = parseDate(date, template);
        // A failed parse and the epoch instant both give 0, so callers cannot tell them apart.
        return d == null ? 0 : toMillis(d);
    }
}

/*
 * Reports the device's network state by posting a MapOverLayerEvent through EventBusHelper:
 * netWorkStatus -1 with an empty message when the link looks usable, or 1 with a warning text when
 * the signal is weak or no network is available. checkNetworkStatus drives the rest: it checks
 * connectivity through ConnectivityManager, judges Wi-Fi by the connection's RSSI, and judges
 * mobile data by a one-shot PhoneStateListener that reads dBm through reflection. The Wi-Fi and
 * offline results are posted before the call returns, while the mobile result is posted later,
 * when the telephony service first reports signal strengths.
 */
package app.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import app.util.EventBusHelper;

import java.lang.reflect.InvocationTargetException;

import uni.UNI9B1BC45.model.event.MapOverLayerEvent;

public class NetworkUtils2 {
    /**
     * One-shot listener: it hands the first signal report to its callback, then unregisters itself
     * from the TelephonyManager it holds.
     */
    private static class SignalStrengthListener extends PhoneStateListener {
        private TelephonyManager telephony;
        private SignalCallback callback;

        public SignalStrengthListener(TelephonyManager telephony, SignalCallback callback) {
            this.telephony = telephony;
            this.callback = callback;
        }

        /**
         * 获取信号弱强
         */
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // Both values default to -1 and are passed on as they are when reflection fails; for
            // example, if getDbm is missing the callback gets (-1, -1), and checkNetworkStatus
            // treats -1 as above -103, that is, a good signal.
            int lteLevel = -1;
            int dbm = -1;
            try {
                // Calls getDbm and then getLteLevel by name, parsing the string form of each
                // result as an int; if getDbm throws, getLteLevel is never reached, so level stays
                // -1 as well.
                dbm = Integer.valueOf(signalStrength.getClass().getMethod("getDbm").invoke(signalStrength).toString());
                lteLevel = Integer.valueOf(signalStrength.getClass().getMethod("getLteLevel").invoke(signalStrength).toString());
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            // A null callback is allowed; the listener still unregisters below.
            if (callback != null) {
                callback.onSignalChanged(dbm,lteLevel);
            }
            // 因为获取信号弱强只要获取一次就可以了，拿到数据之后，取消监听。
            if (telephony != null) {
                telephony.listen(this, SignalStrengthListener.LISTEN_NONE);
            }
        }
    }

    public interface SignalCallback {
        void onSignalChanged(int dbm,int level);
    }

    /**
     * Registers a new listener on each call, so two calls before the first report yield two
     * callbacks, each of which unregisters only itself.
     */
    public static void listenSignalStrength(Context context, SignalCallback callback) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        SignalStrengthListener signalStrengthListener = new SignalStrengthListener(telephony, callback);
        telephony.listen(signalStrengthListener, SignalStrengthListener.LISTEN_SIGNAL_STRENGTHS);
    }

    /**
     * Returns the absolute RSSI, so a larger value means a weaker signal: an RSSI of -55 gives 55
     * and counts as usable, while -80 gives 80 and counts as weak.
     */
    public static int getWifiSignalLevel(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return Math.abs(wifiManager.getConnectionInfo().getRssi());
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * Counts as connected when an active network exists and reports isAvailable; the network type
     * is not checked here.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            return true;
        }
        return false;
    }

    /**
     * Gives the same result as isNetworkConnected and adds no check of its own.
     */
    public static boolean isAnyNetworkConnected(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isMobileConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return true;
        }
        return false;
    }

    /***
     * 网络状态检测
     */
    public static void checkNetworkStatus(Context context) {
        if (NetworkUtils2.isNetworkConnected(context)) {
            // An available network that is neither Wi-Fi nor mobile falls through both branches,
            // so no event is posted at all.
            if (NetworkUtils2.isWifiConnected(context)) {
                // RSSI magnitude below 70 counts as a usable signal
                if (getWifiSignalLevel(context) < 70) {
                    // Posts status -1 with an empty message, the same pair the mobile branch posts
                    // for a good signal.
                    MapOverLayerEvent mapOverLayerEvent = new MapOverLayerEvent();
                    mapOverLayerEvent.netWorkStatus = -1;
                    mapOverLayerEvent.netWorkMessage =  "";
                    EventBusHelper.getInstance().post(mapOverLayerEvent);
                } else {
                    MapOverLayerEvent mapOverLayerEvent = new MapOverLayerEvent();
                    mapOverLayerEvent.netWorkStatus = 1;
                    mapOverLayerEvent.netWorkMessage =  "当前网络信号较弱";
                    EventBusHelper.getInstance().post(mapOverLayerEvent);
                }
            } else if (NetworkUtils2.isMobileConnected(context)) {
                NetworkUtils2.listenSignalStrength(context, new NetworkUtils2.SignalCallback() {
                    @Override
                    public void onSignalChanged(int dbm, int level) {
                        //根据dBm值判断信号强度
                        if (dbm> -103) {
                            // For example, -95 dBm is above -103 and counts as good, while -110
                            // dBm is not and posts the weak-signal warning; the level argument is
                            // ignored.
                            MapOverLayerEvent mapOverLayerEvent = new MapOverLayerEvent();
                            mapOverLayerEvent.netWorkStatus = -1;
                            mapOverLayerEvent.netWorkMessage =  "";
                            EventBusHelper.getInstance().post(mapOverLayerEvent);
                        } else {
                            MapOverLayerEvent mapOverLayerEvent = new MapOverLayerEvent();
                            mapOverLayerEvent.netWorkStatus = 1;
                            mapOverLayerEvent.netWorkMessage =  "当前网络信号较弱";
                            EventBusHelper.getInstance().post(mapOverLayerEvent);
                        }
                    }
                });
            }
        } else {
            // With no active or available network, status 1 is posted with a message asking the
            // user to check the network settings.
            MapOverLayerEvent mapOverLayerEvent = new MapOverLayerEvent();
            mapOverLayerEvent.netWorkStatus = 1;
            mapOverLayerEvent.netWorkMessage =  "当前网络异常,请检查网络设置";
            EventBusHelper.getInstance().post(mapOverLayerEvent);
        }
    }

}

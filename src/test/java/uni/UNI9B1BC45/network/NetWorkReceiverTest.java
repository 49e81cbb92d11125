/*
 * Drives NetWorkReceiver through Robolectric's ConnectivityManager shadow. The first test calls
 * onReceive directly and collects the status strings the receiver hands to its callback. The
 * second sends connectivity broadcasts into a launched app and counts MapOverLayerEvent posts on
 * the event bus. The active network is swapped on the shadow before each broadcast, because each
 * outcome depends on what the shadow reports at that moment.
 */
package uni.UNI9B1BC45.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import android.widget.TextView;
import app.util.EventBusHelper;
import app.util.PrefsUtils;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.model.event.MapOverLayerEvent;

/** J23: each connectivity broadcast becomes the status text that the map's warning rests on. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkReceiverTest {

    @Test
    public void reportsWifiMobileAndDisconnected() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<String> seen = new ArrayList<>();
        // seen::add is the receiver's callback, so the list records each status text in the order
        // the broadcasts arrive.
        NetWorkReceiver receiver = new NetWorkReceiver(seen::add);
        Intent broadcast = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(context, broadcast);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(context, broadcast);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        receiver.onReceive(context, broadcast);
        // A null active network is treated like a disconnected one and gives the same text as the
        // DISCONNECTED case, as the last assertion shows.
        shadowOf(cm).setActiveNetworkInfo(null);
        receiver.onReceive(context, broadcast);

        assertEquals(List.of("当前使用WIFI网络", "当前使用移动数据网络", "网络已断开", "网络已断开"), seen);
    }

    @Test
    public void reconnectsKeepOneCheckEveryFiveSecondsAndOfflineWarnsOnTheMap() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        StandIns.start();
        // useragree is stored before launch, so unlike the other tests this one never clicks
        // agree.
        PrefsUtils.putBoolean(context, "useragree", true);
        AppDriver app = new AppDriver();
        app.launch();
        List<MapOverLayerEvent> checks = new ArrayList<>();
        // Every MapOverLayerEvent on the bus is recorded; these are the network checks counted
        // below.
        EventBusHelper.getInstance().observe(MapOverLayerEvent.class).subscribe(checks::add);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Two back-to-back connected broadcasts give two immediate checks. After that only one
        // repeat comes every 5000 ms: 2, then 3 after 5 s, then 4 after 10 s. So the second
        // broadcast does not start a second periodic check.
        app.settle();
        assertEquals(2, checks.size());
        app.waitMs(5000);
        assertEquals(3, checks.size());
        app.waitMs(5000);
        assertEquals(4, checks.size());

        shadowOf(cm).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.settle();
        // Going offline shows the warning text in net_hint.
        assertEquals("当前网络异常,请检查网络设置", ((TextView) app.find("net_hint")).getText().toString());
        int count = checks.size();
        // Over the next 10000 ms the count stays where it was, so the periodic check stops while
        // offline.
        app.waitMs(10000);
        assertEquals(count, checks.size());
    }
}

/*
 * Drives the member centre through AppDriver against the server from StandIns. It checks plan
 * choice, the inviter-code gate before payment, the orders each payment channel leaves on the
 * server, and what a paid member gets. Each test starts in start(), which logs out, launches the
 * app and accepts the first prompt. openMemberCentre then registers and logs in a number of its
 * own, so tests that share the server keep distinct users. plan reads the adapter's beans rather
 * than the rendered rows, so the check flags come straight from the model.
 */
package uni.UNI9B1BC45.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.LimitManager;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import item.MultipleItem;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.model.MemberList;
import uni.UNI9B1BC45.presenter.MemberCenterPresenter;
import uni.UNI9B1BC45.view.overlayer_button.MapOverBaseButton;
import uni.UNI9B1BC45.wxapi.WXPayEntryActivity;

/** J40: plans, the inviter-code gate, payment by WeChat or Alipay (unpaid here), and what a member gets. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {
    /**
     * Replaced in each start() with what StandIns.start() returns; orders() lists the orders
     * placed during the test in the order they arrive, which is why the Alipay order is read at
     * index 1.
     */
    private StandInServer server;
    private AppDriver app;

    @Before
    public void start() throws Exception {
        server = StandIns.start();
        // Logging out through LimitManager before launch keeps a login left by an earlier test
        // from deciding what the app opens with.
        LimitManager.INSTANCE.logout(RuntimeEnvironment.getApplication());
        app = new AppDriver();
        app.launch();
        app.click("agree");
    }

    /** Logs the user in from the map and opens the member centre from the me page. */
    private void openMemberCentre(String tel) {
        server.addUser(tel, "pass123");
        StandIns.logIn(app, tel, "pass123");
        app.tap("user_icon");
        app.click("join_member_parent");
    }

    /**
     * Casts without checks, so the plan list must already be loaded and the row at that position
     * must be a MultipleItem holding a MemberList; otherwise a ClassCastException or
     * IndexOutOfBoundsException ends the test.
     */
    private MemberList plan(int position) {
        List<?> data = ((MemberCenterActivity) app.current()).getMAdapter().getData();
        return (MemberList) ((MultipleItem<?>) data.get(position)).getBean();
    }

    @Test
    public void plansAreListedTheTopOneChosenAndANonMemberIsAskedForAnInviterCode() {
        openMemberCentre("13500000001");
        assertTrue(app.current() instanceof MemberCenterActivity);
        // Row 0 is the month plan and starts unchecked, while the row below it is preselected.
        assertEquals("月度会员", plan(0).getTitle());
        assertFalse(plan(0).isCheck());
        assertTrue(plan(1).isCheck()); // 年度会员, the top plan
        assertEquals(View.GONE, app.find("ali_pay_parent").getVisibility()); // not a member

        ((RecyclerView) app.find("member_list")).getChildAt(0).performClick();
        // Tapping the first row moves the check from the year plan to the month plan, so only one
        // of the two is chosen.
        assertTrue(plan(0).isCheck());
        assertFalse(plan(1).isCheck());

        // With no inviter code entered, pay shows the discount hint and opens
        // HostInvitationCodeActivity; the empty order list shows nothing reached the server.
        app.click("pay_parent");
        assertEquals("输入主播邀请码后有折扣", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof HostInvitationCodeActivity);
        assertTrue(server.orders().isEmpty());
    }

    @Test
    public void weChatWithoutTheAppAndAlipayEndUnpaidAndAPaidMemberSkipsTrials() throws Exception {
        // The JsonObject from addUser carries the inviteCode that the second user types at the
        // gate, after which the centre is shown again.
        JsonObject anchor = server.addUser("13500000002", "pass123");
        openMemberCentre("13500000003");
        app.click("pay_parent");
        app.type("code_input", anchor.get("inviteCode").getAsString());
        app.click("submit");
        assertTrue(app.current() instanceof MemberCenterActivity);

        app.click("pay_parent"); // WeChat, the year plan: WeChat is not installed here
        // One tap leaves one order: channel wechat, price 98.00 for the preselected year plan, and
        // paid 0, since no payment reply ever comes.
        assertEquals(1, server.orders().size());
        JsonObject order = server.orders().get(0);
        assertEquals("wechat", order.get("channel").getAsString());
        assertEquals("98.00", order.get("price").getAsString());
        assertEquals(0, order.get("paid").getAsInt());
        // A clickable pay button and no open dialog show that the failed launch did not lock the
        // screen.
        assertTrue(app.find("pay_parent").isClickable());
        assertNull(app.dialog());

        server.markPaid(order.get("tradeId").getAsString()); // the test's own call
        // Logging in again reloads the user, so the paid order now shows as an expiry line
        // matching 有效期至:YYYY-MM-DD and the Alipay row becomes visible.
        StandIns.logIn(app, "13500000003", "pass123");
        assertTrue(app.current() instanceof MemberCenterActivity);
        assertTrue(((TextView) app.find("time")).getText().toString().matches("有效期至:\\d{4}-\\d\\d-\\d\\d .*"));
        assertEquals(View.VISIBLE, app.find("ali_pay_parent").getVisibility());

        app.click("al_pay_icon_select_parent");
        app.click("pay_parent");
        // Polls up to 100 rounds, each advancing the main looper with waitMs and sleeping the test
        // thread, until the payment-failed toast appears.
        for (int i = 0; i < 100 && !"支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            app.waitMs(100); // the Alipay SDK answers on its own thread
            Thread.sleep(100);
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The second order is alipay and still unpaid, and the pay button accepts taps again.
        assertEquals("alipay", server.orders().get(1).get("channel").getAsString());
        assertEquals(0, server.orders().get(1).get("paid").getAsInt());
        assertTrue(app.find("pay_parent").isClickable());

        // The first back leaves the member centre and the second leaves the me page, ending on the
        // map.
        app.back();
        app.back();
        // Keeping the toast count lets the check below show that opening the contour overlay as a
        // member produced no toast.
        int toasts = ShadowToast.shownToastCount();
        app.tap("contour_bg");
        assertTrue(((MapOverBaseButton) app.find("contour_bg")).isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount()); // no trial spent
    }

    @Test
    public void aWeChatResultReachesTheMemberCentre() {
        openMemberCentre("13500000004");
        app.find("pay_parent").setClickable(false); // as while a WeChat payment is under way
        // Builds a cancelled PayResp as the WeChat SDK would, packs it into a Bundle and sends it
        // with MMessageActV2 to WXPayEntryActivity, so the app's own entry activity handles it.
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token"); // WeChat's mark on its replies
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.current().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app.current(), args); // as WeChat sends it back
        // After settling, the member centre must show the failure toast, still be on top and
        // re-enable the button disabled above.
        app.settle();

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof MemberCenterActivity);
        assertTrue(app.find("pay_parent").isClickable());
    }

    @Test
    public void payWithNoPlanChosenSendsNothingAndLeavesTheButton() {
        // The inviter code is entered first so that pay later gets past the code gate to the plan
        // check.
        JsonObject anchor = server.addUser("13500000005", "pass123");
        openMemberCentre("13500000006");
        app.click("pay_parent");
        app.type("code_input", anchor.get("inviteCode").getAsString());
        app.click("submit");
        app.back();
        server.stop(); // the plans can't be loaded now
        // Reopening the centre with the server stopped leaves no plan loaded, so pay must neither
        // disable the button nor open a dialog.
        app.click("join_member_parent");
        app.click("pay_parent");
        assertTrue(app.find("pay_parent").isClickable());
        assertNull(app.dialog());
    }

    @Test
    public void aPlanListArrivingAfterTheCentreClosedRaisesNoError() {
        new MemberCenterPresenter().loadMemberList(1, 10, 2); // no screen attached, as after onDestroy
        app.settle();
        // An error escaping the subscription is expected to appear as a log line under the app tag
        // starting with RxJavaPlugins, so none may be present.
        assertTrue(ShadowLog.getLogsForTag("uni.UNI9B1BC45").stream().noneMatch(l -> l.msg.startsWith("RxJavaPlugins")));
    }
}

package uni.UNI9B1BC45.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.EventBusHelper;
import config.AppConfig;
import uni.UNI9B1BC45.model.event.MemberCenterEvent;

/**
 * WeChat hands a payment's result to this activity (<package>.wxapi.WXPayEntryActivity); the
 * result goes on to MemberCenterActivity as a MemberCenterEvent and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity only relays WeChat's intent to onResp and closes at once.
        WXAPIFactory.createWXAPI(this, AppConfig.wechatAppId).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are forwarded. Other WeChat responses are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is paid; an error (-1) or the user's cancel (-2) is a failure.
            MemberCenterEvent event = new MemberCenterEvent();
            // Exactly one of the two flags is true, so MemberCenterActivity sees either success or
            // failure.
            event.setWechatSuccess(resp.errCode == BaseResp.ErrCode.ERR_OK);
            event.setWechatFail(resp.errCode != BaseResp.ErrCode.ERR_OK);
            EventBusHelper.getInstance().post(event);
        }
    }
}

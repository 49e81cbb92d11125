/*
 * Inflates the app's layouts under Robolectric through their generated view binding classes,
 * checks that each binding has a root, and then spot-checks a few bound views. Activity bindings
 * use their own inflate(LayoutInflater). The others inflate the layout resource and pass its root
 * to bind, which is where id and view type mismatches throw. The later checks pick bindings by
 * array index, so the order of entries matters. nearby_list_point_layout is bound through
 * VideoPointLayoutBinding, so that layout must carry the ids and view types that binding expects.
 */
package uni.UNI9B1BC45.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uni.UNI9B1BC45.R;

/**
 * Each binding class in the build binds the layout it inflates: a missing id throws
 * NullPointerException ("Missing required view"), a wrong view type ClassCastException.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // The inflater is wrapped in AppTheme so that theme attributes referenced from the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Building the array is itself the main check: any inflate or bind that throws fails the
        // test before the loop below runs.
        ViewBinding[] bindings = {
                ActivityAboutUsBinding.inflate(inflater),
                ActivityAnchorScriptDetailBinding.inflate(inflater),
                ActivityAnchorScriptListBinding.inflate(inflater),
                ActivityCheckVersionBinding.inflate(inflater),
                ActivityCompassChooseBinding.inflate(inflater),
                ActivityFansBinding.inflate(inflater),
                ActivityFeedBackBinding.inflate(inflater),
                ActivityFollowBinding.inflate(inflater),
                ActivityForgetPasswordBinding.inflate(inflater),
                ActivityHostInvitationCodeBinding.inflate(inflater),
                ActivityIntegralBinding.inflate(inflater),
                ActivityLoginOutBinding.inflate(inflater),
                ActivityMeBinding.inflate(inflater),
                ActivityMemberCenterBinding.inflate(inflater),
                ActivityMessageBinding.inflate(inflater),
                ActivityMyPerformanceBinding.inflate(inflater),
                ActivityMyInterestsBinding.inflate(inflater),
                ActivityMyVideoBinding.inflate(inflater),
                ActivityMyUploadFileBinding.inflate(inflater),
                ActivityMyVrpointBinding.inflate(inflater),
                ActivityNoticeSettingBinding.inflate(inflater),
                ActivityPrivacySettingBinding.inflate(inflater),
                ActivityRegisterBinding.inflate(inflater),
                ActivityServiceChatBinding.inflate(inflater),
                ActivitySettingBinding.inflate(inflater),
                ActivitySoftwareBinding.inflate(inflater),
                ActivityUpdateUserInfoBinding.inflate(inflater),
                ActivityUpdateVrpointBinding.inflate(inflater),
                ActivityUserGuideBinding.inflate(inflater),
                CommonTitleBinding.bind(inflater.inflate(R.layout.common_title, null)),
                MapVrListLayoutBinding.bind(inflater.inflate(R.layout.map_vr_list_layout, null)),
                MarkViewLayoutBinding.bind(inflater.inflate(R.layout.mark_view_layout, null)),
                MeasureViewLayoutBinding.bind(inflater.inflate(R.layout.measure_view_layout, null)),
                ServiceChatInputBinding.bind(inflater.inflate(R.layout.service_chat_input, null)),
                ActivitySearchMapBinding.inflate(inflater),
                ActivityFillExtrusionBinding.inflate(inflater),
                CollectionLayoutBinding.bind(inflater.inflate(R.layout.collection_layout, null)),
                CompassSettingViewBinding.bind(inflater.inflate(R.layout.compass_setting_view, null)),
                CompaviewLayoutBinding.bind(inflater.inflate(R.layout.compaview_layout, null)),
                DrawViewLayoutBinding.bind(inflater.inflate(R.layout.draw_view_layout, null)),
                MapLayersLayoutBinding.bind(inflater.inflate(R.layout.map_layers_layout, null)),
                OverlayLayerLayoutBinding.bind(inflater.inflate(R.layout.overlay_layer_layout, null)),
                StickersLayoutBinding.bind(inflater.inflate(R.layout.stickers_layout, null)),
                ToolsLayoutBinding.bind(inflater.inflate(R.layout.tools_layout, null)),
                VideoPointLayoutBinding.bind(inflater.inflate(R.layout.video_point_layout, null)),
                VideoPointLayoutBinding.bind(inflater.inflate(R.layout.nearby_list_point_layout, null)),
                VrListItemBinding.bind(inflater.inflate(R.layout.vr_list_item, null)),
                VrPointLayoutBinding.bind(inflater.inflate(R.layout.vr_point_layout, null)),
        };
        for (ViewBinding binding : bindings) {
            // The binding's simple class name is the assertion message, so a failure names the
            // binding at fault.
            assertNotNull(binding.getClass().getSimpleName(), binding.getRoot());
        }
        // the totals that MyPerformanceActivity reads back as numbers
        ActivityMyPerformanceBinding performance = (ActivityMyPerformanceBinding) bindings[15];
        // Index 15 must stay ActivityMyPerformanceBinding, so adding or removing an entry before
        // it breaks the cast. The default text of both count views must parse as a number equal to
        // 0, such as "0" or "0.0"; empty text would make parseDouble throw NumberFormatException.
        assertEquals(0.0, Double.parseDouble(performance.iosCount.getText().toString()), 0);
        assertEquals(0.0, Double.parseDouble(performance.androidCount.getText().toString()), 0);
        // the me page's points label and its container, apart from the join-member ones
        ActivityMeBinding me = (ActivityMeBinding) bindings[12];
        // Index 12 is ActivityMeBinding. Comparing getId with R.id shows that the integralNumber
        // and integralParent fields are wired to those ids.
        assertEquals(R.id.integral_number, me.integralNumber.getId());
        assertEquals(R.id.integral_parent, me.integralParent.getId());

    }
}

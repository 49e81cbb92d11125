/*
 * Centered, wrap-content dialog showing fans_info_layout. A touch outside or a tap on follow_now
 * closes it. The constructor shows it, so creating one is enough to display it.
 */
package ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import uni.UNI9B1BC45.R;

public class InfoDialog extends BaseDialog{

    public InfoDialog(Context context) {
        super(new Builder()
                .setContext(context)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.FullScreenDialog)
                .setGravity(Gravity.CENTER)
                .setLayout(R.layout.fans_info_layout));
        setCanceledOnTouchOutside(true);

        // The follow_now view only dismisses the dialog and does nothing else.
        TextView textView =  contentView.findViewById(R.id.follow_now);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        showDialog();
    }
}

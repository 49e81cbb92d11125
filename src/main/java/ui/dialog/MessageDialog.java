/*
 * Centered message dialog with one confirm button. The constructor fills the text, wires the
 * button and shows the dialog. Touches outside are ignored, so the user has to act on it.
 */
package ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.DensityUtil;

import uni.UNI9B1BC45.R;

public class MessageDialog extends BaseDialog{

    private TextView messageView;

    public interface ButtonListener{
        void onConfirm();
    }

    /**
     * listener may be null, and then the button only dismisses.
     */
    public MessageDialog(Context context,String data, final ButtonListener listener){
        super(new Builder()
                .setContext(context)
                .setWidth(DensityUtil.dp2px(context, 300.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setStyle(R.style.AlertDialogStyle)
                .setGravity(Gravity.CENTER)
                .setLayout(R.layout.common_dialog_view));

        setCanceledOnTouchOutside(false);

        messageView = contentView.findViewById(R.id.tv_mes);
        messageView.setText(data);

        contentView.findViewById(R.id.btn_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before onConfirm, so the callback can open another dialog without
                // this one still covering it.
                dismiss();
                if (listener != null){
                    listener.onConfirm();
                }
            }
        });
        showDialog();
    }
}

/*
 * Wraps Dialog so subclasses pass size, window animation, gravity and a layout through a Builder.
 * The constructor inflates the layout at once, so subclasses can look up views in contentView and
 * wire listeners before the dialog is ever created. showDialog then sets the animation, shows the
 * dialog, and applies size, a transparent background and gravity. onCreate, which runs during
 * show, removes the title and installs contentView.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import uni.UNI9B1BC45.R;

class BaseDialog extends Dialog {

    /**
     * Inflated with a null parent, so layout params on the XML root are dropped; the window size
     * comes from width and height in showDialog instead.
     */
    protected View contentView;
    private int width;
    private int height;
    private int animStyle;
    private int gravity;

    public BaseDialog(Builder builder) {
        super(builder.context);
        width = builder.width;
        height = builder.height;
        animStyle = builder.styleId;
        gravity = builder.gravity;
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutId, null);
    }

    /**
     * The animation is set before show so that the entry animation already uses it.
     */
    public void showDialog() {
        getWindow().setWindowAnimations(animStyle);
        show();
        getWindow().setLayout(width, height); //这个设置尺寸方法必须在show方法被调用后方可有效
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(gravity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or Android rejects the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
    }

    static class Builder {
        private int layoutId;
        private Context context;
        private int width;
        private int height;
        /**
         * Defaults are a bottom-aligned dialog with DialogAnimation; width, height and layoutId
         * start at 0, so callers set them.
         */
        private int styleId = R.style.DialogAnimation;
        private int gravity = Gravity.BOTTOM;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setStyle(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

    }
}

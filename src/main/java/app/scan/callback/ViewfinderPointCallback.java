/*
 * Forwards each possible result point that ZXing reports while decoding straight to the viewfinder
 * view given to the constructor; it keeps no other state.
 */
package app.scan.callback;

import com.xuanyun.zxing.api24.lib_zxing.view.ViewfinderView;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * 识别点回调，转交给取景框
 */
public final class ViewfinderPointCallback implements ResultPointCallback {

  private final ViewfinderView viewfinder;

  public ViewfinderPointCallback(ViewfinderView viewfinder) {
    this.viewfinder = viewfinder;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    viewfinder.addPossibleResultPoint(point);
  }

}

/*
 * Locates PDF417 symbols in a binarized image by their start and stop guard patterns and returns
 * the searched matrix with one eight-point array per pattern pair found. detect scans the black
 * matrix, then a 180°-rotated copy if nothing turns up. collectPatternRows repeatedly calls
 * findRowPatterns, which finds the start pattern and then the stop pattern to its right through
 * findPatternEdges. That method follows a pattern down the rows with scanRunRange, whose row
 * windows are scored by computeRatioError.
 */
package app.scan.pdf417;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * PDF417 起止图案定位
 */
public final class Pdf417Detector {

  /**
   * findPatternEdges returns top-left, top-right, bottom-left, bottom-right; the start pattern's
   * corners go to 0, 4, 1, 5 and the stop pattern's to 6, 2, 7, 3, so 0/1 are the left outer edge
   * and 2/3 the right outer edge, top then bottom.
   */
  private static final int[] leftIndexOrder = {0, 4, 1, 5};
  private static final int[] rightIndexOrder = {6, 2, 7, 3};
  /**
   * Relative widths of alternating runs, black first; a row matches when its runs fit these
   * proportions.
   */
  private static final int[] startPatternRatios = {8, 1, 1, 1, 1, 1, 1, 3};
  private static final int[] stopPatternRatios = {7, 1, 1, 3, 1, 1, 1, 2, 1};

  private static void reorderPoints(ResultPoint[] points, ResultPoint[] pattern, int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      points[indices[i]] = pattern[i];
    }
  }

  /**
   * getBlackMatrix can throw NotFoundException; otherwise the result may hold an empty list, and
   * its matrix is the rotated clone when the second pass ran, so points refer to that copy.
   */
  public static DetectorResult detect(BinaryBitmap image, Map<DecodeHintType,?> hints, boolean multiple) throws NotFoundException {
    BitMatrix bitMatrix = image.getBlackMatrix();
    List<ResultPoint[]> points = collectPatternRows(multiple, bitMatrix);
    if (points.isEmpty()) {
      // 未找到时旋转180度再试一次
      bitMatrix = bitMatrix.clone();
      bitMatrix.rotate180();
      points = collectPatternRows(multiple, bitMatrix);
    }
    return new DetectorResult(bitMatrix, points);
  }

  private static List<ResultPoint[]> collectPatternRows(boolean multiple, BitMatrix bitMatrix) {
    List<ResultPoint[]> patternRows = new ArrayList<>();
    int row = 0;
    int startColumn = 0;
    boolean found = false;
    while (row < bitMatrix.getHeight()) {
      ResultPoint[] points = findRowPatterns(bitMatrix, row, startColumn);
      // An empty result on a fresh search ends the loop, since findPatternEdges already scans down
      // to the bottom.
      if (points[0] == null && points[3] == null) {
        if (!found) {
          break;
        }
        // 本行已找完，从已找到图案的最低行之下继续
        found = false;
        for (ResultPoint[] pointRow : patternRows) {
          if (pointRow[1] != null) {
            // Points 1 and 3 are bottom corners, e.g. bottoms at 140 and 152 give next row 157.
            row = (int) Math.max(row, pointRow[1].getY());
          }
          if (pointRow[3] != null) {
            row = Math.max(row, (int) pointRow[3].getY());
          }
        }
        row += 5;
        startColumn = 0;
      } else {
        patternRows.add(points);
        if (!multiple) {
          break;
        }
        if (!found) {
          found = true;
        }
        // Continues on this symbol's top row from the stop pattern's right edge, or the start
        // pattern's if no stop was found, to look for another symbol further right.
        if (points[2] != null) {
          startColumn = (int) points[2].getX();
          row = (int) points[2].getY();
        } else {
          startColumn = (int) points[4].getX();
          row = (int) points[4].getY();
        }
      }
    }
    return patternRows;
  }

  /**
   * Returns the column span of the first window on row y whose runs match ratios, or null.
   * backwards flips at each colour change, so the XOR counts the current run's colour; callers
   * pass false, making even indexes black. A failing full window drops its first black/white pair
   * and slides on.
   */
  private static int[] scanRunRange(BitMatrix matrix, int start, int y, int end, boolean backwards, int[] ratios, int[] runs) {
    Arrays.fill(runs, 0, runs.length, 0);
    int columns = 0;
    // 起点落在黑色像素上时，最多向左回退3个像素
    for (; matrix.get(start, y) && start > 0 && columns < 3; start--, columns++) {
    }
    int index = 0;
    int factoredLength = ratios.length;
    int runStart = start;
    for (; start < end; start++) {
      if ((matrix.get(start, y) ^ backwards)) {
        runs[index]++;
      } else {
        if (index == factoredLength - 1) {
          if (computeRatioError(runs, ratios, 0.8f) < 0.42f) {
            // This end is the first column past the pattern; at the row's end below, it is the
            // last column inside.
            return new int[]{runStart, start};
          }
          runStart += runs[0] + runs[1];
          System.arraycopy(runs, 2, runs, 0, factoredLength - 2);
          runs[factoredLength - 2] = 0;
          runs[factoredLength - 1] = 0;
          index--;
        } else {
          index++;
        }
        runs[index] = 1;
        backwards = !backwards;
      }
    }
    if (index == factoredLength - 1 && computeRatioError(runs, ratios, 0.8f) < 0.42f) {
      return new int[]{runStart, start - 1};
    }
    return null;
  }

  /**
   * Steps down 5 rows at a time to a matching row, walks up to the topmost matching row, then
   * follows the pattern down while both ends stay within 4 pixels of the last match.
   */
  private static ResultPoint[] findPatternEdges(BitMatrix matrix, int height, int width, int startRow, int startColumn, int[] ratios) {
    ResultPoint[] points = new ResultPoint[4];
    int min = startRow;
    boolean found = false;
    int[] runs = new int[ratios.length];
    while (min < height) {
      int[] range = scanRunRange(matrix, startColumn, min, width, false, ratios, runs);
      if (range != null) {
        // 向上找到图案开始的第一行
        while (min > 0) {
          int[] range2 = scanRunRange(matrix, startColumn, --min, width, false, ratios, runs);
          if (range2 != null) {
            range = range2;
          } else {
            min++;
            break;
          }
        }
        points[0] = new ResultPoint(range[0], min);
        points[1] = new ResultPoint(range[1], min);
        found = true;
        break;
      }
      min += 5;
    }
    int maxInc = min + 1;
    if (found) {
      // 向下跟踪，允许连续跳过至多25行
      int misses = 0;
      int[] range = {(int) points[0].getX(), (int) points[1].getX()};
      for (; maxInc < height; maxInc++) {
        int[] range2 = scanRunRange(matrix, range[0], maxInc, width, false, ratios, runs);
        if (range2 != null && Math.abs(range[0] - range2[0]) < 5 && Math.abs(range[1] - range2[1]) < 5) {
          range = range2;
          misses = 0;
        } else {
          // Breaks on the 27th consecutive miss, e.g. last match 200, misses 201 to 226, break at
          // 227, then 227 - 27 = 200, the last accepted row.
          if (misses > 25) {
            break;
          }
          misses++;
        }
      }
      maxInc -= (misses + 1);
      points[2] = new ResultPoint(range[0], maxInc);
      points[3] = new ResultPoint(range[1], maxInc);
    }
    // Drops patterns under 10 rows tall, e.g. rows 100 to 108; when nothing was found all four are
    // null anyway.
    if (maxInc - min < 10) {
      for (int i = 0; i < 4; i++) {
        points[i] = null;
      }
    }
    return points;
  }

  private static ResultPoint[] findRowPatterns(BitMatrix matrix, int startRow, int startColumn) {
    int height = matrix.getHeight();
    int width = matrix.getWidth();
    ResultPoint[] points = new ResultPoint[8];
    int startColumn2 = startColumn;
    ResultPoint[] leftEdge = findPatternEdges(matrix, height, width, startRow, startColumn2, startPatternRatios);
    reorderPoints(points, leftEdge, leftIndexOrder);
    if (points[4] != null) {
      startColumn2 = (int) points[4].getX();
      startRow = (int) points[4].getY();
    }
    ResultPoint[] rightEdge = findPatternEdges(matrix, height, width, startRow, startColumn2, stopPatternRatios);
    reorderPoints(points, rightEdge, rightIndexOrder);
    return points;
  }

  /**
   * Mean per-pixel deviation from pattern scaled to the run total, or infinity if the total is
   * under the pattern's sum or one run is off by more than maxIndividualVariance units. E.g. start
   * ratios against 17,2,2,2,2,2,2,5: unit 2, limit 1.6, deviations 1 and 1, error 2/34 ≈ 0.06.
   */
  private static float computeRatioError(int[] counters, int[] pattern, float maxIndividualVariance) {
    int counterTotal = 0;
    int length = counters.length;
    int patternTotal = 0;
    for (int i = 0; i < length; i++) {
      counterTotal += counters[i];
      patternTotal += pattern[i];
    }
    if (counterTotal < patternTotal) {
      return Float.POSITIVE_INFINITY;
    }
    float unitBarWidth = counterTotal / (float) patternTotal;
    maxIndividualVariance *= unitBarWidth;
    float totalVariance = 0.0f;
    for (int x = 0; x < length; x++) {
      float scaledPattern = pattern[x] * unitBarWidth;
      float variance = counters[x] > scaledPattern ? counters[x] - scaledPattern : scaledPattern - counters[x];
      if (variance > maxIndividualVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }
    return totalVariance / counterTotal;
  }

}

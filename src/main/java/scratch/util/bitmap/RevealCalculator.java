package scratch.util.bitmap;

import android.graphics.Bitmap;

/**
 * Measures how much of a scratch layer has been cleared.
 */
public class RevealCalculator {

    /**
     * The share of the bitmap's pixels that are fully transparent, from 0 (untouched) to exactly
     * 1 (all cleared). An empty bitmap counts as untouched.
     */
    public static float calculateRevealPercent(Bitmap bitmap) {
        if (bitmap == null) {
            return 0f;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        long total = (long) width * height;
        if (total == 0) {
            return 0f;
        }
        int[] row = new int[width];
        long cleared = 0;
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int pixel : row) {
                if ((pixel >>> 24) == 0) {
                    cleared++;
                }
            }
        }
        return cleared == total ? 1f : (float) ((double) cleared / total);
    }
}

package scratch.util.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reveal measure: the cleared share of the scratch layer, exactly 1 only when all is cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RevealCalculatorTest {

    @Test
    public void measuresTheShareOfFullyTransparentPixels() {
        Bitmap layer = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        layer.eraseColor(Color.WHITE);
        assertEquals(0f, RevealCalculator.calculateRevealPercent(layer), 0f);

        // The left half cleared, and one pixel only half transparent, which still covers.
        for (int y = 0; y < 10; y++) {
            for (int x = 0; x < 5; x++) {
                layer.setPixel(x, y, Color.TRANSPARENT);
            }
        }
        layer.setPixel(9, 9, Color.argb(128, 255, 255, 255));
        assertEquals(0.5f, RevealCalculator.calculateRevealPercent(layer), 0f);

        layer.eraseColor(Color.TRANSPARENT);
        assertEquals(1f, RevealCalculator.calculateRevealPercent(layer), 0f);

        // 2999 of 3000 cleared is still short of fully revealed.
        Bitmap wide = Bitmap.createBitmap(3000, 1, Bitmap.Config.ARGB_8888);
        wide.setPixel(0, 0, Color.BLACK);
        float share = RevealCalculator.calculateRevealPercent(wide);
        assertEquals(2999f / 3000f, share, 1e-6f);
        assertTrue(share < 1f);
    }
}

/*
 * Gives input-error feedback: shake plays one shared horizontal shake animation on each given
 * EditText, then vibrates once.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget;

import android.content.Context;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

public class InputFeedback {

    private Vibrator vibrator;
    private Animation shakeAnimation;
    private CycleInterpolator shakeInterpolator;

    public InputFeedback(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // CycleInterpolator(8) makes the 0 to 10 px move oscillate around the start position 8
        // times within the 500 ms.
        shakeAnimation = new TranslateAnimation(0, 10, 0, 0);
        shakeAnimation.setDuration(500);
        shakeInterpolator = new CycleInterpolator(8);
        shakeAnimation.setInterpolator(shakeInterpolator);
    }

    public void shake(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.startAnimation(shakeAnimation);
        }
        // Pattern {0, 500} means no delay, then 500 ms of vibration; -1 means no repeat. This runs
        // even when no EditText is passed.
        vibrator.vibrate(new long[]{0, 500}, -1);
    }

}

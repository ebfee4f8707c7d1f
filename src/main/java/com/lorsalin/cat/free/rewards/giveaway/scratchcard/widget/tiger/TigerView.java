/*
 * Drives a three-reel slot machine. After XML inflation it fills each cyclic reel with a 13-symbol
 * adapter and runs a short intro spin; later, spinToResult turns a result number's digits into
 * target positions for the reels. Only the third reel reports scrolling, so its listener sets the
 * spinning flag, notifies AdManager and, from the second stop on, calls the game-end listener.
 * Wild and bonus flags come from TigerConfig on each spin and stay readable through the getters
 * until the next one. While the view is attached, a background thread toggles two indicator images
 * every 250 ms through the view's message queue.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.tiger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.TigerConfig;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.tiger.adapters.WheelViewAdapter;
import com.solo.lib.AdManager;

public class TigerView extends FrameLayout {

    /**
     * Set and cleared only by the third reel's listener; spinToResult returns early while it is
     * true.
     */
    private boolean spinning;
    /**
     * Stays 0 until the intro spin from initWheels finishes, then becomes 1 and never changes, so
     * only that first stop is kept from the game-end listener.
     */
    private int spinCount;

    /**
     * wildShow is rerolled on every accepted spinToResult call. isFree only changes through
     * setIsFree and, when true, turns off the bonus-symbol substitutions for three-digit results.
     */
    private boolean wildShow, isFree;

    /**
     * Rerolled together with wildShow; they decide whether certain digits are replaced by bonus
     * targets 11 and 12.
     */
    private boolean x1Show, x2Show;

    private OnGameEndListener gameEndListener;
    /**
     * Volatile because the blink thread reads these while the UI thread writes them. The thread
     * checks both on every pass, so it exits when blinking is cleared or when a newer thread has
     * replaced it.
     */
    private volatile boolean blinking;
    private volatile Thread blinkThread;
    private ImageView blinkOn;
    private ImageView blinkOff;

    public interface OnGameEndListener {
        void onGameEnd();
    }


    public TigerView(@NonNull Context context) {
        this(context, null);
    }

    public TigerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TigerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the reels and the two indicator images into this layout, so findViewById here
        // and in later methods resolves against these children.
        View.inflate(context, R.layout.tiger_view, this);

        blinkOn = findViewById(R.id.blinkOn);
        blinkOff = findViewById(R.id.blinkOff);
    }

    /**
     * Called only from onFinishInflate, so a TigerView built in code rather than inflated from XML
     * gets no adapters, backgrounds or listener on its reels.
     */
    private void initWheels() {
        // Obtaining the container
        setupWheel(R.id.slot_1);
        setupWheel(R.id.slot_2);
        setupWheel(R.id.slot_3);
        int time = 200;

        // The intro target is 1000 minus an int in 100..299, so it always has three digits
        // (701..900) and spinTo takes its three-digit branch. For example, Math.random() = 0.5
        // gives 1000 - 200 = 800, which targets 58, 70 and 90. The spin runs 200 ms later through
        // the first reel's message queue.
        findViewById(R.id.slot_1).postDelayed(() -> spinTo(1000 -
                (int) (100 + Math.random() * 200), 10), time);

    }

    /**
     * Attached only to the third reel in setupWheel, so these callbacks mark the start and end of
     * a spin by that reel alone.
     */
    OnWheelScrollListener wheelListener = new OnWheelScrollListener() {

        @Override
        public void onScrollingStarted(WheelView wheel) {
            spinning = true;
            AdManager.getInstance().showAd(AdManager.adKey, true);
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            spinning = false;
            AdManager.getInstance().onWheelStopped();

            // The first finish belongs to the intro spin started in initWheels. It is counted and
            // swallowed, so the game-end listener only hears about the spins after it.
            if (spinCount == 0) {
                spinCount++;
                return;
            }

            // With no listener set, a finished spin only updates the flag and AdManager.
            if (gameEndListener != null) {
                gameEndListener.onGameEnd();
            }
        }
    };

    private void startBlinking() {
        blinking = true;
        // Each call creates a new thread and stores it in blinkThread. Any older thread still
        // sleeping then fails the identity check and leaves its loop.
        blinkThread = new Thread(() -> {
            while (blinking && blinkThread == Thread.currentThread()) {
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Visibility is changed on the UI thread via post, because Android views must not
                // be touched from this background thread; the two images always end up in opposite
                // states.
                post(() -> {
                    if (blinkOn != null && blinkOff != null) {
                        if (blinkOn.getVisibility() == View.VISIBLE) {
                            blinkOn.setVisibility(GONE);
                            blinkOff.setVisibility(VISIBLE);
                        } else {
                            blinkOn.setVisibility(VISIBLE);
                            blinkOff.setVisibility(GONE);
                        }
                    }

                });
            }
        });
        blinkThread.start();
    }

    /**
     * Only clears the flag. The thread notices after its current 250 ms sleep, so at most one more
     * toggle may still be posted.
     */
    private void stopBlinking() {
        blinking = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with stopBlinking in onDetachedFromWindow, so each attach starts a fresh blink
        // thread.
        startBlinking();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopBlinking();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initWheels();
    }

    /**
     * Read by spinToResult on the next spin; true suppresses the 11/12 bonus substitutions.
     */
    public void setIsFree(boolean b) {
        isFree = b;
    }

    /**
     * Each reel adapter maps the 13 indices to its own symbol order. A recycled inputView is
     * reused and only its image is replaced, so an index outside 0..12 would leave whatever image
     * the recycled view already showed.
     */
    private class Reel1Adapter extends WheelViewAdapter {

        @Override
        public int getItemsCount() {
            return 13;
        }

        @Override
        public View getItemView(int index, View inputView, ViewGroup viewGroup) {
            View v = inputView;
            if (v == null) {
                v = View.inflate(getContext(), R.layout.item_image, null);
            }
            ImageView img = v.findViewById(R.id.pic);
            switch (index) {
                case 0:
                    img.setImageResource(R.mipmap.tiger_cash_0_1);
                    break;
                case 1:
                    img.setImageResource(R.mipmap.tiger_6000);
                    break;
                case 2:
                    img.setImageResource(R.mipmap.tiger_7000);
                    break;
                case 3:
                    img.setImageResource(R.mipmap.tiger_10000);
                    break;
                case 4:
                    img.setImageResource(R.mipmap.tiger_8000);
                    break;
                case 5:
                    img.setImageResource(R.mipmap.tiger_20000);
                    break;
                case 6:
                    img.setImageResource(R.mipmap.tiger_cash_0_02);
                    break;
                case 7:
                    img.setImageResource(R.mipmap.tiger_5000);
                    break;
                case 8:
                    img.setImageResource(R.mipmap.tiger_wild);
                    break;
                case 9:
                    img.setImageResource(R.mipmap.tiger_wild_x1);
                    break;
                case 10:
                    img.setImageResource(R.mipmap.tiger_wild_x2);
                    break;
                case 11:
                    img.setImageResource(R.mipmap.tiger_15000);
                    break;
                case 12:
                    img.setImageResource(R.mipmap.tiger_cash_0_2);
                    break;
            }
            return v;
        }
    }

    /**
     * Second reel's order, with the wild symbols at indices 2 to 4 instead of 8 to 10.
     */
    private class Reel2Adapter extends WheelViewAdapter {

        @Override
        public int getItemsCount() {
            return 13;
        }

        @Override
        public View getItemView(int index, View inputView, ViewGroup viewGroup) {
            View v = inputView;
            if (v == null) {
                v = View.inflate(getContext(), R.layout.item_image, null);
            }
            ImageView img = v.findViewById(R.id.pic);
            switch (index) {
                case 0:
                    img.setImageResource(R.mipmap.tiger_cash_0_02);
                    break;
                case 1:
                    img.setImageResource(R.mipmap.tiger_5000);
                    break;
                case 2:
                    img.setImageResource(R.mipmap.tiger_wild);
                    break;
                case 3:
                    img.setImageResource(R.mipmap.tiger_wild_x1);
                    break;
                case 4:
                    img.setImageResource(R.mipmap.tiger_wild_x2);
                    break;
                case 5:
                    img.setImageResource(R.mipmap.tiger_7000);
                    break;
                case 6:
                    img.setImageResource(R.mipmap.tiger_8000);
                    break;
                case 7:
                    img.setImageResource(R.mipmap.tiger_10000);
                    break;
                case 8:
                    img.setImageResource(R.mipmap.tiger_15000);
                    break;
                case 9:
                    img.setImageResource(R.mipmap.tiger_6000);
                    break;
                case 10:
                    img.setImageResource(R.mipmap.tiger_20000);
                    break;
                case 11:
                    img.setImageResource(R.mipmap.tiger_cash_0_1);
                    break;
                case 12:
                    img.setImageResource(R.mipmap.tiger_cash_0_2);
                    break;
            }
            return v;
        }
    }

    /**
     * Third reel's order, with the wild symbols at indices 9 to 11; this is the reel that carries
     * the scrolling listener.
     */
    private class Reel3Adapter extends WheelViewAdapter {

        @Override
        public int getItemsCount() {
            return 13;
        }

        @Override
        public View getItemView(int index, View inputView, ViewGroup viewGroup) {
            View v = inputView;
            if (v == null) {
                v = View.inflate(getContext(), R.layout.item_image, null);
            }
            ImageView img = v.findViewById(R.id.pic);
            switch (index) {
                case 0:
                    img.setImageResource(R.mipmap.tiger_8000);
                    break;
                case 1:
                    img.setImageResource(R.mipmap.tiger_15000);
                    break;
                case 2:
                    img.setImageResource(R.mipmap.tiger_10000);
                    break;
                case 3:
                    img.setImageResource(R.mipmap.tiger_cash_0_1);
                    break;
                case 4:
                    img.setImageResource(R.mipmap.tiger_20000);
                    break;
                case 5:
                    img.setImageResource(R.mipmap.tiger_6000);
                    break;
                case 6:
                    img.setImageResource(R.mipmap.tiger_cash_0_2);
                    break;
                case 7:
                    img.setImageResource(R.mipmap.tiger_5000);
                    break;
                case 8:
                    img.setImageResource(R.mipmap.tiger_cash_0_02);
                    break;
                case 9:
                    img.setImageResource(R.mipmap.tiger_wild);
                    break;
                case 10:
                    img.setImageResource(R.mipmap.tiger_wild_x1);
                    break;
                case 11:
                    img.setImageResource(R.mipmap.tiger_wild_x2);
                    break;
                case 12:
                    img.setImageResource(R.mipmap.tiger_7000);
                    break;
            }
            return v;
        }
    }

    /**
     * Moves each reel to a fixed base (50, 70, 90) plus one digit of start. Digits are counted
     * from the right, so shorter numbers leave the left reels on their bases; e.g. 785 targets 57,
     * 78 and 95, and 42 targets 50, 74 and 92. start must be non-negative, since a leading '-'
     * would reach Integer.parseInt, and four or more digits move no reel. divider is passed
     * unchanged to every reel.
     */
    public void spinTo(Integer start, int divider) {
        String text = start.toString();
        int length = text.length();
        if (length == 1) {
            scrollWheel(R.id.slot_1, 50, divider);
            scrollWheel(R.id.slot_2, 70, divider);
            scrollWheel(R.id.slot_3, start + 90, divider);
        } else if (length == 2) {
            scrollWheel(R.id.slot_1, 50, divider);
            scrollWheel(R.id.slot_2, 70 + Integer.parseInt(String.valueOf(text.charAt(0))), divider);
            scrollWheel(R.id.slot_3, 90 + Integer.parseInt(String.valueOf(text.charAt(1))), divider);
        } else if (length == 3) {
            scrollWheel(R.id.slot_1, 50 + Integer.parseInt(String.valueOf(text.charAt(0))), divider);
            scrollWheel(R.id.slot_2, 70 + Integer.parseInt(String.valueOf(text.charAt(1))), divider);
            scrollWheel(R.id.slot_3, 90 + Integer.parseInt(String.valueOf(text.charAt(2))), divider);
        }
    }

    private void setupWheel(int slotId) {
        WheelView wheel = findWheel(slotId);
        wheel.setVisibleItems(3);
        if (slotId == R.id.slot_1) {
            wheel.setWheelBackground(R.mipmap.tiger_reel_bg_1);
            wheel.setViewAdapter(new Reel1Adapter());
        }
        if (slotId == R.id.slot_2) {
            wheel.setWheelBackground(R.mipmap.tiger_reel_bg_2);
            wheel.setViewAdapter(new Reel2Adapter());
        }
        if (slotId == R.id.slot_3) {
            wheel.setWheelBackground(R.mipmap.tiger_reel_bg_3);
            wheel.addScrollingListener(wheelListener);
            wheel.setViewAdapter(new Reel3Adapter());

        }
        // These settings apply to every slot id, including one that matched none of the branches
        // above.
        wheel.setCyclic(true);
        wheel.setEnabled(false);
        wheel.setDrawShadows(false);
    }

    /**
     * Values from the most recent accepted spinToResult call; all three are false until the first
     * one.
     */
    public boolean getWildShow() {
        return wildShow;
    }

    public boolean getX1Show() {
        return x1Show;
    }

    public boolean getX2Show() {
        return x2Show;
    }

    public void setOnGameEndListener(OnGameEndListener onGameEndListener) {
        this.gameEndListener = onGameEndListener;
    }

    /**
     * Ignored while the third reel is still scrolling. Otherwise it rerolls the wild and bonus
     * flags, then sends the reels to base 50, 70 and 90 plus the digits of result, as spinTo does,
     * with second arguments 2000, 3000 and 5000 for reels one to three.
     */
    public void spinToResult(final Integer result, boolean isX10) {
        if (spinning) {
            return;
        }
        // Rolled before the length check, so even a one-digit result updates the flags the getters
        // return.
        wildShow = TigerConfig.getInstance().rollWildShow();
        x1Show = TigerConfig.getInstance().rollSlotBonusX1();
        x2Show = TigerConfig.getInstance().rollSlotBonusX2();

        String text = result.toString();
        int length = text.length();
        if (length == 1) {
            scrollWheel(R.id.slot_1, 50, 2000);
            scrollWheel(R.id.slot_2, 70, 3000);
            scrollWheel(R.id.slot_3, result + 90, 5000);

        } else if (length == 2) {
            scrollWheel(R.id.slot_1, 50, 2000);
            scrollWheel(R.id.slot_2, 70 + Integer.parseInt(String.valueOf(text.charAt(0))), 3000);
            // With a wild, 10 replaces the units digit on the third reel whatever isX10 is, unlike
            // in the three-digit branch.
            int resultNum = wildShow ? 10 : Integer.parseInt(String.valueOf(text.charAt(1)));
            scrollWheel(R.id.slot_3, 90 + resultNum, 5000);
        } else if (length == 3) {
            // Outside free mode and without wild, some digits are swapped for the bonus symbols (11, 12)
            int num1, num2, num3;
            // For result 925 with isFree false, wildShow false and both bonus flags true: 9
            // becomes 11 (target 61), 2 becomes 12 (target 82) and 5 stays (target 95).
            num1 = Integer.parseInt(String.valueOf(text.charAt(0)));
            if (!isFree && !wildShow) {
                // On the first reel, digit 9 with x1Show becomes 11 and digit 5 with x2Show
                // becomes 12; other digits pass through unchanged. The second reel uses 9 and 2,
                // and the third uses 8 and 3.
                if (num1 == 9 && x1Show) {
                    num1 = 11;
                } else if (num1 == 5 && x2Show) {
                    num1 = 12;
                }
            }
            scrollWheel(R.id.slot_1, 50 + num1, 2000);

            num2 = Integer.parseInt(String.valueOf(text.charAt(1)));
            if (!isFree && !wildShow) {
                if (num2 == 9 && x1Show) {
                    num2 = 11;
                } else if (num2 == 2 && x2Show) {
                    num2 = 12;
                }
            }
            scrollWheel(R.id.slot_2, 70 + num2, 3000);

            // A wild with isX10 forces target 100 on the third reel. Because the substitution
            // below requires !wildShow, this 10 is never turned into 11 or 12.
            if (wildShow && isX10) {
                num3 = 10;
            } else {
                num3 = Integer.parseInt(String.valueOf(text.charAt(2)));
            }
            if (!isFree && !wildShow) {
                if (num3 == 8 && x1Show) {
                    num3 = 11;
                } else if (num3 == 3 && x2Show) {
                    num3 = 12;
                }
            }
            scrollWheel(R.id.slot_3, 90 + num3, 5000);
        }
    }

    /**
     * Scrolls by the difference between the target and the reel's current item, so the same target
     * can give a different distance each time; e.g. current item 5 and target 95 give a scroll of
     * 90. divider goes to WheelView.scroll unchanged.
     */
    private void scrollWheel(int wheelId, int num, int divider) {
        WheelView wheel = findWheel(wheelId);
        wheel.scroll(num - wheel.getCurrentItem(), divider);
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a WheelView.
     */
    private WheelView findWheel(int wheelId) {
        return (WheelView) findViewById(wheelId);
    }

    public boolean isSpinning() {
        return spinning;
    }
}

/*
 * Runs an eight-cell lucky-draw panel. The center button reports clicks to a listener, and
 * startSpin moves a highlight around the cells. stopAt asks the spin to slow down and land on a
 * given cell, after which onFinished fires. Two worker threads sleep and post view changes to the
 * UI thread: one flips an indicator every 250 ms, and the other steps the highlight with a delay
 * that shrinks after the first lap and grows again once a stop is requested.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.chance.Reward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.CashUtils;

import java.util.ArrayList;
import java.util.List;

public class LuckyMonkeyPanelView extends FrameLayout {

    /**
     * Shared by every panel instance and filled once, in this order. bindViews gives entry i to
     * the view with id item(i+1).
     */
    public static List<Reward> rewards = new ArrayList<>();

    static {
        // 加载 8个 reward TARGET
        rewards.add(new Reward(4097, 200_000));
        rewards.add(new Reward(4098, CashUtils.scaleByMultiple(0.1f)));
        rewards.add(new Reward(4100, 5));
        rewards.add(new Reward(4098, CashUtils.scaleByMultiple(0.5f)));
        rewards.add(new Reward(4098, CashUtils.scaleByMultiple(0.02f)));
        rewards.add(new Reward(4098, CashUtils.scaleByMultiple(0.04f)));
        rewards.add(new Reward(4099, 3));
        rewards.add(new Reward(4097, 100_000));
    }

    // 8个 (qualified: a plain Focusable here would be the View.Focusable annotation)
    private com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel.Focusable[] items =
            new com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel.Focusable[8];
    // 当前选中的下标
    private int focusIndex = 0;
    // 已跳动的次数
    private int tickCount = 0;
    // 目标的下标
    private int targetIndex = 0;

    private View indicator;
    private ImageView centerButton;

    private boolean running;
    private volatile boolean blinking = false;
    private volatile boolean spinning = false;
    private volatile boolean stopping = false;
    private volatile Thread blinkThread;
    private volatile Thread spinThread;


    public LuckyMonkeyPanelView(@NonNull Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.panel_luckymonkey, this);

        bindViews();

    }

    private void bindViews() {
        indicator = findViewById(R.id.indicator);

        PanelItemView item1 = findViewById(R.id.item1);
        PanelItemView item2 = findViewById(R.id.item2);
        PanelItemView item3 = findViewById(R.id.item3);
        PanelItemView item4 = findViewById(R.id.item4);
        PanelItemView item5 = findViewById(R.id.item5);
        PanelItemView item6 = findViewById(R.id.item6);
        PanelItemView item7 = findViewById(R.id.item7);
        PanelItemView item8 = findViewById(R.id.item8);

        centerButton = findViewById(R.id.start_btn);

        // 根据 TARGET 初始化
        // 初始的时候  显示 的那一个 原点   0 -> 8
        items[0] = item1;
        // The items array is in spin order, not id order, so reward indices and ring indices
        // differ. For example, items[3] is item5, which shows rewards.get(4), and stopAt(3) lands
        // on that cell.
        items[1] = item2;
        items[2] = item3;
        items[3] = item5;
        items[4] = item8;
        items[5] = item7;
        items[6] = item6;
        items[7] = item4;

        item1.setReward(rewards.get(0));
        item2.setReward(rewards.get(1));
        item3.setReward(rewards.get(2));
        item4.setReward(rewards.get(3));
        item5.setReward(rewards.get(4));
        item6.setReward(rewards.get(5));
        item7.setReward(rewards.get(6));
        item8.setReward(rewards.get(7));
        // 点击事件
        centerButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPanelClick();
            }
        });
    }

    /**
     * Called once per step on the spin thread. While not stopping, the delay holds at 150 for the
     * first seven ticks, then drops by 10 per tick from tick 8 (140) down to a floor of 50 at tick
     * 17. Once stopping, it rises by 10 per tick, taking ten ticks to go from 50 back to the cap
     * of 150. tickCount is never reset, so once eight ticks have passed, every later non-stopping
     * tick lowers the delay.
     */
    private long getInterruptTime() {
        tickCount++;

        if (stopping) {
            delay += 10; // 增加 间隔    随着慢慢的 delay 增加 向终点移动
            if (delay > 150) {
                delay = 150;
            }
        } else {
            // 当前个数 (轮回一次) > 0
            if (tickCount / items.length > 0) {
                // 增加 速度   随着每次 delay 减少 速度增大
                delay -= 10;
            }
            if (delay < 50) {
                //  最大速率不能超过 50
                delay = 50;
            }
        }

        return delay;
    }

    // 开始 闪烁
    private void startBlink() {
        blinking = true;

        blinkThread = new Thread(() -> {
            // The loop checks the flag and also checks that it is still the current blinkThread,
            // so a thread replaced by a later startBlink exits after its next sleep.
            while (blinking && blinkThread == Thread.currentThread()) {
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The view changes only on the UI thread, through post; the indicator's selected
                // state flips every 250 ms.
                post(() -> {
                    if (indicator != null) {
                        indicator.setSelected(!indicator.isSelected());
                    }
                });
            }
        });
        blinkThread.start();
    }

    private void stopAll() {
        blinking = false;
        spinning = false;
        stopping = false;
    }

    /**
     * Ignored while a spin is running. It clears any earlier stop request and resets the delay to
     * 150, so stopAt must be called after startSpin.
     */
    public void startSpin() {
        // 如果在转动
        if (running) {
            return;
        }
        // 正在转动
        running = true;
        // 正在转盘后 spinning = true
        spinning = true;
        // 停不下来
        stopping = false;
        // 间隔 时间
        delay = 150;

        spinThread = new Thread(() -> {
            while (spinning && spinThread == Thread.currentThread()) {
                try {
                    Thread.sleep(getInterruptTime());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                post(() -> {
                    // A step posted after the stopping step leaves the highlight on the paid cell.
                    if (!spinning) return;
                    int oldFocusIndex = focusIndex;
                    //  0 -> 1
                    focusIndex++;
                    //  8 -> 0
                    if (focusIndex >= items.length) {
                        focusIndex = 0;
                    }
                    //  flashing
                    items[oldFocusIndex].setFocus(false);
                    items[focusIndex].setFocus(true);
                    // 正在停止 && 已减速到 150 && 当前下标 == targetIndex
                    if (stopping && delay == 150 && targetIndex == focusIndex) {
                        // The spin ends only on a tick where a stop is pending, the delay is back
                        // at 150 and the new focus is the target. An index outside 0 to 7 never
                        // matches, so the spin keeps going. The focus stays on the landing cell,
                        // and running is cleared so a new startSpin is accepted.
                        spinning = false;
                        // 动画结束   delay 300ms
                        if (listener != null) {
                            // onFinished runs on the UI thread 300 ms after the landing tick.
                            postDelayed(() -> listener.onFinished(), 300);
                        }
                        running = false;
                    }
                });
            }
        });
        spinThread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Blinking runs only while attached; a spin cut off by detaching resumes here.
        startBlink();
        if (running) {
            // startSpin returns early while running and resets stopping, so running is cleared
            // first and the stop request is restored afterwards.
            boolean wasStopping = stopping;
            running = false;
            startSpin();
            stopping = wasStopping;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flags lets both worker loops end after their current sleep; a pending stop
        // request is kept.
        boolean wasStopping = stopping;
        stopAll();
        stopping = wasStopping;
        super.onDetachedFromWindow();
    }

    public void setEnable(boolean enable) {
        centerButton.setEnabled(enable);
    }

    private LuckyPanelListener listener;

    public void setGameListener(LuckyPanelListener listener) {
        this.listener = listener;
    }

    private int delay = 150;

    /**
     * The index is a position in items (ring order), from 0 to 7. The stop takes effect only once
     * the delay has climbed back to 150.
     */
    public void stopAt(int index) {
        targetIndex = index;
        stopping = true;
    }

}

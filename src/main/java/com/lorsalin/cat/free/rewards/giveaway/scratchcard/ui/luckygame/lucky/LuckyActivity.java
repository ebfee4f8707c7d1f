package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.DeviceStatusUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common.LuckyGameStore;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.view.GameScene;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.view.LuckyResultView;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.slot.Slot;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Random;

/**
 * The lucky claw game. Each tap on the board spends one grab (LuckyGameStore's lucky count) and
 * sends the catcher down its column. A caught box or bomb ends the round with LuckyResultView;
 * the prize dialog posts its Slot when it closes, and this screen credits it.
 */
public class LuckyActivity extends AppCompatActivity {

    public enum AwardType {AWARD_BOX, AWARD_BOMB}

    /** Grabs given by the "extra grabs" prize (Slot 4099). */
    static final int EXTRA_GRABS = 2;
    private static final long FRAME_MS = 16;

    GameState gameState;
    private GameScene gameScene;
    private TextView countText;
    private LuckyResultView resultView;

    private boolean sceneReady;
    private boolean resumed;
    private boolean running;
    /** A round's result is showing; the game waits until it is closed. */
    private boolean roundOver;
    private long lastFrameTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            FallingItem caught = gameState.update((now - lastFrameTime) / 1000f);
            lastFrameTime = now;
            gameScene.invalidate();
            if (caught != null) {
                endRound(caught);
            } else if (running) {
                gameScene.postDelayed(this, FRAME_MS);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceStatusUtils.applyTransparentStatusBar(this);
        setContentView(R.layout.activity_lucky);
        gameScene = findViewById(R.id.game_scene);
        countText = findViewById(R.id.lucky_count);
        resultView = findViewById(R.id.lucky_result);
        View banner = findViewById(R.id.lucky_banner);

        gameState = new GameState(new Board(5, 9, 2, 1), getResources(), new Random());
        gameScene.setState(gameState);
        // The scene needs its size and the banner's height before it can draw.
        gameScene.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (v.getWidth() > 0 && v.getHeight() > banner.getHeight()
                    && (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
                gameScene.setBannerHeight(banner.getHeight());
                sceneReady = true;
                startFrames();
            }
        });
        gameScene.setOnClickListener(v -> grab());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        updateCount();
        startFrames();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        stopFrames();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        gameScene.recycle();
        super.onDestroy();
    }

    /** Spends a grab and sends the catcher down, unless no grab is left or one is running. */
    private void grab() {
        int count = LuckyGameStore.getLuckyCount();
        if (!running || count <= 0 || gameState.getCatchState() != null) return;
        LuckyGameStore.setLuckyCount(count - 1);
        updateCount();
        gameState.grab();
    }

    private void endRound(FallingItem caught) {
        roundOver = true;
        stopFrames();
        resultView.showResult(caught.type == FallingItem.Type.BOMB
                ? AwardType.AWARD_BOMB : AwardType.AWARD_BOX, caught.color);
    }

    /** Called by LuckyResultView when a bomb or an empty result is closed. */
    public void onBombOrEmptyClose() {
        roundOver = false;
        startFrames();
    }

    /** The prize LuckyResultDialog posts when it closes. */
    @Subscribe
    public void onEvent(Slot slot) {
        switch (slot.getNumber()) {
            case 4097:
                AppSettings.setCoinValue(AppSettings.getCoinValue() + (int) slot.getPrice());
                break;
            case 4098:
                AppSettings.setMoneyValue(AppSettings.getMoneyValue() + slot.getPrice());
                break;
            case 4099:
                LuckyGameStore.setLuckyCount(LuckyGameStore.getLuckyCount() + EXTRA_GRABS);
                break;
        }
        updateCount();
        roundOver = false;
        startFrames();
    }

    private void startFrames() {
        if (running || roundOver || !resumed || !sceneReady) return;
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();
        gameScene.postDelayed(frame, FRAME_MS);
    }

    private void stopFrames() {
        running = false;
        gameScene.removeCallbacks(frame);
    }

    private void updateCount() {
        countText.setText(getString(R.string.lucky_grabs_left, LuckyGameStore.getLuckyCount()));
    }
}

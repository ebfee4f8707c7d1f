/*
 * Renders one scratch card as a grid of award items under a scratchable cover image.
 * setScratchCard binds the snapshot view, and once the snapshot is ready, the callback arranges
 * the items according to the card's result, shuffles them, and feeds a three-column RecyclerView.
 * It also hands the snapshot to the scratch image, attaches a progress handler, and schedules an
 * event callback after 200 ms. setScratchEnable and refreshLock toggle the cover and the lock
 * layer, and pending tasks are disposed on detach.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.util.common.CollectionUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.recyclerview.GridItemDecoration;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.statistical.StatisticalManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.AwardItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.CardResult;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.ScratchCard;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.adapter.ScratchCardAdapter;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScratchCardView extends FrameLayout {
    private RecyclerView recycler;
    private ScratchSnapshotView snapshotView;
    private ScratchCard scratchCard;
    private View coverView;
    private ScratchLockView lockView;
    /**
     * Kept so that an adapter built later in the snapshot callback starts with the current enable
     * state.
     */
    private boolean scratchEnabled;
    private ScratchCardAdapter adapter;
    private Disposable listTask;
    Disposable revealTask;
    ScratchImageView scratchImage;
    boolean revealDone;
    /**
     * Set through setListener and reports whether the scratched card has a reward.
     */
    ScratchCardListener listener;

    public interface ScratchCardListener {
        void onScratchStateChanged(boolean hasReward);
    }

    public ScratchCardView(@NonNull Context context) {
        this(context, null);
    }

    public ScratchCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.layer_scratch_cover, this);

        recycler = findViewById(R.id.recycler);
        scratchImage = findViewById(R.id.scratch_img);
        snapshotView = findViewById(R.id.recycler_layer);
        coverView = findViewById(R.id.reward_drop_view);
        lockView = findViewById(R.id.reward_lock_layer);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DisposableUtils.dispose(revealTask);
        DisposableUtils.dispose(listTask);
    }

    /**
     * Turns on the drawing cache and returns the grid's cached bitmap, which is used as the guide
     * preview image.
     */
    public Bitmap getRecyclerCache() {
        recycler.setDrawingCacheEnabled(true);
        Bitmap recyclerCache = recycler.getDrawingCache();
        return recyclerCache;
    }

    public Bitmap getSnapshot() {
        snapshotView.setDrawingCacheEnabled(true);
        Bitmap snapshotCache = snapshotView.getCacheView();
        return snapshotCache;
    }

    public ScratchCard getScratchCard() {
        return scratchCard;
    }

    public void setScratchCard(ScratchCard scratchCard) {
        this.scratchCard = scratchCard;
        buildCards();
    }

    /**
     * The grid is built inside the snapshot bind callback, so it uses the snapshot and the card as
     * they are when that callback runs.
     */
    private void buildCards() {
        snapshotView.bind(scratchCard, () -> {
            scratchImage.setImage(snapshotView.getCacheView());
            lockView.setScratchImageView(scratchImage);

            CardResult result = scratchCard.getResult();
            List<String> imageUrls = scratchCard.getSmallRes();
            int selectedIndex = scratchCard.getTargetIndex();
            boolean isLucky = scratchCard.isWinning();
            List<AwardItem> cards = buildCardList(imageUrls, selectedIndex);
            // The target item is moved to the front and flagged, so the arrangement steps below
            // can refer to it by position.
            AwardItem selectedCard = cards.get(selectedIndex);
            cards.remove(selectedCard);
            cards.add(0, selectedCard);
            cards.get(0).setIsTarget(true);
            // A winning card drops the items at positions 1 and 2 and puts the target in front
            // twice, so the target appears three times and the count is unchanged. For example,
            // T,a,b,c becomes T,c and then T,T,T,c.
            if (isLucky) {
                cards.remove(1);
                cards.remove(1);
                cards.add(0, selectedCard);
                cards.get(0).setIsTarget(true);
                cards.add(0, selectedCard);
                cards.get(0).setIsTarget(true);
            } else if (result.getType() == 0) {
                promoteCard(cards, selectedCard);
                float coinAmount = result.getAwardCoin().getAwradValue();
                if (coinAmount != 0) {
                    cards.remove(cards.size() - 1);
                    cards.add(new AwardItem(0, coinAmount, R.mipmap.scratch_award_coin));
                }
            } else if (result.getType() == 4) {
                promoteCard(cards, selectedCard);
                float coinAmount = result.getAwardCoin().getAwradValue();
                if (coinAmount != 0) {
                    cards.remove(cards.size() - 1);
                }
                float cashAmount = result.getAwardDollar().getAwradValue();
                if (cashAmount != 0) {
                    cards.remove(cards.size() - 1);
                }
                if (coinAmount != 0) {
                    cards.add(new AwardItem(0, result.getAwardCoin().getAwradValue(), R.mipmap.scratch_award_coin));
                }
                if (cashAmount != 0) {
                    cards.add(new AwardItem(4, cashAmount, R.mipmap.scratch_award_cash));
                }
            }
            // The positions above only decide which items are present; the shuffle sets their
            // final order.
            Collections.shuffle(cards);
            adapter = new ScratchCardAdapter(R.layout.item_scratch_card, cards);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            recycler.setLayoutManager(manager);
            recycler.setAdapter(adapter);
            GridItemDecoration.Builder gridBuilder = new GridItemDecoration.Builder(getContext());
            gridBuilder.setHorizontalSpacing(DeviceUtils.dpToPx(1)* 1.0f);
            gridBuilder.setVerticalSpacing(DeviceUtils.dpToPx(1)* 1.0f);
            gridBuilder.setColor(Color.parseColor("#ffe8c5"));
            gridBuilder.setShowLastLine(false);
            GridItemDecoration decoration = gridBuilder.build();
            // Earlier decorations are cleared so that binding again does not stack spacing lines.
            while (recycler.getItemDecorationCount() > 0) {
                recycler.removeItemDecorationAt(0);
            }
            recycler.addItemDecoration(decoration);
            scratchImage.setRevealListener(new ScratchProgressHandler(this, result));
            listTask = RequestUtils.delayRequest(new ScratchCardEventCallback(this), 200);
            adapter.setEnable(scratchEnabled);
        });
    }

    public void setListener(ScratchCardListener listener) {
        this.listener = listener;
    }

    private List<AwardItem> buildCardList(List<String> imageUrls, int selectedIndex) {
        List<AwardItem> cards = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            cards.add(new AwardItem(imageUrls.get(i), selectedIndex == i, 1000));
        }
        return cards;
    }

    /**
     * When CollectionUtils allows it, replaces the item at position 1 with another copy of the
     * target at the front; for example, T,a,b becomes T,T,b.
     */
    private void promoteCard(List<AwardItem> cards, AwardItem highlighted) {
        if (CollectionUtils.shouldPromoteTarget()) {
            cards.remove(1);
            cards.add(0, highlighted);
        }
    }

    /**
     * Disabling only shows the cover. Enabling also refreshes the adapter, if it has been built,
     * and the lock.
     */
    public void setScratchEnable(boolean enable) {
        coverView.setVisibility(enable ? GONE : VISIBLE);
        this.scratchEnabled = enable;
        if (enable) {
            if (adapter != null) {
                adapter.setEnable(true);
                adapter.notifyDataSetChanged();
            }
            refreshLock();
        }
    }

    public void refreshLock() {
        // Only a bound card that is not free shows the lock; with a null card the lock is hidden.
        boolean needAd = scratchCard != null && !scratchCard.isFree();
        lockView.setVisibility(needAd ? VISIBLE : GONE);
        if (needAd) {
            // Posted so that the pulse starts after the lock layer has been laid out following the
            // visibility change.
            lockView.post(() -> lockView.startPulseAnimation());
        }
        if (needAd) {
            StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "Scratch_card_lockpage_show");
        }
    }
}

/*
 * Runs a rotating banner: a ViewFlipper filling this frame holds one CrazyBannerItem per model
 * returned by CashCrazyHelper.buildWidgetItems, and an Rx interval timer advances it to the next
 * item. Items appear only after reload is called. reload cancels the running timer, empties the
 * flipper, refills it and then restarts the timer. Detaching from the window cancels the timer.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.launcher.CashCrazyHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DisposableUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CrazyBanner extends FrameLayout {
    private ViewFlipper flipper;
    private Disposable disposable;

    public CrazyBanner(Context context) {
        this(context, null);
    }

    public CrazyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrazyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        flipper = new ViewFlipper(getContext());
        // -1 is MATCH_PARENT in both directions, so the flipper covers the whole banner.
        flipper.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        addView(flipper);

        // Animations are set once here and are reused for every flip; setAnimations fixes both at
        // 1500 ms.
        setAnimations(R.anim.anim_bottom_in, R.anim.anim_to_top_out);
    }


    /**
     * Only reload calls this, so the flipper stays empty until reload runs. Adding at index i
     * keeps the flipper's order the same as the list's order.
     */
    private void loadItems() {
        ArrayList<CrazyBannerItemModel> list = CashCrazyHelper.buildWidgetItems();
        for (int i = 0; i < list.size(); i++) {
            CrazyBannerItem item = new CrazyBannerItem(getContext());
            item.setData(list.get(i));
            flipper.addView(item, i);
        }
        // The timer start is posted to the view's message queue, so it runs after this method has
        // returned.
        post(this::startAutoFlip); //开启自动播放
    }


    /**
     * 重新加载条目并重新开始自动切换
     */
    public void reload() {
        // Stops the old timer first, so a pending flip from it cannot run while the flipper is
        // being emptied and refilled.
        DisposableUtils.dispose(disposable);
        flipper.removeAllViews();
        loadItems();

    }

    public void startAutoFlip() {
        // The first tick comes 6500 ms after subscribing and then every 6500 ms. With the 1500 ms
        // animations, an item stays still for about 5000 ms. The interval emits on a computation
        // thread, so observeOn moves showNext to the main thread.
        disposable = Observable.interval(6500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    flipper.showNext();
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer when the view leaves the window, so no flips run while it is detached;
        // reload starts it again.
        DisposableUtils.dispose(disposable);
    }

    private void setAnimations(@AnimRes int inAnim, @AnimRes int outAnim) {
        Animation inAnimRes = AnimationUtils
                .loadAnimation(getContext(), inAnim);
        // Replaces whatever duration the XML animation resource declares.
        inAnimRes.setDuration(1500);
        flipper.setInAnimation(inAnimRes);

        Animation outAnimRes = AnimationUtils
                .loadAnimation(getContext(), outAnim);
        outAnimRes.setDuration(1500);
        flipper.setOutAnimation(outAnimRes);

    }

}

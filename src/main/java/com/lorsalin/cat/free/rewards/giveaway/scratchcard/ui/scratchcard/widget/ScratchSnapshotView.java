package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.Award;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.board.model.ScratchCard;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

/**
 * View that displays a snapshot of a scratch card.
 * Loads and displays the scratch card image, transparent overlay, and award information.
 * Synchronizes the loading of both images to notify when the view is ready.
 */
public class ScratchSnapshotView extends FrameLayout {
    private ImageView backgroundView;
    private ImageView coverView;
    private ImageView typeIcon;
    private TextView amountText;
    /**
     * Set when the image for backgroundView finishes loading. backLoaded tracks the coverView
     * image.
     */
    private boolean frontLoaded;
    private boolean backLoaded;
    private ScratchCard snapshotData;
    private ReadyCallback readyCallback;
    /**
     * Mirrors window attachment; readiness is only reported while this is true.
     */
    private boolean attached;

    public ScratchSnapshotView(@NonNull Context context) {
        this(context, null);
    }

    public ScratchSnapshotView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchSnapshotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.scratch_snapshot_view, this);

        backgroundView = findViewById(R.id.iv_card);
        coverView = findViewById(R.id.iv_trans_card);
        typeIcon = findViewById(R.id.img_icon);
        amountText = findViewById(R.id.tv_desc);
    }

    /**
     * Loads the scratch card images and displays award information.
     * Uses Glide to load images from resources and sets the appropriate
     * currency icon based on the award type.
     */
    private void loadImages() {
        // Without an award nothing is loaded, so the ready callback never fires.
        Award award = snapshotData.getArwad();
        if (award == null) {
            return;
        }

        int backImageId = ResourceUtils.getStringId(getContext(), snapshotData.getLargeImg());
        Glide.with(this).load(backImageId)
                .apply(new RequestOptions().priority(Priority.IMMEDIATE))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual. The flag stays
                        // false, so one failed image means onReady is never called.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        frontLoaded = true;
                        notifyIfReady();
                        // Returning false lets Glide still put the drawable into the ImageView.
                        return false;
                    }
                })
                .into(backgroundView);

        int coverImageId = ResourceUtils.getStringId(getContext(), snapshotData.getTargetImg());
        Glide.with(this).load(coverImageId)
                .apply(new RequestOptions().priority(Priority.IMMEDIATE))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        backLoaded = true;
                        notifyIfReady();
                        return false;
                    }
                })
                .into(coverView);

        // Type 0 shows a whole number: the cast truncates, so 1234.9 is formatted from 1234. Other
        // types keep the fractional value.
        if (award.getType() == 0) {
            amountText.setText(FormatUtils.formatThousands(((int) award.getAwradValue())));
        } else {
            amountText.setText(FormatUtils.formatFloat(award.getAwradValue()));
        }

        // Type 0 uses the gift drawable, and every other type uses the icon drawable.
        typeIcon.setImageResource(award.getType() == 0 ? R.drawable.coin_scratchcard_empty_gift : R.drawable.coin_scratchcard_empty_icon);
    }

    /**
     * Gets a cached bitmap of the entire view.
     */
    public Bitmap getCacheView() {
        // The cache must be enabled before getDrawingCache. The result can be null if the view has
        // not been laid out and drawn yet.
        this.setDrawingCacheEnabled(true);
        return getDrawingCache();
    }

    /**
     * Checks if both images are loaded and notifies via callback when the view is ready.
     */
    private void notifyIfReady() {
        // Both loads must finish while attached. A load that completes while detached is not
        // reported later, since attaching does not re-check.
        if (frontLoaded && backLoaded && readyCallback != null && attached) {
            // Posting defers onReady to the main thread's queue instead of running it inside
            // Glide's listener.
            post(() -> readyCallback.onReady());
        }
    }

    /**
     * Binds a scratch card and sets up a callback to be notified when the view is ready.
     * Initializes the view with the provided scratch card data and loads its images.
     */
    public void bind(ScratchCard scratchCard, ReadyCallback callback) {
        // A null card is ignored, leaving the previous data and callback in place.
        if (scratchCard != null) {
            snapshotData = scratchCard;
            readyCallback = callback;
            frontLoaded = false;
            backLoaded = false;
            loadImages();
        }
    }

    /**
     * Called when the view is attached to a window.
     * Sets the attached flag to true.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    /**
     * Called when the view is detached from a window.
     * Sets the attached flag to false.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    /**
     * Callback interface for when the scratch snapshot view is ready.
     */
    public interface ReadyCallback {
        void onReady();
    }
}

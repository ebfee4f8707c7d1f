/*
 * Inflates a banner card into this frame and fills it from a CrazyBannerItemModel. The card holds
 * two entries, each with a circular avatar loaded from a URL, a text line and a reward amount. The
 * amount comes from the app settings, not from the model.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;

public class CrazyBannerItem extends FrameLayout {
    private ImageView image1;
    private ImageView image2;
    private TextView content1View;
    private TextView content2View;
    private TextView amountView1;
    private TextView amountView2;

    public CrazyBannerItem(@NonNull Context context) {
        this(context, null);
    }

    public CrazyBannerItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrazyBannerItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout to this view itself, so the findViewById calls below search its new
        // children.
        View.inflate(context, R.layout.item_crazy_banner_view, this);
        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        amountView1 = findViewById(R.id.amountView1);
        amountView2 = findViewById(R.id.amountView2);
        content1View = findViewById(R.id.content1);
        content2View = findViewById(R.id.content2);
    }

    public void setData(CrazyBannerItemModel model) {
        try {
            // One options object serves both images. The default avatar shows while loading and on
            // failure, and the result is cropped to a circle.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.png_default_avatar)
                    .error(R.mipmap.png_default_avatar)
                    .circleCrop();
            // Loading is asynchronous, so the images appear after this method returns.
            Glide.with(this)
                    .load(model.getUrl1())
                    .apply(options)
                    .into(image1);

            Glide.with(this)
                    .load(model.getUrl2())
                    .apply(options)
                    .into(image2);

            // Both amounts use the same value, whatever the model holds. For a multiple of 2, the
            // float product gives "+ $ 20.0".
            String amountText = "+ $ " + AppSettings.getDollarRewardMultiple() * 10F;
            amountView1.setText(amountText);
            amountView2.setText(amountText);

            content1View.setText(model.getContent1());
            content2View.setText(model.getContent2());
        } catch (Exception e) {
            // A failure stops at the failing step, so the fields after it keep their earlier or
            // empty values and the card is still shown.
            e.printStackTrace();
        }
    }
}

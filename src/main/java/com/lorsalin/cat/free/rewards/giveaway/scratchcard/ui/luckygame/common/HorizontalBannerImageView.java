package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

/**
 * An {@link ImageView} that assumes a fixed horizontal axis and scales its height dynamically such
 * that the entire image is completely visible without distorting its aspect ratio.
 */
public class HorizontalBannerImageView extends RoundCornerImageView {

 private float mAspectRatioOverride;

 public HorizontalBannerImageView(Context context, AttributeSet attrs) {
  super(context, attrs);
  TypedArray array = context.obtainStyledAttributes(attrs,
   R.styleable.HorizontalBannerImageView);
  // Defaults to -1, meaning no override. Any value of 0 or above takes precedence over the
  // background's proportions in onMeasure.
  mAspectRatioOverride = array.getFloat(0, -1);
  int scaleType = array.getInt(1, 1);
  // The attribute is an index into ScaleType.values(), so it must stay within that array's range.
  setScaleType(ScaleType.values()[scaleType]);
  array.recycle();
 }

 @Override
 protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
  Drawable background = getBackground();
  int width = MeasureSpec.getSize(widthMeasureSpec);

  // The background sets the height only while no override is set. Width always comes from the
  // measure spec.
  if (background != null && mAspectRatioOverride < 0) {
   int height = background.getIntrinsicHeight();
   int imageWidth = background.getIntrinsicWidth();
   // Height follows the background's proportions and is rounded up. For example, width 1080 with a
   // 600x200 image gives 360.
   setMeasuredDimension(width, (int) Math.ceil((float) width * (float) height / (float) imageWidth));
  } else if(mAspectRatioOverride >= 0){
   // The ratio is width divided by height. For example, 1080 / 3 gives 360.
   setMeasuredDimension(width, (int) Math.ceil(width / mAspectRatioOverride));
  } else {
   super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
 }

 /**
  * Overrides the aspect ratio, measures the view again and invalidates it.
  */
 public void setAspectRatioAndInvalidate(float ratio) {
  mAspectRatioOverride = ratio;
  requestLayout();
  invalidate();
 }

}

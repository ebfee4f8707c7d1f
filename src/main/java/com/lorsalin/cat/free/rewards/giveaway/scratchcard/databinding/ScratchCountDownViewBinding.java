/*
 * Gives typed access to the scratch_count_down_view layout under a CardView root. The layout holds
 * a loading indicator, a title, three Guideline views, a button view with its own text, and hour,
 * minute and second TextViews with two colon TextViews between them. inflate builds the tree, and
 * bind resolves all twelve children by ID in field order before the private constructor stores
 * them. bind throws at the first missing ID, so any instance it returns has every field set.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ScratchCountDownViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView countDownTitle;

  /**
   * The guidelines are looked up and checked like any other view, so bind fails on a layout that
   * lacks any one of the three.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View timeBtn;

  @NonNull
  public final TextView timeBtnTxt;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final TextView timeHourColon;

  @NonNull
  public final TextView timeMinute;

  @NonNull
  public final TextView timeMinuteColon;

  @NonNull
  public final TextView timeSecond;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ScratchCountDownViewBinding(@NonNull CardView rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView countDownTitle,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull View timeBtn, @NonNull TextView timeBtnTxt, @NonNull TextView timeHour,
      @NonNull TextView timeHourColon, @NonNull TextView timeMinute,
      @NonNull TextView timeMinuteColon, @NonNull TextView timeSecond) {
    this.rootView = rootView;
    this.avi = avi;
    this.countDownTitle = countDownTitle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.timeBtn = timeBtn;
    this.timeBtnTxt = timeBtnTxt;
    this.timeHour = timeHour;
    this.timeHourColon = timeHourColon;
    this.timeMinute = timeMinute;
    this.timeMinuteColon = timeMinuteColon;
    this.timeSecond = timeSecond;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCountDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the card, not parent. parent, when
    // present, only supplies layout params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.scratch_count_down_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCountDownViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed lookup can name the missing view.
    String missingName;
    // Checks run in field order and end at the first null. Example: if only time_minute_colon is
    // absent, the first ten lookups succeed, missingName is "timeMinuteColon" at the break, and
    // time_second is not searched for.
    missingId: {
      missingName = "avi";
      AVLoadingIndicatorView avi = rootView.findViewById(R.id.avi);
      if (avi == null) {
        break missingId;
      }

      missingName = "countDownTitle";
      TextView countDownTitle = rootView.findViewById(R.id.count_down_title);
      if (countDownTitle == null) {
        break missingId;
      }

      // R.id values are shared across layouts; avi and guideline1 to guideline3 are also bound in
      // the lock layouts. That causes no clash, because findViewById searches only this tree.
      missingName = "guideline1";
      Guideline guideline1 = rootView.findViewById(R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      missingName = "guideline2";
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingName = "guideline3";
      Guideline guideline3 = rootView.findViewById(R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      missingName = "timeBtn";
      View timeBtn = rootView.findViewById(R.id.time_btn);
      if (timeBtn == null) {
        break missingId;
      }

      missingName = "timeBtnTxt";
      TextView timeBtnTxt = rootView.findViewById(R.id.time_btn_txt);
      if (timeBtnTxt == null) {
        break missingId;
      }

      missingName = "timeHour";
      TextView timeHour = rootView.findViewById(R.id.time_hour);
      if (timeHour == null) {
        break missingId;
      }

      missingName = "timeHourColon";
      TextView timeHourColon = rootView.findViewById(R.id.time_hour_colon);
      if (timeHourColon == null) {
        break missingId;
      }

      missingName = "timeMinute";
      TextView timeMinute = rootView.findViewById(R.id.time_minute);
      if (timeMinute == null) {
        break missingId;
      }

      missingName = "timeMinuteColon";
      TextView timeMinuteColon = rootView.findViewById(R.id.time_minute_colon);
      if (timeMinuteColon == null) {
        break missingId;
      }

      missingName = "timeSecond";
      TextView timeSecond = rootView.findViewById(R.id.time_second);
      if (timeSecond == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The CardView cast throws
      // ClassCastException if the root has another type.
      return new ScratchCountDownViewBinding((CardView) rootView, avi, countDownTitle, guideline1,
          guideline2, guideline3, timeBtn, timeBtnTxt, timeHour, timeHourColon, timeMinute,
          timeMinuteColon, timeSecond);
    }
    // missingName gives the field name, for example timeHourColon, rather than the resource name
    // time_hour_colon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Looks up the eight named views of the crazy_banner_item layout and holds them as final fields,
 * with the ConstraintLayout root returned by getRoot. Both inflate overloads reach bind, which
 * finds each view by id in a fixed order. If every view is found, bind builds the object.
 * Otherwise it throws at the first missing view, naming that view's field.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;

public final class CrazyBannerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ImageView imgPhoto1;

    @NonNull
    public final ImageView imgPhoto2;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvMoney1;

    @NonNull
    public final TextView tvMoney2;

    private CrazyBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ImageView imgPhoto1, @NonNull ImageView imgPhoto2, @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvMoney1, @NonNull TextView tvMoney2) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.imgPhoto1 = imgPhoto1;
        this.imgPhoto2 = imgPhoto2;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvMoney1 = tvMoney1;
        this.tvMoney2 = tvMoney2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrazyBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrazyBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching but with the parent, so the root gets layout params from
        // parent. It is added by hand only when requested.
        View root = inflater.inflate(R.layout.crazy_banner_item, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrazyBannerItemBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing
        String id;
        // Each step sets id before its lookup, and a null result breaks out of the block. The
        // throw below therefore names the first missing view. For example, if tv_money1 is absent,
        // the message ends in "tvMoney1" and tv_money2 is never searched.
        missingId: {
            id = "cl1";
            // findViewById checks rootView itself and then its descendants.
            ConstraintLayout cl1 = rootView.findViewById(R.id.cl1);
            if (cl1 == null) {
                break missingId;
            }

            id = "cl2";
            ConstraintLayout cl2 = rootView.findViewById(R.id.cl2);
            if (cl2 == null) {
                break missingId;
            }

            id = "imgPhoto1";
            ImageView imgPhoto1 = rootView.findViewById(R.id.img_photo1);
            if (imgPhoto1 == null) {
                break missingId;
            }

            id = "imgPhoto2";
            ImageView imgPhoto2 = rootView.findViewById(R.id.img_photo2);
            if (imgPhoto2 == null) {
                break missingId;
            }

            id = "tvContent1";
            TextView tvContent1 = rootView.findViewById(R.id.tv_content1);
            if (tvContent1 == null) {
                break missingId;
            }

            id = "tvContent2";
            TextView tvContent2 = rootView.findViewById(R.id.tv_content2);
            if (tvContent2 == null) {
                break missingId;
            }

            id = "tvMoney1";
            TextView tvMoney1 = rootView.findViewById(R.id.tv_money1);
            if (tvMoney1 == null) {
                break missingId;
            }

            id = "tvMoney2";
            TextView tvMoney2 = rootView.findViewById(R.id.tv_money2);
            if (tvMoney2 == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // after all lookups succeed.
            return new CrazyBannerItemBinding((ConstraintLayout) rootView, cl1, cl2, imgPhoto1,
                    imgPhoto2, tvContent1, tvContent2, tvMoney1, tvMoney2);
        }
        // Reached only through a break, so id always holds the name of a view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}

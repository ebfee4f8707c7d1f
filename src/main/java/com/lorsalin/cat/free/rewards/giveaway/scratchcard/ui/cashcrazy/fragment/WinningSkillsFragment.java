package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseFragment;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.FragmentWinningSkillsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.ResourceUtils;

public class WinningSkillsFragment extends BaseFragment<FragmentWinningSkillsBinding> {
    @Override
    protected int getContentViewID() {
        return R.layout.fragment_winning_skills ;
    }

    @Override
    protected void initViewsAndData(View rootView) {
        String s1 = ResourceUtils.getString(R.string.crazy_skills_part_1);
        String s2 = ResourceUtils.getString(R.string.crazy_skills_part_2);
        String s3 = ResourceUtils.getString(R.string.crazy_skills_part_3);

        SpannableStringBuilder ssb = new SpannableStringBuilder() ;
        ssb.append(s1) ;
        ssb.append(" ") ;
        ssb.append(s2) ;
        ssb.append(s3) ;

        // The span offsets come from these lengths. If s1 has 5 chars and s2 has 4, the range is 5
        // to 10 (end exclusive), which covers the space at index 5 and s2 at 6 to 9.
        int l1 = s1.length();
        int l2 = s2.length();

        // Highlight the second part, including the separating space
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4250ff"));
        // With INCLUSIVE_INCLUSIVE, text inserted later at either edge of the range also takes the
        // colour.
        ssb.setSpan(span,l1,l1 + l2 + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // This span uses the same range as the colour span, so both always cover the same text.
        ssb.setSpan(styleSpan,l1,l1 + l2  + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mBinding.tvContent1.setText(ssb);

        // The argument is ten times the multiple; a multiple of 3 gives 30.
        mBinding.tvContent.setText(ResourceUtils.getFormattedString(R.string.crazy_skills_content,10 * AppSettings.getDollarRewardMultiple()));
    }
}

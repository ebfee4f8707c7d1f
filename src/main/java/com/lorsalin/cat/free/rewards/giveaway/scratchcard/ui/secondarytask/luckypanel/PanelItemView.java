/*
 * One cell of the lucky panel. It inflates its own layout, can show an icon from a styled
 * attribute, and shows a reward amount. It marks itself focused by toggling the selected state of
 * its frame and glow views. LuckyMonkeyPanelView sets the reward once when binding and then calls
 * setFocus on each spin step.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.luckypanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.secondarytask.chance.Reward;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

public class PanelItemView extends FrameLayout implements Focusable {

    private View focusFrame;
    private View focusGlow;

    private TextView valueText;

    public PanelItemView(Context context) {
        this(context, null);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.item_panel, this);
        bindViews();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PanelItemView);
        // Index 0 is the first attribute of the PanelItemView styleable. When it is absent, -1
        // comes back and the text gets no top drawable.
        int iconId = typedArray.getResourceId(0, -1);
        if (iconId != -1) {
            valueText.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
        }
        // The TypedArray must be recycled after the last read.
        typedArray.recycle();
    }


    private void bindViews() {
        focusFrame = findViewById(R.id.focus_frame);
        focusGlow = findViewById(R.id.focus_glow);
        valueText = findViewById(R.id.item_reward_text);
    }

    @Override
    public void setFocus(boolean focus) {
        if (focusFrame != null) {
            focusFrame.setSelected(focus);
        }
        if (focusGlow != null) {
            focusGlow.setSelected(focus);
        }
    }

    // 4097 按整数千分位显示，4098 按小数显示，其余显示为 x 数量
    public void setReward(Reward reward) {
        // Only types 4097 and 4098 get number formatting. For example, a type 4100 reward of 5.0
        // shows as x5, with any fraction dropped by the int cast.
        if (reward.getType() == 4097) {
            valueText.setText(FormatUtils.formatThousands((int) reward.getValue()));
        } else if (reward.getType() == 4098) {
            valueText.setText(FormatUtils.formatFloat(reward.getValue()));
        } else {
            valueText.setText("x" + (int) reward.getValue());
        }
    }
}

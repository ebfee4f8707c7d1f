/*
 * Holds one step's prize weights from JSON and turns them into a random outcome. drawPrizeType
 * picks a prize code from a single Math.random() draw, and getRandomAmount maps such a code to an
 * amount.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.config;

import com.google.gson.annotations.SerializedName;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SumUtils;

import java.io.Serializable;
import java.util.Random;

public class LuckyCoinConfig implements Serializable {
    @SerializedName("raffle")
    private float raffle;

    @SerializedName("clip")
    private float clip;

    @SerializedName("none")
    private float none;

    @SerializedName("five_h")
    private float fiveH;

    @SerializedName("one_t")
    private float oneT;

    @SerializedName("two_t")
    private float twoT;

    @SerializedName("four_t")
    private float fourT;

    @SerializedName("five_t")
    private float fiveT;

    @SerializedName("six_t")
    private float sixT;

    @SerializedName("ten_t")
    private float tenT;

    @SerializedName("twenty_t")
    private float twentyT;


    // 返回奖励类型编码
    public int drawPrizeType() {
        // Math.random() returns a value in [0, 1). The branches test it in a fixed order (raffle,
        // clip, none, fiveH and so on), each against SumUtils.sum of its own weight and every
        // weight before it. A weight of 0 disables its branch whatever the draw. Only the raffle
        // test is strict: with raffle at 0.1, a draw of 0.05 returns 256, while a draw of exactly
        // 0.1 goes on to the next test.
        double randomValue = Math.random(); // 生成一个0到1之间的随机数
        // 根据概率分布来选择一个随机类型
        if (raffle != 0 && randomValue < raffle) {
            return 256;
        } else if (clip != 0 && randomValue <= SumUtils.sum(clip, raffle)) {
            return 4097;
        } else if (none != 0 && randomValue <= SumUtils.sum(clip, raffle, none)) {
            return 4098;
        } else if (fiveH != 0 && randomValue <= SumUtils.sum(clip, raffle, none, fiveH)) {
            return 4099;
        } else if (oneT != 0 && randomValue <= SumUtils.sum(clip, raffle, none, fiveH, oneT)) {
            return 4100;
        } else if (twoT != 0 && randomValue <= SumUtils.sum(clip, raffle, none, fiveH, oneT, twoT)) {
            return 4101;
        } else if (fourT != 0 && randomValue <= SumUtils.sum(clip, raffle, none, fiveH, oneT, twoT, fourT)) {
            return 4102;
        } else if (fiveT != 0 && randomValue <= SumUtils.sum(clip, raffle, none, fiveH, oneT, twoT, fourT, fiveT)) {
            return 4103;
        } else if (sixT != 0 && randomValue <= SumUtils.sum(clip, raffle, none, fiveH, oneT, twoT, fourT, fiveT, sixT)) {
            return 4104;
        } else if (tenT != 0 && randomValue <= SumUtils.sum(clip, raffle, none, fiveH, oneT, twoT, fourT, fiveT, sixT, tenT)) {
            return 4105;
        } else if (twentyT != 0 && randomValue <= SumUtils.sum(clip, raffle, none, fiveH, oneT, twoT, fourT, fiveT, sixT, tenT, twentyT)) {
            return 4112;
        }

        // Reached when no enabled branch matched, including when all eleven weights are 0. It is
        // the same code the none branch returns.
        return 4098;
    }

    /**
     * A new Random is created per call. Because nextInt(n) yields 0 to n-1, 4099 gives 300, 400 or
     * 500, and 4100 gives 900 or 1000. In steps of 100, 4101 gives 1600 to 2000, 4102 gives 3100
     * to 4000, 4103 gives 4100 to 5000, 4104 gives 5100 to 6000 and 4105 gives 8100 to 10000. 4112
     * gives 16000 to 20000 in steps of 1000.
     */
    public int getRandomAmount(int prizeType) {
        Random random = new Random();
        return switch (prizeType) {
            case 4099 -> (random.nextInt(3) + 1) * 100 + 200;
            case 4100 -> (random.nextInt(2) + 1) * 100 + 800;
            case 4101 -> (random.nextInt(5) + 1) * 100 + 1500;
            case 4102 -> (random.nextInt(10) + 1) * 100 + 3000;
            case 4103 -> (random.nextInt(10) + 1) * 100 + 4000;
            case 4104 -> (random.nextInt(10) + 1) * 100 + 5000;
            case 4105 -> (random.nextInt(20) + 1) * 100 + 8000;
            case 4112 -> (random.nextInt(5) + 1) * 1000 + 15000;
            // Any other code, including 256, 4097 and 4098 from drawPrizeType, gets a fixed 500.
            default -> 500;
        };
    }

    @Override
    public String toString() {
        return "LuckyCoinConfig{" +
                "raffle=" + raffle +
                ", clip=" + clip +
                ", none=" + none +
                ", fiveH=" + fiveH +
                ", oneT=" + oneT +
                ", twoT=" + twoT +
                ", fourT=" + fourT +
                ", fiveT=" + fiveT +
                ", sixT=" + sixT +
                ", tenT=" + tenT +
                ", twentyT=" + twentyT +
                '}';
    }
}

/*
 * Shows a list of promoted news fetched from an ad service and pays coins for reading it. initData
 * records the day's first entry and loads the list. Tapping a row opens WebViewActivity for a
 * result and stamps mWatchNewsTime. On return, onActivityResult checks rewardEnable, adds the
 * tiered amount to mTotalCoins and raises the stored show count. Both the close button and back
 * press hand mTotalCoins back to the caller as the totalCoins extra with RESULT_OK.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mobitech.AdServiceFactory;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mobitech.thumbnail.NewsItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mobitech.thumbnail.NewsThumbnail;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.BaseActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.common.web.WebViewActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.databinding.ActivityLuckyNewsBinding;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.subscriber.CleanupSubscriber;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DateUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.LocationUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.widget.CenteredImageSpan;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LuckyNewsActivity extends BaseActivity<ActivityLuckyNewsBinding> {


    /**
     * Time of the last news tap in milliseconds. It starts at 0, so before any tap the five-second
     * check in rewardEnable always passes.
     */
    private long mWatchNewsTime;
    /**
     * Coins earned during this visit, returned to the caller as the totalCoins extra.
     */
    private int mTotalCoins;

    @Override
    protected int getContentView() {
        return R.layout.activity_lucky_news;
    }

    /**
     * Picks the reward per article from the current coin balance in tiers. Up to 5,000,000 gives
     * 500; then 300, 100, 50 and 20 up to 10,000,000; 300 again above 10,000,000 up to 12,000,000;
     * and 20 beyond that. Example: a balance of 8,500,000 falls in the third tier and yields 100.
     */
    private int getRewardCoin() {
        if (AppSettings.getCoinValue() <= 5000000) {
            return 500;
        } else if (AppSettings.getCoinValue() > 5000000 && AppSettings.getCoinValue() <= 8000000) {
            return 300;
        } else if (AppSettings.getCoinValue() > 8000000 && AppSettings.getCoinValue() <= 9000000) {
            return 100;
        } else if (AppSettings.getCoinValue() > 9000000 && AppSettings.getCoinValue() <= 9500000) {
            return 50;
        } else if (AppSettings.getCoinValue() > 9500000 && AppSettings.getCoinValue() <= 10000000) {
            return 20;
        } else if (AppSettings.getCoinValue() > 10000000 && AppSettings.getCoinValue() <= 12000000) {
            return 300;
        } else {
            return 20;
        }
    }


    /**
     * Returns a list only when responseStatus is 200. Any other status, a missing status (optInt
     * gives 0) or any JSONException, such as one from a missing required key, yields null. A
     * documents array with no entries yields an empty, non-null list.
     */
    private ArrayList<NewsItem> parseJsonString(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            int status = jsonObject.optInt("responseStatus");
            if (status == 200) {
                ArrayList<NewsItem> list = new ArrayList<>();
                JSONArray array = jsonObject.getJSONArray("documents");
                // parse root child
                for (int i = 0; i < array.length(); ++i) {
                    JSONObject childObj = array.getJSONObject(i);
                    // parse news item
                    NewsItem item = new NewsItem();
                    // getString throws for an absent key, so one article missing any of these
                    // fields makes the whole parse return null rather than skipping that article.
                    item.setImpressionImageUrl(childObj.getString("impressionImageUrl"));
                    item.setTitle(childObj.getString("title"));
                    item.setDescription(childObj.getString("description"));
                    item.setClickUrl(childObj.getString("clickUrl"));
                    item.setOriginalUrl(childObj.getString("originalUrl"));
                    item.setAuthor(childObj.getString("author"));
                    item.setAuthorLogo(childObj.getString("authorLogo"));
                    item.setImageUrl(childObj.getString("imageUrl"));
                    item.setOriginalImageUrl(childObj.getString("originalImageUrl"));

                    JSONArray thumbnailsArray = childObj.getJSONArray("thumbnails");
                    ArrayList<NewsThumbnail> thumbnailArrays = new ArrayList<>();
                    for (int j = 0; j < thumbnailsArray.length(); ++j) {
                        JSONObject thumbnailObj = thumbnailsArray.getJSONObject(j);
                        NewsThumbnail thumbnail = new NewsThumbnail();
                        thumbnail.setUrl(thumbnailObj.getString("url"));
                        thumbnail.setHeight(thumbnailObj.getString("height"));
                        thumbnail.setWidth(thumbnailObj.getString("width"));
                        thumbnailArrays.add(thumbnail);
                    }
                    item.setThumbnails(thumbnailArrays);
                    list.add(item);
                }

                return list;
            }
        } catch (JSONException ignore) {
        }

        return null;
    }

    private void populateNewsList(ArrayList<NewsItem> list) {
        // Installs a fresh layout manager and adapter each time it runs, rather than updating an
        // existing adapter.
        mBinding.newsAdRv.setHasFixedSize(true);
        mBinding.newsAdRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.newsAdRv.setAdapter(new NewsAdapter(list));
    }

    // a reward needs 5 seconds since the last news click, the same day as the last entry and at most 10 earlier rewards
    private boolean rewardEnable() {
        // intervalTime is measured from the last tap. The day check compares the stored entry time
        // with server time, so rewards stop if the day changes while this screen stays open.
        long intervalTime = System.currentTimeMillis() - mWatchNewsTime;
        int currentNewsShowCount = AppSettings.getLuckyNewsShowCount();
        if (intervalTime >= 5000) {
            if (DateUtils.isSameDay(AppSettings.getLastEnterTime(), DateUtils.getServerTime())) {
                // The stored count is read before onActivityResult increments it, so a count of 10
                // still passes and one more reward is paid.
                return currentNewsShowCount <= 10;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public CharSequence getFunctionText(Context context) {
        // A fixed placeholder text is appended to the tip and then covered by spans. The
        // placeholder is 22 characters long, which is why size is 22: the span covers it exactly.
        String text = context.getResources().getString(R.string.news_tips) + "R.mipmap.img_news_coin";
        SpannableString spannedText = new SpannableString(text);

        int start = text.indexOf("R.mipmap.img_news_coin");
        int size = 22;
        CenteredImageSpan imageSpan = new CenteredImageSpan(context, R.mipmap.img_news_coin, 1);
        spannedText.setSpan(imageSpan, start, start + size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }
        };

        spannedText.setSpan(clickableSpan, start, start + size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannedText;
    }


    @Override
    protected void initView() {
        systemBar();
        // Closing returns the session's coins with RESULT_OK, the same result onBackPressedSupport
        // sets.
        mBinding.closeNewsIc.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("totalCoins", mTotalCoins);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        mBinding.tvNewsTips.setText(getFunctionText(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning result is handled the same way, and only rewardEnable decides the
        // reward. Its five-second interval now measures the time since the tap that opened the
        // article.
        if (rewardEnable()) {
            int currentNewsShowCount = AppSettings.getLuckyNewsShowCount();
            // These are the same tiers as getRewardCoin, applied to mTotalCoins. Both must change
            // together so the amount credited matches the value passed to WebViewActivity.
            if (AppSettings.getCoinValue() <= 5000000) {
                mTotalCoins = mTotalCoins + 500;
            } else if (AppSettings.getCoinValue() > 5000000 && AppSettings.getCoinValue() <= 8000000) {
                mTotalCoins = mTotalCoins + 300;
            } else if (AppSettings.getCoinValue() > 8000000 && AppSettings.getCoinValue() <= 9000000) {
                mTotalCoins = mTotalCoins + 100;
            } else if (AppSettings.getCoinValue() > 9000000 && AppSettings.getCoinValue() <= 9500000) {
                mTotalCoins = mTotalCoins + 50;
            } else if (AppSettings.getCoinValue() > 9500000 && AppSettings.getCoinValue() <= 10000000) {
                mTotalCoins = mTotalCoins + 20;
            } else if (AppSettings.getCoinValue() > 10000000 && AppSettings.getCoinValue() <= 12000000) {
                mTotalCoins = mTotalCoins + 300;
            } else {
                mTotalCoins = mTotalCoins + 20;
            }
            // The stored show count rises only when a reward is paid, so unrewarded views do not
            // use up the limit.
            currentNewsShowCount++;
            AppSettings.setLuckyNewsShowCount(currentNewsShowCount);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The result is set before super so that it is in place when the activity finishes.
        Intent intent = new Intent();
        intent.putExtra("totalCoins", mTotalCoins);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressedSupport();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The first entry of a day starts the day's reward count.
        if (!DateUtils.isSameDay(AppSettings.getLastEnterTime(), DateUtils.getServerTime())) {
            AppSettings.setLastEnterTime(DateUtils.getServerTime());
        }
        // The request runs on the IO scheduler and its callbacks run on the main thread, which
        // both callbacks need because they update views.
        AdServiceFactory.createAdApiService()
                .getPromotedAds("promoted",
                        LocationUtils.getRegionCode(this), "5")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CleanupSubscriber<ResponseBody>() {

                    @Override
                    public void onFailure() {
                        // The failure path shows the error text.
                        mBinding.loadingProgress.setVisibility(View.GONE);
                        mBinding.tvError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (body != null) {
                            try {
                                // Reads the whole body into memory and decodes it with the
                                // platform default charset.
                                String jsonString = new String(body.bytes());
                                ArrayList<NewsItem> list = parseJsonString(jsonString);
                                // An empty result installs no adapter; a null result or a read
                                // error shows the error text.
                                if (list != null && list.size() > 0) {
                                    populateNewsList(list);
                                } else if (list == null) {
                                    mBinding.tvError.setVisibility(View.VISIBLE);
                                }
                            } catch (IOException ignore) {
                                mBinding.tvError.setVisibility(View.VISIBLE);
                            }
                        }
                        // The spinner is hidden on every onNext path, including a null body, which
                        // shows neither a list nor the error text.
                        mBinding.loadingProgress.setVisibility(View.GONE);
                    }
                });
    }

    class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

        private ArrayList<NewsItem> items;

        public NewsAdapter(ArrayList<NewsItem> list) {
            this.items = list;
        }

        @Override
        public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
            NewsItem item = items.get(position);
            holder.countText.setText(String.valueOf(item.getCount()));
            // Empty titles and the literal text null are skipped, leaving the title view as it
            // was.
            if (!TextUtils.isEmpty(item.getTitle()) && !TextUtils.equals("null", item.getTitle())) {
                holder.titleText.setText(item.getTitle());
            }

            Glide.with(LuckyNewsActivity.this).load(item.getImageUrl()).into(holder.thumbnailView);
            holder.itemView.setOnClickListener(view -> {
                // rewardEnable is evaluated before mWatchNewsTime is updated, so the flag passed
                // along reflects the time since the previous tap. The timestamp is then reset, so
                // the check in onActivityResult measures from this tap.
                WebViewActivity.startForResult(LuckyNewsActivity.this, item.getClickUrl(), rewardEnable(), getRewardCoin());
                mWatchNewsTime = System.currentTimeMillis();
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with the parent and attachToRoot false keeps the row's layout params
            // without adding the row to the parent twice.
            View view = LayoutInflater.from(LuckyNewsActivity.this).inflate(R.layout.item_lucky_news_list, parent, false);
            return new NewsViewHolder(view);
        }

        class NewsViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbnailView;
            TextView countText;
            TextView titleText;

            public NewsViewHolder(@NonNull View itemView) {
                super(itemView);
                thumbnailView = itemView.findViewById(R.id.coll_news_banner_ic);
                countText = itemView.findViewById(R.id.coll_news_banner_count);
                titleText = itemView.findViewById(R.id.coll_news_text);
            }
        }
    }
}

/*
 * Shows an image view covered by an offscreen layer that the user wipes away with touch strokes to
 * uncover what lies beneath. onSizeChanged builds the layer, mScratchBitmap, by painting a
 * gradient and then mDrawable. Touch events feed touch_start, touch_move and touch_up, which
 * extend mErasePath; drawPath then commits the path with a CLEAR paint. Each commit calls
 * checkRevealed, which measures the cleared share of the image bounds on a background task and
 * reports progress and full reveal to the RevealListener. startGuide replays a scripted stroke
 * with a hand icon. showAirPlane may fly an animated plane over the view that opens a reward
 * dialog, gated by counters in AppSettings.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ads.mopub.AdCacheManager;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ad.mopub.tracking.AdEventTracker;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.config2.AppSettings;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.AirplanceRewardDialog;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.DeviceUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.SvgaUtils;
import com.opensource.svgaplayer.SVGAImageView;

import scratch.util.bitmap.RevealCalculator;

import java.util.Calendar;

/**
 * Adds scratch detection to an image view
 */
public class ScratchImageView extends MyImageView {

    /**
     * Multiplied by setStrokeWidth's argument; init passes 6, so the erase stroke is six times 9
     * dp in pixels.
     */
    public static final float STROKE_WIDTH = DeviceUtils.dpToPx(9);

    /**
     * The smallest move, in pixels on either axis, that adds a stroke segment; smaller moves leave
     * the path unchanged.
     */
    private static final float TOUCH_TOLERANCE = 4;

    /**
     * The image given to setImage; when it is set, init wraps it instead of the default drawable
     * resource.
     */
    private Bitmap mBitmap;
    /**
     * The layer drawn over the image and erased by strokes. It stays null until the view first
     * gets a nonzero size.
     */
    private Bitmap mScratchBitmap;

    /**
     * Draws into mScratchBitmap; drawPath and clear erase through it, and both need it to be
     * non-null.
     */
    private Canvas mCanvas;
    private Path mTouchPath;
    private Paint mErasePaint;
    private Paint mGradientBgPaint;
    private Paint mBitmapPaint;
    private BitmapDrawable mDrawable;
    /**
     * Holds the stroke not yet committed. After each commit it restarts at the last point, so the
     * next segment joins on.
     */
    private Path mErasePath;

    /**
     * The last accepted touch point, which is the control point of the next quadTo.
     */
    private float mX, mY;

    private RevealListener mRevealListener;
    /**
     * The last fraction from RevealCalculator; isRevealed compares it with exactly 1.0.
     */
    private float mRevealPercent;

    private int mWidth;
    private int mHeight;

    /**
     * Counters for this view instance, copied into AppSettings when the plane is shown or clicked.
     */
    private int mFlyShowTimes = 0;
    private int mFlyClickTimes = 0;

    /**
     * Counts reveal calculations in flight; it is only changed inside blocks synchronized on this
     * view.
     */
    private int mThreadCount = 0;

    /**
     * Set to false by startGuide, after which onTouchEvent consumes touches without scratching; no
     * method here sets it back to true.
     */
    private boolean mCanCache = true;

    public interface RevealListener {

        /**
         * Called when the scratchable area is fully revealed.
         */
        void onRevealed(ScratchImageView me);

        /**
         * Called every time the total percent revealed is calculated
         *
         * @param revealPercent The percent of the view that has been revealed
         */
        void onRevealProgress(ScratchImageView me, float revealPercent);
    }

    /**
     * Every constructor starts the view INVISIBLE; setImage makes it visible once the size is
     * known.
     */
    public ScratchImageView(Context context) {
        super(context);
        setVisibility(View.INVISIBLE);
        init();
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.INVISIBLE);
        init();
    }

    public ScratchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVisibility(View.INVISIBLE);
        init();
    }

    /**
     * Scales a fraction to pixels; a width of 660 with 0.5 gives 330.
     */
    private float getX(int width, float percent) {
        return width * percent;
    }

    private float getY(int height, float percent) {
        return height * percent;
    }

    /**
     * Plays a scripted scratch. The X and Y animators share a 3000 ms duration and the same number
     * of keyframes and are started back to back, so reading both in X's update listener gives
     * matching points. The keyframes are fractions of the current size, so call this after layout;
     * at zero size every point is 0.
     */
    public void startGuide(final ImageView guideView, final View maskView, final ImageView handView) {
        mCanCache = false;
        int canvaswidth = getWidth();
        int canvasheight = getHeight();

        ValueAnimator valueAnimatorX = ValueAnimator.ofFloat(getX(canvaswidth, 0.33030304F), getX(canvaswidth, 0.3060606F),
                getX(canvaswidth, 0.28181818F), getX(canvaswidth, 0.26969698F), getX(canvaswidth, 0.26060605F), getX(canvaswidth, 0.2560606F),
                getX(canvaswidth, 0.2560606F), getX(canvaswidth, 0.25454545F), getX(canvaswidth, 0.2560606F), getX(canvaswidth, 0.25757575F),
                getX(canvaswidth, 0.2590909F), getX(canvaswidth, 0.2621212F), getX(canvaswidth, 0.26818183F), getX(canvaswidth, 0.27727273F),
                getX(canvaswidth, 0.29545453F), getX(canvaswidth, 0.32575756F), getX(canvaswidth, 0.36363637F), getX(canvaswidth, 0.39545456F),
                getX(canvaswidth, 0.43333334F), getX(canvaswidth, 0.46818182F), getX(canvaswidth, 0.5F), getX(canvaswidth, 0.5242424F),
                getX(canvaswidth, 0.5469697F), getX(canvaswidth, 0.5621212F), getX(canvaswidth, 0.5833333F), getX(canvaswidth, 0.5893939F),
                getX(canvaswidth, 0.5924242F), getX(canvaswidth, 0.6030303F), getX(canvaswidth, 0.6136364F), getX(canvaswidth, 0.6121212F),
                getX(canvaswidth, 0.6030303F), getX(canvaswidth, 0.58787876F), getX(canvaswidth, 0.5772727F), getX(canvaswidth, 0.5681818F),
                getX(canvaswidth, 0.5621212F), getX(canvaswidth, 0.56060606F), getX(canvaswidth, 0.56060606F), getX(canvaswidth, 0.5651515F),
                getX(canvaswidth, 0.58787876F), getX(canvaswidth, 0.6424242F), getX(canvaswidth, 0.7121212F), getX(canvaswidth, 0.78939396F),
                getX(canvaswidth, 0.8621212F), getX(canvaswidth, 0.9060606F));

        ValueAnimator valueAnimatorY = ValueAnimator.ofFloat(getY(canvasheight, 0.19888476F), getY(canvasheight, 0.25464684F),
                getY(canvasheight, 0.31226766F), getY(canvasheight, 0.34758365F), getY(canvasheight, 0.38289964F),
                getY(canvasheight, 0.40892193F), getY(canvasheight, 0.43866172F), getY(canvasheight, 0.45539033F),
                getY(canvasheight, 0.47397768F), getY(canvasheight, 0.49256507F), getY(canvasheight, 0.5037175F),
                getY(canvasheight, 0.51858735F), getY(canvasheight, 0.5297398F), getY(canvasheight, 0.5408922F),
                getY(canvasheight, 0.54832715F), getY(canvasheight, 0.5464684F), getY(canvasheight, 0.5297398F), getY(canvasheight, 0.5111524F),
                getY(canvasheight, 0.48141265F), getY(canvasheight, 0.45167285F), getY(canvasheight, 0.42007434F),
                getY(canvasheight, 0.39591077F), getY(canvasheight, 0.37174723F), getY(canvasheight, 0.35315984F),
                getY(canvasheight, 0.33643124F), getY(canvasheight, 0.33271375F), getY(canvasheight, 0.3345725F),
                getY(canvasheight, 0.34200743F), getY(canvasheight, 0.37360594F), getY(canvasheight, 0.43122676F),
                getY(canvasheight, 0.4795539F), getY(canvasheight, 0.5390335F), getY(canvasheight, 0.5929368F), getY(canvasheight, 0.64684016F),
                getY(canvasheight, 0.7026022F), getY(canvasheight, 0.7286245F), getY(canvasheight, 0.73977697F),
                getY(canvasheight, 0.74907064F), getY(canvasheight, 0.75464684F), getY(canvasheight, 0.7267658F),
                getY(canvasheight, 0.6672862F), getY(canvasheight, 0.5929368F), getY(canvasheight, 0.52230483F), getY(canvasheight, 0.4851301F));

        valueAnimatorX.setDuration(3000);
        valueAnimatorY.setDuration(3000);
        // Starts the path at the first keyframe so the first animated segment continues from it.
        touch_start(getX(canvaswidth, 0.33030304F), getY(canvasheight, 0.19888476F));
        setHandPosition(handView, getX(canvaswidth, 0.33030304F), getY(canvasheight, 0.19888476F));
        handView.setVisibility(View.VISIBLE);
        invalidate();
        // Each tick extends the path just as a finger drag would, erasing the layer through
        // drawPath and triggering reveal checks.
        valueAnimatorX.addUpdateListener(animation -> {
            touch_move((float) valueAnimatorX.getAnimatedValue(), (float) valueAnimatorY.getAnimatedValue());
            setHandPosition(handView, (float) valueAnimatorX.getAnimatedValue(), (float) valueAnimatorY.getAnimatedValue());
            invalidate();
        });
        // When the stroke ends, the guide image and this view fade out. Once the fade ends, this
        // view, the guide and the mask are set to GONE.
        valueAnimatorX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                guideView.animate().alpha(0).start();
                ScratchImageView.this.animate().alpha(0)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                setVisibility(View.GONE);
                                guideView.setVisibility(View.GONE);
                                maskView.setVisibility(View.GONE);
                            }
                        }).start();
            }
        });
        // Y starts first so it is already running when X's first update reads its value.
        valueAnimatorY.start();
        valueAnimatorX.start();

    }

    /**
     * Shifts the icon by a quarter of its size so that a point inside it, not its top-left corner,
     * follows the stroke. An 80 px icon moves 20 px left and up.
     */
    private void setHandPosition(ImageView view, float x, float y) {
        int w = view.getWidth() / 4;
        int h = view.getHeight() / 4;
        view.setX(x - w);
        view.setY(y - h);
    }

    public void showAirPlane(ConstraintLayout clRoot, final SVGAImageView airplaneView) {
        int num;
        // A different stored day-of-year selects the first-time interval and flag 1; the same day
        // selects the second interval and flag 2. Only the day number is compared, not the year.
        if (AppSettings.getCurDayOfYear() != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
            num = AppSettings.getTreatmentScratchFirstTime();
            AppSettings.setFlyFirstShow(1);
        } else {
            num = AppSettings.getTreatmentScratchSecondTime();
            AppSettings.setFlyFirstShow(2);
        }
        // Zero disables the plane and also keeps the modulo below from dividing by zero.
        if (num == 0) {
            return;
        }

        // Stops once shows minus clicks reach 2; for example, 5 shows and 3 clicks gives 2, so it
        // returns.
        if (AppSettings.getFlyShowTimes() - AppSettings.getFlyClickCount() >= 2) {
            return;
        }

        // Shows only when the usage counter is a multiple of num; with num 3, that is 0, 3, 6 and
        // so on. The counter is reset to 0 after a show.
        if ((AppSettings.getScratchFlyUsed() % num) != 0) {
            return;
        }

        if (!AdCacheManager.getInstance().isRewardedLoaded()) {
            return;
        }

        SvgaUtils.loadSvga("fly.svga", airplaneView);
        // A VISIBLE plane is already flying, so a second flight is not started.
        if (airplaneView.getVisibility() != View.INVISIBLE && airplaneView.getVisibility() != View.GONE) {
            return;
        }

        airplaneView.setVisibility(View.VISIBLE);

        // The stored count is replaced by this instance's counter, which starts at 0 for each new
        // view.
        mFlyShowTimes += 1;

        if (AppSettings.getFlyFirstShow() == 1) {
            AdEventTracker.trackEvent("home_treatment_scratch_first_time_show");
        } else if (AppSettings.getFlyFirstShow() == 2) {
            AdEventTracker.trackEvent("home_treatment_scratch_second_time_show");
        }

        AppSettings.setFlyShowTimes(mFlyShowTimes);
        AppSettings.setScratchFlyUsed(0);
        // A click hides the plane with INVISIBLE, so a later showAirPlane passes the visibility
        // check. It then counts the click and opens the dialog. The cast requires a
        // FragmentActivity context.
        airplaneView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                airplaneView.setVisibility(INVISIBLE);
                mFlyClickTimes += 1;
                AppSettings.setFlyClickCount(mFlyClickTimes);

                AirplanceRewardDialog.create(((FragmentActivity) airplaneView.getContext()).getSupportFragmentManager()).show();

                if (AppSettings.getFlyFirstShow() == 1) {
                    AdEventTracker.trackEvent("home_treatment_scratch_first_time_click");
                } else if (AppSettings.getFlyFirstShow() == 2) {
                    AdEventTracker.trackEvent("home_treatment_scratch_second_time_click");
                }
            }
        });

        int canvaswidth = getWidth();
        int canvasheight = getHeight();

        // Five waypoints as fractions of the view size, truncated to whole pixels. A width of 500
        // gives 150, 75, 325, 250 and 400.
        float[] offsetX = new float[]{(int) (canvaswidth * 0.30f), (int) (canvaswidth * 0.15f), (int) (canvaswidth * 0.65f),
                (int) (canvaswidth * 0.50f), (int) (canvaswidth * 0.80f)};
        float[] offsetY = new float[]{(int) (canvasheight * 0.20f), (int) (canvasheight * 0.65f), (int) (canvasheight * 0.40f),
                (int) (canvasheight * 0.80f), (int) (canvasheight * 0.65f)};
        final ValueAnimator valueAnimatorX = ValueAnimator.ofFloat(offsetX);
        final ValueAnimator valueAnimatorY = ValueAnimator.ofFloat(offsetY);

        // A 20-second flight. When X ends, the plane is set to GONE whether or not it was clicked.
        valueAnimatorX.setDuration(20000);
        valueAnimatorY.setDuration(20000);
        valueAnimatorX.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                airplaneView.setVisibility(View.GONE);
            }
        });
        // Positions the plane from both animators inside X's listener, offset by a quarter of its
        // size, as with the hand icon.
        valueAnimatorX.addUpdateListener(animation -> {
            int w = airplaneView.getWidth() / 4;
            int h = airplaneView.getHeight() / 4;
            airplaneView.setX((float) valueAnimatorX.getAnimatedValue() - w);
            airplaneView.setY((float) valueAnimatorY.getAnimatedValue() - h);
        });
        valueAnimatorY.start();
        valueAnimatorX.start();

    }

    private void checkRevealed() {

        // Nothing is measured once fully revealed or while no listener is set.
        if (!isRevealed()) {

            if (null != mRevealListener) {

                // Determine reveal area
                int[] area = getImageBounds();
                int x = area[0];
                int y = area[1];
                int scratchWidth = area[2] - x;
                int scratchHeight = area[3] - y;

                synchronized (this) {
                    // A new task starts only while no more than one is counted as running;
                    // otherwise this check is skipped.
                    if (mThreadCount > 1) {
                        Log.d("Captcha", "Count greater than 1");
                        return;
                    }
                    mThreadCount++;
                }

                // Calculate total percent revealed on a worker thread
                new AsyncTask<Integer, Void, Float>() {

                    @Override
                    protected Float doInBackground(Integer... params) {
                        // Crops the layer to the image bounds and measures the cleared fraction.
                        // The finally block lowers the count even if cropping throws.
                        try {
                            int x = params[0];
                            int y = params[1];
                            int scratchWidth = params[2];
                            int scratchHeight = params[3];

                            // The crop must lie inside the layer; the bounds come from the same
                            // view size that built the layer.
                            Bitmap dest = Bitmap.createBitmap(mScratchBitmap, x, y,
                                    scratchWidth, scratchHeight);

                            return RevealCalculator.calculateRevealPercent(dest);
                        } finally {
                            synchronized (ScratchImageView.this) {
                                mThreadCount--;
                            }
                        }
                    }

                    @Override
                    public void onPostExecute(Float percentRevealed) {
                        // Runs on the main thread. It re-checks isRevealed because an earlier task
                        // may already have finished the reveal. Progress is reported only on a
                        // change, and onRevealed fires once, when the fraction first reaches 1.0.
                        if (!isRevealed()) {
                            float oldPercent = mRevealPercent;
                            mRevealPercent = percentRevealed;

                            if (oldPercent != percentRevealed) {
                                mRevealListener.onRevealProgress(ScratchImageView.this, percentRevealed);
                            }

                            // The area counts as revealed once it is fully cleared.
                            if (isRevealed()) {
                                mRevealListener.onRevealed(ScratchImageView.this);
                            }
                        }
                    }
                }.execute(new Integer[]{x, y, scratchWidth, scratchHeight});
            }
        }
    }

    /**
     * Returns the image bound size as an array of integers in the following order
     * <p/>
     * [0] left <br/>
     * [1] top <br/>
     * [2] right <br/>
     * [3] bottom
     */
    public int[] getImageBounds() {
        // For example, a 400x300 view with 10 px padding gives a padded area of 380x280. A 200x100
        // drawable with CENTER gives left 190-100=90 and top 140-50=90, so the result is
        // [90,90,290,190].
        int padLeft = getPaddingLeft();
        int padTop = getPaddingTop();
        int padRight = getPaddingRight();
        int padBottom = getPaddingBottom();
        int viewWidth = getWidth() - padLeft - padRight;
        int viewHeight = getHeight() - padBottom - padTop;

        int actualWidth = viewWidth;
        int actualHeight = viewHeight;
        int halfWidth = actualWidth / 2;
        int halfHeight = actualHeight / 2;
        int left = padLeft;
        int top = padTop;
        int right;
        int bottom;

        Drawable drawable = getDrawable();
        Rect bounds;
        if (drawable != null) {
            bounds = drawable.getBounds();
        } else {
            bounds = new Rect(0, 0, viewWidth, viewHeight);
        }
        int intrinsicWidth;
        int intrinsicHeight;

        // Without a drawable, the padded area's size is used.
        intrinsicWidth = drawable != null ? drawable.getIntrinsicWidth() : viewWidth;
        intrinsicHeight = drawable != null ? drawable.getIntrinsicHeight() : viewHeight;

        // Fall back to the drawable bounds when there is no intrinsic size.
        if (intrinsicWidth <= 0) {
            actualWidth = bounds.right - bounds.left;
        } else {
            actualWidth = intrinsicWidth;
        }

        if (intrinsicHeight <= 0) {
            actualHeight = bounds.bottom - bounds.top;
        } else {
            actualHeight = intrinsicHeight;
        }

        // Clamps the image size to the padded area.
        if (actualHeight > viewHeight) {
            actualHeight = viewHeight;
        }
        if (actualWidth > viewWidth) {
            actualWidth = viewWidth;
        }

        ScaleType scaleType = getScaleType();
        // FIT_START moves only top, so left stays at padLeft. Every other type not listed keeps
        // padLeft and padTop and spans the whole padded area.
        switch (scaleType) {
            case FIT_START:
                top = halfHeight - actualHeight / 2;
                break;
            case FIT_END:
                left = padLeft + viewWidth - actualWidth;
                top = halfHeight - actualHeight / 2;
                break;
            case CENTER:
                left = halfWidth - actualWidth / 2;
                top = halfHeight - actualHeight / 2;
                break;
            default:
                // Other scale types use the whole padded area
                actualWidth = viewWidth;
                actualHeight = viewHeight;
                break;
        }
        right = left + actualWidth;
        bottom = top + actualHeight;

        return new int[]{left, top, right, bottom};

    }

    /**
     * @return The erase paint
     */
    public Paint getErasePaint() {

        return mErasePaint;
    }

    /**
     * @return Returns the stroke color
     */
    public int getColor() {

        return mErasePaint.getColor();
    }

    public boolean isRevealed() {

        // Exact equality, so only a fully cleared area counts as revealed.
        return mRevealPercent == 1.0f;
    }

    private void touch_start(float x, float y) {
        // Begins a fresh path at the touch point; nothing is erased until a move or an up.
        mErasePath.reset();
        mErasePath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void touch_move(float x, float y) {
        // Curves to the midpoint for smooth strokes. From (100,100) to (110,104), dx is 10, which
        // is at least 4, so a curve goes to (105,102) with control point (100,100).
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mErasePath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
            drawPath();
        }
        mTouchPath.reset();
        mTouchPath.addCircle(mX, mY, 30, Path.Direction.CW);
    }

    private void touch_up() {
        // Commits whatever path remains when the finger lifts.
        drawPath();
    }

    private void drawPath() {
        // Before the first layout there is no canvas, so nothing is committed and no reveal check
        // runs.
        if (null == mCanvas) {
            return;
        }

        mErasePath.lineTo(mX, mY);
        // commit the path to our offscreen
        mCanvas.drawPath(mErasePath, mErasePaint);
        // kill this so we don't double draw
        mTouchPath.reset();
        mErasePath.reset();
        // Restarting at the last point keeps only uncommitted stroke in the path that onDraw
        // paints.
        mErasePath.moveTo(mX, mY);

        // Runs on every commit, so reveal checks follow each accepted move.
        checkRevealed();
    }

    /**
     * Clear the scratch area instantly
     */
    public void clear() {

        // Determine reveal area
        int[] area = getImageBounds();
        int x = area[0];
        int y = area[1];
        int right = area[2];
        int bottom = area[3];
        int scratchWidth = right - x;
        int scratchHeight = bottom - y;

        int centerWidth = scratchWidth / 2;
        int centerHeight = scratchHeight / 2;
        int halfWidth = scratchWidth / 2;
        int halfHeight = scratchHeight / 2;

        // centerWidth equals halfWidth, so x2 equals x and y2 equals y. The cleared rectangle is
        // exactly the image bounds.
        int x2 = x + centerWidth - halfWidth;
        int y2 = y + centerHeight - halfHeight;

        Paint paint = new Paint();
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));

        // The CLEAR paint makes the pixels transparent; the layer must already exist.
        mCanvas.drawRect(x2, y2, x2 + scratchWidth, y2 + scratchHeight, paint);

        // Counts as revealed only if RevealCalculator then returns exactly 1.0.
        checkRevealed();

        invalidate();
    }

    /**
     * Reveal the scratch area instantly
     */
    public void reveal() {

        clear();
    }

    private void init() {
        // Called from the constructors and again from setImage, so a newly set mBitmap is wrapped
        // into mDrawable.
        mTouchPath = new Path();
        mErasePaint = new Paint();

        mErasePaint.setAntiAlias(true);
        mErasePaint.setDither(true);
        mErasePaint.setColor(0xFFFF0000);
        mErasePaint.setStyle(Paint.Style.STROKE);
        mErasePaint.setStrokeJoin(Paint.Join.BEVEL);
        mErasePaint.setStrokeCap(Paint.Cap.ROUND);
        setStrokeWidth(6);

        mGradientBgPaint = new Paint();

        mErasePath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        Bitmap bitmap;
        if (null != mBitmap) {
            bitmap = mBitmap;
        } else {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.scape);
        }

        mDrawable = new BitmapDrawable(getResources(), bitmap);

        setEraserMode();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Stored so that setImage can rebuild the layer later; a zero size skips building.
        mWidth = w;
        mHeight = h;

        if (w != 0 && h != 0) {
            setBitmap(w, h);
        }
    }

    private void setBitmap(int w, int h) {
        // A new layer on every call, which discards earlier scratching. It is filled with a
        // vertical gradient, and then mDrawable is drawn stretched over the full layer.
        mScratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mScratchBitmap);
        Rect newBounds = new Rect(0, 0, mScratchBitmap.getWidth(), mScratchBitmap.getHeight());
        mDrawable.setBounds(newBounds);


        int mGradientStartColor = ContextCompat.getColor(getContext(), R.color.colorGradientStart);
        int mGradientEndColor = ContextCompat.getColor(getContext(), R.color.colorGradientEnd);

        mGradientBgPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), mGradientStartColor, mGradientEndColor,
                Shader.TileMode.MIRROR));
        mCanvas.drawRect(newBounds, mGradientBgPaint);

        mDrawable.draw(mCanvas);
    }

    /**
     * @param width The new width of the stroke
     */
    public void setStrokeWidth(int width) {
        // An argument of 6 gives a stroke of 6 × STROKE_WIDTH.
        mErasePaint.setStrokeWidth(width * STROKE_WIDTH);
    }

    /**
     * Sets the erase paint to clear the pixels it draws over
     */
    public void setEraserMode() {
        getErasePaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once the guide has started, touches are swallowed and nothing is scratched.
        if (!mCanCache) return true;

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch_start(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                invalidate();
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setImage(Bitmap bitmap) {
        // Null or recycled bitmaps are ignored.
        if (null == bitmap || bitmap.isRecycled()) {
            return;
        }

        mBitmap = bitmap;

        // When the view is already laid out, it is made visible and its paints and layer are
        // rebuilt around the new image. Before that, only mBitmap is stored.
        if (mWidth != 0 && mHeight != 0) {
            setVisibility(View.VISIBLE);
            init();
            setBitmap(mWidth, mHeight);
            invalidate();

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draws the layer over the image view's own content, then the stroke not yet committed.
        canvas.drawBitmap(mScratchBitmap, 0, 0, mBitmapPaint);
        canvas.drawPath(mErasePath, mErasePaint);
    }

    /**
     * Sets the listener that gets notified of reveal actions
     */
    public void setRevealListener(RevealListener listener) {
        // While this is null, checkRevealed measures nothing.
        mRevealListener = listener;
    }

}

// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), not the real library:
// written from this app's calls only, under the method name its caller (utils.SvgaUtils) uses for
// starting playback. SVGAPlayer is a renderer; this view shows no frames, and a movie played a
// set number of loops reports that it finished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish = this::finish;

    /** Loops to play; 0 or less plays until replaced. */
    private int mLoops = 0;
    private boolean mClearsAfterStop = true;
    private b mCallback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        mClearsAfterStop = clearsAfterStop;
    }

    public void setCallback(b callback) {
        mCallback = callback;
    }

    /**
     * Starts playing the SVGADrawable the view shows. With a set number of loops the play ends at
     * once (there are no frames to show): the view is cleared if it clears after stop, and the
     * callback hears a().
     */
    public void a() {
        mMainHandler.removeCallbacks(mFinish);
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        if (mLoops > 0) {
            mMainHandler.post(mFinish);
        }
    }

    private void finish() {
        if (mClearsAfterStop) {
            setImageDrawable(null);
        }
        if (mCallback != null) {
            mCallback.a();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mMainHandler.removeCallbacks(mFinish);
        super.onDetachedFromWindow();
    }
}

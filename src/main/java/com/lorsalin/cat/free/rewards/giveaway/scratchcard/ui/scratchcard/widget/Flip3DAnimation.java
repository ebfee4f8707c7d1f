package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.scratchcard.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation that simulates a 3D flip effect around the Y axis.
 */
public class Flip3DAnimation extends Animation {
    private final float startDegrees;
    private final float endDegrees;
    private final float pivotX;
    private final float pivotY;
    private final float depth;
    private final boolean reverse;
    /**
     * Created in initialize, which Animation calls before any applyTransformation.
     */
    private Camera camera;
    // Screen density factor for proper scaling on different devices
    float density = 1;

    /**
     * Constructor that initializes 3D flip animation parameters
     * Context used to read the screen density
     * Starting rotation angle in degrees
     * Ending rotation angle in degrees
     * X coordinate of rotation center
     * Y coordinate of rotation center
     * Depth of the 3D effect along the camera's Z axis
     * Whether the depth grows with progress instead of shrinking
     */
    public Flip3DAnimation(Context context, float startDegrees, float endDegrees,
                           float pivotX, float pivotY, float depth, boolean reverse) {
        this.startDegrees = startDegrees;
        this.endDegrees = endDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth = depth;
        this.reverse = reverse;

        // Without a context, density stays 1 and the perspective terms are used unscaled.
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
    }

    /**
     * Applies the 3D transformation to the view matrix.
     *
     * @param interpolatedTime Interpolation value between 0 and 1,
     *                         representing animation progress
     * @param transformation   Transformation object to store the calculation results
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        float fromDegrees = startDegrees;
        // Linear in progress: from 0 to 180 degrees, progress 0.5 gives 90.
        float degrees = fromDegrees + (endDegrees - fromDegrees) * interpolatedTime;

        final float centerX = pivotX;
        final float centerY = pivotY;
        final Camera camera = this.camera;
        final Matrix matrix = transformation.getMatrix();

        camera.save();

        // With reverse false, the Z offset runs from depth down to 0. With reverse true, it runs
        // from 0 up to depth.
        if (reverse) {
            camera.translate(0, 0, depth * interpolatedTime);
        } else {
            camera.translate(0, 0, depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);

        camera.getMatrix(matrix);
        // save/restore keeps the Camera's state from carrying into the next frame.
        camera.restore();

        float[] mValues = new float[9];
        matrix.getValues(mValues);

        // Indices 6 and 7 are the perspective terms. Dividing by density (e.g. 3) keeps the tilt
        // from looking exaggerated on dense screens.
        mValues[6] = mValues[6] / density;
        mValues[7] = mValues[7] / density;

        matrix.setValues(mValues);
        // The camera rotates about the origin. Shifting the pivot to the origin first and back
        // afterwards makes the flip turn around (pivotX, pivotY).
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    /**
     * Initializes the animation with dimensions from the parent view.
     *
     * @param width        Width of the animated element
     * @param height       Height of the animated element
     * @param parentWidth  Width of the parent view
     * @param parentHeight Height of the parent view
     */
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }
}

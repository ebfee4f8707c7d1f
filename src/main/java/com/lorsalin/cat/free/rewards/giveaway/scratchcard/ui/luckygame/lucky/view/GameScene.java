/*
 * Draws a falling-item catching game as a custom view: a board of columns and rows shown in a fake
 * perspective, with a mascot that reaches down from the banner area to grab items. Board
 * coordinates (column, row) are first turned into flat view pixels, and the inner Projection then
 * squeezes those pixels toward the centre and compresses them vertically into the area below the
 * banner. setBannerHeight prerenders the static board into layer bitmaps, and each frame blits
 * them before drawing the items, the mascot and the grabbed item, in that order. setState must run
 * before setBannerHeight, and onDraw draws nothing until setBannerHeight has built the projection.
 * Many helpers share the scratch arrays srcPoint and dstPoint and the rect dstRect, so each reads
 * its inputs before the next projection overwrites them.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.Board;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.FallingItem;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.luckygame.lucky.GameState;

public class GameScene extends View {

    /**
     * These shape the alpha ramp in updateItemPosition, alpha = row/rows × 0.5 / DEPTH + OFFSET,
     * so items start at half opacity on row 0 and become fully opaque 40% of the way down the
     * board.
     */
    private static final float ITEM_GRAYOUT_CURVE_DEPTH = 0.4f;
    private static final float ITEM_GRAYOUT_CURVE_OFFSET = 0.5f;

    /**
     * Scratch output of updateItemPosition: the flat pixel x and y of the current item's anchor,
     * before projection.
     */
    private int[] itemPos = new int[2];
    private Layer[] layers;
    private Bitmap boardTexture;
    private Bitmap overlayTexture;
    private Bitmap shadowTexture;
    private Paint thinStroke;
    private Paint pinkStroke;
    private Paint blueStroke;
    private Paint fillPaint;
    private Paint columnPaint;
    private Paint bannerPaint;
    private Paint bitmapPaint;
    /**
     * Built in setBannerHeight, since the body's top line depends on the banner height.
     */
    private Mascot catcher;
    private float catcherFallback;
    private float borderWidth;
    private float catcherOffset;
    private float bannerHeight;
    private float bombSize;
    private float largeBoxSize;
    private float smallBoxSize;
    private float lineWidth;
    private GameState gameState;
    /**
     * One-element out parameter that computeCatchOffset fills with the vertical gap between the
     * catch point and the mascot's current y; drawCatcher returns it.
     */
    private float[] rotation = new float[1];
    /**
     * Scratch input and output of Projection.project, shared with drawCatcher and
     * computeCatchOffset; each projection overwrites them, so values must be copied out before the
     * next call.
     */
    float[] srcPoint = new float[2];
    float[] dstPoint = new float[2];
    private Rect srcRect = new Rect();
    /**
     * Shared scratch rectangle; Projection.drawBitmap also writes its result here, so it reads its
     * rect argument, often this same object, first.
     */
    RectF dstRect = new RectF();
    /**
     * Null until setBannerHeight runs; onDraw checks it to skip drawing before setup.
     */
    private Projection projection;

    public GameScene(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = context.getResources();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);

        columnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        columnPaint.setStyle(Paint.Style.FILL);
        columnPaint.setDither(true);
        // The half alpha stays on the paint after setBannerHeight attaches its gradient, so column
        // dividers draw at about 50% opacity.
        columnPaint.setAlpha(0x7F);

        bannerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        bannerPaint.setStyle(Paint.Style.FILL);

        pinkStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        pinkStroke.setStyle(Paint.Style.STROKE);
        pinkStroke.setStrokeWidth(res.getDimension(R.dimen.ld_stroke_width));
        pinkStroke.setColor(0xffe25dff);

        blueStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        blueStroke.setStyle(Paint.Style.STROKE);
        blueStroke.setStrokeWidth(res.getDimension(R.dimen.ld_stroke_width));
        blueStroke.setColor(0xff04f5ff);


        thinStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        thinStroke.setStyle(Paint.Style.STROKE);
        thinStroke.setStrokeWidth(res.getDimension(R.dimen.ld_stroke_width_thin));
        thinStroke.setColor(0xaa184bcd);

        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        bitmapPaint.setStyle(Paint.Style.FILL);

        // Divider width in pixels for the column lines in drawBoard; the dimensions below come
        // from resources already converted to pixels.
        lineWidth = 1;
        largeBoxSize = res.getDimension(R.dimen.ld_box_size_large);
        smallBoxSize = res.getDimension(R.dimen.ld_box_size_small);
        bombSize = res.getDimension(R.dimen.ld_bomb_size);
        catcherOffset = res.getDimension(R.dimen.ld_catcher_offset);
        borderWidth = res.getDimension(R.dimen.ld_border_width);
        res.getDimension(R.dimen.ld_catcher_visual_offset);
        catcherFallback = res.getDimension(R.dimen.ld_catcher_fallback);

        // boardTexture is both the source of the banner's BitmapShader and the size that
        // Projection.drawRect scales that shader against.
        boardTexture = BitmapFactory.decodeResource(res, R.drawable.ld_board_texture);
        overlayTexture = BitmapFactory.decodeResource(res, R.drawable.ld_overlay_gradient);
        shadowTexture = BitmapFactory.decodeResource(res, R.drawable.ld_item_shadow);
    }

    /**
     * Draws each background layer from its cached bitmap, or straight onto the canvas when no
     * bitmap exists. The cached bitmap holds only the area below the banner, so it is placed at y
     * = bannerHeight.
     */
    private void drawLayers(Canvas canvas) {
        for (Layer layer : layers) {
            if (layer.rendered) {
                GameState.CatchState state = gameState.getCatchState();

                // While a catch is in progress the overlay fades by the state's fade alpha, e.g.
                // 0.5 gives 127; otherwise layers draw opaque.
                if (layer.kind == Layer.OVERLAY && state != null) {
                    float alpha = state.getFadeAlpha();
                    bitmapPaint.setAlpha((int) (alpha * 255));
                } else {
                    bitmapPaint.setAlpha(255);
                }

                // The overlay is revealed from the top by cropping, not scaling: with progress 0.5
                // and a 1080×1500 bitmap, the top 750 rows are copied to
                // bannerHeight..bannerHeight+750.
                float progress = 1;
                if (layer.kind == Layer.OVERLAY) {
                    progress = gameState.getOverlayProgress();
                }

                srcRect.set(0, 0,
                        layer.bitmap.getWidth(), (int) (layer.bitmap.getHeight() * progress));
                dstRect.set(0, bannerHeight,
                        layer.bitmap.getWidth(), bannerHeight + layer.bitmap.getHeight() * progress);
                canvas.drawBitmap(layer.bitmap, srcRect, dstRect, bitmapPaint);
            } else {
                renderLayer(layer);
                drawLayer(canvas, layer.kind, false);
            }
        }
    }

    // Returns the item currently being caught, drawn later on top of the catcher
    private CatchTarget drawFallingItems(Canvas canvas) {
        CatchTarget target = null;

        for (FallingItem item : gameState.getItems()) {
            // Items with flag 2 are not drawn at all.
            if (item.hasFlag(2)) continue;

            // This also sets bitmapPaint's alpha from the item's row, so it must run before the
            // item is drawn.
            updateItemPosition(item, itemPos, bitmapPaint);
            Bitmap bitmap = item.getBitmap();

            // Half the item's width, chosen by type from the dimension resources.
            float size = 0;
            switch (item.type) {
                case LARGE_BOX:
                    size = largeBoxSize;
                    size /= 2;
                    break;
                case SMALL_BOX:
                    size = smallBoxSize;
                    size /= 2;
                    break;
                case BOMB:
                    size = bombSize;
                    size /= 2;
                    break;
            }

            float width = size;
            // The half-height keeps the bitmap's aspect ratio.
            float height = ((float) bitmap.getHeight()) / bitmap.getWidth() * width;

            // The rect spans 2 × height but sits mostly above the anchor, 1.3 above and 0.7 below:
            // for a 100×150 bitmap with half-width 40, height is 60 and the rect runs from y−78 to
            // y+42.
            dstRect.set(itemPos[0] - width, itemPos[1] - height * 1.3f,
                    itemPos[0] + width, itemPos[1] + height * 0.70000005f);

            // Flag 1 marks the item being grabbed. It is set aside with a copy of its rect because
            // the next item reuses dstRect, and at most one such item may exist per frame.
            if (item.hasFlag(1)) {
                if (target != null)
                    throw new CatchTargetException("Multiple targets in catching animation: " + item.column + ", " + item.row);

                target = new CatchTarget(item, bitmap, new RectF(dstRect));
            } else {
                projection.drawBitmap(canvas, bitmap, dstRect, bitmapPaint);
            }
        }

        return target;
    }

    /**
     * Draws the board in flat view coordinates, with each shape passed through the projection: a
     * gradient fill over the whole view, a divider between each pair of adjacent columns, a
     * textured banner strip across the catcher row, and a border line just outside each side.
     */
    private void drawBoard(Canvas canvas) {
        Board board = gameState.getBoard();
        float tableLeft = board.getCatcherRow();
        int tableWidth = board.getColumnCount();
        int tableHeight = board.getRowCount();
        float slotWidth = board.getSlotHeight();

        int width = getWidth();
        int height = getHeight();
        dstRect.set(0, 0, width, height);
        projection.drawRect(canvas, dstRect, fillPaint);

        // Dividers sit only at column boundaries, so tableWidth columns give tableWidth−1 lines;
        // e.g. 1080 px and 6 columns put lines at 180, 360, …, 900.
        float columnWidth = (float) getWidth() / tableWidth;
        for (int column = 1; column < tableWidth; ++column) {
            float x = column * columnWidth;
            dstRect.set(x - lineWidth / 2, 0, x + lineWidth / 2, height);
            projection.drawRect(canvas, dstRect, columnPaint);
        }

        // The strip is centred on row catcherRow−0.5, is slotHeight rows tall, and is inset 20 px
        // at each edge: with catcherRow 8, slot 1, 10 rows and a 1500 px view it runs from
        // 7/10×1500+20 = 1070 to 8/10×1500−20 = 1180.
        float startPos = tableLeft - 0.5f;
        float endPos = startPos;
        startPos -= slotWidth * 0.5f;
        endPos += slotWidth * 0.5f;
        dstRect.set(0, startPos / tableHeight * height + 20,
                width, endPos / tableHeight * height - 20);

        // Passing the texture makes drawRect refit the banner's BitmapShader to the projected
        // strip.
        projection.drawRect(canvas, dstRect, bannerPaint, boardTexture);

        // These lines are drawn at −borderWidth and width+borderWidth, so after projection they
        // tilt inward toward the top and outline the narrowing board.
        projection.drawLine(canvas, -borderWidth, 0, -borderWidth, height, blueStroke);
        projection.drawLine(canvas, width + borderWidth, 0, width + borderWidth, height, blueStroke);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // setBannerHeight has not run yet, so there is no projection, layer or mascot to draw
        // with.
        if (projection == null) return;

        super.onDraw(canvas);

        // The call order sets the stacking: background, items, mascot, then the grabbed item over
        // the mascot, shifted by the negated gap drawCatcher returns so that it travels with the
        // mascot as it pulls back.
        drawLayers(canvas);
        CatchTarget target = drawFallingItems(canvas);
        float catchOffset = drawCatcher(canvas, target);
        if (target != null) drawCatchTarget(canvas, target, -catchOffset);
    }

    /**
     * Builds everything that depends on the view's size: the projection into the area below a
     * banner of the given height, both layer bitmaps, the mascot and the gradients. It must run
     * after layout, because Bitmap.createBitmap rejects a zero width or height, and after
     * setState, because it renders the layers at once.
     */
    public void setBannerHeight(int height) {
        bannerHeight = height;

        int width = getWidth();
        int size = getHeight();
        size -= height;
        // The play area below the banner is size pixels tall; project maps the full view height
        // onto it.
        projection = new Projection(height, width, size);
        layers = new Layer[]{
                new Layer(width, size, Layer.BUTTONS),
                new Layer(width, size, Layer.OVERLAY)};

        // The mascot's body top is fixed at 73% of the banner height, so the mascot hangs down
        // from the banner.
        catcher = new Mascot(getContext(), height * 0.73f);

        fillPaint.setShader(
                new LinearGradient(0, height, width / 2, height + size,
                        0xff7f5b53, 0xff60433f, Shader.TileMode.CLAMP));

        columnPaint.setShader(
                new LinearGradient(0, height, 0, height + size,
                        0xffffaea5, 0xffffaea5, Shader.TileMode.CLAMP));

        // The texture is mirrored horizontally and clamped vertically; Projection.drawRect sets
        // its local matrix each time the banner is drawn.
        BitmapShader shader = new BitmapShader(boardTexture, Shader.TileMode.MIRROR, Shader.TileMode.CLAMP);
        bannerPaint.setShader(shader);

        blueStroke.setShader(
                new LinearGradient(0, height, width / 2, height + size,
                        0xffffde7c,
                        0xffffba35, Shader.TileMode.CLAMP));

        // Prerendering here lets the first onDraw blit the bitmaps instead of drawing the board.
        renderLayer(layers[0]);
        renderLayer(layers[1]);
    }

    public void setState(GameState state) {
        gameState = state;
    }

    /**
     * Offscreen cache of one background layer, sized to the area below the banner. needsRender
     * tells whether a bitmap exists to draw into, and rendered tells whether it has been filled.
     */
    private static class Layer {
        public static final int BUTTONS = 0;
        public static final int OVERLAY = 1;

        int kind;
        Bitmap bitmap;
        boolean needsRender = true;
        boolean rendered = false;

        Layer(int w, int h, int kind) {
            try {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError ex) {
                // The bitmap stays null, so renderLayer skips this layer and drawLayers draws it
                // directly each frame.
                needsRender = false;
            }

            this.kind = kind;
        }
    }

    /**
     * Draws a layer into its cached bitmap once. The shift by −bannerHeight cancels the banner
     * offset that project adds to every y, so the top of the play area lands on the bitmap's first
     * row.
     */
    private void renderLayer(Layer layer) {
        if (!layer.needsRender) return;

        Canvas canvas = new Canvas(layer.bitmap);
        canvas.translate(0, -bannerHeight);
        drawLayer(canvas, layer.kind, true);
        layer.rendered = true;
    }

    /**
     * Routes a layer kind to its drawing method; forceRender is passed on only to the overlay.
     */
    private void drawLayer(Canvas canvas, int layerKind, boolean forceRender) {
        switch (layerKind) {
            case Layer.BUTTONS:
                drawBoard(canvas);
                break;

            case Layer.OVERLAY:
                drawOverlay(canvas, forceRender);
                break;
        }
    }

    private void drawOverlay(Canvas canvas, boolean forceRender) {
        Board board = gameState.getBoard();
        board.getOverlayParams();

        getWidth();
        getHeight();
    }

    /**
     * Resets the alpha that updateItemPosition left at a row-based value, so the grabbed item
     * draws fully opaque.
     */
    private void drawCatchTarget(Canvas canvas, CatchTarget target, float offsetY) {
        bitmapPaint.setAlpha(255);
        projection.drawBitmap(canvas, target.bitmap, target.bounds, offsetY, bitmapPaint);
    }

    /**
     * Places the mascot above the catcher's column, draws it, and returns the vertical gap that
     * drawCatchTarget uses to move the grabbed item along with it.
     */
    private float drawCatcher(Canvas canvas, CatchTarget targets) {
        // --------------------画人物---------------------------------//
        Board board = gameState.getBoard();
        float boardY = board.getCatcherRow();
        int numColumns = board.getColumnCount();
        int numRows = board.getRowCount();
        float columnWidth = board.getSlotHeight();

        // The top is the banner strip's top edge and the bottom its centre line: the same rows
        // drawBoard uses, without the 20 px inset.
        int catcherTop = Math.round(((boardY - 0.5f) - columnWidth * 0.5f) / numRows * getHeight());
        int catcherBottom = Math.round(((boardY - 0.5f)) / numRows * getHeight());
        float catcherLeft = columnX(gameState.getCatcherColumn());
        // Pixel x at the centre of the catcher's column after columnX spreads the columns.
        float x = (catcherLeft + 0.5f) / numColumns * getWidth();
        srcPoint[0] = x;
        srcPoint[1] = catcherBottom;
        // x is taken from the projected bottom point and y from the projected top point;
        // srcPoint[0] stays unchanged between the two calls.
        projection.project(srcPoint, dstPoint);

        float catcherX = dstPoint[0];

        srcPoint[1] = catcherTop;
        projection.project(srcPoint, dstPoint);

        float catcherY = dstPoint[1];
        GameState.CatchState state = gameState.getCatchState();

        // computeCatchOffset writes the mascot's position into dstPoint and the item's shift into
        // rotation; its return value is the grab amount that turns the hands.
        float catcherAngle = computeCatchOffset(catcherX, catcherY + catcherOffset, targets, state, dstPoint, rotation);
        catcher.draw(canvas, dstPoint[0], dstPoint[1], catcherAngle);

        return rotation[0];
    }

    /**
     * Stretches column indices so the outer columns sit 0.07 of a column beyond their plain
     * position: with 5 columns, column 0 maps to −0.07 and column 4 to 4×4.14/4−0.07 = 4.07.
     */
    private float columnX(float catcherLeft) {
        float columns = gameState.getBoard().getColumnCount() - 1;
        return catcherLeft * (0.14f + columns) / columns - 0.07f;
    }

    /**
     * Moves the mascot between its rest point and the catch point and returns how far the hands
     * close. drawCatcher passes dstPoint as destPoint, and the projections here also write
     * dstPoint, so catchX and catchY are copied out before destPoint is set.
     */
    private float computeCatchOffset(float catcherX, float catcherY, CatchTarget target, GameState.CatchState state, float[] destPoint, float[] destRotation) {
        float catchX, catchY;
        destRotation[0] = 0;

        // With no catch in progress, the mascot stays at rest and the hands stay open.
        if (state == null) {
            destPoint[0] = catcherX;
            destPoint[1] = catcherY;
        } else {
            if (target != null) {
                // The catch point is the item's projected centre x and its projected top y.
                srcPoint[0] = target.bounds.centerX();
                srcPoint[1] = target.bounds.centerY();
                projection.project(srcPoint, dstPoint);
                catchX = dstPoint[0];
                srcPoint[1] = target.bounds.top;
                projection.project(srcPoint, dstPoint);
                catchY = dstPoint[1];
            } else {
                // With nothing to grab, the mascot reaches catcherFallback pixels below its rest
                // point.
                catchX = catcherX;
                catchY = catcherY + catcherFallback;
            }

            // flag 4: the catcher is moving back
            if ((state.getFlags() & 4) == 0) {
                // Approach: a linear move from rest to the catch point, e.g. rest y 400, catch y
                // 900 and progress 0.25 give y 525.
                float curve = state.getApproachProgress();
                destPoint[0] = catchX * curve + catcherX * (1 - curve);
                destPoint[1] = catchY * curve + catcherY * (1 - curve);
            } else {
                // Return: x stays at the catch point while y moves back toward rest; the gap
                // catchY − y, e.g. 900 − 650 = 250 at progress 0.5, becomes the grabbed item's
                // upward shift.
                float curve = state.getReturnProgress();
                destPoint[0] = catchX;
                destPoint[1] = catcherY * curve + catchY * (1 - curve);
                destRotation[0] = catchY - dstPoint[1];
            }

            // Hand closing scales with grab progress, toward 0.36 when nothing is grabbed or
            // toward the item's own grab angle.
            float endOffsetY = target == null ? 0.36f : target.item.getGrabAngle();
            endOffsetY *= state.getGrabProgress();

            return endOffsetY;
        }

        return 0;
    }

    /**
     * The grabbed item, its bitmap and a copy of its flat rect, kept until it is drawn after the
     * mascot.
     */
    private static class CatchTarget {
        FallingItem item;
        Bitmap bitmap;
        RectF bounds;

        CatchTarget(FallingItem item, Bitmap bitmap, RectF bounds) {
            this.item = item;
            this.bitmap = bitmap;
            this.bounds = bounds;
        }
    }

    /**
     * Converts an item's column and row into flat view pixels, truncated to int, and sets the
     * paint's alpha from the row.
     */
    private void updateItemPosition(FallingItem item, int[] position, Paint bitmapPaint) {
        Board board = gameState.getBoard();
        int tableWidth = board.getColumnCount();
        int tableHeight = board.getRowCount();

        float left = columnX(item.column);
        float top = item.row;
        position[0] = (int) ((left + 0.5f) / tableWidth * getWidth());
        // Row r lands at (r − 0.5)/rows of the view height, e.g. row 3 of 10 on a 1500 px view
        // gives y = 375.
        position[1] = (int) ((top - 0.5f) / tableHeight * getHeight());

        // Row 2 of 10 gives 2/10×1.25+0.5 = 0.75, i.e. alpha 191; the clamp keeps every row from
        // 40% down fully opaque.
        float curve = top / tableHeight * 0.5f / ITEM_GRAYOUT_CURVE_DEPTH + ITEM_GRAYOUT_CURVE_OFFSET;
        curve = Math.max(0, Math.min(curve, 1));
        bitmapPaint.setAlpha((int) (curve * 255));
    }

    /**
     * Mascot made of a body drawable stretched vertically between a fixed top line and a moving
     * bottom, with two hands that turn about points near the bottom of the body.
     */
    private static class Mascot {
        private Drawable body;
        private Drawable leftHand;
        private Drawable rightHand;
        private final float bottomY;
        private final float handOffsetY;
        private final float rightHandX;
        private final float leftHandX;
        private final float handLift;

        Mascot(Context context, float bottom) {
            Resources res = context.getResources();
            handLift = res.getDimension(R.dimen.ld_victor_hand_lifting);
            leftHandX = res.getDimension(R.dimen.ld_victor_left_hand_x);
            rightHandX = res.getDimension(R.dimen.ld_victor_right_hand_x);
            handOffsetY = res.getDimension(R.dimen.ld_victor_hand_offset_y);

            body = ContextCompat.getDrawable(context, R.drawable.ld_ic_victor_body);
            Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.ld_ic_victor_right_hand);
            rightHand = new BitmapDrawable(res, bitmap);
            new Matrix().setScale(-1, 1);

            bitmap = BitmapFactory.decodeResource(res, R.drawable.ld_ic_victor_left_hand);
            leftHand = new BitmapDrawable(res, bitmap);

            bottomY = bottom;
        }

        void draw(Canvas canvas, float x, float y, float offset) {
            int width = body.getIntrinsicWidth();
            // The body's top stays at bottomY and its bottom follows y, so the body grows longer
            // as the mascot reaches down.
            body.setBounds(((int) x) - width / 2, (int) bottomY, ((int) x) + width / 2, (int) y);
            // The hands are drawn first, so the body is painted over them.
            drawHand(canvas, 0, offset);
            drawHand(canvas, 1, offset);
            body.draw(canvas);
        }

        // side: 0 for the left hand, 1 for the right hand
        private void drawHand(Canvas canvas, int side, float catchOffset) {
            // The left hand turns by +(0.281 − catchOffset) radians and the right by the negative:
            // at catchOffset 0 that is about ±16°, and at 0.36 it is ∓0.079 rad, past the neutral
            // position.
            float direction = side == 0 ? 1 : -1;
            float angle = direction * (0.281f - catchOffset);
            Rect rect = body.getBounds();

            // The pivot is offset from the body's left edge and raised handOffsetY above its
            // bottom.
            float offsetX = side == 0 ? leftHandX : rightHandX;
            float handX = rect.left + offsetX;
            float handY = rect.bottom - handOffsetY;

            canvas.save();
            canvas.rotate((float) Math.toDegrees(angle), handX, handY);

            Drawable hand;
            if (side == 0) {
                hand = leftHand;
            } else {
                hand = rightHand;
            }

            // Both hands use the right hand's size; each hand extends handLift above the pivot and
            // the rest of its height below it.
            float halfWidth = rightHand.getIntrinsicWidth() / 2.f;
            hand.setBounds((int) (handX - halfWidth), (int) (handY - handLift),
                    (int) (handX + halfWidth), (int) (handY + (rightHand.getIntrinsicHeight() - handLift)));
            hand.draw(canvas);

            canvas.restore();
        }
    }

    /**
     * Fake perspective used for the board's geometry. project maps a flat point whose y runs from
     * 0 to the full view height into the area below the banner, compressing the upper rows and
     * pulling x toward the centre as y decreases.
     */
    private class Projection {
        private Path path = new Path();
        private Matrix matrix = new Matrix();
        private int topOffset;
        private int width;
        private int height;

        Projection(int topOffset, int width, int height) {
            this.topOffset = topOffset;
            this.width = width;
            this.height = height;
        }

        void drawRect(Canvas canvas, RectF rect, @NonNull Paint paint) {
            drawRect(canvas, rect, paint, null);
        }

        /**
         * Projects the four corners into a trapezoid path. With a texture and a BitmapShader
         * paint, the shader is moved to the top-left corner and scaled so the texture spans the
         * wider bottom edge, from bottom-left x to bottom-right x, and from top to bottom.
         */
        void drawRect(Canvas canvas, RectF rect, @NonNull Paint paint, @Nullable Bitmap texture) {
            path.reset();

            float right, top, bottom;
            srcPoint[0] = rect.left;
            srcPoint[1] = rect.top;
            project(srcPoint, dstPoint);
            path.moveTo(dstPoint[0], dstPoint[1]);
            top = dstPoint[1];

            srcPoint[0] = rect.left;
            srcPoint[1] = rect.bottom;
            project(srcPoint, dstPoint);
            path.lineTo(dstPoint[0], dstPoint[1]);
            bottom = dstPoint[1];
            float left = dstPoint[0];

            srcPoint[0] = rect.right;
            srcPoint[1] = rect.bottom;
            project(srcPoint, dstPoint);
            path.lineTo(dstPoint[0], dstPoint[1]);
            right = dstPoint[0];

            srcPoint[0] = rect.right;
            srcPoint[1] = rect.top;
            project(srcPoint, dstPoint);
            path.lineTo(dstPoint[0], dstPoint[1]);

            path.close();

            if (texture != null && paint.getShader() instanceof BitmapShader) {
                BitmapShader shader = (BitmapShader) paint.getShader();
                matrix.setTranslate(left, top);
                float sx = (right - left) / texture.getWidth();
                float sy = (bottom - top) / texture.getHeight();
                matrix.preScale(sx, sy);
                shader.setLocalMatrix(matrix);
            }

            canvas.drawPath(path, paint);
        }

        /**
         * Projects both end points; the paint's stroke width is used as set and is not scaled.
         */
        void drawLine(Canvas canvas, float startX, float startY, float endX, float endY, @NonNull Paint paint) {
            srcPoint[0] = startX;
            srcPoint[1] = startY;
            project(srcPoint, dstPoint);
            startX = dstPoint[0];
            startY = dstPoint[1];
            srcPoint[0] = endX;
            srcPoint[1] = endY;
            project(srcPoint, dstPoint);
            endX = dstPoint[0];
            endY = dstPoint[1];
            canvas.drawLine(startX, startY, endX, endY, paint);
        }

        void drawBitmap(Canvas canvas, @NonNull Bitmap bitmap, @NonNull RectF rect, @Nullable Paint paint) {
            drawBitmap(canvas, bitmap, rect, 0, paint);
        }

        /**
         * Keeps the bitmap upright and undistorted: only the rect's centre is projected, the
         * half-extents are scaled by the scale at that centre, and offsetY is added in screen
         * pixels after projection. E.g. an 80×120 rect at scale 0.7 becomes 56×84.
         */
        void drawBitmap(Canvas canvas, @NonNull Bitmap bitmap, @NonNull RectF rect, float offsetY, @Nullable Paint paint) {
            // The centre and half-extents are read before dstRect is overwritten, because callers
            // may pass dstRect itself.
            srcPoint[0] = (rect.left + rect.right) / 2;
            srcPoint[1] = (rect.top + rect.bottom) / 2;
            float w2 = srcPoint[0] - rect.left;
            float h2 = srcPoint[1] - rect.top;

            float scale = project(srcPoint, dstPoint);
            srcPoint[0] = dstPoint[0];
            srcPoint[1] = dstPoint[1] + offsetY;

            dstRect.set(srcPoint[0] - w2 * scale, srcPoint[1] - h2 * scale,
                    srcPoint[0] + w2 * scale, srcPoint[1] + h2 * scale);

            canvas.drawBitmap(bitmap, null, dstRect, paint);
        }

        /**
         * k is the point's fraction of the view height, bent by scaleAt. x is scaled about the
         * view centre by 0.426 at the top up to 1.095 at the bottom, and y becomes topOffset + k ×
         * height. At half height k is 0.39 and the scale 0.687. The scale is returned for sizing
         * bitmaps.
         */
        float project(float[] src, float[] dst) {
            float srcX = src[0];
            float y = src[1];

            float k = y / (topOffset + height);
            k = scaleAt(k);

            float scale = 0.426f + k * 0.669f;

            float x0 = width / 2.f;
            srcX = x0 + scale * (srcX - x0);

            y = topOffset + k * height;
            dst[0] = srcX;
            dst[1] = y;

            return scale;
        }

        /**
         * A quadratic whose coefficients sum to 1, so 0 maps to 0 and 1 to 1; its slope grows from
         * 0.56 to 1.44, so upper rows are squeezed and lower rows spread out.
         */
        private float scaleAt(float t) {
            return 0.43984222f * t * t + t * 0.5601578f;
        }
    }

    /**
     * Thrown by drawFallingItems when more than one item carries flag 1 in the same frame.
     */
    private static class CatchTargetException extends RuntimeException {
        CatchTargetException(String message) {
            super(message);
        }
    }

    /**
     * Drops the view's references to the three textures decoded in the constructor; the layers,
     * paints and mascot are left as they are.
     */
    public void recycle() {
        if (boardTexture != null) {
            boardTexture = null;
        }
        if (overlayTexture != null) {
            overlayTexture = null;
        }
        if (shadowTexture != null) {
            shadowTexture = null;
        }
    }
}

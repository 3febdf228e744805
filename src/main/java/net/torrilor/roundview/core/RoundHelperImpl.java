/*
 * Draws rounded corners and an optional border for a host view. init reads radii, stroke and layer
 * options from the RoundCorner attributes, and onSizeChanged turns them into rectangles and
 * per-corner radius arrays. Each frame is bracketed by preDraw, which opens an offscreen layer,
 * and drawRound, which erases the corners, closes that layer and strokes the border on top. The
 * setters convert dp to pixels, rebuild the geometry from the last known size and invalidate the
 * view. init must run first, because it allocates the paint, paths, rectangles and arrays that the
 * other methods use.
 */
package net.torrilor.roundview.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import net.torrilor.roundview.R;
import net.torrilor.roundview.util.DensityUtil;

public class RoundHelperImpl implements RoundHelper {

    public Paint paint;

    public Context context;

    public View view;

    /**
     * Read from the same attribute as strokeColor; when stateful, drawRound replaces strokeColor
     * with the entry for the current drawable state on every draw.
     */
    public ColorStateList strokeColorStateList;

    /**
     * When true, onSizeChanged overwrites all four radii with half the shorter side, replacing
     * attribute and setter values.
     */
    public boolean circle;

    /**
     * Inset by the full stroke width; the rounded content outline is built on it.
     */
    public RectF contentRect;

    /**
     * Inset by half the stroke width, so a stroke centred on this outline covers the outer band of
     * the view.
     */
    public RectF strokeRect;

    public RectF boundsRect;

    public Path clipPath;

    public Path maskPath;

    /**
     * Path.addRoundRect layout: x,y pairs for top-left, top-right, bottom-right and bottom-left.
     */
    public float[] radii;

    public float[] strokeRadii;

    public boolean newLayer;

    public int strokeColor;

    public PorterDuffXfermode xfermode;

    /**
     * Last size passed to onSizeChanged, reused by the setters; zero until the first size change.
     */
    public int width;

    public int height;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public float strokeWidth;

    public final void init(Context context, AttributeSet attributeSet, View view) {
        // A ViewGroup without a background skips its own drawing, so a transparent one makes it
        // draw without changing how it looks.
        if ((view instanceof ViewGroup) && view.getBackground() == null) {
            view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        this.context = context;
        this.view = view;
        this.radii = new float[8];
        this.strokeRadii = new float[8];
        this.paint = new Paint();
        this.contentRect = new RectF();
        this.strokeRect = new RectF();
        this.boundsRect = new RectF();
        this.clipPath = new Path();
        this.maskPath = new Path();
        int sdkInt = Build.VERSION.SDK_INT;
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        // -1 as an ARGB int is opaque white, the border colour when rStrokeColor is absent.
        this.strokeColor = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RoundCorner);
        // On this early return every radius and the stroke width stay 0, so nothing is rounded.
        if (obtainStyledAttributes == null) {
            return;
        }
        float radius = obtainStyledAttributes.getDimension(R.styleable.RoundCorner_rRadius, 0.0f);
        float leftRadius = obtainStyledAttributes.getDimension(R.styleable.RoundCorner_rLeftRadius, radius);
        float rightRadius = obtainStyledAttributes.getDimension(R.styleable.RoundCorner_rRightRadius, radius);
        float topRadius = obtainStyledAttributes.getDimension(R.styleable.RoundCorner_rTopRadius, radius);
        float bottomRadius = obtainStyledAttributes.getDimension(R.styleable.RoundCorner_rBottomRadius, radius);
        TypedArray typedArray = obtainStyledAttributes;
        // Each side radius falls back to rRadius, and each corner takes its own attribute, else
        // the top or bottom radius if positive, else the left or right one. With rRadius 0 and
        // rLeftRadius 10 both left corners get 10, but with rRadius 6 the top and bottom radii
        // default to 6 and rLeftRadius is ignored.
        this.topLeftRadius = obtainStyledAttributes.getDimension(R.styleable.RoundCorner_rTopLeftRadius, topRadius > 0.0f ? topRadius : leftRadius);
        this.topRightRadius = typedArray.getDimension(R.styleable.RoundCorner_rTopRightRadius, topRadius > 0.0f ? topRadius : rightRadius);
        this.bottomLeftRadius = typedArray.getDimension(R.styleable.RoundCorner_rBottomLeftRadius, bottomRadius > 0.0f ? bottomRadius : leftRadius);
        this.bottomRightRadius = typedArray.getDimension(R.styleable.RoundCorner_rBottomRightRadius, bottomRadius > 0.0f ? bottomRadius : rightRadius);
        this.strokeWidth = typedArray.getDimension(R.styleable.RoundCorner_rStrokeWidth, 0.0f);
        this.strokeColor = typedArray.getColor(R.styleable.RoundCorner_rStrokeColor, this.strokeColor);
        this.strokeColorStateList = typedArray.getColorStateList(R.styleable.RoundCorner_rStrokeColor);
        this.newLayer = typedArray.getBoolean(R.styleable.RoundCorner_rNewLayer, false);
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE.
        if (this.newLayer && sdkInt >= 28 && (view instanceof ViewGroup)) {
            view.setLayerType(1, null);
        }
        // The TypedArray must be recycled after reading; every value needed has been copied into
        // fields.
        typedArray.recycle();
    }

    // Recomputes corner radii and the clip, stroke and bounds rectangles for the new size
    public final void onSizeChanged(int w, int h) {
        this.width = w;
        this.height = h;
        if (this.circle) {
            // Example: 200 by 100 gives radius 50 on all four corners, a full circle only when the
            // view is square.
            this.topLeftRadius = (Math.min(h, w) * 1.0f) / 2.0f;
            this.topRightRadius = this.topLeftRadius;
            this.bottomRightRadius = this.topLeftRadius;
            this.bottomLeftRadius = this.topLeftRadius;
        }
        // Content radii shrink by the full stroke width because contentRect is inset by it, and
        // stroke radii by half because strokeRect lies on the stroke's centre line. With radius 20
        // and stroke 4, the content corner is 16 at inset 4 and the stroke corner 18 at inset 2,
        // so the border fills the band from 0 to 4.
        float[] fArr = this.radii;
        fArr[0] = this.topLeftRadius - this.strokeWidth;
        fArr[1] = this.topLeftRadius - this.strokeWidth;
        fArr[2] = this.topRightRadius - this.strokeWidth;
        fArr[3] = this.topRightRadius - this.strokeWidth;
        fArr[4] = this.bottomRightRadius - this.strokeWidth;
        fArr[5] = this.bottomRightRadius - this.strokeWidth;
        fArr[6] = this.bottomLeftRadius - this.strokeWidth;
        fArr[7] = this.bottomLeftRadius - this.strokeWidth;
        float[] fArr2 = this.strokeRadii;
        fArr2[0] = this.topLeftRadius - (this.strokeWidth / 2.0f);
        fArr2[1] = this.topLeftRadius - (this.strokeWidth / 2.0f);
        fArr2[2] = this.topRightRadius - (this.strokeWidth / 2.0f);
        fArr2[3] = this.topRightRadius - (this.strokeWidth / 2.0f);
        fArr2[4] = this.bottomRightRadius - (this.strokeWidth / 2.0f);
        fArr2[5] = this.bottomRightRadius - (this.strokeWidth / 2.0f);
        fArr2[6] = this.bottomLeftRadius - (this.strokeWidth / 2.0f);
        fArr2[7] = this.bottomLeftRadius - (this.strokeWidth / 2.0f);
        // Null only before init has run.
        if (this.contentRect != null) {
            this.contentRect.set(this.strokeWidth, this.strokeWidth, w - this.strokeWidth, h - this.strokeWidth);
        }
        if (this.strokeRect != null) {
            this.strokeRect.set(this.strokeWidth / 2.0f, this.strokeWidth / 2.0f, w - (this.strokeWidth / 2.0f), h - (this.strokeWidth / 2.0f));
        }
        if (this.boundsRect != null) {
            this.boundsRect.set(0.0f, 0.0f, w, h);
        }
    }

    public final void preDraw(Canvas canvas) {
        // 31 is Canvas.ALL_SAVE_FLAG. The layer spans the whole view when rNewLayer is set on API
        // above 28, otherwise contentRect. drawRound's restore pops this layer, so each preDraw
        // must be matched by exactly one drawRound.
        canvas.saveLayer(this.newLayer && Build.VERSION.SDK_INT > 28 ? this.boundsRect : this.contentRect, null, 31);
    }

    // Cuts away everything outside the rounded rectangle, restores the layer and then draws the stroke
    public final void drawRound(Canvas canvas, int[] drawableState) {
        this.paint.reset();
        this.clipPath.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        // DST_OUT makes the filled shape erase layer pixels instead of painting over them.
        this.paint.setXfermode(this.xfermode);
        this.clipPath.addRoundRect(this.contentRect, this.radii, Path.Direction.CCW);
        this.maskPath.reset();
        this.maskPath.addRect(this.boundsRect, Path.Direction.CCW);
        // What remains is the corner areas and the band outside the content outline; filling it
        // erases them from the layer.
        this.maskPath.op(this.clipPath, Path.Op.DIFFERENCE);
        canvas.drawPath(this.maskPath, this.paint);
        // Cleared before the stroke so the border paints instead of erasing.
        this.paint.setXfermode(null);
        // Composites the trimmed layer onto the canvas; the stroke comes afterwards so it is not
        // cut away.
        canvas.restore();
        if (this.strokeWidth > 0.0f) {
            // A non-stateful or missing list leaves strokeColor as set by init or setStrokeColor.
            if (this.strokeColorStateList != null && this.strokeColorStateList.isStateful()) {
                this.strokeColor = this.strokeColorStateList.getColorForState(drawableState, this.strokeColorStateList.getDefaultColor());
            }
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(this.strokeWidth);
            this.paint.setColor(this.strokeColor);
            this.clipPath.reset();
            this.clipPath.addRoundRect(this.strokeRect, this.strokeRadii, Path.Direction.CCW);
            canvas.drawPath(this.clipPath, this.paint);
        }
    }

    /**
     * Takes dp and converts it to pixels. Before init these setters do nothing, since context is
     * only set there. Geometry is rebuilt from the stored size so the change appears on the next
     * draw; with circle set, onSizeChanged overrides the new radii.
     */
    public final void setRadius(float radius) {
        if (this.context != null) {
            float px = DensityUtil.dpToPx(this.context, radius);
            this.topLeftRadius = px;
            this.topRightRadius = px;
            this.bottomLeftRadius = px;
            this.bottomRightRadius = px;
            if (this.view != null) {
                onSizeChanged(this.width, this.height);
                this.view.invalidate();
            }
        }
    }

    /**
     * Same flow as setRadius, limited to the two bottom corners; the other side and corner setters
     * below follow it too.
     */
    public final void setRadiusBottom(float radius) {
        if (this.context != null) {
            this.bottomRightRadius = this.bottomLeftRadius = DensityUtil.dpToPx(this.context, radius);
            if (this.view != null) {
                onSizeChanged(this.width, this.height);
                this.view.invalidate();
            }
        }
    }

    public final void setRadiusBottomLeft(float radius) {
        if (this.context != null) {
            this.bottomLeftRadius = DensityUtil.dpToPx(this.context, radius);
            if (this.view != null) {
                onSizeChanged(this.width, this.height);
                this.view.invalidate();
            }
        }
    }

    public final void setRadiusBottomRight(float radius) {
        if (this.context != null) {
            this.bottomRightRadius = DensityUtil.dpToPx(this.context, radius);
            if (this.view != null) {
                onSizeChanged(this.width, this.height);
                this.view.invalidate();
            }
        }
    }

    public final void setRadiusLeft(float radius) {
        if (this.context != null) {
            this.bottomLeftRadius = this.topLeftRadius = DensityUtil.dpToPx(this.context, radius);
            if (this.view != null) {
                onSizeChanged(this.width, this.height);
                this.view.invalidate();
            }
        }
    }

    public final void setRadiusRight(float radius) {
        if (this.context != null) {
            this.bottomRightRadius = this.topRightRadius = DensityUtil.dpToPx(this.context, radius);
            if (this.view != null) {
                onSizeChanged(this.width, this.height);
                this.view.invalidate();
            }
        }
    }

    public final void setRadiusTop(float radius) {
        if (this.context != null) {
            this.topRightRadius = this.topLeftRadius = DensityUtil.dpToPx(this.context, radius);
            if (this.view != null) {
                onSizeChanged(this.width, this.height);
                this.view.invalidate();
            }
        }
    }

    public final void setRadiusTopLeft(float radius) {
        if (this.context != null) {
            this.topLeftRadius = DensityUtil.dpToPx(this.context, radius);
            if (this.view != null) {
                onSizeChanged(this.width, this.height);
                this.view.invalidate();
            }
        }
    }

    public final void setRadiusTopRight(float radius) {
        if (this.context != null) {
            this.topRightRadius = DensityUtil.dpToPx(this.context, radius);
            if (this.view != null) {
                onSizeChanged(this.width, this.height);
                this.view.invalidate();
            }
        }
    }

    /**
     * Takes a colour int rather than dp, so no context is needed; a stateful rStrokeColor list
     * still overrides it on the next draw.
     */
    public final void setStrokeColor(int color) {
        this.strokeColor = color;
        if (this.view != null) {
            onSizeChanged(this.width, this.height);
            this.view.invalidate();
        }
    }

    public final void setStrokeWidth(float width) {
        if (this.context != null) {
            // Stroke width changes both rectangle insets and every radius offset, which is why the
            // geometry is rebuilt.
            this.strokeWidth = DensityUtil.dpToPx(this.context, width);
            if (this.view != null) {
                onSizeChanged(this.width, this.height);
                this.view.invalidate();
            }
        }
    }
}

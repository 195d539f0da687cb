/*
 * Draws a wheel of equal pie sectors, one per name, with a start bitmap in the middle. Names, ids
 * and icons are appended by the setters, and setStrName or setImageIcon recomputes the sector
 * angle; ids needs an entry for each name, since onDraw reads one per sector. angle is the
 * rotation of sector 0's start edge, kept in [0, 360), and onDraw lays the sectors clockwise from
 * it. spinTo turns the wheel several times and stops with sector position centred at 270 degrees,
 * reporting it through OnSpinListener, which also receives touches on the start button.
 */
package com.lanbevex.widget.RotateView;

import app.image.ColorResolver;

import app.widget.ImageUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ScrollerCompat;

import com.lanbevex.R;

import java.util.ArrayList;
import java.util.List;

public class RotateLayoutView extends View {
    /**
     * Index of the sector that spinTo stops at the top; set by setSpinListener and setPos.
     */
    private int position;
    private List<String> names = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<Integer> imageIcons = new ArrayList<>();
    private List<Bitmap> bitmaps = new ArrayList<>();
    private Context context;
    private ScrollerCompat scroller;
    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bounds of the start bitmap, assigned in onDraw and used by onTouchEvent for hit testing.
     */
    private Rect centerRect;
    private int screenHeight;
    private int screenWidth;
    private int padding = 5;
    private int radius;
    private float angle = 0f;
    private int sectorCount = 0,startPosition,blinkInterval = 500;
    /**
     * sectorOffset is half a sector, used to centre a sector instead of its edge.
     */
    private float sectorAngle,sectorOffset;
    private boolean blink = false;

    private Paint paintEven = new Paint(Paint.ANTI_ALIAS_FLAG),
            paintOdd = new Paint(Paint.ANTI_ALIAS_FLAG),
            paintDisabled = new Paint(Paint.ANTI_ALIAS_FLAG),
            paintText = new Paint(Paint.ANTI_ALIAS_FLAG),
            paintSelected = new Paint(Paint.ANTI_ALIAS_FLAG),
            paintHighlight = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnSpinListener spinListener;

    public RotateLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * 由角度区间换算区域号
     * @param n 区域号
     * @return int
     */
    private int getSectorAt(int n) {
        // n is the count of whole sectors the angle has passed. With 6 sectors, n from 0 to 3
        // gives 3-n, so 0 maps to 3 and 3 to 0, while n of 4 and 5 give 9-n, that is 5 and 4.
        if (n < 0 || n > sectorCount / 2) {
            return sectorCount - n + sectorCount / 2;
        } else {
            return sectorCount / 2 - n;
        }
    }

    /**
     * 设置区域的字体
     * @param startAngle 开始的角度
     * @param text 写的字
     * @param radius 直径
     * @param textPaint 字体效果
     * @param canvas 画板
     * @param rect 范围
     */
    private void drawTextOnArc(float startAngle, String text, int radius, Paint textPaint, Canvas canvas, RectF rect) {
        Path path = new Path();
        path.addArc(rect, startAngle, sectorAngle);
        float textWidth = textPaint.measureText(text);

        // A sector's arc length is pi times the diameter over sectorCount; half of it minus half
        // the label width centres the label. radius here is the diameter passed by onDraw.
        // Example: diameter 600 and 6 sectors give an arc of 314, so a 100-pixel label starts at
        // about 107.
        float hOffset = (float) (Math.PI * radius / sectorCount / 2) - measureTextWidth(textPaint, text) / 2f;
        // Integer division: a diameter of 600 gives a vertical shift of 50 pixels off the arc.
        float vOffset = radius / 2 / 6;
        canvas.drawTextOnPath(text, path, hOffset, vOffset, textPaint);
    }

    /**
     * Adds each character's width rounded up; null or empty text gives 0.
     */
    public static int measureTextWidth(Paint paint, String str) {
        int width = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                width += (int) Math.ceil(widths[j]);
            }
        }
        return width;
    }

    /**
     * 初始化屏幕宽和高以及圆的画笔
     * @param context 上下文
     * @param attrs attrs
     * @param defStyle defStyle
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        // Screen size is read once here and drives onMeasure.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        scroller = ScrollerCompat.create(context);

        circlePaint.setColor(Color.WHITE);

        // The blink loop is queued with post, so it starts from the view's handler after
        // construction.
        post(new Runnable() {
            @Override
            public void run() {
                startBlink();
            }
        });

    }

    /**
     * 设置每个分区的效果
     */
    private void setupSectors() {
        // Without names the geometry is left alone and sectorCount stays 0, so onDraw draws no
        // sectors.
        if (names.size() == 0) {
            return;
        }

        sectorCount = names.size();
        // Example: 8 names give 45-degree sectors and a 22.5-degree offset.
        sectorAngle = 360f / sectorCount;
        sectorOffset = sectorAngle / 2f;
        paintEven.setColor(ColorResolver.getColorById(context, R.color.palette_light_blue));
        paintOdd.setColor(ColorResolver.getColorById(context, R.color.palette_main_blue));
        paintDisabled.setColor(ColorResolver.getColorById(context, R.color.gray_card_bg));
        paintSelected.setColor(Color.WHITE);
        paintHighlight.setColor(Color.WHITE);

        paintText.setColor(Color.WHITE);
        paintText.setTextSize(ImageUtils.dpToPx(context, 16));

        // A clickable view's default touch handling consumes the gesture, so onTouchEvent keeps
        // receiving events after the down.
        setClickable(true);
    }

    /**
     * 获取当前区域
     * @return 区域号
     */
    private int getCurrentSector() {
        // Normalises angle into [0, 360) in place, also for negative values: -30 becomes 330.
        angle = (angle % 360 + 360) % 360;
        // With 60-degree sectors, an angle of 250 passes 4 whole sectors, which getSectorAt maps
        // to 5.
        int sectorCrossingAngle = (int) (angle / sectorAngle);

        return getSectorAt(sectorCrossingAngle);
    }

    /**
     * 闪烁效果
     */
    private void startBlink() {
        // Reschedules itself every blinkInterval ms with no stop, flipping blink and redrawing
        // each time.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                blink = !blink;
                invalidate();
                postDelayed(this, blinkInterval);
            }

        }, blinkInterval);
    }

    /**
     * 设置默认位置和转动监听器
     * @param start 应该停在的位置
     * @param listener 转动监听器 OnSpinListener
     */
    public void setSpinListener(int start, OnSpinListener listener) {
        spinListener = listener;
        // start becomes both the default for spinToStart and the current stop target.
        startPosition = start;
        position = start;
    }

    /**
     * 转到默认位置
     */
    public void spinToStart() {
        spinTo(startPosition);
    }

    /**
     * 画出转盘
     * @param canvas 画板
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int left = getPaddingLeft() + ImageUtils.dpToPx(context, padding);
        int right = getPaddingRight() - ImageUtils.dpToPx(context, padding);
        int top = getPaddingTop() + ImageUtils.dpToPx(context, padding);
        int bottom = getPaddingBottom() - ImageUtils.dpToPx(context, padding);

        int width = getWidth() - left - right;
        int height = getHeight() - top - bottom;
        // radius is half the shorter usable side and also serves as the centre coordinate for the
        // circle and the start bitmap.
        radius = Math.min(width, height) / 2;

        RectF rect = new RectF(
                getPaddingLeft() + ImageUtils.dpToPx(context, padding),
                getPaddingTop() + ImageUtils.dpToPx(context, padding),
                width - ImageUtils.dpToPx(context, padding),
                height - ImageUtils.dpToPx(context, padding)
        );

        float startAngle = angle;
        Log.d("angle",String.valueOf(angle));
        //画出圆
        canvas.drawCircle(radius, radius, radius, circlePaint);
        //画出扇区
        for (int i = 0; i < sectorCount; i++) {
            // A sector whose id is "0" is drawn grey; the others alternate between two blues by
            // index.
            if("0".equals(ids.get(i).toString())){
                canvas.drawArc(rect, startAngle, sectorAngle, true, paintDisabled);
            } else {
                if (i % 2 == 0) {
                    canvas.drawArc(rect, startAngle, sectorAngle, true, paintEven);
                } else {
                    canvas.drawArc(rect, startAngle, sectorAngle, true, paintOdd);
                }
            }
            // Each sector starts where the previous one ended, so together they cover 360 degrees
            // from angle.
            startAngle += sectorAngle;
        }

        // 各个扇区的字体
        startAngle = angle;
        for (int i = 0; i < sectorCount; i++) {
            paintText.setLetterSpacing(0.2f);
            // Labels follow arcs of the same rect; the diameter is passed so drawTextOnArc can
            // work out the arc length.
            drawTextOnArc(startAngle, names.get(i), radius * 2, paintText, canvas, rect);
            startAngle += sectorAngle;
        }
        //画圆中的起始按钮
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(),R.drawable.circle);
        // The start bitmap is decoded on every draw and centred on (radius, radius), and
        // centerRect is refreshed each time.
        canvas.drawBitmap(bmp,null,centerRect = new Rect(radius - bmp.getWidth()/2, radius - bmp.getHeight()/2, radius + bmp.getWidth()/2, radius + bmp.getHeight()/2),null);

        String strStart = "Start";
        float offset_x = paintText.measureText(strStart) / 2;
        // The "Start" baseline sits at 1.1 times half the height, just below the centre.
        float offset_y = height / 2 * 1.1f;
        canvas.drawText(strStart,(float)(width/2) - offset_x ,offset_y,paintText);

    }

    /**
     * 按屏幕较短边设定正方形尺寸
     * @param widthMeasureSpec 宽度
     * @param heightMeasureSpec 高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure spec is ignored; size is the shorter screen side minus twice the converted
        // 20f value. Example: a shorter side of 1080 with a conversion of 60 gives 960.
        int size = Math.min(screenWidth, screenHeight) - ImageUtils.dpToPx(context, 20f) * 2;
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            // Only the down event is hit-tested, and every event still reaches super, so click
            // handling proceeds.
            if (x > centerRect.left && x < centerRect.right && y > centerRect.top && y < centerRect.bottom) {
                if(spinListener != null){
                    spinListener.onCenterClick();
                }
            }
        }

        return super.onTouchEvent(event);
    }

    //旋转函数
    public void spinTo(int spinTo) {
        // multiplier is 0 or 1, adding a random extra turn.
        int multiplier = (int) (Math.random() * 2);

        int extraRotation;
        float duration_extra;
        // A negative target picks a random extra duration and four or five turns.
        if(spinTo < 0){// 随机到区间
            duration_extra = (int) (Math.random() * 360);
            extraRotation = multiplier + 4;
        }else{
            // The target only shapes the number of turns and the duration; the stop angle below
            // comes from the position field.
            int currentSector = getCurrentSector();
            if (spinTo > currentSector) {
                // Example with 60-degree sectors, current sector 1 and target 3: the extra is 360
                // - 120 = 240.
                duration_extra = 360 - (spinTo - currentSector) * sectorAngle;
                extraRotation = multiplier + 3;
            } else if(spinTo < currentSector){
                duration_extra = (currentSector - spinTo) * sectorAngle;
                extraRotation = multiplier + 4;
            }else{
                duration_extra = 0;
                extraRotation = multiplier + 4;
            }
        }

        int rotateBy = extraRotation * 360;
        // Each turn adds 500 ms, so four turns plus 240 extra degrees give (4 + 0.667) * 500,
        // about 2333 ms.
        long duration = (int) ((extraRotation + (duration_extra / 360f)) * 500f);

        // Centres sector position at 270 degrees. Example: 6 sectors, position 2 and four turns
        // give 1440 + 270 - 30 - 120 = 1560, which normalises to 120, so sector 2 spans 240 to
        // 300.
        float finalAngle = rotateBy + 270 - sectorOffset - sectorAngle * position;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(angle, finalAngle);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The value is stored normalised, so getCurrentSector and the end calculation work
                // in [0, 360), while the animator keeps its unnormalised values.
                angle = (value % 360 + 360) % 360;
                ViewCompat.postInvalidateOnAnimation(RotateLayoutView.this);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                super.onAnimationEnd(animation);
                // The sector centred at the top (270 degrees), where spinTo stops the wheel, for any
                // number of sectors.
                int sector = (int) (((270 - angle) % 360 + 360) % 360 / sectorAngle);

                if (spinListener != null) {
                    spinListener.onSpinFinished(sector);
                }
            }
        });

        valueAnimator.start();
    }

    /**
     * 设置各扇区的id => ids
     * @param ids id
     */
    public void setIDs(List<String> ids){
        // Appends, so repeated calls extend the list instead of replacing it.
        this.ids.addAll(ids);
    }

    /**
     * 设置图片风格 => imageIcons
     * @param imageIcons 图片信息
     */
    public void setImageIcon(List<Integer> imageIcons){
        // Appends, then rebuilds the sector geometry, which is counted from names.
        this.imageIcons.addAll(imageIcons);
        setupSectors();
    }

    public void setPos(int startPosition){
        this.startPosition = startPosition;
        this.position = startPosition;
    }

    /**
     * 设定各扇区的名称 => names
     * @param names 名称
     */
    public void setStrName(List<String> names){
        // Appending grows sectorCount on each call, because setupSectors recounts all names.
        this.names.addAll(names);
        setupSectors();
    }

    //外部interface
    public interface OnSpinListener {
        /**
         * Receives the index of the sector centred at the top when the spin stops.
         */
        void onSpinFinished(int sector);
        void onCenterClick();
    }
}

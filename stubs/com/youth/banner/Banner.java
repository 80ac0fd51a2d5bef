// A small stand-in for the Banner library (com.youth.banner), written from the app's callers:
// one image at a time through the ImageLoader, switched on a timer, with a dot indicator.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: start() shows the first image; while auto-playing, the next image (wrapping to
 * the first) is shown after each delay.
 */
public class Banner extends FrameLayout {

    private ImageLoader imageLoader;
    private List<Object> images = new ArrayList<>();
    private Transformer transformer = Transformer.Default;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private int indicatorGravity = BannerConfig.CENTER;

    /**
     * One image view and no swiping. The library's Banner pages through its images in a ViewPager
     * that the user can swipe.
     */
    private ImageView imageView;
    private LinearLayout indicator;
    private int current;
    /**
     * True between startAutoPlay and stopAutoPlay, also while the view is detached.
     */
    private boolean playing;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (imageView == null || images.size() < 2) {
                return;
            }
            current = (current + 1) % images.size();
            showCurrent();
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images == null ? new ArrayList<>() : new ArrayList<Object>(images);
        return this;
    }

    /**
     * Stored but never read. The library's Banner animates each page change with the chosen
     * transformer.
     */
    public Banner setBannerAnimation(Transformer transformer) {
        this.transformer = transformer;
        return this;
    }

    /**
     * Whether start() begins switching images by itself.
     */
    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * Position of the indicator dots at the bottom, e.g. BannerConfig.CENTER; used by start().
     */
    public Banner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    /**
     * Builds the views for the current images, shows the first one and, if auto-play is on,
     * starts switching.
     */
    public Banner start() {
        stopAutoPlay();
        removeAllViews();
        imageView = null;
        indicator = null;
        current = 0;
        if (images.isEmpty()) {
            return this;
        }
        imageView = imageLoader.createImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (images.size() > 1) {
            indicator = new LinearLayout(getContext());
            indicator.setOrientation(LinearLayout.HORIZONTAL);
            int dot = dp(6);
            for (int i = 0; i < images.size(); i++) {
                View view = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
                params.setMargins(dot / 2, 0, dot / 2, 0);
                indicator.addView(view, params);
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | indicatorGravity);
            params.bottomMargin = dp(8);
            addView(indicator, params);
        }
        showCurrent();
        if (autoPlay) {
            startAutoPlay();
        }
        return this;
    }

    /**
     * Switches to the next image after every delay until stopAutoPlay.
     */
    public void startAutoPlay() {
        playing = true;
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(task);
    }

    /**
     * No switching while detached (the activity may be gone); it resumes when attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(task);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            handler.removeCallbacks(task);
            handler.postDelayed(task, delayTime);
        }
    }

    private void showCurrent() {
        imageLoader.displayImage(getContext(), images.get(current), imageView);
        if (indicator != null) {
            for (int i = 0; i < indicator.getChildCount(); i++) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.OVAL);
                drawable.setColor(i == current ? Color.WHITE : Color.argb(128, 255, 255, 255));
                indicator.getChildAt(i).setBackground(drawable);
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

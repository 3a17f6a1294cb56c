/*
 * Draws three filled circles in the primary colour, centred in the layout, that each grow sixfold
 * and fade out over three seconds. They are staggered one second apart and repeat without end. The
 * constructor builds the circle views and one AnimatorSet over all of them. startRippleAnimation
 * shows the circles and plays the set, and stopRippleAnimation ends it and hides them again. The
 * circles stay invisible until the first start.
 */
package com.jaldetro.user.rider.CustomView;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.jaldetro.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout with circles behind its children that grow from the centre and fade, one after the
 * other, while the ripple animation runs.
 */
public class RippleBackground extends RelativeLayout {
    private static final int RIPPLE_COUNT = 3;
    private static final int DURATION_MS = 3000;
    private static final float SCALE = 6f;

    /**
     * Circle views, kept so start and stop can switch their visibility together.
     */
    private final List<View> rippleViews = new ArrayList<>();
    /**
     * Built once in the constructor and reused by every start and stop.
     */
    private final AnimatorSet animatorSet = new AnimatorSet();

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 32 dp in pixels: at density 2.0 this is 64 px, so each circle view is 128 px square and
        // reaches a 384 px radius at full scale.
        int radius = (int) (32 * getResources().getDisplayMetrics().density);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));

        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            View ripple = new View(context) {
                @Override
                protected void onDraw(Canvas canvas) {
                    // Centre and radius both equal radius, so the circle exactly fills its square
                    // view of side 2·radius.
                    canvas.drawCircle(radius, radius, radius, paint);
                }
            };
            LayoutParams params = new LayoutParams(2 * radius, 2 * radius);
            params.addRule(CENTER_IN_PARENT, TRUE);
            ripple.setVisibility(INVISIBLE);
            // Added during construction, before any children declared in the layout, so those
            // children are drawn over the circles.
            addView(ripple, params);
            rippleViews.add(ripple);

            // Gives delays of 0, 1000 and 2000 ms for the three circles. The start delay only
            // applies before the first cycle, so the restarts keep this one-second spacing.
            long delay = (long) i * DURATION_MS / RIPPLE_COUNT;
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, "scaleX", 1f, SCALE), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, "scaleY", 1f, SCALE), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(ripple, "alpha", 1f, 0f), delay));
        }
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeating(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION_MS);
        return animator;
    }

    public void startRippleAnimation() {
        // Returns early while the set runs, so a second call does not restart the cycle.
        if (animatorSet.isRunning()) return;
        for (View ripple : rippleViews) ripple.setVisibility(VISIBLE);
        animatorSet.start();
    }

    public void stopRippleAnimation() {
        // end() jumps the animators to their final values, including alpha 0, before the circles
        // are hidden.
        animatorSet.end();
        for (View ripple : rippleViews) ripple.setVisibility(INVISIBLE);
    }
}

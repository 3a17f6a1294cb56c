/*
 * A fixed-size square card holding one center-cropped image, with sizes taken from dimension
 * resources. Each constructor calls initView, which builds the child ImageView that both setImage
 * methods write into. Callers can fill the image from a URL, which Glide loads, or from a drawable
 * resource.
 */
package com.jaldetro.user.delivery_service.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldetro.user.R;
import com.bumptech.glide.Glide;

public class StoreCardImageView extends CardView {
    private static final String TAG = "===storeCardImg";
    private ImageView imageView;

    public StoreCardImageView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public StoreCardImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StoreCardImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // getDimension returns a float, and the int cast drops any fractional pixel. The same
        // cardSize sizes both the card and the image, so the image fills the card.
        int cardSize = (int) this.getResources().getDimension(R.dimen._55sdp);
        int cardRadius = (int) this.getResources().getDimension(R.dimen._5sdp);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(cardSize,cardSize);
        this.setLayoutParams(layoutParams);
        this.setRadius(cardRadius);
        // Zero elevation and a transparent card colour mean no shadow or card fill shows around
        // the image.
        this.setCardElevation(0);
        this.setCardBackgroundColor(Color.TRANSPARENT);

        imageView = new ImageView(context);
        // CENTER_CROP scales the picture to cover the whole square and crops the overflow instead
        // of leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(cardSize,cardSize);
        imageView.setLayoutParams(imageParams);

        this.addView(imageView);
    }
    public void setImage(String url){
        // Glide loads asynchronously and ties the request to the image view, so a later call into
        // the same view replaces the earlier request.
        Glide.with(imageView).load(url).into(imageView);
    }
    public void setImage(int resId){
        // This sets the drawable directly and synchronously, without going through Glide.
        imageView.setImageResource(resId);
    }
}

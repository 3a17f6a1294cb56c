/*
 * An EditText that draws a clear button inside its right edge, optionally with a vertical divider,
 * and treats a release on that area as a clear action. init reads the attributes into modes, a
 * bitmap and a tinting Paint. onDraw calls buttonManager, whose getRect computes the button bounds
 * and also widens or restores the right padding. onTouchEvent relies on that padding to tell
 * whether a touch hit the button.
 */
package com.jaldetro.user.rider.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.jaldetro.user.R;

public class EditTextField extends AppCompatEditText {

  private Context mContext;
  private int mInitPaddingRight;
  private int mButtonPadding;
  private Bitmap mClearButton;
  private Paint mPaint;
  private EditTextFieldClearButtonClick clearButtonClick;

  public enum ClearButtonMode {
    NEVER,
    ALWAYS,
    WHILEEDITING,
    UNLESSEDITING
  }

  private ClearButtonMode mClearButtonMode;

  public enum ClearEnable {
    ENABLE,
    DISABLE
  }

  private ClearEnable mClearEnable;

  public enum DividerEnable {
    ENABLE,
    DISABLE
  }

  private DividerEnable mDividerEnable;

  public EditTextField(Context context) {
    super(context);
    mButtonPadding = dp2px(3);
    init(context, null);
  }

  public EditTextField(Context context, AttributeSet attrs) {
    super(context, attrs);
    mButtonPadding = dp2px(3);

    init(context, attrs);
  }

  public EditTextField(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mButtonPadding = dp2px(3);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    mContext = context;
    //get attributes
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextField);
    // Attributes are read by index in the EditTextField styleable: 0 is the drawable, 1 the
    // divider color, 2 the clear mode, 3 clear enable and 4 divider enable. Here a mode of 1, 2 or
    // 3 gives ALWAYS, WHILEEDITING or UNLESSEDITING, and any other value gives NEVER.
    int clearMode = ta.getInteger(2, 0);
    switch (clearMode){
      case 1:
        mClearButtonMode = ClearButtonMode.ALWAYS;
        break;
      case 2:
        mClearButtonMode = ClearButtonMode.WHILEEDITING;
        break;
      case 3:
        mClearButtonMode = ClearButtonMode.UNLESSEDITING;
        break;
      default:
        mClearButtonMode = ClearButtonMode.NEVER;
        break;
    }

    int clearEnable = ta.getInteger(3, 0);
    switch (clearEnable){
      case 1:
        mClearEnable = ClearEnable.DISABLE;
        break;
      default:
        mClearEnable = ClearEnable.ENABLE;
        break;
    }

    int dividerEnable = ta.getInteger(4, 0);
    switch (dividerEnable){
      case 1:
        mDividerEnable = DividerEnable.ENABLE;
        break;
      default:
        mDividerEnable = DividerEnable.DISABLE;
        break;
    }

    int resId = ta.getResourceId(0, android.R.drawable.ic_delete);
    int dividerColor = ta.getResourceId(1, R.color.colorPrimaryDark);
    ta.recycle();

    // The drawable must be a BitmapDrawable, or this cast throws a ClassCastException.
    BitmapDrawable drawable = (BitmapDrawable) getDrawableCompat(resId);
    mClearButton = drawable.getBitmap();
    mPaint = new Paint();

    if(dividerColor > 0){
    //setup divider colors
      int dividerColorInt = ContextCompat.getColor(mContext, dividerColor);
      // The same Paint draws the button bitmap and the divider, so this SRC_IN filter tints both
      // with the divider color.
      PorterDuffColorFilter filter = new PorterDuffColorFilter(dividerColorInt, PorterDuff.Mode.SRC_IN);
      mPaint.setColorFilter(filter);
    }
    mPaint.setAntiAlias(true);
    // Captured once, after the superclass has applied the XML padding; every later padding change
    // is computed from this base, so repeated draws do not keep adding width.
    mInitPaddingRight = getPaddingRight();

  }

  private void buttonManager(Canvas canvas){
    switch (mClearButtonMode){
      case ALWAYS:
        drawBitmap(canvas, getRect(true));
        break;
      case WHILEEDITING:
        // WHILEEDITING shows the button only while the field is focused and not empty; otherwise
        // getRect(false) removes the extra padding.
        drawBitmap(canvas, getRect(hasFocus() && getText().length() > 0));
        break;
      case UNLESSEDITING:
        break;
      case NEVER:
        // NEVER still calls drawBitmap with an empty Rect, so no bitmap appears, but an enabled
        // divider is still drawn.
        drawBitmap(canvas, getRect(false));
        break;
    }
  }

  private void setPadding(boolean pad){
    int extra = 0;
    if (pad){
      extra += mClearButton.getWidth();
      extra += mButtonPadding;
      extra += mButtonPadding;
    }
    int padding = mInitPaddingRight + extra;
    setPadding(getPaddingLeft(), getPaddingTop(), padding, getPaddingBottom());
  }

  private Rect getRect(boolean pad){
    int right = 0;
    int left = 0;
    int top = 0;
    int bottom = 0;

    if(pad){
      // Adding getScrollX keeps the button fixed in view while the text scrolls. Example: width
      // 400, scroll 0, button padding 6, bitmap 48 by 48 and height 100 give right 388, left 340,
      // top 26 and bottom 74.
      right = getMeasuredWidth() + getScrollX();
      right -= mButtonPadding;
      right -= mButtonPadding;
    }

    if(pad){
      left = right - mClearButton.getWidth();
    }

    if(pad){
      top = (getMeasuredHeight() - mClearButton.getHeight()) / 2;
    }

    if(pad){
      bottom = top + mClearButton.getHeight();
    }

    setPadding(pad); //adjust padding to accommodate

    return new Rect(left, top, right, bottom);
  }

  private void drawBitmap(Canvas canvas, Rect rect){
    if(rect != null){
      canvas.drawBitmap(mClearButton, null, rect, mPaint);
      if(mDividerEnable == DividerEnable.ENABLE) {
        //draw line
        int height = getHeight();
        // The divider sits one view height in from the right edge and spans the full height.
        float x = getWidth() + getScrollX() - height;
        canvas.drawLine(x, 0, x, height, mPaint);
      }
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.save();
    buttonManager(canvas);
    canvas.restore();
  }


  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if(event.getAction() == MotionEvent.ACTION_UP) {
      // rawX is at least 0 when the release falls in the right padding band: with width 400 and
      // padding 60, x 350 gives 10 and counts, while x 330 gives -10. The second test requires the
      // button padding to be applied.
      float rawX = event.getX() - (getMeasuredWidth()) + getPaddingRight();
      if (rawX >= 0 && getPaddingRight() > mInitPaddingRight) {
        setError(null);
        if (mClearEnable != null && mClearEnable == ClearEnable.ENABLE) {
          setText("");
        }

        if (clearButtonClick != null) {
          clearButtonClick.onClearClick(this);
          // With a listener set, the event is reported as not handled and the superclass never
          // sees it.
          return false;
        }
      }
    }
    return super.onTouchEvent(event);
  }

  private Drawable getDrawableCompat(int resId){
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ) {
      return getResources().getDrawable(resId, mContext.getTheme());
    } else {
      return getResources().getDrawable(resId);
    }
  }

  /**
   * the space between the button and interior edge of the text field
   */
  public void setButtonPadding(int dp){
    mButtonPadding = dp2px(dp);
  }

  public void setClearButtonMode(ClearButtonMode mode){
    mClearButtonMode = mode;
  }

  public void setClearEnable(ClearEnable enable){
    mClearEnable = enable;
  }

  public int dp2px(float dp) {
    float density = getResources().getDisplayMetrics().density;
    // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25,
    // then 8.75, then 8.
    return (int) (dp * density + 0.5f);
  }

  public EditTextField setEditTextFieldButtonClickListener(EditTextFieldClearButtonClick clearButtonClick){
    this.clearButtonClick = clearButtonClick;
    return EditTextField.this;
  }

  public interface EditTextFieldClearButtonClick {

    void onClearClick(View v);
  }
}

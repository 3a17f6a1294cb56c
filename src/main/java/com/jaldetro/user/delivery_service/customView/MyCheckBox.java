/*
 * A checkbox that applies a bundled semibold font and removes extra font padding. Each of the
 * three constructors calls the same init after the superclass constructor has run.
 */
package com.jaldetro.user.delivery_service.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.jaldetro.user.R;

public class MyCheckBox extends AppCompatCheckBox {
    public MyCheckBox(@NonNull Context context) {
        super(context);
        init();
    }

    public MyCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }
    /**
     * This runs after the superclass has applied any XML attributes, so the bundled font here
     * replaces a typeface set in layout XML.
     */
    private void init(){
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.seguisb_semibold);
        this.setTypeface(typeface);

        // Remove the extra font padding above and below the text
        setIncludeFontPadding(false);

    }

    public MyCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}

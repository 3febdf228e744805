// Stand-in for OtpView (com.mukeshsolanki, not served on Maven Central): a plain EditText holding up to
// 4 characters that calls its OnOtpCompletionListener once all 4 are entered.
package com.mukeshsolanki;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private static final int ITEM_COUNT = 4;
    private OnOtpCompletionListener otpCompletionListener;
    private boolean animationEnable;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        otpCompletionListener = listener;
    }

    /**
     * The flag is only stored in this stub, so nothing animates, unlike OtpView, which animates
     * each entered character when it is enabled.
     */
    public void setAnimationEnable(boolean enable) {
        animationEnable = enable;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (otpCompletionListener != null && text != null && text.length() == ITEM_COUNT) {
            otpCompletionListener.onOtpCompleted(text.toString());
        }
    }
}

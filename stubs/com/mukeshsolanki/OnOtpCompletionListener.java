// Stand-in for OtpView's completion listener (com.mukeshsolanki OtpView is not served on Maven Central).
package com.mukeshsolanki;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}

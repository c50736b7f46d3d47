package com.belsavo.siji.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Send-code countdown: while it runs the button is disabled and shows the seconds left ("59s");
 * at the end it is enabled again with the given text.
 */
public class VerificationTimer extends CountDownTimer {
    private TextView textView;
    private String text;

    public VerificationTimer(long millisInFuture, long countDownInterval, TextView textView, String text) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(text);
    }
}

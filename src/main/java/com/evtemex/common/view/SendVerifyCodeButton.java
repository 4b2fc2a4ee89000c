/*
 * A text button that, once its listener approves a click, disables itself and counts down seconds
 * before it can be pressed again. The total (default 45) and idle text come from XML attributes; a
 * java.util.Timer thread decrements the counter and posts each text change to the view's thread.
 */
package com.evtemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.evtemex.app_common.R;

import java.util.Timer;
import java.util.TimerTask;

public class SendVerifyCodeButton extends AutoSizeTextView {

	private OnButtonClickListener listener;

	// default total count down value
	private static final int DEFUAL_COUNT_DOWN_VALUE = 45;

	private int defualtCountDown;
	private String sendedText;

	private int currentSec;

	private Timer timer;

	public interface OnButtonClickListener {
		boolean onSended(View view);
	}

	public SendVerifyCodeButton(Context context) {
		this(context, null);
	}

	public SendVerifyCodeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public void setOnVerifySendingListener(OnButtonClickListener listener) {
		this.listener = listener;
	}

	private void init(Context context, AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.SendVerifyCodeButton);

		defualtCountDown = array.getInt(
				R.styleable.SendVerifyCodeButton_total_count_down,
				DEFUAL_COUNT_DOWN_VALUE);

		sendedText = array.getString(R.styleable.SendVerifyCodeButton_send_text);

		array.recycle();

		currentSec = defualtCountDown;

		setText(sendedText);

		setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no listener set, clicks do nothing; a false return also skips the
				// countdown.
				if (null != listener) {
					boolean able = listener.onSended(v);
					if (able) {
						send();
					}
				}
			}
		});
	}

	private void send() {
		setEnabled(false);
		// Pre-decrement: with 45 the text shows 44 at once, then 43 down to 1 on later ticks, and
		// the 44th tick restores the button.
		setText((--currentSec) + "秒后重新发送");
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				--currentSec;
				if (currentSec <= 0) {
					post(new Runnable() {
						@Override
						public void run() {
							setEnabled(true);
							setText(sendedText);
						}
					});
					// Resetting the counter lets the next send start from the full total again.
					currentSec = defualtCountDown;
					timer.cancel();
				} else {
					post(new Runnable() {
						@Override
						public void run() {
							setText(currentSec + "秒后重新发送");
						}
					});
				}
			}
		}, 1000, 1000);
	}
}

/*
 * A card of six clickable options that reports each tap to analytics and then routes it. Two
 * options launch tasks through ActivityLauncher with codes 2 and 3. Three forward to the Callback2
 * set by the host, and only when one is set. One opens QuizActivity2 with a boolean extra. The
 * card also shows a status line that alternates between two messages while tracking is enabled,
 * and it initializes DeviceStats when its views are bound.
 */
package com.manage.file.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import sollato.QuizActivity2;

import com.manage.file.R;

import evlenia.Analytics2;
import evlenia.DeviceStats;
import evlenia.ActivityLauncher;
import evlenia.EventTracker2;
import evlenia.StringDecoder;

public class RocketClearCard extends ConstraintLayout implements View.OnClickListener {
    public View optionOne;
    public View optionTwo;
    public View optionThree;
    public TextView counterText;
    public View optionFour;
    public View optionFive;
    public TextView statusText;
    public View optionSix;
    /**
     * Null until setCallback is called. While it is null, taps on the three callback options still
     * send their first events but do nothing more.
     */
    public RocketClearCard.Callback2 callback = null;
    /**
     * Time of the last message switch in showStatus. Starting at 0, the first call switches at
     * once, so the first message shown is message1.
     */
    public long lastToggleTime = 0L;
    public boolean toggleState = false;

    public RocketClearCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sssurbw, this);
        this.initViews();
    }

    @Override
    public void onClick(View v) {
        // Sent for every tap on the card, before the id is checked.
        EventTracker2.sendSingleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int id = v.getId();
        // Each branch sends a paired event and calls ensureConfigured before acting. The three
        // callback branches send their single-parameter event only when a callback is present.
        if (id == R.id.suoorouu) {
            EventTracker2.sendPairL(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Analytics2.getInstance().ensureConfigured();
            EventTracker2.sendSingleParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ActivityLauncher.dispatchTaskClick(this.getContext(), 2);
        } else if (id == R.id.boeeu) {
            EventTracker2.sendPairL(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Analytics2.getInstance().ensureConfigured();
            EventTracker2.sendSingleParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ActivityLauncher.dispatchTaskClick(this.getContext(), 3);
        } else if (id == R.id.oswstrb) {
            EventTracker2.sendPairL(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Analytics2.getInstance().ensureConfigured();
            if (this.callback != null) {
                EventTracker2.sendSingleParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.callback.onFirstAction(v);
            }
        } else if (id == R.id.owerrb) {
            EventTracker2.sendPairL(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Analytics2.getInstance().ensureConfigured();
            if (this.callback != null) {
                EventTracker2.sendSingleParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.callback.onSecondAction(v);
            }
        } else if (id == R.id.ssbws) {
            EventTracker2.sendPairL(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Analytics2.getInstance().ensureConfigured();
            if (this.callback != null) {
                EventTracker2.sendSingleParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.callback.onFourthAction(v);
            }
        } else if (id == R.id.tuosr) {
            // Unlike the other options, this one starts its screen directly and never uses the
            // callback.
            EventTracker2.sendPairL(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Analytics2.getInstance().ensureConfigured();
            EventTracker2.sendSingleParam(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(this.getContext(), QuizActivity2.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (!(this.getContext() instanceof Activity)) {
                intent.addFlags(268435456);
            }

            this.getContext().startActivity(intent);
        }

    }

    public final void initViews() {
        // optionOne, optionFour and optionFive lead to callback methods, optionTwo and optionThree
        // to launcher tasks 2 and 3, and optionSix to the quiz screen.
        this.optionOne = this.findViewById(R.id.oswstrb);
        this.optionTwo = this.findViewById(R.id.suoorouu);
        this.optionThree = this.findViewById(R.id.boeeu);
        this.optionFour = this.findViewById(R.id.owerrb);
        this.optionFive = this.findViewById(R.id.ssbws);
        this.optionSix = this.findViewById(R.id.tuosr);
        this.statusText = this.findViewById(R.id.wusbsr);
        this.optionOne.setOnClickListener(this);
        this.optionTwo.setOnClickListener(this);
        this.optionThree.setOnClickListener(this);
        this.optionFour.setOnClickListener(this);
        this.optionFive.setOnClickListener(this);
        this.optionSix.setOnClickListener(this);
        // DeviceStats is initialized with the card's context each time a card is built.
        this.initDeviceStats();
    }

    public void showStatus(String message1, String message2) {
        // While tracking is off, the status line is INVISIBLE, so it keeps its space, and the
        // toggle state stays unchanged.
        if (Analytics2.trackingEnabled) {
            long now = System.currentTimeMillis();
            this.statusText.setVisibility(View.VISIBLE);
            // Switch between the two messages at most every 3 seconds
            if (now - this.lastToggleTime > 3000L) {
                // Switching happens only inside a call. For example, calls 2 s and 3.5 s after a
                // switch: the first keeps the current message, the second flips it and resets the
                // timer.
                this.toggleState = !this.toggleState;
                this.lastToggleTime = now;
            }

            // true shows message1 with one icon and background pair, false shows message2 with the
            // other pair.
            if (this.toggleState) {
                Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.sou);
                this.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                this.statusText.setBackgroundResource(R.drawable.terrrror);
                this.statusText.setText(message1);
            } else {
                Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.oruotsbw);
                this.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                this.statusText.setBackgroundResource(R.drawable.reswrsror);
                this.statusText.setText(message2);
            }
        } else {
            this.statusText.setVisibility(View.INVISIBLE);
        }

    }

    public void initDeviceStats() {
        Context context = this.getContext();
        DeviceStats.instance.init(context);
    }

    public void setCallback(RocketClearCard.Callback2 callback) {
        this.callback = callback;
    }

    public void setCounter(long val) {
        this.counterText.setText(val + "");
    }

    /**
     * onClick calls onFirstAction, onSecondAction and onFourthAction, each with the tapped view.
     */
    public interface Callback2 {
        void onFifthAction(View view);

        void onSixthAction(View view);

        void onFirstAction(View view);

        void onSecondAction(View view);

        void onFourthAction(View view);

        void onThirdAction(View view);
    }
}

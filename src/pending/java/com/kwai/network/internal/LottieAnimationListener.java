/*
 * Turns animator callbacks into events sent to an EventDispatcher. Each numeric animation type is
 * mapped to the matching EventAction of the AnimationEventSet and dispatched with the owner's view
 * key. Nothing is sent when the dispatcher, the event set or the selected event is null.
 */
package com.kwai.network.internal;

import android.animation.Animator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LottieAnimationListener implements LottieHandler, AnimationListener {
    @Nullable
    public final EventDispatcher callback;
    @Nullable
    public final AnimationEventSet animationSet;
    @NonNull
    public final LottieNode owner;

    public LottieAnimationListener(@Nullable AnimationEventSet animationSet, @NonNull LottieNode owner,
            @Nullable EventDispatcher callback) {
        this.owner = owner;
        this.animationSet = animationSet;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Type 8 selects startEvent and 9 selects endEvent; 10 and 11, for cancel and repeat, are
        // reached only by calling dispatchAnimationEvent directly.
        this.dispatchAnimationEvent(8);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.dispatchAnimationEvent(9);
    }

    @Override
    public void dispatchAnimationEvent(int type) {
        if (this.callback != null && this.animationSet != null) {
            EventAction event;
            switch (type) {
                case 8:
                    event = this.animationSet.startEvent;
                    break;
                case 9:
                    event = this.animationSet.endEvent;
                    break;
                case 10:
                    event = this.animationSet.cancelEvent;
                    break;
                case 11:
                    event = this.animationSet.repeatEvent;
                    break;
                default:
                    // Unknown types are logged against the owner's context and dropped.
                    BaseHelper.logError(BaseHelper.getLogContext(this.owner), "LottieHandlerImpl 无法识别的type类型 " + type);
                    return;
            }

            this.notifyAnimationEvent(type, event);
        }
    }

    public final void notifyAnimationEvent(int type, @Nullable EventAction event) {
        if (this.callback != null && event != null) {
            // The numeric type goes along with the event, so receivers see the same code from 8 to
            // 11.
            this.callback.dispatch(type, this.owner.viewData.viewKey, event);
        }
    }
}

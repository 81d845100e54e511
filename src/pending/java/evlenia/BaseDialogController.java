/*
 * Gives dialog controllers one show path that builds the dialog through a subclass, wires the
 * cancel and show reporters and sets cancelability from the request. It can dismiss a
 * still-visible earlier dialog and record the new one in a static slot shared by every controller.
 * Button listeners made here tie confirm, dismiss and background clicks to the task lifecycle and
 * the reporters. Each reporter has to be set before its event fires.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

@SuppressLint("LongLogTag")
public abstract class BaseDialogController implements DialogController {

  /**
   * Shared by all controller instances. The weak reference lets a finished dialog be
   * garbage-collected, and this slot changes only when a trackCurrent controller shows a dialog.
   */
  public static WeakReference<Dialog> currentDialog = new WeakReference<>(null);
  /**
   * Captured when the controller is constructed, not when it shows, and is returned by
   * getCreatedTime.
   */
  public long createdTime = System.currentTimeMillis();

  /**
   * Each reporter starts as null and is filled by its setter. The listeners call test on it
   * directly, so it must be set before that event can happen.
   */
  public ContextPredicate<Context> confirmReporter;
  public ContextPredicate<Context> dismissReporter;
  public ContextPredicate<Context> cancelReporter;
  public ContextPredicate<Context> onShowReporter;

  public final boolean dismissPrevious;
  public final boolean trackCurrent;

  public BaseDialogController(boolean dismissPrevious, boolean trackCurrent) {
    this.dismissPrevious = dismissPrevious;
    this.trackCurrent = trackCurrent;
  }

  @Override
  public final Dialog show(Activity activity, final DialogRequest request) {
    // 创建具体 dialog
    final Dialog dialog = createDialog(activity, request);

    // Outside touches never cancel, so this runs only for a cancel such as the back key. It stops
    // the task lifecycle and then reports with the holder's context.
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        TaskLifecycle taskLifecycle = SdkManager.INSTANCE.callbacks.getTaskLifecycle();
        if (taskLifecycle != null) {
            taskLifecycle.onStop();
        }
        getCancelReporter().test(ContextHolder.getContext());
      }
    });

    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        getOnShowReporter().test(ContextHolder.getContext());
      }
    });
      // 设置是否可取消，点击外部始终不取消
      // 被 isFlag128 标记的 dialog 不可取消
      if (DialogFlags.isFlag128(request)) {
          dialog.setCancelable(false);
      } else {
          dialog.setCancelable(true);
      }
      dialog.setCanceledOnTouchOutside(false);

    // 消除上一个 dialog，防止重叠
    if (dismissPrevious) {
      // The earlier dialog is closed only while it is still showing. A failure to dismiss it is
      // swallowed, so the new dialog still appears.
      Dialog previous = currentDialog.get();
      if (previous != null && previous.isShowing()) {
        try {
          previous.dismiss();
        } catch (Exception ignore) {
        }
      }
    }

    // Recording happens after the dismiss step, so the lookup above sees the earlier dialog and
    // not this one.
    if (trackCurrent) {
      currentDialog = new WeakReference<>(dialog);
    }

    try {
      // If show throws, the error is ignored and the dialog is still returned, possibly unshown.
      dialog.show();
    } catch (Exception ignore) {
    }
    return dialog;
  }

  /**
   * Called first by show with the same arguments. It must return a dialog, because show configures
   * it right away.
   */
  public abstract Dialog createDialog(Activity activity, DialogRequest request);

  @Override
  public final long getCreatedTime() {
    return createdTime;
  }

  /**
   * dialog 关闭事件
   */
  public DialogInterface.OnClickListener createDismissListener(
      final Context context) {
    return new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // A dismiss click restarts the task lifecycle, the counterpart of cancel stopping it, and
        // then reports with the context given here.
        TaskLifecycle taskLifecycle = SdkManager.INSTANCE.callbacks.getTaskLifecycle();
        if (taskLifecycle != null) {
            taskLifecycle.onStart();
        }
        getDismissReporter().test(context);
      }
    };
  }

  /**
   * dialog 确认事件
   */
  public DialogInterface.OnClickListener createConfirmListener(
      final Context context) {
    return new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        TaskLifecycle taskLifecycle = SdkManager.INSTANCE.callbacks.getTaskLifecycle();
        if (taskLifecycle != null) {
            taskLifecycle.getCreatedAt();
        }
        getConfirmReporter().test(context);
      }
    };
  }

  /**
   * dialog 后台事件
   */
  public DialogInterface.OnClickListener createBackgroundListener(
      final Activity activity) {
    return new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Sends the whole task to the background without finishing the activity. No reporter is
        // called for this button.
        activity.moveTaskToBack(true);
      }
    };
  }

  @Override
  public final void setConfirmReporter(
      ContextPredicate<Context> confirmReporter) {
    this.confirmReporter = confirmReporter;
  }

  @Override
  public final void setDismissReporter(
      ContextPredicate<Context> dismissReporter) {
    this.dismissReporter = dismissReporter;
  }

  @Override
  public final void setCancelReporter(ContextPredicate<Context> cancelReporter) {
    this.cancelReporter = cancelReporter;
  }

  @Override
  public final void setOnShowReporter(ContextPredicate<Context> showReporter) {
    this.onShowReporter = showReporter;
  }

  public final ContextPredicate<Context> getConfirmReporter() {
    return confirmReporter;
  }

  public final ContextPredicate<Context> getDismissReporter() {
    return dismissReporter;
  }

  public final ContextPredicate<Context> getOnShowReporter() {
    return onShowReporter;
  }

  public final ContextPredicate<Context> getCancelReporter() {
    return cancelReporter;
  }
}

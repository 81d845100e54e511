/*
 * A dismissable banner that asks the user to enable notifications. setType stores the message type
 * and decides visibility: below API 33, or when notifications are already on, the banner is
 * hidden. Otherwise showMessage picks the text for that type and shows it, unless the banner was
 * closed earlier the same day. Closing it records the time in preferences, and the other two
 * buttons open the permission settings.
 */
package com.manage.file.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.manage.file.R;

import evlenia.DateUtil;
import evlenia.FeatureFlags2;
import evlenia.Prefs2;
import evlenia.StringDecoder;

public class PageNotifyPermissionGuideView extends FrameLayout implements View.OnClickListener {

    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;
    public final static int TYPE_3 = 3;
    public final static int TYPE_4 = 4;
    public final static int TYPE_5 = 5;

    public int type;
    public TextView messageView;
    public static final String prefKey=StringDecoder.decode(new byte[]{},new byte[]{});


    public PageNotifyPermissionGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sbru, this);
        bindViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button stores the current time, which showMessage reads to keep the banner
        // hidden for the rest of that day.
        if (id == R.id.tborrrooo) {
            setVisibility(GONE);

            Prefs2.put(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }

        if (id == R.id.boebueorb || id == R.id.swbwr) {
            FeatureFlags2.getInstance().openPermissionSettings(getContext());
        }
    }


    public void showMessage() {
        // Defaults to 0 when the banner has never been closed.
        Long time = (Long) Prefs2.get(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);

        // Already dismissed today
        if (DateUtil.isSameDay(time, System.currentTimeMillis())) return;

        String msg = "";
        // TYPE_4 has no case of its own, so it shares the default message with TYPE_2 and with any
        // unknown type.
        switch (type) {
            case TYPE_1:
                msg = getContext().getString(R.string.bwsrrowb);
                break;
            case TYPE_2:
                msg = getContext().getString(R.string.wrueou);
                break;
            case TYPE_3:
                msg = getContext().getString(R.string.tourbsoru);
                break;
            case TYPE_5:
                msg = getContext().getString(R.string.btsttoo);
                break;
            default:
                msg = getContext().getString(R.string.wrueou);
        }
        messageView.setText(msg);
        setVisibility(VISIBLE);
    }

    public final void bindViews() {
        messageView = findViewById(R.id.too);
        findViewById(R.id.tborrrooo).setOnClickListener(this);
        findViewById(R.id.boebueorb).setOnClickListener(this);
        findViewById(R.id.swbwr).setOnClickListener(this);
    }

    public void setType(int type) {
        this.type = type;

        // Android 13 (API 33) introduced the runtime notification permission, so below that level
        // the banner never shows, whatever the type.
        if (Build.VERSION.SDK_INT < 33) {
            setVisibility(GONE);
            return;
        }

        if (FeatureFlags2.getInstance().isSystemNotificationEnabled()) {
            setVisibility(GONE);
        } else {
            showMessage();
        }
    }
}

/*
 * Shows the media item delivered by a notification tap and lets the user open it in the player,
 * confirm or close. onInit first finishes any open instances of six other prompt-style activities,
 * then readIntentData pulls the item and source from the intent. Only when the item is present
 * does bindViews fill the cover, title and description and wire the buttons. Otherwise the page
 * finishes at once. Both the play area and, depending on a remote integer setting, the confirm
 * button reach openPlayer, which hands the item URL and source to the app's default activity.
 */
package sollato;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;
import com.manage.file.db.bean.MediaNotifyItemBean;

import evlenia.ActivityStack;
import evlenia.Analytics;
import evlenia.Analytics2;
import evlenia.BaseActivity;
import evlenia.StringDecoder;

import java.io.Serializable;

/**
 * 媒体播放通知栏点击响应页面
 */

public class MediaDetailActivity extends BaseActivity {

    /**
     * Set only by readIntentData before bindViews runs, so every view callback can assume it is
     * non-null.
     */
    public MediaNotifyItemBean item;
    /**
     * Source tag from the launching intent, passed through unchanged to the player intent; may be
     * null if the extra is absent.
     */
    public String source;

    public TextView descriptionView;
    public TextView titleView;
    public ImageView coverImage;
    public ImageView closeButton;
    public View confirmButton;
    public RelativeLayout playLayout;

    @Override
    public int getLayoutId() {
        return R.layout.woe;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // Clears other instances of these prompt pages so that this page is the only one of them
        // left open.
        ActivityStack.getInstance().finishActivitiesOfClass(OptionActivity.class);
        ActivityStack.getInstance().finishActivitiesOfClass(WarningActivity.class);
        ActivityStack.getInstance().finishActivitiesOfClass(RocketWeatherActivity.class);
        ActivityStack.getInstance().finishActivitiesOfClass(CustomContentActivity.class);
        ActivityStack.getInstance().finishActivitiesOfClass(NewsDetailActivity.class);
        ActivityStack.getInstance().finishActivitiesOfClass(QuizActivity2.class);

        // Must run last: it either binds the views or finishes the activity.
        readIntentData();
    }

    /**
     * 状态栏设置
     */
    @Override
    public boolean initStatusBar() {
        ImmersionBar
                .with(this)
                .statusBarView(R.id.ruowor)
                .fitsSystemWindows(true)
                .transparentStatusBar()
                .init();
        return false;
    }

    public final void bindViews() {

        // The remaining views are looked up only after the item has been read, because the Glide
        // load and the text setters below dereference item.
        confirmButton = findViewById(R.id.wbbbwrbot);

        playLayout = (RelativeLayout) findViewById(R.id.rerur);

        closeButton = (ImageView) findViewById(R.id.bboerrbee);

        coverImage = (ImageView) findViewById(R.id.bwourr);

        descriptionView = (TextView) findViewById(R.id.btu);
        titleView = (TextView) findViewById(R.id.oorubr);

        Glide.with(this)
                .asBitmap()
                .load(item.getCover())
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {

                    // Reports the failure with the cover URL and Glide's message, falling back to
                    // an empty message when no exception is given. Returning false lets Glide go
                    // on with its normal failure handling for the target.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        String error = "";
                        if (e != null) {
                            error = e.getMessage();
                        }
                        // Reads the item through the static accessor because this runs inside the
                        // anonymous listener.
                        String videoUrl = getItem(MediaDetailActivity.this).getCover();
                        Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + videoUrl, error);
                        return false;
                    }

                    // Returning false lets Glide deliver the bitmap into coverImage as usual.
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                }).into(coverImage);
        descriptionView.setText(item.getDescription());
        titleView.setText(item.getName());
        MediaDetailActivity activity = this;
        closeButton.setOnClickListener(view -> activity.onCloseClick(view));
        playLayout.setOnClickListener(view -> onPlayClick(view));

        confirmButton.setOnClickListener(view -> activity.onConfirmClick(view));
    }

    /**
     * Behaviour is chosen by an integer setting that defaults to 0. A value of 1 closes the page,
     * 2 opens the player, and any other value, including the default, leaves the tap with no
     * effect.
     */
    private void onConfirmClick(View view) {

        int maxWidget = 0;
        // On Android 10 and above the setting is read under a separately decoded key, so the two
        // API levels can be configured apart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            maxWidget = Analytics2.getInstance().getIntSetting(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), 0);
        } else {
            maxWidget = Analytics2.getInstance().getIntSetting(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), 0);
        }
        if (maxWidget == 1) {
            finish();
        } else if (maxWidget == 2) {
            openPlayer();
        }
    }

    private void onPlayClick(View view) {
        openPlayer();
    }

    /**
     * Starts the app's default activity, passing a boolean flag, the item URL, the source and the
     * fixed integer 22 under decoded keys. The page then closes itself.
     */
    public final void openPlayer() {
        Intent intent = new Intent(this, Analytics2.getInstance().defaultActivity);
        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), true);

        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), item.getUrl());

        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), source);

        intent.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), 22);
        // Pins the intent to this app's own package so it resolves only to components here.
        intent.setPackage(getPackageName());
        startActivity(intent);
        finish();
    }


    private void onCloseClick(View view) {
        finish();
    }

    /**
     * If the decoded extra is missing or is not a MediaNotifyItemBean, the page finishes without
     * binding any view. In that case item stays null.
     */
    public final void readIntentData() {
        Intent intent = getIntent();
        Serializable data = intent.getSerializableExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        if (data instanceof MediaNotifyItemBean) {
            item = (MediaNotifyItemBean) data;
            source = intent.getStringExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            bindViews();
        } else {
            finish();
        }

    }

    /**
     * Static accessor for item, used from the Glide listener; it returns null if the intent
     * carried no valid item.
     */
    public static MediaNotifyItemBean getItem(MediaDetailActivity activity) {
        return activity.item;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so this page can be left only through its own buttons. All other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

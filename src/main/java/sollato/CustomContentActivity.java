package sollato;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.manage.file.R;
import com.manage.file.db.bean.CustomContentEntity;

import evlenia.BaseActivity;
import evlenia.ImageLoader;
import evlenia.StringCipher;

import java.io.Serializable;

/**
 * Page a custom-content notification opens: the content it carries; a tap opens its page.
 */
public class CustomContentActivity extends BaseActivity {

    public CustomContentEntity content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rocket_clean_out_custom;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        Serializable data = getIntent().getSerializableExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (!(data instanceof CustomContentEntity)) {
            finish();
            return;
        }
        content = (CustomContentEntity) data;
        ((TextView) findViewById(R.id.customTitle)).setText(content.getTitle());
        ((TextView) findViewById(R.id.customDesTv)).setText(content.getDes());
        ImageLoader.loadDefault(this, content.getImg_url(), (ImageView) findViewById(R.id.customPic));
        findViewById(R.id.customNotifyClose).setOnClickListener(view -> finish());
        findViewById(R.id.notifyContentLayout).setOnClickListener(view -> openContent());
    }

    public final void openContent() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), content.getUrl());
        intent.setPackage(getPackageName());
        startActivity(intent);
        finish();
    }
}

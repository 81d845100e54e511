package sollato;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cytabex.browser.databinding.ActivityAiChatBoxBinding;

import evlenia.ServerConfig;
import evlenia.StringCipher;

/** The AI chat page that the home's chat entry opens: the chat service's web page. */
public class AiChatActivity extends AppCompatActivity {

    public ActivityAiChatBoxBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAiChatBoxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webChat.getSettings().setJavaScriptEnabled(true);
        binding.webChat.getSettings().setDomStorageEnabled(true);
        binding.webChat.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.loadingLottie.setVisibility(View.GONE);
            }
        });
        binding.webChat.loadUrl(ServerConfig.baseUrl("chat", StringCipher.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    protected void onDestroy() {
        binding.webChat.destroy();
        super.onDestroy();
    }
}

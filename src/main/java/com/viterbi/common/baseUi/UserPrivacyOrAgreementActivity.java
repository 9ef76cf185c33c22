package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * Shows the privacy policy or the user agreement in a WebView. Extras: "type" (a PRIVACY name),
 * and the page address in "app_privacy" (privacy) or "app_terms" (agreement).
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_web);
        boolean isPrivacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(isPrivacy ? R.string.common_privacy_title : R.string.common_terms_title);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.common_web);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(isPrivacy ? "app_privacy" : "app_terms");
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }
}

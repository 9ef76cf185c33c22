/*
 * Fills the about screen from the package manager: the shared toolbar ids get the title and a back
 * arrow that finishes, the app label comes from the application info, and the version name is
 * formatted into the common_version string.
 */
package com.viterbi.common.baseUi;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/** Shows the app's name and version. */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_about);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.common_about_title);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.common_tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        // Starts empty so that a missing package or a null versionName still formats the string,
        // with an empty version rather than the text null.
        String version = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (info.versionName != null) version = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ((TextView) findViewById(R.id.common_tv_version)).setText(getString(R.string.common_version, version));
    }
}

/*
 * STAND-IN for an ad service, which is not rebuilt. The ad calls (showOpenAd, showBanner,
 * showInContainer, onPageResume, onActivityResume, register) show no ad, and the action gates
 * (checkAndRun, checkBeforeAction, checkLogin, handle, requestExport, runWithCheck, showConfirm)
 * run their completion or continue callback at once, so every gated action still runs.
 * isTouchBlocked is always false. What is real here: the list of open activities (addActivity,
 * exit), the consent state (isAgreed, showAgreement; the flag the launcher's consent dialog saves)
 * and the personalised-recommendation switch (a stored preference). No purchase, VIP or licence
 * check exists here.
 */

package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {
    private static final String PREFS = "vtb_core";
    private static final String KEY_PERSONALIZED = "personalized_enabled";
    private static final ActivityCollector INSTANCE = new ActivityCollector();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCollector getInstance() {
        return INSTANCE;
    }

    // ---- open activities ----

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity. */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }

    // ---- consent ----

    /** True once the user has agreed in the consent dialog. */
    public boolean isAgreed() {
        Context app = VTBApplication.getInstance();
        return SharedPreferencesUtil.getArgeePrivacy(app != null ? app : Utils.getApp());
    }

    /** Shows the consent dialog again: agreeing stores the consent, declining exits. */
    public void showAgreement(Activity activity) {
        new PermissionsDialog(activity, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                SharedPreferencesUtil.setArgeePrivacy(activity, true);
            }

            @Override
            public void onNo() {
                exit();
            }

            @Override
            public void onYinsi() {
                openPage(activity, UserPrivacyOrAgreementActivity.PRIVACY.privacy);
            }

            @Override
            public void onXieyi() {
                openPage(activity, UserPrivacyOrAgreementActivity.PRIVACY.agreement);
            }
        }).show();
    }

    private static void openPage(Activity activity, UserPrivacyOrAgreementActivity.PRIVACY type) {
        Intent intent = new Intent(activity, UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type", type.name());
        activity.startActivity(intent);
    }

    // ---- personalised recommendations (a stored preference, on by default) ----

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    // ---- ad stand-ins: no ad is shown ----

    public boolean isTouchBlocked() {
        return false;
    }

    public void showOpenAd(Activity activity, String channel, AdCallback callback) {
        if (callback != null) callback.onComplete();
    }

    public void showBanner(Activity activity, ViewGroup container, SplashCallback callback) {
        if (callback != null) callback.onComplete();
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    public void onActivityResume(Activity activity, String key) {
    }

    public void register(Activity activity) {
        addActivity(activity);
    }

    // ---- action gates: each runs its action at once ----

    public void checkAndRun(Activity activity, ConfirmCallback callback) {
        if (callback != null) callback.onConfirm();
    }

    public void checkBeforeAction(Activity activity, OnConfirmListener listener) {
        if (listener != null) listener.onConfirmed();
    }

    public void checkLogin(Activity activity, Callback callback) {
        if (callback != null) callback.onSuccess();
    }

    public void handle(Activity activity, Callback callback) {
        if (callback != null) callback.onContinue();
    }

    public void requestExport(Activity activity, ExportCallback callback) {
        if (callback != null) callback.onExport();
    }

    public void runWithCheck(Activity activity, OnConfirmCallback callback) {
        if (callback != null) callback.onConfirm();
    }

    public void showConfirm(Activity activity, ConfirmListener listener) {
        if (listener != null) listener.onConfirm();
    }

    public interface AdCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onComplete();
    }

    public interface ExportCallback {
        void onExport();
    }

    public interface OnConfirmListener {
        void onConfirmed();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    public interface OnConfirmCallback {
        void onConfirm();
    }

    /** checkLogin reports onSuccess, handle reports onContinue; a caller overrides the one it uses. */
    public interface Callback {
        default void onSuccess() {
        }

        default void onContinue() {
        }
    }
}

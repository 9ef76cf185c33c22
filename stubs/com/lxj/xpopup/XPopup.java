package com.lxj.xpopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for XPopup (not served): the Builder that shows a custom popup or a confirm popup in
 * the caller's layout (views with the ids tv_title, tv_content, tv_cancel and tv_confirm).
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the popup lets go of its views when dismissed (it is built for one showing). */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDestroyOnDismiss(destroyOnDismiss);
            return popupView;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            // A bindLayoutId of 0 gives a popup with no views in this stub, unlike XPopup, which
            // then shows its own confirm layout.
            return asCustom(new ConfirmPopupView(context, bindLayoutId, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel));
        }
    }

    static class ConfirmPopupView extends BasePopupView {
        private final int layoutId;
        private final CharSequence title, content, cancelText, confirmText;
        private final OnConfirmListener confirmListener;
        private final OnCancelListener cancelListener;
        private final boolean hideCancel;

        ConfirmPopupView(Context context, int layoutId, CharSequence title, CharSequence content,
                         CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                         OnCancelListener cancelListener, boolean hideCancel) {
            super(context);
            this.layoutId = layoutId;
            this.title = title;
            this.content = content;
            this.cancelText = cancelText;
            this.confirmText = confirmText;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
            this.hideCancel = hideCancel;
        }

        @Override
        protected int getImplLayoutId() {
            return layoutId;
        }

        @Override
        protected void onCreate() {
            setText("tv_title", title);
            setText("tv_content", content);
            TextView cancel = setText("tv_cancel", cancelText);
            TextView confirm = setText("tv_confirm", confirmText);
            if (cancel != null) {
                cancel.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
                cancel.setOnClickListener(v -> {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    dismiss();
                });
            }
            if (confirm != null) {
                confirm.setOnClickListener(v -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    dismiss();
                });
            }
        }

        /** The layout is the caller's, so its views are found by id name. */
        private TextView setText(String idName, CharSequence text) {
            int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
            View view = id == 0 || getPopupImplView() == null ? null : getPopupImplView().findViewById(id);
            if (!(view instanceof TextView)) {
                return null;
            }
            // An empty title or content leaves the layout's own text showing in this stub, whereas
            // XPopup hides that view.
            if (!TextUtils.isEmpty(text)) {
                ((TextView) view).setText(text);
            }
            return (TextView) view;
        }
    }
}

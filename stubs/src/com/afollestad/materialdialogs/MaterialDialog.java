// Stand-in for com.afollestad.materialdialogs.MaterialDialog (material-dialogs), which can't be
// had here: its served version needs an appcompat-v7 that is not served. Only what the app calls,
// built on the platform's own android.app.Dialog.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    private final TextView titleView;
    private final TextView contentView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        // The title is a view of its own, so that setTitle works on a dialog built without one.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        root.addView(titleView);
        if (builder.progress) {
            ProgressBar bar = new ProgressBar(context);
            bar.setIndeterminate(true);
            root.addView(bar);
        }
        contentView = new TextView(context);
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(contentView);
        setContent(builder.content);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(android.view.Gravity.END);
        // Pressing the neutral button only dismisses the dialog in this stub; material-dialogs
        // would also call the callback's onNeutral, which this ButtonCallback does not have.
        addButton(buttons, builder.neutralText, builder, 0);
        addButton(buttons, builder.negativeText, builder, -1);
        addButton(buttons, builder.positiveText, builder, 1);
        root.addView(buttons);
        setContentView(root);
        setTitle(builder.title);
        setCancelable(builder.cancelable);
    }

    private void addButton(LinearLayout parent, CharSequence text, final Builder builder,
                           final int which) {
        if (text == null) return;
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.callback != null) {
                    if (which > 0) builder.callback.onPositive(MaterialDialog.this);
                    else if (which < 0) builder.callback.onNegative(MaterialDialog.this);
                }
                // A pressed button closes the dialog, as the callers expect.
                dismiss();
            }
        });
        parent.addView(button);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
        contentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
    }

    public static abstract class ButtonCallback {
        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private CharSequence neutralText;
        private boolean progress;
        private boolean cancelable = true;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder neutralText(CharSequence text) {
            this.neutralText = text;
            return this;
        }

        /** The callers pass (true, 0): an indeterminate spinner. */
        public Builder progress(boolean indeterminate, int max) {
            // Both arguments are ignored, so this always shows an indeterminate spinner;
            // material-dialogs shows a determinate bar up to max when indeterminate is false.
            this.progress = true;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}

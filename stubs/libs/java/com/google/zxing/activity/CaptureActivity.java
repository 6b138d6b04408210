package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the zxing-android CaptureActivity (a module apps copy in; never published).
 * Scanning with the camera is a device, so this screen takes the code as text instead: from the
 * "resultText" extra of the starting intent, if present, or typed into its field and confirmed.
 * It finishes with RESULT_OK and the text in the "resultText" extra, as the callers read it;
 * back or an empty field gives RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {
    public static final String RESULT_TEXT = "resultText";

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String given = getIntent().getStringExtra(RESULT_TEXT);
        if (!TextUtils.isEmpty(given)) {
            finishWith(given);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        input.setHint("Code");
        input.setSingleLine(true);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                finishWith(text);
            }
        });
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void finishWith(String text) {
        setResult(RESULT_OK, new Intent().putExtra(RESULT_TEXT, text));
        finish();
    }
}

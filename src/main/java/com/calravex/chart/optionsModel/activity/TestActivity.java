package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ImmersionBar;
import unnamed.TestActivityBinding;

/**
 * Only shows the loading view. It is started once after the layout is set, and nothing here stops
 * it.
 */
public class TestActivity extends AppCompatActivity {
    private TestActivityBinding binding;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.h0(this)
                .c0(true)
                .N(false)
                .D();
        super.onCreate(savedInstanceState);
        binding = TestActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loadingView.start();
    }
}

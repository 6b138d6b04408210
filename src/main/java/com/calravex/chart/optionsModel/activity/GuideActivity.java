/*
 * Launch screen that decides where the app opens. When a stored flag reads false, it opens the
 * welcome guide and stores the flag as true. Otherwise it waits two seconds, then opens login if
 * no session id is stored and the main screen if one is. This routing runs only while
 * ConfigServer.IS_ONE_START is true; onCreate sets it false and onDestroy sets it back to true.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.calravex.base.BaseActivity;
import com.calravex.config.ConfigServer;

import unnamed.BasePresenter;
import unnamed.GuideBinding;
import unnamed.KeyValueStore;
import unnamed.NumberFormatter;
import unnamed.UserSessionStore;

public class GuideActivity extends BaseActivity {
    private GuideBinding binding;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(ConfigServer.IS_ONE_START){
            boolean isFirst = KeyValueStore.getBoolean("KEY_GLOBAL_FILE", "is_first");
            if(!isFirst){
                WelcomeGuideActivity.startActivity(this);
                finish();
                // Storing true makes every later launch take the delayed branch.
                KeyValueStore.putValue("KEY_GLOBAL_FILE", "is_first", true);
            }else{
                mHandler.postDelayed(()->{
                    if(NumberFormatter.isEmpty(UserSessionStore.getSessionId())){
                        LoginActivity.startActivity(this);
                    }else{
                            MainActivity.startActivity(this, false);
                    }
                    finish();
                }, 2000);
            }
        }
        ConfigServer.IS_ONE_START = false;
    }
    @Override
    public void onDestroy() {
        // Cancels the pending two-second navigation so it cannot start a screen after this one is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        ConfigServer.IS_ONE_START = true;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}

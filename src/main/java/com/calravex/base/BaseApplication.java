/*
 * Sets up shared services at process start: onCreate stores the application in the static
 * instance, ensures the cache directory exists, configures the ImageLoader singleton, initialises
 * DialogX, sets a default SmartRefreshLayout header, and then initDeviceConfig fills the static
 * ConfigServer fields with device and app details.
 */
package com.calravex.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.calravex.config.ConfigServer;
import com.kongzue.dialogx.DialogX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import java.io.File;

import unnamed.CrashHandler;
import unnamed.FileUtils;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;
import unnamed.LogPaths;
import unnamed.NetworkUtils;

public class BaseApplication extends Application {
    /**
     * Set in onCreate before anything else, so getAppContext returns null until then.
     */
    public static Context instance;

    /**
     * Returns the application context
     *
     * @return the application context
     */
    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public final void initDeviceConfig() {
        LogPaths.initLogDirectory(instance);
        CrashHandler.getInstance().init(getApplicationContext());
        // IP and MAC are captured once here, so later network changes are not reflected in
        // ConfigServer.
        ConfigServer.IPADDR = NetworkUtils.getIpAddress(getApplicationContext());
        ConfigServer.MODEL = Build.MODEL;
        ConfigServer.OS = String.valueOf(Build.VERSION.RELEASE);
        ConfigServer.SDK = String.valueOf(Build.VERSION.SDK_INT);
        ConfigServer.MAC = NetworkUtils.getMacAddress(getApplicationContext());
        try {
            PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            ConfigServer.APP_VERSION = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because initDeviceConfig later hands instance to LogPaths.
        instance = this;
        File cacheDir = FileUtils.getCacheDirectory(this);
        if (!cacheDir.exists()) {
            // mkdir creates only the last directory level.
            cacheDir.mkdir();
        }
        // Three timeouts of 30 s, 30 s and 60 s, given in milliseconds, with up to three retries.
        ImageLoaderConfig config = new ImageLoader.Builder(this)
                .setCacheDir(cacheDir)
                .setLogEnabled(false)
                .setTimeouts(30 * 1000, 30 * 1000, 60 * 1000)
                .setRetryCount(3)
                .setCompressEnabled(true)
                .build();
        ImageLoader.getInstance().init(config);
        DialogX.init(this);
        // The default header wraps an empty View, so pull-to-refresh shows no header content
        // unless a screen sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new View(context)));
        initDeviceConfig();
    }

}

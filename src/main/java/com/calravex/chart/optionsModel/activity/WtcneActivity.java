/*
 * Shows the certificate for one category, taken from a list of medals passed in the intent, and
 * lets the user save it as a picture. initView finds each medal whose category name equals the
 * intent's categoryName, greets its test name and loads its certificate image into ivCertificate.
 * The save button snapshots that view into the gallery. On API 29 and above, or when storage-write
 * permission is already held, it saves directly; otherwise it goes through the permission
 * launcher. No presenter is used.
 */
package com.calravex.chart.optionsModel.activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calravex.base.BaseActivity;
import com.calravex.bean.MyMedalBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.io.Serializable;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.ImageUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;
import unnamed.WtcneBinding;

public class WtcneActivity extends BaseActivity {
    private WtcneBinding binding;
    /**
     * Set to ivCertificate in initView; both save paths snapshot this view.
     */
    private View image;

    @SuppressLint("SetTextI18n")
    private void initView(){
        String categoryName=getIntent().getStringExtra("categoryName");
        binding.ivBack.setOnClickListener(p->finish());
        if (ConfigServer.IS_ARABIC){
            binding.ivBack.setScaleX(-1);
        }
        binding.tvTitle.setText(categoryName);
        // Unwraps the list that startActivity stored under the bean class name.
        List<MyMedalBean> myMedalBean= (List<MyMedalBean>) SerializableUtils.unwrap(getIntent().getSerializableExtra(MyMedalBean.class.getName()));
        for (int i=0;i<myMedalBean.size();i++){
            // Every matching medal is handled; with several matches the greeting and the image of
            // the last one remain, because Glide replaces an earlier request on the same view.
            if (myMedalBean.get(i).getCategoryName().equals(categoryName)){
                binding.tvDear.setText("Dear "+myMedalBean.get(i).getTestName()+",");
                com.bumptech.glide.Glide.with(this).load(myMedalBean.get(i).getCertificateUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ToastUtils.showToast(getApplicationContext(), getString(R.string.certificate_loading_failed));
                        // Returning false lets Glide continue its default failure handling after
                        // the toast.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the image on the view itself.
                        return false;
                    }
                }).into(binding.ivCertificate);
            }

        }
        image=binding.ivCertificate;
        binding.btnSave.setOnClickListener(p->{
            // Below API 29 saving the picture needs the storage permission; request it if missing
            if(Build.VERSION.SDK_INT>=29||
                    ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)==
                            PackageManager.PERMISSION_GRANTED){

                // Saves the view as it is currently drawn, not the downloaded file.
                ImageUtils.saveBitmapToGallery(getApplicationContext(), ImageUtils.snapshotView(image));
                showToast(getString(R.string.saved_successfully));
            }else{
                //申请单个权限
                activityResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    public static void startActivity(Context context,String categoryName,List<MyMedalBean> myMedalBean){
        Intent intent=new Intent(context,WtcneActivity.class);
        intent.putExtra("categoryName",categoryName);
        // The list must be Serializable at run time for this cast; initView reads it back under
        // the same key.
        intent.putExtra(MyMedalBean.class.getName(), (Serializable) myMedalBean);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter, because this screen only shows data from the intent.
        return null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar is styled before super.onCreate runs.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        binding=WtcneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /*  请求权限返回 */
    private final ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        // Runs the same save as the button's direct path, once storage-write access is granted.
        if (isGranted) {
            ImageUtils.saveBitmapToGallery(getApplicationContext(), ImageUtils.snapshotView(image));
            showToast(getString(R.string.saved_successfully));
        } else {
            ToastUtils.showToast(getApplicationContext(), "You denied the permission and could not save the picture!");
        }
    });
}

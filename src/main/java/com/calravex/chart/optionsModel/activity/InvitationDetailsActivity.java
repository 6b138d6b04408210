/*
 * Shows one invitation card built entirely from the launching Intent: startActivity packs the six
 * values as extras, and initView reads them back, fills the text views and picks one of three
 * themes from the style number. onCreate must inflate the binding and set it as the content view
 * before initActionBar and initView run, because both look up views in that layout. No presenter
 * is supplied.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;

import unnamed.BasePresenter;
import unnamed.InvitationDetailsBinding;

public class InvitationDetailsActivity extends BaseActivity {

    private InvitationDetailsBinding binding;

    /**
     * The extra keys differ from the parameter names: pageTitle travels as "name" and ends up in
     * tvName, while username travels as "title" and is shown after "Dear ". initView reads the
     * same keys, so a key must be renamed in both places.
     */
    public static void startActivity(Context context, String pageTitle, String username, String time, String endTime, String address, int style) {
        Intent intent = new Intent(context, InvitationDetailsActivity.class);
        intent.putExtra("name",pageTitle);
        intent.putExtra("title",username);
        intent.putExtra("startTime",time);
        intent.putExtra("endTime",endTime);
        intent.putExtra("place",address);
        intent.putExtra("background",style);
        context.startActivity(intent);
    }
    private void initActionBar() {
        ImageView ivLeftBtn = findViewById(R.id.iv_title_left);
        ivLeftBtn.setOnClickListener((v) -> {
            finish();
        });

    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        // getStringExtra gives null for a missing extra, and Java string concatenation turns that
        // into the word "null", so a launch without extras shows "Dear null" and "null - null".
        String pageTitle = getIntent().getStringExtra("name");
        String username = getIntent().getStringExtra("title");
        String time = getIntent().getStringExtra("startTime");
        String address = getIntent().getStringExtra("place");
        String endTime = getIntent().getStringExtra("endTime");
        // A missing "background" extra defaults to 0, which selects the first theme.
        int style = getIntent().getIntExtra("background",0);

        binding.ivClose.setOnClickListener((v) -> {
            finish();
        });
        binding.tvTitle.setText("Dear "+username);
        binding.tvName.setText(pageTitle);
        binding.tvTime.setText(time+" - "+endTime);
        binding.tvPlace.setText(address);

        // style 0, 1 and any other value select one of three invitation themes
        if(style==0){
            binding.ivLetter.setImageResource(R.mipmap.img_invitation_letter_style1);
            binding.layoutInvitation.setBackgroundResource(R.mipmap.img_invitation_style1);
            binding.tvTime.setBackgroundResource(R.drawable.button_right_shape_0055cc);
        }else if(style==1){
            binding.ivLetter.setImageResource(R.mipmap.img_invitation_letter_style2);
            binding.layoutInvitation.setBackgroundResource(R.mipmap.img_invitation_style2);
            binding.tvTime.setBackgroundResource(R.drawable.button_right_shape_0f2e68);
        }else{
            binding.ivLetter.setImageResource(R.mipmap.img_invitation_letter_style3);
            binding.layoutInvitation.setBackgroundResource(R.mipmap.img_invitation_style3);
            binding.tvTime.setBackgroundResource(R.drawable.button_right_shape_white);
            // Alpha runs from 0 to 255, so 0x2b (43) leaves the third theme's time background
            // about 17% opaque.
            binding.tvTime.getBackground().setAlpha(0x2b);
        }

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = InvitationDetailsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        initActionBar();
        initView();
    }
}

/*
 * Lets a user sign in to an event by location. It reads the event's "lat,lng" and signed-in flag
 * from the Intent, asks EventSignInPre for the allowed range, and once the map is ready checks
 * location permission and fetches the device's last known location. The straight-line distance
 * from getDistance is compared with the range to draw a grey or orange marker and label the
 * button; a click sends the sign-in only when a location exists, permission was granted and the
 * distance is within range. The range reply and the location can arrive in either order:
 * resultActivitySignScope redraws through getDeviceLocation when a location is already known, and
 * otherwise the range is used at the next click.
 */
package com.calravex.chart.optionsModel.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.GridBasedAlgorithm;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.calravex.base.BaseActivity;
import com.calravex.bean.MyItem;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.EventSignInPre;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityEventSignInBinding;
import unnamed.EventSignInView;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.RemoveAccountDialog;

/**
 * @ClassName EventSignInActivity
 * @Description 活动签到
 */
@SuppressLint("SetTextI18n")
public class EventSignInActivity extends BaseActivity<EventSignInPre> implements EventSignInView, OnMapReadyCallback {

    private ActivityEventSignInBinding binding;

    /**
     * Null until onMapReady; updateLocationUI returns early while it is null.
     */
    private GoogleMap mMap;  //谷歌地图
    /**
     * Gates map location features; reset to false on every permission result before being
     * re-evaluated.
     */
    private boolean locationPermissionGranted;
    /**
     * From the Intent; chooses which layout initView shows.
     */
    private boolean isSign;  //活动是否签到

    //地图缩放级别，决定屏幕上显示范围的大小：1显示多个国家/地区, 20是街道级别，21和大楼一样的规模
    private static final int DEFAULT_ZOOM = 15;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;  //请求访问地点权限
    /**
     * In kilometres, so getDistance yields kilometres before converting to metres.
     */
    private static double EARTH_RADIUS = 6378.137; //地球半径（千米）

    // The entry point to the Fused Location Provider. 融合定位提供
    private FusedLocationProviderClient fusedLocationProviderClient;

    // The geographical location where the device is currently located. That is, the last-known location retrieved by the Fused Location Provider.
    private Location lastKnownLocation;  //上一次已知的位置 通过融合定位提供检索
    /**
     * Event latitude and longitude, parsed in initView from the placeCoordinate extra.
     */
    private double mLat;
    private double mLng;
    /**
     * "lat,lng" of the last known location, null until one is found; the sign-in click requires it
     * to be non-null.
     */
    private String current_location;  //用户当前的位置->上传给服务器
    /**
     * Allowed distance in metres from the presenter; until it arrives it is 0, so only a distance
     * of exactly 0 passes the range check.
     */
    private int activitySignScopeBean = 0;
    private ClusterManager<MyItem> mClusterManager;
    /**
     * Distance in metres from the event to the device, computed in getDeviceLocation.
     */
    private double distance1;
    private String title;
    private LoadingPopup mLoadingUpView;
    /**
     * Set alongside locationPermissionGranted when permission is held; the sign-in click checks
     * this flag to choose between sending and showing the permission dialog.
     */
    private boolean is_permissions = false;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * @param context         Activity
     * @param activityId      活动id
     * @param placeCoordinate 活动坐标
     * @param isSign          是否签到
     */
    public static void startActivity(Context context, int activityId, String placeCoordinate, boolean isSign) {
        Intent intent = new Intent(context, EventSignInActivity.class);
        // Extra keys must match those read in initView.
        intent.putExtra("activityId", activityId);
        intent.putExtra("placeCoordinate", placeCoordinate);
        intent.putExtra("isSign", isSign);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventSignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        initActionBar();
        initView();

        // Build the map.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later with the map; all location work starts from there.
        mapFragment.getMapAsync(this);
        // getDeviceLocation, reached from onMapReady, uses this client.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // Requests the sign-in range; the answer comes back through resultActivitySignScope.
        loadData();

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Assigned before the permission check, since that check can call updateLocationUI and
        // getDeviceLocation, which both use mMap.
        mMap = googleMap;

        // Prompt the user for permission.  提示用户获取权限 允许使用地点
        getLocationPermission();

        // Re-applies the my-location UI 500 ms later.
        mHandler.postDelayed(this::updateLocationUI, 500);

        // 定义点的聚合管理类ClusterManager
        mClusterManager = new ClusterManager<>(this, mMap);
        // 设置聚合点处理类
        mClusterManager.setRenderer(new MyItemRenderer());

        //设置聚合的扫描方式
        mClusterManager.setAlgorithm(new GridBasedAlgorithm<>());

        // Forwards camera-idle and marker-click events to the cluster manager, so clusters
        // recompute after moves and respond to taps.
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);

        mClusterManager.setOnClusterClickListener(cluster -> {
            float zoom = mMap.getCameraPosition().zoom;
            // Zooms two levels in, centred on the tapped cluster, for example from 15 to 17.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), (zoom + 2.0f)));
            return false;
        });

        mClusterManager.setOnClusterItemClickListener(item -> {
            // Tapping a single item removes it and re-clusters the rest.
            mClusterManager.removeItem(item);
            mClusterManager.cluster();
            return false;
        });

    }

    public class MyItemRenderer extends DefaultClusterRenderer<MyItem> {

        /**
         * Creates a renderer for the activity's map and cluster manager.
         */
        public MyItemRenderer() {
            super(getApplicationContext(), mMap, mClusterManager);
        }

        @Override
        public boolean shouldRenderAsCluster(Cluster<MyItem> cluster) {
            //当聚类大小大于1时，地图上显示的簇
            return cluster.getSize() > 1;
        }

        @Override
        public Marker getMarker(MyItem clusterItem) {
            return super.getMarker(clusterItem);
        }

        @Override
        public void onBeforeClusterItemRendered(MyItem person, MarkerOptions markerOptions) {
            // Each single item shows its title, snippet and the pin icon.
            markerOptions.title(person.getTitle());
            markerOptions.snippet(person.getSnippet());
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction));
        }

    }

    /**
     * 初始化头部
     */
    private void initActionBar() {
        TextView tvTitle = findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.sign_in));

        ImageView ivLeft = findViewById(R.id.iv_title_left);
        ivLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            ivLeft.setScaleX(-1f);
        }

    }

    private void initView() {

        // Must hold at least two comma-separated numbers, latitude first: "24.7136,46.6753" gives
        // mLat 24.7136 and mLng 46.6753.
        String placeCoordinate = getIntent().getStringExtra("placeCoordinate");
        //活动id
        int activityId = getIntent().getIntExtra("activityId", 0);
        // use "," as separator
        String[] split = placeCoordinate.split(",");

        List<String> datalist = new ArrayList<>();
        datalist.addAll(Arrays.asList(split));

        mLat = Double.parseDouble(datalist.get(0));
        mLng = Double.parseDouble(datalist.get(1));

        LogUtils.log("------活动坐标----------" + placeCoordinate);

        isSign = getIntent().getBooleanExtra("isSign", false);

        LogUtils.log("-------是否签到-------" + isSign);

        // Signed-in users see only the result panel; others see the sign-in button.
        if (isSign) {
            binding.layoutSignIn.setVisibility(View.GONE);
            binding.layoutSignedIn.setVisibility(View.VISIBLE);
            binding.tvSignInResult.setText(R.string.already_signed_in);
        } else {
            binding.layoutSignIn.setVisibility(View.VISIBLE);
            binding.layoutSignedIn.setVisibility(View.GONE);
        }

        //签到
        binding.tvSignIn.setOnClickListener(view -> {
            // With permission, the request is sent only when a location is known and distance1 <=
            // the range; otherwise the click does nothing.
            if (is_permissions) {
                if (current_location != null && distance1 <= activitySignScopeBean) {
                    mPresenter.signActivity(activityId, current_location);
                }
            } else {
                // Without permission, a click only shows the dialog asking the user to enable
                // location.
                showHandoverDialog();
            }
        });

    }

    private void loadData() {
        //签到范围传值
        mPresenter.activitySignScope();
    }

    /**
     * 获取设备位置
     */
    private void getDeviceLocation() {
        /*
         * Get the best and most recent location of the device, which may be null in rare
         * cases when a location is not available.
         */
        if (locationPermissionGranted) {
            // Returns early when neither fine nor coarse location permission is held, before any
            // location call is made.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // The last known location may be null even on success; both cases are handled below.
            Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
            locationResult.addOnCompleteListener(this, new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    if (task.isSuccessful()) {
                        // Set the map's camera position to the current location of the device.
                        lastKnownLocation = task.getResult();

                        if (lastKnownLocation != null) {
                            // Stored as "lat,lng", the same format as the event coordinate.
                            current_location = lastKnownLocation.getLatitude() + "," + lastKnownLocation.getLongitude();
                            LogUtils.log("-----lastKnownLocation------当前纬度" + lastKnownLocation.getLatitude() + "-------当前经度：" + lastKnownLocation.getLongitude());
                            LogUtils.log("-----lastKnownLocation------活动纬度" + mLat + "-------活动经度：" + mLng);

                            // Stored for the click check, so a later range reply can be compared
                            // without fetching the location again.
                            distance1 = getDistance(mLat, mLng, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                            LogUtils.log("-----------打卡距离：" + distance1);

                            // Beyond the range, the grey marker and the unable label are
                            // shown.
                            if (distance1 > activitySignScopeBean) {
                                mMap.addMarker(new MarkerOptions()
                                        .position(new LatLng(mLat, mLng))
                                        .title(title)
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_location_grey))
                                );
                                binding.tvSignIn.setText(R.string.unable_to_sign_in);
                                binding.tvSignIn.setBackgroundResource(R.mipmap.img_check_in_grey);

                            } else {

                                mMap.addMarker(new MarkerOptions()
                                        .position(new LatLng(mLat, mLng))
                                        .title(title)
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction))
                                );
                                binding.tvSignIn.setText(R.string.sign_in);
                                binding.tvSignIn.setBackgroundResource(R.mipmap.img_check_in_orange);

                            }

                            // The camera centres on the event at street zoom 15, not on the
                            // device.
                            mMap.animateCamera(CameraUpdateFactory
                                    .newLatLngZoom(new LatLng(mLat, mLng), DEFAULT_ZOOM));
                            mMap.getUiSettings().setMyLocationButtonEnabled(false);

                        } else {

                            // No known location: the orange marker is drawn and the button label
                            // is left unchanged, but the click still needs current_location.
                            mMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(mLat, mLng))
                                    .title(title)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction))
                            );


                            mMap.animateCamera(CameraUpdateFactory
                                    .newLatLngZoom(new LatLng(mLat, mLng), DEFAULT_ZOOM));
                            mMap.getUiSettings().setMyLocationButtonEnabled(true);
                        }

                    } else {

                        // Failed lookup: the event is shown the same way as when no location is
                        // known.
                        mMap.addMarker(new MarkerOptions()
                                .position(new LatLng(mLat, mLng))
                                .title(title)
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction))
                        );

                        // Set the map's camera position to the activity location.
                        mMap.animateCamera(CameraUpdateFactory
                                .newLatLngZoom(new LatLng(mLat, mLng), DEFAULT_ZOOM));
                        mMap.getUiSettings().setMyLocationButtonEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Handles the result of the request for location permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Cleared first, so a cancelled request or a denial leaves it false.
        locationPermissionGranted = false;
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true;
                    is_permissions = true;
                }
            }
        }
        // A fresh grant runs the same two steps as getLocationPermission's granted branch.
        if (locationPermissionGranted) {
            updateLocationUI();
            getDeviceLocation();
        }
    }

    /**
     * Prompts the user for permission to use the device location.
     */
    private void getLocationPermission() {
        /*
         * Request location permission, so that we can get the location of the
         * device. The result of the permission request is handled by a callback,
         * onRequestPermissionsResult.
         */
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;
            is_permissions = true;
            updateLocationUI();
            getDeviceLocation();
            LogUtils.log("-------已同意权限-------");
        } else {
            is_permissions = false;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            LogUtils.log("-------未同意权限-------");
        }
    }

    /**
     * Updates the map's UI settings based on whether the user has granted location permission.
     */
    private void updateLocationUI() {
        // Needed because this also runs from permission paths that can fire before onMapReady has
        // set the map.
        if (mMap == null) {
            return;
        }
        try {
            if (locationPermissionGranted) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
            } else {
                // The denied branch of getLocationPermission only requests permission and does not
                // call back here, so this does not recurse.
                mMap.setMyLocationEnabled(false);
                lastKnownLocation = null;
                getLocationPermission();
            }
        } catch (SecurityException e) {
            // setMyLocationEnabled throws SecurityException when permission is missing; the error
            // is only logged.
            Log.e("Exception: %s", e.getMessage());
        }
    }

    /**
     * 两坐标相对距离（米）
     *
     * @param lat1 纬度
     * @param lng1 经度
     * @param lat2 纬度
     * @param lng2 经度
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula on a sphere: a and b are the latitude and longitude differences in
        // radians.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);

        //公式计算结果
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Central angle times the radius in km; for a 0.001° latitude difference this gives
        // 0.0000174533 × 6378.137 ≈ 0.111319 km.
        s = s * EARTH_RADIUS;

        //单位转换成米，便于在外部使用
        s = Math.round(s * 10000d) / 10000d;
        s = s * 1000;
        return s;
    }

    /**
     * 转化弧度
     */
    private static double rad(double d) {
        // Degrees to radians, for example 180 gives π.
        return d * Math.PI / 180.0;
    }

    @Override
    public EventSignInPre getPresenter() {
        // New presenter with this activity as both its context and its view callback.
        return new EventSignInPre(this, this);
    }

    /**
     * Left empty; this screen shows no separate progress UI.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void resultActivitySignScope(Integer activitySignScopeBean) {
        // Stored even before a location exists; the click check and the next location lookup use
        // it.
        this.activitySignScopeBean = activitySignScopeBean;
        LogUtils.log("------签到范围------：" + this.activitySignScopeBean);
        if (mMap != null && lastKnownLocation != null) {
            // Clears the earlier marker, then redraws the marker and button label against the new
            // range.
            mMap.clear();
            getDeviceLocation();
        }
    }

    @Override
    public void resultSignActivity(Object bean) {
        // After a successful sign-in the button panel is replaced by the result text.
        binding.layoutSignIn.setVisibility(View.GONE);
        binding.layoutSignedIn.setVisibility(View.VISIBLE);
        binding.tvSignInResult.setText(R.string.sign_in_succeed);
    }


    private void showHandoverDialog() {
        RemoveAccountDialog dialog = RemoveAccountDialog.getInstance();
        // Both button labels are the same acknowledgement text.
        RemoveAccountDialog.show(this,
                "",
                getString(R.string.turn_on_location_permissions),
                getString(R.string.got_it),
                getString(R.string.got_it));
        // Both buttons only dismiss the dialog; no settings screen or new permission request
        // follows.
        dialog.setListener(new RemoveAccountDialog.RemoveAccountDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog aD) {
                aD.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog aD) {
                aD.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();


    }
}

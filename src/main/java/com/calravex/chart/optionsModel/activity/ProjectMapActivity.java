/*
 * Shows the user's projects as markers on a Google map and lets the user jump to one by typing its
 * name. Each time the screen resumes, the presenter fetches either the own or the shared project
 * list, chosen by the "position" extra, and the list arrives in resultData, which redraws a marker
 * for each project's JSON location and centres on the first project. Separately, getMapAsync hands
 * the map to onMapReady, which starts the location-permission flow, and the permission result
 * feeds back into updateLocationUI to turn on the my-location layer. The map, the fetched list,
 * the last centre coordinates and the marker title are fields shared by these callbacks, and the
 * marker code uses the map set in onMapReady.
 */
package com.calravex.chart.optionsModel.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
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
import com.google.gson.Gson;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.calravex.base.BaseActivity;
import com.calravex.bean.GroupBean;
import com.calravex.bean.MyItem;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.ProjectMapPre;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GroupResultCallback;
import unnamed.KeyboardUtils;
import unnamed.ProjectMapBinding;
import unnamed.LoadingPopup;
import unnamed.LogUtils;

public class ProjectMapActivity extends BaseActivity<ProjectMapPre> implements GroupResultCallback, OnMapReadyCallback {

    /**
     * Zoom level used by every animated camera move on this screen.
     */
    private static final int DEFAULT_ZOOM = 4;

    private ProjectMapBinding binding;

    private GoogleMap mMap;
    private ClusterManager<MyItem> mClusterManager;
    /**
     * Set only from a fine-location check or a granted permission result, and read by
     * updateLocationUI to decide whether the my-location layer can be enabled.
     */
    private boolean locationPermissionGranted;
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private Location lastKnownLocation;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Both stay 0.0 until initMarker reads them from the first project that has a location.
     */
    private double mLat, mLng;
    /**
     * Holds the most recently fetched project list, refilled in resultData and searched by name in
     * searchGroupList.
     */
    private List<GroupBean> groupBeanList = new ArrayList<>();
    private String title;
    private LoadingPopup mLoadingUpView;
    /**
     * Read from the intent in onResume: 1 selects the own project list and any other value,
     * including the default 0, selects the shared list.
     */
    private int position;

    private void getDeviceLocation() {
        LogUtils.log("-----locationPermissionGranted------" + locationPermissionGranted);
        LogUtils.log("-----mLat------" + mLat);
        LogUtils.log("-----mLng------" + mLng);
        if (locationPermissionGranted) {
            // Either fine or coarse location is enough here, whereas getLocationPermission checks
            // only fine location.
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener(this, new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        // The task's result is not read: the marker and camera use the stored
                        // project centre mLat and mLng with the stored title, not the device
                        // position.
                        mMap.addMarker(new MarkerOptions()
                                .position(new LatLng(mLat, mLng))
                                .title(title)
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction)));
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLat, mLng),
                                DEFAULT_ZOOM));
                        mMap.getUiSettings().setMyLocationButtonEnabled(true);
                        LogUtils.log("-----task.isSuccessful()------" + task.isSuccessful());
                        LogUtils.log("-----lastKnownLocation------" + lastKnownLocation);
                    }
                });
            }
        }
    }

    /**
     * When fine location is already granted it goes straight to updateLocationUI; otherwise the
     * system dialog is shown and the answer comes back through onRequestPermissionsResult with
     * request code 1.
     */
    private void getLocationPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;
            updateLocationUI();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.project_map));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(view -> {
            finish();
        });
        if (ConfigServer.IS_ARABIC) {
            // Mirrors the back arrow horizontally so it points the right way in right-to-left
            // layouts.
            iv_title_left.setScaleX(-1f);
        }
    }

    /**
     * Draws clustered items with the project icon, the project name as title and the address as
     * snippet; it is an inner class because its constructor reads mMap and mClusterManager from
     * the activity.
     */
    public class MyItemRenderer extends DefaultClusterRenderer<MyItem> {

        public MyItemRenderer() {
            super(getApplicationContext(), mMap, mClusterManager);
        }

        @Override
        public boolean shouldRenderAsCluster(Cluster cluster) {
            // A group of two or more items is drawn as a cluster, and a single item as its own
            // marker.
            if (cluster.getSize() > 1) {
                return true;
            }
            return false;
        }

        @Override
        public Marker getMarker(MyItem clusterItem) {
            return super.getMarker(clusterItem);
        }

        @Override
        public void onBeforeClusterItemRendered(MyItem item, MarkerOptions markerOptions) {
            markerOptions.title(item.getTitle());
            markerOptions.snippet(item.getSnippet());
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction));
        }
    }

    private void initMarker(List<GroupBean> groupBeanList) {
        // Removes all existing markers first, so a new list or a refetch after an empty search
        // replaces the markers instead of adding to them.
        mMap.clear();
        try {
            for (int i = 0; i < groupBeanList.size(); i++) {
                // Projects with no location string get no marker. The location must be a JSON
                // object with numeric "lat" and "lng"; a malformed one throws JSONException, which
                // ends the whole loop, so later projects get no marker either.
                if (!TextUtils.isEmpty(groupBeanList.get(i).getLocation())) {
                    JSONObject jsonObject = new JSONObject(groupBeanList.get(i).getLocation());
                    double lat = jsonObject.getDouble("lat");
                    double lng = jsonObject.getDouble("lng");
                    MyItem item = new MyItem();
                    item.setId(groupBeanList.get(i).getID());
                    item.setReport(groupBeanList.get(i).getReport());
                    item.setPosition(new LatLng(lat, lng));
                    item.setTitle(groupBeanList.get(i).getName());
                    item.setSnippet(groupBeanList.get(i).getAddress());
                    Gson gson = new Gson();
                    mMap.addMarker(new MarkerOptions()
                            .position(new LatLng(lat, lng))
                            .title(groupBeanList.get(i).getName())
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction)));
                    // The camera target is the centre stored before this call (0.0, 0.0 on first
                    // load), not the project being added; the real centre is set after the loop.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLat, mLng),
                            DEFAULT_ZOOM));
                    mMap.getUiSettings().setMyLocationButtonEnabled(true);
                }
            }
            // Index 0 is the first project in the list. Callers pass a non-empty list, since
            // resultData only calls this when the size is above zero, so get(0) does not throw.
            GroupBean lastData = groupBeanList.get(0);
            if (lastData != null && !TextUtils.isEmpty(lastData.getLocation())) {
                JSONObject jsonObject = new JSONObject(lastData.getLocation());
                mLat = jsonObject.getDouble("lat");
                mLng = jsonObject.getDouble("lng");
                title = lastData.getName();
                // Zooms two steps in from the current camera zoom, for example 4 becomes 6, and
                // moveCamera jumps there without animation.
                float mZoom = mMap.getCameraPosition().zoom + 2;
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLat, mLng), mZoom));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProjectMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mLoadingUpView = new LoadingPopup(this);
        initActionBar();
        initView();
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady, so mMap is null until then.
        mapFragment.getMapAsync(this);
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
    }

    private void initView() {
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.searchEdit, this);
                searchGroupList(binding.searchEdit.getText().toString());
            }
            return false;
        });
        binding.addButton.setOnClickListener(v -> {
            // Opens the project-creation screen; returning here triggers onResume, which fetches
            // the list again and redraws the markers.
            CreateProjectActivity.startActivity(this, true, -1, getString(R.string.add_new_project), null);
        });
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // With permission already granted, getLocationPermission runs updateLocationUI itself; the
        // call after it covers the case where permission is missing.
        getLocationPermission();
        updateLocationUI();
    }

    private void updateLocationUI() {
        // Permission results can arrive before the map is ready, so nothing is done until
        // onMapReady has set mMap.
        if (mMap == null) {
            return;
        }
        try {
            if (locationPermissionGranted) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
            } else {
                // Without permission the my-location layer is switched off, the cached location is
                // dropped, and permission is asked for again.
                mMap.setMyLocationEnabled(false);
                lastKnownLocation = null;
                getLocationPermission();
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }


    /**
     * Handles the result of the request for location permissions
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is reset first so that only a fresh grant for request code 1 can turn it back
        // on; a cancelled dialog leaves empty arrays and the flag false.
        locationPermissionGranted = false;
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true;
                }
            }
        }
        if (locationPermissionGranted) {
            updateLocationUI();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, not only on first creation, so returning from another screen
        // shows an up-to-date list.
        position = getIntent().getIntExtra("position", 0);
        if (position == 1) {
            mPresenter.getGroupList();
        } else {
            mPresenter.getShareGroupList();
        }
    }

    public static void startActivity(Context context, int position) {
        Intent intent = new Intent(context, ProjectMapActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public ProjectMapPre getPresenter() {
        return new ProjectMapPre(this, ProjectMapActivity.this);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public void resultData(List<GroupBean> list) {
        // The list is replaced in place rather than reassigned; an empty result leaves the old
        // markers on the map.
        groupBeanList.clear();
        groupBeanList.addAll(list);
        if (groupBeanList.size() > 0) {
            initMarker(groupBeanList);
        }
    }

    private void searchGroupList(String key) {
        // An empty search restores the full list by fetching it again from the presenter, and the
        // result redraws the markers through resultData.
        if (key.equals("")) {
            if (position == 1) {
                mPresenter.getGroupList();
            } else {
                mPresenter.getShareGroupList();
            }
        } else {
            List<GroupBean> groupList = new ArrayList<>();
            for (int i = 0; i < groupBeanList.size(); i++) {
                // Matching is a case-sensitive substring test on the name, for example "Tower"
                // matches "North Tower" but not "tower B". Only the camera moves; markers for
                // projects that don't match stay on the map.
                if (groupBeanList.get(i).getName().contains(key)) {
                    groupList.add(groupBeanList.get(i));
                }
            }
            if (groupList.size() > 0) {
                try {
                    if (!TextUtils.isEmpty(groupList.get(0).getLocation())) {
                        JSONObject jsonObject = new JSONObject(groupList.get(0).getLocation());
                        double lat = jsonObject.getDouble("lat");
                        double lng = jsonObject.getDouble("lng");
                        // Move the camera to the first matching project
                        LatLng sydney = new LatLng(lat, lng);
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, DEFAULT_ZOOM));
                        // After a search jump, the my-location button is hidden until initMarker
                        // runs again and shows it.
                        mMap.getUiSettings().setMyLocationButtonEnabled(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

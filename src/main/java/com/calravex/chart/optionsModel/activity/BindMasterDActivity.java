/*
 * Binds the current employee to a master distributor in one of two ways: pick a company and then
 * an account from search dialogs and submit a certification application, or scan a QR code whose
 * text goes to the presenter. Location drives the company search. onCreate requests the map
 * asynchronously, onMapReady asks for location permission, and once it is granted updateLocationUI
 * calls getDeviceLocation. That reads the last known location, marks it on the map,
 * reverse-geocodes the country and loads that country's companies. A known country unlocks the
 * company dialog, a chosen company unlocks the account dialog, and a chosen account enables
 * submit. The two shared lists are filled both by presenter callbacks and by dialog searches, and
 * the adapters read them directly.
 */
package com.calravex.chart.optionsModel.activity;

import com.google.zxing.activity.CaptureActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.calravex.base.BaseActivity;
import com.calravex.bean.CompanyInfoBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BindMasterDPre;
import com.calravex.util.rx.RxSubscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityBindMasterDBinding;
import unnamed.BindMasterDView;
import unnamed.CompanyApi;
import unnamed.DensityUtils;
import unnamed.DividerItemDecoration;
import unnamed.LoadingPopup;
import unnamed.Logger;
import unnamed.LogUtils;
import unnamed.OnItemClickListener;
import unnamed.RxSchedulers;
import unnamed.SearchAccountAdapter;
import unnamed.SearchCompanyAdapter;
import unnamed.SerializableUtils;
import unnamed.SpanTextBuilder;
import unnamed.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * 绑定经销商
 */
public class BindMasterDActivity extends BaseActivity<BindMasterDPre> implements BindMasterDView, OnMapReadyCallback {

    private ActivityBindMasterDBinding binding;
    /**
     * One handler serves both search dialogs, so clearing its callbacks drops any pending search
     * from either dialog.
     */
    private Handler handler = new Handler();
    /**
     * Set when a company is picked; used both for the employee search and as the target company in
     * certApplication.
     */
    private int companyId;
    /**
     * The chosen account's email; it is cleared when a different company is picked and is passed
     * on to the waiting screen after success.
     */
    private String email;
    private String companyName;
    private EmployeeInfoBean infoBean;
    private LoadingPopup mLoadingUpView;
    private SearchCompanyAdapter searchCompanyAdapter;
    /**
     * This list instance is handed to the adapters, so updates must clear and refill it in place
     * rather than replace it.
     */
    private List<CompanyInfoBean> companyInfoBean = new ArrayList<>();
    private List<EmployeeInfoBean> employeeInfoBean = new ArrayList<>();


    //谷歌地图
    private static final int DEFAULT_ZOOM = 13;
    /**
     * Bundle key read back in onCreate to restore the last known location.
     */
    private static final String KEY_LOCATION = "location";
    /**
     * Request code that onRequestPermissionsResult matches to recognize the location permission
     * answer.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private PlacesClient placesClient;
    private boolean locationPermissionGranted = false;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private GoogleMap mMap;
    private Location lastKnownLocation;
    private SearchAccountAdapter searchAccountAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindMasterDBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A location is restored only when the activity is being recreated from saved state.
        if (savedInstanceState != null) {
            lastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION);
        }
        initActionBar();
        initView();

        // Places must be initialized once per process before createClient can be called.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");
        }
        placesClient = Places.createClient(this);
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later in onMapReady, which starts the permission and location chain.
        mapFragment.getMapAsync(this);
    }

    private void getDeviceLocation() {
        LogUtils.log("-------getDeviceLocation-----:" + locationPermissionGranted);
        Task<Location> locationResult;
        try {
            // Does nothing without permission, so callers must set locationPermissionGranted
            // first.
            if (locationPermissionGranted) {
                locationResult = fusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        lastKnownLocation = task.getResult();
                        // A successful task can still give a null location, for example when the
                        // device has no recent fix, so nothing is drawn in that case.
                        if (lastKnownLocation != null) {
                            LatLng latLng = new LatLng(lastKnownLocation.getLatitude(),
                                    lastKnownLocation.getLongitude());
                            LogUtils.log("-------lastKnownLocation.getLatitude()-----:" + lastKnownLocation.getLatitude() +
                                    "-------lastKnownLocation.getLongitude()-----:" + lastKnownLocation.getLongitude());
                            // mMap is set here because this method is reached only through
                            // updateLocationUI, which returns early while the map is null.
                            mMap.addMarker(new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_google_loction)));
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
                            mMap.getUiSettings().setMyLocationButtonEnabled(true);
                            mMap.setBuildingsEnabled(true);

                            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                            List<Address> list = null;
                            try {
                                // Asks for at most one address; only the country name of the first
                                // result is used.
                                list = geocoder.getFromLocation(lastKnownLocation.getLatitude(),
                                        lastKnownLocation.getLongitude(), 1);
                                if (null != list && list.size() > 0) {
                                    // This is the only place country is assigned, and the company
                                    // dialog stays blocked until it is non-empty.
                                    country = list.get(0).getCountryName();
                                    LogUtils.log("-------country-----:" + country);
                                    if (!TextUtils.isEmpty(country)) {
                                        // An empty keyword asks the presenter for the company list
                                        // of the detected country.
                                        mPresenter.getSupCompanyList("", country);
                                    }
                                }
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else {
                        Logger.info("Current location is null.");
                        Logger.debug("Exception: %s", task.getException());
                    }
                });
            }
        } catch (SecurityException e) {
            Logger.error("Exception: %s", e.getMessage());
        }
    }

    private void getLocationPermission() {
        /*
         * Request location permission, so that we can get the location of the
         * device. The result of the permission request is handled by a callback,
         * onRequestPermissionsResult.
         */
        LogUtils.log("----getLocationPermission----");
        // If permission is already granted the location flow continues at once. Otherwise the
        // answer arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;
            updateLocationUI();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is reset first, so a denial, an empty result or another request code all leave
        // it false.
        locationPermissionGranted = false;
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionGranted = true;
            }
        }
        // After a denial nothing more happens here, so there is no repeated permission prompt from
        // this path.
        if (locationPermissionGranted) {
            updateLocationUI();
        }
        LogUtils.log("----onRequestPermissionsResult----");
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        mMap = map;
        // Prompt the user for permission.
        LogUtils.log("----onMapReady----");
        getLocationPermission();
    }

    /**
     * Updates the map's UI settings based on whether the user has granted location permission.
     */
    @SuppressLint("MissingPermission")
    private void updateLocationUI() {
        // Returns early until onMapReady has delivered the map.
        if (mMap == null) {
            return;
        }
        try {
            if (locationPermissionGranted) {
                mMap.setMyLocationEnabled(true);
                mMap.getUiSettings().setMyLocationButtonEnabled(true);
                // Get the current location of the device and set the position of the map.
                getDeviceLocation();
            } else {
                mMap.setMyLocationEnabled(false);
                mMap.getUiSettings().setMyLocationButtonEnabled(false);
                // With permission missing, this asks for it again; a grant re-enters this method
                // through onRequestPermissionsResult.
                getLocationPermission();
            }
        } catch (SecurityException e) {
            Logger.error("Exception: %s", e.getMessage());
        }
    }
    //谷歌地图

    private void initActionBar() {
        TextView titleBar = findViewById(R.id.tv_title_center);
        titleBar.setText(getString(R.string.bind_master_distributor));
        ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(view -> finish());
        if (ConfigServer.IS_ARABIC) {
            back.setScaleX(-1);
        }
    }

    /**
     * Null until reverse geocoding succeeds; while empty, tapping the company selector only shows
     * a network toast.
     */
    private String country = null;

    private void initView() {
        // The extra key is the class name, matching what the static startActivity puts in.
        infoBean = SerializableUtils.cast(getIntent().getSerializableExtra(EmployeeInfoBean.class.getName()));
        mLoadingUpView = new LoadingPopup(this);
        // Submit stays disabled until an account is chosen in the account dialog.
        binding.btnSubmit.setEnabled(false);
        // Builds a two-color label: the option prefix in one color and the instruction text in
        // another.
        binding.tvOption1.setText(SpanTextBuilder.of(this, getString(R.string.option1))
                .setColor(ContextCompat.getColor(this, R.color.color_085))
                .append("")
                .append(getString(R.string.select_master_d))
                .setColor(ContextCompat.getColor(this, R.color.color_3333))
                .build());
        binding.tvOption2.setText(SpanTextBuilder.of(this, getString(R.string.option2))
                .setColor(ContextCompat.getColor(this, R.color.color_085))
                .append("")
                .append(getString(R.string.scan_master_d))
                .setColor(ContextCompat.getColor(this, R.color.color_3333))
                .build());
        binding.layoutSelectCompany.setOnClickListener(view -> {
            if (TextUtils.isEmpty(country)) {
                ToastUtils.showToast(this, getString(R.string.please_check_your_network));
            } else {
                showSearchCompanyDialog();
            }
        });
        binding.layoutSelectAccount.setOnClickListener(view -> {
            // The account dialog searches inside the chosen company, so a tip is shown instead
            // until a company is picked.
            if (TextUtils.isEmpty(companyName)) {
                binding.tvTip.setVisibility(View.VISIBLE);
                binding.tvTip.setText(getString(R.string.select_company_first_tip));
            } else {
                showSearchAccountDialog();
            }
        });
        binding.btnSubmit.setOnClickListener(view -> {
            // Sends the employee's own company id, the chosen company id and the chosen email to
            // the presenter; its result arrives in certificationSuccessful or certificationFail.
            mPresenter.certApplication(infoBean.getAffiliationCompanyId(), companyId, 1, email, 1);
        });
        binding.layoutScan.setOnClickListener(view -> new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .compose(RxSchedulers.ioMain())
                .subscribe(aBoolean -> {
                    // When the camera permission is refused, the app's system settings page opens;
                    // goQRCode still runs in either case.
                    if (!aBoolean) {
                        Intent localIntent = new Intent();
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(localIntent);
                    }
                    goQRCode();
                }));
    }

    /**
     * Opens a non-cancelable search dialog for accounts. Each opening builds a fresh adapter over
     * the shared employeeInfoBean list, so it first shows the list loaded when the company was
     * picked.
     */
    private void showSearchAccountDialog() {
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_search) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView title = v.findViewById(R.id.title);
                        EditText etSearch = v.findViewById(R.id.search);
                        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
                        LinearLayout delete = v.findViewById(R.id.delete);
                        title.setText(getString(R.string.select_master_d_account));
                        showIME(etSearch);
                        v.findViewById(R.id.data_layout).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.no_data_layout).setVisibility(View.GONE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(BindMasterDActivity.this));
                        searchAccountAdapter = new SearchAccountAdapter(BindMasterDActivity.this, employeeInfoBean);
                        recyclerView.setAdapter(searchAccountAdapter);
                        recyclerView.addItemDecoration(new DividerItemDecoration(BindMasterDActivity.this,
                                1, getResources().getColor(R.color.Grey_100),
                                DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F), true));
                        searchAccountAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                dialog.dismiss();
                                binding.tvTip.setVisibility(View.GONE);
                                // Picking a row stores that account's email, shows it and enables
                                // submit; the loop then leaves exactly the clicked row checked.
                                email = employeeInfoBean.get(position).getEmail();
                                binding.tvAccount.setText(email);
                                binding.btnSubmit.setEnabled(true);
                                for (int i = 0; i < employeeInfoBean.size(); i++) {
                                    employeeInfoBean.get(i).setChecked(i == position);
                                }
                                searchAccountAdapter.notifyDataSetChanged();
                            }
                        });
                        v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                etSearch.setText("");
                            }
                        });
                        etSearch.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Debounce: each keystroke cancels the pending search and
                                // schedules a new one 300 ms later. Typing "a" then "b" within 300
                                // ms sends one request for "ab".
                                handler.removeCallbacksAndMessages(null);
                                handler.postDelayed(() -> {
                                    RxSubscriber<List<EmployeeInfoBean>> o = new RxSubscriber<List<EmployeeInfoBean>>(BindMasterDActivity.this) {
                                        @Override
                                        public void onErrorAction(int code, String msg) {
                                            ToastUtils.showToast(BindMasterDActivity.this, msg);
                                        }

                                        @Override
                                        public void onNextAction(@androidx.annotation.NonNull List<EmployeeInfoBean> info) {
                                            // Refills the shared list in place so the adapter,
                                            // bound to the same list, shows the new results after
                                            // the notify.
                                            employeeInfoBean.clear();
                                            employeeInfoBean.addAll(info);
                                            searchAccountAdapter.notifyDataSetChanged();
                                        }
                                    };
                                    // Searches employees only within the currently chosen
                                    // companyId.
                                    CompanyApi.getInstance().searchEmployees(o, companyId, s.toString());
                                }, 300);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // The clear button is shown only while the search box has text.
                                if (s.length() == 0) {
                                    delete.setVisibility(View.GONE);
                                } else {
                                    delete.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }

        ).setCancelable(false).show();
    }

    public void showIME(EditText editText) {
        if (null == editText) {
            return;
        }
        // Focus is requested before asking the input method to show, since the keyboard attaches
        // to the focused view.
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }


    /**
     * Opens a non-cancelable search dialog for companies in the detected country, with the same
     * debounce, clear button and in-place list refresh as the account dialog.
     */
    private void showSearchCompanyDialog() {
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_search) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        EditText etSearch = v.findViewById(R.id.search);
                        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
                        LinearLayout delete = v.findViewById(R.id.delete);
                        showIME(etSearch);
                        // The empty state is chosen when the dialog opens and again for each
                        // search result.
                        v.findViewById(R.id.data_layout).setVisibility(companyInfoBean.size() > 0 ? View.VISIBLE : View.GONE);
                        v.findViewById(R.id.no_data_layout).setVisibility(companyInfoBean.size() > 0 ? View.GONE : View.VISIBLE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(BindMasterDActivity.this));
                        searchCompanyAdapter = new SearchCompanyAdapter(BindMasterDActivity.this, companyInfoBean);
                        recyclerView.setAdapter(searchCompanyAdapter);
                        recyclerView.addItemDecoration(new DividerItemDecoration(BindMasterDActivity.this,
                                1, getResources().getColor(R.color.Grey_100),
                                DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F), true));
                        searchCompanyAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                dialog.dismiss();
                                // A new company invalidates the earlier account choice, so the
                                // stored email and the shown account are cleared.
                                email = "";
                                binding.tvAccount.setText("");
                                binding.tvTip.setVisibility(View.GONE);
                                companyName = companyInfoBean.get(position).getCompanyName();
                                binding.tvCompany.setText(companyName);
                                companyId = companyInfoBean.get(position).getId();
                                // Loads the chosen company's employees with an empty keyword; they
                                // arrive in resultEmpList and feed the account dialog.
                                mPresenter.getSupEmpList(companyId, "");
                                // Marks only the clicked company as checked so the adapter shows a
                                // single selection.
                                for (int i = 0; i < companyInfoBean.size(); i++) {
                                    companyInfoBean.get(i).setChecked(i == position);
                                }
                                searchCompanyAdapter.notifyDataSetChanged();
                            }
                        });
                        v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                etSearch.setText("");
                            }
                        });
                        etSearch.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                handler.removeCallbacksAndMessages(null);
                                handler.postDelayed(() -> {
                                    RxSubscriber<List<CompanyInfoBean>> o = new RxSubscriber<List<CompanyInfoBean>>(BindMasterDActivity.this) {
                                        @Override
                                        public void onErrorAction(int code, String msg) {
                                            ToastUtils.showToast(BindMasterDActivity.this, msg);
                                        }

                                        @Override
                                        public void onNextAction(@androidx.annotation.NonNull List<CompanyInfoBean> info) {
                                            companyInfoBean.clear();
                                            companyInfoBean.addAll(info);
                                            v.findViewById(R.id.data_layout).setVisibility(companyInfoBean.size() > 0 ? View.VISIBLE : View.GONE);
                                            v.findViewById(R.id.no_data_layout).setVisibility(companyInfoBean.size() > 0 ? View.GONE : View.VISIBLE);
                                            searchCompanyAdapter.notifyDataSetChanged();
                                        }
                                    };
                                    // The typed keyword is searched within the geocoded country.
                                    CompanyApi.getInstance().searchCompanies(o, 2, s.toString(), country);
                                }, 300);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (s.length() == 0) {
                                    delete.setVisibility(View.GONE);
                                } else {
                                    delete.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }

        ).setCancelable(false).show();
    }

    /**
     * Stores the employee under its class name, which initView reads back.
     */
    public static void startActivity(Context context, EmployeeInfoBean infoBean) {
        Intent intent = new Intent(context, BindMasterDActivity.class);
        intent.putExtra(EmployeeInfoBean.class.getName(), infoBean);
        context.startActivity(intent);
    }

    @Override
    public BindMasterDPre getPresenter() {
        return new BindMasterDPre(this, this);
    }

    @Override
    public void resultData(List<CompanyInfoBean> infoBeanList) {
        companyInfoBean.clear();
        companyInfoBean.addAll(infoBeanList);
    }

    @Override
    public void resultEmpList(List<EmployeeInfoBean> infoBeanList) {
        employeeInfoBean.clear();
        employeeInfoBean.addAll(infoBeanList);
    }

    @Override
    public void certificationFail(int errorCode, String errorContent) {
        binding.tvTip.setVisibility(View.VISIBLE);
        // These two error codes show localized messages; any other code shows the server's text as
        // given.
        if (200011 == errorCode) {
            binding.tvTip.setText(getString(R.string.invalid_email));
        } else if (200012 == errorCode) {
            binding.tvTip.setText(getString(R.string.select_sales_account_tip));
        } else {
            binding.tvTip.setText(errorContent);
        }
    }

    @Override
    public void certificationSuccessful(Object result) {
        binding.tvTip.setVisibility(View.GONE);
        // The result is parsed as a double and truncated, so a result of "123.0" becomes 123.0 and
        // then 123.
        int id = Double.valueOf(result.toString()).intValue();
        // Moves to the waiting screen with the new id and the chosen email, and closes this page
        // so back does not return to the form.
        CertificationWaitingActivity.startActivity(this,
                getString(R.string.bind_master_distributor), id, email);
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    public void goQRCode() {
        // Starts the scanner through the launcher below, so the scan result comes back to its
        // callback.
        Intent intent = new Intent(this, CaptureActivity.class);
        activityResultLauncher.launch(intent);
    }

    /**
     * The launcher is registered in a field initializer because registerForActivityResult has to
     * be called before the activity is started.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a successful scan is handled; a canceled scanner does nothing.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        // The scanned text comes from the "resultText" extra and is passed to the
                        // presenter's scanBinding.
                        String codeInfo = intent.getStringExtra("resultText");
                        mPresenter.scanBinding(codeInfo, 1);
                    }
                }
            });
}

/*
 * Runs the app's home screen. onCreate shows a shimmer placeholder, wires the navigation and
 * clicks, and then starts parallel Retrofit requests for settings, profile, sliders, games and the
 * latest notification. Each callback fills its own view, and whichever of the profile, games or
 * slider answers arrives first reveals the scroll content. While the activity is started, a
 * main-thread handler reruns the profile request every ten seconds and rewrites the toolbar
 * balance only when the total changes. Remote Config can send the user to an update screen with
 * the link stored from the settings answer; the login, blocked-user, no-internet and update
 * redirects each finish this activity.
 */
package com.game.esports.WarAdda;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.game.esports.WarAdda.API.APIClient;
import com.game.esports.WarAdda.API.MyApi;
import com.game.esports.WarAdda.API.SharedPrefManager;
import com.game.esports.WarAdda.Activities.AppUpdateActivity;
import com.game.esports.WarAdda.Activities.BlockedUsersActivity;
import com.game.esports.WarAdda.Activities.CominSoonActivity;
import com.game.esports.WarAdda.Activities.HelpActivity;
import com.game.esports.WarAdda.Activities.LoginActivity;
import com.game.esports.WarAdda.Activities.NoInternetActivity;
import com.game.esports.WarAdda.Activities.NotificationActivity;
import com.game.esports.WarAdda.Activities.WalletActivity;
import com.game.esports.WarAdda.Adapter.GameAdapter;
import com.game.esports.WarAdda.Fragments.HistoryFragment;
import com.game.esports.WarAdda.Fragments.ProfileFragment;
import com.game.esports.WarAdda.databinding.ActivityMainBinding;
import com.game.esports.WarAdda.model.ApiResponse;
import com.game.esports.WarAdda.model.AppModel;
import com.game.esports.WarAdda.model.GameModel;
import com.game.esports.WarAdda.model.NotificationModel;
import com.game.esports.WarAdda.model.SliderModel;
import com.game.esports.WarAdda.model.User;
import com.game.esports.WarAdda.ui.Earn.EarnFragment;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    /**
     * Built once in onCreate before any load method runs, since every request below is made
     * through this interface.
     */
    private MyApi myApi;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Stays null until loadAppSettings gets a non-empty list, so its value when read depends on
     * which asynchronous answer comes back first.
     */
    private String updateLink;

    // Smart Refresh Variables
    private double lastKnownBalance = -1;
    /**
     * Bound to the main looper, so refreshRunnable and the profile request it starts run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds between silent profile refreshes, so 10000 means one request every ten seconds
     * while the activity is started.
     */
    private final int REFRESH_INTERVAL = 10000;
    /**
     * Becomes true at the first server answer (stopShimmerLoading), even if another tab has hidden
     * the shimmer by then; the home tab uses it to choose shimmer or content.
     */
    private boolean isDataLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 1. API Initialize
        myApi = APIClient.getApiClient(this).create(MyApi.class);

        // 2. UI Initialize with Shimmer
        startShimmerLoading();
        // Runs before any request, so the grid already shows six placeholder tiles while the
        // shimmer is up.
        optimizeRecyclerView();
        setupClickListeners();
        setupScrollAnimation();
        setupBottomNavigation(savedInstanceState);

        // 3. Slider Dots Removal
        removeSliderDots();

        // 4. Logic Load
        loadAppSettings();
        loadUserData(false); // First load with shimmer
        loadSliders();
        loadGames();
        loadNotifications();

        // 5. Global Init
        MobileAds.initialize(this, initializationStatus -> {});
        setupFirebase();

        // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so older devices skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission();
        }
    }

    /**
     * Hides the scroll view so that only the placeholder shows until one of the load callbacks
     * calls stopShimmerLoading.
     */
    private void startShimmerLoading() {
        binding.shimmerViewContainer.startShimmer();
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.mainScrollView.setVisibility(View.GONE);
    }

    /**
     * Called by the games and slider callbacks and by the non-silent profile callback. Later calls
     * find the shimmer already gone and only set the flag.
     */
    private void stopShimmerLoading() {
        // Only the first call swaps the shimmer for the main content
        if (binding.shimmerViewContainer.getVisibility() == View.VISIBLE) {
            binding.shimmerViewContainer.stopShimmer();
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.mainScrollView.setVisibility(View.VISIBLE);
        }
        isDataLoaded = true;
    }

    private void removeSliderDots() {
        try {
            // Looks up the library's dot strip by resource name. getIdentifier returns 0 when no
            // such id exists, and then nothing is hidden.
            int dotsId = getResources().getIdentifier("linear_layout_dots", "id", "com.denzcoskun.imageslider");
            if (dotsId != 0) {
                View dots = binding.imageSlider.findViewById(dotsId);
                if (dots != null) dots.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failed lookup is only logged, and the slider keeps its dots.
            Log.e("MainActivity", "Could not remove slider dots: " + e.getMessage());
        }
    }

    private void optimizeRecyclerView() {
        binding.gameRecy.setHasFixedSize(true);
        // Disables the grid's own scrolling so it scrolls with the enclosing NestedScrollView.
        // Three columns of six placeholders make two rows.
        binding.gameRecy.setNestedScrollingEnabled(false);
        GridLayoutManager gm = new GridLayoutManager(this, 3);
        binding.gameRecy.setLayoutManager(gm);
        binding.gameRecy.setAdapter(new GameAdapter(this, generateFallbackGames()));
    }

    private void setupBottomNavigation(Bundle savedInstanceState) {
        // Returning true keeps the tapped item selected.
        binding.chipNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_home) {
                // With data loaded and the content hidden, the home tab shows the content. Before
                // the first answer it shows the shimmer. If the content is already visible,
                // nothing changes.
                if (binding.mainScrollView.getVisibility() != View.VISIBLE && isDataLoaded) {
                    binding.mainScrollView.setVisibility(View.VISIBLE);
                    binding.shimmerViewContainer.setVisibility(View.GONE);
                    binding.fragmentContainer.setVisibility(View.GONE);
                } else if (!isDataLoaded) {
                    binding.mainScrollView.setVisibility(View.GONE);
                    binding.shimmerViewContainer.setVisibility(View.VISIBLE);
                    binding.fragmentContainer.setVisibility(View.GONE);
                }
                return true;
            } else if (id == R.id.navigation_videos) {
                startActivity(new Intent(this, HelpActivity.class));
                // Returning false opens the help screen without moving the selection off the
                // current tab.
                return false;
            } else {
                // Every other tab hides both home views and swaps a new fragment into the
                // container. An id matching no fragment leaves whatever the container already
                // holds.
                binding.mainScrollView.setVisibility(View.GONE);
                binding.shimmerViewContainer.setVisibility(View.GONE);
                binding.fragmentContainer.setVisibility(View.VISIBLE);
                Fragment fragment = null;
                if (id == R.id.navigation_earn) fragment = new EarnFragment();
                else if (id == R.id.navigation_history) fragment = new HistoryFragment();
                else if (id == R.id.navigation_profile) fragment = new ProfileFragment();

                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                            .replace(R.id.fragment_container, fragment)
                            .commit();
                }
                return true;
            }
        });
        // Selects home only on a fresh start; on recreation the selection is not reset here.
        if (savedInstanceState == null) binding.chipNavigation.setSelectedItemId(R.id.navigation_home);
    }

    private void setupScrollAnimation() {
        binding.mainScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Deltas under 15 px are ignored. For example, a move from 390 to 400 changes nothing,
            // while 380 to 400 hides the bar.
            if (Math.abs(scrollY - oldScrollY) < 15) return;
            if (binding.navCard == null) return;
            if (scrollY > oldScrollY) {
                // Scrolling down slides the card its own height plus 200 px below its place, and
                // scrolling up returns it to 0.
                binding.navCard.animate().translationY(binding.navCard.getHeight() + 200).setDuration(300).start();
            } else if (scrollY < oldScrollY) {
                binding.navCard.animate().translationY(0).setDuration(300).start();
            }
        });
    }

    private void setupClickListeners() {
        binding.toolbar.findViewById(R.id.walletContainer).setOnClickListener(v -> startActivity(new Intent(this, WalletActivity.class)));
        try {
            // The try catches the NullPointerException thrown if cardViewNotify is not in this
            // layout, so the screen still opens without that click.
            binding.getRoot().findViewById(R.id.cardViewNotify).setOnClickListener(v -> startActivity(new Intent(this, NotificationActivity.class)));
        } catch (Exception e) {}
        View.OnClickListener toComingSoon = v -> startActivity(new Intent(this, CominSoonActivity.class));
    }

    /**
     * isSilent is true for the timed refresh, which must not touch the shimmer. An id of -1 means
     * no stored user, which leads to the login screen.
     */
    private void loadUserData(boolean isSilent) {
        if (SharedPrefManager.getInstance(this) == null) return;
        long id = SharedPrefManager.getInstance(this).getUserId();
        if (id == -1) { redirectToLogin(); return; }

        myApi.fetchProfileData(id).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The answer can arrive after the activity is gone, so the view updates are
                // skipped then.
                if (isFinishing() || isDestroyed()) return;

                if (!isSilent) stopShimmerLoading();

                if (response.isSuccessful() && response.body() != null && response.body().getUser() != null) {
                    User user = response.body().getUser();
                    // Any status other than "Active" in any letter case, null included, sends the
                    // user to the blocked screen and ends this activity.
                    if (!"Active".equalsIgnoreCase(user.getStatus())) {
                        startActivity(new Intent(MainActivity.this, BlockedUsersActivity.class));
                        finish();
                        return;
                    }

                    // The shown balance is the sum of three fields, printed with no decimals. For
                    // example, 50 + 20.4 + 0 gives 70.4, which shows as "70".
                    double currentBalance = user.getWinBalance() + user.getDepoBalance() + user.getBonusBalance();
                    // Starting from -1, the first total received rewrites the text. After that,
                    // only a changed total does.
                    if (currentBalance != lastKnownBalance) {
                        lastKnownBalance = currentBalance;
                        View tv = binding.toolbar.findViewById(R.id.balance);
                        if (tv instanceof TextView) {
                            ((TextView) tv).setText(String.format("%.0f", currentBalance));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // A failed request leaves the balance text as it was.
                if (!isSilent) stopShimmerLoading();
            }
        });
    }

    private void loadGames() {
        myApi.fetchGameSetting().enqueue(new Callback<ArrayList<GameModel>>() {
            @Override
            public void onResponse(Call<ArrayList<GameModel>> call, Response<ArrayList<GameModel>> response) {
                if (isFinishing()) return;
                stopShimmerLoading();
                // A failed HTTP status or an empty body falls back to the six placeholders, and
                // each answer installs a fresh adapter.
                ArrayList<GameModel> list = (response.isSuccessful() && response.body() != null) ? response.body() : generateFallbackGames();
                GameAdapter adp = new GameAdapter(MainActivity.this, list);
                binding.gameRecy.setAdapter(adp);
            }
            @Override
            public void onFailure(Call<ArrayList<GameModel>> call, Throwable t) {
                if (!isFinishing()) {
                    stopShimmerLoading();
                    binding.gameRecy.setAdapter(new GameAdapter(MainActivity.this, generateFallbackGames()));
                }
            }
        });
    }

    private ArrayList<GameModel> generateFallbackGames() {
        ArrayList<GameModel> list = new ArrayList<>();
        // Six tiles titled "Loading..." with empty strings in the other four fields.
        for (int i = 0; i < 6; i++) list.add(new GameModel("Loading...", "", "", "", ""));
        return list;
    }

    private void loadSliders() {
        myApi.fetchSlider().enqueue(new Callback<List<SliderModel>>() {
            @Override
            public void onResponse(Call<List<SliderModel>> call, Response<List<SliderModel>> response) {
                if (isFinishing()) return;
                stopShimmerLoading();
                List<SlideModel> imageList = new ArrayList<>();
                // Filled in step with imageList so that a click position indexes the matching web
                // link.
                List<String> urlList = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    for (SliderModel model : response.body()) {
                        imageList.add(new SlideModel(model.getUrl(), ScaleTypes.FIT));
                        urlList.add(model.getWeburl());
                    }
                }
                // With no server slides, one local image is shown. It has no link, so its clicks
                // do nothing.
                if (imageList.isEmpty()) imageList.add(new SlideModel(R.drawable.loading_img, ScaleTypes.FIT));
                binding.imageSlider.setImageList(imageList, ScaleTypes.FIT);
                binding.imageSlider.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // Out-of-range positions and null or empty links are ignored. A link that
                        // no installed app can open shows a toast instead.
                        if (position < urlList.size() && urlList.get(position) != null && !urlList.get(position).isEmpty()) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlList.get(position))));
                            } catch (Exception e) {
                                Toast.makeText(MainActivity.this, "Cannot open link", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    @Override
                    public void doubleClick(int position) {}
                });
            }
            @Override
            public void onFailure(Call<List<SliderModel>> call, Throwable t) { stopShimmerLoading(); }
        });
    }

    private void loadNotifications() {
        myApi.fetchLatestNotification().enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                if (isFinishing()) return;
                // The text is the body's string form, or a fixed welcome line when the request
                // does not succeed.
                String rawText = (response.isSuccessful() && response.body() != null) ? String.valueOf(response.body()) : "Welcome to Esports Play & Earn ";
                // Text containing "com.game" is replaced by a fixed prompt.
                String finalMessage = rawText.contains("com.game") ? "Click here to view the announcement" : rawText;
                binding.tvNotification.setText(finalMessage);
                // Selecting the TextView is what lets a marquee-ellipsized line scroll.
                binding.tvNotification.setSelected(true);
            }
            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {}
        });
    }

    private void loadAppSettings() {
        myApi.fetchAppSetting().enqueue(new Callback<ArrayList<AppModel>>() {
            @Override
            public void onResponse(Call<ArrayList<AppModel>> call, Response<ArrayList<AppModel>> response) {
                // Only the first item's update link is kept.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) updateLink = response.body().get(0).getUpdateLink();
            }
            @Override
            public void onFailure(Call<ArrayList<AppModel>> call, Throwable t) {
                // UnknownHostException, the usual result of having no network, opens the
                // no-internet screen and ends this activity. Other failures are ignored.
                if (t instanceof UnknownHostException) {
                    startActivity(new Intent(MainActivity.this, NoInternetActivity.class));
                    finish();
                }
            }
        });
    }

    private void setupFirebase() {
        // Subscribes the device to the "all" messaging topic.
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Fetched values are cached for 3600 seconds, so a new version code can take up to an hour
        // to take effect.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build());
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful() && !isFinishing()) {
                String newVer = remoteConfig.getString("new_version_code");
                if (!newVer.isEmpty()) {
                    try {
                        // Compares the remote code with the installed one. For example, a remote
                        // "12" against an installed 11 opens the update screen. Non-numeric text
                        // is only logged, and an empty string is skipped.
                        if (Integer.parseInt(newVer) > getCurrentVersionCode()) {
                            Intent i = new Intent(this, AppUpdateActivity.class);
                            // Carries whatever loadAppSettings has stored by then; if that answer
                            // has not arrived, AppUpdateActivity fetches the link itself.
                            i.putExtra("updateLink", updateLink);
                            startActivity(i);
                            finish();
                        }
                    } catch (NumberFormatException e) { Log.e("Update", "Version parse error"); }
                }
            }
        });
    }

    private int getCurrentVersionCode() {
        // Returns 1 if the package lookup fails, so any remote code above 1 then counts as newer.
        try { return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode; }
        catch (PackageManager.NameNotFoundException e) { return 1; }
    }

    private void checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // registerForActivityResult must be called before the activity is started, which holds
            // because onCreate calls this. The result is ignored.
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {}).launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    private void redirectToLogin() {
        // Stops the timed refresh so that it does not keep calling the API for a user who is being
        // sent to the login screen.
        handler.removeCallbacks(refreshRunnable);
        Intent i = new Intent(this, LoginActivity.class);
        // Clearing the task removes this screen from the back stack, so Back cannot return to it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i); finish();
    }

    /**
     * Re-posts itself every ten seconds until the activity finishes or is destroyed.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing() && !isDestroyed()) {
                loadUserData(true);
                handler.postDelayed(this, REFRESH_INTERVAL);
            }
        }
    };

    /**
     * onStart runs one refresh at once, on top of the non-silent request from onCreate. onStop
     * cancels pending runs, so there is no polling while the activity is stopped.
     */
    @Override protected void onStart() { super.onStart(); handler.post(refreshRunnable); }
    @Override protected void onStop() { super.onStop(); handler.removeCallbacks(refreshRunnable); }
}

/*
 * Shows one game's matches in three swipeable tabs. The title comes from the "gamename" extra. A
 * ViewPager2 adapter builds the upcoming, ongoing and result fragments, and each one gets the same
 * game name as an argument. TabLayoutMediator then labels the tabs from TITLES by position, so the
 * order of TITLES must match the order of fragments in createFragment.
 */
package com.game.esports.WarAdda.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.game.esports.WarAdda.Fragments.BgmiOngoingFragment;
import com.game.esports.WarAdda.Fragments.BgmiUpcomingFragment;
import com.game.esports.WarAdda.Fragments.Bgmi_Result_Fragment;
import com.game.esports.WarAdda.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * One game's matches (extra "gamename") in three tabs: Upcoming, Ongoing, Results. Each fragment
 * gets the argument "gamename".
 */
public class GameMatchesActivity extends AppCompatActivity {

    /**
     * Its length sets the tab count. Any position past 1 gets a result fragment, so an added entry
     * without its own branch in createFragment would show results.
     */
    private static final String[] TITLES = {"Upcoming", "Ongoing", "Results"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_matches);

        String gamename = getIntent().getStringExtra("gamename");
        ((TextView) findViewById(R.id.toolText)).setText(gamename);
        findViewById(R.id.backArrow).setOnClickListener(v -> finish());

        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // FragmentStateAdapter creates fragments on demand and may create them again, so each call
        // builds a fresh fragment with its own arguments bundle.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = position == 0 ? new BgmiUpcomingFragment()
                        : position == 1 ? new BgmiOngoingFragment() : new Bgmi_Result_Fragment();
                Bundle args = new Bundle();
                args.putString("gamename", gamename);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // attach must come after the adapter is set, because the mediator reads the pager's
        // adapter when it attaches.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TITLES[position])).attach();
    }
}

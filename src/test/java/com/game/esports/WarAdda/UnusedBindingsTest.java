/*
 * Inflates six generated view binding classes through a themed inflater and checks that each gives
 * a root view. Generated inflate passes the new view to bind, which throws when a view with an
 * expected id is missing. So the test fails if one of these layouts loses a view its binding
 * refers to, even though no screen opens it.
 */
package com.game.esports.WarAdda;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.game.esports.WarAdda.databinding.ActivityRedeemBinding;
import com.game.esports.WarAdda.databinding.ActivityReferBinding;
import com.game.esports.WarAdda.databinding.ActivityTransactionDetailBinding;
import com.game.esports.WarAdda.databinding.ActivityTransactionHistoryBinding;
import com.game.esports.WarAdda.databinding.Fragment1Binding;
import com.game.esports.WarAdda.databinding.Fragment2Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The binding classes that no screen uses yet inflate their layouts (bind() refuses a missing view). */
@RunWith(RobolectricTestRunner.class)
public class UnusedBindingsTest {
    @Test
    public void bindingsWithoutAScreenInflateTheirLayouts() {
        // The app theme is applied so that Material views in these layouts find the theme
        // attributes they need while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_WarAdda));
        assertNotNull(ActivityRedeemBinding.inflate(inflater).getRoot());
        assertNotNull(ActivityReferBinding.inflate(inflater).getRoot());
        assertNotNull(ActivityTransactionHistoryBinding.inflate(inflater).getRoot());
        assertNotNull(ActivityTransactionDetailBinding.inflate(inflater).getRoot());
        assertNotNull(Fragment1Binding.inflate(inflater).getRoot());
        assertNotNull(Fragment2Binding.inflate(inflater).getRoot());
    }
}

/*
 * Titles the toolbar with the cart string. On a fresh start only, it places an MStarCartFragment
 * in the frame layout, with the launching extras as arguments and the screen's progress bar. The
 * fragment calls launchAlternateCart, which starts the alternate cart through an activity-result
 * launcher. On return the result goes to the fragment then in the frame, only if it is an
 * MStarCartFragment.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.caldebex.netmeds.pelvoLia.selsaRio.MStarCartFragment;
import com.obretia.netmeds.base.BaseActivity;

import app.res.LayoutRes;
import app.res.StringIds;
import app.res.ViewIds;

/**
 * The medicine cart: hosts MStarCartFragment, which gets this screen's extras (such as
 * "IS_OUT_OF_STOCK") as its arguments and opens the alternate cart through this screen.
 */
public class MStarCartActivity extends BaseActivity implements MStarCartFragment.Accreditation {

    /** The alternate cart answers with the switched cart, which the cart fragment takes in. */
    private final ActivityResultLauncher<Intent> alternateCartLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The fragment is looked up when the result arrives, not held in a field, because
                // after recreation the frame holds the instance the fragment manager restored.
                Fragment cart = getSupportFragmentManager().findFragmentById(ViewIds.frame_layout);
                if (cart instanceof MStarCartFragment) ((MStarCartFragment) cart).onActivityResultReceived(result);
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_mstar_cart);
        setupToolbar((Toolbar) findViewById(ViewIds.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(StringIds.text_my_cart);
        }
        // On recreation the fragment manager restores the existing cart, so a new one is built
        // only when there is no saved state.
        if (savedInstanceState == null) {
            MStarCartFragment fragment = new MStarCartFragment((ProgressBar) findViewById(ViewIds.progress_bar), this);
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(ViewIds.frame_layout, fragment).commit();
        }
    }

    @Override
    public void launchAlternateCart(Intent intent) {
        // The launcher was registered as a field initialiser, before the activity started, which
        // registerForActivityResult requires.
        alternateCartLauncher.launch(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

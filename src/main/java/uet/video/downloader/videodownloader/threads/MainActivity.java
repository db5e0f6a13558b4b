package uet.video.downloader.videodownloader.threads;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import uet.video.downloader.videodownloader.threads.ui.BaseActivity;
import uet.video.downloader.videodownloader.threads.ui.ChangeLanguageActivity;

import unnamed.AppDialog;
import unnamed.ClickHandler;
import unnamed.DialogBuilder;
import unnamed.DismissDialogListener;
import unnamed.FeedFragment;
import unnamed.HomeFragment;

/**
 * The main screen: the home tab (HomeFragment) and the downloads tab (FeedFragment), and the
 * language setting. A link shared into the app is kept in sharedLink, which HomeFragment takes on
 * its next resume. Back asks before leaving the app (first for a rating, until the user rated it).
 */
public class MainActivity extends BaseActivity {
    public static String sharedLink;

    public final HomeFragment homeFragment = new HomeFragment();
    public final FeedFragment feedFragment = new FeedFragment();
    public boolean ratingAsked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        takeSharedLink(getIntent());
        showTab(homeFragment);
        findViewById(R.id.tabHome).setOnClickListener(view -> showTab(homeFragment));
        findViewById(R.id.tabFeed).setOnClickListener(view -> showTab(feedFragment));
        findViewById(R.id.tabLanguage).setOnClickListener(
                view -> startActivity(new Intent(this, ChangeLanguageActivity.class)));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        takeSharedLink(intent);
    }

    public final void takeSharedLink(Intent intent) {
        if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
            sharedLink = intent.getStringExtra(Intent.EXTRA_TEXT);
        }
    }

    public final void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
        findViewById(R.id.tabHome).setSelected(fragment == homeFragment);
        findViewById(R.id.tabFeed).setSelected(fragment == feedFragment);
    }

    @Override
    public void onBackPressed() {
        // Once a session, a user who has not rated the app yet is asked to before the exit dialog.
        if (!ratingAsked && homeFragment.isAdded()
                && !getSharedPreferences("THREADS_DOWNLOADER", MODE_PRIVATE).getBoolean("is_rated", false)) {
            ratingAsked = true;
            homeFragment.showRatingDialog();
            return;
        }
        View exitView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null, false);
        DialogBuilder builder = new DialogBuilder(this);
        builder.setView(exitView);
        AppDialog dialog = builder.create();
        exitView.findViewById(R.id.exit).setOnClickListener(new ClickHandler(this, 5, dialog));
        exitView.findViewById(R.id.cancel).setOnClickListener(new DismissDialogListener(dialog, 0));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }
}

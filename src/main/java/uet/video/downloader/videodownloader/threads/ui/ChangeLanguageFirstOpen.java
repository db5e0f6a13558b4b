/*
 * Onboarding language picker; it logs the onboarding_language_viewed and
 * onboarding_language_selected events. Like ChangeLanguageActivity, it builds, sorts and
 * preselects twenty language codes. Each tap here also writes the chosen code to the KEY_LANGUAGE
 * preference at once. On creation it stores set_language as true, logs the view event and requests
 * an interstitial before loading the native ad. onLanguageConfirmed ends the flow: it applies the
 * selected language, falling back to "en", logs the choice and shows an ad whose AfterAdAction
 * runs afterwards.
 */
package uet.video.downloader.videodownloader.threads.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.Lang;

import unnamed.AfterAdAction;
import unnamed.Analytics;
import unnamed.AppPrefs;
import unnamed.ClickDispatcher;
import unnamed.DispatchRunnable2;
import unnamed.LanguageUtils;
import unnamed.ListItemAnimator;
import unnamed.MediaUtils;
import unnamed.OnLanguageSelectedListener;
import unnamed.RecentPostsAdapter;

public class ChangeLanguageFirstOpen extends BaseActivity implements OnLanguageSelectedListener {
    public RecentPostsAdapter adapter;
    public List<Lang> languages = new ArrayList<>();
    public RecyclerView languageList;

    public static final int NO_VALUE3 = 0;

    @Override
    public final void onLanguageSelected(Lang lang) {
        Iterator it = languages.iterator();
        while (it.hasNext()) {
            Lang lg = (Lang) it.next();
            if (lg.getCode().equalsIgnoreCase(lang.getCode())) {
                lg.setSelected(true);
            } else {
                lg.setSelected(false);
            }
        }

        // The tapped code is saved at once under KEY_LANGUAGE. An empty code skips the write, but
        // the flags above are still updated. apply() updates the in-memory preferences immediately
        // and writes to disk in the background, so the UI thread is not blocked.
        String selectedLanguage = lang.getCode();
        if (!TextUtils.isEmpty(selectedLanguage)) {
            SharedPreferences sp = this.getSharedPreferences("THREADS_DOWNLOADER", MODE_PRIVATE);
            SharedPreferences.Editor spEditor = sp.edit();
            spEditor.putString("KEY_LANGUAGE", selectedLanguage);
            spEditor.apply();
        }
        // Rebinds every row, since both the old and the new selection change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_language_activity);
        languageList = findViewById(R.id.lstLanguage);
        languageList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        languageList.setItemAnimator(new ListItemAnimator());

        // set_language is stored as true as soon as the screen is created, before any choice is
        // made.
        SharedPreferences stt = this.getSharedPreferences("THREADS_DOWNLOADER", MODE_PRIVATE);
        SharedPreferences.Editor spEditor = stt.edit();
        spEditor.putBoolean("set_language", true);
        spEditor.apply();

        // Passes null extras, so only the event name is logged.
        Analytics.logEvent(this, "onboarding_language_viewed", null);

        // The same twenty codes as ChangeLanguageActivity with ja and fi swapped; the sort below
        // makes their order irrelevant.
        LanguageUtils.addLanguage("en", languages);
        LanguageUtils.addLanguage("ar", languages);
        LanguageUtils.addLanguage("de", languages);
        LanguageUtils.addLanguage("es", languages);
        LanguageUtils.addLanguage("fr", languages);
        LanguageUtils.addLanguage("hi", languages);
        LanguageUtils.addLanguage("in", languages);
        LanguageUtils.addLanguage("it", languages);
        LanguageUtils.addLanguage("ja", languages);
        LanguageUtils.addLanguage("fi", languages);
        LanguageUtils.addLanguage("ko", languages);
        LanguageUtils.addLanguage("pl", languages);
        LanguageUtils.addLanguage("pt", languages);
        LanguageUtils.addLanguage("ru", languages);
        LanguageUtils.addLanguage("th", languages);
        LanguageUtils.addLanguage("tr", languages);
        LanguageUtils.addLanguage("vi", languages);
        LanguageUtils.addLanguage("cs", languages);
        LanguageUtils.addLanguage("fa", languages);
        LanguageUtils.addLanguage("sv", languages);

        // Natural ordering of Lang; the stream returns a new list, so the field is reassigned
        // before the adapter reads it.
        languages = languages.stream()
                .sorted()
                .collect(Collectors.toList());

        // Marks only the first case-insensitive match of the saved code; with no match, no row
        // starts selected.
        String tooHeavyLanguage = AppPrefs.getLanguage(getApplicationContext());
        for (Lang lang : languages) {
            if (tooHeavyLanguage.equalsIgnoreCase(lang.getCode())) {
                lang.setSelected(true);
                break;
            }
        }

        adapter = new RecentPostsAdapter(getApplicationContext(), languages, ChangeLanguageFirstOpen.this);
        languageList.setAdapter(adapter);

        FrameLayout adPlaceHolderView = findViewById(R.id.fl_adplaceholder);
        LinearLayout checkButton = findViewById(R.id.check);
        // Same button as in ChangeLanguageActivity, but ClickDispatcher receives 1 instead of 0.
        checkButton.setOnClickListener(new ClickDispatcher(1, this));
        // The interstitial is requested before the native ad load starts; DispatchRunnable2 with 8
        // and this activity is the runnable handed to the ad manager.
        showInterstitialAd(new DispatchRunnable2(8, this));
        String adUnitId = getString(R.string.admod_change_language);
        loadNativeAd(adPlaceHolderView, adUnitId);
    }


    /**
     * Takes the first Lang marked selected, or "en" when none is, and applies it through
     * MediaUtils.setAppLanguage. It logs the choice under language_code, then shows an ad with
     * AfterAdAction 4. For example, with fr selected, setAppLanguage receives "fr" and the event
     * carries language_code=fr.
     */
    public final void onLanguageConfirmed() {
        Optional<Lang> optionalLang = languages.stream().filter(Lang::isSelected).findFirst();
        String language = optionalLang.isPresent() ? optionalLang.get().getCode() : "en";
        MediaUtils.setAppLanguage(getApplicationContext(), language);
        Analytics.logEvent(this, "onboarding_language_selected", Analytics.bundleOf("language_code", language));
        // The follow-up after confirming runs through the ad manager, so it depends on
        // AfterAdAction being invoked there.
        App.adManager.showAd(ChangeLanguageFirstOpen.this, new AfterAdAction(4, this));
    }
}

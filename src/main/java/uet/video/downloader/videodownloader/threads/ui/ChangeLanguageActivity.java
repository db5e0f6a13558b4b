/*
 * Language picker screen for use inside the app. It calls LanguageUtils.addLanguage for twenty
 * fixed codes, sorts the list, marks the code saved in AppPrefs, and shows the list in a
 * RecyclerView through RecentPostsAdapter. Taps come back through onLanguageSelected, which moves
 * the selected flag and refreshes the list but saves nothing itself. The check button is wired to
 * ClickDispatcher with 0, and a big native ad fills the placeholder.
 */
package uet.video.downloader.videodownloader.threads.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.Lang;

import unnamed.AppPrefs;
import unnamed.ClickDispatcher;
import unnamed.LanguageUtils;
import unnamed.ListItemAnimator;
import unnamed.OnLanguageSelectedListener;
import unnamed.RecentPostsAdapter;

public class ChangeLanguageActivity extends BaseActivity implements OnLanguageSelectedListener {
    public RecentPostsAdapter adapter;
    public List<Lang> languages = new ArrayList<>();
    public RecyclerView languageList;

    /**
     * Matches codes ignoring case, so tapping an entry whose code is "FR" or "fr" selects the fr
     * row and clears every other row. If no code matches, all rows end up cleared. With unique
     * codes, at most one row stays selected.
     */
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
        // notifyDataSetChanged rebinds every row, since both the old and the new selection change
        // and their positions are not tracked.
        adapter.notifyDataSetChanged();
    }

    public static final int NO_VALUE2 = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups return null.
        setContentView(R.layout.change_language_activity);
        languageList = findViewById(R.id.lstLanguage);
        languageList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        languageList.setItemAnimator(new ListItemAnimator());

        // Codes are added in a fixed order, but the sort below decides the display order.
        LanguageUtils.addLanguage("en", languages);
        LanguageUtils.addLanguage("ar", languages);
        LanguageUtils.addLanguage("de", languages);
        LanguageUtils.addLanguage("es", languages);
        LanguageUtils.addLanguage("fr", languages);
        LanguageUtils.addLanguage("hi", languages);
        LanguageUtils.addLanguage("in", languages);
        LanguageUtils.addLanguage("it", languages);
        LanguageUtils.addLanguage("fi", languages);
        LanguageUtils.addLanguage("ja", languages);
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

        // sorted() uses Lang's natural ordering, so Lang must implement Comparable or the stream
        // throws ClassCastException. The result is a new list, so it is reassigned before the
        // adapter is built.
        languages = languages.stream()
                .sorted()
                .collect(Collectors.toList());

        // The saved code is matched ignoring case, and only the first match is marked. If the
        // saved code is not in the list, no row starts selected.
        String tooHeavyLanguage = AppPrefs.getLanguage(getApplicationContext());
        for (Lang lang : languages) {
            if (tooHeavyLanguage.equalsIgnoreCase(lang.getCode())) {
                lang.setSelected(true);
                break;
            }
        }

        // The adapter receives the sorted list; onLanguageSelected later changes the selected
        // flags on these same Lang objects.
        adapter = new RecentPostsAdapter(getApplicationContext(), languages, ChangeLanguageActivity.this);
        languageList.setAdapter(adapter);

        FrameLayout adPlaceHolderView = findViewById(R.id.fl_adplaceholder);

        LinearLayout checkButton = findViewById(R.id.check);
        // The check button is handed to ClickDispatcher with 0 and this activity;
        // ChangeLanguageFirstOpen passes 1 for the same button.
        checkButton.setOnClickListener(new ClickDispatcher(0, this));
        String adUnitId = getString(R.string.admod_change_language);
        // Premium users get a zero-height placeholder instead of an ad.
        loadNativeAd(adPlaceHolderView, adUnitId);
    }


}

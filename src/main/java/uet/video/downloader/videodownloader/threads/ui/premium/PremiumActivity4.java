package uet.video.downloader.videodownloader.threads.ui.premium;

import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;

/**
 * The older paywall: one price line per product, filled by PremiumPriceUpdater from products
 * (store products by id).
 */
public class PremiumActivity4 extends BaseActivity {
    public static final int RESULT_CODE = 4;
    public static final int SCREEN_INDEX = 4;

    public HashMap products = new HashMap();
    public TextView weeklyPriceView;
    public TextView monthlyPriceView;
    public TextView lifetimePriceView;
    public TextView fullPriceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium4);
        weeklyPriceView = findViewById(R.id.weekly);
        monthlyPriceView = findViewById(R.id.monthly);
        lifetimePriceView = findViewById(R.id.lifetime);
        fullPriceView = findViewById(R.id.fullPrice);
        findViewById(R.id.close).setOnClickListener(view -> finish());
    }
}

package uet.video.downloader.videodownloader.threads.ui.premium;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.BaseActivity;
import unnamed.BillingManager;
import unnamed.PremiumPriceUpdater;
import unnamed.PurchaseListener;
import unnamed.TaskDispatcher;

/**
 * The older paywall: one price line per product, filled by PremiumPriceUpdater from products
 * (store products by id). Tapping a line chooses that plan (yearly at first); the buy button
 * purchases it, and a purchase that goes through shows the congratulation dialog (TaskDispatcher
 * kind 15, kind 16 for the first-open paywall, which is this screen with its own layout).
 */
public class PremiumActivity4 extends BaseActivity implements PurchaseListener {
    public static final int RESULT_CODE = 4;
    public static final int SCREEN_INDEX = 4;

    public HashMap products = new HashMap();
    public TextView weeklyPriceView;
    public TextView monthlyPriceView;
    public TextView lifetimePriceView;
    public TextView fullPriceView;
    public String selectedProduct = "yearly_2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this instanceof PremiumFirstOpenActivity ? R.layout.activity_premium_first_open : R.layout.activity_premium4);
        weeklyPriceView = findViewById(R.id.weekly);
        monthlyPriceView = findViewById(R.id.monthly);
        lifetimePriceView = findViewById(R.id.lifetime);
        fullPriceView = findViewById(R.id.fullPrice);
        weeklyPriceView.setOnClickListener(view -> selectPlan("weekly"));
        monthlyPriceView.setOnClickListener(view -> selectPlan("monthly_2"));
        findViewById(R.id.year_trial).setOnClickListener(view -> selectPlan("yearly_2"));
        lifetimePriceView.setOnClickListener(view -> selectPlan("lifetime_2"));
        selectPlan(selectedProduct);
        findViewById(R.id.buy).setOnClickListener(view -> {
            ProductDetails product = (ProductDetails) products.get(selectedProduct);
            if (product != null) {
                BillingManager.getInstance(this).launchBillingFlow(product, this);
            }
        });
        findViewById(R.id.close).setOnClickListener(view -> finish());
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.processing));
        dialog.show();
        // With no products the store could not be reached: PremiumPriceUpdater's other mode reports it.
        BillingManager.getInstance(this).queryPurchases(list -> {
            for (Object product : list) {
                products.put(((ProductDetails) product).productId, product);
            }
            runOnUiThread(new PremiumPriceUpdater(this, dialog, list.isEmpty() ? 1 : 0));
        });
    }

    public void selectPlan(String productId) {
        selectedProduct = productId;
        weeklyPriceView.setSelected(productId.equals("weekly"));
        monthlyPriceView.setSelected(productId.equals("monthly_2"));
        findViewById(R.id.year_trial).setSelected(productId.equals("yearly_2"));
        lifetimePriceView.setSelected(productId.equals("lifetime_2"));
    }

    @Override
    public void onPurchaseResult(boolean success) {
        if (success) {
            runOnUiThread(new TaskDispatcher(this instanceof PremiumFirstOpenActivity ? 16 : 15, this));
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.purchase_error), Toast.LENGTH_SHORT).show();
        }
    }
}

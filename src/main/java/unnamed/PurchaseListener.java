package unnamed;

/**
 * What a paywall hears from BillingManager: whether the purchase went through. BillingManager hands it
 * to the screen that asked for the instance last (a context that implements this).
 */
public interface PurchaseListener {
    void onPurchaseResult(boolean success);
}
